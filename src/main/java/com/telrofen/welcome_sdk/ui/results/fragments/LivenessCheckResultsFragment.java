/*
 * Shows liveness check results. newInstance keeps the results bean in a field, and onCreateView
 * inflates the binding and, when results is non-null, sets the status icon, the coloured score
 * text and the liveness score and photo quality values.
 */
package com.telrofen.welcome_sdk.ui.results.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.telrofen.welcome_sdk.data.remote.beans.LivenessCheckResults;
import com.telrofen.welcome_sdk.databinding.OnboardSdkResultsFragmentLivenessCheckBinding;

import androidx.core.content.ContextCompat;

public class LivenessCheckResultsFragment extends Fragment {

    /**
     * Held only in this field and not in an arguments Bundle, so after the system recreates the
     * fragment it is null and the default layout is shown.
     */
    private LivenessCheckResults results;

    // region Public static methods

    public static LivenessCheckResultsFragment newInstance(LivenessCheckResults results) {
        LivenessCheckResultsFragment fragment = new LivenessCheckResultsFragment();
        fragment.results = results;
        return fragment;
    }

    // endregion

    // region Fragment's methods

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        OnboardSdkResultsFragmentLivenessCheckBinding binding = OnboardSdkResultsFragmentLivenessCheckBinding.inflate(inflater, container);
        if (results != null) {
            binding.ivOverallStatus.setImageResource(results.getOverallStatusIconResId());
            // The colour resource id is resolved to a colour value through the inflater's context,
            // since the new views are not attached yet.
            binding.tvOverallStatus.setTextColor(ContextCompat.getColor(
                    inflater.getContext(), results.getOverallStatusColorResId()));
            binding.tvOverallStatus.setText(results.getOverallScore());
            binding.pvLivenessScore.setValue(results.getLivenessScore());
            binding.pvPhotoQuality.setValue(results.getPhotoQuality());
        }
        return binding.getRoot();
    }

    // endregion
}
