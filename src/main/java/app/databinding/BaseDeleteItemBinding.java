package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a deletable row.
 */
public abstract class BaseDeleteItemBinding extends ViewDataBinding {

    public static final int defaultFlags = 0;
    public final androidx.appcompat.widget.AppCompatImageView deleteIcon;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvNumber;
    public final android.widget.TextView tvState;
    public final android.widget.ViewSwitcher vsDelete;

    /**
     * Views are positional. tvName, tvNumber and tvState are all TextViews, so swapping two
     * of them still compiles but binds the wrong view.
     */
    public BaseDeleteItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline guideline4
        , androidx.appcompat.widget.AppCompatImageView deleteIcon
        , android.widget.TextView tvName
        , android.widget.TextView tvNumber
        , android.widget.TextView tvState
        , android.widget.ViewSwitcher vsDelete
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteIcon = deleteIcon;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.tvState = tvState;
        this.vsDelete = vsDelete;
    }
}
