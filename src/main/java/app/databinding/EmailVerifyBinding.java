/*
 * Concrete binding for the email verify layout. mapBindings collects five slots: slot 0 is the
 * root LinearLayout, kept in emailLayout, and slots 1 to 4 are found by id. The private
 * constructor hands slots 1 to 4 to EmailVerifyBaseBinding. setVariable stores nothing, and a pass
 * only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.telnoto.app.R;
import com.wang.avi.AVLoadingIndicatorView;

import androidx.databinding.DataBindingComponent;

public class EmailVerifyBinding extends EmailVerifyBaseBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  public final LinearLayout emailLayout;

  static {
    sViewsWithIds.put(R.id.et_email, 1);
    sViewsWithIds.put(R.id.vs_send_email, 2);
    sViewsWithIds.put(R.id.btn_accept, 3);
    sViewsWithIds.put(R.id.avl_loading, 4);
  }

  public EmailVerifyBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  /**
   * The base expects avlLoading, btnAccept, etEmail and vsSendEmail in that order, so slots 4, 3,
   * 1 and 2 are passed. For example, et_email maps to slot 1 and ends up in etEmail.
   */
  private EmailVerifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AVLoadingIndicatorView) bindings[4]
        , (TextView) bindings[3]
        , (EditText) bindings[1]
        , (ViewSwitcher) bindings[2]
        );
    this.emailLayout = (LinearLayout) bindings[0];
    this.emailLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Leaves mDirtyFlags at 0x1, so hasPendingBindings stays true until the first scheduled pass
    // runs executeBindings.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
