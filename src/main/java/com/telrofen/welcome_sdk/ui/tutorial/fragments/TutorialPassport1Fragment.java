/*
 * Supplies the first passport tutorial page as a fragment that inflates a layout from resources.
 * newInstance creates it, and the framework calls onCreateView to build the view it displays.
 */
package com.telrofen.welcome_sdk.ui.tutorial.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.telrofen.welcome_sdk.R;

public class TutorialPassport1Fragment extends Fragment {
    // Obfuscation counters; their parity selects the branches below.
    private static int branchState = 1;
    private static int branchCounter = 0;

    public TutorialPassport1Fragment() {
    }

    /**
     * No argument bundle is set, so the page carries no state beyond its layout. The framework
     * uses the no-argument constructor when it recreates the fragment.
     */
    public static TutorialPassport1Fragment newInstance() {
        TutorialPassport1Fragment tutorialPassport1Fragment = new TutorialPassport1Fragment();
        int i = branchCounter + 7;
        branchState = i % 128;
        int i2 = i % 2;
        return tutorialPassport1Fragment;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate;
        int i = branchState + 65;
        branchCounter = i % 128;
        if (i % 2 != 0) {
            inflate = layoutInflater.inflate(R.layout.onboard_sdk_fragment_tutorial_passport_1, viewGroup, true);
        } else {
            inflate = layoutInflater.inflate(R.layout.onboard_sdk_fragment_tutorial_passport_1, viewGroup, false);
        }
        return inflate;
    }
}
