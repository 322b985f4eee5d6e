/*
 * Binds a text input form that declares no variables. The constructor fills an eight-slot array
 * from view IDs and passes the root, two edit texts, a button and two input layouts to the
 * superclass. It then clears the root's tag, registers itself on the view and calls invalidateAll.
 * executeBindings only clears the dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class TextInputFormBinding2 extends FormInputBinding4 {

	/**
	 * Seven view IDs map to slots 1 to 7; slots 1 and 2 are filled but not passed on.
	 */
	public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

	/**
	 * Starts at -1, so every bit is set until invalidateAll() sets it to 0x1.
	 */
	public long mDirtyFlags = -1;

	static {
        VIEW_ID_MAP.put(2131364513, 1);
        VIEW_ID_MAP.put(2131364515, 2);
        VIEW_ID_MAP.put(2131364599, 3);
        VIEW_ID_MAP.put(2131362859, 4);
        VIEW_ID_MAP.put(2131364598, 5);
        VIEW_ID_MAP.put(2131362860, 6);
        VIEW_ID_MAP.put(2131364324, 7);
    }
    
	public TextInputFormBinding2(DataBindingComponent component, View view) {
		// Eight slots: the root in slot 0 and the seven mapped views.
		this(component, view, mapBindings(component, view, 8, null, VIEW_ID_MAP));
	}
	
	private TextInputFormBinding2(DataBindingComponent component, View view, Object[] bindings) {
		// The root in slot 0 is handed to the superclass and also has its tag cleared just below.
		super(component, view, (LinearLayout) bindings[0], (TextInputEditText) bindings[4],
				(TextInputEditText) bindings[6], (AppCompatButton) bindings[7], (TextInputLayout) bindings[5],
				(TextInputLayout) bindings[3]);
        
        ((LinearLayout) bindings[0]).setTag(null);

		// Lets DataBindingUtil.getBinding find this binding from the view.
		view.setTag(R.id.dataBinding, this);

        invalidateAll();
	}

	@Override
	public final void executeBindings() {
        // Zeroing the flags makes hasPendingBindings report false until the next invalidateAll.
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
		// Returns true for every id while storing nothing.
		return true;
	}

}
