package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.e_2;
import androidx.databinding.j_2;

import com.zennetra.android_app.R;

/**
 * Holds an icon and a text view but binds no values; L() only clears the pending bits.
 */
public final class ImageTextBinding2 extends TitleBinding {
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {


        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.icon, 1);
        VIEW_IDS.put(R.id.text, 2);
    }

    public ImageTextBinding2(@NonNull e_2 component, @NonNull View contentView) {
        // Three slots: 0 is the root, 1 the view with id icon, and 2 the view with id text.
        this(component, contentView, j_2.Y(component, contentView, 3, null, VIEW_IDS));
    }

    private ImageTextBinding2(e_2 component, View contentView, Object[] bindings) {
        super(component, contentView,
                (ImageView) bindings[1],
                (TextView) bindings[2]);

        ((LinearLayoutCompat) bindings[0]).setTag(null);

        contentView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        U();
    }
    @Override
    public final void U() {

        synchronized (this) {
            this.dirtyFlags = 0x2;

        }
        g0();

    }
    @Override
    public final void L() {
        synchronized (this) {
            this.dirtyFlags = 0x0L;
        }


    }
    @Override
    public final boolean R() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;

    }
    /**
     * There are no observed children, so a child change is never handled.
     */
    @Override
    public final boolean c0(int id, int flag, Object object) {
        return false;
    }
    @Override
    public final boolean o0(int id, @Nullable Object object) {
        // Id 282 only stores the string. No dirty bit is raised and no view changes.
        if (282 == id) {

            this.container = (String) object;
            return true;
        }

        return false;
    }

    public long dirtyFlags = -1L;
}
