/*
 * Rebuilds the walletData argument on the receiving screen from the Bundle written by
 * ActionMyWalletsFragmentToMySingleWalletFragment.getArguments. The constructor is private, so
 * fromBundle is the only way to get an instance. fromBundle validates the Bundle and fills the
 * arguments map, which getWalletData, equals, hashCode and toString then read.
 */
package app.wallet.listeners;

import android.os.Bundle;
import android.os.Parcelable;

import com.telnoto.app.business.domain.models.wallet.WalletData;

import java.io.Serializable;
import java.util.HashMap;

public class MySingleWalletFragmentArgs {
  public final HashMap arguments = new HashMap();

  private MySingleWalletFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static MySingleWalletFragmentArgs fromBundle(Bundle bundle) {
    MySingleWalletFragmentArgs __result = new MySingleWalletFragmentArgs();
    // Gives the Bundle the app's class loader so an app-defined Parcelable or Serializable such as
    // WalletData can be unmarshalled. A null bundle fails here with NullPointerException.
    bundle.setClassLoader(MySingleWalletFragmentArgs.class.getClassLoader());
    // Three failures are possible: a missing key or a null value throws IllegalArgumentException,
    // and a WalletData that is neither Parcelable nor Serializable throws
    // UnsupportedOperationException.
    if (bundle.containsKey("walletData")) {
      if (Parcelable.class.isAssignableFrom(WalletData.class) || Serializable.class.isAssignableFrom(WalletData.class)) {
        // The generic get is followed by a cast, which throws ClassCastException if some other
        // type was stored under this key.
        WalletData walletData = (WalletData)bundle.get("walletData");
        if (walletData == null) {
          throw new IllegalArgumentException("Argument \"walletData\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("walletData", walletData);
      } else {
        throw new UnsupportedOperationException(WalletData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"walletData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public WalletData getWalletData() {
    return (WalletData) arguments.get("walletData");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    MySingleWalletFragmentArgs that = (MySingleWalletFragmentArgs) object;
    if (arguments.containsKey("walletData") != that.arguments.containsKey("walletData")) {
      return false;
    }
    if (getWalletData() != null ? !getWalletData().equals(that.getWalletData()) : that.getWalletData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // No action id is mixed in, unlike in the action class, so the hash is 31 + h, or 31 when the
    // value is null.
    result = 31 * result + (getWalletData() != null ? getWalletData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MySingleWalletFragmentArgs{"
        + "walletData=" + getWalletData()
        + "}";
  }
}
