/*
 * Binds a price summary layout of 37 mapped views to ten values such as price, change amounts,
 * quantity and several visibility switches; one of those views is an included layout held as a
 * DetailBinding. Each setVariable branch stores a value, ORs in its own dirty bit and requests a
 * rebind. executeBindings takes and clears the bits under the lock and derives visibility
 * constants, a change label and a plural text only for the groups whose bits are set. It then
 * writes them to views and finally flushes the included binding. invalidateAll and
 * hasPendingBindings also reach into that included binding, so both levels rebind together.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import adapters.BindingAdapters;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.zennetra.android_app.utils.TextViewBinder;
import com.zennetra.android_app.utils.TickerViewBinder;
import com.robinhood.ticker.TickerView;

import io.intercom.android.R;

/**
 * Binds ten variables, each with its own dirty bit from 2 to 1024 (see setVariable). Bit 1 is raised when
 * the included summary reports change 0.
 */
public final class InvestSummaryBindingImpl extends PriceBinding2 {
    // Under the name this binding uses.
    public final ConstraintLayout summaryLayout;
    // Under the name this binding uses.
    public final androidx.core.widget.NestedScrollView buttonPrimary;
    // Under the name this binding uses.
    public final DetailBinding summary;
    // Under the name this binding uses.
    public final TextView text;
    // Under the name this binding uses.
    public final com.robinhood.ticker.TickerView textPrimary;
    // Under the name this binding uses.
    public final View navbar;
    /**
     * Maps view ids to array indexes for mapBindings; index 16 is absent here because the included
     * layout fills it.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * The 37 must match the slot count passed to mapBindings. The static block registers one
     * include: the layout at index 16, nested under the view at index 2.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(37);
    /**
     * Outside the constructor, every read and write of this field happens inside
     * synchronized(this).
     */
    public long dirtyFlags;
    public final TextView mboundView10;
    public final TextView mboundView11;
    public final TextView mboundView12;
    public final TextView mboundView13;
    public final LinearLayout mboundView3;
    public final LinearLayout mboundView4;
    public final ConstraintLayout mboundView5;
    public final ImageView mboundView8;

    static {
        sIncludes.setIncludes(2, new String[]{"section_topnav_invest"}, new int[]{16}, new int[]{2131559184});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131364101, 15);
        sViewsWithIds.put(2131363417, 17);
        sViewsWithIds.put(2131362334, 18);
        sViewsWithIds.put(2131362656, 19);
        sViewsWithIds.put(2131362654, 20);
        sViewsWithIds.put(2131362653, 21);
        sViewsWithIds.put(2131362741, 22);
        sViewsWithIds.put(2131362651, 23);
        sViewsWithIds.put(R.id.title, 24);
        sViewsWithIds.put(2131362600, 25);
        sViewsWithIds.put(2131363782, 26);
        sViewsWithIds.put(2131363785, 27);
        sViewsWithIds.put(R.id.divider, 28);
        sViewsWithIds.put(2131363305, 29);
        sViewsWithIds.put(R.id.itemCustomList, 30);
        sViewsWithIds.put(2131363860, 31);
        sViewsWithIds.put(2131362226, 32);
        sViewsWithIds.put(2131363311, 33);
        sViewsWithIds.put(2131363321, 34);
        sViewsWithIds.put(2131363891, 35);
        sViewsWithIds.put(R.id.btnAllRecurrentList, 36);
    }

    public InvestSummaryBindingImpl(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, androidx.databinding.ViewDataBinding.mapBindings(component, view, 37, sIncludes, sViewsWithIds));
    }

    // The layout's views are mapped once and shared by both constructors.
    private InvestSummaryBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // Indexes 6, 14, 16, 9, 1, 15 and 7 go to the base class. The assignments below then copy
        // six base references under this class's names, so each pair of names refers to one view
        // object.
        super(component, view, (ConstraintLayout) bindings[6], (TextView) bindings[14], (DetailBinding) bindings[16], (TextView) bindings[9], (NestedScrollView) bindings[1], (View) bindings[15], (TickerView) bindings[7]);
        this.summaryLayout = this.container;
        this.buttonPrimary = this.scrollView;
        this.summary = this.detail;
        this.text = this.subtotalText;
        this.textPrimary = this.ticker;
        this.navbar = this.divider;
        // Any nonzero value keeps hasPendingBindings() true until invalidateAll() at the end of
        // the constructor replaces it with 2048.
        this.dirtyFlags = -1;
        Button button = (Button) bindings[32];
        Button button2 = (Button) bindings[36];
        Button button3 = (Button) bindings[18];
        LinearLayout linearLayout = (LinearLayout) bindings[25];
        ImageView imageView = (ImageView) bindings[19];
        RecyclerView recyclerView = (RecyclerView) bindings[23];
        TextView textView = (TextView) bindings[21];
        TextView textView2 = (TextView) bindings[20];
        ImageView imageView2 = (ImageView) bindings[28];
        ImageView imageView3 = (ImageView) bindings[22];
        LinearLayout linearLayout2 = (LinearLayout) bindings[29];
        CardView cardView = (CardView) bindings[33];
        CardView cardView2 = (CardView) bindings[30];
        LinearLayout linearLayout3 = (LinearLayout) bindings[34];
        LinearLayout linearLayout4 = (LinearLayout) bindings[17];
        LinearLayout linearLayout5 = (LinearLayout) bindings[26];
        TextView textView3 = (TextView) bindings[27];
        RecyclerView recyclerView2 = (RecyclerView) bindings[31];
        RecyclerView recyclerView3 = (RecyclerView) bindings[35];
        TextView textView4 = (TextView) bindings[24];
        this.summaryLayout.setTag((Object) null);
        this.buttonPrimary.setTag((Object) null);
        // The summary slot may be null; when present, this binding becomes its container.
        DetailBinding summaryBinding = this.summary;
        if (summaryBinding != null) {
            setContainedBinding(summaryBinding);
        }
        ((LinearLayout) bindings[0]).setTag((Object) null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag((Object) null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag((Object) null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag((Object) null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag((Object) null);
        ((ConstraintLayout) bindings[2]).setTag((Object) null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag((Object) null);
        this.mboundView5 = (ConstraintLayout) bindings[5];
        this.mboundView5.setTag((Object) null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag((Object) null);
        this.text.setTag((Object) null);
        this.textPrimary.setTag((Object) null);
        this.ticker.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This must come after every field is set, since it calls summary.invalidateAll() and
        // requests a rebind.
        invalidateAll();
    }

    // Bits 2..1024 mark changed variables, 2048 a full rebind.
    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Snapshot then clear, so a setter that fires while views are written below marks a
            // new bit for the next pass rather than being wiped.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each value is read once into a local, so every write in this pass uses the same
        // snapshot.
        Double price = this.price;
        boolean isHidden = this.isHidden;
        boolean showDetails = this.showDetails;
        int count = this.count;
        String title = this.title;
        int quantity = this.quantity;
        boolean isCompact = this.isCompact;
        Double changeUsd = this.changeUsd;
        Double changeValue = this.changeValue;
        boolean isLoading = this.isLoading;
        // Mask 2052 is 2048 plus isHidden's bit 4. The values 8 and 0 are View.GONE and
        // View.VISIBLE, so isHidden true hides textPrimary, the TickerView, below.
        long hiddenDirty = dirty & 2052;
        int hiddenVisibility;
        if (hiddenDirty != 0) {
            if (hiddenDirty != 0) {
                dirty |= isHidden ? 2097152 : 1048576;
            }
            if (isHidden) {
                hiddenVisibility = 8;
            } else {
                hiddenVisibility = 0;
            }
        } else {
            hiddenVisibility = 0;
        }
        // showDetails works the other way round: false gives GONE (8) to the view written under
        // mask 2056.
        long detailsDirty = dirty & 2056;
        int detailsVisibility;
        if (detailsDirty != 0) {
            if (detailsDirty != 0) {
                dirty |= showDetails ? 8192 : 4096;
            }
            if (!showDetails) {
                detailsVisibility = 8;
            } else {
                detailsVisibility = 0;
            }
        } else {
            detailsVisibility = 0;
        }
        String quantityText;
        // The plural form is picked from quantity under the current locale's rules, and quantity
        // is also the format argument; for example, quantity 3 selects the form for 3 and fills in
        // 3.
        if ((dirty & 2112) != 0) {
            this.mboundView13.getResources().getQuantityString(R.plurals.day_plurals, quantity, new Object[]{Integer.valueOf(quantity)});
            quantityText = this.mboundView13.getResources().getQuantityString(R.plurals.day_plurals, quantity, new Object[]{Integer.valueOf(quantity)});
        } else {
            quantityText = null;
        }
        // isCompact sets two opposite visibilities: true makes summaryLayout VISIBLE and
        // mboundView5 GONE, and false swaps them.
        long compactDirty = dirty & 2176;
        int compactVisibility;
        int expandedVisibility;
        if (compactDirty != 0) {
            if (compactDirty != 0) {
                if (isCompact) {
                    dirty |= 131072;
                    dirty |= 524288;
                } else {
                    dirty |= 65536;
                    dirty |= 262144;
                }
            }
            compactVisibility = isCompact ? 8 : 0;
            expandedVisibility = isCompact ? 0 : 8;
        } else {
            compactVisibility = 0;
            expandedVisibility = 0;
        }
        long changeDirty = dirty & 2560;
        String changeLabel;
        if (changeDirty != 0) {
            // safeUnbox turns a null changeValue into 0.0, so null and zero both count as
            // non-negative and select the first string, while -2.5 selects the second.
            boolean positive = androidx.databinding.ViewDataBinding.safeUnbox(changeValue) >= 0.0;
            if (changeDirty != 0) {
                dirty |= positive ? 33554432 : 16777216;
            }
            changeLabel = this.mboundView10.getResources().getString(positive ? 2132018879 : 2132018886);
        } else {
            changeLabel = null;
        }
        // isLoading true gives VISIBLE to buttonPrimary and mboundView4 and GONE to mboundView3;
        // false reverses all three.
        long loadingDirty = dirty & 3072;
        int loadingHiddenVisibility;
        int loadingVisibility;
        if (loadingDirty != 0) {
            if (loadingDirty != 0) {
                if (isLoading) {
                    dirty |= 32768;
                    dirty |= 8388608;
                } else {
                    dirty |= 16384;
                    dirty |= 4194304;
                }
            }
            loadingHiddenVisibility = isLoading ? 8 : 0;
            loadingVisibility = isLoading ? 0 : 8;
        } else {
            loadingVisibility = 0;
            loadingHiddenVisibility = 0;
        }
        // View writes start only after every value above is derived, and each write is guarded by
        // its own variable's mask.
        if ((dirty & 2176) != 0) {
            this.summaryLayout.setVisibility(expandedVisibility);
            this.mboundView5.setVisibility(compactVisibility);
        }
        if ((dirty & 3072) != 0) {
            this.buttonPrimary.setVisibility(loadingVisibility);
            this.mboundView3.setVisibility(loadingHiddenVisibility);
            this.mboundView4.setVisibility(loadingVisibility);
        }
        // Title and count go into the included binding rather than straight to views; they reach
        // its views when executeBindingsOn(summary) runs at the end.
        if ((dirty & 2080) != 0) {
            this.summary.setTitle(title);
        }
        if ((dirty & 2064) != 0) {
            this.summary.setCount(count);
        }
        if ((dirty & 2560) != 0) {
            BindingAdapters.setText(this.mboundView10, changeLabel);
            TextView changeView = this.mboundView12;
            Boolean b = Boolean.TRUE;
            TextViewBinder.setSignedUsdPrice(changeView, changeValue, b, b, b, 0.85f, b);
        }
        // Unlike the call above, which passes TRUE for all four flag arguments, this one passes
        // TRUE only for the third and null for the rest.
        if ((dirty & 2304) != 0) {
            TextViewBinder.setSignedUsdPrice(this.mboundView11, changeUsd, null, null, Boolean.TRUE, 0.85f, null);
        }
        if ((dirty & 2112) != 0) {
            BindingAdapters.setText(this.mboundView13, quantityText);
        }
        // One price change rewrites three things: mboundView8's arrow image, and both the text and
        // the color of text.
        if ((dirty & 2050) != 0) {
            com.zennetra.android_app.utils.ImageViewAdapters.setPriceArrow(this.mboundView8, price, null);
            TextViewBinder.setSignedPriceText(this.text, price, null, null);
            TextViewBinder.setPriceColor(this.text, price);
        }
        if ((dirty & 2052) != 0) {
            this.textPrimary.setVisibility(hiddenVisibility);
        }
        if ((dirty & 2056) != 0) {
            this.navbar.setVisibility(detailsVisibility);
        }
        // The ticker is set up only on a full rebind, never when a single variable changes,
        // because only invalidateAll sets 2048.
        if ((dirty & 2048) != 0) {
            TickerViewBinder.setupTicker(this.ticker);
        }
        // This runs last so the included binding picks up the title and count set above in this
        // same pass.
        executeBindingsOn(this.summary);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included binding alone also counts as pending here.
        if (this.summary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2048 alone passes every mask in executeBindings(), so each view is rewritten on the next pass.
            this.dirtyFlags = 2048;
        }
        // The included binding is invalidated too, so a full rebind reaches its views as well.
        this.summary.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        boolean z = false;
        // Only local field 0, passed in as the DetailBinding, is handled, and only its change id 0
        // raises bit 1 and returns true. Any other id returns false and leaves the flags
        // unchanged.
        if (i != 0) {
            return false;
        }
        DetailBinding detailBinding = (DetailBinding) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            z = true;
        }
        return z;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Each branch follows one pattern: store the value, OR in the variable's bit, notify, and
        // request a rebind. The id-to-bit pairs are 266 price 2, 255 isHidden 4, 251 showDetails
        // 8, 217 count 16, 207 title 32, 10 quantity 64, 225 isCompact 128, 283 changeUsd 256, 213
        // changeValue 512 and 107 isLoading 1024. Boolean and Integer values are unboxed, so null
        // for those ids throws NullPointerException, while the Doubles and the String may be null.
        if (266 == i) {
            this.price = (Double) obj;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(266);
            requestRebind();
        } else if (255 == i) {
            this.isHidden = ((Boolean) obj).booleanValue();
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            notifyPropertyChanged(255);
            requestRebind();
        } else if (251 == i) {
            this.showDetails = ((Boolean) obj).booleanValue();
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            notifyPropertyChanged(251);
            requestRebind();
        } else if (217 == i) {
            this.count = ((Integer) obj).intValue();
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            notifyPropertyChanged(217);
            requestRebind();
        } else if (207 == i) {
            this.title = (String) obj;
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            notifyPropertyChanged(207);
            requestRebind();
        } else if (10 == i) {
            this.quantity = ((Integer) obj).intValue();
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            notifyPropertyChanged(10);
            requestRebind();
        } else if (225 == i) {
            this.isCompact = ((Boolean) obj).booleanValue();
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            notifyPropertyChanged(225);
            requestRebind();
        } else if (283 == i) {
            this.changeUsd = (Double) obj;
            synchronized (this) {
                this.dirtyFlags |= 256;
            }
            notifyPropertyChanged(283);
            requestRebind();
        } else if (213 == i) {
            this.changeValue = (Double) obj;
            synchronized (this) {
                this.dirtyFlags |= 512;
            }
            notifyPropertyChanged(213);
            requestRebind();
        } else if (107 != i) {
            // An unknown id returns false without touching any state.
            return false;
        } else {
            this.isLoading = ((Boolean) obj).booleanValue();
            synchronized (this) {
                this.dirtyFlags |= 1024;
            }
            notifyPropertyChanged(107);
            requestRebind();
        }
        return true;
    }
}
