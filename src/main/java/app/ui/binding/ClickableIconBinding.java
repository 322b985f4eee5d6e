/*
 * Binds a clickable icon row with four variables: an icon resource, a tint, a click listener and a
 * clickable flag. Each setter stores its value, sets its own dirty bit under the object lock and
 * requests a rebind: icon 0x1, tint 0x2, listener 0x4, clickable 0x8, and 0x10 for a full rebind.
 * executeBindings takes a snapshot of the bits, clears them, and touches only the views whose mask
 * matches. Clicks on the root layout go to one ClickHandler2 that is given this object as its
 * listener. _internalCallbackOnClick then forwards each click to whatever listener is set at that
 * moment.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import listener.ClickHandler2;

public final class ClickableIconBinding extends IconBinding implements ClickHandler2.Listener {

    /**
     * Maps view ids to the slots that mapBindings fills in the bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zennetra.android_app.R.id.iconView, 3);
        sViewsWithIds.put(com.zennetra.android_app.R.id.img, 4);
    }
    // views
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView img;
    /**
     * A single handler is created per binding and reused on every pass, so the root's listener
     * object never changes.
     */
    public final ClickHandler2 clickCallback;

    public ClickableIconBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The views are mapped first so that the superclass receives them.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    /**
     * Clears the tag of each mapped view after mapBindings has used it. It then registers this
     * binding on the root under the dataBinding key, so the binding can be found from the root
     * view.
     */
    private ClickableIconBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (ImageView) bindings[2]);
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.img = (AppCompatImageView) bindings[1];
        this.img.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Created before the first rebind, because executeBindings attaches it to the root on the full rebind
        // bit.
        clickCallback = new ClickHandler2(this, 1);
        // Runs last, after every field is set, so the first pass finds all views and the click
        // handler ready.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (204 == variableId) {
            setIconRes((Integer) variable);
        } else if (219 == variableId) {
            setTintRes((Integer) variable);
        } else if (47 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            if (216 != variableId) {
                return false;
            }
            setClickable((Boolean) variable);
        }
        return true;
    }

    @Override
    public final void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        requestRebind();
    }

    @Override
    public final void setIconRes(int IconRes) {
        this.mIconRes = IconRes;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(204);
        requestRebind();
    }

    @Override
    public final void setClickable(boolean Clickable) {
        this.mClickable = Clickable;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(216);
        requestRebind();
    }

    @Override
    public final void setTintRes(int TintRes) {
        this.mTintRes = TintRes;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(219);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        int iconRes = mIconRes;
        int tintRes = mTintRes;
        boolean clickable = mClickable;
        // Non-zero when the clickable bit or the full bit is set. For example, clickable false
        // gives View.INVISIBLE, and clickable true leaves 0, which is View.VISIBLE.
        long clickableDirty = dirtyFlags & 0x18L;
        int iconVisibility = 0;
        if (clickableDirty != 0L) {
            if (clickableDirty != 0L) {
                // These bits go only into the local copy and are never written back to
                // mDirtyFlags.
                dirtyFlags |= clickable ? 0x40L : 0x20L;
            }
            if (!clickable) {
                iconVisibility = View.INVISIBLE;
            }
        }
        // Without this guard the default 0 would be written even when clickable had not changed,
        // and it would show an icon that an earlier pass had hidden.
        if ((dirtyFlags & 0x18L) != 0L) {
            this.iconView.setVisibility(iconVisibility);
        }
        if ((dirtyFlags & 0x10L) != 0L) {
            // The handler is attached only on a full rebind, because the same object serves every
            // later click.
            this.rootLayout.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x11L) != 0L) {
            this.rootLayout.setTag(Integer.valueOf(iconRes));
        }
        // setImageTintList exists only from API 21, so on older builds the tint is skipped.
        if ((dirtyFlags & 0x12L) != 0L && androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 21) {
            this.img.setImageTintList(ColorStateList.valueOf(tintRes));
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        View.OnClickListener clickListener = mClickListener;
        if (clickListener != null) {
            clickListener.onClick(callbackArg_0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
