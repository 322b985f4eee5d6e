/*
 * Binds one periodicity option row with a check box. inflate builds the view and wraps it in Impl,
 * which finds its views by id. Each typed setter stores its value and calls invalidateAll.
 * executeBindings rewrites the row from the current fields on every pass: the row position as tag
 * on the row and the check box, the checked state, and the option's title and description.
 * setVariable accepts no id, so values reach the row only through the typed setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.domain.entities.trading.CompanyDetail;
import com.zennetra.android_app.domain.entities.trading.PeriodicityOption;

public abstract class PeriodicBinding extends ViewDataBinding {

    public static final int DEFAULT_MODE = 0;

    @NonNull
    public final AppCompatCheckBox checkBox;
    @NonNull
    public final LinearLayout rowLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView valueView;
    /**
     * These are the values the pass reads; the getters below return them.
     */
    public boolean checked;
    public int selectedIndex;
    public PeriodicityOption periodicity;

    public PeriodicBinding(Object _bindingComponent, View _root, AppCompatCheckBox checkBox, LinearLayout rowLayout, TextView titleView, TextView valueView) {
        super(_bindingComponent, _root, 0);
        this.checkBox = checkBox;
        this.rowLayout = rowLayout;
        this.titleView = titleView;
        this.valueView = valueView;
    }

    public abstract void setSelectedIndexValue(int selectedIndexValue);

    public abstract void setPeriodicity(PeriodicityOption periodicity);

    public abstract void setCompany(CompanyDetail company);

    public abstract void setCheckedValue(boolean checkedValue);

    /** The company the row's option is for. */
    public CompanyDetail company;

    public int getSelectedIndexValue() {
        return selectedIndex;
    }

    public boolean getCheckedValue() {
        return checked;
    }

    public CompanyDetail getCompany() {
        return company;
    }

    /**
     * Inflates the periodicity row: the option's title and description, checked when it is the
     * selected row. The row and the check box carry the row position as their tag.
     */
    public static PeriodicBinding inflate(android.view.LayoutInflater inflater,
            android.view.ViewGroup parent, boolean attachToRoot) {
        // The view is inflated unattached and added by hand only when attachToRoot is true and
        // parent is not null; a null parent with attachToRoot true returns a detached view.
        View root = inflater.inflate(com.zennetra.android_app.R.layout.item_periodicity_option, parent, false);
        if (attachToRoot && parent != null) {
            parent.addView(root);
        }
        return new Impl(root);
    }

    private static final class Impl extends PeriodicBinding {
        /**
         * Impl's constructor does not call invalidateAll, so the -1 start keeps hasPendingBindings
         * true until the first pass.
         */
        private long dirtyFlags = -1L;

        Impl(View root) {
            // The root itself is cast to LinearLayout, so the layout's root must be one; an id
            // missing from the layout gives a null view that fails when executeBindings uses it.
            super(null, root,
                    (AppCompatCheckBox) root.findViewById(com.zennetra.android_app.R.id.checkBox),
                    (LinearLayout) root,
                    (TextView) root.findViewById(com.zennetra.android_app.R.id.titleView),
                    (TextView) root.findViewById(com.zennetra.android_app.R.id.valueView));
            // Registering under the dataBinding tag lets DataBindingUtil.getBinding return this
            // Impl for the row view.
            root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        }

        @Override
        public void setSelectedIndexValue(int selectedIndexValue) {
            this.selectedIndex = selectedIndexValue;
            // Every setter sets the single flag and requests a rebind, so a pass always redraws
            // all views rather than only the changed one.
            invalidateAll();
        }

        @Override
        public void setPeriodicity(PeriodicityOption periodicity) {
            this.periodicity = periodicity;
            invalidateAll();
        }

        @Override
        public void setCompany(CompanyDetail company) {
            this.company = company;
            invalidateAll();
        }

        @Override
        public void setCheckedValue(boolean checkedValue) {
            this.checked = checkedValue;
            invalidateAll();
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            // False for every id, including ids that the typed setters cover.
            return false;
        }

        @Override
        protected void executeBindings() {
            synchronized (this) {
                // Cleared before the views are written, so a setter that runs during the pass sets
                // the flag again.
                dirtyFlags = 0L;
            }
            // The position is boxed as an Integer tag; both views get the same value.
            rowLayout.setTag(selectedIndex);
            checkBox.setTag(selectedIndex);
            checkBox.setChecked(checked);
            // A null periodicity writes null to both texts.
            titleView.setText(periodicity != null ? periodicity.getTitle() : null);
            valueView.setText(periodicity != null ? periodicity.getDescription() : null);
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
