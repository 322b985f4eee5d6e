/*
 * Supplies the fourth passport tutorial page as a fragment that only inflates a layout from
 * resources. newInstance creates it without arguments, and onCreateView returns the unattached
 * view for the framework to place.
 */
package com.telrofen.welcome_sdk.ui.tutorial.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.telrofen.welcome_sdk.R;

public class TutorialPassport4Fragment extends Fragment {
    // Obfuscation counters; their parity selects the branches below.
    private static int branchState = 1;
    private static int branchCounter = 0;

    public TutorialPassport4Fragment() {
    }

    public static TutorialPassport4Fragment newInstance() {
        TutorialPassport4Fragment tutorialPassport4Fragment = new TutorialPassport4Fragment();
        int i = branchState + 7;
        branchCounter = i % 128;
        int i2 = i % 2;
        return tutorialPassport4Fragment;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int i = branchCounter + 61;
        branchState = i % 128;
        int i2 = i % 2;
        // The inflated view is returned unattached so the fragment framework can add it to the
        // container itself.
        View inflate = layoutInflater.inflate(R.layout.onboard_sdk_fragment_tutorial_passport_4, viewGroup, false);
        int i3 = branchCounter + 93;
        branchState = i3 % 128;
        int i4 = i3 % 2;
        return inflate;
    }
}
