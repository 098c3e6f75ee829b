/*
 * Binds the payment-status layout, a ConstraintLayout root plus eleven views found by ID, to
 * AcceptFormBaseBinding. The public constructor maps twelve slots. The private one hands eleven of
 * them to the base in that class's argument order and keeps slot 0 as rootLayout. It then tags
 * itself on the root view and calls invalidateAll(). executeBindings() only clears the dirty flag,
 * since no variables are stored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.telnoto.app.R;
import com.wang.avi.AVLoadingIndicatorView;

import androidx.databinding.DataBindingComponent;

public class PaymentStatusBinding extends AcceptFormBaseBinding {
	/**
	 * Starts at -1, all bits set; the constructor's call to invalidateAll() replaces it with 1.
	 */
	public long dirtyFlags = -1L;
	public final ConstraintLayout rootLayout;

	public static final SparseIntArray VIEW_IDS;
	static {
		VIEW_IDS = new SparseIntArray();
		// Every view here is found by ID, so indexes run from 1 to 11 and none are left for tagged
		// views.
		VIEW_IDS.put(R.id.viewSwitcher , 1);
		VIEW_IDS.put(R.id.layoutPaymentStatus , 2);
		VIEW_IDS.put(R.id.ivStatus , 3);
		VIEW_IDS.put(R.id.tvStatusTitle , 4);
		VIEW_IDS.put(R.id.tvStatusDesc , 5);
		VIEW_IDS.put(R.id.layoutLoading , 6);
		VIEW_IDS.put(R.id.ivNoConnection , 7);
		VIEW_IDS.put(R.id.tvLoadingTitle , 8);
		VIEW_IDS.put(R.id.loadingStatus , 9);
		VIEW_IDS.put(R.id.btnGoToMain , 10);
		VIEW_IDS.put(R.id.btnRetry , 11);
	}

    public PaymentStatusBinding(DataBindingComponent component , View view) {
		this(component , view , ViewDataBinding.mapBindings(component , view , 12 , null , VIEW_IDS));
	}

	private PaymentStatusBinding(DataBindingComponent component , View view , Object[] bindings) {
		// The base arguments start with btnGoToMain (10) and btnRetry (11), then images 7 and 3,
		// layouts 6 and 2, loading 9 and texts 8, 5 and 4, with the switcher (1) last.
		super(component , view , 0 , (AppCompatButton) bindings[10] , (AppCompatButton) bindings[11] , (AppCompatImageView) bindings[7] , (AppCompatImageView) bindings[3] , (ConstraintLayout) bindings[6] , (ConstraintLayout) bindings[2] , (AVLoadingIndicatorView) bindings[9] , (AppCompatTextView) bindings[8] , (AppCompatTextView) bindings[5] , (AppCompatTextView) bindings[4] , (ViewSwitcher) bindings[1]);
		rootLayout = (ConstraintLayout) bindings[0];
		rootLayout.setTag(null);
        view.setTag(R.id.dataBinding , this);
        // Called last, so every field is assigned before requestRebind() runs.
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
		synchronized(this) {
			dirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Any variable id is accepted and nothing is stored, so setting a variable never changes
		// what executeBindings() does.
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
