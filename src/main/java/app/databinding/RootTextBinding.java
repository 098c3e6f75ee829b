/*
 * Plain holder that pairs a ConstraintLayout root with a single text view. It does no lookups or
 * checks of its own.
 */
package app.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class RootTextBinding {
    public final ConstraintLayout rootView;
    public final TextView textView;

    public RootTextBinding(ConstraintLayout constraintLayout, TextView textView) {
        this.rootView = constraintLayout;
        this.textView = textView;
    }
}
