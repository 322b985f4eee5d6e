/*
 * Binds an enabled flag and four strings to two buttons, two animations and six text views. Each
 * setter stores its value in a superclass field, sets one dirty bit, notifies observers and
 * requests a rebind, and setVariable maps variable ids to those setters. executeBindings snapshots
 * and clears the bits, sets visibilities from the enabled flag and writes each string to a pair of
 * views. It touches only the pairs whose own bit or the full-refresh bit from invalidateAll is
 * set. The getters read the same fields the setters write.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.airbnb.lottie.LottieAnimationView;

public final class MovementDetailBinding5 extends TransactionDetailBinding {
	/**
	 * Starts at -1, so all bits are set until the constructor's invalidateAll replaces it with
	 * 0x20.
	 */
	public long mDirtyFlags = -1;

	public final LottieAnimationView firstAnimation;
	public final LottieAnimationView secondAnimation;

	public MovementDetailBinding5(DataBindingComponent component, View view) {
		// No ID map is passed; mapBindings fills all eleven slots by itself.
		this(component, view, mapBindings(component, view, 11, null, null));
	}

	private MovementDetailBinding5(DataBindingComponent component, View view, Object[] bindings) {
		// The buttons come from slots 5 and 10 and the six texts from slots 1, 6, 3, 8, 2 and 7,
		// in the superclass's parameter order.
		super(component, view, (AppCompatButton) bindings[5], (AppCompatButton) bindings[10],
				(TextView) bindings[1], (TextView) bindings[6],
				(TextView) bindings[3], (TextView) bindings[8],
				(TextView) bindings[2], (TextView) bindings[7]);

		this.firstButton.setTag(null);
		this.secondButton.setTag(null);

		final RelativeLayout rootLayout = (RelativeLayout) bindings[0];
		rootLayout.setTag(null);

		// The animations in slots 4 and 9 are kept on this class because the superclass
		// constructor takes none.
		this.firstAnimation = (LottieAnimationView) bindings[4];
		this.firstAnimation.setTag(null);

		this.secondAnimation = (LottieAnimationView) bindings[9];
		this.secondAnimation.setTag(null);

		this.priceText.setTag(null);
		this.quantityText.setTag(null);
		this.totalText.setTag(null);
		this.dateText.setTag(null);
		this.statusText.setTag(null);
		this.noteText.setTag(null);

		view.setTag(R.id.dataBinding, this);

		invalidateAll();
	}

	@Override
	public final void executeBindings() {
        long flags;
        
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }

		// Local copies let the rest of the pass work on one consistent set of values.
		final boolean enabled = this.enabled;
		final String title = this.title;
		final String subtitle = this.subtitle;
		final String secondaryText = this.secondaryText;
		final String primaryText = this.primaryText;

        // 0x20 is the full-refresh bit from invalidateAll(). 0x1 is set by setEnabled, 0x2 by
        // setSecondaryText, 0x4 by setStatus, 0x8 by setPrimaryText and 0x10 by setNote.
        final long isDirty0 = flags & 33; // 32 + 1
		final long isDirty1 = flags & 34; // 32 + 2
		final long isDirty2 = flags & 36; // 32 + 4
		final long isDirty3 = flags & 48; // 32 + 16

		// VISIBLE is only a default; these values are applied only when the enabled bit or the
		// full-refresh bit is set.
		int first = View.VISIBLE, second = View.VISIBLE;
		if ((isDirty0) != 0) {
			if ((isDirty0) != 0) {
				flags |= enabled ? 0x80L : 0x40L;
				flags |= enabled ? 0x200L : 0x100L;
			}

			// Example: enabled true makes first GONE and second VISIBLE, so the views given first
			// hide and those given second show; false swaps them.
			first = enabled ? View.GONE : View.VISIBLE;
			second = enabled ? View.VISIBLE : View.GONE;
		}

		// Mask 40 is 32 plus 8: a setPrimaryText call (0x8) or a full refresh writes the
		// secondaryText field into both buttons.
		if ((flags & 40) != 0) {
			adapters.BindingAdapters.setText(this.firstButton, secondaryText);
			adapters.BindingAdapters.setText(this.secondButton, secondaryText);
		}
		if ((isDirty0) != 0) {
			this.firstButton.setVisibility(first);
			this.secondButton.setVisibility(second);

			this.firstAnimation.setVisibility(first);
			this.secondAnimation.setVisibility(second);
			this.priceText.setVisibility(first);
			this.quantityText.setVisibility(second);
			this.totalText.setVisibility(first);
			this.dateText.setVisibility(second);
			this.statusText.setVisibility(first);
			this.noteText.setVisibility(second);
		}
		// Bit 0x2 from setSecondaryText puts the title field into priceText and quantityText.
		if ((isDirty1) != 0) {
			adapters.BindingAdapters.setText(this.priceText, title);
			adapters.BindingAdapters.setText(this.quantityText, title);
		}

		// Mask 48 is 32 plus 16, so setNote's bit writes the primaryText field to totalText and
		// dateText.
		if ((isDirty3) != 0) {
			adapters.BindingAdapters.setText(this.totalText, primaryText);
			adapters.BindingAdapters.setText(this.dateText, primaryText);
		}
		// Bit 0x4 from setStatus writes the subtitle field to statusText and noteText.
		if ((isDirty2) != 0) {
			adapters.BindingAdapters.setText(this.statusText, subtitle);
			adapters.BindingAdapters.setText(this.noteText, subtitle);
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
            mDirtyFlags = 0x20; 
        }
        
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int rid, Object object, int flags) {
		return false;
	}

	@Override
	public final boolean setVariable(int rid, Object object) {	
		// Variable ids: 138 enabled, 184 secondary text, 278 status, 29 primary text, 272 note.
		// Case 138 unboxes a Boolean, so a null object throws NullPointerException. Other ids
		// return false.
		switch(rid) {
			case 138:
				setEnabled((Boolean) object);
				return true;
			case 184:
				setSecondaryText((String) object);
				return true;
			case 278:
				setStatus((String) object);
				return true;
			case 29:
				setPrimaryText((String) object);
				return true;
			case 272:
				setNote((String) object);
				return true;
		}

		return false;
	}

	@Override
	public final void setPrimaryText(String text) {
		// The value lands in the secondaryText field, the one the button texts read, and
		// getPrimaryText returns it.
		this.secondaryText = text;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        
		requestRebind();
	}

	@Override
	public final void setEnabled(boolean item) {
		this.enabled = item;
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(138);
        
		requestRebind();
	}

	@Override
	public final void setSecondaryText(String text) {
		// Stored in the title field, which the price and quantity texts read.
		this.title = text;
        synchronized (this) {
            mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(184);
        
		requestRebind();
	}

	@Override
	public final void setNote(String text) {
		// Stored in the primaryText field, which the total and date texts read.
		this.primaryText = text;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(272);
        
		requestRebind();
	}

	@Override
	public final void setStatus(String text) {
		// Stored in the subtitle field, which the status and note texts read.
		this.subtitle = text;
        synchronized (this) {
            mDirtyFlags |= 0x4;
        }
        notifyPropertyChanged(278);
        
		requestRebind();
	}

	// Each getter returns the field its setter above writes.
	@Override
	public final boolean isEnabled() {
		return this.enabled;
	}

	@Override
	public final String getPrimaryText() {
		return this.secondaryText;
	}

	@Override
	public final String getSecondaryText() {
		return this.title;
	}

	@Override
	public final String getStatus() {
		return this.subtitle;
	}

	@Override
	public final String getNote() {
		return this.primaryText;
	}

	// The layout binds no quantity or total; the values are only kept.
	@Override
	public final void setQuantity(String quantity) {
		this.mQuantity = quantity;
	}

	@Override
	public final void setTotal(String total) {
		this.mTotal = total;
	}
}
