/*
 * Attaches UserWalletSelectionFragment to Hilt dependency injection. The first attach builds a
 * component context around the host context. injectIfNeeded then casts the lazily created
 * component to UserWalletSelectionInjector and injects the fragment, once per instance. That
 * context backs getContext and the layout inflater, and view models come through Hilt's wrapper
 * around the default factory.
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
import app.databinding.SearchBaseBinding;

import com.telnoto.app.framework.ui.fragments.wallet.UserWalletSelectionFragment;

import app.ui.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import androidx.lifecycle.ViewModelProvider;

public abstract class UserWalletSelectionFragmentBase
   extends BaseFragment<SearchBaseBinding> implements GeneratedComponentManager<Object> {

  /**
   * Stays null until attach fills it; until then getContext also returns null.
   */
  public ContextWrapper componentContext;
  /**
   * volatile together with double-checked locking on componentLock, so one manager is shared by
   * all callers of generatedComponent.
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
          this.componentManager = new FragmentComponentManager(this);
        }
      }
    }
    // Each call returns whatever the single manager provides, so repeated calls reach the same
    // component.
    return this.componentManager.generatedComponent();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Runs after super.onAttach because super.getContext() only has a host context once the
    // superclass has attached.
    injectIfNeeded();
  }

  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // Only a first attach, or a re-attach to the same activity, is allowed.
    ContextWrapper wrapper = componentContext;
    // Allows a first attach, or a re-attach whose existing wrapper leads back to this same
    // activity. Anything else fails the state check.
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
    // Wraps the inflater itself, so views inflated here see the component context rather than the
    // raw host one.
    return LayoutInflater.from(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void injectIfNeeded() {
    if (componentContext == null) {
      // Skipped when a wrapper already exists, which covers the second onAttach overload called
      // during the same attach.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      if (!injected) {
        // Set before the injector call so injection runs at most once. The cast of this throws
        // ClassCastException if the subclass is not UserWalletSelectionFragment.
        injected = true;
        ((UserWalletSelectionInjector) this.generatedComponent())
            .injectUserWalletSelectionFragment((UserWalletSelectionFragment) this);
      }
    }
  }

}
