/*
 * Abstract base holding a label text view, an included ConfirmDialogBinding and three plain values
 * for subclasses to bind; the 1 passed to super reserves one observed-field slot.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class TitleBinding2 extends androidx.databinding.ViewDataBinding {
    public final ConfirmDialogBinding trailingContent;
    public final AppCompatTextView labelView;

    public boolean checked;
    public boolean expanded;

    public String label;

    public TitleBinding2(Object obj, View view, ConfirmDialogBinding confirmDialogBinding, AppCompatTextView appCompatTextView) {
        super(obj, view, 1);
        this.trailingContent = confirmDialogBinding;
        this.labelView = appCompatTextView;
    }
}
