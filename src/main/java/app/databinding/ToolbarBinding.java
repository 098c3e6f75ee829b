/*
 * Wraps a toolbar layout. bind looks up three required children under a root that must be a
 * ConstraintLayout and returns them in an immutable holder. It fails with a NullPointerException
 * that names the first child it cannot find.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telnoto.app.R;

public final class ToolbarBinding {

    public final ConstraintLayout root;
    /**
     * The same view as root when built by bind.
     */
    public final ConstraintLayout rootLayoutAlias;
    public final AppCompatImageView actionIcon;
    public final AppCompatImageView backIcon;
    public final TextView titleView;

    public ToolbarBinding(ConstraintLayout root
            , ConstraintLayout rootLayoutAlias
            , AppCompatImageView actionIcon
            , AppCompatImageView backIcon
            , TextView titleView
    ) {
        this.root = root;
        this.rootLayoutAlias = rootLayoutAlias;
        this.actionIcon = actionIcon;
        this.backIcon = backIcon;
        this.titleView = titleView;
    }

    /**
     * Children are checked in the order action icon, back icon, title. For example, if iv_back is
     * absent, id is left at R.id.iv_back and the message ends with that resource name.
     */
    public static ToolbarBinding bind(View view) {
        // id holds the view looked up last, named in the error when it is missing
        int id;
        missingId: {
            // Throws ClassCastException before any lookup if view is not a ConstraintLayout.
            ConstraintLayout rootLayoutAlias = (ConstraintLayout) view;

            id = R.id.iv_action;
            AppCompatImageView actionIcon = view.findViewById(R.id.iv_action);
            if (actionIcon == null) {
                break missingId;
            }

            id = R.id.iv_back;
            AppCompatImageView backIcon = view.findViewById(R.id.iv_back);
            if (backIcon == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleView = view.findViewById(R.id.tv_title);
            if (titleView == null) {
                break missingId;
            }

            return new ToolbarBinding((ConstraintLayout) view, rootLayoutAlias, actionIcon, backIcon, titleView);
        }
        // getResourceName returns the full package:type/entry name of the missing id.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
