/*
 * Abstract data-binding base for a fragment-host layout; its one constructor hands the component,
 * root view and observer count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentHostBindingBase extends ViewDataBinding {

    public FragmentHostBindingBase(Object component, View view, int num, FragmentContainerView flContainer
    ) {
        super(component, view, num);
    }


}
