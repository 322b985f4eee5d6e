/*
 * Binds a card layout with an icon, a concept text, a timestamp text and a RecyclerView, and no
 * variables. The views are found by id and passed with the root LinearLayout to the base; the
 * single dirty bit set by invalidateAll is cleared again by executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennetra.android_app.R;

public final class ListCardBinding extends ImageListBinding2 {
    @Nullable
    public static final SparseIntArray viewsWithIds;

    public long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // Ids take slots 1 to 4; slot 0 is the root LinearLayout, hence five slots.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.timestamp, 1);
        viewsWithIds.put(R.id.icon, 2);
        viewsWithIds.put(R.id.concept, 3);
        viewsWithIds.put(R.id.recycler_view, 4);
    }

    public ListCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps once and delegates, because the super call needs the mapped views before anything
        // else can run.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }

    private ListCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor: icon, root, list, concept, timestamp; a
        // layout whose views differ in type fails these casts.
        super(bindingComponent, root,
                (ImageView) bindings[2],
                (LinearLayout) bindings[0],
                (RecyclerView) bindings[4],
                (androidx.appcompat.widget.AppCompatTextView) bindings[3],
                (androidx.appcompat.widget.AppCompatTextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full invalidation sets the single flag bit.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so rebinding only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
