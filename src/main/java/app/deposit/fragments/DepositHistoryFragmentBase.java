/*
 * Connects a fragment with a RecyclerScreenBindingBase to Hilt injection. Each onAttach overload
 * calls injectIfNeeded, and its null check on componentContext lets only the first call build the
 * wrapper. That call lazily creates the component manager via generatedComponent and passes this
 * object, cast to DepositHistoryFragment, to the component for injection. The wrapped context is
 * then what getContext and the layout inflater expose, and reattaching under another activity
 * fails a state check.
 */
package app.deposit.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.databinding.RecyclerScreenBindingBase;

import app.ui.base.BaseFragment;

import com.telnoto.app.framework.ui.fragments.deposit.DepositHistoryFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import androidx.lifecycle.ViewModelProvider;

public abstract class DepositHistoryFragmentBase
   extends BaseFragment<RecyclerScreenBindingBase>
   implements GeneratedComponentManager<Object> {
   /**
    * Stays null until the first attach, so getContext returns null before then.
    */
   public ContextWrapper componentContext;
   /**
    * Volatile so the unlocked first check in generatedComponent() never sees a manager published before its
    * constructor finished.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock;
   /**
    * Raised right before the injector call and never reset here, so injection can happen at most
    * once per instance.
    */
   public boolean injected;

   public DepositHistoryFragmentBase() {
      this.componentLock = new Object();
      this.injected = false;
   }

   public Context getContext() {
      return this.componentContext;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   // Double-checked lazy creation of the component manager.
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

   public void onAttach(Context context) {
      super.onAttach(context);
      this.injectIfNeeded();
   }

   public LayoutInflater onGetLayoutInflater(Bundle bundle) {
      // Gives inflated views a fragment-bound wrapper around the inflater's context, the same kind
      // getContext returns.
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
   }

   public final void injectIfNeeded() {
      if (this.componentContext == null) {
         // super.getContext is needed because this class's getContext would return the still-null
         // wrapper; super.onAttach has already supplied the host context.
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         if (!this.injected) {
            // The cast below throws ClassCastException unless the component implements
            // DepositHistoryFragmentInjector and this object is a DepositHistoryFragment.
            this.injected = true;
            ((DepositHistoryFragmentInjector)this.generatedComponent()).injectDepositHistoryFragment((DepositHistoryFragment)this);
         }
      }

   }

   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.componentContext;
      boolean sameActivity;
      // False only when an earlier attach already made a wrapper and FragmentComponentManager.findActivity of it is not
      // this activity.
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      // Throws IllegalStateException on false; a first attach always passes because the wrapper is
      // still null.
      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.injectIfNeeded();
   }
}
