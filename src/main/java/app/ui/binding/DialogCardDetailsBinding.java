/*
 * Binds the dialog_card_details layout. The image view goes to the base, and on each rebind pass
 * the current image URL is handed to the shared image adapter. setImageUrl stores the URL, raises
 * the single dirty bit and schedules a pass; the constructor also queues one pass through
 * invalidateAll. The only state is that bit, guarded by this object's lock, together with the URL
 * field the setter writes.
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
 * Binding of the dialog_card_details layout: the card image, loaded from the imageUrl variable,
 * and the button that closes the dialog.
 */
public class DialogCardDetailsBinding extends ImageBinding {

    private long mDirtyFlags = -1L;

    public DialogCardDetailsBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Three slots: the root at 0, the image view at 1 and the button at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private DialogCardDetailsBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The base constructor receives the view in slot 1; the button is assigned after the base
        // has been built.
        super(bindingComponent, root, (android.widget.ImageView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        button = (android.widget.Button) bindings[2];
        // Clearing the tags on the mapped views drops the markers used to locate them while
        // mapping.
        image.setTag(null);
        button.setTag(null);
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

    /**
     * Returns false for every id, so the URL reaches this binding only through setImageUrl.
     */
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // This call sits outside the lock and runs on every pass, whichever call raised the flag.
        // A null URL is passed to the adapter unchanged.
        com.zennetra.android_app.utils.ImageViewAdapters.setImageUrl(image, mImageUrl, Boolean.TRUE, null, null);
    }

    @Override
    public void setImageUrl(@Nullable String imageUrl) {
        // The URL is written before the flag is raised, so the pass that the flag triggers reads
        // the new value.
        mImageUrl = imageUrl;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @NonNull
    public static DialogCardDetailsBinding inflate(
            @NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<DialogCardDetailsBinding>inflateInternal(inflater,
                R.layout.dialog_card_details, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
