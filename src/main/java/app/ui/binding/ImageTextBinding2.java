/*
 * Maps a root layout, an icon and a text view into a binding whose dirty bits serve only to report
 * pending work. invalidateAll() sets bit 0x2 and requests a rebind, and hasPendingBindings()
 * returns true until the next executeBindings() pass resets the bits to zero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.R;

/**
 * Holds an icon and a text view but binds no values; executeBindings() only clears the pending bits.
 */
public final class ImageTextBinding2 extends TitleBinding {
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {


        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.icon, 1);
        VIEW_IDS.put(R.id.text, 2);
    }

    public ImageTextBinding2(@NonNull DataBindingComponent component, @NonNull View contentView) {
        // There are three slots: the root at 0 and, through VIEW_IDS, the icon at 1 and the text
        // at 2. No included layouts are passed.
        this(component, contentView, ViewDataBinding.mapBindings(component, contentView, 3, null, VIEW_IDS));
    }

    private ImageTextBinding2(DataBindingComponent component, View contentView, Object[] bindings) {
        super(component, contentView,
                (ImageView) bindings[1],
                (TextView) bindings[2]);

        ((LinearLayoutCompat) bindings[0]).setTag(null);

        contentView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {

        synchronized (this) {
            this.dirtyFlags = 0x2;

        }
        requestRebind();

    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0x0L;
        }


    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;

    }
    @Override
    public final boolean onFieldChange(int id, Object object, int flag) {
        // This binding registers no observable fields, so it declines every change report.
        return false;
    }
    @Override
    public final boolean setVariable(int id, @Nullable Object object) {
        // Id 282 only stores the container string. No bit is set and no rebind is requested, and
        // any other id returns false.
        if (282 == id) {

            this.mContainer = (String) object;
            return true;
        }

        return false;
    }

    /**
     * Starts at -1, but the invalidateAll() call in the constructor replaces it with 0x2.
     */
    public long dirtyFlags = -1L;
}
