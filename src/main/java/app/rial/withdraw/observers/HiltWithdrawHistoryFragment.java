package app.rial.withdraw.observers;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import app.ui.base.BaseFragment;

import com.telnoto.app.framework.ui.fragments.withdraw.WithdrawHistoryFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import w.r.m0_2;

/**
 * Base for WithdrawHistoryFragment. inject() casts this to that class, so any other subclass fails
 * with ClassCastException on first attach.
 */
public abstract class HiltWithdrawHistoryFragment<B extends ViewDataBinding> extends BaseFragment<B> implements c0.a.c.b {
    public ContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    public volatile c0.a.b.c.d.f componentManager;
    public boolean injected = false;

    /**
     * Returns null until inject() runs from onAttach. After that it returns the wrapper built over
     * the base fragment context.
     */
    @Override
    public Context getContext() {
        return this.contextWrapper;
    }

    @Override
    public m0_2.b getDefaultViewModelProviderFactory() {
        return c0.a.b.c.c.a.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object o() {
        // Double-checked locking. The volatile field lets the unlocked check see a fully built
        // manager, and the lock ensures only one manager is created.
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
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated here get a context wrapper tied to this fragment.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    public final void inject() {
        // The wrapper also acts as the run-once guard, so later attaches skip both wrapping and
        // injection.
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            if (!this.injected) {
                this.injected = true;
                ((WithdrawHistoryFragmentEntryPoint) o()).injectWithdrawHistoryFragment((WithdrawHistoryFragment) this);
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Holds on first attach, when no wrapper exists yet. On a later attach the existing
        // wrapper is checked against the new activity.
        c0.a.c.c_2.a(contextWrapper == null || c0.a.b.c.d.f.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }
}
