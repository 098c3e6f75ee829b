/*
 * Connects the concrete VerifyUserFragment to Hilt. injectIfNeeded, called from both onAttach
 * overloads, does work only on its first run. It wraps the host context and injects the fragment
 * through the component, cast to VerifyUserFragmentInjector. That component comes from a
 * FragmentComponentManager built once with double-checked locking. Wrapped contexts feed
 * getContext and the layout inflater, and ViewModels use Hilt's fragment factory. A retained
 * instance attaching to a new activity fails the check in onAttach(Activity).
 */
package app.auth.profile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import app.ui.base.BaseFragment;

import com.telnoto.app.framework.ui.fragments.profile.VerifyUserFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base for {@link VerifyUserFragment}: wraps the context and injects the fragment once on attach.
 *
 * @param <B> binding for this fragment
 */
public abstract class HiltVerifyUserFragment<B extends ViewDataBinding> extends BaseFragment<B>
        implements GeneratedComponentManager<Object> {
    /**
     * The null test on this field is the only gate in injectIfNeeded. After the first attach it
     * stays set, and later attaches skip setup.
     */
    public ContextWrapper contextWrapper;
    // Lazily created in generatedComponent()
    public volatile FragmentComponentManager componentManager;

    /**
     * Serializes only the creation of componentManager in generatedComponent().
     */
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public Context getContext() {
        // Returns the wrapper, which means null until injectIfNeeded has run.
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Returns the fragment's component; its manager is created once under a lock.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // The lock is taken only on the first null read. The inner check means that
                    // only one manager is ever assigned to the field.
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A second injectIfNeeded call from the other attach overload finds contextWrapper set and
        // returns without doing anything.
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater parentLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(parentLayoutInflater, this));
    }

    public final void injectIfNeeded() {
        if (contextWrapper == null) {
            // Bypasses this class's getContext(), which would yield the null wrapper, to get the
            // real host context.
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            if (!injected) {
                injected = true;
                ((VerifyUserFragmentInjector) generatedComponent()).injectVerifyUserFragment((VerifyUserFragment) this);
            }
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrapper = contextWrapper;
        // A first attach passes. A repeat passes only if FragmentComponentManager.findActivity(wrapper) is the same
        // activity, compared by reference.
        boolean isAttached =
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
        Preconditions.checkState(
                isAttached,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        // Runs after the activity check, so a mismatched re-attach throws before any further setup
        // is attempted.
        injectIfNeeded();
    }
}
