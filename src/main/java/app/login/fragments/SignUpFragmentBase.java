package app.login.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import app.ui.base.BaseFragment;

import com.telnoto.app.framework.ui.fragments.login.SignUpFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import w.r.m0_2;

/**
 * Injects itself once, on first attach. The concrete subclass must be a SignUpFragment, or the
 * cast in injectIfNeeded throws ClassCastException.
 */
public abstract class SignUpFragmentBase<B extends ViewDataBinding>
   extends BaseFragment<B>
   implements c0.a.c.b {
   public ContextWrapper componentContext;
   /**
    * Volatile so the unlocked first check in o() never sees a manager published before its
    * constructor finished.
    */
   public volatile c0.a.b.c.d.f componentManager;
   public final Object componentLock;
   public boolean injected;

   public SignUpFragmentBase() {
      this.componentLock = new Object();
      this.injected = false;
   }

   /**
    * Returns null until injectIfNeeded has run on first attach.
    */
   public Context getContext() {
      return this.componentContext;
   }

   @Override
   public m0_2.b getDefaultViewModelProviderFactory() {
      return c0.a.b.c.c.a.b(this, super.getDefaultViewModelProviderFactory());
   }

   // Double-checked lazy creation of the component manager.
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

   public void onAttach(Context context) {
      super.onAttach(context);
      this.injectIfNeeded();
   }

   public LayoutInflater onGetLayoutInflater(Bundle bundle) {
      return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(super.onGetLayoutInflater(bundle), this));
   }

   public final void injectIfNeeded() {
      if (this.componentContext == null) {
         this.componentContext = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
         if (!this.injected) {
            // Set before the injection call, so a later pass never injects again, even if that
            // call throws.
            this.injected = true;
            ((SignUpFragmentInjector)this.o()).injectSignUpFragment((SignUpFragment)this);
         }
      }

   }

   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.componentContext;
      boolean sameActivity;
      // False only when an earlier attach already made a wrapper and c0.a.b.c.d.f.b of it is not
      // this activity.
      if (wrapper != null && c0.a.b.c.d.f.b(wrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      c0.a.c.c_2.a(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.injectIfNeeded();
   }
}
