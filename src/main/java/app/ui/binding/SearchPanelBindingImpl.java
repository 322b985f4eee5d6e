/*
 * Concrete binding for a panel layout. Eleven ids map to slots 1 through 11, and the constructor
 * casts seven of those views to the types ContentBindingBase expects and passes them up. The
 * layout has no variables, so setVariable() stores nothing. executeBindings() only clears the flag
 * that invalidateAll() set, so a binding pass writes no view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds no variables, so the dirty state only ever holds the single bit set by invalidateAll().
 */
public final class SearchPanelBindingImpl extends ContentBindingBase {

    public static final SparseIntArray viewIdsToIndex;

    /**
     * Starts at -1, so hasPendingBindings() reports pending work until the first executeBindings() clears it.
     */
    public long dirtyFlags = -1L;

    static {
        // The map is assigned to viewIdsToIndex before the puts. The class initializer completes
        // before any constructor can read it, so every constructor sees all eleven entries.
        SparseIntArray array = new SparseIntArray();
        viewIdsToIndex = array;
        array.put(2131363477, 1);
        viewIdsToIndex.put(2131363130, 2);
        viewIdsToIndex.put(2131364634, 3);
        viewIdsToIndex.put(2131362528, 4);
        viewIdsToIndex.put(2131364244, 5);
        viewIdsToIndex.put(2131362774, 6);
        viewIdsToIndex.put(2131362529, 7);
        viewIdsToIndex.put(2131362103, 8);
        viewIdsToIndex.put(2131363990, 9);
        viewIdsToIndex.put(2131364422, 10);
        viewIdsToIndex.put(2131362314, 11);
    }

    public SearchPanelBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots hold the root at 0 and the eleven mapped ids at 1 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdsToIndex));
    }

    // Views are mapped once and then handed to the superclass.
    private SearchPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (AppCompatTextView) bindings[8],
                (AppCompatButton) bindings[11],
                (ConstraintLayout) bindings[7],
                (ImageView) bindings[2],
                (LinearLayout) bindings[1],
                (AppCompatTextView) bindings[10],
                (TextView) bindings[3]);
        ((FrameLayout) bindings[0]).setTag(null);
        // Recording this binding on the root lets DataBindingUtil return it for that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no change callback can mark this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object tag) {
        // Every id counts as handled, and nothing is stored.
        return true;
    }
}
