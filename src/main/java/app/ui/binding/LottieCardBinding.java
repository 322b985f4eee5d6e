/*
 * Binds a layout of animations, a button, containers, texts and a list that declares no variables.
 * The constructor fills a thirteen-slot array from view IDs and passes ten of the mapped views to
 * the superclass in its own parameter order. It then clears the root's tag, registers itself on
 * the view and calls invalidateAll to request a rebind. executeBindings only zeroes the dirty
 * flags, so each pass just clears the pending state.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieCardBinding extends LoadingStateBinding {

	/**
	 * Twelve view IDs map to slots 1 to 12; slots 2 and 3 are filled but not passed to the
	 * superclass.
	 */
	public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    /**
     * Starts at -1, so every bit is set until the constructor's invalidateAll() call replaces it with 0x1.
     */
    public long mDirtyFlags = -1;

	static {
        VIEW_ID_MAP.put(2131362585, 1);
        VIEW_ID_MAP.put(2131364515, 2);
        VIEW_ID_MAP.put(2131364514, 3);
        VIEW_ID_MAP.put(2131363971, 4);
        VIEW_ID_MAP.put(2131363520, 5);
        VIEW_ID_MAP.put(2131362266, 6);
        VIEW_ID_MAP.put(2131362584, 7);
        VIEW_ID_MAP.put(2131362095, 8);
        VIEW_ID_MAP.put(2131362096, 9);
        VIEW_ID_MAP.put(2131362094, 10);
        VIEW_ID_MAP.put(2131362803, 11);
        VIEW_ID_MAP.put(2131362802, 12);
    }
    
	public LottieCardBinding(DataBindingComponent component, View view) {
		// Thirteen slots: the root in slot 0 and the twelve mapped views.
		this(component, view, mapBindings(component, view, 13, null, VIEW_ID_MAP));
	}
	
	private LottieCardBinding(DataBindingComponent component, View view, Object[] bindings) {
		// The animations come from slots 10, 8 and 9, the button from slot 6 and the list from
		// slot 4; the order follows the superclass parameters, not the slot numbers.
		super(component, view, (LottieAnimationView) bindings[10], (LottieAnimationView) bindings[8],
				(LottieAnimationView) bindings[9], (AppCompatButton) bindings[6], (RelativeLayout) bindings[7],
				(LinearLayout) bindings[1], (TextView) bindings[12], (TextView) bindings[11],
				(LinearLayout) bindings[5], (RecyclerView) bindings[4]);
        
        ((LinearLayout) bindings[0]).setTag(null);

		// Lets DataBindingUtil.getBinding return this object for the view.
		view.setTag(R.id.dataBinding, this);

        invalidateAll();
	}

	/**
	 * No variables are bound in this layout, so executeBindings only clears the dirty flags.
	 */
	@Override
	public final void executeBindings() {
        // Clearing the flags is what makes hasPendingBindings report false afterwards.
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
		// Claims every variable id without storing the value.
		return true;
	}

}
