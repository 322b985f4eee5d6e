/*
 * Binds a label string and a position to a small row: the label goes into the text view and the
 * position is stored as the row layout's tag. Each setter records its value, sets its own dirty
 * bit and requests a rebind. executeBindings then copies and clears the bits under the lock and
 * updates only the views whose bits were set. setVariable routes ids 278 and 204 to those setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TagValueBinding extends AbstractTextBinding {

    public final LinearLayout tagLayout;
    public long dirtyFlags;

    public TagValueBinding(DataBindingComponent component, View anchor) {
        this(component, anchor,
                mapBindings(component, anchor, 2,
                        null, null));
    }

    private TagValueBinding(DataBindingComponent component, View anchor, Object[] m) {
        super(component, anchor, (TextView) m[1]);
        dirtyFlags = -1;
        textView.setTag(null);
        tagLayout = (LinearLayout) m[0];
        tagLayout.setTag(null);
        anchor.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 is the all-fields bit: masks 5 (label) and 6 (position) both include it, so after
            // invalidateAll both views are rewritten.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        if (278 == variableId) {
            setLabel((String) value);
        } else if (204 == variableId) {
            // A null value throws NullPointerException when it is unboxed to int.
            setPosition((Integer) value);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int index, Object o, int m) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long localFlags;
        String localLabel;
        int localPos;

        synchronized (this) {
            localFlags = dirtyFlags;
            dirtyFlags = 0L;
        }

        localLabel = this.label;
        localPos = this.position;

        // Example: after only setPosition the flags are 2, so 2 & 6 is nonzero and the tag is set,
        // while 2 & 5 is zero and the text is left alone.
        boolean binding1Tmp = (6L & localFlags) != 0L;
        if ((5L & localFlags) != 0L) {
            TextViewBindingAdapter.setText(this.textView, localLabel);
        }

        if (binding1Tmp) {

            // The position is boxed into the view tag, so code holding only the row view can read
            // it back with getTag().
            tagLayout.setTag(Integer.valueOf(localPos));
        }

    }

    @Override
    public final void setPosition(int position) {
        this.position = position;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        // Notifies observers of id 204, the same id setVariable routes to this setter.
        notifyPropertyChanged(204);
        requestRebind();
    }

    @Override
    public final void setLabel(String label) {
        this.label = label;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(278);
        requestRebind();
    }

}
