/*
 * Binds a search-screen layout made of a ConstraintLayout root, a toolbar include, a search field
 * and a RecyclerView. The public constructor maps four slots. The private one gives the field, the
 * list and the optional toolbar binding to SearchBaseBinding and keeps the root. It then attaches
 * itself to the root view and schedules a rebind through invalidateAll().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnoto.app.R;

import androidx.databinding.DataBindingComponent;

public class SearchListBinding extends SearchBaseBinding {
	public long dirtyFlags = -1L;
	public final ConstraintLayout rootLayout;

	public static final SparseIntArray VIEW_IDS;
	static {
		VIEW_IDS = new SparseIntArray();
		// The toolbar include gets slot 1, ahead of etSearch (2) and recyclerview (3), while slot
		// 0 stays free for the root.
		VIEW_IDS.put(R.id.toolbar , 1);
		VIEW_IDS.put(R.id.etSearch , 2);
		VIEW_IDS.put(R.id.recyclerview , 3);
	}

    public SearchListBinding(DataBindingComponent component , View view) {
		this(component , view , ViewDataBinding.mapBindings(component , view , 4 , null , VIEW_IDS));
	}

	private SearchListBinding(DataBindingComponent component , View view , Object[] bindings) {
		// The toolbar is bound only when slot 1 holds a view; otherwise toolbar is null.
		super(component , view , 0 , (AppCompatEditText) bindings[2] , (RecyclerView) bindings[3] , (bindings[1] != null) ? ToolbarBinding.bind((View) bindings[1]) : null);
		rootLayout = (ConstraintLayout) bindings[0];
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
		synchronized(this) {
			dirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Accepts any variable id without storing the value, so setting a variable never changes
		// what executeBindings() does.
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
