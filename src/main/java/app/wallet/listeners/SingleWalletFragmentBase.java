/*
 * Connects MySingleWalletFragment to Hilt dependency injection using the same attach-time steps as
 * the other fragment bases. injectIfNeeded creates a component context around the host context. It
 * then asks generatedComponent for the lazily built component, casts that component to
 * MySingleWalletInjector and injects the fragment once. The wrapped context is what getContext
 * returns and what onGetLayoutInflater inflates with, and the view-model factory is wrapped by
 * Hilt's.
 */
package app.wallet.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.databinding.WalletBindingBase;

import com.telnoto.app.framework.ui.fragments.wallet.MySingleWalletFragment;

import app.ui.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import androidx.lifecycle.ViewModelProvider;

public abstract class SingleWalletFragmentBase
   extends BaseFragment<WalletBindingBase> implements GeneratedComponentManager<Object> {

  /**
   * Set once, in injectIfNeeded, and left null until then, which is also what getContext returns
   * before attach.
   */
  public ContextWrapper componentContext;
  /**
   * Created lazily under componentLock. volatile makes the unlocked first read see a fully
   * published manager.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  @Override
  public Context getContext() {
    return componentContext;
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
          // Re-checked inside the lock because another thread may have created the manager between
          // the two tests.
          this.componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return this.componentManager.generatedComponent();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The superclass attach must finish first, or super.getContext() would have no host context to
    // wrap.
    injectIfNeeded();
  }

  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // Only a first attach, or a re-attach to the same activity, is allowed.
    ContextWrapper wrapper = componentContext;
    // Rejects reuse of this fragment under a different activity than the one its component context
    // was built for. A first attach passes because the wrapper is still null.
    boolean preCondition = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
    Preconditions.checkState(
        preCondition,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNeeded();
  }

  @CallSuper
  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflation then goes through the component context, so inflated views get the same wrapped
    // context as getContext.
    return LayoutInflater.from(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void injectIfNeeded() {
    // Only the first of the two onAttach overloads that run during one attach does any work here,
    // because the second finds componentContext already set.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      if (!injected) {
        // Guarded so that injection happens once per instance. The cast throws ClassCastException
        // if the concrete class is not MySingleWalletFragment.
        injected = true;
        ((MySingleWalletInjector) this.generatedComponent())
            .injectMySingleWalletFragment((MySingleWalletFragment) this);
      }
    }
  }

}
