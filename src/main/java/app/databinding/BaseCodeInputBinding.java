/*
 * Holds a title TextView and four EditText fields as final references that the constructor sets
 * once; subclasses find the views and pass them in.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

public abstract class BaseCodeInputBinding extends ViewDataBinding {

    public static final int defaultFlags = 0;
    public final EditText codeField1;
    public final EditText codeField2;
    public final EditText codeField3;
    public final EditText codeField4;
    public final android.widget.TextView titleText;

    public BaseCodeInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText codeField1
        , EditText codeField2
        , EditText codeField3
        , EditText codeField4
        , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeField1 = codeField1;
        this.codeField2 = codeField2;
        this.codeField3 = codeField3;
        this.codeField4 = codeField4;
        this.titleText = titleText;
    }

    /**
     * The result of DataBindingUtil.bind is cast to this type, so a view bound to a different
     * binding class fails here with ClassCastException.
     */
    public static BaseCodeInputBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
