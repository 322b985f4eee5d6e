/*
 * Connects a card layout's two buttons and its description text view to the superclass, and binds
 * no data. executeBindings only clears the dirty flag that invalidateAll sets. setVariable reports
 * every variable id as handled without storing the value.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.intercom.android.R;

public final class IntercomCardBinding extends TwoButtonBinding2 {
    
    /**
     * Maps the title and description ids and two other view ids to slots 1 to 4, so mapBindings
     * finds those views by id.
     */
    public static final SparseIntArray viewIdMap;
    
    public long dirtyFlags = -1L;
    
    public IntercomCardBinding(final androidx.databinding.DataBindingComponent component, final View view) {
        this(component, view, androidx.databinding.ViewDataBinding.mapBindings(component, view, 5, null, IntercomCardBinding.viewIdMap));
    }

    private IntercomCardBinding(final androidx.databinding.DataBindingComponent component, final View view, final Object[] bindings) {
        // Slots 3 and 4 are the two id-mapped buttons and slot 2 is the description view. Slot 1
        // is not passed on.
        super(component, view, (Button) bindings[3], (Button) bindings[4], (AppCompatTextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag((Object)null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        // This is true only between invalidateAll() and the next executeBindings().
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        return true;
    }
    
    static {
        viewIdMap = new SparseIntArray();
        IntercomCardBinding.viewIdMap.put(R.id.title, 1);
        IntercomCardBinding.viewIdMap.put(R.id.description, 2);
        IntercomCardBinding.viewIdMap.put(2131362285, 3);
        IntercomCardBinding.viewIdMap.put(2131362347, 4);
    }
}
