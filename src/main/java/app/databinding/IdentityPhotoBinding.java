/*
 * Abstract holder for the identity photo screen that stores six of the ten views its
 * implementation passes: the continue button, image picker area, blur card, image view, state
 * flipper and send switcher.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.wang.avi.AVLoadingIndicatorView;

public abstract class IdentityPhotoBinding extends ViewDataBinding {

    public final TextView btnContinue;
    public final ConstraintLayout clPickImage;
    public final CardView cvBlur;
    public final AppCompatImageView ivImage;
    public final ViewFlipper vfStateIdentityPhoto;
    public final ViewSwitcher vsSendPhoto;


    /**
     * The loading indicator, the second card and two of the text views are cast by the caller but
     * not stored. Their layout types must still match, but this class gives no access to them.
     */
    public IdentityPhotoBinding(Object bindingComponent, View view, int localFieldCount, AVLoadingIndicatorView aVLoadingIndicatorView, TextView textView, ConstraintLayout constraintLayout, CardView cardView, CardView cardView2, AppCompatImageView appCompatImageView, TextView textView2, TextView textView3, ViewFlipper viewFlipper, ViewSwitcher viewSwitcher) {
        super(bindingComponent, view, localFieldCount);
        this.btnContinue = textView;
        this.clPickImage = constraintLayout;
        this.cvBlur = cardView;
        this.ivImage = appCompatImageView;
        this.vfStateIdentityPhoto = viewFlipper;
        this.vsSendPhoto = viewSwitcher;
    }
}
