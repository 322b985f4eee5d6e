/*
 * Binds a movement category and an expanded flag to a row with an icon, a description text and a
 * chevron. setVariable stores either value, marks its dirty bit, notifies observers and requests a
 * rebind. executeBindings snapshots and clears the bits. It refreshes the category views when the
 * category bit or the full-refresh bit from invalidateAll is set, and the chevron's visibility
 * when the expanded bit or that refresh bit is set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.zennetra.android_app.domain.entities.movement.Movement;

public final class MovementItemBinding2 extends MovementCategoryBinding {
	public long mDirtyFlags = -1;

	public final LinearLayout rootLayout;
	public final ImageView iconView;
	public final TextView descriptionText;
	public final ImageView chevronView;


	public MovementItemBinding2(DataBindingComponent component, View view) {
		// Four slots and no ID map; this class keeps each slot as its own field.
		this(component, view, mapBindings(component, view, 4, null, null));
	}
	
	private MovementItemBinding2(DataBindingComponent component, View view, Object[] bindings) {
		super(view,component);

		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.iconView = (ImageView) bindings[1];
		this.iconView.setTag(null);
		this.descriptionText = (TextView) bindings[2];
		this.descriptionText.setTag(null);
		this.chevronView = (ImageView) bindings[3];
		this.chevronView.setTag(null);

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

		final Movement.Category category = this.category;
		final boolean expanded = this.expanded;

		// 0x4 is the full-refresh bit from invalidateAll(). 0x1 marks category and 0x2 marks expanded.
		final long isDirty0 = flags & 5; // 4 + 1
		final long isDirty1 = flags & 6; // 4 + 2

		String description = null;
		int icon = 0;
		int chevronVisibility = View.VISIBLE;

		// A null category leaves description null and icon 0, and the row's image and text are
		// bound with those values.
		if ((isDirty0) != 0) {
			if ((category) != null) {
				description = category.getDescription();
				icon = category.getIconId();
			}
		}
		if ((isDirty1) != 0) {
			if ((isDirty1) != 0) {
				flags |= expanded ? 0x10L : 0x8L;
			}

			// Example: expanded false gives INVISIBLE, which hides the chevron but keeps its
			// space; true shows it.
			chevronVisibility = expanded ? View.VISIBLE : View.INVISIBLE;
		}
		if ((isDirty0) != 0) {
			// The category, null included, becomes the root's tag, replacing the tag the
			// constructor cleared.
			rootLayout.setTag(category);
			com.zennetra.android_app.utils.ImageViewAdapters.setImageRes(iconView, icon, null);
			adapters.BindingAdapters.setText(descriptionText, description);
		}
		if ((isDirty1) != 0) {
			chevronView.setVisibility(chevronVisibility);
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
            mDirtyFlags = 0x4; 
        }
        
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int rid, Object object, int flags) {
		return false;
	}

	@Override
	public final boolean setVariable(int rid, Object object) {	
		// Id 75 takes a Movement.Category, which may be null. Id 216 unboxes a Boolean, so a null
		// object throws NullPointerException. Other ids return false.
		switch(rid) {
			case 75:
				this.category = (Movement.Category) object;
				synchronized (this) {
					mDirtyFlags |= 0x1;
				}
				notifyPropertyChanged(75);

				requestRebind();
				return true;
			case 216:
				this.expanded = (Boolean) object;
				synchronized (this) {
					mDirtyFlags |= 0x2;
				}
				notifyPropertyChanged(216);

				requestRebind();
				return true;
		}

		return false;
	}

}
