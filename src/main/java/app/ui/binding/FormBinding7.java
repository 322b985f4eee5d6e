/*
 * Binds a layout with a RelativeLayout root, a text view, an image view, a hint text view, a
 * RecyclerView and a text input, driven by two booleans. setLoading stores showEmpty and raises
 * bit 1, setEmptyState stores showProgress and raises bit 4, invalidateAll sets bit 8, and each
 * asks for a rebind. executeBindings takes and clears the bits under the lock, then uses showEmpty
 * to choose the icon drawable and hint string and showProgress to choose visibilities, touching
 * only the groups whose bits were set.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import adapters.BindingAdapters;
import app.viewmodel.trading.SearchCompaniesViewModel;
import androidx.appcompat.content.res.AppCompatResources;

public final class FormBinding7 extends SearchResultsBinding2 {

    /**
     * The text view in slot 4, whose string and visibility executeBindings sets.
     */
    public final TextView hintView;

    public long dirtyFlags;

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(2131363474, 5);
        viewIds.put(2131364598, 6);
        viewIds.put(2131364016, 7);
        viewIds.put(2131363432, 8);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String hintViewResourceString = null;
        Drawable iconViewDrawable = null;
        int emptyTextVisibility;
        int listViewVisibility;
        synchronized (this) {
            // Working on a local copy lets the pass run outside the lock while setters raise new
            // bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        boolean showEmptyValue = this.showEmpty;
        boolean showProgressValue = this.showProgress;

        // Mask 9 covers bit 1 from setLoading and bit 8 from invalidateAll; for example
        // setLoading(true) leaves flags at 1, so only the icon and hint text are recomputed and
        // the visibility block below is skipped.
        if ((dirtyFlags & 9L) != 0) {
            if ((dirtyFlags & 9L) != 0) {
                dirtyFlags |= showEmptyValue
                        ? 0x20L | 0x200L
                        : 0x10L | 0x100L;

            }
            // showEmpty true picks the first string and drawable, false the second; the resources
            // are looked up again on each pass that reaches here.
            hintViewResourceString = this.hintView.getResources().getString(showEmptyValue ? 2132018896 : 2132018895);
            iconViewDrawable = showEmptyValue
                    ? AppCompatResources.getDrawable(this.iconView.getContext(), 2131231542)
                    : AppCompatResources.getDrawable(this.iconView.getContext(), 2131232100);
        }

        // Mask 0xC covers bit 4 from setEmptyState and bit 8 from invalidateAll.
        if ((dirtyFlags & 0xCL) != 0) {
            if ((dirtyFlags & 0xCL) != 0) {
                dirtyFlags |= showProgressValue
                        ? 0x80L | 0x800L
                        : 0x40L | 0x400L;

            }
            // With showProgress true the text view and list are shown and the icon and hint leave
            // the layout; with false the text view and list turn invisible but keep their space,
            // and the icon and hint show.
            emptyTextVisibility = showProgressValue ? View.VISIBLE : View.INVISIBLE;
            listViewVisibility = showProgressValue ? View.GONE : View.VISIBLE;
        } else {
            // These zeros are never applied, since the setVisibility block below needs the same
            // 0xC bits this branch lacks.
            emptyTextVisibility = 0;
            listViewVisibility = 0;
        }

        if ((0xCL & dirtyFlags) != 0) {
            this.emptyText.setVisibility(emptyTextVisibility);
            this.iconView.setVisibility(listViewVisibility);
            this.hintView.setVisibility(listViewVisibility);
            this.listView.setVisibility(emptyTextVisibility);
        }

        if ((dirtyFlags & 9L) != 0) {
            this.iconView.setImageDrawable(iconViewDrawable);
            BindingAdapters.setText(this.hintView, hintViewResourceString);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 is the one bit inside both masks that executeBindings tests, so the next pass
            // redoes every binding.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int important, Object object, int important2) {
        return false;
    }

    public FormBinding7(DataBindingComponent component, View view) {
        // 9 is the array length: the root plus slots 1 to 8.
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, null, viewIds));
    }

    private FormBinding7(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root,
                (TextView) bindings[1],
                (ImageView) bindings[3],
                (RecyclerView) bindings[2],
                (TextInputEditText) bindings[7]);
        // -1 lasts only until invalidateAll at the end sets 8.
        this.dirtyFlags = -1L;
        LinearLayout form = (LinearLayout) bindings[8];
        LinearLayout space = (LinearLayout) bindings[5];
        TextInputLayout textInputLayout = (TextInputLayout) bindings[6];
        this.emptyText.setTag((Object) null);
        this.iconView.setTag((Object) null);

        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        relativeLayout.setTag((Object) null);
        TextView textView = (TextView) bindings[4];
        this.hintView = textView;
        textView.setTag((Object) null);
        this.listView.setTag((Object) null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // 83, 301 and 306 match the ids the setters pass to notifyPropertyChanged(); setFilter stores nothing.
        if (83 == variableId) {
            this.setLoading((Boolean) object);
        } else if (301 == variableId) {
            this.setFilter((SearchCompaniesViewModel) object);
        } else {
            if (306 != variableId) {
                return false;
            }
            this.setEmptyState((Boolean) object);
        }
        return true;
    }

    @Override
    public final void setLoading(boolean loading) {
        // The boolean lands in showEmpty, the field executeBindings reads for the icon and hint
        // text.
        this.showEmpty = loading;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Tells property-change listeners that variable 83 changed, then schedules a pass.
        notifyPropertyChanged(83);
        requestRebind();
    }

    @Override
    public final void setFilter(SearchCompaniesViewModel searchCompaniesViewModel) {
        // Not used by the bindings of this layout.
    }

    @Override
    public final void setEmptyState(boolean emptyState) {
        // The boolean lands in showProgress, which drives the visibilities; bit 4 marks that
        // block.
        this.showProgress = emptyState;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(306);
        requestRebind();
    }

    // The same value as the setter it calls.
    @Override
    public final void setShowEmpty(boolean showEmpty) {
        setLoading(showEmpty);
    }
}
