package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.domain.entities.syleno.BankClabe;

/**
 * Binding with no view fields. It holds only a nullable BankClabe and an int state that starts at
 * 0.
 */
public abstract class BankClabeBinding extends ViewDataBinding {

    @Nullable
    public BankClabe mClabe;
    public int mState;

    public BankClabeBinding(View root_, Object bindingComponent) {
        super(
            bindingComponent,
            root_,
            0
        );
    }

    public static final int NO_FLAGS = 0;

    public abstract void setClabe(
        @Nullable
        BankClabe clabe
    );

    public abstract void setState(
        int state
    );

    /** Read side of the clabe variable, so the row holder can set it as a property. */
    public BankClabe getClabe() { return mClabe; }

    /** Read side of the state variable (the row position). */
    public int getState() { return mState; }

    public static BankClabeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<BankClabeBinding>inflateInternal(inflater, com.zennetra.android_app.R.layout.item_clabe_bank, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
