/*
 * Packages the navigation from the send-email screen to the address screen. The constructor checks
 * four values and stores them in the arguments map, getArguments turns them into a Bundle with
 * matching keys, and getActionId names the navigation-graph action to run. Typed getters read the
 * map back, and equals, hashCode and toString are built on those getters, so instances carrying
 * identical values behave the same in comparisons and as map keys.
 */
package app.profile.email;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.telnoto.app.R;

import java.util.HashMap;

public class ActionSendEmailFragmentToAddressFragment implements NavDirections {
  /**
   * Raw map from argument name to value. Values are stored boxed, so the getters cast and unbox on
   * the way out, and a value of the wrong type would surface as a ClassCastException.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public ActionSendEmailFragmentToAddressFragment(boolean needRefresh, @NonNull String stepId,
      @NonNull String setState, @NonNull String setStatePhone,
      EmptyEmailStepArgs emptyEmailStepArgs) {
    this.arguments.put("needRefresh", needRefresh);
    // A null string is rejected with IllegalArgumentException before anything is stored, because
    // the annotation is not enforced at runtime.
    if (stepId == null) {
      throw new IllegalArgumentException("Argument \"stepId\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("stepId", stepId);
    if (setState == null) {
      throw new IllegalArgumentException("Argument \"setState\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("setState", setState);
    if (setStatePhone == null) {
      throw new IllegalArgumentException("Argument \"setStatePhone\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("setStatePhone", setStatePhone);
  }

  @NonNull
  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // The Bundle keys mirror the map keys, and the destination has to read the same names to get
    // these values.
    if (arguments.containsKey("needRefresh")) {
      boolean needRefresh = (boolean) arguments.get("needRefresh");
      __result.putBoolean("needRefresh", needRefresh);
    }
    if (arguments.containsKey("stepId")) {
      String stepId = (String) arguments.get("stepId");
      __result.putString("stepId", stepId);
    }
    if (arguments.containsKey("setState")) {
      String setState = (String) arguments.get("setState");
      __result.putString("setState", setState);
    }
    if (arguments.containsKey("setStatePhone")) {
      String setStatePhone = (String) arguments.get("setStatePhone");
      __result.putString("setStatePhone", setStatePhone);
    }
    return __result;
  }

  @Override
  @IdRes
  @SuppressWarnings("unchecked")
  public int getActionId() {
    // Resource id of the navigation-graph action, which the navigation controller uses to pick the
    // destination.
    return R.id.action_sendEmailFragment_to_addressFragment;
  }

  @SuppressWarnings("unchecked")
  public boolean getNeedRefresh() {
    return (boolean) arguments.get("needRefresh");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getStepId() {
    return (String) arguments.get("stepId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getSetState() {
    return (String) arguments.get("setState");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getSetStatePhone() {
    return (String) arguments.get("setStatePhone");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Requires exactly this class, so an instance of a subclass never compares equal.
    if (object == null || ActionSendEmailFragmentToAddressFragment.class != object.getClass()) {
        return false;
    }
    ActionSendEmailFragmentToAddressFragment that = (ActionSendEmailFragmentToAddressFragment) object;
    if (arguments.containsKey("needRefresh") != that.arguments.containsKey("needRefresh")) {
      return false;
    }
    if (getNeedRefresh() != that.getNeedRefresh()) {
      return false;
    }
    if (arguments.containsKey("stepId") != that.arguments.containsKey("stepId")) {
      return false;
    }
    // Null-tolerant string comparison: two nulls count as equal, and otherwise String.equals
    // decides.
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
    // Each step multiplies the running result by 31 and adds the next value's hash. With
    // needRefresh false, the first step is 31 * 1 + 0 = 31. The action id is mixed in as the final
    // term.
    result = 31 * result + (getNeedRefresh() ? 1 : 0);
    result = 31 * result + (getStepId() != null ? getStepId().hashCode() : 0);
    result = 31 * result + (getSetState() != null ? getSetState().hashCode() : 0);
    result = 31 * result + (getSetStatePhone() != null ? getSetStatePhone().hashCode() : 0);
    result = 31 * result + R.id.action_sendEmailFragment_to_addressFragment;
    return result;
  }

  @Override
  public String toString() {
    // Lists the action id and all four argument values for debugging.
    return "ActionSendEmailFragmentToAddressFragment(actionId=" + R.id.action_sendEmailFragment_to_addressFragment + "){"
        + "needRefresh=" + getNeedRefresh()
        + ", stepId=" + getStepId()
        + ", setState=" + getSetState()
        + ", setStatePhone=" + getSetStatePhone()
        + "}";
  }
}
