/*
 * Holds the needRefresh flag parsed from a navigation Bundle and gives it value-based equals,
 * hashCode and toString.
 */
package app.auth.profile;

import android.os.Bundle;

import java.util.HashMap;

public class IdentityBankFragmentArgs {
  public final HashMap arguments = new HashMap();

  /**
   * The constructor is private, so fromBundle is the only way to build an instance and the
   * needRefresh entry is always present.
   */
  private IdentityBankFragmentArgs() {
  }

  public static IdentityBankFragmentArgs fromBundle(Bundle bundle) {
    IdentityBankFragmentArgs __result = new IdentityBankFragmentArgs();
    // The class loader is set before any read so that parcelled values in the Bundle can be
    // unmarshalled with this app's classes.
    bundle.setClassLoader(IdentityBankFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("needRefresh")) {
      boolean needRefresh = bundle.getBoolean("needRefresh");
      __result.arguments.put("needRefresh", needRefresh);
    } else {
      // There is no default value, so a Bundle lacking needRefresh fails here at once instead of
      // leaving an unset flag to surface later.
      throw new IllegalArgumentException("Required argument \"needRefresh\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public boolean getNeedRefresh() {
    return (boolean) arguments.get("needRefresh");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    IdentityBankFragmentArgs that = (IdentityBankFragmentArgs) object;
    if (arguments.containsKey("needRefresh") != that.arguments.containsKey("needRefresh")) {
      return false;
    }
    if (getNeedRefresh() != that.getNeedRefresh()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getNeedRefresh() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "IdentityBankFragmentArgs{"
        + "needRefresh=" + getNeedRefresh()
        + "}";
  }
}
