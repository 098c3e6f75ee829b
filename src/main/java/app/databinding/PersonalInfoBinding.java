/*
 * Concrete binding for a layout with a toolbar, a loading-state view, many text and image rows,
 * and expandable card and IBAN sections. The public constructor has mapBindings walk the tree into
 * 39 slots using sIncludes and sViewsWithIds, and the private one casts 36 of them into
 * BaseDetailBinding's constructor, then keeps the root and two section layouts. Invalidation,
 * pending checks, execution and the lifecycle owner are forwarded to the superclass fields
 * firstInclude and secondInclude. Pending state is the mDirtyFlags word, guarded by the instance
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.cachapa.expandablelayout.ExpandableLayout;

public class PersonalInfoBinding extends BaseDetailBinding
{
  /**
   * Sized 39 to match the slot count passed to mapBindings. Include slots registered in the static block
   * must stay below it.
   */
  public static final IncludedLayouts sIncludes = new IncludedLayouts(39);

  /**
   * Maps view ids to slots; the static block fills 4, 5 and 8 to 38, while 6 and 7 are left to
   * sIncludes.
   */
  public static final SparseIntArray sViewsWithIds;

  public final ConstraintLayout rootLayout;

  public final LinearLayout cardSection;

  public final LinearLayout ibanSection;

  /**
   * Bit set of pending changes. Starts at -1 (all bits set) until invalidateAll sets it to 4.
   */
  public long mDirtyFlags;

  public PersonalInfoBinding(final androidx.databinding.DataBindingComponent bindingComponent,
      final View root) {
    // mapBindings returns one Object per slot: plain slots hold views, and include slots 6 and 7
    // hold the bindings of item_card and item_iban.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
  }

  private PersonalInfoBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Each cast must match the view placed in that slot, and the order must follow
    // BaseDetailBinding's parameters; slot 4 (in_toolbar) and slot 5 (loading_status) are bound
    // here through ToolbarBinding.bind and MarketStateBinding.bind, giving null when the slot is
    // empty, and slot 1 goes last.
    super(bindingComponent, root, 2
        , (TextView) bindings[27]
        , (TextView) bindings[35]
        , (ExpandableLayout) bindings[25]
        , (ExpandableLayout) bindings[33]
        , (BaseCodeInputBinding) bindings[6]
        , (IbanInputBinding) bindings[7]
        , (bindings[4] != null) ? ToolbarBinding.bind((View) bindings[4]) : null
        , (AppCompatImageView) bindings[32]
        , (AppCompatImageView) bindings[24]
        , (AppCompatImageView) bindings[14]
        , (AppCompatImageView) bindings[9]
        , (AppCompatImageView) bindings[16]
        , (AppCompatImageView) bindings[22]
        , (AppCompatImageView) bindings[20]
        , (bindings[5] != null) ? MarketStateBinding.bind((View) bindings[5]) : null
        , (ProgressBar) bindings[28]
        , (ProgressBar) bindings[36]
        , (RecyclerView) bindings[30]
        , (RecyclerView) bindings[38]
        , (TextView) bindings[31]
        , (TextView) bindings[23]
        , (TextView) bindings[21]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[10]
        , (TextView) bindings[13]
        , (TextView) bindings[8]
        , (TextView) bindings[15]
        , (TextView) bindings[19]
        , (TextView) bindings[18]
        , (TextView) bindings[17]
        , (ViewSwitcher) bindings[29]
        , (ViewSwitcher) bindings[37]
        , (ViewSwitcher) bindings[26]
        , (ViewSwitcher) bindings[34]
        , (ViewSwitcher) bindings[1]
    );
    this.mDirtyFlags = -1L;
    // link the included layouts to this binding
    if (firstInclude != null) {
      // Makes the include route its rebind requests through this binding, so a change inside it
      // comes back as one rebind here.
      setContainedBinding(firstInclude);
    }
    if (secondInclude != null) {
      setContainedBinding(secondInclude);
    }
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.cardSection = (LinearLayout) bindings[2];
    this.cardSection.setTag(null);
    this.ibanSection = (LinearLayout) bindings[3];
    this.ibanSection.setTag(null);
    // vsType is a superclass field, so it must be non-null by this point or setTag throws a
    // NullPointerException.
    this.vsType.setTag(null);
    // Tagged only after every field is assigned, and invalidateAll runs only after that.
    root.setTag(com.telnoto.app.R.id.dataBinding, this);
    // invalidateAll sets the flags to a non-zero value, so the first hasPendingBindings call reports pending work.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Clearing the flags comes first, under the lock, so an invalidation that arrives while the
      // includes execute sets fresh bits and is not lost.
      this.mDirtyFlags = 0L;
    }
    executeBindingsOn(firstInclude);
    executeBindingsOn(secondInclude);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    // firstInclude and secondInclude are dereferenced without a null check here and in
    // invalidateAll and setLifecycleOwner, so both must be non-null once construction reaches
    // invalidateAll.
    if (firstInclude.hasPendingBindings()) {
      return true;
    }
    if (secondInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 4 is 1 << 2, one place above local field ids 0 and 1 that the super call reserves with a
      // count of 2; like any non-zero value it keeps hasPendingBindings true.
      this.mDirtyFlags = 4L;
    }
    firstInclude.invalidateAll();
    secondInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    firstInclude.setLifecycleOwner(lifecycleOwner);
    secondInclude.setLifecycleOwner(lifecycleOwner);
  }

  static {
    // Slot 2 (cardSection) hosts item_card at slot 6, read as firstInclude. Slot 3 (ibanSection) hosts
    // item_iban at slot 7, read as secondInclude.
    sIncludes.setIncludes(2, new String[] {"item_card"}, new int[] {6}, new int[] {com.telnoto.app.R.layout.item_card});
    sIncludes.setIncludes(3, new String[] {"item_iban"}, new int[] {7}, new int[] {com.telnoto.app.R.layout.item_iban});
    // Slots 4 and 5 are found by id like plain views; the constructor then binds them with
    // ToolbarBinding.bind and MarketStateBinding.bind instead of through sIncludes.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.telnoto.app.R.id.in_toolbar, 4);
    sViewsWithIds.put(com.telnoto.app.R.id.loading_status, 5);
    // Slots 8 to 38 follow without gaps, so 38 is the highest index and the size of 39 leaves no
    // spare; a new view needs slot 39 and both the sIncludes and mapBindings sizes raised
    // together.
    sViewsWithIds.put(com.telnoto.app.R.id.tv_personal_info, 8);
    sViewsWithIds.put(com.telnoto.app.R.id.iv_shadow_line, 9);
    sViewsWithIds.put(com.telnoto.app.R.id.tv_name, 10);
    sViewsWithIds.put(com.telnoto.app.R.id.tv_family, 11);
    sViewsWithIds.put(com.telnoto.app.R.id.tv_mobile, 12);
    sViewsWithIds.put(com.telnoto.app.R.id.tv_password, 13);
    sViewsWithIds.put(com.telnoto.app.R.id.iv_edit, 14);
    sViewsWithIds.put(com.telnoto.app.R.id.tv_profile, 15);
    sViewsWithIds.put(com.telnoto.app.R.id.iv_shadow_line1, 16);
    sViewsWithIds.put(com.telnoto.app.R.id.tv_user_level, 17);
    sViewsWithIds.put(com.telnoto.app.R.id.tv_transaction_fee, 18);
    sViewsWithIds.put(com.telnoto.app.R.id.tv_total_volume, 19);
    sViewsWithIds.put(com.telnoto.app.R.id.iv_volume, 20);
    sViewsWithIds.put(com.telnoto.app.R.id.tv_bank_info, 21);
    sViewsWithIds.put(com.telnoto.app.R.id.iv_shadow_line2, 22);
    sViewsWithIds.put(com.telnoto.app.R.id.tv_bank_card, 23);
    sViewsWithIds.put(com.telnoto.app.R.id.iv_add_card, 24);
    sViewsWithIds.put(com.telnoto.app.R.id.ex_card, 25);
    sViewsWithIds.put(com.telnoto.app.R.id.vs_send_card, 26);
    sViewsWithIds.put(com.telnoto.app.R.id.btn_save_card, 27);
    sViewsWithIds.put(com.telnoto.app.R.id.pb_card, 28);
    sViewsWithIds.put(com.telnoto.app.R.id.vs_cards, 29);
    sViewsWithIds.put(com.telnoto.app.R.id.rv_cards, 30);
    sViewsWithIds.put(com.telnoto.app.R.id.tv_bank_account, 31);
    sViewsWithIds.put(com.telnoto.app.R.id.iv_add_account, 32);
    sViewsWithIds.put(com.telnoto.app.R.id.ex_iban, 33);
    sViewsWithIds.put(com.telnoto.app.R.id.vs_send_iban, 34);
    sViewsWithIds.put(com.telnoto.app.R.id.btn_save_iban, 35);
    sViewsWithIds.put(com.telnoto.app.R.id.pb_iban, 36);
    sViewsWithIds.put(com.telnoto.app.R.id.vs_iban, 37);
    sViewsWithIds.put(com.telnoto.app.R.id.rv_ibans, 38);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id is accepted without storing the value, so no setter call marks
    // mDirtyFlags.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // false tells ViewDataBinding that no observed field change needs a rebind.
    return false;
  }
}
