/*
 * Shows the outcome of a face comparison from a selfie file, a reference image file and a results
 * object. It renders a colored overall score, a match or mismatch label, both images loaded
 * through Glide, and whether the user is already in the database. newInstance stores the three
 * inputs in plain fields rather than fragment arguments, so an instance made any other way has
 * null results, and onCreateView then returns only the inflated layout. The reference-image
 * request hides a loading view once its drawable is ready. The static ints stateA and stateB are
 * shared by all instances and rewritten modulo 128 at several steps.
 */
package com.telrofen.welcome_sdk.ui.results.fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.data.remote.beans.FacialRecognitionResults;
import com.telrofen.welcome_sdk.data.remote.beans.ResultsStatus;
import com.telrofen.welcome_sdk.databinding.OnboardSdkResultsFragmentFacialRecognitionBinding;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.BaseRequestOptions;

import com.bumptech.glide.request.target.Target;

import java.io.File;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;

import androidx.core.util.Pair;

public class FacialRecognitionResultsFragment extends Fragment {

    /**
     * Static, so every instance and every call reads and writes the same value; it is always
     * reduced modulo 128 when assigned.
     */
    private static int stateA;
    private File referenceFile;
    private FacialRecognitionResults results;
    private File selfieFile;
    /**
     * Starts at 1 and, like stateA, is kept in the range 0 to 127 by each update.
     */
    private static int stateB = 1;

    /**
     * Factory that wires the three inputs into a new instance; any of them may be null, and
     * onCreateView checks only results.
     */
    public static FacialRecognitionResultsFragment newInstance(final File selfieFile, final File referenceFile, final FacialRecognitionResults facialRecognitionResults) {
        final FacialRecognitionResultsFragment fragment = new FacialRecognitionResultsFragment();
        fragment.selfieFile = selfieFile;
        fragment.referenceFile = referenceFile;
        fragment.results = facialRecognitionResults;
        // With stateB at its initial 1, this gives 92, and 92 % 128 stores 92 in the static
        // stateA.
        int stateA = stateB + 91;
        FacialRecognitionResultsFragment.stateA = stateA % 128;
        int i = stateA % 2;
        return fragment;
    }

    /**
     * Inflates the binding and returns its bare root at once when results is null. Otherwise it
     * fills the score section only if getOverallScoreAndResultStatus is non-null, and then always
     * fills the existing-user row.
     */
    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle savedInstanceState) {
        OnboardSdkResultsFragmentFacialRecognitionBinding onboardSdkResultsFragmentFacialRecognitionBinding;
        int counter = stateB + 41;
        stateA = counter % 128;
        if (counter % 2 != 0) {
            onboardSdkResultsFragmentFacialRecognitionBinding = OnboardSdkResultsFragmentFacialRecognitionBinding.inflate(layoutInflater, viewGroup);
            final FacialRecognitionResults results = this.results;
            int quotient = 20 / 0;
            if (results == null) {
                return onboardSdkResultsFragmentFacialRecognitionBinding.getRoot();
            }
        } else {
            onboardSdkResultsFragmentFacialRecognitionBinding = OnboardSdkResultsFragmentFacialRecognitionBinding.inflate(layoutInflater, viewGroup);
            if (this.results == null) {
                return onboardSdkResultsFragmentFacialRecognitionBinding.getRoot();
            }
        }

        // When this is null, the icon, score, label and both images are left as the layout defines
        // them.
        if (this.results.getOverallScoreAndResultStatus() != null) {
            int scoreCounter = stateA + 69;
            stateB = scoreCounter % 128;
            int scoreParity = scoreCounter % 2;
            onboardSdkResultsFragmentFacialRecognitionBinding.ivOverallStatus.setImageResource(this.results.getOverallStatusIconResId());
            // The results object supplies only a color resource id, so it is resolved against the
            // inflater's context here.
            onboardSdkResultsFragmentFacialRecognitionBinding.tvOverallStatus.setTextColor(
                    ContextCompat.getColor(layoutInflater.getContext(), this.results.getOverallStatusColorResId())
            );
            onboardSdkResultsFragmentFacialRecognitionBinding.tvOverallStatus.setText(this.results.getOverallScore());
            // The same positive flag that picks the icon and color upstream also picks the match
            // or mismatch label.
            boolean positive = this.results.getOverallStatusIsPositive();
            int textResId;
            if (positive) {
                textResId = R.string.onboard_sdk_facial_recognition_match;
                int matchCounter = stateB + 61;
                stateA = matchCounter % 128;
                int matchParity = matchCounter % 2;
            } else {
                textResId = R.string.onboard_sdk_facial_recognition_mismatch;
            }
            onboardSdkResultsFragmentFacialRecognitionBinding.tvLabelMatchingResults.setText(textResId);
            // The selfie shows the face placeholder until loading finishes, and dontAnimate skips
            // Glide's cross-fade.
            BaseRequestOptions selfieRequest = (RequestBuilder) Glide.with(this).load(this.selfieFile).dontAnimate();
            DiskCacheStrategy cacheStrategy = DiskCacheStrategy.AUTOMATIC;
            ((RequestBuilder) ((RequestBuilder) selfieRequest.diskCacheStrategy(cacheStrategy)).placeholder(R.drawable.onboard_sdk_placeholder_face))
                    .into(onboardSdkResultsFragmentFacialRecognitionBinding.ivSelfie);

            FacialRecognitionResultsFragment facialRecognitionResultsFragment = this;
            // This copy is needed because the original binding variable is assigned in two
            // branches and cannot be captured by the anonymous listener below.
            OnboardSdkResultsFragmentFacialRecognitionBinding onboardSdkResultsFragmentFacialRecognitionBinding2 = onboardSdkResultsFragmentFacialRecognitionBinding;

            ((RequestBuilder) ((RequestBuilder) Glide.with(this).load(
                    this.referenceFile).dontAnimate())
                .diskCacheStrategy(cacheStrategy)).listener(
                    new RequestListener() {
                        private static int listenerStateB = 1;
                        private static int listenerStateA;

                        // A return of false lets Glide go on with its own failure handling for
                        // ivIdPhoto.
                        @Override
                        public boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
                            int first = listenerStateB + 11;
                            int second = listenerStateA = first % 128;
                            int firstParity = first % 2;
                            int next = second + 25;
                            listenerStateB = next % 128;
                            if (next % 2 != 0) {
                                return false;
                            }
                            throw null;
                        }

                        // This is the untyped override Glide calls; it casts the resource and
                        // delegates to the Drawable overload below.
                        @Override
                        public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                            int first = listenerStateA + 107;
                            listenerStateB = first % 128;
                            if (first % 2 != 0) {
                                boolean handled = onResourceReady((Drawable) resource, model, target, dataSource, isFirstResource);
                                int next = listenerStateB + 75;
                                listenerStateA = next % 128;
                                int nextParity = next % 2;
                                return handled;
                            }
                            onResourceReady((Drawable) resource, model, target, dataSource, isFirstResource);
                            throw null;
                        }

                        // Returning true tells Glide that the listener handled the resource, so it
                        // is not set into ivIdPhoto. Returning false lets Glide display it.
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            int first = listenerStateA + 75;
                            listenerStateB = first % 128;
                            boolean handled = false;
                            if (first % 2 == 0) {
                                // The loading view is looked up by id on the root, not through a
                                // binding field.
                                onboardSdkResultsFragmentFacialRecognitionBinding2.getRoot().findViewById(R.id.loadingView).setVisibility(2);
                                handled = true;
                            } else {
                                onboardSdkResultsFragmentFacialRecognitionBinding2.getRoot().findViewById(R.id.loadingView).setVisibility(View.INVISIBLE);
                            }
                            int next = listenerStateB + 39;
                            listenerStateA = next % 128;
                            int nextParity = next % 2;
                            return handled;
                        }
                    }).into(onboardSdkResultsFragmentFacialRecognitionBinding.ivIdPhoto);
        }

        // An existing user is reported as yes with status FAIL, and a new user as no with status
        // OK.
        final boolean existingUser = this.results.isExistingUser();
        final String string = this.getString(existingUser ? R.string.onboard_sdk_results_yes : R.string.onboard_sdk_results_no);
        final ResultsStatus resultsStatus;
        if (!existingUser) {
            resultsStatus = ResultsStatus.OK;
        } else {
            int statusCounter = stateB + 75;
            stateA = statusCounter % 128;
            int statusParity = statusCounter % 2;
            resultsStatus = ResultsStatus.FAIL;
        }
        // The text and status travel together as one Pair, so the row's label and its status
        // styling always come from the same branch.
        onboardSdkResultsFragmentFacialRecognitionBinding.pvUserAlreadyInDatabase.setValue(new Pair<>(string, resultsStatus));
        return onboardSdkResultsFragmentFacialRecognitionBinding.getRoot();
    }

}
