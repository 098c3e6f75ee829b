/*
 * Binds a notification layout made of a ConstraintLayout root, a toolbar include, a loading-state
 * include, an icon, three texts and a ViewSwitcher. The private constructor passes the mapped
 * views to StatusBaseBinding in that class's argument order and binds each include only when its
 * view exists. It then clears the root and switcher tags, attaches itself to the root view and
 * schedules a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.telnoto.app.R;

import androidx.databinding.DataBindingComponent;

public class NotificationItemBinding extends StatusBaseBinding {
	public long dirtyFlags = -1L;
	public final ConstraintLayout rootLayout;

	public static final SparseIntArray VIEW_IDS;
	static {
		VIEW_IDS = new SparseIntArray();
		// The two include roots sit in slots 2 and 3; slot 1 is the tagged ViewSwitcher and slot 0
		// is the root.
		VIEW_IDS.put(R.id.in_toolbar , 2);
		VIEW_IDS.put(R.id.loading_status , 3);
		VIEW_IDS.put(R.id.cl_root , 4);
		VIEW_IDS.put(R.id.iv_msg , 5);
		VIEW_IDS.put(R.id.tv_title_single , 6);
		VIEW_IDS.put(R.id.tv_date , 7);
		VIEW_IDS.put(R.id.tv_desc , 8);
	}

    public NotificationItemBinding(DataBindingComponent component , View view) {
		this(component , view , ViewDataBinding.mapBindings(component , view , 9 , null , VIEW_IDS));
	}

	private NotificationItemBinding(DataBindingComponent component , View view , Object[] bindings) {
		// Argument order differs from slot order: cl_root (4) goes in as the base's rootLayout,
		// tv_date (7) becomes titleView, tv_desc (8) becomes subtitleView and tv_title_single (6)
		// becomes descView.
		super(component , view , 0 , (ConstraintLayout) bindings[4] , (bindings[2] != null) ? ToolbarBinding.bind((View) bindings[2]) : null , (AppCompatImageView) bindings[5] , (bindings[3] != null) ? MarketStateBinding.bind((View) bindings[3]) : null , (TextView) bindings[7] , (TextView) bindings[8] , (TextView) bindings[6] , (ViewSwitcher) bindings[1]);
		rootLayout = (ConstraintLayout) bindings[0];
		rootLayout.setTag(null);
		viewSwitcher.setTag(null);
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
