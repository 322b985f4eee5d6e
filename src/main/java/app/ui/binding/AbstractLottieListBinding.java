/*
 * Holds a RecyclerView, a status text and a Lottie loading animation for a list screen.
 * setIsLoading shows or hides the animation directly, while setProgress is left to the subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AbstractLottieListBinding extends ViewDataBinding
{
    public final RecyclerView itemList;
    public final LottieAnimationView loadingAnimation;
    public int progress;
    public final TextView statusText;
    
    public AbstractLottieListBinding(final Object bindingComponent, final View view, final LottieAnimationView loadingAnimation, final RecyclerView itemList, final TextView statusText) {
        super(bindingComponent, view, 0);
        this.loadingAnimation = loadingAnimation;
        this.itemList = itemList;
        this.statusText = statusText;
    }
    
    /**
     * Implemented by the subclass; nothing in this class reads the progress field.
     */
    public abstract void setProgress(final int p0);

    /** The loading animation under the id the layouts give it (progressBar). */
    public LottieAnimationView getProgressBar() {
        return loadingAnimation;
    }

    /** Whether a page is loading: the animation shows while one is. */
    public boolean isLoading;

    public void setIsLoading(boolean isLoading) {
        this.isLoading = isLoading;
        // GONE rather than INVISIBLE, so the hidden animation takes no layout space; the view
        // changes at once, not through a rebind, so call it on the UI thread.
        loadingAnimation.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }
}
