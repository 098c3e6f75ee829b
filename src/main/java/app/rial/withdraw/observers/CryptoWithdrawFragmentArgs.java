/*
 * Rebuilds the wallet ID, wallet name and memo-tag flag from a Bundle received by a fragment. The
 * constructor is private, so fromBundle is the only way to get an instance. fromBundle either
 * fills all three map entries or throws, so the getters, equals, hashCode and toString that read
 * the map see a complete set.
 */
package app.rial.withdraw.observers;

import android.os.Bundle;

import java.util.HashMap;

public class CryptoWithdrawFragmentArgs {
    /**
     * Holds "walletID", "walletName" and "hasMemoTag", the same keys the navigation actions in
     * this package write into their Bundles.
     */
    public final HashMap arguments = new HashMap();

    private CryptoWithdrawFragmentArgs() {
    }

    public static CryptoWithdrawFragmentArgs fromBundle(Bundle bundle) {
        String str;
        CryptoWithdrawFragmentArgs cryptoWithdrawFragmentArgs = new CryptoWithdrawFragmentArgs();
        // Sets the class loader before any value is read, so the Bundle unparcels its contents
        // with this app's classes.
        bundle.setClassLoader(CryptoWithdrawFragmentArgs.class.getClassLoader());
        // An absent key and a key present with a null value fail with different messages; walletID
        // is checked first, then walletName, then hasMemoTag.
        if (bundle.containsKey("walletID")) {
            str = bundle.getString("walletID");
            if (str == null) {
                throw new IllegalArgumentException("Argument \"walletID\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"walletID\" is missing and does not have an android:defaultValue");
        }
        cryptoWithdrawFragmentArgs.arguments.put("walletID", str);
        if (bundle.containsKey("walletName")) {
            String string = bundle.getString("walletName");
            if (string == null) {
                throw new IllegalArgumentException("Argument \"walletName\" is marked as non-null but was passed a null value.");
            }
            cryptoWithdrawFragmentArgs.arguments.put("walletName", string);
            if (bundle.containsKey("hasMemoTag")) {
                // No null check is needed because getBoolean returns a primitive; only the key's
                // presence is required, and a value of another type reads as false.
                cryptoWithdrawFragmentArgs.arguments.put("hasMemoTag", Boolean.valueOf(bundle.getBoolean("hasMemoTag")));
                return cryptoWithdrawFragmentArgs;
            }
            throw new IllegalArgumentException("Required argument \"hasMemoTag\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"walletName\" is missing and does not have an android:defaultValue");
    }

    public boolean getHasMemoTag() {
        return ((Boolean) this.arguments.get("hasMemoTag")).booleanValue();
    }

    public String getWalletID() {
        return (String) this.arguments.get("walletID");
    }

    public String getWalletName() {
        return (String) this.arguments.get("walletName");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CryptoWithdrawFragmentArgs cryptoWithdrawFragmentArgs = (CryptoWithdrawFragmentArgs) obj;
        if (this.arguments.containsKey("walletID") != cryptoWithdrawFragmentArgs.arguments.containsKey("walletID")) {
            return false;
        }
        if (getWalletID() != null) {
            if (!getWalletID().equals(cryptoWithdrawFragmentArgs.getWalletID())) {
                return false;
            }
        } else if (cryptoWithdrawFragmentArgs.getWalletID() != null) {
            return false;
        }
        if (this.arguments.containsKey("walletName") != cryptoWithdrawFragmentArgs.arguments.containsKey("walletName")) {
            return false;
        }
        if (getWalletName() != null) {
            if (!getWalletName().equals(cryptoWithdrawFragmentArgs.getWalletName())) {
                return false;
            }
        } else if (cryptoWithdrawFragmentArgs.getWalletName() != null) {
            return false;
        }
        if (this.arguments.containsKey("hasMemoTag") != cryptoWithdrawFragmentArgs.arguments.containsKey("hasMemoTag")) {
            return false;
        }
        // Compares key presence and then value for the same three fields as the action classes,
        // with no action id involved.
        return getHasMemoTag() == cryptoWithdrawFragmentArgs.getHasMemoTag();
    }

    public int hashCode() {
        int str3 = getWalletID() != null ? getWalletID().hashCode() : 0;
        int i = 0;
        if (getWalletName() != null) {
            i = getWalletName().hashCode();
        }
        // Unlike the action classes there is no final multiply and constant: with ID hash a, name
        // hash b and flag false the result is ((a + 31) * 31 + b) * 31.
        return ((((str3 + 31) * 31) + i) * 31) + (getHasMemoTag() ? 1 : 0);
    }

    public String toString() {
        return "CryptoWithdrawFragmentArgs{walletID=" + getWalletID() + ", walletName=" + getWalletName() + ", hasMemoTag=" + getHasMemoTag() + "}";
    }
}
