/*
 * Keeps one WebView as a final field, passed in by a subclass, after forwarding component, root
 * and schema to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBaseBinding extends ViewDataBinding {
    public final WebView webView;

    public WebViewBaseBinding(
            Object component,
            View root,
            int schema,
            WebView webView
    ) {
        super(component, root, schema);
        this.webView = webView;
    }
}
