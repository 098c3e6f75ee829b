/*
 * Parses the required boolean needRefresh from a navigation Bundle into a map, and bases equality,
 * hashing and the string form on that single entry.
 */
package app.ui.profile.mobile;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SendMobileFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    private SendMobileFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static SendMobileFragmentArgs fromBundle(Bundle bundle) {
        SendMobileFragmentArgs __result = new SendMobileFragmentArgs();
        // Set before reading so values in the bundle are loaded with this app's class loader.
        bundle.setClassLoader(SendMobileFragmentArgs.class.getClassLoader());
        // A missing key throws instead of taking the false that bundle.getBoolean would return for
        // it.
        if (bundle.containsKey("needRefresh")) {
            boolean needRefresh;
            needRefresh = bundle.getBoolean("needRefresh");
            __result.arguments.put("needRefresh", needRefresh);
        } else {
            throw new IllegalArgumentException("Required argument \"needRefresh\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getNeedRefresh() {
        // fromBundle always stores this key, so the unboxing finds a value unless the public map
        // is changed.
        return (boolean) arguments.get("needRefresh");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SendMobileFragmentArgs that = (SendMobileFragmentArgs) object;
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
        // Example: true gives 31 * 1 + 1 = 32, while false gives 31.
        result = 31 * result + (getNeedRefresh() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SendMobileFragmentArgs{"
                + "needRefresh=" + getNeedRefresh()
                + "}";
    }
}
