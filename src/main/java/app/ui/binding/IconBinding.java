/*
 * Keeps the icon view of a clickable icon layout along with four bindable values for it: the click
 * listener, the drawable and tint resources and the clickable flag. The setters are abstract and
 * left to the subclass, while each getter returns its protected field, which reads null, zero or
 * false until something assigns it.
 */
package app.ui.binding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of a clickable icon: the icon view, its drawable and tint resources, whether it is
 * clickable and the click listener.
 */
public abstract class IconBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;

    @Bindable
    protected OnClickListener mClickListener;
    @Bindable
    protected int mIconRes;
    @Bindable
    protected boolean mClickable;
    @Bindable
    protected int mTintRes;

    /**
     * The zero passed on is the local field count, so the base registers no observable objects to
     * watch.
     */
    protected IconBinding(Object bindingComponent, View root, ImageView iconView) {
        super(bindingComponent, root, 0);
        this.iconView = iconView;
    }

    /**
     * Only this declaration is abstract; getClickListener below returns mClickListener as stored.
     */
    public abstract void setClickListener(@Nullable OnClickListener clickListener);

    @Nullable
    public OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setIconRes(int iconRes);

    public int getIconRes() {
        return mIconRes;
    }

    public abstract void setClickable(boolean clickable);

    public boolean isClickable() {
        return mClickable;
    }

    public abstract void setTintRes(int tintRes);

    public int getTintRes() {
        return mTintRes;
    }
}
