/*
 * Keeps the views of a list row: name, number and state TextViews, a delete icon and a
 * ViewSwitcher. The constructor stores them in final fields, bind() recovers the binding from an
 * inflated row, and the get methods return the same fields under a second set of names.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseDeleteItemBinding extends ViewDataBinding {

    public static final int defaultFlags = 0;
    public final androidx.appcompat.widget.AppCompatImageView deleteIcon;
    public final android.widget.TextView nameText;
    public final android.widget.TextView numberText;
    public final android.widget.TextView stateText;
    public final android.widget.ViewSwitcher deleteSwitcher;

    /**
     * The guideline4 argument only holds its place in the argument order and is not stored, so the
     * Guideline is not reachable from this class.
     */
    public BaseDeleteItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline guideline4
        , androidx.appcompat.widget.AppCompatImageView deleteIcon
        , android.widget.TextView nameText
        , android.widget.TextView numberText
        , android.widget.TextView stateText
        , android.widget.ViewSwitcher deleteSwitcher
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteIcon = deleteIcon;
        this.nameText = nameText;
        this.numberText = numberText;
        this.stateText = stateText;
        this.deleteSwitcher = deleteSwitcher;
    }

    public static BaseDeleteItemBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }

    // The names the list adapters use.
    public android.widget.TextView getTvName() { return nameText; }
    public android.widget.TextView getTvNumber() { return numberText; }
    public android.widget.TextView getTvState() { return stateText; }
    public android.widget.ViewSwitcher getVsDelete() { return deleteSwitcher; }
}
