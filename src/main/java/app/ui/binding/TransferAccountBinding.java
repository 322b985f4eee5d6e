/*
 * Binds a kind, title, subtitle and hint to a transfer account row and its included account icon
 * binding. Each setter stores its value, sets one dirty bit and requests a rebind. executeBindings
 * pushes the changed strings into the included ItemInfoBinding, sets the name text and the root
 * tag, and then runs the included binding's pending work in the same pass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.R;

import adapters.BindingAdapters;

public final class TransferAccountBinding extends DetailItemBinding {

    /**
     * Three slots; the account icon layout included under slot 0 has its binding stored in slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);
    static {
        includedLayouts.setIncludes(0, new String[]{"item_transfer_accounticon"}, new int[]{2}, new int[]{R.layout.item_transfer_accounticon});
    }
    /**
     * Bits: 1 is kind, 2 is title, 4 is subtitle, 8 is hint and 16 is a full rebind.
     */
    public long dirtyFlags;

    public final ItemInfoBinding accountIcon;

    public final LinearLayout rootLayout;

    public final TextView nameView;

    public TransferAccountBinding(DataBindingComponent bindings, View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 3, includedLayouts, null));
    }

    private TransferAccountBinding(DataBindingComponent bindings, View root, Object[] views) {

        super(root, bindings);

        this.dirtyFlags = -1L;

        this.accountIcon = (ItemInfoBinding) views[2];

        if (this.accountIcon != null) {

            setContainedBinding(this.accountIcon);
        }

        this.rootLayout = (LinearLayout) views[0];

        this.rootLayout.setTag(null);

        this.nameView = (TextView) views[1];

        this.nameView.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        int kind = this.kind;
        String title = this.title;
        String subtitle = this.subtitle;
        String hint = this.hint;
        long kindFlags = 17L & flags;
        long subtitleFlags = 20L & flags;
        long hintFlags = flags & 24L;
        // The title goes both to the name view and to the icon binding's subtitle. Below, the hint
        // becomes the icon's title and the subtitle becomes its description. Example:
        // setTitle("A") sets only bit 2, so this block runs, followed by the closing
        // executeBindingsOn.
        if ((18L & flags) != 0L) {
            this.accountIcon.setSubtitle(title);
            BindingAdapters.setText(this.nameView, title);
        }

        if (subtitleFlags != 0L) {
            this.accountIcon.setDescription(subtitle);
        }

        if (hintFlags != 0L) {
            this.accountIcon.setTitle(hint);
        }

        if (kindFlags != 0L) {
            this.rootLayout.setTag(Integer.valueOf(kind));
        }

        // Comes after the setters above, so the values just passed to the icon binding are applied
        // in this same pass.
        executeBindingsOn(this.accountIcon);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // This binding's own bits are checked first, then accountIcon's.
        return this.accountIcon.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }

        // Cascades the full rebind to accountIcon before requestRebind().
        this.accountIcon.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Changes inside accountIcon are not observed as a field; they reach the screen only
        // through executeBindingsOn.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (204 == variableId) {
            this.setKind((Integer) value);
        } else if (184 == variableId) {
            this.setTitle((String) value);
        } else if (207 == variableId) {
            this.setSubtitle((String) value);
        } else {
            // Variable 21 has no setter, so the hint is stored and flagged inline. A null Integer
            // passed for 204 throws NullPointerException when it is unboxed.
            if (21 != variableId) {
                return false;
            }

            this.hint = (String) value;
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }

            this.notifyPropertyChanged(21);
            this.requestRebind();
        }

        return true;
    }

    @Override
    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(184);
        this.requestRebind();
    }

    @Override
    public final void setKind(int kind) {
        this.kind = kind;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(204);
        this.requestRebind();
    }

    @Override
    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(207);
        this.requestRebind();
    }
}
