package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding extends ViewDataBinding {
    /**
     * Assigned in the static block, so it is not a compile-time constant.
     */
    public static final int NONE;

    @NonNull
    public final ImageView image;

    static {
        NONE = 0;
    }

    public ImageBinding(Object _bindingComponent, View _root, ImageView image) {
        super(_bindingComponent, _root, 0);
        this.image = image;
    }

    /** The button of the card details dialog (dialog_card_details). */
    public android.widget.Button button;

    protected String mImageUrl;

    /** The image's address; the binding loads it into image. */
    public abstract void setImageUrl(String imageUrl);

    public String getImageUrl() {
        return mImageUrl;
    }

    /** Inflates dialog_card_details, the layout of the card details dialog. */
    @NonNull
    public static ImageBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ImageBinding>inflateInternal(inflater,
                com.zennetra.android_app.R.layout.dialog_card_details, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
