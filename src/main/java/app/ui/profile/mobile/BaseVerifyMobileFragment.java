/*
 * Hilt-style base for VerifyMobileFragment: each onAttach overload calls injectIfNecessary, which
 * builds the context wrapper and then injects through the component that generatedComponent lazily
 * creates and casts to VerifyMobileFragmentInjector. getContext and the layout inflater then hand
 * out the wrapped context. The cast of this to VerifyMobileFragment means injection succeeds only
 * when the instance is one.
 */
package app.ui.profile.mobile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import app.ui.base.BaseFragment;
import com.telnoto.app.framework.ui.fragments.profile.mobile.VerifyMobileFragment;


import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseVerifyMobileFragment<B extends ViewDataBinding> extends BaseFragment<B> implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    /**
     * Volatile so the unlocked first check in generatedComponent sees a fully built manager
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public Context getContext() {
        if (contextWrapper == null) {
            return null;
        }
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Wraps the host context once and injects the fragment's dependencies on first attach.
    public final void injectIfNecessary() {
        if (contextWrapper == null) {
            // super.getContext() is needed here because this class's getContext still returns null
            // until this assignment.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The separate flag keeps injection to one run even if contextWrapper were later reset
            // to null.
            if (!injected) {
                injected = true;
                ((VerifyMobileFragmentInjector) generatedComponent()).injectVerifyMobileFragment((VerifyMobileFragment) this);
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the manager is unset, and the inner
        // check stops two threads from each creating one.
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
        super.onAttach(context);
        // If both onAttach overloads run, the second finds contextWrapper set and does nothing.
        injectIfNecessary();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when the fragment is reattached to a different activity than the one its wrapper
        // came from; a reattach to the same activity passes, and injection is then skipped.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        injectIfNecessary();
    }
}
