package app.databinding;

import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.wang.avi.AVLoadingIndicatorView;

/**
 * Views of a layout with five labels and a status switcher.
 * */
public final class MobileSendViews {
    /**
     * This is a plain holder: unlike the ViewDataBinding classes, it clears no tags and schedules
     * no rebinds.
     */
    public final ConstraintLayout rootLayout;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;
    public final TextView fourthLabel;
    public final TextView fifthLabel;
    public final ViewSwitcher statusSwitcher;

    /**
     * Constructor.
     *
     * <p>
     * Initializes the binder elements.
     * </p>
     *
     * @param rootLayout        Layout root.
     * @param loadingIndicator  Avi loading indicator.
     * @param firstLabel        First label.
     * @param secondLabel       Second label.
     * @param thirdLabel        Third label.
     * @param fourthLabel       Fourth label.
     * @param fifthLabel        Fifth label.
     * @param statusSwitcher    Status view switcher.
     * */
    public MobileSendViews(
            ConstraintLayout rootLayout,
            AVLoadingIndicatorView loadingIndicator,
            TextView firstLabel,
            TextView secondLabel,
            TextView thirdLabel,
            TextView fourthLabel,
            TextView fifthLabel,
            ViewSwitcher statusSwitcher
    ) {
        // References are stored as given; nothing is null-checked, so a missing view shows up only
        // when its field is used.
        this.rootLayout = rootLayout;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.statusSwitcher = statusSwitcher;
    }

}
