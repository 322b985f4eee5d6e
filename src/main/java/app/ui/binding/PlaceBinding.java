/*
 * Binds one place row: the place's name and description go into two text views, and its id becomes
 * the root layout's tag. setPlace stores the place under bit 0x1 and requests a rebind. When that
 * bit or the full-refresh bit 0x2 is set, executeBindings reads all three values at once and
 * writes them together.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import adapters.BindingAdapters;
import androidx.databinding.DataBindingComponent;

import com.zennetra.android_app.domain.entities.address.Place;

public final class PlaceBinding extends PlaceItemBinding  {

    public final LinearLayout mboundView0;
    public final TextView nameView;
    public final TextView descriptionView;

    public PlaceBinding(DataBindingComponent bindingComponent, View root) {
        // No id table is passed, so all three views are found through their binding tags and fill
        // a three-slot array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private PlaceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.descriptionView = (TextView) bindings[2];
        this.descriptionView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 75 is the only variable accepted; a value that is not a Place fails the cast.
        if (75 == variableId) {
            setPlace((Place) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setPlace(Place Place) {
        this.place = Place;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zennetra.android_app.domain.entities.address.Place Place = place;
        java.lang.String PlaceName = null;
        java.lang.String PlaceDesc = null;
        java.lang.String PlaceId = null;
        // With a null place, the id, name and description all stay null. A rebind then clears both
        // texts and the root's tag instead of keeping the previous place's values.
        if ((dirtyFlags & 0x3L) != 0) {

                if (Place != null) {
                    // read Place.id
                    PlaceId = Place.getId();
                    // read Place.name
                    PlaceName = Place.getName();
                    // read Place.desc
                    PlaceDesc = Place.getDesc();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The id is kept on the root view, so code holding the row's root view can read it
            // back with getTag.
            this.mboundView0.setTag(PlaceId);
            BindingAdapters.setTextValue(this.nameView, PlaceName);
            BindingAdapters.setTextValue(this.descriptionView, PlaceDesc);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): place
        flag 1 (0x2L): null
    flag mapping end*/
}
