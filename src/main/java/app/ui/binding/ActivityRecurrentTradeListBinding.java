/*
 * Binds a list screen with a Lottie loading view and a text that shows a count. setProgress stores
 * the count in the base class field progress and invalidates everything; the pass that follows
 * clears the flags and writes the count into the status text through the quantity_placeholder
 * plural. The constructor takes the animation, list and text from the mapped array and hands them
 * to the base class.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.zennetra.android_app.R;

/**
 * Binding of the activity_recurrent_trade_list layout: the list of recurrent trades, the loading
 * animation (id progressBar) and the count text, which shows progress (the number of trades) in
 * the quantity_placeholder plural. The views sit in the slots ProgressListBinding gives the same
 * layout.
 */
public class ActivityRecurrentTradeListBinding extends AbstractLottieListBinding {

    /**
     * Maps view ids to array slots for mapBindings; the constructor reads slots 2 and 5 from here.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.progressBar, 2);
        VIEW_IDS.put(R.id.toolbar, 3);
        VIEW_IDS.put(R.id.rvCompanies, 5);
    }

    private long mDirtyFlags = -1L;

    public ActivityRecurrentTradeListBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Six slots, indices 0 to 5, enough for the highest mapped index 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private ActivityRecurrentTradeListBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, (LottieAnimationView) bindings[2],
                (RecyclerView) bindings[5], (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // The text is the one view written in a pass; its layout tag is cleared like the root's.
        this.statusText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setProgress(int progress) {
        // No dirty bit of its own: the count is stored and a full invalidate requests the pass.
        this.progress = progress;
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The screen sets the count through setProgress.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The count both picks the plural form and fills the placeholder, e.g. progress 1 selects
        // the one form in English and progress 3 the other form, each showing the number.
        statusText.setText(statusText.getResources()
                .getQuantityString(R.plurals.quantity_placeholder, progress, progress));
    }

    @NonNull
    public static ActivityRecurrentTradeListBinding inflate(
            @NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<ActivityRecurrentTradeListBinding>inflateInternal(inflater,
                R.layout.activity_recurrent_trade_list, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
