/*
 * Binds a layout whose root is a LinearLayout holding one fragment container view. The public
 * constructor collects views into a two-slot array. The private one hands slot 1 to the base
 * class, keeps slot 0 as the root and marks the binding dirty. executeBindings() only clears that
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.telnoto.app.R;

import androidx.databinding.DataBindingComponent;

public class ContainerFragmentBinding extends FragmentContainerBinding {
	public long dirtyFlags = -1L;
	public final LinearLayout containerView;

	public static final SparseIntArray VIEW_IDS;
	static {
		VIEW_IDS = new SparseIntArray();
		// Slot 0 is reserved for the root view, so the container's ID takes slot 1.
		VIEW_IDS.put(R.id.container , 1);
	}

    public ContainerFragmentBinding(DataBindingComponent component , View view) {
		// The count 2 must exceed the largest index in VIEW_IDS, or mapBindings has no slot to
		// write the container into.
		this(component , view , ViewDataBinding.mapBindings(component , view , 2 , null , VIEW_IDS));
	}

	private ContainerFragmentBinding(DataBindingComponent component , View view , Object[] bindings) {
		super(component , view , 0 , (FragmentContainerView) bindings[1]);
		containerView = (LinearLayout) bindings[0];
		containerView.setTag(null);
        view.setTag(com.telnoto.app.R.id.dataBinding , this);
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
