/*
 * Base class that ties a WithdrawHistoryFragment into Hilt dependency injection. During attach,
 * inject wraps the host context once. It then has the fragment component, created lazily, inject
 * this instance through WithdrawHistoryFragmentEntryPoint. getContext and the layout inflater both
 * supply the wrapped context rather than the unwrapped host context.
 */
package app.rial.withdraw.observers;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.databinding.RecyclerScreenBindingBase;

import app.ui.base.BaseFragment;

import com.telnoto.app.framework.ui.fragments.withdraw.WithdrawHistoryFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import androidx.lifecycle.ViewModelProvider;

public abstract class HiltWithdrawHistoryFragment extends BaseFragment<RecyclerScreenBindingBase> implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    /**
     * Made at most once inside componentLock with a second null check; volatile lets threads that
     * skip the lock see the fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;

    @Override
    public Context getContext() {
        // Null until inject has been called from onAttach.
        return this.contextWrapper;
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
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void inject() {
        // This null check makes a repeated onAttach a no-op, and this class never clears the
        // injected flag, so injection happens once per instance; the cast below needs the object
        // to be a WithdrawHistoryFragment.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            if (!this.injected) {
                this.injected = true;
                ((WithdrawHistoryFragmentEntryPoint) generatedComponent()).injectWithdrawHistoryFragment((WithdrawHistoryFragment) this);
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails if a wrapper already exists for a different activity, since that wrapper still
        // refers to the previous host.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }
}
