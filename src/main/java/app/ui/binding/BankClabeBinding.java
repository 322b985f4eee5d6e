package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.j_2;

import com.zennetra.android_app.domain.entities.syleno.BankClabe;

/**
 * Binding with no view fields. It holds only a nullable BankClabe and an int state that starts at
 * 0.
 */
public abstract class BankClabeBinding extends j_2 {

    @Nullable
    public BankClabe mClabe;
    public int mState;

    public BankClabeBinding(View root_, Object bindingComponent) {
        super(
            root_,
            0,
            bindingComponent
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
