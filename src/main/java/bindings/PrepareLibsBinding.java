/*
 * Keeps the four views of the library preparation screen in public final fields that the
 * constructor sets once. getRoot hands the ConstraintLayout to ViewBinding callers as the root.
 */
package bindings;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

/** Holds the views of the library preparation screen (onboard_sdk_activity_prepare_libs). */
public final class PrepareLibsBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final IncodeButton btnRetry;
    public final ProgressBar progressBar;
    public final IncodeTextView tvProgress;

    /**
     * Nothing here inflates the layout: the caller passes in views it already found, and none of
     * them is checked for null.
     */
    public PrepareLibsBinding(ConstraintLayout rootLayout, IncodeButton btnRetry, ProgressBar progressBar,
                              IncodeTextView tvProgress) {
        this.rootLayout = rootLayout;
        this.btnRetry = btnRetry;
        this.progressBar = progressBar;
        this.tvProgress = tvProgress;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
