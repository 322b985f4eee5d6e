/*
 * Abstract binding base for a screen with loading, success and error animations, a retry button,
 * title and subtitle texts, a footer and a list. The constructor stores each view and registers no
 * observed fields. The class keeps no state of its own about which animation is showing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LoadingStateBinding extends ViewDataBinding {
   public final LottieAnimationView errorAnimation;
   public final AppCompatButton retryButton;
   public final LinearLayout contentLayout;
   public final LinearLayout footerLayout;
   public final LottieAnimationView loadingAnimation;
   public final RelativeLayout rootLayout;
   public final RecyclerView listView;
   public final LottieAnimationView successAnimation;
   public final TextView subtitleText;
   public final TextView titleText;

   /**
    * The parameters run animations first (loading, success, error), then the retry button, root,
    * content, title, subtitle, footer and list. This is not the order in which the fields are
    * declared.
    */
   public LoadingStateBinding(Object component, View view, LottieAnimationView loadingAnimation, LottieAnimationView successAnimation, LottieAnimationView errorAnimation, AppCompatButton retryButton, RelativeLayout rootLayout, LinearLayout contentLayout, TextView titleText, TextView subtitleText, LinearLayout footerLayout, RecyclerView listView) {
      super(component, view, 0);
      this.loadingAnimation = loadingAnimation;
      this.successAnimation = successAnimation;
      this.errorAnimation = errorAnimation;
      this.retryButton = retryButton;
      this.rootLayout = rootLayout;
      this.contentLayout = contentLayout;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.footerLayout = footerLayout;
      this.listView = listView;
   }
}
