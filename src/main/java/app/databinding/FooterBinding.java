/*
 * Abstract view holder for the footer layout that keeps only the version text view out of the
 * views the implementation class passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class FooterBinding extends ViewDataBinding {

    public final TextView tvVersion;


    /**
     * The guideline and both image views are accepted to fit the caller's argument list but are
     * not stored.
     */
    public FooterBinding(Object bindingComponent, View view, int localFieldCount, Guideline guideline, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, TextView textView) {
        super(bindingComponent, view, localFieldCount);
        this.tvVersion = textView;
    }
}
