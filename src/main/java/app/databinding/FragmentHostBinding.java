/*
 * Abstract base that forwards bindingComponent, root and localFieldCount to ViewDataBinding for a
 * layout built around a FragmentContainerView, which subclasses pass as the last argument.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Base binding for simple fragment hosts.
 */
public abstract class FragmentHostBinding extends ViewDataBinding {

  public FragmentHostBinding(final Object bindingComponent, final View root,
      final int localFieldCount, final FragmentContainerView container) {
    super(bindingComponent, root, localFieldCount);
  }
}
