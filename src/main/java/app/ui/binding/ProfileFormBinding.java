/*
 * Binds an address form layout that declares no variables. The constructor fills a fifteen-slot
 * array from view IDs and passes the container, the confirm button and eight text inputs to the
 * superclass. It then clears the root's tag, registers itself on the view and calls invalidateAll.
 * executeBindings only clears the dirty flags, and setVariable claims every id without storing it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;

import io.intercom.android.R;

public final class ProfileFormBinding extends AddressFormBinding7 {

	/**
	 * Keys mix constants from io.intercom.android.R, the R imported here, with plain integer IDs;
	 * values are slot indices 1 to 14.
	 */
	public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    /**
     * Starts at -1 until invalidateAll() sets it to 0x1.
     */
    public long mDirtyFlags = -1;

	static {
        VIEW_ID_MAP.put(R.id.title, 1);
        VIEW_ID_MAP.put(2131364180, 2);
        VIEW_ID_MAP.put(R.id.addressContainer, 3);
        VIEW_ID_MAP.put(2131364635, 4);
        VIEW_ID_MAP.put(2131363069, 5);
        VIEW_ID_MAP.put(R.id.txtCP, 6);
        VIEW_ID_MAP.put(R.id.txtState, 7);
        VIEW_ID_MAP.put(R.id.txtCity, 8);
        VIEW_ID_MAP.put(R.id.txtColony, 9);
        VIEW_ID_MAP.put(R.id.txtStreet, 10);
        VIEW_ID_MAP.put(R.id.txtNumExt, 11);
        VIEW_ID_MAP.put(R.id.txtNumInt, 12);
        VIEW_ID_MAP.put(R.id.txtReference, 13);
        VIEW_ID_MAP.put(R.id.confirm, 14);
    }
    
	public ProfileFormBinding(DataBindingComponent component, View view) {
		// Fifteen slots: the root plus the fourteen mapped views.
		this(component, view, mapBindings(component, view, 15, null, VIEW_ID_MAP));
	}
	
	private ProfileFormBinding(DataBindingComponent component, View view, Object[] bindings) {
		// The inputs go to the superclass from slots 6, 8, 9, 11, 12, 13, 7 and 10 in that order;
		// slots 1, 2, 4 and 5 are filled but not passed on.
		super(component, view, (LinearLayout) bindings[3], (AppCompatButton) bindings[14],
				(TextInputEditText) bindings[6], (TextInputEditText) bindings[8], (TextInputEditText) bindings[9],
				(TextInputEditText) bindings[11], (TextInputEditText) bindings[12], (TextInputEditText) bindings[13],
				(TextInputEditText) bindings[7], (TextInputEditText) bindings[10]);
        
        ((ConstraintLayout) bindings[0]).setTag(null);

		// The tag id is written out in full because the imported R belongs to a different package.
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
