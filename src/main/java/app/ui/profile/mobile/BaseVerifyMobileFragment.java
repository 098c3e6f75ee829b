package app.ui.profile.mobile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import app.ui.base.BaseFragment;
import com.telnoto.app.framework.ui.fragments.profile.mobile.VerifyMobileFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import w.r.m0_2;

/**
 * Subclasses must be VerifyMobileFragment, since injection casts this to that type.
 */
public abstract class BaseVerifyMobileFragment<B extends ViewDataBinding> extends BaseFragment<B> implements c0.a.c.b {
    public ContextWrapper contextWrapper;
    /**
     * Volatile so other threads see the manager only once it is fully built.
     */
    public volatile c0.a.b.c.d.f componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public Context getContext() {
        // Null until the first attach creates the wrapper; the host context is not returned
        // directly.
        if (contextWrapper == null) {
            return null;
        }
        return contextWrapper;
    }

    @Override
    public m0_2.b getDefaultViewModelProviderFactory() {
        return c0.a.b.c.c.a.b(this, super.getDefaultViewModelProviderFactory());
    }

    // Wraps the host context once and injects the fragment's dependencies on first attach.
    public final void injectIfNecessary() {
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            if (!injected) {
                // Set before injecting, so even a failed injection is not retried.
                injected = true;
                ((VerifyMobileFragmentInjector) o()).inject((VerifyMobileFragment) this);
            }
        }
    }

    @Override
    public final Object o() {
        // Double-checked locking creates one manager, even on concurrent first calls.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new c0.a.b.c.d.f(this);
                }
            }
        }
        return componentManager.o();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNecessary();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper per call, so inflated views are tied to this fragment.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The condition holds on the first attach or on reattaching to the same activity.
        c0.a.c.c_2.a(
                contextWrapper == null
                        || c0.a.b.c.d.f.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        injectIfNecessary();
    }
}
