/*
 * Passes one WalletData object to the single-wallet screen as a navigation action. The constructor
 * rejects null and stores the object. getArguments writes it into a Bundle as either a Parcelable
 * or a Serializable, depending on which interface WalletData implements.
 * MySingleWalletFragmentArgs reads it back under the same "walletData" key. Equality, hashing and
 * the printed form all delegate to WalletData's own methods.
 */
package app.wallet.listeners;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.telnoto.app.R;
import com.telnoto.app.business.domain.models.wallet.WalletData;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation action carrying one WalletData.
 */
public class ActionMyWalletsFragmentToMySingleWalletFragment implements NavDirections {

  /**
   * Holds only the "walletData" entry, put there by the constructor.
   */
  public final HashMap arguments = new HashMap();

  public ActionMyWalletsFragmentToMySingleWalletFragment(
          @NonNull WalletData walletData) {
    if (walletData == null) {
      throw new IllegalArgumentException("Argument \"walletData\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("walletData", walletData);
  }

  @SuppressWarnings("unchecked")
  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("walletData")) {
      WalletData walletData = (WalletData) arguments.get("walletData");
      // The type test looks at the class, not at the value, so every instance takes the same
      // branch. A null value also takes the Parcelable branch, because casting null succeeds for
      // any type. For example, if WalletData is Serializable but not Parcelable, a non-null value
      // falls through to putSerializable.
      if (Parcelable.class.isAssignableFrom(WalletData.class) || walletData == null) {
        __result.putParcelable("walletData", (Parcelable) Parcelable.class.cast(walletData));
      } else if (Serializable.class.isAssignableFrom(WalletData.class)) {
        __result.putSerializable("walletData", (Serializable) Serializable.class.cast(walletData));
      } else {
        // Reached only when WalletData implements neither interface, so the failure appears when
        // navigating, not when the action is constructed.
        throw new UnsupportedOperationException(WalletData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_myWalletsFragment_to_mySingleWalletFragment;
  }

  @SuppressWarnings("unchecked")
  @NonNull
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
    ActionMyWalletsFragmentToMySingleWalletFragment that = (ActionMyWalletsFragmentToMySingleWalletFragment) object;
    if (arguments.containsKey("walletData") != that.arguments.containsKey("walletData")) {
      return false;
    }
    // Equality rests on WalletData.equals. If that is not overridden, two actions match only when
    // they carry the very same instance.
    if (getWalletData() != null ? !getWalletData().equals(that.getWalletData()) : that.getWalletData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getWalletData() != null ? getWalletData().hashCode() : 0);
    // hash = 31*(31 + h) + id, where h is the WalletData hash and id is getActionId().
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    // The printed form embeds WalletData's toString, so how it reads depends on that class.
    return "ActionMyWalletsFragmentToMySingleWalletFragment(actionId=" + getActionId() + "){"
        + "walletData=" + getWalletData()
        + "}";
  }
}
