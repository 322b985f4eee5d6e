package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.e_2;
import androidx.databinding.j_2;

import adapters.BindingAdapters;

/**
 * Bit 1 marks new text and bit 2 a full rebind set by U(). L() writes the view when either is set
 * (mask 3).
 */
public final class TextDisplayBinding extends StringBinding {

    public long dirtyFlags;

    public final TextView textView;

    public TextDisplayBinding(e_2 bindingComponent, View root) {
        // Two slots: 0 is the root LinearLayout and 1 is the text view.
        this(bindingComponent, root, j_2.Y(bindingComponent, root, 2, null, null));
    }

    private TextDisplayBinding(e_2 bindingComponent, View root, Object[] views) {
        super(root, bindingComponent);
        this.dirtyFlags = -1;
        ((LinearLayout) views[0]).setTag((Object) null);
        TextView textView = (TextView) views[1];
        this.textView = textView;
        textView.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        U();
    }

    @Override
    public final void L() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The field is read after the bits are cleared, so a setText arriving mid-pass re-marks
        // bit 1 and is applied on the next pass.
        String str = this.text;
        if ((dirtyFlags & 3) != 0) {
            BindingAdapters.setTextOrHideIfNull(this.textView, str);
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
            this.dirtyFlags = 2;
        }
        g0();
    }

    @Override
    public final boolean c0(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final boolean o0(int i, Object obj) {
        if (179 != i) {
            return false;
        }
        setText((String) obj);
        return true;
    }

    @Override
    public final void setText(String stringValue) {
        this.text = stringValue;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        E(179);
        g0();
    }
}
