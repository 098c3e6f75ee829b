package app.fragment.inject;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import app.ui.base.BaseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import w.r.m0_2;

/**
 * Injection casts this to AccountPageFragment, so only that class may extend this base.
 */
public abstract class HiltFragment<B extends ViewDataBinding> extends BaseFragment<B> implements c0.a.c.b {
    /**
     * Volatile with componentLock gives double-checked creation: racing o() calls build one
     * manager.
     */
    public volatile c0.a.b.c.d.f componentManager;
    public final Object componentLock = new Object();

    public boolean injected = false;
    public ContextWrapper componentContext;

    @Override
    public Context getContext() {
        // Null until the first onAttach sets the wrapper.
        return this.componentContext;
    }

    @Override
    public m0_2.b getDefaultViewModelProviderFactory() {
        return c0.a.b.c.c.a.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object o() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new c0.a.b.c.d.f(this);
                }
            }
        }
        return this.componentManager.o();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated here receive a context that wraps this fragment.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
    }

    public final void injectIfNeeded() {
        // A set componentContext marks attach as done, so both onAttach overloads inject only
        // once.
        if (this.componentContext == null) {
            this.componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            if (!this.injected) {
                this.injected = true;
                ((FragmentInjector) o()).injectAccountPageFragment((AccountPageFragment) this);
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // The condition passes on first attach, while componentContext is null; later attaches are
        // compared against this activity.
        c0.a.c.c_2.a(contextWrapper == null || c0.a.b.c.d.f.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }
}
