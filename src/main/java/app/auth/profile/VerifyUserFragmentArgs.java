/*
 * Extracts two required arguments, a boolean needRefresh and a non-null string setStatePhoto, from
 * a navigation Bundle. fromBundle checks needRefresh first and throws IllegalArgumentException if
 * either key is missing or setStatePhoto is null. Only fromBundle can build an instance, so each
 * one holds both keys in its map. The getters, equals, hashCode and toString all read from that
 * map.
 */
package app.auth.profile;

import android.os.Bundle;

import java.util.HashMap;

public class VerifyUserFragmentArgs {
    public final HashMap arguments = new HashMap();

    private VerifyUserFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static VerifyUserFragmentArgs fromBundle(Bundle bundle) {
        VerifyUserFragmentArgs __result = new VerifyUserFragmentArgs();
        bundle.setClassLoader(VerifyUserFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("needRefresh")) {
            boolean needRefresh;
            // A present but non-boolean value is read as false rather than raising an error.
            needRefresh = bundle.getBoolean("needRefresh");
            __result.arguments.put("needRefresh", needRefresh);
        } else {
            throw new IllegalArgumentException("Required argument \"needRefresh\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("setStatePhoto")) {
            String setStatePhoto;
            setStatePhoto = bundle.getString("setStatePhoto");
            // Also catches a setStatePhoto stored as a non-string, since Bundle.getString returns
            // null in that case.
            if (setStatePhoto == null) {
                throw new IllegalArgumentException("Argument \"setStatePhoto\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("setStatePhoto", setStatePhoto);
        } else {
            throw new IllegalArgumentException("Required argument \"setStatePhoto\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public boolean getNeedRefresh() {
        // Throws NullPointerException on unboxing if the key is gone. This cannot happen to an
        // instance straight from fromBundle.
        return (boolean) arguments.get("needRefresh");
    }

    public String getSetStatePhoto() {
        return (String) arguments.get("setStatePhoto");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        VerifyUserFragmentArgs that = (VerifyUserFragmentArgs) object;
        // The presence checks always agree for instances from fromBundle, so the value checks that
        // follow decide equality.
        if (arguments.containsKey("needRefresh") != that.arguments.containsKey("needRefresh")) {
            return false;
        }
        if (getNeedRefresh() != that.getNeedRefresh()) {
            return false;
        }
        if (arguments.containsKey("setStatePhoto") != that.arguments.containsKey("setStatePhoto")) {
            return false;
        }
        if (getSetStatePhoto() != null ? !getSetStatePhoto().equals(that.getSetStatePhoto()) : that.getSetStatePhoto() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: needRefresh true gives 31 + 1 = 32, and setStatePhoto "a" (hash 97) then gives
        // 32 * 31 + 97 = 1089.
        result = 31 * result + (getNeedRefresh() ? 1 : 0);
        result = 31 * result + (getSetStatePhoto() != null ? getSetStatePhoto().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "VerifyUserFragmentArgs{"
                + "needRefresh=" + getNeedRefresh()
                + ", setStatePhoto=" + getSetStatePhoto()
                + "}";
    }
}
