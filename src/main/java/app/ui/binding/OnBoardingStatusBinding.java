/*
 * Base for the onboarding status screen, holding a button, an icon, a progress bar and a ticker
 * view. It also has a bindable status screen and loading flag, whose setters a subclass
 * implements. inflate builds the screen and returns it bound through OnBoardingStatusBinding2.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.domain.entities.inside.OnBoardingStatusScreen;
import com.robinhood.ticker.TickerView;

public abstract class OnBoardingStatusBinding extends ViewDataBinding {
    public static final int INITIAL_FLAG;

    static {
        INITIAL_FLAG = 0;
    }
    @Bindable
    public OnBoardingStatusScreen status;
    @Bindable
    public boolean loading;
    public final Button button;
    public final ImageView icon;
    public final ProgressBar progressBar;
    public final TickerView ticker;

    public OnBoardingStatusBinding(@NonNull Object bindingComponent, @NonNull View root,
            Button button,
            ImageView icon, ProgressBar progressBar, TickerView ticker) {
        super(bindingComponent, root, INITIAL_FLAG);this.button = button;
        this.icon = icon;
        this.progressBar = progressBar;
        this.ticker = ticker;
    }

    public abstract void setStatus(OnBoardingStatusScreen status);

    public abstract void setLoading(boolean loading);

    /** The loading flag under the name the status screen reads it. */
    public boolean isLoading() {
        return loading;
    }

    /**
     * Inflates the onboarding status screen (dialog_onboarding_status_screen) and binds it with
     * OnBoardingStatusBinding2, whose slots that layout's tags follow.
     */
    @NonNull
    public static OnBoardingStatusBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflating with attach set to false returns the layout's own root, which the binding
        // needs; with true, LayoutInflater would return the parent instead. The view is then added
        // by hand when attaching was asked for and a parent exists. With a null root it is
        // returned unattached.
        View view = inflater.inflate(com.zennetra.android_app.R.layout.dialog_onboarding_status_screen, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new OnBoardingStatusBinding2(androidx.databinding.DataBindingUtil.getDefaultComponent(), view);
    }
}
