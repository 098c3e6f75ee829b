/*
 * Abstract data-binding base that exposes one title text view and forwards the rest to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBindingBase extends ViewDataBinding
{

    /**
     * Set from the tvTitleOrder argument.
     */
    public final TextView titleView;

    public TitleBindingBase(Object component
            , View view
            , int num
            , TextView tvTitleOrder
            , TextView titleView
            , ViewSwitcher vsSignUp
    ) {
        super(component, view, num);
        this.titleView = tvTitleOrder;
    }

}
