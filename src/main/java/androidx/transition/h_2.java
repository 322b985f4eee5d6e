package androidx.transition;

import android.view.ViewGroup;

/** Starts a delayed transition on a scene root: the next layout change of the root is animated. */
public final class h_2 {

    private h_2() {
    }

    public static void a(ViewGroup sceneRoot, Transition transition) {
        TransitionManager.beginDelayedTransition(sceneRoot, transition);
    }
}
