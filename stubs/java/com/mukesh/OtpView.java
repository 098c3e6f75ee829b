// Stand-in for com.mukesh.OtpView (the OtpView library, which no registry here serves). Written
// from the app's callers, which use it only as an EditText (getText, setText, setError): a
// code-entry field inflated from the layouts, where its input type and length are set.
package com.mukesh;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class OtpView extends AppCompatEditText {

    public OtpView(Context context) {
        super(context);
    }

    public OtpView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OtpView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
