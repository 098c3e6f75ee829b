/*
 * Routes deposit clicks (mode 0) and withdraw clicks (mode 1) from a single-wallet screen to the
 * next destination, casting target to MySingleWalletFragment. Both modes read the wallet's
 * currency id. The id "IRR" goes to the rial deposit or withdraw destination with no arguments,
 * and any other id goes to the crypto destination with the currency id and name. Deposit builds
 * its argument Bundle by hand, while withdraw passes an action object.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.wallet.listeners.ActionMySingleWalletFragmentToCryptoWithdraw;

import com.telnoto.app.R;
import com.telnoto.app.framework.ui.fragments.wallet.MySingleWalletFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class MySingleWalletClickListener implements View.OnClickListener {

    public final int mode;
    public final Object target;

    public MySingleWalletClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        String fiatCurrency;
        switch (this.mode) {
            case 0:
                fiatCurrency = ((MySingleWalletFragment) this.target).getWalletData().
                        getCurrency().getId();

                // The comparison is exact and case-sensitive, so "irr" or a null id takes the
                // crypto path.
                if (Intrinsics.areEqual(fiatCurrency, "IRR")) {
                    NavHostFragment.findNavController((MySingleWalletFragment) this.target)
                            .navigate(R.id.action_mySingleWalletFragment_to_rialDeposit, null);
                } else {
                    // The value passed as walletID is the same currency id compared above, not a
                    // separate number.
                    String walletID = ((MySingleWalletFragment) this.target).getWalletData()
                            .getCurrency().getId();
                    String walletName = ((MySingleWalletFragment) this.target).getWalletData()
                            .getCurrency().getName();

                    HashMap<String, Object> map = new HashMap<>();
                    // A null id or name stops navigation with IllegalArgumentException, so the
                    // crypto deposit destination never receives a missing argument.
                    if (walletID == null) {
                        throw new IllegalArgumentException("Argument \"walletID\" is marked as non-null but was passed a null value.");
                    }
                    map.put("walletID", walletID);
                    if (walletName == null) {
                        throw new IllegalArgumentException("Argument \"walletName\" is marked as non-null but was passed a null value.");
                    }
                    map.put("walletName", walletName);

                    NavController controller = NavHostFragment.findNavController((MySingleWalletFragment) this.target);
                    Bundle bundle = new Bundle();
                    // Both keys were just put, so these checks always pass and the Bundle carries
                    // walletID and walletName as strings.
                    if (map.containsKey("walletID")) {
                        bundle.putString("walletID", (String) map.get("walletID"));
                    }
                    if (map.containsKey("walletName")) {
                        bundle.putString("walletName", (String) map.get("walletName"));
                    }
                    controller.navigate(R.id.action_mySingleWalletFragment_to_cryptoDeposit, bundle);
                }

                break;
            case 1:
                fiatCurrency = ((MySingleWalletFragment) this.target).getWalletData()
                        .getCurrency().getId();

                if (Intrinsics.areEqual(fiatCurrency, "IRR")) {
                    NavHostFragment.findNavController((MySingleWalletFragment) this.target)
                            .navigate(R.id.action_mySingleWalletFragment_to_rialWithdraw, null);
                } else {
                    String walletID = ((MySingleWalletFragment) this.target).getWalletData()
                            .getCurrency().getId();
                    String walletName = ((MySingleWalletFragment) this.target).getWalletData()
                            .getCurrency().getName();
                    // The currency's has_tag flag is what is passed as sellActive.
                    boolean sellActive = ((MySingleWalletFragment) this.target).getWalletData()
                            .getCurrency().getHas_tag();

                    ActionMySingleWalletFragmentToCryptoWithdraw action =
                            new ActionMySingleWalletFragmentToCryptoWithdraw(
                                    walletID,
                                    walletName,
                                    sellActive,
                                    null
                            );
                    Intrinsics.checkNotNullExpressionValue(action, "MySingleWalletFragmentDi\u2026                        )");

                    NavHostFragment.findNavController((MySingleWalletFragment) this.target).navigate(action);
                }

                break;
            default:
                // Any mode other than 0 or 1 throws a NullPointerException.
                throw null;
        }
    }

}
