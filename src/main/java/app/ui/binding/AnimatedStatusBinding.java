/*
 * Drives a status panel from three inputs: a message string, a playing flag and a UiState2 value
 * kept in the field named currency. Each setter records its own dirty bit (1 for message, 2 for
 * playing, 4 for currency) and requests a rebind, while invalidateAll sets 8, which every mask in
 * executeBindings contains. executeBindings picks the panel background from the playing flag,
 * shows at most one of three Lottie views for the Loading, Empty or Error state, colors the text
 * by the error state or the playing flag, and then writes the message. The five-slot view array is
 * filled without an id map.
 */
package app.ui.binding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.airbnb.lottie.LottieAnimationView;
import com.zennetra.android_app.utils.TextViewBinder;
import com.zennetra.android_app.utils.UiState2;

public final class AnimatedStatusBinding extends AnimatedMessageBinding {

    /**
     * These views are slots 0, 1, 2 and 4 of the view array; slot 3 goes to the superclass as
     * errorAnimation.
     */
    public final LinearLayout messageView2;
        public final LottieAnimationView icon;

    public final TextView successText;
    public final LottieAnimationView title;

    /**
     * The constructor's invalidateAll replaces the initial -1 with 8, the full-refresh bit.
     */
    public long dirtyFlags = -1;

    public AnimatedStatusBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 5, null, null));
    }

    private AnimatedStatusBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (LottieAnimationView) bindings[3]);

        messageView2 = (LinearLayout) bindings[0];
        icon = (LottieAnimationView) bindings[1];
        title = (LottieAnimationView) bindings[2];
        successText = (TextView) bindings[4];


        errorAnimation.setTag(null);
        messageView2.setTag(null);
        icon.setTag(null);
        title.setTag(null);

        successText.setTag(null);


        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Each variable is copied into a local once, so the whole pass works from one consistent
        // set of values.
        String message = this.message;
        boolean isPlaying = playing;

        UiState2 currency = this.currency;

        // background color of the message follows the playing flag
        int backgroundColor;
        // Mask 0xa is the playing bit 2 plus the full-refresh bit 8; when neither is set,
        // backgroundColor stays 0 and the background write at the end is skipped by the same mask.
        if ((dirtyFlags & 0xaL) != 0) {
            if ((dirtyFlags & 0x40L) != 0) {
                if (isPlaying) {
                    dirtyFlags |= 0x20L;
                } else  {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (isPlaying) {
                    dirtyFlags |= 0x800L;
                } else  {
                    dirtyFlags |= 0x400L;
                }
            }
            // The playing flag selects color resource 2131101026 for the background and 2131099684
            // otherwise; the text color further down uses the same pair the other way round, so
            // text and background trade colors when playback toggles.
            backgroundColor = isPlaying
                    ? ViewDataBinding.getColorFromResource(messageView2, 2131101026)
                    : ViewDataBinding.getColorFromResource(messageView2, 2131099684);
        } else {
            backgroundColor = 0;
        }

        // each animation is shown only for its state of currency
        boolean currencyErrorOn;
        int iconVisibility;
        int titleVisibility;
        int errorVisibility;
        // Mask 0xe adds the currency bit to 0xa because the error test computed here feeds both
        // the error visibility and the text color, and the text color must be recomputed even when
        // only playing changed.
        if ((dirtyFlags & 0xeL) != 0) {
            // Mask 0xc (currency or full refresh) gates the three visibilities; in a playing-only
            // pass they stay 0 and the visibility write below is skipped by the same mask.
            if ((dirtyFlags & 0xcL) != 0) {
                boolean currencyLoadingI = currency instanceof UiState2.Loading;
                boolean currencyEmptyCopyFocused = currency instanceof UiState2.Empty;
                dirtyFlags |= currencyLoadingI ? 0x2000L : 0x1000L;
                if ((dirtyFlags & 0xcL) != 0) {
                    dirtyFlags |= currencyEmptyCopyFocused ? 0x200L : 0x100L;
                }
                iconVisibility = currencyLoadingI ? View.VISIBLE : View.GONE;
                titleVisibility = currencyEmptyCopyFocused ? View.VISIBLE : View.GONE;
            } else {
                titleVisibility = 0;
                iconVisibility = 0;
            }
            // A state other than Error sets local bit 0x40, which later enables the playing-based
            // text color. For example, setPlaying(true) alone gives mask 2, reaches this point,
            // and with a non-error state sets 0x40, so the text takes the playing color.
            currencyErrorOn = currency instanceof UiState2.Error;
            if ((dirtyFlags & 0xeL) != 0) {
                if (currencyErrorOn) {
                    dirtyFlags |= 0x80L;
                } else  {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= currencyErrorOn ? 0x8000L : 0x4000L;
            }
            errorVisibility = (dirtyFlags & 0xcL) != 0 ? (currencyErrorOn ? View.VISIBLE : View.GONE) : 0;
        } else {
            currencyErrorOn = false;
            titleVisibility = 0;
            iconVisibility = 0;
            errorVisibility = 0;
        }

        int playingTextColor;
        // Bit 0x40 is set above only when mask 0xe was dirty and the state is not Error, so the
        // playing color is fetched exactly when the text color will use it.
        if ((dirtyFlags & 0x40L) != 0) {
            if (isPlaying) {
                dirtyFlags |= 0x20L;
            } else  {
                dirtyFlags |= 0x10L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= isPlaying ? 0x800L : 0x400L;
            }
            playingTextColor = ViewDataBinding.getColorFromResource(successText, isPlaying ? 2131099684 : 2131101026);
        } else {
            playingTextColor = 0;
        }

        // an error state overrides the text color chosen by the playing flag
        long textColorFlags = dirtyFlags & 0xeL;
        // Example: with currency in the Error state, the text takes resource 2131101021 whatever
        // the playing flag is, and playingTextColor stays 0 because 0x40 was never set.
        int textColor = textColorFlags != 0
                ? (currencyErrorOn ? ViewDataBinding.getColorFromResource(successText, 2131101021) : playingTextColor)
                : 0;
        if ((dirtyFlags & 0xcL) != 0) {
            errorAnimation.setVisibility(errorVisibility);
            icon.setVisibility(iconVisibility);
            title.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            messageView2.setBackground(new ColorDrawable(backgroundColor));
        }
        if (textColorFlags != 0) {
            successText.setTextColor(textColor);
        }
        // Mask 0x9 is the message bit plus full refresh; the message, null included, is handed to
        // TextViewBinder.setTextOrHideIfNull.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBinder.setTextOrHideIfNull(successText, message);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 8 is set, and every mask in executeBindings contains it, so the next pass
            // recomputes every view.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (179 == variableId) {
            setMessage((String) variable);
        } else if (167 == variableId) {
            // A null value for id 167 passes the Boolean cast but throws NullPointerException when
            // unboxed into setPlaying.
            setPlaying((Boolean) variable);
        } else if (260 == variableId) {
            setCurrency((UiState2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setPlaying( boolean playing) {
       this.playing= playing;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(167);
        requestRebind();
    }

    @Override
    public final void setMessage(@Nullable String message) {
        this.message = message;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(179);
        requestRebind();
    }

    @Override
    public final void setCurrency(@Nullable UiState2 currency) {
        // The field is written before the dirty bit, so a pass triggered by this bit already reads
        // the new state.
        this.currency = currency;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(260);
        requestRebind();
    }
}
