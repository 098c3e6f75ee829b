/*
 * Abstract base holding a spinner widget's views, the FrameLayout that wraps it, the arrow image
 * and a CustomSpinner: the constructor forwards bindingComponent, root and localFieldCount to
 * ViewDataBinding and stores the three views in final fields for subclasses and callers.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.telnoto.app.framework.utils.CustomSpinner;

public abstract class SpinnerBinding extends ViewDataBinding {

  public final FrameLayout spinnerFrame;

  public final AppCompatImageView ivArrowSp;

  public final CustomSpinner spinner;

  public SpinnerBinding(final Object bindingComponent, final View root,
      final int localFieldCount, final FrameLayout spinnerFrame,
      final AppCompatImageView ivArrowSp, final CustomSpinner spinner) {
    super(bindingComponent, root, localFieldCount);
    this.spinnerFrame = spinnerFrame;
    this.ivArrowSp = ivArrowSp;
    this.spinner = spinner;
  }
}
