package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnoto.app.R;

/**
 * Plain holder for item_account (an account menu row): the root and its title, which carries the
 * entry's icon and takes the clicks.
 */
public final class ItemAccountBinding {
    public final LinearLayout root;
    public final TextView tvTitle;

    public ItemAccountBinding(LinearLayout root, TextView tvTitle) {
        this.root = root;
        this.tvTitle = tvTitle;
    }

    public static ItemAccountBinding bind(View view) {
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_title)));
        }
        return new ItemAccountBinding((LinearLayout) view, tvTitle);
    }
}
