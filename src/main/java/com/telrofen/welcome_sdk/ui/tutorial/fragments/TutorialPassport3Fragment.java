/*
 * Supplies the third passport tutorial page as a fragment that only inflates a layout from
 * resources. newInstance creates it, and the framework calls onCreateView to get the page's view.
 */
package com.telrofen.welcome_sdk.ui.tutorial.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.telrofen.welcome_sdk.R;

public class TutorialPassport3Fragment extends Fragment {
    // Obfuscation counters; their parity selects the branches below.
    private static int branchState = 0;
    /**
     * Static, so every instance of this class shares and updates this value, which is not reset
     * when a new fragment is made.
     */
    private static int branchCounter = 1;

    public TutorialPassport3Fragment() {
    }

    public static TutorialPassport3Fragment newInstance() {
        TutorialPassport3Fragment tutorialPassport3Fragment = new TutorialPassport3Fragment();
        int i = branchState + 121;
        branchCounter = i % 128;
        int i2 = i % 2;
        return tutorialPassport3Fragment;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int i = branchState + 105;
        branchCounter = i % 128;
        int i2 = i % 2;
        // attachToRoot is false because the framework attaches the returned view to the container;
        // the container is passed only for layout parameters.
        View inflate = layoutInflater.inflate(R.layout.onboard_sdk_fragment_tutorial_passport_3, viewGroup, false);
        int i3 = branchCounter + 33;
        branchState = i3 % 128;
        if (i3 % 2 != 0) {
            try {
                int i6 = 48 / 0;
                return inflate;
            } catch (Throwable th) {
                throw th;
            }
        }
        return inflate;
    }
}
