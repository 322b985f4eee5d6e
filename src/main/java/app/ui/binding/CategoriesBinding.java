/*
 * Binds a search-results layout: mapBindings collects the tagged views, three included layouts and
 * four id'd views into one 16-slot array, and the constructor hands most of them to the base
 * class. Three stored booleans and the view model's isLoading LiveData drive view visibility. Each
 * setter stores its value, ORs a bit into mDirtyFlags and requests a rebind; executeBindings then
 * takes and clears the bits and runs only the blocks whose mask they hit. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings also reach the three included
 * bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.trading.SearchCompaniesViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.intercom.android.R;

public final class CategoriesBinding extends SearchResultsBinding {

    /**
     * 16 is the number of view slots mapBindings fills; the constructor reads indices 0 through 15.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);

    /**
     * Maps a view id to its slot in the mapBindings array, giving slots 12 to 15; the constructor
     * casts slots 13 to 15.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        java.lang.String[] layouts = { "layout_categories", "layout_shimmer_categories", "item_shimmer_news" };
        // The three includes sit in the view at slot 1, and their bindings land in slots 9, 10 and
        // 11 in the order of the layout names; the constructor casts 9 and 10 for the base and
        // keeps 11 as includedLayout.
        INCLUDES.setIncludes(1, layouts, new int[] { 9, 10, 11 }, new int[] { R.layout.layout_categories, R.layout.layout_shimmer_categories, R.layout.item_shimmer_news });
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.toolbar, 12);
        VIEWS_WITH_IDS.put(2131364598, 13);
        VIEWS_WITH_IDS.put(2131364016, 14);
        VIEWS_WITH_IDS.put(2131364008, 15);
    }

    /**
     * Starts with every bit set; invalidateAll() in the constructor replaces it with 0x100.
     */
    public long mDirtyFlags = -1L;

    public final ShimmerBinding includedLayout;

    /**
     * Slot 2; hidden while the empty field is true, in step with contentLayout.
     */
    public final TextView statusText;

    public final RelativeLayout contentLayout;

    /**
     * Slot 6; shown only while the empty field is true, in step with footerText.
     */
    public final View divider;

    public final TextView footerText;

    public CategoriesBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 16, INCLUDES, VIEWS_WITH_IDS));
    }

    private CategoriesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // The base receives the header and footer include bindings from slots 9 and 10 plus the
        // list, scroll, input and text views; each cast must match the view mapBindings put at
        // that slot.
        super(bindingComponent, root
                , (ListSectionBinding2) bindings[9]
                , (ViewOnlyBindingBase) bindings[10]
                , (RecyclerView) bindings[4]
                , (NestedScrollView) bindings[15]
                , (TextInputEditText) bindings[14]
                , (RecyclerView) bindings[8]
                , (TextInputLayout) bindings[13]
                , (TextView) bindings[5]
                );
        // Each included binding gets this as its containing binding; a null include is skipped.
        androidx.databinding.ViewDataBinding headerBindingToInherit = headerBinding;
        if (headerBindingToInherit != null) {
            setContainedBinding(headerBindingToInherit);
        }
        androidx.databinding.ViewDataBinding footerBindingToInherit = footerBinding;
        if (footerBindingToInherit != null) {
            setContainedBinding(footerBindingToInherit);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.includedLayout = (ShimmerBinding) bindings[11];
        if (this.includedLayout != null) {
            setContainedBinding(this.includedLayout);
        }
        this.statusText = (TextView) bindings[2];
        this.statusText.setTag(null);
        this.contentLayout = (RelativeLayout) bindings[3];
        this.contentLayout.setTag(null);
        this.divider = (View) bindings[6];
        this.divider.setTag(null);
        this.footerText = (TextView) bindings[7];
        this.footerText.setTag(null);
        this.resultsList.setTag(null);
        this.suggestionList.setTag(null);
        this.emptyText.setTag(null);
        // Registers this binding on its root so a lookup by root view returns it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Must come after every field assignment, because the overridden invalidateAll calls into
        // includedLayout and the two include bindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x100 is part of every mask executeBindings() tests (0x108, 0x110, 0x120, 0x184), so this one bit
            // makes each block recompute once.
            mDirtyFlags = 0x100L;
        }
        headerBinding.invalidateAll();
        footerBinding.invalidateAll();
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending if any own bit is set or any of the three includes has work, so a full
        // invalidate keeps this true until all of them have run.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        // Ids 0 and 1 are the header and footer include bindings, 2 the isLoading LiveData
        // registered in executeBindings; a true return makes the base schedule a rebind, and an
        // unknown id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeHeaderBinding((ListSectionBinding2) object, fieldId);
            case 1:
                return onChangeFooterBinding((ViewOnlyBindingBase) object, fieldId);
            case 2:
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    // Field id 0 stands for a change of the whole observed object.
    private boolean onChangeHeaderBinding(ListSectionBinding2 ListSection, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFooterBinding(ViewOnlyBindingBase ViewOnlyBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x4 is in mask 0x184, so a new isLoading value reruns the header and footer
                // visibility block.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on so the three includes observe under the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, java.lang.Object variable) {
        // Routes an id to its setter; each id is the one that setter notifies, e.g. 251 goes to
        // setEmpty, which notifies 251. The boolean ids need a non-null Boolean, since unboxing
        // null throws, and an unknown id returns false.
        boolean variableSet = true;
        if (247 == variableId) {
            setRefreshing((boolean) variable);
        }
        else if (251 == variableId) {
            setEmpty((boolean) variable);
        }
        else if (306 == variableId) {
            setLoading((boolean) variable);
        }
        else if (232 == variableId) {
            // Accepted but not bound to any view here.
            ((java.lang.Boolean) variable).booleanValue();
        }
        else if (301 == variableId) {
            setViewModel((SearchCompaniesViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setRefreshing(boolean refreshing) {
        // The value goes into the empty field and bit 0x8, read by the 0x108 block, so it switches
        // statusText and contentLayout against divider, footerText and suggestionList.
        this.empty = refreshing;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(247);
        requestRebind();
    }

    @Override
    public final void setEmpty(boolean empty) {
        // The value goes into the loading field and bit 0x10, read by the 0x110 block for
        // includedLayout's root.
        this.loading = empty;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(251);
        requestRebind();
    }

    @Override
    public final void setViewModel(@androidx.annotation.Nullable SearchCompaniesViewModel viewModel) {
        // Bit 0x80 is in mask 0x184, so a new view model makes executeBindings re-register its
        // isLoading LiveData and recompute header and footer visibility; null reads as not
        // loading.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(301);
        requestRebind();
    }

    @Override
    public final void setLoading(boolean loading) {
        // The value goes into the refreshing field and bit 0x20, read by the 0x120 block for
        // resultsList and emptyText.
        this.refreshing = loading;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(306);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Bits are taken and zeroed under the lock, so a setter that runs during this pass leaves
        // fresh bits and a new rebind request instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean empty = this.empty;
        boolean loading = this.loading;
        boolean refreshing = this.refreshing;
        SearchCompaniesViewModel viewModel = this.viewModel;
        int statusVisibility;
        int listVisibility;

        // Example: setRefreshing(true) sets empty and 0x8; 0x8 & 0x108 is nonzero, so
        // statusVisibility is GONE and listVisibility VISIBLE, hiding statusText and contentLayout
        // and showing divider, footerText and suggestionList.
        if ((dirtyFlags & 0x108L) != 0) {
            if ((dirtyFlags & 0x108L) != 0) {
                if (empty) {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x8000L;
                }
            }
            statusVisibility = empty ? View.GONE : View.VISIBLE;
            listVisibility = empty ? View.VISIBLE : View.GONE;
        } else {
            // These 0 defaults are never applied, because the matching setVisibility calls below
            // test the same mask.
            listVisibility = 0;
            statusVisibility = 0;
        }

        int shimmerVisibility;
        if ((dirtyFlags & 0x110L) != 0) {
            if ((dirtyFlags & 0x110L) != 0) {
                if (loading) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
            shimmerVisibility = loading ? View.VISIBLE : View.GONE;
        } else {
            shimmerVisibility = 0;
        }

        int emptyTextVisibility;
        int resultsVisibility;
        if ((dirtyFlags & 0x120L) != 0) {
            if ((dirtyFlags & 0x120L) != 0) {
                if (refreshing) {
                    dirtyFlags |= 0x100000L;
                    dirtyFlags |= 0x400000L;
                }
                else {
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x200000L;
                }
            }
            emptyTextVisibility = refreshing ? View.GONE : View.VISIBLE;
            // This block hides with INVISIBLE rather than GONE, so resultsList keeps its layout
            // space while refreshing is false.
            resultsVisibility = refreshing ? View.VISIBLE : View.INVISIBLE;
        } else {
            emptyTextVisibility = 0;
            resultsVisibility = 0;
        }

        int headerVisibility;
        int footerVisibility;
        if ((dirtyFlags & 0x184L) != 0) {
            // A null view model gives a null LiveData; registering null under id 2 drops any
            // earlier observer, and safeUnbox turns a null value into false. Registration under id
            // 2 is what routes later value changes to onChangeViewModelIsLoading.
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = viewModel != null ? viewModel.isLoading : null;
            updateLiveDataRegistration(2, viewModelIsLoading);
            boolean isLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
            if ((dirtyFlags & 0x184L) != 0) {
                if (isLoading) {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x20000L;
                }
            }
            headerVisibility = isLoading ? View.VISIBLE : View.GONE;
            footerVisibility = isLoading ? View.GONE : View.VISIBLE;
        } else {
            footerVisibility = 0;
            headerVisibility = 0;
        }

        // Views are touched only for blocks whose mask matched, so an unrelated setter leaves
        // these visibilities as they were.
        if ((dirtyFlags & 0x184L) != 0) {
            this.headerBinding.getRoot().setVisibility(headerVisibility);
            this.footerBinding.getRoot().setVisibility(footerVisibility);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            this.includedLayout.getRoot().setVisibility(shimmerVisibility);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            this.statusText.setVisibility(statusVisibility);
            this.contentLayout.setVisibility(statusVisibility);
            this.divider.setVisibility(listVisibility);
            this.footerText.setVisibility(listVisibility);
            this.suggestionList.setVisibility(listVisibility);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            this.resultsList.setVisibility(resultsVisibility);
            this.emptyText.setVisibility(emptyTextVisibility);
        }
        executeBindingsOn(headerBinding);
        executeBindingsOn(footerBinding);
        executeBindingsOn(includedLayout);
    }
}
