package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

/**
 * Holds four single-field code inputs and a title.
 */
public abstract class BaseCodeInputBinding extends ViewDataBinding {

    public static final int defaultFlags = 0;
    public final EditText et1;
    public final EditText et2;
    public final EditText et3;
    public final EditText et4;
    public final android.widget.TextView titleText;

    /**
     * The four EditTexts are positional. Subclasses must pass them in field order 1 to 4, with
     * titleText last.
     */
    public BaseCodeInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText et1
        , EditText et2
        , EditText et3
        , EditText et4
        , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.et1 = et1;
        this.et2 = et2;
        this.et3 = et3;
        this.et4 = et4;
        this.titleText = titleText;
    }
}
