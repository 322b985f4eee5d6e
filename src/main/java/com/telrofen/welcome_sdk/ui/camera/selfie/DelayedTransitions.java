package com.telrofen.welcome_sdk.ui.camera.selfie;

import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.TransitionManager;

/** Starts a delayed transition on a scene root: the next layout change of the root is animated. */
public final class DelayedTransitions {

    private DelayedTransitions() {
    }

    public static void begin(ViewGroup sceneRoot, Transition transition) {
        TransitionManager.beginDelayedTransition(sceneRoot, transition);
    }
}
