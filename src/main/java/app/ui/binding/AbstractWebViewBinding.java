/*
 * Holds the root ConstraintLayout and the WebView of a web content layout, passed in once by the
 * generated subclass and kept in final fields.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class AbstractWebViewBinding extends androidx.databinding.ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final WebView webView;

    public AbstractWebViewBinding(Object _bindingComponent, View _root
                          , ConstraintLayout rootLayout, WebView webView
                          ) {
         super(_bindingComponent, _root, 0);
         this.rootLayout = rootLayout;
         this.webView = webView;
    }
}
