/*
 * Concrete binding for the address form layout. The public constructor has mapBindings walk the
 * root view into a 29-slot array, using sViewsWithIds for views found by id and sIncludes for
 * three included layouts. The private constructor casts those slots into the base class's fields,
 * registers the included bindings as contained bindings, tags the root with itself and calls
 * invalidateAll. Nothing is bound from variables, so a pass only clears the dirty flags and runs
 * the included bindings. mDirtyFlags, guarded by this object's lock, is the state shared by the
 * pass, invalidation and the pending check.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.telnoto.app.R;
import com.wang.avi.AVLoadingIndicatorView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class AddressFormBinding extends AddressFormBaseBinding {
  /**
   * Sized 29 to match the slot count given to mapBindings. Each setIncludes call below names the
   * slot of the parent view, the include tags, the slots the included roots take and their layout
   * ids.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(29);

  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts with all bits set, and the constructor's invalidateAll call replaces it with 0x8 before
   * any pass runs.
   */
  public long mDirtyFlags = -1L;

  static {
    // Slot 1 holds two custom_sp includes at slots 3 and 4, and slot 2 holds
    // fragment_mobile_verify at slot 5. Slots 0, 1 and 2 are not in sViewsWithIds, so they are
    // found by their tags.
    sIncludes.setIncludes(1, new String[]{"custom_sp", "custom_sp"}, new int[]{3, 4}, new int[]{R.layout.custom_sp, R.layout.custom_sp});
    sIncludes.setIncludes(2, new String[]{"fragment_mobile_verify"}, new int[]{5}, new int[]{R.layout.fragment_mobile_verify});
    // Maps each view id to its slot, covering slots 6 through 28.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_province, 6);
    sViewsWithIds.put(R.id.tv_city, 7);
    sViewsWithIds.put(R.id.fl_province, 8);
    sViewsWithIds.put(R.id.avl_province, 9);
    sViewsWithIds.put(R.id.fl_city, 10);
    sViewsWithIds.put(R.id.avl_city, 11);
    sViewsWithIds.put(R.id.ll_address, 12);
    sViewsWithIds.put(R.id.et_address, 13);
    sViewsWithIds.put(R.id.ll_postal_code, 14);
    sViewsWithIds.put(R.id.et_postal_code, 15);
    sViewsWithIds.put(R.id.cl_pick_image, 16);
    sViewsWithIds.put(R.id.iv_image, 17);
    sViewsWithIds.put(R.id.tv_upload, 18);
    sViewsWithIds.put(R.id.vs_send_address, 19);
    sViewsWithIds.put(R.id.btn_send_address, 20);
    sViewsWithIds.put(R.id.pb_card, 21);
    sViewsWithIds.put(R.id.vf_state_home_bill, 22);
    sViewsWithIds.put(R.id.ll_phone, 23);
    sViewsWithIds.put(R.id.txt_title_phone, 24);
    sViewsWithIds.put(R.id.et_phone_land_line, 25);
    sViewsWithIds.put(R.id.vs_send_phone, 26);
    sViewsWithIds.put(R.id.btn_send_phone, 27);
    sViewsWithIds.put(R.id.accept_state, 28);
  }

  public AddressFormBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }
  /**
   * Casts each slot to its declared type, so a view of another type fails here with a
   * ClassCastException. For example, R.id.et_address maps to slot 13, which becomes etAddress.
   * Slot 0 is the root NestedScrollView.
   */
  private AddressFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 is this binding's local field count. Note that citySpinner gets slot 4 and provinceSpinner gets
    // slot 3.
    super(bindingComponent, root, 3
        , (ConstraintLayout) bindings[28]
        , (AVLoadingIndicatorView) bindings[11]
        , (AVLoadingIndicatorView) bindings[9]
        , (TextView) bindings[20]
        , (TextView) bindings[27]
        , (ConstraintLayout) bindings[16]
        , (EditText) bindings[13]
        , (EditText) bindings[25]
        , (EditText) bindings[15]
        , (FrameLayout) bindings[10]
        , (FrameLayout) bindings[8]
        , (SpinnerBinding) bindings[4]
        , (SpinnerBinding) bindings[3]
        , (OtpBaseBinding) bindings[5]
        , (AppCompatImageView) bindings[17]
        , (LinearLayout) bindings[12]
        , (ConstraintLayout) bindings[1]
        , (LinearLayout) bindings[23]
        , (LinearLayout) bindings[14]
        , (NestedScrollView) bindings[0]
        , (ProgressBar) bindings[21]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        , (TextView) bindings[18]
        , (TextView) bindings[24]
        , (ViewFlipper) bindings[22]
        , (ViewSwitcher) bindings[19]
        , (ViewSwitcher) bindings[26]
        , (ViewSwitcher) bindings[2]
        );
    // the included layouts report their changes to this binding
    if (this.citySpinner != null) {
      setContainedBinding(this.citySpinner);
    }
    if (this.provinceSpinner != null) {
      setContainedBinding(this.provinceSpinner);
    }
    if (this.inOtp != null) {
      setContainedBinding(this.inOtp);
    }
    // Clears the lookup tags that mapBindings used for slots 1, 0 and 2, now that those views are
    // held in fields.
    this.llForm.setTag(null);
    this.scrollView.setTag(null);
    this.vsSendState.setTag(null);
    // Stored under the dataBinding key, so the library can return this binding from the root view
    // later, for example through DataBindingUtil.getBinding.
    root.setTag(R.id.dataBinding, this);
    // Marks everything dirty and schedules the first pass, which also invalidates the three
    // included bindings.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The flags are cleared under the lock before the includes run. An invalidateAll that lands
      // during the pass therefore leaves the flags set for another pass.
      mDirtyFlags = 0L;
    }
    // Runs the included bindings' pending passes in slot order 3, 4, 5: province, then city, then
    // the verification layout.
    executeBindingsOn(provinceSpinner);
    executeBindingsOn(citySpinner);
    executeBindingsOn(inOtp);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Checks this binding's own flags first, under the lock; any non-zero value means a pass is
      // due.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Then checks each included binding in turn, and the first one with pending work ends the
    // check.
    if (provinceSpinner.hasPendingBindings()) {
        return true;
    }
    if (citySpinner.hasPendingBindings()) {
        return true;
    }
    if (inOtp.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any non-zero value marks a pass as due, and executeBindings resets it to zero.
      mDirtyFlags = 0x8L;
    }
    // Each include gets invalidateAll() before this binding's own requestRebind().
    provinceSpinner.invalidateAll();
    citySpinner.invalidateAll();
    inOtp.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed to each included binding so that all three follow the same owner as this one.
    this.provinceSpinner.setLifecycleOwner(lifecycleOwner);
    this.citySpinner.setLifecycleOwner(lifecycleOwner);
    this.inOtp.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any variable id and stores nothing, so no call changes what a pass does.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means that no change report from an observed field triggers a rebind.
    return false;
  }
}
