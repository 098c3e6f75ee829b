/*
 * Binds a list-screen layout whose root and one inner view are both ViewSwitchers. The public
 * constructor collects views into a seven-slot array. The private one casts each slot to the base
 * class's argument types and binds the nested market-state view when it is present. It then clears
 * the tags of both switchers and schedules a rebind. The dirty flag is the only state, and
 * executeBindings() just resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.telnoto.app.R;

import androidx.databinding.DataBindingComponent;

public class CryptoListBinding2 extends ListStateBaseBinding {
	public long dirtyFlags = -1L;

	public static final SparseIntArray VIEW_IDS;
	static {
		VIEW_IDS = new SparseIntArray();
		// Indexes start at 2 because slot 0 is the root and slot 1 is a tagged view that has no
		// entry here.
		VIEW_IDS.put(R.id.loading_status , 2);
		VIEW_IDS.put(R.id.rv_crypto_list , 3);
		VIEW_IDS.put(R.id.ll_empty_list , 4);
		VIEW_IDS.put(R.id.coming_soon , 5);
		VIEW_IDS.put(R.id.tv_name , 6);
	}

    public CryptoListBinding2(DataBindingComponent component , View view) {
		this(component , view , ViewDataBinding.mapBindings(component , view , 7 , null , VIEW_IDS));
	}

	private CryptoListBinding2(DataBindingComponent component , View view , Object[] bindings) {
		// Slot 2 is bound as MarketStateBinding only when the layout has that view; otherwise the
		// base class gets null.
		super(component , view , 0 , (LottieAnimationView) bindings[5] , (LinearLayout) bindings[4] , (bindings[2] != null) ? MarketStateBinding.bind((View) bindings[2]) : null , (RecyclerView) bindings[3] , (TextView) bindings[6] , (ViewSwitcher) bindings[1] , (ViewSwitcher) bindings[0]);
		vsMarketGeneral.setTag(null);
		vsMarket.setTag(null);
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
