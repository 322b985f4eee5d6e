/*
 * Binds three address edit texts to three strings. Each setter stores its string, sets its own
 * dirty bit, notifies observers and requests a rebind, and setVariable routes variable ids to
 * those setters. executeBindings takes and clears the bits under the lock, then writes only the
 * texts whose bits are set. The full-refresh bit from invalidateAll makes it write all three. The
 * constructor calls invalidateAll, so the first pass fills every field.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class ExpandableEditBinding extends ExpandableAddressBinding {

	/**
	 * Maps view IDs to slots 4 to 8 of the bindings array; slots 1 to 3 are the edit texts the
	 * constructor reads without an entry here.
	 */
	public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    /**
     * Starts at -1 until invalidateAll() sets the full-refresh bit 0x8.
     */
    public long mDirtyFlags = -1;

	static {
        VIEW_ID_MAP.put(2131362375, 4);
        VIEW_ID_MAP.put(2131363521, 5);
        VIEW_ID_MAP.put(2131364539, 6);
        VIEW_ID_MAP.put(2131363119, 7);
        VIEW_ID_MAP.put(2131362869, 8);
    }
    
	public ExpandableEditBinding(DataBindingComponent component, View view) {
		// Nine slots: the root, three edit texts and the five mapped views.
		this(component, view, mapBindings(component, view, 9, null, VIEW_ID_MAP));
	}
	
	private ExpandableEditBinding(DataBindingComponent component, View view, Object[] bindings) {
		// Slot order differs from argument order: slot 1, then slot 3, then slot 2 fill the first
		// three edit-text parameters.
		super(component, view, (AppCompatEditText) bindings[1], (AppCompatEditText) bindings[3],
				(AppCompatEditText) bindings[2], (ExpandableLayout) bindings[8], (AppCompatImageView) bindings[7],
				(AppCompatTextView) bindings[6]);
        
        ((AppCompatEditText) bindings[1]).setTag(null);
        ((AppCompatEditText) bindings[3]).setTag(null);
        ((AppCompatEditText) bindings[2]).setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);

		view.setTag(R.id.dataBinding, this);

        invalidateAll();
	}

	@Override
	public final void executeBindings() {
        long flags;
        
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets a fresh bit and requests another pass instead of being lost.
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        
	// The fields are read after the flags are cleared, so a value written in between is at worst
	// bound again on the next pass.
	final String stateText = this.stateText;

	final String cityText = this.cityText;

	final String zipText = this.zipText;
        
        // 0x8 is the full-refresh bit from invalidateAll(), so every mask includes it. With flags 0x8 all
        // three texts are written; with flags 0x2 only the first setText runs.
        final long isDirty0 = flags & 9; // 8 + 1
		final long isDirty1 = flags & 12; // 8 + 4
		final long isDirty2 = flags & 10; // 8 + 2

		// Pairs as coded: addressInput shows cityText (bit 0x2), cityInput shows stateText (bit
		// 0x1) and zipInput shows zipText (bit 0x4).
		if ((isDirty2) != 0) {
            adapters.BindingAdapters.setText(this.addressInput, cityText);
        }
		if ((isDirty0) != 0) {
            adapters.BindingAdapters.setText(this.cityInput, stateText);
        }
		if ((isDirty1) != 0) {
            adapters.BindingAdapters.setText(this.zipInput, zipText);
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

	/**
	 * 0x8 makes all three masks in executeBindings match on the first pass.
	 */
	@Override
	public final void invalidateAll() {
        synchronized (this) { 
            mDirtyFlags = 0x8; 
        }
        
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int rid, Object object, int flags) {
		return false;
	}

	@Override
	public final boolean setVariable(int rid, Object object) {		
		// Id 184 goes to setCity, 195 to setState and 202 to setZipCode. The object is cast to
		// String, so a value of another type throws ClassCastException. Any other id returns
		// false.
		switch(rid) {
			case 184:
				setCity((String) object);
				return true;
			case 195:
				setState((String) object);
				return true;
			case 202:
				setZipCode((String) object);
				return true;
		}

		return false;
	}

	/**
	 * Sets bit 0x2, which only mask 10 in executeBindings tests.
	 */
	@Override
	public final void setCity(String text) {
		this.cityText = text;
        synchronized (this) {
            mDirtyFlags |= 0x2;
        }
        // Observers learn of the change before the rebind is requested; the bound text only
        // changes when executeBindings next runs.
        notifyPropertyChanged(184);
        
		requestRebind();
	}

	/**
	 * Sets bit 0x1, which only mask 9 in executeBindings tests.
	 */
	@Override
	public final void setState(String text) {
		this.stateText = text;
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(195);
        
		requestRebind();
	}

	/**
	 * Sets bit 0x4, which only mask 12 in executeBindings tests.
	 */
	@Override
	public final void setZipCode(String text) {
		this.zipText = text;
        synchronized (this) {
            mDirtyFlags |= 0x4;
        }
        notifyPropertyChanged(202);
        
		requestRebind();
	}

}
