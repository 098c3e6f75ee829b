package app.auth.profile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import app.ui.base.BaseFragment;

import com.telnoto.app.framework.ui.fragments.profile.AuthFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base for {@link AuthFragment}: wraps the context and injects the fragment once on attach.
 *
 * @param <B> binding for this fragment
 */
public abstract class HiltAuthFragment<B extends ViewDataBinding> extends BaseFragment<B>
        implements GeneratedComponentManager<Object> {
    /**
     * Null until the first attach. injectIfNeeded treats null as "not yet wrapped or injected".
     */
    public ContextWrapper contextWrapper;
    // Lazily created in generatedComponent()
    public volatile FragmentComponentManager componentManager;

    /**
     * Held only while componentManager is created in generatedComponent().
     */
    public final Object componentLock = new Object();
    /**
     * Set before inject is called, so injection runs at most once per instance.
     */
    public boolean injected = false;

    @Override
    public Context getContext() {
        // Null before the first attach, since only injectIfNeeded assigns it.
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
        // The volatile field lets this unlocked check see a fully built manager. The second check
        // inside the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        // super.onAttach runs first so that super.getContext() in injectIfNeeded returns the host
        // context.
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater parentLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a context wrapped with this fragment, not the
        // bare parent context.
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(parentLayoutInflater, this));
    }

    /**
     * Wraps the host context and injects on the first call only. Later attaches keep the first
     * wrapper.
     */
    public final void injectIfNeeded() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            if (!injected) {
                injected = true;
                ((AuthFragmentInjector) generatedComponent()).injectAuthFragment((AuthFragment) this);
            }
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrapper = contextWrapper;
        // A first attach (no wrapper yet) always passes. A later one passes only when
        // FragmentComponentManager.findActivity(wrapper) is this same activity instance, compared by reference.
        boolean isAttached =
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
        Preconditions.checkState(
                isAttached,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        // If both onAttach overloads run for one attach, the non-null wrapper makes the later call
        // do nothing.
        injectIfNeeded();
    }
}
