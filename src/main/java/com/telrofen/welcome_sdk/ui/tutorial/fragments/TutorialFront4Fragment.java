/*
 * Supplies the fourth front-side tutorial page as a fragment that only inflates a layout from
 * resources. newInstance creates it with no argument bundle, and onCreateView hands the inflated
 * view back to the framework.
 */
package com.telrofen.welcome_sdk.ui.tutorial.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.telrofen.welcome_sdk.R;

public class TutorialFront4Fragment extends Fragment {
    // Obfuscation counters; their parity selects the branches below.
    private static int branchState = 0;
    private static int branchCounter = 1;

    public TutorialFront4Fragment() {
    }

    public static TutorialFront4Fragment newInstance() {
        TutorialFront4Fragment tutorialFront4Fragment = new TutorialFront4Fragment();
        int i = branchCounter + 21;
        branchState = i % 128;
        if (i % 2 == 0) {
            return tutorialFront4Fragment;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int i = branchCounter + 3;
        branchState = i % 128;
        // The view is returned unattached; the fragment framework adds it to the container after
        // this method returns.
        return layoutInflater.inflate(R.layout.onboard_sdk_fragment_tutorial_front_4, viewGroup, false);
    }
}
