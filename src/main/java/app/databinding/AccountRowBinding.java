package app.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Plain holder of a labelled row. It has no dirty-state tracking.
 */
public final class AccountRowBinding {

  public final ConstraintLayout root;

  public final AppCompatTextView label;

  public final AppCompatTextView value;

  public final AppCompatTextView hint;

  public final AppCompatTextView action;

  /**
   * Only root and the four text views are kept. row must still be passed in second position.
   */
  public AccountRowBinding(final ConstraintLayout root, final ConstraintLayout row,
      final AppCompatTextView label, final AppCompatTextView value,
      final AppCompatTextView hint, final AppCompatTextView action) {
    this.root = root;
    this.label = label;
    this.value = value;
    this.hint = hint;
    this.action = action;
  }
}
