/*
 * Handles three buttons of the wallets screen, with `kind` choosing the action. Kind 0 asks the
 * fragment's view model to reload, passing `Level.Debug` and the stored API token. Kinds 1 and 2
 * start `WalletChildActivity` with a "paymentType" extra, for deposit and withdraw respectively,
 * using a fade transition. Any other kind throws.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.ui.common2.ViewHelper;
import app.model.types.TransferType;
import app.state.variants.Level;

import com.telnoto.app.R;
import com.telnoto.app.framework.ui.activities.WalletChildActivity;
import com.telnoto.app.framework.ui.fragments.wallet.MyWalletsFragment;

import kotlin.Unit;

public final class MyWalletsClickListener implements View.OnClickListener {
   public final int kind;
   public final Object fragment;

   public MyWalletsClickListener(int kind, Object fragment) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      // The kind checks run in nesting order: 0 reloads, 1 opens deposit, 2 opens withdraw.
      if (kind != 0) {
         if (kind != 1) {
            if (kind != 2) {
               throw null;
            }

            ViewHelper helper = ViewHelper.INSTANCE;
            Activity activity = ((MyWalletsFragment) this.fragment).requireActivity();
            Intent intent = new Intent(activity, WalletChildActivity.class);
            // `WalletChildActivity` reads the "paymentType" extra; here it carries `WITHDRAW`'s
            // type value, while the kind-1 branch sends `DEPOSIT`'s.
            intent.putExtra("paymentType", TransferType.WITHDRAW.getType());
            Unit unit = Unit.INSTANCE;
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
         } else {
            ViewHelper helper = ViewHelper.INSTANCE;
            Activity activity = ((MyWalletsFragment) this.fragment).requireActivity();
            Intent intent = new Intent(activity, WalletChildActivity.class);
            intent.putExtra("paymentType", TransferType.DEPOSIT.getType());
            Unit unit = Unit.INSTANCE;
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
         }
      } else {
         MyWalletsFragment walletsFragment = (MyWalletsFragment) this.fragment;
         int defaultIndex = MyWalletsFragment.DEFAULT_INDEX;
         // The API token comes from preferences at click time, so a token changed since the
         // listener was created is still used.
         walletsFragment.getViewModel().setStateEvent(Level.Debug.INSTANCE, ((MyWalletsFragment) this.fragment).getMyPreference().getApiToken());
      }

   }
}
