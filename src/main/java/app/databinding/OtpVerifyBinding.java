/*
 * Binds the code-verification layout, which has a LinearLayout root, to OtpBaseBinding. The public
 * constructor gathers nine slots. The private one passes eight of them to the base in its argument
 * order, keeps slot 0 as rootLayout and marks everything dirty. Because no variables are held, a
 * rebind only zeroes dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.databinding.ViewDataBinding;

import com.mukesh.OtpView;
import com.telnoto.app.R;
import com.wang.avi.AVLoadingIndicatorView;

import androidx.databinding.DataBindingComponent;

public class OtpVerifyBinding extends OtpBaseBinding {
	public long dirtyFlags = -1L;
	public final LinearLayout rootLayout;

	public static final SparseIntArray VIEW_IDS;
	static {
		VIEW_IDS = new SparseIntArray();
		// Slots start at 1 because mapBindings puts the root in slot 0; the highest index, 8, fits
		// the size 9 passed below.
		VIEW_IDS.put(R.id.guide_title , 1);
		VIEW_IDS.put(R.id.otp_view , 2);
		VIEW_IDS.put(R.id.vs_send_code , 3);
		VIEW_IDS.put(R.id.btn_continue , 4);
		VIEW_IDS.put(R.id.avl_loading , 5);
		VIEW_IDS.put(R.id.tv_edit_mobile , 6);
		VIEW_IDS.put(R.id.vs_retry , 7);
		VIEW_IDS.put(R.id.tv_timer_retry , 8);
	}

    public OtpVerifyBinding(DataBindingComponent component , View view) {
		this(component , view , ViewDataBinding.mapBindings(component , view , 9 , null , VIEW_IDS));
	}

	/**
	 * Traced by slot: btn_continue (4) is stored as titleView, guide_title (1) as subtitleView and
	 * tv_edit_mobile (6) as actionText, while avl_loading (5) reaches the base only as its loading
	 * argument.
	 */
	private OtpVerifyBinding(DataBindingComponent component , View view , Object[] bindings) {
		// Slots 7 and 3 must be ViewSwitchers, as they are cast to that type and stored as
		// vsRetry and vsSendCode.
		super(component , view , 0 , (AVLoadingIndicatorView) bindings[5] , (TextView) bindings[4] , (TextView) bindings[1] , (OtpView) bindings[2] , (TextView) bindings[6] , (TextView) bindings[8] , (ViewSwitcher) bindings[7] , (ViewSwitcher) bindings[3]);
		rootLayout = (LinearLayout) bindings[0];
		rootLayout.setTag(null);
        view.setTag(R.id.dataBinding , this);
        invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			dirtyFlags = 0;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if(dirtyFlags != 0) {
				return true;
			}
			return false;
		}
	}

	@Override
	public void invalidateAll() {
		// Written under the same lock that executeBindings() and hasPendingBindings() use, so a 64-bit write is never seen half
		// done.
		synchronized(this) {
			dirtyFlags = 1;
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
