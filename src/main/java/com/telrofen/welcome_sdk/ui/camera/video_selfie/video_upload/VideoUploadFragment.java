/*
 * Runs the video selfie upload through VideoUploadPresenter and shows one of three states:
 * uploading, failure with an optional try-again button, or network error. The presenter comes from
 * injection or is built in safeOnCreate from the repository and this fragment as its view. It is
 * also told whether audio was disabled. The upload starts once the view exists and again on each
 * try-again tap. The presenter answers through showError, showNetworkError or startNextStep, and
 * startNextStep publishes a success or error result and closes the screen.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentVideoUploadBinding;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.results.VideoSelfieResult;
import com.telrofen.welcome_sdk.ui.BaseFragment;

/**
 * Last screen of the video selfie: joins the recorded parts and uploads them. It shows the
 * uploading state, a failure with "try again" or a network error; when the upload ends the module
 * ends with its result.
 */
public class VideoUploadFragment extends BaseFragment implements VideoUploadContract.View {
    /**
     * This is the argument key read in safeOnCreate. If the arguments or the key are missing,
     * audio counts as enabled (false).
     */
    public static final String ARG_AUDIO_DISABLED = "audioDisabled";

    /** Set by VideoUploadFragment_MembersInjector, or built in safeOnCreate. */
    VideoUploadPresenter mPresenter;

    @Nullable
    private OnboardSdkFragmentVideoUploadBinding binding;

    public static VideoUploadFragment newInstance(boolean audioDisabled) {
        VideoUploadFragment fragment = new VideoUploadFragment();
        Bundle arguments = new Bundle();
        arguments.putBoolean(ARG_AUDIO_DISABLED, audioDisabled);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void safeOnCreate(@Nullable Bundle savedInstanceState) {
        super.safeOnCreate(savedInstanceState);
        // The presenter is built only when the injector has not set one, so an injected presenter
        // is kept.
        if (mPresenter == null) {
            IncodeWelcomeRepository repository =
                    IncodeWelcome.getInstance().getIncodeWelcomeRepositoryComponent().getIncodeRepository();
            mPresenter = new VideoUploadPresenter(repository, new VideoUploadPresenterModule(this).provideVideoUploadView());
        }
        Bundle arguments = getArguments();
        mPresenter.setAudioDisabled(arguments != null && arguments.getBoolean(ARG_AUDIO_DISABLED, false));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        OnboardSdkFragmentVideoUploadBinding viewBinding = OnboardSdkFragmentVideoUploadBinding.inflate(inflater, container);
        binding = viewBinding;
        // Try again goes through startUpload, so the uploading state is shown again before
        // uploadVideo retries the current step.
        viewBinding.btnTryAgain.setOnClickListener(v -> startUpload());
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The upload starts here and not in safeOnCreate, so the binding exists and the uploading
        // state can be shown.
        startUpload();
    }

    private void startUpload() {
        showState(true, false, false);
        mPresenter.uploadVideo();
    }

    private void showState(boolean uploading, boolean failure, boolean networkError) {
        // binding is null before onCreateView and after onDestroyView, and state changes in that
        // time are dropped.
        if (binding == null) {
            return;
        }
        binding.containerUploading.setVisibility(uploading ? View.VISIBLE : View.GONE);
        binding.containerFailure.setVisibility(failure ? View.VISIBLE : View.GONE);
        binding.containerNetworkError.setVisibility(networkError ? View.VISIBLE : View.GONE);
        // Try again shows for both failure and network error. showError may hide it again right
        // after.
        binding.btnTryAgain.setVisibility(failure || networkError ? View.VISIBLE : View.GONE);
    }

    @Override
    public void startNextStep(boolean success) {
        mPresenter.publishResult(new VideoSelfieResult(success ? ResultCode.SUCCESS : ResultCode.ERROR));
        closeScreen();
    }

    @Override
    public void showError(boolean canRetry) {
        // showState makes the button visible for a failure, and the next line narrows that by
        // canRetry. For example, showError(false) leaves the failure container shown and the
        // button gone.
        showState(false, true, false);
        if (binding != null) {
            binding.btnTryAgain.setVisibility(canRetry ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void showNetworkError() {
        showState(false, false, true);
    }

    @Override
    public void onDestroyView() {
        // Clearing binding means the destroyed view is not held, and later state changes do
        // nothing.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void safeOnDestroy() {
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        super.safeOnDestroy();
    }
}
