/*
 * Carries the wallet ID, wallet name and memo-tag flag for one navigation action as a
 * NavDirections object. The constructor checks the values and stores them in the arguments map.
 * getArguments copies them into a Bundle for the navigation library. The getters, equals, hashCode
 * and toString all read from that same map, so a change made to the map shows up in every one of
 * them.
 */
package app.rial.withdraw.observers;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.telnoto.app.R;

import java.util.HashMap;

public class ActionCryptoWithdrawFragmentToWithdrawHistoryFragment implements NavDirections {
    /**
     * Keyed by "walletID", "walletName" and "hasMemoTag"; the constructor puts all three, so each
     * getter finds its entry unless this public map is changed later.
     */
    public final HashMap arguments;

    /**
     * walletID is checked before walletName, so when both are null the walletID message is the one
     * thrown; the flag is stored only after both strings pass.
     */
    public ActionCryptoWithdrawFragmentToWithdrawHistoryFragment(String str, String str2, boolean z) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        if (str != null) {
            hashMap.put("walletID", str);
            if (str2 != null) {
                hashMap.put("walletName", str2);
                hashMap.put("hasMemoTag", Boolean.valueOf(z));
                return;
            }
            throw new IllegalArgumentException("Argument \"walletName\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Argument \"walletID\" is marked as non-null but was passed a null value.");
    }

    @Override
    public Bundle getArguments() {
        // Copies only the keys present in the map; after construction all three are, so the Bundle
        // holds the same keys that CryptoWithdrawFragmentArgs.fromBundle requires.
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("walletID")) {
            bundle.putString("walletID", (String) this.arguments.get("walletID"));
        }
        if (this.arguments.containsKey("walletName")) {
            bundle.putString("walletName", (String) this.arguments.get("walletName"));
        }
        if (this.arguments.containsKey("hasMemoTag")) {
            bundle.putBoolean("hasMemoTag", ((Boolean) this.arguments.get("hasMemoTag")).booleanValue());
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_cryptoWithdrawFragment_to_withdrawHistoryFragment;
    }

    /**
     * Unboxes the stored Boolean, so it throws NullPointerException if the "hasMemoTag" entry has
     * been removed from the map.
     */
    public boolean getHasMemoTag() {
        return ((Boolean) this.arguments.get("hasMemoTag")).booleanValue();
    }

    public String getWalletID() {
        return (String) this.arguments.get("walletID");
    }

    public String getWalletName() {
        return (String) this.arguments.get("walletName");
    }

    /**
     * Checks key presence and then value for walletID, walletName and hasMemoTag in turn; the
     * action id is not compared because the exact-class check already fixes it.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ActionCryptoWithdrawFragmentToWithdrawHistoryFragment actionCryptoWithdrawFragmentToWithdrawHistoryFragment = (ActionCryptoWithdrawFragmentToWithdrawHistoryFragment) obj;
        if (this.arguments.containsKey("walletID") != actionCryptoWithdrawFragmentToWithdrawHistoryFragment.arguments.containsKey("walletID")) {
            return false;
        }
        if (getWalletID() != null) {
            if (!getWalletID().equals(actionCryptoWithdrawFragmentToWithdrawHistoryFragment.getWalletID())) {
                return false;
            }
        } else if (actionCryptoWithdrawFragmentToWithdrawHistoryFragment.getWalletID() != null) {
            return false;
        }
        if (this.arguments.containsKey("walletName") != actionCryptoWithdrawFragmentToWithdrawHistoryFragment.arguments.containsKey("walletName")) {
            return false;
        }
        if (getWalletName() != null) {
            if (!getWalletName().equals(actionCryptoWithdrawFragmentToWithdrawHistoryFragment.getWalletName())) {
                return false;
            }
        } else if (actionCryptoWithdrawFragmentToWithdrawHistoryFragment.getWalletName() != null) {
            return false;
        }
        if (this.arguments.containsKey("hasMemoTag") != actionCryptoWithdrawFragmentToWithdrawHistoryFragment.arguments.containsKey("hasMemoTag")) {
            return false;
        }
        return getHasMemoTag() == actionCryptoWithdrawFragmentToWithdrawHistoryFragment.getHasMemoTag();
    }

    public int hashCode() {
        int str3 = getWalletID() != null ? getWalletID().hashCode() : 0;
        int i = 0;
        if (getWalletName() != null) {
            i = getWalletName().hashCode();
        }
        // Folds the fields with multiplier 31, starting from 1 (hence str3 + 31); with ID hash a,
        // name hash b and flag true it gives ((((a + 31) * 31 + b) * 31 + 1) * 31) plus the fixed
        // constant, wrapping on int overflow.
        return (((((str3 + 31) * 31) + i) * 31) + (getHasMemoTag() ? 1 : 0)) * 31 + 2131361857;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("ActionCryptoWithdrawFragmentToWithdrawHistoryFragment(actionId=");
        builder.append(R.id.action_cryptoWithdrawFragment_to_withdrawHistoryFragment);
        builder.append("){walletID=");
        builder.append(getWalletID());
        builder.append(", walletName=");
        builder.append(getWalletName());
        builder.append(", hasMemoTag=");
        builder.append(getHasMemoTag());
        builder.append("}");
        return builder.toString();
    }
}
