/*
 * Gives the concrete IdentityBankFragment its Hilt wiring. On attach, injectIfNeeded stores a
 * context wrapper tied to this fragment and casts the lazily built component to
 * IdentityBankInjector to inject the fragment. Both onAttach overloads call injectIfNeeded, and
 * the contextWrapper null check lets only the first one act. Views and ViewModels then get the
 * wrapped context and Hilt's fragment factory. A re-attach check in onAttach(Activity) requires
 * the same activity instance.
 */
package app.auth.profile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import app.ui.base.BaseFragment;

import com.telnoto.app.framework.ui.fragments.profile.IdentityBankFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base for {@link IdentityBankFragment}: wraps the context and injects the fragment once on attach.
 *
 * @param <B> binding for this fragment
 */
public abstract class HiltIdentityBankFragment<B extends ViewDataBinding> extends BaseFragment<B>
        implements GeneratedComponentManager<Object> {
    /**
     * Stays set for the life of the instance once created. Because it is only assigned once,
     * injection and the context wrapper are tied to the first host.
     */
    public ContextWrapper contextWrapper;
    // Lazily created in generatedComponent()
    public volatile FragmentComponentManager componentManager;

    /**
     * Guards only the creation of componentManager in generatedComponent().
     */
    public final Object componentLock = new Object();
    /**
     * Guards the inject call separately from contextWrapper, so the component is asked to inject
     * this fragment no more than once.
     */
    public boolean injected = false;

    @Override
    public Context getContext() {
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the delegate that Hilt's fragment factory wraps.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Returns the fragment's component; its manager is created once under a lock.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Without this re-check under componentLock, two threads that both saw null would
                // each create a FragmentComponentManager.
                if (componentManager == null) {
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
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(parentLayoutInflater, this));
    }

    public final void injectIfNeeded() {
        if (contextWrapper == null) {
            // The raw host context comes from the superclass, because the override above returns
            // the wrapper field, which has not been set yet.
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            if (!injected) {
                injected = true;
                ((IdentityBankInjector) generatedComponent()).injectIdentityBankFragment((IdentityBankFragment) this);
            }
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrapper = contextWrapper;
        // True on a first attach (null wrapper). Otherwise FragmentComponentManager.findActivity(wrapper) must be the
        // same activity object.
        boolean isAttached =
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
        // Throws IllegalStateException when isAttached is false, meaning the same fragment
        // instance is being attached to a different activity.
        Preconditions.checkState(
                isAttached,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        injectIfNeeded();
    }
}
