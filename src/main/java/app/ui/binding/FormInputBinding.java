/*
 * Binds a registration form layout whose only dynamic content is a message view filled with HTML
 * text from a string resource. Construction maps the layout's views into an array, hands the form
 * fields to the parent binding by slot, marks everything dirty and requests a rebind.
 * executeBindings then consumes the dirty flag and writes the message. There are no variables, so
 * setVariable stores nothing and field changes start no work.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zennetra.android_app.utils.TextViewUtils;

public final class FormInputBinding extends RegisterFormBinding {

    /**
     * Maps view ids to slots in the array mapBindings fills; slots 0 and 1 are the tagged root and
     * message view, so the ids here start at slot 2.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131363187, 2);
        viewIds.put(2131362896, 3);
        viewIds.put(2131363185, 4);
        viewIds.put(R.id.middleName, 5);
        viewIds.put(2131363184, 6);
        viewIds.put(R.id.lastName, 7);
        viewIds.put(R.id.inputLayoutDay, 8);
        viewIds.put(2131362686, 9);
        viewIds.put(R.id.inputLayoutMonth, 10);
        viewIds.put(R.id.month, 11);
        viewIds.put(R.id.inputLayoutYear, 12);
        viewIds.put(R.id.year, 13);
        viewIds.put(2131362813, 14);
        viewIds.put(R.id.inputLayoutEmail, 15);
        viewIds.put(2131362793, 16);
        viewIds.put(R.id.pbEmail, 17);
        viewIds.put(R.id.swAmResident, 18);
        viewIds.put(R.id.inputLayoutAmerican, 19);
        viewIds.put(2131362832, 20);
        viewIds.put(R.id.notice, 21);
        viewIds.put(2131363692, 22);
    }

    public long dirtyFlags;
    public final TextView messageView;

    public FormInputBinding(DataBindingComponent component,
            View anchor) {
        // 23 is the array size, slots 0 through 22, which matches the highest slot in viewIds.
        this(component, anchor,
                mapBindings(component, anchor, 23,
                null, viewIds));
    }

    private FormInputBinding(DataBindingComponent component, View anchor, Object[] widget) {
        // Each cast must match the view type at its slot; if a layout change moves a view to
        // another slot, this throws ClassCastException at inflation.
        super(component, anchor, (AppCompatCheckBox) widget[18], (TextInputEditText) widget[9],
                (TextInputEditText) widget[16], (TextView) widget[14], (TextInputEditText) widget[20],
                (TextInputEditText) widget[3], (TextInputLayout) widget[19], (TextInputLayout) widget[8],
                (TextInputLayout) widget[15], (TextInputLayout) widget[10], (TextInputLayout) widget[12],
                (TextInputEditText) widget[7], (TextInputEditText) widget[5], (TextInputEditText) widget[11],
                (Button) widget[22], (TextView) widget[21], (ProgressBar) widget[17],
                (TextInputEditText) widget[13]);
        dirtyFlags = -1;
        NestedScrollView vg = (NestedScrollView) widget[0];
        vg.setTag(null);
        messageView = (TextView) widget[1];
        messageView.setTag(null);
        anchor.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int index, Object o, int childIndex) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long localFlags;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a concurrent invalidateAll
            // either lands before this copy or sets the flag again for the next pass.
            localFlags = dirtyFlags;
            dirtyFlags = 0L;
        }

        // Only a pass after invalidateAll sets the HTML text; a pass with no flags set does
        // nothing.
        if ((localFlags & 1L) != 0L) {
            Resources res = messageView.getResources();
            TextViewUtils.setHtmlText(messageView, res.getString(2132019505));
        }
    }

}
