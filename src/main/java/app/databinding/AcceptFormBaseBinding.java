package app.databinding;

import android.view.View;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.wang.avi.AVLoadingIndicatorView;

/**
 * Holds the accept form's buttons, icons, text views, loading indicator and status switcher.
 */
public abstract class AcceptFormBaseBinding extends ViewDataBinding {

    public final AppCompatButton backButton;
    public final AppCompatButton nextButton;
    public final AppCompatImageView iconOne;
    public final AppCompatImageView iconTwo;
    public final AVLoadingIndicatorView loadingIndicator;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView hintView;
    public final ViewSwitcher statusSwitcher;


    /**
     * Parameters are positional and several share a type: two buttons, two icons, two layouts and
     * three text views. A swapped pair still compiles, so any subclass must pass views in exactly
     * this order.
     */
    public AcceptFormBaseBinding(
            Object component,
            View root,
            int schema,
            AppCompatButton backButton,
            AppCompatButton nextButton,
            AppCompatImageView iconOne,
            AppCompatImageView iconTwo,
            ConstraintLayout contentLayout,
            ConstraintLayout buttonLayout,
            AVLoadingIndicatorView loadingIndicator,
            AppCompatTextView titleView,
            AppCompatTextView subtitleView,
            AppCompatTextView hintView,
            ViewSwitcher statusSwitcher
    ) {
        super(component, root, schema);
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.loadingIndicator = loadingIndicator;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.hintView = hintView;
        this.statusSwitcher = statusSwitcher;
    }
}
