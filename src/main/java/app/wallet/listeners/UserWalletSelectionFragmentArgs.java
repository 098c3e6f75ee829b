/*
 * Reads the required paymentType string out of a navigation Bundle into the arguments map, which
 * getPaymentType, equals, hashCode and toString then use. The constructor is private, so instances
 * come only from fromBundle.
 */
package app.wallet.listeners;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class UserWalletSelectionFragmentArgs {
  public final HashMap arguments = new HashMap();

  private UserWalletSelectionFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static UserWalletSelectionFragmentArgs fromBundle(Bundle bundle) {
    UserWalletSelectionFragmentArgs __result = new UserWalletSelectionFragmentArgs();
    // Sets the app's class loader on the Bundle before any read; a null bundle throws
    // NullPointerException here.
    bundle.setClassLoader(UserWalletSelectionFragmentArgs.class.getClassLoader());
    // Only a missing key throws. A key present with a null value is stored as null, because the
    // result of getString is not checked.
    if (bundle.containsKey("paymentType")) {
      String paymentType = bundle.getString("paymentType");
      __result.arguments.put("paymentType", paymentType);
    } else {
      throw new IllegalArgumentException("Required argument \"paymentType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getPaymentType() {
    return (String) arguments.get("paymentType");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    UserWalletSelectionFragmentArgs that = (UserWalletSelectionFragmentArgs) object;
    // Key presence is compared first, then the strings with null-safe equals.
    if (arguments.containsKey("paymentType") != that.arguments.containsKey("paymentType")) {
      return false;
    }
    if (getPaymentType() != null ? !getPaymentType().equals(that.getPaymentType()) : that.getPaymentType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The hash is 31 plus the string's hash, or 31 when paymentType is null.
    result = 31 * result + (getPaymentType() != null ? getPaymentType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "UserWalletSelectionFragmentArgs{"
        + "paymentType=" + getPaymentType()
        + "}";
  }
}
