/*
 * Binds a chat input layout rooted at a RelativeLayout, handing a Button, an inner RelativeLayout,
 * an EmojiTextView and an EditText to ChatInputBinding. mapBindings fills a seven-slot array using
 * VIEW_ID_INDEX. The private constructor casts the slots, clears the root's tag and tags the view
 * with this binding, then asks for a first rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.emoji.widget.EmojiTextView;

/**
 * No variables are bound here. The only state is the dirty flag, which executeBindings clears and invalidateAll sets to 1.
 */
public final class EmojiItemBinding extends ChatInputBinding {
    // View ids mapped to their index in the bindings array.
    public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Ids take slots 1 to 6, and slot 0 holds the root; only slots 3 to 6 are passed to the
        // superclass.
        VIEW_ID_INDEX.put(2131364652, 1);
        VIEW_ID_INDEX.put(2131362533, 2);
        VIEW_ID_INDEX.put(2131364586, 3);
        VIEW_ID_INDEX.put(2131364076, 4);
        VIEW_ID_INDEX.put(2131364609, 5);
        VIEW_ID_INDEX.put(2131363692, 6);
    }

    public EmojiItemBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, androidx.databinding.ViewDataBinding.mapBindings(component, view, 7, null, VIEW_ID_INDEX));
    }

    private EmojiItemBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (Button) bindings[6],
                (RelativeLayout) bindings[4],
                (EmojiTextView) bindings[3],
                (EditText) bindings[5]);
        // Setting -1 keeps hasPendingBindings returning true until the first executeBindings.
        dirtyFlags = -1L;
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        relativeLayout.setTag((Object)null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, whether it is the initial -1 or the 1 from
            // invalidateAll.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        // No observable fields are registered here, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int n, Object object) {
        // Accepts every variable id and stores nothing.
        return true;
    }
}
