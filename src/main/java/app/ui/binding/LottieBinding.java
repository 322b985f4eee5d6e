/*
 * Base for an animated message row with two Lottie animation views and two text views. It keeps a
 * loading flag and also presents it as a playing property: setPlaying forwards to the abstract
 * setLoading, and getPlaying reads the loading field. A static inflate method creates the row from
 * its layout resource through DataBindingUtil.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieBinding extends ViewDataBinding {
    public static final int DEFAULT_STATE = 0;

    public final LottieAnimationView startLottie;

    public final LottieAnimationView finishLottie;

    public final TextView titleText;
    public final TextView subtitleText;

    public boolean loading;
    public LottieBinding(Object bindingGarbage,
            View anchor, LottieAnimationView bindingView1, LottieAnimationView bindingView2,
            TextView bindingView3,
            TextView bindingView4) {
        super(bindingGarbage, anchor, 0);
        startLottie = bindingView1;
        finishLottie = bindingView2;
        titleText = bindingView3;
        subtitleText = bindingView4;
    }

    public abstract void
    setLoading(boolean value);


    /* The empty-state row under the names its adapter binds it by. */

    public boolean getPlaying() {
        return loading;
    }

    public void setPlaying(boolean playing) {
        // Goes through setLoading, so a concrete binding handles both names in one place.
        setLoading(playing);
    }

    public LottieAnimationView getStartAnimation() {
        return startLottie;
    }

    public TextView getSubtitle() {
        return subtitleText;
    }

    public TextView getSecondaryText() {
        // Returns titleText, the view the constructor takes as its third argument, not
        // subtitleText.
        return titleText;
    }

    /** Inflates the animated message row (item_dialog_order_type_page). */
    public static LottieBinding inflate(android.view.LayoutInflater inflater,
            android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the row is inflated using root's layout params but left for the
        // caller, such as a list adapter, to attach.
        return androidx.databinding.DataBindingUtil.inflate(inflater,
                com.zennetra.android_app.R.layout.item_dialog_order_type_page, root, attachToRoot);
    }
}
