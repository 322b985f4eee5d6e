/*
 * Binds a start screen with no data variables: it finds the animation, subtitle, three buttons and
 * close image in the inflated tree and exposes them as final fields for the screen to wire up. The
 * constructor builds a seven-slot array from the id map, copies slots 1 to 6 into the fields and
 * tags the root with this binding. A binding pass changes no view; it only clears the dirty flags
 * that invalidateAll set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zennetra.android_app.R;

/**
 * Binding of the onboarding start screen: the animation, the subtitle, the start, already
 * registered and waitlist buttons and the close button. The layout binds no variables.
 */
public class ActivityOnboardingBinding extends ViewDataBinding {

    /**
     * Id-to-slot map for mapBindings; each number must match the index the constructor reads, e.g.
     * btnStart is put at 3 and read from bindings[3].
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.animationView, 1);
        sViewsWithIds.put(R.id.tvSubtitle, 2);
        sViewsWithIds.put(R.id.btnStart, 3);
        sViewsWithIds.put(R.id.btnAlreadyRegistered, 4);
        sViewsWithIds.put(R.id.btnJoinWaitlist, 5);
        sViewsWithIds.put(R.id.btnClose, 6);
    }

    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final Button btnStart;
    @NonNull
    public final Button btnAlreadyRegistered;
    @NonNull
    public final Button btnJoinWaitlist;
    @NonNull
    public final ImageView btnClose;

    private long mDirtyFlags = -1L;

    public ActivityOnboardingBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Seven slots: slot 0 for the root and 1 to 6 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityOnboardingBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Zero observable fields, since nothing in the layout is bound to data.
        super(bindingComponent, root, 0);
        this.animationView = (LottieAnimationView) bindings[1];
        this.tvSubtitle = (TextView) bindings[2];
        this.btnStart = (Button) bindings[3];
        this.btnAlreadyRegistered = (Button) bindings[4];
        this.btnJoinWaitlist = (Button) bindings[5];
        this.btnClose = (ImageView) bindings[6];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the data binding library find this binding again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The only bit; it keeps a pass pending until executeBindings clears it.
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
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound to the views; a pass only clears the flags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityOnboardingBinding inflate(
            @NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<ActivityOnboardingBinding>inflateInternal(inflater,
                R.layout.activity_onboarding, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
