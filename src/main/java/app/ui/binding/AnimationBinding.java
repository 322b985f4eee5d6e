/*
 * Abstract data binding base that holds a Lottie animation view and a message text view for a
 * subclass to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AnimationBinding extends ViewDataBinding {

    public final LottieAnimationView animationView;

    public final TextView messageView;

    public AnimationBinding(
            Object bindings,
            View root,
            LottieAnimationView animationView,
            TextView messageView
    ) {
        // Passes 0 as the number of observed local fields, so this base watches nothing itself.
        super(bindings, root, 0);
        this.animationView = animationView;
        this.messageView = messageView;
    }

    /** The animation view under its layout id, as the result screens read it. */
    public LottieAnimationView getAnim() {
        return animationView;
    }
}
