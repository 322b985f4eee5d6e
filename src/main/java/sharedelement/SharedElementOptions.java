/*
 * Builds the options bundle that starts an activity with sharedView carried into it by a scene
 * transition; set sharedView before calling toBundle.
 */
package sharedelement;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;

/** Options for starting an activity with one view shared into it by a scene transition. */
public class SharedElementOptions {
    private final Activity activity;
    public View sharedView;

    public SharedElementOptions(Activity activity) {
        this.activity = activity;
    }

    public Bundle toBundle() {
        // With no shared view there is no transition, so null is returned and the activity starts
        // without animation.
        if (sharedView == null) {
            return null;
        }
        String name = ViewCompat.getTransitionName(sharedView);
        // A view without a transition name is given "preview", so the transition has a name to
        // match the view by.
        if (name == null) {
            name = "preview";
            ViewCompat.setTransitionName(sharedView, name);
        }
        return ActivityOptionsCompat.makeSceneTransitionAnimation(activity, sharedView, name).toBundle();
    }
}
