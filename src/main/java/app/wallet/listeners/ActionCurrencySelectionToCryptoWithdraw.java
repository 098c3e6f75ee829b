/*
 * Bundles the wallet ID, wallet name and memo-tag flag into a navigation action that a
 * NavController can follow through the NavDirections interface. The constructor checks the values
 * and stores them in the arguments map under string keys. getArguments copies them into a Bundle,
 * and the typed getters read them back. equals, hashCode and toString are all built from those
 * getters, and getActionId names the graph action to take.
 */
package app.wallet.listeners;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import androidx.annotation.NonNull;

import com.telnoto.app.R;

import java.util.HashMap;

public class ActionCurrencySelectionToCryptoWithdraw implements NavDirections {
  /**
   * Raw map from argument name to boxed value. Every reader casts by key, so the key strings must
   * stay identical across the constructor, getArguments and the getters.
   */
  public final HashMap arguments = new HashMap();

  public ActionCurrencySelectionToCryptoWithdraw(
      @NonNull String walletID,
      @NonNull String walletName,
      boolean hasMemoTag,
      CurrencySelectionMarker marker) {
    // @NonNull is only an annotation, so this explicit test is what rejects a null at run time,
    // with IllegalArgumentException.
    if (walletID == null) {
      throw new IllegalArgumentException("Argument \"walletID\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("walletID", walletID);
    if (walletName == null) {
      throw new IllegalArgumentException("Argument \"walletName\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("walletName", walletName);
    // The boolean is autoboxed to Boolean. getHasMemoTag unboxes it again, which relies on this
    // key always being stored here, since unboxing a missing value throws NullPointerException.
    this.arguments.put("hasMemoTag", hasMemoTag);
  }

  @SuppressWarnings("unchecked")
  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // Each key is copied only if present. The constructor stores all three, so the Bundle always
    // ends up holding walletID, walletName and hasMemoTag.
    if (arguments.containsKey("walletID")) {
      String walletID = (String) arguments.get("walletID");
      __result.putString("walletID", walletID);
    }
    if (arguments.containsKey("walletName")) {
      String walletName = (String) arguments.get("walletName");
      __result.putString("walletName", walletName);
    }
    if (arguments.containsKey("hasMemoTag")) {
      boolean hasMemoTag = (Boolean) arguments.get("hasMemoTag");
      __result.putBoolean("hasMemoTag", hasMemoTag);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    // Resource id of the action in the navigation graph, resolved by NavController when this
    // object is passed to navigate.
    return R.id.action_currencySelection_to_cryptoWithdraw;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getWalletID() {
    return (String) arguments.get("walletID");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getWalletName() {
    return (String) arguments.get("walletName");
  }

  @SuppressWarnings("unchecked")
  public boolean getHasMemoTag() {
    return (Boolean) arguments.get("hasMemoTag");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionCurrencySelectionToCryptoWithdraw that = (ActionCurrencySelectionToCryptoWithdraw) object;
    // Key presence is compared before the values, so a map lacking a key never equals one that
    // holds it, even when both getters would return null.
    if (arguments.containsKey("walletID") != that.arguments.containsKey("walletID")) {
      return false;
    }
    if (getWalletID() != null ? !getWalletID().equals(that.getWalletID()) : that.getWalletID() != null) {
      return false;
    }
    if (arguments.containsKey("walletName") != that.arguments.containsKey("walletName")) {
      return false;
    }
    if (getWalletName() != null ? !getWalletName().equals(that.getWalletName()) : that.getWalletName() != null) {
      return false;
    }
    if (arguments.containsKey("hasMemoTag") != that.arguments.containsKey("hasMemoTag")) {
      return false;
    }
    // Plain != suffices for the primitive flag, while the strings above need null-safe equals.
    if (getHasMemoTag() != that.getHasMemoTag()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getWalletID() != null ? getWalletID().hashCode() : 0);
    result = 31 * result + (getWalletName() != null ? getWalletName().hashCode() : 0);
    result = 31 * result + (getHasMemoTag() ? 1 : 0);
    // hash = 31*(31*(31*(31 + w) + n) + m) + id, where m is 1 or 0. equals skips getActionId(), but getClass
    // already implies the same id.
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    // For example, walletID "w1", walletName "Main" and no memo tag print as
    // ActionCurrencySelectionToCryptoWithdraw(actionId=N){walletID=w1, walletName=Main,
    // hasMemoTag=false}, where N is the resource id.
    return "ActionCurrencySelectionToCryptoWithdraw(actionId=" + getActionId() + "){"
        + "walletID=" + getWalletID()
        + ", walletName=" + getWalletName()
        + ", hasMemoTag=" + getHasMemoTag()
        + "}";
  }
}
