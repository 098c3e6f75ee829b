/*
 * Binds the market state layout by looking up its five required children under a ViewFlipper root.
 * If any child is missing it throws a NullPointerException naming the first missing id. Only the
 * retry button and the root flipper are kept for callers.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;

import com.telnoto.app.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class MarketStateBinding {
    public final TextView retryButton;
    public final ViewFlipper rootView;

    /**
     * rootView comes from the last argument and retryButton from the first text view. The other
     * views are checked by bind but not kept.
     */
    public MarketStateBinding(ViewFlipper viewFlipper, AppCompatImageView appCompatImageView, AVLoadingIndicatorView aVLoadingIndicatorView, TextView textView, Guideline guideline, TextView textView2, ViewFlipper viewFlipper2) {
        this.rootView = viewFlipper2;
        this.retryButton = textView;
    }

    public static MarketStateBinding bind(View view) {
        // id is reassigned before each lookup, so when a lookup fails it still holds that view's
        // id. For example, a layout without btn_retry throws with btn_retry's resource name.
        int id = R.id.appCompatImageView;
        AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(id);
        if (appCompatImageView != null) {
            id = R.id.avl_loading_market;
            AVLoadingIndicatorView aVLoadingIndicatorView = (AVLoadingIndicatorView) view.findViewById(id);
            if (aVLoadingIndicatorView != null) {
                id = R.id.btn_retry;
                TextView textView = (TextView) view.findViewById(id);
                if (textView != null) {
                    id = R.id.guideline2;
                    Guideline guideline = (Guideline) view.findViewById(id);
                    if (guideline != null) {
                        id = R.id.tv;
                        TextView textView2 = (TextView) view.findViewById(id);
                        if (textView2 != null) {
                            // The root itself must be a ViewFlipper, or this cast throws
                            // ClassCastException. It is passed twice because the constructor takes
                            // the root in both its first and last positions.
                            ViewFlipper viewFlipper = (ViewFlipper) view;
                            return new MarketStateBinding(viewFlipper, appCompatImageView, aVLoadingIndicatorView, textView, guideline, textView2, viewFlipper);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

}
