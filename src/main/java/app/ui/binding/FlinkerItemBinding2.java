package app.ui.binding;

import android.view.View;

import androidx.databinding.j_2;

import com.zennetra.android_app.domain.entities.inside.Flinker;

public abstract class FlinkerItemBinding2 extends j_2 {
    public static final int STATE_DEFAULT = 0;

    public Flinker flinker;
    /**
     * Primitive, so it reads 0 until set. flinker starts null.
     */
    public int count;

    public FlinkerItemBinding2(View view, Object bindingComponent) {
        super(view, 0, bindingComponent);
    }

    public abstract void setCount(int count);
    public abstract void setFlinker(Flinker flinker);
}
