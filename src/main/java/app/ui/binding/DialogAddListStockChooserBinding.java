/*
 * Inflates dialog_add_list_stock_chooser through data binding, mapping only its root FrameLayout.
 * The private constructor receives the mapped array, clears the root's tag, stores this binding on
 * the root and calls invalidateAll. invalidateAll and executeBindings share mDirtyFlags under the
 * object's lock: the first sets it to 0x1 and requests a rebind, and the second resets it to zero.
 * hasPendingBindings reads that value. Variables and field changes are always refused, so nothing
 * else can mark a pass as due.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.R;

/**
 * Binding of the dialog_add_list_stock_chooser layout. The layout binds no variables and no
 * screen looks up its views, so only the root is mapped.
 */
public class DialogAddListStockChooserBinding extends ViewDataBinding {

    /**
     * -1 sets every bit, so the binding is pending from the moment the field is initialized,
     * before the constructor runs invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public DialogAddListStockChooserBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // A count of 1 with null include and id tables collects only the root, so bindings[0] is
        // that FrameLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private DialogAddListStockChooserBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0);
        ((FrameLayout) bindings[0]).setTag(null);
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
            // Resetting the whole value to zero is enough, because 0x1 is the only bit this class
            // ever sets after construction.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogAddListStockChooserBinding inflate(
            @NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<DialogAddListStockChooserBinding>inflateInternal(inflater,
                R.layout.dialog_add_list_stock_chooser, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
