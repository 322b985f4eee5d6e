/*
 * Binds a layout with a text view and a button but no variables. The constructor maps views into a
 * three-slot array, hands two of them to the superclass, registers itself on the root and calls
 * invalidateAll, which marks the binding dirty and requests a rebind. executeBindings then only
 * clears the dirty flags, so hasPendingBindings turns false after that pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public final class EmptyStateBinding extends ActionTitleTextBinding {

	/**
	 * Keys are view IDs and values are their slot indices in the array mapBindings returns; slot 0
	 * holds the root.
	 */
	public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

	/**
	 * Starts at -1 until invalidateAll() sets it to 0x1.
	 */
	public long mDirtyFlags = -1;
	
	static {
        VIEW_ID_MAP.put(2131364650, 1);
        VIEW_ID_MAP.put(R.id.newAmountIconImage, 2);
    }
    
	public EmptyStateBinding(DataBindingComponent component, View view) {
		// Three slots: the root plus the two mapped views.
		this(component, view, mapBindings(component, view, 3, null, VIEW_ID_MAP));
	}
	
	private EmptyStateBinding(DataBindingComponent component, View view, Object[] bindings) {
		super(view, (Button) bindings[2], (TextView) bindings[1], component);
        
        ((LinearLayout) bindings[0]).setTag(null);

		// Storing the binding under the data-binding tag lets DataBindingUtil.getBinding find it
		// from the view.
		view.setTag(R.id.dataBinding, this);

        invalidateAll();
	}

	/**
	 * No variables are bound in this layout, so executeBindings only clears the dirty flags.
	 */
	@Override
	public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        
	}

	@Override
	public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) 
                return true;
        }

		return false;
	}

	@Override
	public final void invalidateAll() {
        synchronized (this) { 
            mDirtyFlags = 0x1; 
        }
        
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int rid, Object object, int flags) {
		return false;
	}

	@Override
	public final boolean setVariable(int rid, Object object) {
		// Reports every variable id as handled without storing anything, since no view here reads
		// a variable.
		return true;
	}

}
