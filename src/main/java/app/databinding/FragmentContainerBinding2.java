/*
 * Base binding for a single FragmentContainerView; its constructor passes only the standard
 * arguments to ViewDataBinding and keeps no reference to the container.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentContainerBinding2 extends ViewDataBinding {

    public FragmentContainerBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.fragment.app.FragmentContainerView frgContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
