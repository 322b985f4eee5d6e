package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.library.R$id;

import callback.ClickHandler;

/**
 * Three text views share one clickListener. Each view has its own ClickHandler with a source id,
 * so the callback can tell them apart.
 */
public final class ClickableTextBinding2 extends ClickableTextBinding implements ClickHandler.ClickCallback {

    public long mDirtyFlags = -1L;

    public final ClickHandler secondClickListener;

    public final ClickHandler thirdClickListener;

    public final ClickHandler firstClickListener;

    public ClickableTextBinding2(@androidx.annotation.NonNull androidx.databinding.e_2 bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.j_2.Y(bindingComponent, root, 4, null, null));
    }

    private ClickableTextBinding2(androidx.databinding.e_2 bindingComponent, View root, java.lang.Object[] bindings) {
        super(bindingComponent, root
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]
                );
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.actionText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R$id.dataBinding, this);
        // listeners
        this.secondClickListener = new ClickHandler(this, 2);
        this.thirdClickListener = new ClickHandler(this, 3);
        this.firstClickListener = new ClickHandler(this, 1);
        U();
    }

    @Override
    public final void U() {
        synchronized (this) {
            // 0x4 alone installs the click handlers. It is also inside the 0x5 mask, so the first
            // pass sets visibility too.
            mDirtyFlags = 0x4L;
        }
        g0();
    }

    @Override
    public final boolean R() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean c0(int localFieldId, int fieldId, java.lang.Object object) {
        return false;
    }

    @Override
    public final boolean o0(int variableId, java.lang.Object variable) {
        boolean variableSet = true;
        // The cast unboxes, so a null value for id 129 throws.
        if (129 == variableId) {
            setHighlighted((boolean) variable);
        }
        else if (47 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setHighlighted(boolean Highlighted) {
        this.highlighted = Highlighted;
        synchronized (this) {
            // 0x1 reruns only the visibility block.
            mDirtyFlags |= 0x1L;
        }
        E(129);
        g0();
    }

    @Override
    public final void setClickListener(@androidx.annotation.Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            // 0x2 is in no mask in L(), because the handlers read clickListener at click time.
            mDirtyFlags |= 0x2L;
        }
        E(47);
        g0();
    }

    @Override
    public final void L() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean highlighted = this.highlighted;
        // Default 0 is VISIBLE; only highlighted turns it to GONE.
        int highlightedVisibility = 0;

        if ((dirtyFlags & 0x5L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                if (highlighted) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            // read highlighted ? View.GONE : View.VISIBLE
            if (highlighted) {
                highlightedVisibility = View.GONE;
            }
        }
        // Handlers are attached once. A later listener change needs no rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.titleText.setOnClickListener(this.firstClickListener);
            this.subtitleText.setOnClickListener(this.thirdClickListener);
            this.actionText.setOnClickListener(this.secondClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The title stays visible, while subtitle and action hide together when highlighted.
            this.subtitleText.setVisibility(highlightedVisibility);
            this.actionText.setVisibility(highlightedVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // All three sources forward to the same listener. A null listener makes the click a no-op,
        // and an unknown source id is ignored.
        switch (sourceId) {
            case 1: {
                View.OnClickListener clickListener = this.clickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(view);
                }
                break;
            }
            case 2: {
                View.OnClickListener clickListener = this.clickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(view);
                }
                break;
            }
            case 3: {
                View.OnClickListener clickListener = this.clickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(view);
                }
                break;
            }
        }
    }
}
