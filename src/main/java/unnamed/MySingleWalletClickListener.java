package unnamed;

import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.View;

import androidx.navigation.NavController;

import app.wallet.listeners.ActionMySingleWalletFragmentToCryptoWithdraw;

import com.telnoto.app.R;
import com.telnoto.app.framework.ui.fragments.wallet.MySingleWalletFragment;

import h0.x.c.j;

import java.util.HashMap;

/**
 * Click handler for a single wallet. target must be a MySingleWalletFragment. Mode 0 goes to the
 * deposit screen and mode 1 to the withdraw screen.
 */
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
                fiatCurrency = MySingleWalletFragment.getWalletData((MySingleWalletFragment) this.target).
                        getCurrency().id;

                // The id "IRR" takes the rial screen with no arguments. Every other id takes the
                // crypto screen, with that same id passed as walletID.
                if (j.a(fiatCurrency, "IRR")) {
                    MediaSessionCompat.H((MySingleWalletFragment) this.target)
                            .h(R.id.action_mySingleWalletFragment_to_rialDeposit, null);
                } else {
                    String walletID = MySingleWalletFragment.getWalletData((MySingleWalletFragment) this.target)
                            .getCurrency().id;
                    String walletName = MySingleWalletFragment.getWalletData((MySingleWalletFragment) this.target)
                            .getCurrency().name;

                    HashMap<String, Object> map = new HashMap<>();
                    // Both values must be non-null. Either null throws IllegalArgumentException
                    // before any navigation.
                    if (walletID == null) {
                        throw new IllegalArgumentException("Argument \"walletID\" is marked as non-null but was passed a null value.");
                    }
                    map.put("walletID", walletID);
                    if (walletName == null) {
                        throw new IllegalArgumentException("Argument \"walletName\" is marked as non-null but was passed a null value.");
                    }
                    map.put("walletName", walletName);

                    NavController controller = MediaSessionCompat.H((MySingleWalletFragment) this.target);
                    Bundle bundle = new Bundle();
                    // Both keys were just put, so these checks always pass.
                    if (map.containsKey("walletID")) {
                        bundle.putString("walletID", (String) map.get("walletID"));
                    }
                    if (map.containsKey("walletName")) {
                        bundle.putString("walletName", (String) map.get("walletName"));
                    }
                    controller.h(R.id.action_mySingleWalletFragment_to_cryptoDeposit, bundle);
                }

                break;
            case 1:
                fiatCurrency = MySingleWalletFragment.getWalletData((MySingleWalletFragment) this.target)
                        .getCurrency().id;

                if (j.a(fiatCurrency, "IRR")) {
                    MediaSessionCompat.H((MySingleWalletFragment) this.target)
                            .h(R.id.action_mySingleWalletFragment_to_rialWithdraw, null);
                } else {
                    String walletID = MySingleWalletFragment.getWalletData((MySingleWalletFragment) this.target)
                            .getCurrency().id;
                    String walletName = MySingleWalletFragment.getWalletData((MySingleWalletFragment) this.target)
                            .getCurrency().name;
                    // Withdraw also carries sellActive, which the deposit path does not pass.
                    boolean sellActive = MySingleWalletFragment.getWalletData((MySingleWalletFragment) this.target)
                            .getCurrency().sellActive;

                    ActionMySingleWalletFragmentToCryptoWithdraw action =
                            new ActionMySingleWalletFragmentToCryptoWithdraw(
                                    walletID,
                                    walletName,
                                    sellActive,
                                    null
                            );
                    j.d(action, "MySingleWalletFragmentDi\u2026                        )");

                    MediaSessionCompat.H((MySingleWalletFragment) this.target).j(action);
                }

                break;
            // Any mode other than 0 or 1 fails here with a NullPointerException.
            default:
                throw null;
        }
    }

}
