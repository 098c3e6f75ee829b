/*
 * Holds final references to the buttons, images, texts, loading indicator and ViewSwitcher of one
 * layout, so callers can reach them as fields instead of looking them up by id.
 */
package app.databinding;

import android.view.View;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.wang.avi.AVLoadingIndicatorView;

public abstract class AcceptFormBaseBinding extends ViewDataBinding {

    public final AppCompatButton btnGoToMain;
    public final AppCompatButton btnRetry;
    public final AppCompatImageView ivNoConnection;
    public final AppCompatImageView iconTwo;
    public final AVLoadingIndicatorView loadingStatus;
    public final AppCompatTextView tvLoadingTitle;
    public final AppCompatTextView tvStatusDesc;
    public final AppCompatTextView tvStatusTitle;
    public final ViewSwitcher viewSwitcher;


    /**
     * The views arrive already found and cast by a subclass, and this constructor does no lookup
     * of its own. A null argument leaves that field null.
     */
    public AcceptFormBaseBinding(
            Object component,
            View root,
            int schema,
            AppCompatButton btnGoToMain,
            AppCompatButton btnRetry,
            AppCompatImageView ivNoConnection,
            AppCompatImageView iconTwo,
            ConstraintLayout contentLayout,
            ConstraintLayout buttonLayout,
            AVLoadingIndicatorView loadingStatus,
            AppCompatTextView tvLoadingTitle,
            AppCompatTextView tvStatusDesc,
            AppCompatTextView tvStatusTitle,
            ViewSwitcher viewSwitcher
    ) {
        // Java requires this call before the assignments below. ViewDataBinding keeps component,
        // root and schema for its rebind handling.
        super(component, root, schema);
        this.btnGoToMain = btnGoToMain;
        this.btnRetry = btnRetry;
        this.ivNoConnection = ivNoConnection;
        this.iconTwo = iconTwo;
        this.loadingStatus = loadingStatus;
        this.tvLoadingTitle = tvLoadingTitle;
        this.tvStatusDesc = tvStatusDesc;
        this.tvStatusTitle = tvStatusTitle;
        this.viewSwitcher = viewSwitcher;
    }
}
