/*
 * Supplies the third front-side tutorial page as a fragment that only inflates a layout from
 * resources. newInstance creates it, and the framework calls onCreateView to get the view it
 * shows.
 */
package com.telrofen.welcome_sdk.ui.tutorial.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.telrofen.welcome_sdk.R;

public class TutorialFront3Fragment extends Fragment {
    // Obfuscation counters; their parity selects the branches below.
    private static int branchState = 1;
    /**
     * These counters are static, so every instance of this class shares and updates them rather
     * than each fragment keeping its own.
     */
    private static int branchCounter = 0;

    public TutorialFront3Fragment() {
    }

    public static TutorialFront3Fragment newInstance() {
        TutorialFront3Fragment tutorialFront3Fragment = new TutorialFront3Fragment();
        int i = branchCounter + 75;
        branchState = i % 128;
        if (i % 2 != 0) {
            return tutorialFront3Fragment;
        }
        try {
            int i3 = 9 / 0;
            return tutorialFront3Fragment;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int i = branchCounter + 65;
        branchState = i % 128;
        int i2 = i % 2;
        // Passing the container with attachToRoot false lets the root pick up the container's
        // layout parameters, while the framework attaches the view.
        View inflate = layoutInflater.inflate(R.layout.onboard_sdk_fragment_tutorial_front_3, viewGroup, false);
        int i3 = branchCounter + 7;
        branchState = i3 % 128;
        int i4 = i3 % 2;
        return inflate;
    }
}
