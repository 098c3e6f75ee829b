/*
 * Binds the withdrawal form layout to ProfileFormBaseBinding. The layout has a ConstraintLayout
 * root, an optional toolbar include and thirty-one other views found by ID, among them the amount,
 * destination, tag/memo and verification-code inputs and the btnSubmit and btnVerify buttons. The
 * public constructor collects thirty-three slots. The private one casts slots 1 to 32 into the
 * base class's argument order, keeps slot 0 as rootLayout, attaches itself to the root and
 * schedules a rebind. The dirty flag is the only state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.telnoto.app.R;
import com.wang.avi.AVLoadingIndicatorView;

import androidx.databinding.DataBindingComponent;

public class WithdrawFormBinding extends ProfileFormBaseBinding {
	public long dirtyFlags = -1L;
	public final ConstraintLayout rootLayout;

	public static final SparseIntArray VIEW_IDS;
	static {
		VIEW_IDS = new SparseIntArray();
		// Indexes 1 to 32 cover every ID, so the array size of 33 below leaves slot 0 for the
		// root; adding an ID means raising that size.
		VIEW_IDS.put(R.id.toolbar , 1);
		VIEW_IDS.put(R.id.layoutPrepare , 2);
		VIEW_IDS.put(R.id.tvWithdrawDesc , 3);
		VIEW_IDS.put(R.id.tv_amount , 4);
		VIEW_IDS.put(R.id.et_amount , 5);
		VIEW_IDS.put(R.id.tvBalanceLabel , 6);
		VIEW_IDS.put(R.id.tvBalance , 7);
		VIEW_IDS.put(R.id.minWithdrawLabel , 8);
		VIEW_IDS.put(R.id.minWithdraw , 9);
		VIEW_IDS.put(R.id.tvDestinationWalletAddress , 10);
		VIEW_IDS.put(R.id.etDestinationWalletAddress , 11);
		VIEW_IDS.put(R.id.walletAddressWarning , 12);
		VIEW_IDS.put(R.id.layoutTagMemo , 13);
		VIEW_IDS.put(R.id.tvTagMemo , 14);
		VIEW_IDS.put(R.id.switchTagMemo , 15);
		VIEW_IDS.put(R.id.tvSwitchLabel , 16);
		VIEW_IDS.put(R.id.etTagMemo , 17);
		VIEW_IDS.put(R.id.tagMemoWarning , 18);
		VIEW_IDS.put(R.id.tvWithdrawFeeLabel , 19);
		VIEW_IDS.put(R.id.tvWithdrawFee , 20);
		VIEW_IDS.put(R.id.transferFeeWarning , 21);
		VIEW_IDS.put(R.id.btnSubmit , 22);
		VIEW_IDS.put(R.id.loadingBtnSubmit , 23);
		VIEW_IDS.put(R.id.tvBtnSubmit , 24);
		VIEW_IDS.put(R.id.layoutVerify , 25);
		VIEW_IDS.put(R.id.guideline , 26);
		VIEW_IDS.put(R.id.tvVerifyDesc , 27);
		VIEW_IDS.put(R.id.etVerifyCode , 28);
		VIEW_IDS.put(R.id.etGoogleAuthCode , 29);
		VIEW_IDS.put(R.id.btnVerify , 30);
		VIEW_IDS.put(R.id.loadingVerifyButton , 31);
		VIEW_IDS.put(R.id.tvVerifyButton , 32);
	}

    public WithdrawFormBinding(DataBindingComponent component , View view) {
		this(component , view , ViewDataBinding.mapBindings(component , view , 33 , null , VIEW_IDS));
	}

	private WithdrawFormBinding(DataBindingComponent component , View view , Object[] bindings) {
		// Traced: slots 22 and 30 open the list as RelativeLayouts, followed by edit texts 5, 11,
		// 29, 17 and 28, guideline 26, layouts 2, 13 and 25, loaders 23 and 31, and switch 15
		// among the texts. Slot 1 is bound as ToolbarBinding only when the view exists, else null.
		super(component , view , 0 , (RelativeLayout) bindings[22] , (RelativeLayout) bindings[30] , (AppCompatEditText) bindings[5] , (AppCompatEditText) bindings[11] , (AppCompatEditText) bindings[29] , (AppCompatEditText) bindings[17] , (AppCompatEditText) bindings[28] , (Guideline) bindings[26] , (ConstraintLayout) bindings[2] , (ConstraintLayout) bindings[13] , (ConstraintLayout) bindings[25] , (AVLoadingIndicatorView) bindings[23] , (AVLoadingIndicatorView) bindings[31] , (AppCompatTextView) bindings[9] , (AppCompatTextView) bindings[8] , (SwitchCompat) bindings[15] , (AppCompatTextView) bindings[18] , (bindings[1] != null) ? ToolbarBinding.bind((View) bindings[1]) : null , (AppCompatTextView) bindings[21] , (AppCompatTextView) bindings[4] , (AppCompatTextView) bindings[7] , (AppCompatTextView) bindings[6] , (AppCompatTextView) bindings[24] , (AppCompatTextView) bindings[10] , (AppCompatTextView) bindings[16] , (AppCompatTextView) bindings[14] , (AppCompatTextView) bindings[32] , (AppCompatTextView) bindings[27] , (AppCompatTextView) bindings[3] , (AppCompatTextView) bindings[20] , (AppCompatTextView) bindings[19] , (AppCompatTextView) bindings[12]);
		rootLayout = (ConstraintLayout) bindings[0];
		rootLayout.setTag(null);
        view.setTag(R.id.dataBinding , this);
        // Called after the root tag is cleared and this binding is tagged on the view, so all
        // fields are set before requestRebind() runs.
        invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			// Clearing the flag is the whole rebind, because no variables are stored and there is
			// no view work to do.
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
		// Any variable id is accepted and dropped, and onFieldChange reports no change, so after
		// construction only invalidateAll() sets dirtyFlags again.
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
