/*
 * Abstract holder for the settings screen. Its constructor stores the three row layouts, the
 * toolbar binding and three value texts in public final fields that subclasses and screens use.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsBindingBase extends ViewDataBinding
{

    public final ConstraintLayout langLayout;
    public final ConstraintLayout modeLayout;
    public final ConstraintLayout marketLayout;
    /**
     * Null when the layout has no toolbar view.
     */
    public final ToolbarBinding toolbar;

    public final TextView langValue;
    public final TextView modeValue;
    public final TextView marketValue;

    /**
     * bindingComponent is passed on as ViewDataBinding's observed-field count; SettingsBinding
     * uses 0.
     */
    public SettingsBindingBase(Object component, View view, int bindingComponent,
                               ConstraintLayout langLayout,
                               ConstraintLayout modeLayout,
                               ConstraintLayout marketLayout,
                               ToolbarBinding inToolbar,
                               TextView textView3,
                               TextView textViewModeValue,
                               TextView textViewLangValue,
                               TextView textViewMarketValue) {
        super(component, view, bindingComponent);
        this.langLayout = langLayout;
        this.modeLayout = modeLayout;
        this.marketLayout = marketLayout;
        this.toolbar = inToolbar;
        this.langValue = textViewLangValue;
        this.modeValue = textViewModeValue;
        this.marketValue = textViewMarketValue;
    }

}
