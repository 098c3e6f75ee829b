/*
 * Reads the required non-null string mobile from a navigation Bundle into a map, and compares,
 * hashes and prints instances by that value alone.
 */
package app.ui.profile.mobile;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class VerifyMobileFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    private VerifyMobileFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static VerifyMobileFragmentArgs fromBundle(Bundle bundle) {
        VerifyMobileFragmentArgs __result = new VerifyMobileFragmentArgs();
        // Set before reading so values in the bundle are loaded with this app's class loader.
        bundle.setClassLoader(VerifyMobileFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("mobile")) {
            String mobile;
            mobile = bundle.getString("mobile");
            // getString returns null when the key maps to null, so a present but null value is
            // rejected separately from a missing key.
            if (mobile == null) {
                throw new IllegalArgumentException("Argument \"mobile\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("mobile", mobile);
        } else {
            throw new IllegalArgumentException("Required argument \"mobile\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getMobile() {
        return (String) arguments.get("mobile");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        VerifyMobileFragmentArgs that = (VerifyMobileFragmentArgs) object;
        if (arguments.containsKey("mobile") != that.arguments.containsKey("mobile")) {
            return false;
        }
        // Null-safe comparison, although fromBundle never stores null, so instances it builds hold
        // non-null values.
        if (getMobile() != null ? !getMobile().equals(that.getMobile()) : that.getMobile() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: mobile "a" has hashCode 97, giving 31 * 1 + 97 = 128.
        result = 31 * result + (getMobile() != null ? getMobile().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "VerifyMobileFragmentArgs{"
                + "mobile=" + getMobile()
                + "}";
    }
}
