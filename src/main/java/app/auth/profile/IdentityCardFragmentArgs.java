/*
 * Turns a navigation Bundle into two required arguments: a non-null string stored under
 * "real_state" and a boolean needRefresh. fromBundle checks "real_state" first, then needRefresh,
 * and throws IllegalArgumentException when a key is absent or the string is null. The private
 * constructor means each instance comes from fromBundle and holds both keys. Equality and the hash
 * use the getter values in that same order.
 */
package app.auth.profile;

import android.os.Bundle;

import java.util.HashMap;

public class IdentityCardFragmentArgs {
    public final HashMap arguments = new HashMap();

    private IdentityCardFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static IdentityCardFragmentArgs fromBundle(Bundle bundle) {
        IdentityCardFragmentArgs __result = new IdentityCardFragmentArgs();
        bundle.setClassLoader(IdentityCardFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("real_state")) {
            String realState;
            // A value that is not a string reads back as null and so fails the non-null check
            // below.
            realState = bundle.getString("real_state");
            if (realState == null) {
                throw new IllegalArgumentException("Argument \"real_state\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("real_state", realState);
        } else {
            throw new IllegalArgumentException("Required argument \"real_state\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("needRefresh")) {
            boolean needRefresh;
            // This read yields false when the value is not a boolean, because Bundle.getBoolean
            // falls back to false.
            needRefresh = bundle.getBoolean("needRefresh");
            __result.arguments.put("needRefresh", needRefresh);
        } else {
            throw new IllegalArgumentException("Required argument \"needRefresh\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public boolean getNeedRefresh() {
        // Unboxes the stored Boolean. The cast only succeeds because fromBundle always stores a
        // value under this key.
        return (boolean) arguments.get("needRefresh");
    }

    public String getRealState() {
        return (String) arguments.get("real_state");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        IdentityCardFragmentArgs that = (IdentityCardFragmentArgs) object;
        if (arguments.containsKey("real_state") != that.arguments.containsKey("real_state")) {
            return false;
        }
        if (getRealState() != null ? !getRealState().equals(that.getRealState()) : that.getRealState() != null) {
            return false;
        }
        if (arguments.containsKey("needRefresh") != that.arguments.containsKey("needRefresh")) {
            return false;
        }
        // Plain == works here because both sides are primitive booleans after unboxing.
        return getNeedRefresh() == that.getNeedRefresh();
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: realState "a" (hash 97) and needRefresh true give 31 + 97 = 128, then 128 * 31
        // + 1 = 3969.
        result = 31 * result + (getRealState() != null ? getRealState().hashCode() : 0);
        result = 31 * result + (getNeedRefresh() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "IdentityCardFragmentArgs{"
                + "realState=" + getRealState()
                + ", needRefresh=" + getNeedRefresh()
                + "}";
    }
}
