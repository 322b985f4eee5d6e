/*
 * Binds a Country to a row whose name view shows the country name. inflate builds the row and
 * wraps it in the private Impl. setCountry marks bit 1 and requests a rebind, after which
 * executeBindings clears the bits and writes the name whether or not a country is set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.domain.entities.catalogs.Country;

public abstract class CountryBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public Country country;
    public final LinearLayout container;
    public final TextView nameView;
    public int position;

    public CountryBinding(View view, LinearLayout linearLayout, TextView textView, Object obj) {
        super(obj, view, 0);
        this.nameView = textView;
        this.container = linearLayout;
    }

    public abstract void setCountry(Country country);

    public abstract void setPosition(int position);
    /**
     * Inflates the country row and binds it: the root is the container and the name view shows
     * the bound country's name.
     */
    public static CountryBinding inflate(android.view.LayoutInflater inflater,
            android.view.ViewGroup parent, boolean attachToRoot) {
        // Inflating with attach false and adding the view afterwards means a null parent gives a
        // detached root even when attachToRoot is true.
        View root = inflater.inflate(com.zennetra.android_app.R.layout.country_catalog_item, parent, false);
        if (attachToRoot && parent != null) {
            parent.addView(root);
        }
        return new Impl(root);
    }

    private static final class Impl extends CountryBinding {
        /**
         * All bits start set and the constructor never calls invalidateAll, so hasPendingBindings
         * is true until the first pass.
         */
        private long dirtyFlags = -1L;

        Impl(View root) {
            // The layout's root must itself be a LinearLayout, or the cast throws.
            super(root, (LinearLayout) root, (TextView) root.findViewById(com.zennetra.android_app.R.id.nameView), null);
            root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        }

        @Override
        public void setCountry(Country country) {
            this.country = country;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            requestRebind();
        }

        @Override
        public void setPosition(int position) {
            // Stores the position only: no dirty bit and no rebind, and executeBindings never
            // reads it.
            this.position = position;
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            // Returns false for every id, so the country can only be set through setCountry.
            return false;
        }

        @Override
        protected void executeBindings() {
            synchronized (this) {
                dirtyFlags = 0L;
            }
            // A null country gives null text, which empties the name view.
            nameView.setText(country != null ? country.getName() : null);
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized (this) {
                return dirtyFlags != 0L;
            }
        }

        @Override
        public void invalidateAll() {
            synchronized (this) {
                dirtyFlags = 1L;
            }
            requestRebind();
        }
    }
}
