/*
 * Base binding for a details layout with a logo, a title, a details container and nine text views,
 * and with price, subtitle, ticker and tags as variables. A subclass supplies the setters and the
 * two argument-less update methods. This class adds inflation through the default component and
 * property-style getters over the stored values and views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TradeSummaryBinding extends ViewDataBinding {

    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout detailsLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView changeText;
    @NonNull
    public final TextView volumeText;
    @NonNull
    public final TextView rangeText;
    @NonNull
    public final TextView openText;
    @NonNull
    public final TextView closeText;
    @NonNull
    public final TextView highText;
    @NonNull
    public final TextView lowText;
    @NonNull
    public final TextView marketCapText;
    /**
     * Backing values for the abstract setters; the getters below read price, subtitle and ticker
     * directly, while tags has no getter.
     */
    @Nullable
    public Double mPrice;
    @Nullable
    public String mSubtitle;
    @Nullable
    public String mTicker;
    @Nullable
    public String[] mTags;

    public TradeSummaryBinding(
        @Nullable Object bindingComponent,
        @NonNull View root_,
        @NonNull ImageView logoImage,
        @NonNull TextView titleText,
        @NonNull LinearLayout detailsLayout,
        @NonNull TextView nameText,
        @NonNull TextView changeText,
        @NonNull TextView volumeText,
        @NonNull TextView rangeText,
        @NonNull TextView openText,
        @NonNull TextView closeText,
        @NonNull TextView highText,
        @NonNull TextView lowText,
        @NonNull TextView marketCapText
    ) {
        super(
            bindingComponent,
            root_,
            0
        );
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.detailsLayout = detailsLayout;
        this.nameText = nameText;
        this.changeText = changeText;
        this.volumeText = volumeText;
        this.rangeText = rangeText;
        this.openText = openText;
        this.closeText = closeText;
        this.highText = highText;
        this.lowText = lowText;
        this.marketCapText = marketCapText;
    }

    public static final int NO_FLAGS = 0;

    public abstract void setPrice(
        @Nullable
        Double price
    );

    public abstract void setSubtitle(
        @Nullable
        String subtitle
    );

    public abstract void setTags(
        @Nullable
        String[] tags
    );

    public abstract void setTicker(
        @Nullable
        String ticker
    );

    /**
     * Abstract refresh hooks; nothing in this class calls them.
     */
    public abstract void updateViews();

    // Setters of the layout binding.
    public abstract void setMovement();

    public static TradeSummaryBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Goes through inflateInternal with the default binding component, so the library builds
        // the concrete binding for fragment_new_movement_details.
        return androidx.databinding.ViewDataBinding.<TradeSummaryBinding>inflateInternal(inflater,
                com.zennetra.android_app.R.layout.fragment_new_movement_details, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    // Getters of the bound values, so that they read as properties.
    @Nullable
    public Double getPrice() {
        // Returns the stored field, which holds a value only if the subclass's setPrice writes it.
        return mPrice;
    }

    @Nullable
    public String getSubtitle() {
        return mSubtitle;
    }

    @Nullable
    public String getTicker() {
        return mTicker;
    }

    /** The view with the slideToConfirm id, which the layout binds as detailsLayout. */
    @NonNull
    public LinearLayout getSlideToConfirm() {
        // Returns the same view object as the detailsLayout field; no lookup is made.
        return detailsLayout;
    }

    /** The layout's back (accept) button. */
    public View getBtnBack() {
        // Looks the view up under the root on each call instead of keeping a field, so it returns
        // null if the layout has no view with the accept id.
        return getRoot().findViewById(com.zennetra.android_app.R.id.accept);
    }
}
