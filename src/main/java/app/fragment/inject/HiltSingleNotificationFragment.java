/*
 * Base for SingleNotificationFragment that connects Hilt injection to attach. Each onAttach
 * overload calls injectIfNeeded, which on the first call wraps the host context and injects the
 * subclass through SingleNotificationFragmentInjector. The fragment component it uses comes from
 * generatedComponent and is created lazily. getContext returns that wrapper, inflated views get a
 * fragment-bound context, and view models are created through Hilt's fragment factory.
 */
package app.fragment.inject;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import app.ui.base.BaseFragment;

import com.telnoto.app.framework.ui.fragments.account.SingleNotificationFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import androidx.lifecycle.ViewModelProvider;

public abstract class HiltSingleNotificationFragment<B extends ViewDataBinding> extends BaseFragment<B> implements GeneratedComponentManager<Object> {
    /**
     * Volatile with componentLock gives double-checked creation: racing generatedComponent() calls build one
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Lock held only while componentManager is first created.
     */
    public final Object componentLock = new Object();

    /**
     * Set true before injecting so injection never repeats for this instance.
     */
    public boolean injected = false;
    public ContextWrapper componentContext;

    @Override
    public Context getContext() {
        // Returns null before attach because componentContext is filled only by injectIfNeeded.
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Wrapping with this fragment gives inflated views access to the fragment component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void injectIfNeeded() {
        if (this.componentContext == null) {
            // The field doubles as the run-once guard: once the wrapper exists, later calls do
            // nothing.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            if (!this.injected) {
                this.injected = true;
                ((SingleNotificationFragmentInjector) generatedComponent()).injectSingleNotificationFragment((SingleNotificationFragment) this);
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // When a wrapper already exists, the activity found inside it must equal the one now
        // attaching; a fragment reattached elsewhere fails this state check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }
}
