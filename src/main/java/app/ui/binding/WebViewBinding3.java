/*
 * Holds a layout binding that exposes a ConstraintLayout root and a WebView, both fixed at
 * construction; getWebView returns the same object as the public webview field.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding3 extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final WebView webview;

    public WebViewBinding3(Object _bindingComponent, View _root, ConstraintLayout rootLayout, WebView webview) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.webview = webview;
    }

    /** The WebView, under the name the account-creation screen reads it by. */
    public WebView getWebView() {
        return webview;
    }
}
