/*
 * Attaches Hilt to the concrete IdentityCardFragment. injectIfNeeded, called from both onAttach
 * overloads, runs its body only while contextWrapper is null. That body wraps the host context and
 * injects the fragment through the component, cast to IdentityCardFragmentInjector, which is built
 * once under componentLock. Layout inflation and getContext use wrapped contexts, and ViewModels
 * come from Hilt's fragment factory. onAttach(Activity) refuses a second attach to another
 * activity.
 */
package app.auth.profile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import app.ui.base.BaseFragment;

import com.telnoto.app.framework.ui.fragments.profile.IdentityCardFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base for {@link IdentityCardFragment}: wraps the context and injects the fragment once on attach.
 *
 * @param <B> binding for this fragment
 */
public abstract class HiltIdentityCardFragment<B extends ViewDataBinding> extends BaseFragment<B>
        implements GeneratedComponentManager<Object> {
    /**
     * Assigned in injectIfNeeded from the host context. A non-null value marks the fragment as
     * already set up.
     */
    public ContextWrapper contextWrapper;
    // Lazily created in generatedComponent()
    public volatile FragmentComponentManager componentManager;

    /**
     * Used only to serialize creation of componentManager in generatedComponent().
     */
    public final Object componentLock = new Object();
    /**
     * Flipped before injection rather than after, so a call back into injectIfNeeded during
     * injection cannot inject twice.
     */
    public boolean injected = false;

    @Override
    public Context getContext() {
        // Overrides the host context with the wrapper, and returns null before attach because the
        // field starts empty.
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes default ViewModel creation through Hilt, keeping the superclass factory as the
        // base it wraps.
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
                    // Reached by at most one thread, since the volatile field is re-read while
                    // holding componentLock.
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater parentLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation uses a wrapper around the parent inflater's context tied to this fragment, so
        // views inflated from it see this fragment's component.
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(parentLayoutInflater, this));
    }

    public final void injectIfNeeded() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            if (!injected) {
                injected = true;
                ((IdentityCardFragmentInjector) generatedComponent()).injectIdentityCardFragment((IdentityCardFragment) this);
            }
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrapper = contextWrapper;
        // A missing wrapper passes. Otherwise FragmentComponentManager.findActivity(wrapper) must be this same activity,
        // compared by identity.
        boolean isAttached =
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
        Preconditions.checkState(
                isAttached,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        injectIfNeeded();
    }
}
