/*
 * Binds a layout made of one WebView. mapBindings is called with one slot and no id map, and slot
 * 0 is cast to WebView and stored by the base class. The constructor then clears the WebView's
 * tag, stores the binding on root and requests a first rebind. That rebind only resets dirtyFlags.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnoto.app.R;

/**
 * Binder for a layout made of a single web view.
 * */
public class WebViewBinding extends WebViewBaseBinding {
    public long dirtyFlags = -1L;

    public WebViewBinding(
            DataBindingComponent component,
            View root
    ) {
        super(
                component,
                root,
                0,
                (WebView) ViewDataBinding.mapBindings(
                        component,
                        root,
                        1,
                        null,
                        null
                )[0]
        );
        webView.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // Changes dirtyFlags from -1 to 1 and schedules executeBindings, which sets it to 0.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
