/*
 * Binds a card whose only variable is a string that is loaded as an image into the icon view.
 * setText stores the string, sets dirty bit 1, notifies property 117 and requests a rebind.
 * executeBindings clears the mask under the lock and, when bit 1 or the full-refresh bit 2 is set,
 * passes the string to ImageViewAdapters.setImageUrl with TRUE and two nulls.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public final class ImageCardBinding extends TextCardBinding {

    /**
     * The five mapped ids fill slots 2 to 6 of the seven-slot array; slots 0 and 1 hold the root
     * container and the icon.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(2131362110, 2);
        viewIds.put(2131364398, 3);
        viewIds.put(2131364502, 4);
        viewIds.put(2131364401, 5);
        viewIds.put(2131362256, 6);
    }

    public long dirtyFlags = -1;

    public ImageCardBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 7, null, viewIds));
    }

    private ImageCardBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (Button) bindings[6],
             (ConstraintLayout) bindings[0], (ImageView) bindings[1],
             (TextView) bindings[3],
             (TextView) bindings[5], (TextView) bindings[4]);

        container.setTag(null);

        icon.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // The field is read after the mask was cleared, so a setText arriving mid-pass sets its
        // bit again and queues another rebind instead of being lost.
        String text = this.text;

        // Mask 0x3 joins the text bit and the full-refresh bit, so the first pass after
        // construction calls the image loader even when text is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            com.zennetra.android_app.utils.ImageViewAdapters.setImageUrl(icon, text, Boolean.TRUE, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (117 == variableId) {
            setText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setText(@Nullable String container) {
        this.text = container;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        requestRebind();
    }

}
