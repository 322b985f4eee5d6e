/*
 * Binds a panel with a header text, a message text and primary and secondary buttons. The layout
 * has no variables: executeBindings only clears the dirty flags and setVariable accepts any id, so
 * the work done is mapping views into the superclass and registering the binding on the root.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public final class ActionPanelBinding extends TwoButtonBinding3
{
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    
    static {
        (viewIds = new SparseIntArray()).put(2131364394, 1);
        // Slots 1 to 4 are filled by view id; slot 0 is the root LinearLayout.
        ActionPanelBinding.viewIds.put(R.id.currentJobMessageView, 2);
        ActionPanelBinding.viewIds.put(R.id.currentJobPrimaryButton, 3);
        ActionPanelBinding.viewIds.put(R.id.currentJobSecondaryButton, 4);
    }
    
    public ActionPanelBinding(final DataBindingComponent component, final View view) {
        this(component, view, mapBindings(component, view, 5, null, ActionPanelBinding.viewIds));
    }
    
    private ActionPanelBinding(final DataBindingComponent component, final View view, final Object[] array) {
        // Slots 3 and 4 become the primary and secondary buttons, slot 0 the button layout and
        // slot 2 the message text.
        super(component, view, (Button)array[3], (Button)array[4], (LinearLayout)array[0], (TextView)array[2]);
        this.dirtyFlags = -1L;
        final TextView headerText = (TextView)array[1];
        this.buttonLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The single full-rebind bit keeps hasPendingBindings true until the next
            // executeBindings.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Returns true for every id without storing the value, so any variable a caller sets
        // counts as handled.
        return true;
    }
}
