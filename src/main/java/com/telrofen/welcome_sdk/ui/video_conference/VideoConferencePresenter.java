package com.telrofen.welcome_sdk.ui.video_conference;

import android.content.Context;

import com.opentok.android.Publisher;
import com.opentok.android.Session;
import com.opentok.android.Subscriber;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddToQueue;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseCreateSession;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFinished;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetCustomerQueuePosition;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.results.VideoConferenceResult;
import com.telrofen.welcome_sdk.ui.BaseModulePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

/**
 * Video conference with an executive: joins the interview queue, opens the OpenTok session the
 * server creates and publishes the user's camera; the session listener (VideoConferencePresenter$1)
 * shows both videos and ends the conference when the executive's stream drops.
 */
public class VideoConferencePresenter extends BaseModulePresenter implements VideoConferenceContract.Presenter {

    final VideoConferenceContract.View view;

    /** The repository; the conference events carry the screen it holds as the current one. */
    final IncodeWelcomeRepository screenTracker;

    /** The same repository, under the name the publisher listener reads it by. */
    final IncodeWelcomeRepository repository;

    Session session;
    Publisher publisher;
    Subscriber subscriber;

    /** Set once the executive's stream arrived: only then does the end of the session count as a success. */
    boolean streamReceived;

    private Context context;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public VideoConferencePresenter(IncodeWelcomeRepository repository, VideoConferenceContract.View view) {
        super(view);
        this.screenTracker = repository;
        this.repository = repository;
        this.view = view;
    }

    /** Joins the interview queue with [metadata], then opens the session the server creates for it. */
    public void startVideoConference(Context context, String metadata) {
        this.context = context.getApplicationContext();
        disposables.add(screenTracker.addCustomerToInterviewQueue(metadata)
                .map(VideoConferencePresenter::handleAddToQueue)
                .flatMapSingle(position -> screenTracker.createOpenTokSession(metadata))
                .map(VideoConferenceData::from)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> onConferenceData(this, data), this::onConferenceError));
    }

    private void onConferenceError(Throwable error) {
        Timber.e(error);
        view.onVideoConferenceEnded(new VideoConferenceResult(ResultCode.ERROR, error));
    }

    /** Turns the user's microphone off or on again. */
    public void toggleMute() {
        if (publisher != null) {
            publisher.setPublishAudio(!publisher.getPublishAudio());
        }
    }

    /** True while the user's microphone is off. */
    public boolean isMuted() {
        return publisher != null && !publisher.getPublishAudio();
    }

    /** The user ends the conference. */
    public void hangUp() {
        ResultCode code = streamReceived ? ResultCode.SUCCESS : ResultCode.USER_CANCELLED;
        disconnect();
        view.onVideoConferenceEnded(new VideoConferenceResult(code));
    }

    public void publishResult(VideoConferenceResult result) {
        publishResult(IncodeWelcome.getInstance().getVideoConferenceBus(), result);
    }

    private void disconnect() {
        if (session != null) {
            if (subscriber != null) {
                session.unsubscribe(subscriber);
            }
            if (publisher != null) {
                session.unpublish(publisher);
            }
            session.disconnect();
        }
        subscriber = null;
        publisher = null;
        session = null;
    }

    @Override
    public void onDestroy() {
        disposables.dispose();
        disconnect();
    }

    // Entries of the merged Rx lambda classes (CallbackAdapter, QueryCallbackAdapter,
    // ResponseDataFunction, CameraFunctionSwitch).

    /** Opens the OpenTok session of [data]; the session listener publishes the camera once connected. */
    public static void onConferenceData(VideoConferencePresenter presenter, VideoConferenceData data) {
        presenter.session = new Session.Builder(presenter.context, data.apiKey, data.sessionId).build();
        presenter.session.setSessionListener(new VideoConferencePresenter$1(presenter, presenter.context));
        presenter.session.connect(data.token);
    }

    /** The user's place in the interview queue. */
    public static Integer handleAddToQueue(ResponseAddToQueue response) {
        return response.getValue();
    }

    /** True once no one is ahead of the user in the queue. */
    public static boolean t(ResponseGetCustomerQueuePosition response) {
        return response.getValue() <= 0;
    }

    /** Whether the executive finished the review. */
    public static Boolean mapFinishedResponse(VideoConferencePresenter presenter, ResponseFinished response) {
        return response.getValue();
    }

    /** What an OpenTok session needs: the project's key, the session and the user's token. */
    public static final class VideoConferenceData {
        public final String apiKey;
        public final String sessionId;
        public final String token;

        public VideoConferenceData(String apiKey, String sessionId, String token) {
            this.apiKey = apiKey;
            this.sessionId = sessionId;
            this.token = token;
        }

        /** The created session's fields in the order the server sends them: key, session, token. */
        public static VideoConferenceData from(ResponseCreateSession response) {
            return new VideoConferenceData(response.getFirst(), response.getSecond(), response.getThird());
        }
    }

    /** The executive's details, once the server sent them. */
    com.telrofen.welcome_sdk.data.remote.beans.ResponseGetInterviewerInfo interviewerInfo;

    /** Seconds between two polls of the interview queue. (Chosen here: the callers give no interval.) */
    static final long QUEUE_POLL_SECONDS = 3;

    /** Keeps the executive's details for the screen and passes them on. */
    public static Object onInterviewerInfo(VideoConferencePresenter presenter,
            com.telrofen.welcome_sdk.data.remote.beans.ResponseGetInterviewerInfo info) {
        presenter.interviewerInfo = info;
        return info;
    }

    /** A request of the conference finished: the loading spinner goes. */
    public static void onRequestFinished(VideoConferencePresenter presenter) {
        presenter.view.hideLoadingSpinner();
    }

    /** A chat message arrived: the screen adds it to the chat. */
    public static void handleChatMessage(VideoConferencePresenter presenter, VideoConferenceChatMessage message) {
        if (presenter.view instanceof VideoConferenceActivity) {
            ((VideoConferenceActivity) presenter.view).addChatMessage(message);
        }
    }

    /** The user joined the queue: their place in it. */
    public static Object onAddedToQueue(VideoConferencePresenter presenter, ResponseAddToQueue response) {
        return handleAddToQueue(response);
    }

    /** Repeats a queue poll: each completion is answered again after QUEUE_POLL_SECONDS. */
    public static io.reactivex.Observable<?> mapObservable(io.reactivex.Observable<?> completions) {
        return completions.delay(QUEUE_POLL_SECONDS, java.util.concurrent.TimeUnit.SECONDS);
    }

    /** The repeat handler of a queue poll, under the name the response handler uses for it. */
    public static io.reactivex.Observable<?> transformStream(io.reactivex.Observable<?> completions) {
        return mapObservable(completions);
    }

    /** The session the server created for the conference arrived (logged; onConferenceData opens it). */
    public static void handleConferenceData(VideoConferenceData data) {
        Timber.d("video conference session %s", data.sessionId);
    }
}
