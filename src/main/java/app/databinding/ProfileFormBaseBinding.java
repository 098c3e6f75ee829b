/*
 * Holds final references to a form's views: two RelativeLayouts, five text inputs, three row
 * layouts, two loading indicators, a switch, several text views and an included toolbar binding. A
 * subclass finds the views and calls the constructor with them in a fixed positional order. The
 * constructor forwards component, root and schema to ViewDataBinding and stores the views named
 * below as fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.wang.avi.AVLoadingIndicatorView;

public abstract class ProfileFormBaseBinding extends ViewDataBinding {
    public final RelativeLayout headerLayout;
    public final RelativeLayout footerLayout;
    /**
     * The five AppCompatEditText inputs sit next to each other in the parameter list. The
     * arguments must follow the order etAmount, emailInput, etGoogleAuthCode, etTagMemo,
     * codeInput, because the compiler cannot catch a swap between them.
     */
    public final AppCompatEditText etAmount;
    public final AppCompatEditText emailInput;
    public final AppCompatEditText etGoogleAuthCode;
    public final AppCompatEditText etTagMemo;
    public final AppCompatEditText codeInput;
    public final ConstraintLayout rowOne;
    public final ConstraintLayout rowTwo;
    public final ConstraintLayout rowThree;
    /**
     * loadingBtnSubmit is the 12th view argument and loadingVerifyButton the 13th. Both are
     * AVLoadingIndicatorView, so swapping them still compiles.
     */
    public final AVLoadingIndicatorView loadingBtnSubmit;
    public final AVLoadingIndicatorView loadingVerifyButton;
    public final AppCompatTextView titleView;
    public final SwitchCompat toggleSwitch;
    public final AppCompatTextView labelView;
    /**
     * The only nested binding in this class. Callers reach the toolbar's views through it rather
     * than through this class directly.
     */
    public final ToolbarBinding toolbarLayout;
    public final AppCompatTextView valueOne;
    public final AppCompatTextView valueTwo;
    public final AppCompatTextView tvBtnSubmit;
    public final AppCompatTextView valueFour;
    public final AppCompatTextView valueFive;

    /**
     * Parameters interleave labels and values, for example valueOne, labelOne, valueTwo, labelTwo.
     * All of these are AppCompatTextView, so a misplaced argument compiles and binds the wrong
     * view to a field. Counting view arguments from headerLayout, tvBtnSubmit is the 23rd, right
     * after labelTwo.
     */
    public ProfileFormBaseBinding(
            Object component,
            View root,
            int schema,
            RelativeLayout headerLayout,
            RelativeLayout footerLayout,
            AppCompatEditText etAmount,
            AppCompatEditText emailInput,
            AppCompatEditText etGoogleAuthCode,
            AppCompatEditText etTagMemo,
            AppCompatEditText codeInput,
            Guideline guideline,
            ConstraintLayout rowOne,
            ConstraintLayout rowTwo,
            ConstraintLayout rowThree,
            AVLoadingIndicatorView loadingBtnSubmit,
            AVLoadingIndicatorView loadingVerifyButton,
            AppCompatTextView titleView,
            AppCompatTextView label3,
            SwitchCompat toggleSwitch,
            AppCompatTextView labelView,
            ToolbarBinding toolbarLayout,
            AppCompatTextView valueOne,
            AppCompatTextView labelOne,
            AppCompatTextView valueTwo,
            AppCompatTextView labelTwo,
            AppCompatTextView tvBtnSubmit,
            AppCompatTextView labelThree,
            AppCompatTextView valueFour,
            AppCompatTextView labelFour,
            AppCompatTextView labelFive,
            AppCompatTextView labelSix,
            AppCompatTextView labelSeven,
            AppCompatTextView valueFive,
            AppCompatTextView labelEight,
            AppCompatTextView labelNine
    ) {
        super(component, root, schema);
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.etAmount = etAmount;
        this.emailInput = emailInput;
        this.etGoogleAuthCode = etGoogleAuthCode;
        this.etTagMemo = etTagMemo;
        this.codeInput = codeInput;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.loadingBtnSubmit = loadingBtnSubmit;
        this.loadingVerifyButton = loadingVerifyButton;
        this.titleView = titleView;
        this.toggleSwitch = toggleSwitch;
        this.labelView = labelView;
        this.toolbarLayout = toolbarLayout;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.tvBtnSubmit = tvBtnSubmit;
        this.valueFour = valueFour;
        this.valueFive = valueFive;
    }
}
