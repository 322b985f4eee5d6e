/*
 * Supplies the second front-side tutorial page as a fragment that only inflates a layout from
 * resources. newInstance creates it without arguments, and onCreateView returns the inflated view
 * for the framework to place.
 */
package com.telrofen.welcome_sdk.ui.tutorial.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.telrofen.welcome_sdk.R;

public class TutorialFront2Fragment extends Fragment {
    // Obfuscation counters; their parity selects the branches below.
    private static int branchState = 1;
    private static int branchCounter = 0;

    public TutorialFront2Fragment() {
    }

    public static TutorialFront2Fragment newInstance() {
        TutorialFront2Fragment tutorialFront2Fragment = new TutorialFront2Fragment();
        int i = branchCounter + 57;
        branchState = i % 128;
        if (i % 2 != 0) {
            return tutorialFront2Fragment;
        }
        try {
            int i3 = 43 / 0;
            return tutorialFront2Fragment;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int i = branchState + 105;
        branchCounter = i % 128;
        // The container is passed so the layout's root gets the parent's layout parameters, but
        // attachToRoot stays false because the framework attaches the returned view.
        return layoutInflater.inflate(R.layout.onboard_sdk_fragment_tutorial_front_2, viewGroup, false);
    }
}
