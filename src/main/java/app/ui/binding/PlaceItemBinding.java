/*
 * Abstract row binding for one Place. The generated subclass implements setPlace, and no local
 * fields are observed.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.domain.entities.address.Place;

public abstract class PlaceItemBinding extends ViewDataBinding {
    public static final int STATE_DEFAULT = 0;

    public Place place;

    public PlaceItemBinding(View view, Object bindingComponent) {
        super(bindingComponent, view, 0);
    }

    public abstract void setPlace(Place place);
}
