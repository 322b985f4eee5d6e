/*
 * Binds the home screen's stored values to its views: each setter stores a value in a field and
 * calls changed(), which sets the one dirty bit and requests a rebind. executeBindings then
 * rewrites the header text, the two amounts and three visibilities from the current fields
 * whenever any bit is set, and afterwards runs any pending passes of the four contained bindings.
 * invalidateAll also invalidates those four, and hasPendingBindings reports pending work in any of
 * them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zennetra.android_app.R;
import com.zennetra.android_app.presentation.views.LayoutHeaderStepper;
import com.zennetra.android_app.utils.TextViewBinder;

import adapters.TextViewBindings;

/**
 * The binding of stepper_screen, the new home: the header text, the investment balance and the
 * performance figure, the loading and error views, and the included chart, banners and fiscal
 * panel. Each setter stores its value and asks for a rebind; a rebind applies every stored value,
 * so values the screen writes to the public fields show at the next setter call as well.
 */
public final class StepperScreenBindingImpl extends StepperScreenBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // 21 slots: 0 is the root, 1 the content layout, 2 to 6 the bound views with no id, 7 to
        // 10 the four included layouts and 11 to 20 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // The four includes sit inside the view in slot 1, and the two item_verify_email includes
        // are separate instances in slots 8 and 9.
        sIncludes.setIncludes(1,
                new String[] {"section_periodgraph_home", "item_verify_email", "item_verify_email", "item_update_fiscal"},
                new int[] {7, 8, 9, 10},
                new int[] {R.layout.section_periodgraph_home, R.layout.item_verify_email, R.layout.item_verify_email,
                        R.layout.item_update_fiscal});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.submit_button, 11);
        sViewsWithIds.put(R.id.scroll_view, 12);
        sViewsWithIds.put(R.id.recycler_view, 13);
        sViewsWithIds.put(R.id.header_stepper, 14);
        sViewsWithIds.put(R.id.title_view, 15);
        sViewsWithIds.put(R.id.icon_view, 16);
        sViewsWithIds.put(R.id.divider, 17);
        sViewsWithIds.put(R.id.swipe_refresh, 18);
        sViewsWithIds.put(R.id.footer_text, 19);
        sViewsWithIds.put(R.id.steps_recycler, 20);
    }

    /**
     * Views reached only through their binding slots and kept private here: slots 2 to 4 are
     * texts, and 5 and 6 are the loading and error views.
     */
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final View mboundView5;
    private final View mboundView6;
    private boolean secondEnabled;
    private long mDirtyFlags = -1L;

    public StepperScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private StepperScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (Button) bindings[11],
                (LinearLayout) bindings[1],
                (NestedScrollView) bindings[12],
                (RecyclerView) bindings[13],
                (LayoutHeaderStepper) bindings[14],
                (TextView) bindings[15],
                (ChartBinding) bindings[7],
                (android.widget.ImageView) bindings[16],
                (View) bindings[17],
                (SwipeRefreshLayout) bindings[18],
                (TextView) bindings[19],
                (DualLayoutBinding) bindings[10],
                (RecyclerView) bindings[20],
                (LottieLayoutBaseBinding) bindings[8],
                (LottieLayoutBaseBinding) bindings[9]);
        ((View) bindings[0]).setTag(null);
        this.contentLayout.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (View) bindings[6];
        this.mboundView6.setTag(null);
        // Registers each of the four included bindings as contained in this one, so a rebind they
        // request is routed through this binding.
        setContainedBinding(this.headerModel);
        setContainedBinding(this.primaryAction);
        setContainedBinding(this.secondaryAction);
        setContainedBinding(this.progressBinding);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidating the children too means a full refresh reaches the included layouts, not
        // only this binding's own views.
        headerModel.invalidateAll();
        primaryAction.invalidateAll();
        secondaryAction.invalidateAll();
        progressBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // Own flags are checked under the lock; the children are asked outside it, and any of them
        // with pending work makes the answer true.
        return headerModel.hasPendingBindings() || primaryAction.hasPendingBindings()
                || secondaryAction.hasPendingBindings() || progressBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private void changed() {
        synchronized (this) {
            // A single bit serves every setter, so any one change reapplies all stored values in
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setLoadingVisible(boolean visible) {
        this.isLoadingVisible = visible;
        changed();
    }

    @Override
    public void setErrorVisible(boolean visible) {
        this.isErrorVisible = visible;
        changed();
    }

    @Override
    public void setFirstEnabled(boolean enabled) {
        this.isEnabledFlag = enabled;
        changed();
    }

    @Override
    public void setSwitchChecked(boolean checked) {
        this.isChecked = checked;
        changed();
    }

    @Override
    public void setMinValue(Double minValue) {
        this.minValue = minValue;
        changed();
    }

    @Override
    public void setSecondEnabled(boolean secondEnabled) {
        this.secondEnabled = secondEnabled;
        changed();
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.isExpanded = expanded;
        changed();
    }

    @Override
    public void setMaxValue(Double maxValue) {
        this.maxValue = maxValue;
        changed();
    }

    @Override
    public void setHeaderText(String header) {
        // The header text is kept in the subtitle field and shown in the text view in slot 2.
        this.subtitle = header;
        changed();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = mDirtyFlags;
            // Bits are taken and cleared under the lock; a setter that runs during the pass sets
            // the bit again and schedules another pass.
            mDirtyFlags = 0;
        }
        if (dirty != 0) {
            // GONE rather than INVISIBLE, so a hidden loading or error view takes no space.
            mboundView5.setVisibility(isLoadingVisible ? View.VISIBLE : View.GONE);
            mboundView6.setVisibility(isErrorVisible ? View.VISIBLE : View.GONE);
            TextViewBindings.setText(mboundView2, subtitle);
            // minValue and maxValue are boxed Doubles and are handed as they are to
            // TextViewBinder.setAmount for the views in slots 3 and 4.
            TextViewBinder.setAmount(mboundView3, minValue);
            TextViewBinder.setAmount(mboundView4, maxValue);
            stepsRecycler.setVisibility(isExpanded ? View.VISIBLE : View.GONE);
        }
        // Runs outside the dirty check, so the included layouts get their own pending passes even
        // when this binding had nothing to apply.
        executeBindingsOn(headerModel);
        executeBindingsOn(primaryAction);
        executeBindingsOn(secondaryAction);
        executeBindingsOn(progressBinding);
    }
}
