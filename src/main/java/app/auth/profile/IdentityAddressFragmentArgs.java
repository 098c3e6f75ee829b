/*
 * Reads four required navigation arguments from a Bundle into a string-keyed map and exposes them
 * through typed getters. fromBundle checks the keys in order (needRefresh, stepId, setState,
 * setStatePhone) and throws IllegalArgumentException at the first one that is missing. It also
 * throws if any of the three strings is null. Because the constructor is private, fromBundle is
 * the only way to build an instance, so every instance starts with all four keys present. equals,
 * hashCode and toString are built only from the getter values.
 */
package app.auth.profile;

import android.os.Bundle;

import java.util.HashMap;

public class IdentityAddressFragmentArgs {
    /**
     * A raw map from argument name to its boxed value. The getters cast on read, so each key must
     * hold the type its getter expects.
     */
    public final HashMap arguments = new HashMap();

    private IdentityAddressFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static IdentityAddressFragmentArgs fromBundle(Bundle bundle) {
        IdentityAddressFragmentArgs __result = new IdentityAddressFragmentArgs();
        // The class loader is set before any value is read, so unparcelling uses this class's
        // loader.
        bundle.setClassLoader(IdentityAddressFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("needRefresh")) {
            boolean needRefresh;
            // Bundle.getBoolean returns false for a key mapped to a non-boolean, so a wrongly
            // typed needRefresh is read as false instead of being rejected.
            needRefresh = bundle.getBoolean("needRefresh");
            __result.arguments.put("needRefresh", needRefresh);
        } else {
            throw new IllegalArgumentException("Required argument \"needRefresh\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("stepId")) {
            String stepId;
            // Bundle.getString returns null for a non-string value, so a wrongly typed stepId
            // fails the null check below with the non-null message.
            stepId = bundle.getString("stepId");
            if (stepId == null) {
                throw new IllegalArgumentException("Argument \"stepId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("stepId", stepId);
        } else {
            throw new IllegalArgumentException("Required argument \"stepId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("setState")) {
            String setState;
            setState = bundle.getString("setState");
            if (setState == null) {
                throw new IllegalArgumentException("Argument \"setState\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("setState", setState);
        } else {
            throw new IllegalArgumentException("Required argument \"setState\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("setStatePhone")) {
            String setStatePhone;
            setStatePhone = bundle.getString("setStatePhone");
            if (setStatePhone == null) {
                throw new IllegalArgumentException("Argument \"setStatePhone\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("setStatePhone", setStatePhone);
        } else {
            throw new IllegalArgumentException("Required argument \"setStatePhone\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public boolean getNeedRefresh() {
        // Unboxing the map value throws NullPointerException if the key is absent. fromBundle
        // always stores it, so only direct edits to the public map could remove it.
        return (boolean) arguments.get("needRefresh");
    }

    public String getSetState() {
        return (String) arguments.get("setState");
    }

    public String getSetStatePhone() {
        return (String) arguments.get("setStatePhone");
    }

    public String getStepId() {
        return (String) arguments.get("stepId");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        IdentityAddressFragmentArgs that = (IdentityAddressFragmentArgs) object;
        // Key presence is compared before the values. For two instances from fromBundle this
        // always matches, so only the value comparisons decide the result.
        if (arguments.containsKey("needRefresh") != that.arguments.containsKey("needRefresh")) {
            return false;
        }
        if (getNeedRefresh() != that.getNeedRefresh()) {
            return false;
        }
        if (arguments.containsKey("stepId") != that.arguments.containsKey("stepId")) {
            return false;
        }
        if (getStepId() != null ? !getStepId().equals(that.getStepId()) : that.getStepId() != null) {
            return false;
        }
        if (arguments.containsKey("setState") != that.arguments.containsKey("setState")) {
            return false;
        }
        if (getSetState() != null ? !getSetState().equals(that.getSetState()) : that.getSetState() != null) {
            return false;
        }
        if (arguments.containsKey("setStatePhone") != that.arguments.containsKey("setStatePhone")) {
            return false;
        }
        if (getSetStatePhone() != null ? !getSetStatePhone().equals(that.getSetStatePhone()) : that.getSetStatePhone() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // The hash is built in the same 31-multiplier order as the fields. For example, with
        // needRefresh false and all three strings "a" (hash 97), the steps are 31, then 1058, then
        // 32895, then 1019842.
        result = 31 * result + (getNeedRefresh() ? 1 : 0);
        result = 31 * result + (getStepId() != null ? getStepId().hashCode() : 0);
        result = 31 * result + (getSetState() != null ? getSetState().hashCode() : 0);
        result = 31 * result + (getSetStatePhone() != null ? getSetStatePhone().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The labels match the bundle keys and show the getter values, including false for
        // needRefresh.
        return "IdentityAddressFragmentArgs{"
                + "needRefresh=" + getNeedRefresh()
                + ", stepId=" + getStepId()
                + ", setState=" + getSetState()
                + ", setStatePhone=" + getSetStatePhone()
                + "}";
    }
}
