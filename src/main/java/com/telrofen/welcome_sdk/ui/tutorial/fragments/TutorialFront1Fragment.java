/*
 * Supplies the first front-side tutorial page as a fragment whose only content is a layout
 * inflated from resources. Callers get an instance from newInstance, and the fragment framework
 * later calls onCreateView to build the page's view.
 */
package com.telrofen.welcome_sdk.ui.tutorial.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.telrofen.welcome_sdk.R;

public class TutorialFront1Fragment extends Fragment {
    // Obfuscation counters; their parity selects the branches below.
    private static int branchState = 1;
    private static int branchCounter = 0;

    /**
     * The framework needs a public no-argument constructor to recreate this fragment after a
     * configuration change or process restart, so it must stay.
     */
    public TutorialFront1Fragment() {
    }

    public static TutorialFront1Fragment newInstance() {
        TutorialFront1Fragment tutorialFront1Fragment = new TutorialFront1Fragment();
        int i = branchState + 85;
        branchCounter = i % 128;
        int i2 = i % 2;
        return tutorialFront1Fragment;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int i = branchCounter + 25;
        branchState = i % 128;
        int i2 = i % 2;
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself; attaching it here would give the view a parent before that happens.
        View inflate = layoutInflater.inflate(R.layout.onboard_sdk_fragment_tutorial_front_1, viewGroup, false);
        int i3 = branchCounter + 115;
        branchState = i3 % 128;
        if (i3 % 2 != 0) {
            return inflate;
        }
        try {
            int i4 = 81 / 0;
            return inflate;
        } catch (Throwable th) {
            throw th;
        }
    }
}
