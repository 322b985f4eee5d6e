package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.j_2;

import com.zennetra.android_app.domain.entities.boost.Boost;

public abstract class BoostBinding3 extends j_2 {

    public final ImageView iconView;

    /**
     * Both bound values start null, since the constructor sets only the icon view.
     */
    public Boost mBoost;

    public View.OnClickListener mClickListener;

    public BoostBinding3(Object _bindingComponent, View _root, ImageView iconView) {
        super(_root, 0, _bindingComponent);
        this.iconView = iconView;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setBoost(Boost boost);
}
