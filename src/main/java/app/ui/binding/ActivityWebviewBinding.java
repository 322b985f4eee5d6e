/*
 * Binds the activity_webview layout, handing its root ConstraintLayout and its web view to the
 * superclass that stores them. A static table reserves slot 1 of the mapped views for the view
 * with id webView, and slot 0 holds the root. After the superclass stores both views, the
 * constructor clears the root layout's tag, registers this binding and calls invalidateAll. The
 * dirty flag then goes from 0x1 to zero once executeBindings runs. Since the layout binds nothing,
 * each pass only resets that flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.R;

/**
 * Binding of the activity_webview layout: a web view filling a ConstraintLayout. The layout binds
 * no variables.
 */
public class ActivityWebviewBinding extends AbstractWebViewBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 goes to webView and slot 0 is the root, which is why mapBindings below is given a
        // size of 2.
        sViewsWithIds.put(R.id.webView, 1);
    }

    private long mDirtyFlags = -1L;

    public ActivityWebviewBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ActivityWebviewBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // bindings[0] is cast to ConstraintLayout and bindings[1] to WebView. A layout whose root
        // or webView view has another type fails here with a ClassCastException.
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (WebView) bindings[1]);
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound to the views; a pass only clears the flags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityWebviewBinding inflate(
            @NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater,
                R.layout.activity_webview, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
