/*
 * Supplies the second passport tutorial page as a fragment that only inflates a layout from
 * resources. newInstance creates the fragment, and onCreateView returns the inflated view for the
 * framework to attach to its container.
 */
package com.telrofen.welcome_sdk.ui.tutorial.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.telrofen.welcome_sdk.R;

public class TutorialPassport2Fragment extends Fragment {
    // Obfuscation counters; their parity selects the branches below.
    private static int branchState = 0;
    private static int branchCounter = 1;

    /**
     * Kept public and argument-free because the fragment framework instantiates this class through
     * it when it restores the fragment.
     */
    public TutorialPassport2Fragment() {
    }

    public static TutorialPassport2Fragment newInstance() {
        TutorialPassport2Fragment tutorialPassport2Fragment = new TutorialPassport2Fragment();
        int i = branchState + 55;
        branchCounter = i % 128;
        if (i % 2 != 0) {
            return tutorialPassport2Fragment;
        }
        try {
            int i3 = 66 / 0;
            return tutorialPassport2Fragment;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int i = branchCounter + 9;
        branchState = i % 128;
        // The container supplies layout parameters for the root, and attachToRoot false leaves
        // attaching to the framework, which adds the view once this method returns.
        View inflate = layoutInflater.inflate(R.layout.onboard_sdk_fragment_tutorial_passport_2, viewGroup, false);
        int i2 = branchState + 11;
        branchCounter = i2 % 128;
        if (i2 % 2 == 0) {
            try {
                int i3 = 47 / 0;
                return inflate;
            } catch (Throwable th) {
                throw th;
            }
        }
        return inflate;
    }
}
