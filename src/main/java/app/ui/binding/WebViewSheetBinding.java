/*
 * Holds a web view, a caption and a divider for a bottom sheet layout, with a bindable URL and
 * sheet behaviour whose setters are abstract. The sheet behaviour has two separate fields, the
 * bindable mBottom and the protected bottomSheet, and getBottomSheet reads only the latter.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zennetra.android_app.presentation.views.LayoutWebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewSheetBinding extends ViewDataBinding {
    @NonNull
    public final LayoutWebView webView;

    @NonNull
    public final TextView captionView;

    @NonNull
    public final View dividerView;

    @Bindable
    public String mUrl;

    @Bindable
    public BottomSheetBehavior mBottom;

    /**
     * The views are stored as passed, and the zero passed up registers no observable fields.
     */
    public WebViewSheetBinding(Object _bindingComponent, View _root,
            LayoutWebView webView, TextView captionView, View dividerView) {
        super(_bindingComponent, _root, 0);
        this.webView = webView;
        this.captionView = captionView;
        this.dividerView = dividerView;
    }

    public abstract void setBottom(@Nullable BottomSheetBehavior bottom);

    public abstract void setUrl(@Nullable String url);

    // Values as the layout binding keeps them.
    protected com.google.android.material.bottomsheet.BottomSheetBehavior bottomSheet;
    protected String url;

    // Setters of the layout binding.
    public abstract void setBottomSheet(BottomSheetBehavior sheet);

    /** The sheet's behaviour, as the account menu screen reads it. */
    public BottomSheetBehavior getBottomSheet() {
        // Returns null until a subclass stores a behaviour in bottomSheet; mBottom is not
        // consulted.
        return bottomSheet;
    }
}
