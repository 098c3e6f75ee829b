/*
 * Concrete binding for the card and IBAN layout. The public constructor has mapBindings walk the
 * view tree once into 17 slots, and the private one casts those slots into CardListBinding's
 * fields and keeps the scroll root and two section layouts. item_card and item_iban are nested
 * bindings, linked as contained bindings, and invalidation, pending checks, execution and the
 * lifecycle owner are passed on to both. Mutable state is the mDirtyFlags word, read and written
 * under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnoto.app.R;

public class CardsFragmentBinding extends CardListBinding {

  /**
   * Size 17 must equal the slot count passed to mapBindings.
   */
  public static final IncludedLayouts sIncludes = new IncludedLayouts(17);

  /**
   * Maps a view id to its slot in the mapBindings array; the static block fills slots 5 to 16
   * here, while 3 and 4 come from sIncludes.
   */
  public static final SparseIntArray sViewsWithIds;

  public final NestedScrollView scrollRoot;

  public final LinearLayout cardSection;

  public final LinearLayout ibanSection;

  public long mDirtyFlags;

  public CardsFragmentBinding(final androidx.databinding.DataBindingComponent bindingComponent,
      final View root) {
    // mapBindings returns an Object array of 17 slots, and each include slot holds that layout's
    // own binding rather than its view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private CardsFragmentBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Casts must match the view type in each slot and follow CardListBinding's parameter order:
    // for example slot 16 (btn_go_next) becomes goNextButton and slot 5 (vs_card_list) becomes
    // cardListSwitcher.
    super(bindingComponent, root, 2
        , (TextView) bindings[16]
        , (TextView) bindings[8]
        , (TextView) bindings[13]
        , (BaseCodeInputBinding) bindings[3]
        , (IbanInputBinding) bindings[4]
        , (ProgressBar) bindings[9]
        , (ProgressBar) bindings[14]
        , (RecyclerView) bindings[6]
        , (RecyclerView) bindings[11]
        , (ViewSwitcher) bindings[5]
        , (ViewSwitcher) bindings[15]
        , (ViewSwitcher) bindings[10]
        , (ViewSwitcher) bindings[7]
        , (ViewSwitcher) bindings[12]
    );
    this.mDirtyFlags = -1L;
    // link the included layouts to this binding
    if (cardItem != null) {
      setContainedBinding(cardItem);
    }
    if (ibanItem != null) {
      setContainedBinding(ibanItem);
    }
    this.scrollRoot = (NestedScrollView) bindings[0];
    this.scrollRoot.setTag(null);
    this.cardSection = (LinearLayout) bindings[1];
    this.cardSection.setTag(null);
    this.ibanSection = (LinearLayout) bindings[2];
    this.ibanSection.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // Clears its own flags, then each include's through executeBindingsOn. Both includes must be non-null here.
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
    executeBindingsOn(cardItem);
    executeBindingsOn(ibanItem);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    // Own flags are checked under the lock; the includes are asked afterwards, outside it, and
    // either one pending makes the whole binding pending.
    if (cardItem.hasPendingBindings()) {
      return true;
    }
    if (ibanItem.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets 4, as in the personal info binding, then resets both includes before requestRebind.
      this.mDirtyFlags = 4L;
    }
    cardItem.invalidateAll();
    ibanItem.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    cardItem.setLifecycleOwner(lifecycleOwner);
    ibanItem.setLifecycleOwner(lifecycleOwner);
  }

  static {
    // setIncludes(1, ...) registers item_card as included inside slot 1, the card section, and
    // puts its binding in slot 3; the next line does the same for item_iban inside slot 2 with its
    // binding in slot 4.
    sIncludes.setIncludes(1, new String[] {"item_card"}, new int[] {3}, new int[] {R.layout.item_card});
    sIncludes.setIncludes(2, new String[] {"item_iban"}, new int[] {4}, new int[] {R.layout.item_iban});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vs_card_list, 5);
    sViewsWithIds.put(R.id.rv_card, 6);
    sViewsWithIds.put(R.id.vs_send_card, 7);
    sViewsWithIds.put(R.id.btn_save_card, 8);
    sViewsWithIds.put(R.id.pb_card, 9);
    sViewsWithIds.put(R.id.vs_iban_list, 10);
    sViewsWithIds.put(R.id.rv_iban, 11);
    sViewsWithIds.put(R.id.vs_send_iban, 12);
    sViewsWithIds.put(R.id.btn_save_iban, 13);
    sViewsWithIds.put(R.id.pb_iban, 14);
    sViewsWithIds.put(R.id.vs_go_next, 15);
    sViewsWithIds.put(R.id.btn_go_next, 16);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The value is not stored and every call returns true, so setting a variable never changes
    // mDirtyFlags.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means a change to an observed field never schedules a rebind.
    return false;
  }
}
