/*
 * Binding base for a boost item: one icon view, plus a Boost and a click listener as variables
 * whose abstract setters a concrete subclass implements.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.domain.entities.boost.Boost;

public abstract class BoostBinding3 extends ViewDataBinding {

    public final ImageView iconView;

    public Boost mBoost;

    /**
     * mClickListener and the protected clickListener below are separate fields, as are mBoost and
     * boost; writing one of a pair leaves the other unchanged.
     */
    public View.OnClickListener mClickListener;

    public BoostBinding3(Object _bindingComponent, View _root, ImageView iconView) {
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setBoost(Boost boost);

    // Values as the layout binding keeps them.
    protected com.zennetra.android_app.domain.entities.boost.Boost boost;
    protected View.OnClickListener clickListener;
}
