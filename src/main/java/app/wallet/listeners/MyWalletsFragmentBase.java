/*
 * Hooks MyWalletsFragment into Hilt dependency injection. On attach, injectIfNeeded wraps the host
 * context in a Hilt component context, then, once per instance, casts the lazily created component
 * to MyWalletsInjector and injects the fragment. getContext and onGetLayoutInflater hand out that
 * wrapped context, and the view-model factory is wrapped by Hilt's, so lookups go through the same
 * component.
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
import app.databinding.WalletLayoutBinding;

import com.telnoto.app.framework.ui.fragments.wallet.MyWalletsFragment;

import app.ui.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import androidx.lifecycle.ViewModelProvider;

public abstract class MyWalletsFragmentBase
   extends BaseFragment<WalletLayoutBinding> implements GeneratedComponentManager<Object> {

  /**
   * Null until the first attach. getContext returns this field, so it returns null before attach
   * too.
   */
  public ContextWrapper componentContext;
  /**
   * volatile, used together with the double check in generatedComponent, so at most one manager is
   * created even if two threads ask at once.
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
    // Hilt's factory is layered over the default one that the superclass supplies.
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

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // super.onAttach runs first so that super.getContext() returns the host context that
    // injectIfNeeded wraps.
    injectIfNeeded();
  }

  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // Only a first attach, or a re-attach to the same activity, is allowed.
    ContextWrapper wrapper = componentContext;
    // Passes on a first attach, or when the existing wrapper resolves to this same activity. Any
    // other activity fails the check with the message below.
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
    // Views inflated with this inflater see the component context instead of the plain host
    // inflater's context.
    return LayoutInflater.from(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void injectIfNeeded() {
    // The null test acts as a guard, because AndroidX's Fragment.onAttach(Context) also calls
    // onAttach(Activity), so this method can run twice during one attach.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      if (!injected) {
        // The flag is set before injecting so member injection runs at most once per instance. The
        // cast to MyWalletsFragment throws ClassCastException for any other subclass.
        injected = true;
        ((MyWalletsInjector) this.generatedComponent())
            .injectMyWalletsFragment((MyWalletsFragment) this);
      }
    }
  }
}
