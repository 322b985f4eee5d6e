/*
 * Binds a PIN entry screen from two values: a boolean stored in valid by setLoading (variable 37),
 * and a string stored in pinValue by setPin or setNumber (variable 79). The boolean either hides
 * the title and shows and enables the resend button, or does the reverse. The string goes to
 * messageText. Bit 1 marks the boolean, bit 2 the string and bit 4 a full invalidation.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;
import com.zennetra.android_app.utils.TextViewBinder;

import io.intercom.android.R;

public final class PinCodeBinding extends PinEntryBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Title, pin view and two further ids go to slots 4 to 7. Slots 0 to 3 are the root and
        // the three bound views that the constructor untags.
        sparseIntArray.put(R.id.title, 4);
        sparseIntArray.put(2131364180, 5);
        sparseIntArray.put(R.id.pinView, 6);
        sparseIntArray.put(2131363692, 7);
    }

    public long mDirtyFlags;

    public PinCodeBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }

    private PinCodeBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[2], (Button) bindings[7], (PinView) bindings[6], (Button) bindings[3], (TextView) bindings[5], (TextView) bindings[1]);
        // Starts with every bit set. The invalidateAll() call below then leaves only bit 4.
        this.mDirtyFlags = -1L;
        ((TextView) super.titleText).setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        ((Button) super.resendButton).setTag((Object) null);
        ((TextView) super.messageText).setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean bl;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        bl = super.valid;
        String string = super.pinValue;
        // Mask 5 is bit 1 or bit 4; mask 6 is bit 2 or bit 4.
        long l2 = dirtyFlags & 5L;
        int titleVisibility = 0;
        int n2 = 0;
        if (l2 != 0L) {
            if (l2 != 0L) {
                if (bl) {
                    dirtyFlags |= 16L;
                    l2 = 64L;
                } else {
                    dirtyFlags |= 8L;
                    l2 = 32L;
                }
                dirtyFlags |= l2;
            }
            // When valid is true, the title is 8 (GONE) and resend is 0 (VISIBLE) and enabled.
            // When false, the title is 0 and resend is 4 (INVISIBLE) and disabled, still keeping
            // its space.
            if (bl) {
                titleVisibility = 8;
            }
            if (!bl) {
                n2 = 4;
            }
        }
        l2 = dirtyFlags & 6L;
        // For example, setLoading(true) followed by a bind gives flags 1. Since 1 & 5 = 1, the
        // three view updates run, and since 1 & 6 = 0, messageText is left alone.
        if ((dirtyFlags & 5L) != 0L) {
            this.titleText.setVisibility(titleVisibility);
            ((Button) super.resendButton).setEnabled(bl);
            ((Button) super.resendButton).setVisibility(n2);
        }
        if (l2 != 0L) {
            // Runs only when the string or everything changed, so toggling the boolean never
            // rewrites the message.
            TextViewBinder.setTextOrHideIfBlank(super.messageText, string);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int n2) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Id 37 expects a Boolean and 79 a String; a null Boolean would fail on unboxing, and any
        // other id returns false.
        if (37 == variableId) {
            this.setLoading((Boolean) object);
        } else {
            if (79 != variableId) {
                return false;
            }
            this.setPin((String) object);
        }
        return true;
    }

    @Override
    public final void setLoading(boolean bl) {
        super.valid = bl;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(37);
        this.requestRebind();
    }

    @Override
    public final void setPin(String string) {
        // Shared by setPin and setNumber, so both mark the same bit and notify property 79.
        super.pinValue = string;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(79);
        this.requestRebind();
    }

    // The same value as the setter it calls.
    @Override
    public final void setNumber(String value) {
        setPin(value);
    }
}
