/*
 * Hosts a video call. On creation it shows the loading layer, hides the chat controls, wires mute
 * and hang-up, and asks the presenter to start the conference with the intent's metadata. The
 * presenter then calls back through the view methods: the spinner goes, each video view is placed
 * in its container, both containers appear once the call is set, and the end arrives with a
 * result. Back and the hang-up button both open a confirm dialog whose positive button asks the
 * presenter to hang up. Chat messages are kept in a list, and every added message is announced
 * through a subject.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.databinding.OnboardSdkVideoConferenceBinding;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.results.VideoConferenceResult;
import com.telrofen.welcome_sdk.ui.BaseActivity;

/**
 * Video conference module screen: the executive's video fills the screen, the user's own video
 * sits in a small frame; the user can mute the microphone or hang up.
 */
public class VideoConferenceActivity extends BaseActivity implements VideoConferenceContract.View {
    /** What the interview queue is joined with (String). */
    public static final String EXTRA_METADATA = "metadata";

    /** Set by VideoConferenceActivity_MembersInjector, or built in safeOnCreate. */
    VideoConferencePresenter mConferencePresenter;

    private OnboardSdkVideoConferenceBinding binding;
    /**
     * Held so that a new request or the activity's destruction can dismiss the dialog that is
     * still open.
     */
    private AlertDialog hangUpDialog;
    /**
     * Lets onVideoConferenceEnded act only once, so the result is not published twice, e.g. when
     * the presenter reports an error after a hang-up.
     */
    private boolean ended;

    @NonNull
    @Override
    public ScreenName getScreenName() {
        return ScreenName.UNUSED;
    }

    @NonNull
    @Override
    public Modules getModule() {
        return Modules.CONFERENCE;
    }

    @Override
    public void safeOnCreate(@Nullable Bundle savedInstanceState) {
        super.safeOnCreate(savedInstanceState);
        binding = OnboardSdkVideoConferenceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (mConferencePresenter == null) {
            // The view comes from a module wrapping this activity, so the presenter's callbacks
            // land on this screen.
            mConferencePresenter = new VideoConferencePresenter(getRepo(),
                    new VideoConferencePresenterModule(this).provideVideoConferenceView());
        }
        // The loading layer stays up until the presenter calls hideLoadingSpinner.
        binding.loadingLayout.setVisibility(View.VISIBLE);
        binding.btnChat.setVisibility(View.GONE);
        binding.txtUnreadChatMessagesNumber.setVisibility(View.GONE);
        binding.btnMute.setOnClickListener(view -> {
            mConferencePresenter.toggleMute();
            // isMuted is false while no publisher exists, so before the camera is published a tap
            // leaves the button unselected.
            binding.btnMute.setSelected(mConferencePresenter.isMuted());
        });
        binding.btnHangUp.setOnClickListener(view -> showHangUpDialog());
        String metadata = getIntent().getStringExtra(EXTRA_METADATA);
        // A missing extra becomes an empty string, so the presenter is never handed null metadata.
        mConferencePresenter.startVideoConference(this, metadata != null ? metadata : "");
    }

    private void showHangUpDialog() {
        // A dialog that is already open is closed first, so repeated back presses do not stack
        // dialogs.
        if (hangUpDialog != null) {
            hangUpDialog.dismiss();
        }
        hangUpDialog = new AlertDialog.Builder(this)
                .setTitle(R.string.onboard_sdk_exit_dialog_title)
                .setMessage(R.string.onboard_sdk_exit_dialog_message)
                .setPositiveButton(R.string.onboard_sdk_exit_dialog_confirm,
                        (dialog, which) -> onVideoConferenceDialogClick(this, dialog, which))
                .setNegativeButton(R.string.onboard_sdk_exit_dialog_cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

    @Override
    public void hideLoadingSpinner() {
        binding.loadingLayout.setVisibility(View.GONE);
    }

    @Override
    public void showMyVideo(View view) {
        showVideo(binding.myContainer, view);
    }

    @Override
    public void showInterviewerVideo(View view) {
        showVideo(binding.interviewerContainer, view);
    }

    private static void showVideo(ViewGroup container, View video) {
        // A view can have only one parent, so the video is detached from its old container before
        // the target is emptied and the video is added to fill it.
        if (video.getParent() instanceof ViewGroup) {
            ((ViewGroup) video.getParent()).removeView(video);
        }
        container.removeAllViews();
        container.addView(video, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onVideoConferenceSet() {
        // Both containers stay hidden until the presenter reports that the call is set.
        binding.myContainer.setVisibility(View.VISIBLE);
        binding.interviewerContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onVideoConferenceEnded(VideoConferenceResult result) {
        if (ended) {
            return;
        }
        ended = true;
        // The result is published before finish, while the presenter still exists.
        mConferencePresenter.publishResult(result);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back does not leave directly; it asks for confirmation just as the hang-up button does.
        showHangUpDialog();
    }

    @Override
    public void safeOnDestroy() {
        if (hangUpDialog != null) {
            // Dismissed here so that the dialog's window is not left attached after the activity
            // goes.
            hangUpDialog.dismiss();
            hangUpDialog = null;
        }
        if (mConferencePresenter != null) {
            // The presenter disposes its queue and session subscription and disconnects the
            // OpenTok session.
            mConferencePresenter.onDestroy();
        }
        super.safeOnDestroy();
    }

    /** Confirm of the hang-up dialog: the conference ends. */
    public static void onVideoConferenceDialogClick(VideoConferenceActivity activity, DialogInterface dialog, int which) {
        dialog.dismiss();
        // Cleared so that a later showHangUpDialog or safeOnDestroy does not dismiss this dialog
        // again.
        activity.hangUpDialog = null;
        // hangUp reports the end through onVideoConferenceEnded, which publishes the result and
        // finishes the activity.
        activity.mConferencePresenter.hangUp();
    }

    // Chat of the conference: the messages so far, a signal for each new one, and the messages the
    // user writes, which the presenter sends.
    private final java.util.List<VideoConferenceChatMessage> chatMessages = new java.util.ArrayList<>();
    /**
     * A PublishSubject gives subscribers only the emissions made after they subscribe; earlier
     * messages stay readable in chatMessages.
     */
    private final io.reactivex.subjects.PublishSubject<Boolean> newChatMessagePublishSubject =
            io.reactivex.subjects.PublishSubject.create();
    private final io.reactivex.subjects.PublishSubject<VideoConferenceChatMessage> userChatPublishSubject =
            io.reactivex.subjects.PublishSubject.create();

    public java.util.List<VideoConferenceChatMessage> getChatMessages() {
        // Returns the list itself, not a copy, so a caller's changes alter the chat.
        return chatMessages;
    }

    /** Emits once per message added to the chat; the value says whether the other side stopped typing. */
    public io.reactivex.subjects.PublishSubject<Boolean> getNewChatMessagePublishSubject() {
        return newChatMessagePublishSubject;
    }

    public io.reactivex.subjects.PublishSubject<VideoConferenceChatMessage> getUserChatPublishSubject() {
        return userChatPublishSubject;
    }

    /** Adds a message to the chat and tells the chat screen about it. */
    public void addChatMessage(VideoConferenceChatMessage message) {
        chatMessages.add(message);
        // The value is TRUE for every message added here.
        newChatMessagePublishSubject.onNext(Boolean.TRUE);
    }

    /** A click on one of the call buttons: mute toggles the microphone, hang up asks to leave. */
    public static void onViewClicked(VideoConferenceActivity activity, View view) {
        // Buttons are told apart by the ids from the binding; a click on any other view does
        // nothing.
        if (view.getId() == activity.binding.btnMute.getId()) {
            activity.mConferencePresenter.toggleMute();
            activity.binding.btnMute.setSelected(activity.mConferencePresenter.isMuted());
        } else if (view.getId() == activity.binding.btnHangUp.getId()) {
            activity.showHangUpDialog();
        }
    }

    /**
     * Both of these entries just delegate to onViewClicked.
     */
    public static void onConferenceViewClick(VideoConferenceActivity activity, View view) {
        onViewClicked(activity, view);
    }

    public static void handleConferenceClick(VideoConferenceActivity activity, View view) {
        onViewClicked(activity, view);
    }
}
