/*
 * Forwards each `Result` from an observed LiveData to
 * `VerifyMobileFragment.Companion.handleSignUpState`. The only difference between the two kinds is
 * the `Order` value passed: `Oldest` for kind 0, `Alphabetical` for kind 1. The value is cast to
 * `Result` without a check, and any other kind throws.
 */
package unnamed;

import androidx.lifecycle.Observer;

import app.common.result.Result;
import app.state.variants.Order;

import com.telnoto.app.framework.ui.fragments.profile.mobile.VerifyMobileFragment;

public final class VerifyMobileStateObserver<T> implements Observer {
   public final int kind;
   public final Object fragment;

   @Override
   public final void onChanged(Object value) {
      int kind = this.kind;
      if (kind != 0) {
         if (kind == 1) {
            Result dataState = (Result) value;
            VerifyMobileFragment fragment = (VerifyMobileFragment) this.fragment;
            VerifyMobileFragment.Companion.handleSignUpState(fragment, dataState, Order.Alphabetical.INSTANCE);
         } else {
            throw null;
         }
      } else {
         Result dataState = (Result) value;
         VerifyMobileFragment fragment = (VerifyMobileFragment) this.fragment;
         VerifyMobileFragment.Companion.handleSignUpState(fragment, dataState, Order.Oldest.INSTANCE);
      }

   }

   public VerifyMobileStateObserver(int kind, Object fragment) {
      this.kind = kind;
      this.fragment = fragment;
   }
}
