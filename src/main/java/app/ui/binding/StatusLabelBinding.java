package app.ui.binding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.e_2;
import androidx.databinding.j_2;
import androidx.databinding.library.R;

/**
 * Flag bits: 1 status, 2 label, 4 selected, and 8 for a full refresh set by U(). The only view is
 * the root text view.
 */
public final class StatusLabelBinding extends LabelBinding3 {
    public long dirtyFlags;

    public final TextView statusLabel;

    public StatusLabelBinding(e_2 component, View view) {
        // There is no id map and the count is 1, so the constructor reads only index 0.
        this(view, component, j_2.Y(component, view, 1, null, null));
    }

    private StatusLabelBinding(View view, e_2 component, Object[] views) {
        super(view, component);
        this.dirtyFlags = -1;
        TextView textView = (TextView) views[0];
        this.statusLabel = textView;
        textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        U();
    }

    @Override
    public final void L() {
        long dirty;
        int colorRes;
        int tintColor;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int currentStatus = this.status;
        String text = this.label;
        boolean isSelected = this.selected;
        // 12 = 8 | 4, so the tint is recomputed when selected changes or on a full refresh.
        long selectedDirty = dirty & 12;
        if (selectedDirty != 0) {
            if (selectedDirty != 0) {
                dirty |= isSelected ? 32 : 16;
            }
            if (isSelected) {
                colorRes = 2131101026;
            } else {
                colorRes = 2131099746;
            }
            tintColor = j_2.O(colorRes, this.statusLabel);
        } else {
            tintColor = 0;
        }
        // 10 = 8 | 2 for the text, and 9 = 8 | 1 for the tag.
        if ((dirty & 10) != 0) {
            g4.e_2.b(this.statusLabel, text);
        }
        if ((dirty & 9) != 0) {
            // The label's tag carries the current status as an Integer.
            this.statusLabel.setTag(Integer.valueOf(currentStatus));
        }
        // Besides the bits, j_2.I must be at least 21 for the tint to be set.
        if ((dirty & 12) != 0 && j_2.I >= 21) {
            this.statusLabel.setBackgroundTintList(ColorStateList.valueOf(tintColor));
        }
    }

    @Override
    public final boolean R() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void U() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        g0();
    }

    @Override
    public final boolean o0(int variableId, Object value) {
        boolean handled = true;
        if (204 == variableId) {
            // For ids 204 and 216, a null value throws on unboxing.
            this.status = ((Integer) value).intValue();
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            E(204);
            g0();
        } else if (75 == variableId) {
            this.label = (String) value;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            E(75);
            g0();
        } else if (216 != variableId) {
            handled = false;
        } else {
            this.selected = ((Boolean) value).booleanValue();
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            E(216);
            g0();
        }
        return handled;
    }

    @Override
    public final boolean c0(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
