/*
 * Holds a header's root layout, body layout, icon and two text views: the constructor stores each
 * argument in a final field exactly as given, with no inflation or lookup, so the caller must find
 * the views first.
 */
package app.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CardHeaderBinding {

  public final ConstraintLayout root;

  public final ConstraintLayout body;

  public final AppCompatImageView icon;

  public final AppCompatTextView title;

  public final AppCompatTextView subtitle;

  public CardHeaderBinding(final ConstraintLayout root,
      final ConstraintLayout body,
      final AppCompatImageView icon,
      final AppCompatTextView title,
      final AppCompatTextView subtitle) {
    this.root = root;
    this.body = body;
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
  }
}
