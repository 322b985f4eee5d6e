/*
 * Toggles four labels of a panel from two booleans, enabled and selected, and also holds a button
 * found by id. Each setter stores its value, ORs in its bit and requests a rebind.
 * executeBindings() copies and clears the flags, builds drawables, colors and visibilities only
 * for the group whose mask matched, and then applies them. The selected group drives the first
 * label's visibility and the third label's background and end icon. The enabled group drives the
 * second label's visibility and the fourth label's background color and end icon.
 */
package app.ui.binding;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.R;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Bit 0x1 marks enabled, 0x2 selected and 0x8 a full rebind from invalidateAll(). Mask 0x9 covers the enabled
 * views and 0xa the selected views.
 */
public final class PanelButtonsBinding extends OptionToggleBinding {

    public static final SparseIntArray sViewsWithIds;
    static {


        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buttonVerPrecios, 5);
    }

    public PanelButtonsBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        // There are six slots: the scroll root at 0, the four labels at 1 to 4 found by their
        // binding tags, and the button at 5 from sViewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, sViewsWithIds));

    }

    private PanelButtonsBinding(DataBindingComponent c, View v, Object[] b) {
        super(c, v, (Button) b[5],
                (AppCompatTextView) b[2],
                (AppCompatTextView) b[4],
                (AppCompatTextView) b[1],
                (AppCompatTextView) b[3]);

        // Each label's binding tag is cleared once the view is captured.
        this.firstLabel.setTag(null);
        this.fourthLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.thirdLabel.setTag(null);
        ((NestedScrollView) b[0]).setTag(null);
        v.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        boolean selected;
        boolean enabled;
        Drawable thirdBackground = null;

        Drawable thirdIcon = null;


        Drawable fourthIcon = null;
        int firstVisibility = 0;
        int secondVisibility = 0;
        int fourthColor = 0;
        long dirtyFlags;

          // The flags are copied and cleared under the lock, so bits set by a setter during this
          // pass survive for the next one.
          synchronized (this) {
            dirtyFlags = this.dirtyFlags;
               this.dirtyFlags = 0L;
          }
        selected = this.selected;
        enabled = this.enabled;
        // For example, setEnabled alone gives 0x1. 0x1 & 0x9 is nonzero while 0x1 & 0xa is zero,
        // so only the enabled views are rebuilt.
        if ((dirtyFlags & 0x9) != 0) {
            if(enabled) {
                        dirtyFlags |= 0x20;
                        dirtyFlags |= 0x200;
                        dirtyFlags |= 0x2000;
            } else {
                        dirtyFlags |= 0x10;
                        dirtyFlags |= 0x100;
                        dirtyFlags |= 0x1000;
            }

            {

                // The background color comes from one of two color resources chosen by enabled,
                // resolved against the fourth label.
                fourthColor = (enabled) ? ViewDataBinding.getColorFromResource(this.fourthLabel, 2131099859) : ViewDataBinding.getColorFromResource(this.fourthLabel, 2131099689);
                Context context = this.fourthLabel.getContext();
                int iconRes = enabled ? R.drawable.ic_panel_button_on : R.drawable.ic_panel_button_off;

                fourthIcon = AppCompatResources.getDrawable(context, iconRes);
                // When enabled, the second label is shown (0 is VISIBLE). When disabled, it is
                // hidden (8 is GONE).
                secondVisibility = (enabled) ? 0 : 8;
            }

        }
        if ((dirtyFlags & 0xa) != 0) {
            if(selected) {
                        dirtyFlags |= 0x80;
                        dirtyFlags |= 0x800;
                        dirtyFlags |= 0x8000;
            } else {
                        dirtyFlags |= 0x40;
                        dirtyFlags |= 0x400;
                        dirtyFlags |= 0x4000;
            }

            {

                Context context_1 = this.thirdLabel.getContext();
                // The selected state picks both the background and the on/off icon. The same icon
                // pair serves the enabled state of the fourth label.
                int bgRes = selected ? R.drawable.bg_panel_button_selected : R.drawable.bg_panel_button;

                thirdBackground = AppCompatResources.getDrawable(context_1, bgRes);
                Context context_2 = this.thirdLabel.getContext();
                int iconRes_1 = selected ? R.drawable.ic_panel_button_on : R.drawable.ic_panel_button_off;

                thirdIcon = AppCompatResources.getDrawable(context_2, iconRes_1);
                firstVisibility = (selected) ? 0 : 8;
            }

        }

        if ((dirtyFlags & 0xa) != 0) {

            this.firstLabel.setVisibility(firstVisibility);
            this.thirdLabel.setBackground(thirdBackground);

            if (thirdIcon != null) {
                // setCompoundDrawablesRelative draws each drawable at its own bounds, so the icon
                // is first given its intrinsic size. Without this it would draw with empty bounds.
                thirdIcon.setBounds(0, 0, thirdIcon.getIntrinsicWidth(), thirdIcon.getIntrinsicHeight());
            }
            // The four slots are start, top, end and bottom. Only the end slot is replaced, and
            // the others are passed back unchanged.
            Drawable[] thirdDrawables = this.thirdLabel.getCompoundDrawablesRelative();
            this.thirdLabel.setCompoundDrawablesRelative(thirdDrawables[0], thirdDrawables[1], thirdIcon,
                    thirdDrawables[3]);



        }
        if ((dirtyFlags & 0x9) != 0) {

            this.secondLabel.setVisibility(secondVisibility);
            // A new ColorDrawable is built for the fourth label's background on every pass that
            // matches mask 0x9.
            this.fourthLabel.setBackground(new ColorDrawable(fourthColor));
            if (fourthIcon != null) {
                fourthIcon.setBounds(0, 0, fourthIcon.getIntrinsicWidth(), fourthIcon.getIntrinsicHeight());
            }
            Drawable[] fourthDrawables = this.fourthLabel.getCompoundDrawablesRelative();
            this.fourthLabel.setCompoundDrawablesRelative(fourthDrawables[0], fourthDrawables[1], fourthIcon,
                    fourthDrawables[3]);
        }

      }
      @Override
    public final boolean hasPendingBindings() {
          synchronized(this) {

              if (this.dirtyFlags != 0) {
                  return true; }

          }
          return false;

      }
      @Override
      public final void invalidateAll() {
          synchronized (this) {
                // Assigning 0x8 replaces all bits. Because 0x8 falls in both masks, a full rebind
                // refreshes every view.
                this.dirtyFlags = 0x8;

          }
          requestRebind();
      }
      @Override
      public final boolean onFieldChange(int localFieldId, Object object, int flag) {
          // This binding observes no fields, so it never reports a handled change.
          return false;
      }
      @Override
      public final boolean setVariable(int variableId, @Nullable Object object) {
          boolean variableSet = true;
        // Ids 145 and 146 match the ids that setSelected and setEnabled notify. For these two ids,
        // a null object throws NullPointerException when it is unboxed.
        if (145 == variableId) {
            setSelected((Boolean) object);

        } else if (146 == variableId) {
            setEnabled((Boolean) object);
        } else if (144 == variableId) {
            ((Boolean) object).booleanValue();

        } else {
            variableSet = false; }
          return variableSet;
    }
    @Override
    public final void setSelected(boolean selected) {


        this.selected = selected;
        synchronized (this) {
              this.dirtyFlags |= 0x2;

        }notifyPropertyChanged(145);
          super.requestRebind();
    }
    @Override
    public final void setEnabled(boolean enabled) {


        this.enabled = enabled;
        synchronized (this) {
              this.dirtyFlags |= 0x1;

        }notifyPropertyChanged(146);
          super.requestRebind();
    }

    /**
     * Starts at -1, but the invalidateAll() call in the constructor resets it to 0x8.
     */
    public long dirtyFlags = - 1L;
}
