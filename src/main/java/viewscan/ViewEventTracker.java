package viewscan;

import android.view.View;

import com.facebook.appevents.suggestedevents.ViewOnClickListener;

/**
 * Attaches the click tracker to a view of a screen.
 */
public final class ViewEventTracker {

    private ViewEventTracker() {
    }

    public static final class Registry {

        private Registry() {
        }

        public static void track(View view, View rootView, String activityName) {
            ViewOnClickListener.attachListener$facebook_core_release(view, rootView, activityName);
        }
    }
}
