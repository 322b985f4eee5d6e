/*
 * Binds a header layout with a toolbar, an image, texts and a button, and declares no variables.
 * Of the seven slots, only the button in slot 6 reaches the superclass. The constructor clears the
 * root's tag, registers itself on the view and calls invalidateAll. executeBindings then only
 * clears the dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import io.intercom.android.R;

public final class ToolbarHeaderBinding extends ButtonBinding4 {

	public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    /**
     * Starts at -1 until invalidateAll() sets it to 0x1.
     */
    public long mDirtyFlags = -1;

	static {
        // Most keys are constants from io.intercom.android.R, the R imported here; values are slot
        // indices 1 to 6.
        VIEW_ID_MAP.put(R.id.toolbar, 1);
        VIEW_ID_MAP.put(R.id.image, 2);
        VIEW_ID_MAP.put(R.id.title, 3);
        VIEW_ID_MAP.put(2131363818, 4);
        VIEW_ID_MAP.put(R.id.description, 5);
        VIEW_ID_MAP.put(2131361813, 6);
    }
    
	public ToolbarHeaderBinding(DataBindingComponent component, View view) {
		this(component, view, mapBindings(component, view, 7, null, VIEW_ID_MAP));
	}
	
	private ToolbarHeaderBinding(DataBindingComponent component, View view, Object[] bindings) {
		super(component, view, (Button) bindings[6]);
        
        ((ConstraintLayout) bindings[0]).setTag(null);

		// The data-binding tag id is written out in full because R refers to another package here.
		view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
	}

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
            // Any non-zero value keeps hasPendingBindings true until executeBindings runs.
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
		return true;
	}

}
