/*
 * Abstract binding base that keeps a Boost and a list position, leaving both setters to a
 * subclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.domain.entities.boost.Boost;

public abstract class BoostBinding2 extends ViewDataBinding {

    public final static int DEFAULT_VALUE = 0;

    public Boost boost;

    public int position;


    /**
     * Takes root before bindings, the reverse of the order it forwards to the superclass.
     */
    public BoostBinding2(View root, Object bindings) {
        super(bindings, root, 0);
    }

    public abstract void setBoost(Boost boost);

    public abstract void setPosition(int position);
}
