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
}
