/*
 * Holds two LinearLayouts, an ImageView, a LottieAnimationView and a TextView that a subclass
 * passes in. The 0 given to ViewDataBinding means it observes no fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieLayoutBaseBinding extends androidx.databinding.ViewDataBinding {

	// views
	public final LinearLayout leftLayout;
	public final LinearLayout rightLayout;
	public final ImageView iconView;
	public final LottieAnimationView animationView;
	public final TextView labelView;

    /**
     * Each argument goes into the field of the same role. The fields are final, so the views stay
     * fixed for the binding's whole life.
     */
    public LottieLayoutBaseBinding(Object _bindingComponent, View _root
      , LinearLayout leftLayout
      , LinearLayout rightLayout
      , ImageView iconView
      , LottieAnimationView animationView
      , TextView labelView
    ) {
        super(_bindingComponent, _root, 0);
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.iconView = iconView;
        this.animationView = animationView;
        this.labelView = labelView;
    }
}
