/*
 * Holds a root ConstraintLayout and three text views for a title, a date and a description, all
 * passed in by a subclass that found them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class NewsItemBaseBinding extends ViewDataBinding {
    /**
     * Equals the schema value 0 that NewsItemBinding passes. The constructor reads its schema
     * argument, not this constant.
     */
    public static final int SCHEMA_VERSION = 0;

    public final ConstraintLayout rootLayout;
    public final TextView dateView;
    public final TextView descView;
    public final TextView titleView;

    public NewsItemBaseBinding(
            Object component,
            View root,
            int schema,
            ConstraintLayout rootLayout,
            TextView dateView,
            TextView descView,
            TextView titleView
    ) {
        super(component, root, schema);
        this.rootLayout = rootLayout;
        this.dateView = dateView;
        this.descView = descView;
        this.titleView = titleView;
    }
}
