/*
 * Holds direct references to the views of one inflated list row: a ConstraintLayout root and four
 * text views. inflate does the only lookups, finding each text view by id once, so callers reuse
 * the fields instead of searching the tree on every bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telnoto.app.R;

public final class AccountRowBinding {

  public final ConstraintLayout root;

  public final AppCompatTextView label;

  public final AppCompatTextView value;

  public final AppCompatTextView hint;

  public final AppCompatTextView action;

  public AccountRowBinding(final ConstraintLayout root, final ConstraintLayout row,
      final AppCompatTextView label, final AppCompatTextView value,
      final AppCompatTextView hint, final AppCompatTextView action) {
    this.root = root;
    this.label = label;
    this.value = value;
    this.hint = hint;
    this.action = action;
  }

  /** The deposit history row (item_deposit_history): amount, date, status and tracking code. */
  public static AccountRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // LayoutInflater.inflate returns the new row only when attachToParent is false; when it is
    // true it returns parent, and the cast below then treats parent as the row's root.
    View view = inflater.inflate(R.layout.item_deposit_history, parent, attachToParent);
    ConstraintLayout root = (ConstraintLayout) view;
    // Ids map to fields in argument order: tv_amount to label, tv_date to value, tv_status to hint
    // and tv_tracking_code to action, with root given for both layout parameters.
    return new AccountRowBinding(root, root, view.findViewById(R.id.tv_amount), view.findViewById(R.id.tv_date),
        view.findViewById(R.id.tv_status), view.findViewById(R.id.tv_tracking_code));
  }
}
