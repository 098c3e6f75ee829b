/*
 * Abstract base for bindings over a fragment container; its constructor passes component, root
 * view and id on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentContainerBinding extends ViewDataBinding {
	public FragmentContainerBinding(Object component , View view , int id , FragmentContainerView childContainer) {
		super(component , view , id);
	}

}
