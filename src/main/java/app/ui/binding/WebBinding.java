/*
 * Base binding for the layout_webview layout. It holds the WebView and offers static inflate and
 * bind factories. Each inflate overload reaches ViewDataBinding.inflateInternal with that layout
 * id, and falls back to the default binding component when none is given. bind wraps a view that
 * is already inflated.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.R;

/**
 * Base of a layout that shows a web page in a web view.
 */
public abstract class WebBinding extends ViewDataBinding {

    @NonNull
    public final WebView webView;

    protected WebBinding(Object bindingComponent, View root, WebView webView) {
        // The 0 means no observable local fields are tracked.
        super(bindingComponent, root, 0);
        this.webView = webView;
    }

    @NonNull
    public static WebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The app-wide default component is used here, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WebBinding>inflateInternal(inflater, R.layout.layout_webview, root,
                attachToRoot, component);
    }

    @NonNull
    public static WebBinding inflate(@NonNull LayoutInflater inflater) {
        // Works like passing a null parent with attachToRoot false, so the view is inflated
        // detached.
        return ViewDataBinding.<WebBinding>inflateInternal(inflater, R.layout.layout_webview, null,
                false, DataBindingUtil.getDefaultComponent());
    }

    public static WebBinding bind(@NonNull View view) {
        // The layout id tells the data binding mapper which binding class to create for the view.
        return (WebBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.layout_webview);
    }
}
