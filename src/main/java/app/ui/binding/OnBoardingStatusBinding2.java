/*
 * Binds an onboarding status screen to two variables: a loading flag and an
 * OnBoardingStatusScreen. setLoading sets dirty bit 1, setStatus sets bit 2, and invalidateAll
 * sets bit 4. executeBindings copies and clears the mask, switches visibilities by the loading
 * flag under mask 5, copies the status texts and image URL into views under mask 6, and sets up
 * the ticker under bit 4 alone. The twelve-slot array hands four views to the superclass and keeps
 * six more as fields.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import adapters.BindingAdapters;

import com.zennetra.android_app.domain.entities.inside.OnBoardingStatusScreen;
import com.zennetra.android_app.utils.TickerViewBinder;
import com.robinhood.ticker.TickerView;

public final class OnBoardingStatusBinding2 extends OnBoardingStatusBinding {
    // Under the name this binding uses.
    public final ImageView image;
    // Under the name this binding uses.
    public final Button actionButton;

    /**
     * A single id is mapped, into slot 11 of the twelve-slot array.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(2131363847, 11);
    }

    public final View statusView2;
    public final AppCompatTextView toolbarText;
    public final TextView text2;
    public final AppCompatTextView wrappedText;
    public final ScrollView scrollView;
    public final AppCompatTextView wrappedText2;
    /**
     * The constructor's invalidateAll replaces the initial -1 with 4, so the first pass runs every
     * block: visibilities, texts and ticker setup.
     */
    public long dirtyFlags = -1;

    public OnBoardingStatusBinding2(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 12, null, viewIds));
    }

    private OnBoardingStatusBinding2(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (Button) bindings[9],
               (ImageView) bindings[2], (ProgressBar) bindings[3],
             (TickerView) bindings[5]);
        // image and actionButton refer to the same views as the inherited icon and button, so
        // either name reaches one view.
        this.image = this.icon;
        this.actionButton = this.button;

        statusView2 = (View) bindings[1];
        scrollView = (ScrollView) bindings[6];
        toolbarText = (AppCompatTextView) bindings[4];
        text2 = (TextView) bindings[10];
        wrappedText2 = (AppCompatTextView) bindings[7];

        wrappedText = (AppCompatTextView) bindings[8];

        image.setTag(null);
        progressBar.setTag(null);

        actionButton.setTag(null);

        ticker.setTag(null);
        statusView2.setTag(null);
        scrollView.setTag(null);
        text2.setTag(null);
        toolbarText.setTag(null);

        ((LinearLayout) bindings[0]).setTag(null);
        wrappedText2.setTag(null);
        wrappedText.setTag(null);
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

        boolean loading = this.loading;
        OnBoardingStatusScreen status = this.status;

        int ctaToolbarTextAndroidVisible = 0;
        int ctaToolbarTextAndroidStatusCode1 = 0;
        int ctaToolbarTextAndroidDefault8 = 0;

        int ctaToolbarTextAndroidStatusCode = 0;

        String statusAction = null;
        String statusContentImage = null;
        String statusContentSubtitle = null;
        String statusContentTitle = null;

        // Mask 5 is the loading bit plus full refresh; all four visibility values come from the
        // single loading flag.
        if ((dirtyFlags & 5) != 0) {
            if ((dirtyFlags & 5) != 0) {
                if (loading) {
                    dirtyFlags |= 16L | 64;
                    dirtyFlags |= 256;
                } else  {
                    dirtyFlags |= 8L | 32;
                    dirtyFlags |= 128;
                }
            }
            // Example: with loading true, the status view, scroll view, ticker, text2 and progress
            // bar show, and toolbarText and wrappedText are GONE. With loading false, that
            // reverses, except that text2 and the progress bar become INVISIBLE and keep their
            // space while the others become GONE.
            ctaToolbarTextAndroidVisible = loading ? View.VISIBLE : View.INVISIBLE;
            ctaToolbarTextAndroidStatusCode1 = loading ? View.VISIBLE : View.GONE;
            ctaToolbarTextAndroidDefault8 = loading ? View.GONE : View.VISIBLE;
            ctaToolbarTextAndroidStatusCode = loading ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 6) != 0) {
            // A null status leaves all four strings null, so the texts and the image are still
            // written, with null values.
            if (status != null) {
                statusAction = status.getActionLabel();
                statusContentImage = status.getImageUrl();
                statusContentSubtitle = status.getSubtitle();
                statusContentTitle = status.getTitle();
            }
        }

        if ((dirtyFlags & 6) != 0) {
            // Each string goes to two views, with the title in toolbarText and wrappedText2 and
            // the subtitle in text2 and wrappedText, so it appears whichever group the loading
            // flag shows.
            BindingAdapters.setText(actionButton, statusAction);
            com.zennetra.android_app.utils.ImageViewAdapters.setImageUrl(image, statusContentImage, null, null, null);
            BindingAdapters.setText(text2, statusContentSubtitle);
            BindingAdapters.setText(toolbarText, statusContentTitle);
            BindingAdapters.setText(wrappedText2, statusContentTitle);
            BindingAdapters.setText(wrappedText, statusContentSubtitle);
        }
        if ((dirtyFlags & 5) != 0) {
            statusView2.setVisibility(ctaToolbarTextAndroidStatusCode1);
            scrollView.setVisibility(ctaToolbarTextAndroidStatusCode);
            text2.setVisibility(ctaToolbarTextAndroidVisible);
            toolbarText.setVisibility(ctaToolbarTextAndroidDefault8);
            wrappedText.setVisibility(ctaToolbarTextAndroidDefault8);
            progressBar.setVisibility(ctaToolbarTextAndroidVisible);
            ticker.setVisibility(ctaToolbarTextAndroidStatusCode);
        }
        // Bit 4 is set only by invalidateAll, so the ticker is configured on a full refresh and
        // not on each loading or status change.
        if ((dirtyFlags & 4) != 0) {
            TickerViewBinder.setupTicker(ticker);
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
            dirtyFlags = 4;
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
        if (249 == variableId) {
            // A null value for id 249 passes the Boolean cast but throws NullPointerException when
            // unboxed into setLoading.
            setLoading((Boolean) variable);
        } else if (190 == variableId) {
            setStatus((OnBoardingStatusScreen) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setStatus(@Nullable OnBoardingStatusScreen Status) {
        this.status = Status;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(190);
        requestRebind();
    }

    @Override
    public final void setLoading( boolean loading) {
       this.loading= loading;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(249);
        requestRebind();
    }


}
