package com.telrofen.welcome_sdk.commons.utils;

import android.app.Activity;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.analytics.data.InterviewEvent;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils.FaceProcessingState;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.data.EventValues;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationState;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import timber.log.Timber;

/**
 * Builds the interview events of the screens and hands them to the repository, which publishes
 * them to the host and sends them to the server.
 */
public final class EventUtils {
    static final String SCREEN_OPENED = "screenOpened";
    static final String SCREEN_CLOSED = "screenClosed";
    static final String EXIT_PROMPT = "exitPrompt";
    static final String EXIT_CONFIRMED = "exitConfirmed";
    static final String TUTORIAL_SHOWN = "tutorialShown";
    static final String CONTINUE = "continue";
    static final String FRAME_LOGS = "frameLogs";
    static final String ID_DETECTED = "idDetected";
    static final String VIDEO_UPLOAD_METADATA = "videoUploadMetadata";

    private EventUtils() {
    }

    // ----- sending -----

    /** Sends the event with the screen it happened on. */
    public static void sendEvent(IncodeWelcomeRepository repository, Event event, Modules module, ScreenName screenName) {
        Map<String, Object> values = new HashMap<>();
        if (screenName != null) {
            values.put(EventValues.SCREEN_NAME.getValue(), screenName.name());
        }
        supportSendEvent(repository, event.getValue(), module, values);
    }

    /** Sends the event with the given values. */
    public static void sendEvent(IncodeWelcomeRepository repository, Event event, Modules module, Map<String, ?> values) {
        supportSendEvent(repository, event.getValue(), module, values);
    }

    /** Sends an event by its name with the given values; the screen is read from the values. */
    public static void supportSendEvent(IncodeWelcomeRepository repository, String eventName, Modules module,
            Map<String, ?> values) {
        Map<String, Object> payload = values == null ? new HashMap<>() : new HashMap<>(values);
        Object screen = payload.get(EventValues.SCREEN_NAME.getValue());
        InterviewEvent event = new InterviewEvent(eventName, module == null ? null : module.name(),
                screen == null ? null : screen.toString(), payload, System.currentTimeMillis());
        deliver(repository, event);
    }

    /** Sends the event with a token other than the session's, for uploads that outlive the screen. */
    public static void sendEventUsingCustomToken(String token, IncodeWelcomeRepository repository, Event event,
            Modules module, Map<String, ?> values) {
        Map<String, Object> payload = values == null ? new HashMap<>() : new HashMap<>(values);
        Object screen = payload.get(EventValues.SCREEN_NAME.getValue());
        InterviewEvent interviewEvent = new InterviewEvent(event.getValue(), module == null ? null : module.name(),
                screen == null ? null : screen.toString(), payload, System.currentTimeMillis());
        repository.onInterviewEvent(interviewEvent);
        IncodeWelcome.disposables.add(repository.sendEvents(token, java.util.Collections.singletonList(interviewEvent))
                .subscribe(response -> { }, error -> Timber.w(error, "Event %s not sent", event)));
    }

    private static void deliver(IncodeWelcomeRepository repository, InterviewEvent event) {
        repository.onInterviewEvent(event);
        IncodeWelcome.disposables.add(repository.sendEvent(event)
                .subscribe(response -> { }, error -> Timber.w(error, "Event %s not sent", event.getEventName())));
    }

    private static Map<String, Object> screenValues(String screenName) {
        Map<String, Object> values = new HashMap<>();
        if (screenName != null) {
            values.put(EventValues.SCREEN_NAME.getValue(), screenName);
        }
        return values;
    }

    // ----- screens -----

    public static void sendScreenOpened(IncodeWelcomeRepository repository, ScreenName screenName, Modules module) {
        supportSendEvent(repository, SCREEN_OPENED, module, screenValues(screenName == null ? null : screenName.name()));
    }

    public static void sendScreenClosed(IncodeWelcomeRepository repository, ScreenName screenName, Modules module) {
        supportSendEvent(repository, SCREEN_CLOSED, module, screenValues(screenName == null ? null : screenName.name()));
    }

    /** A help screen was opened or closed. */
    public static void sendScreenEvent(IncodeWelcomeRepository repository, ScreenName screenName, Modules module,
            boolean opened) {
        if (opened) {
            sendScreenOpened(repository, screenName, module);
        } else {
            sendScreenClosed(repository, screenName, module);
        }
    }

    /** The user was asked whether to leave the screen. */
    public static void sendExitPromptEvent(IncodeWelcomeRepository repository, String screenName, Modules module) {
        supportSendEvent(repository, EXIT_PROMPT, module, screenValues(screenName));
    }

    /** The user left the screen, for the given reason. */
    public static void sendExitConfirmedEvent(IncodeWelcomeRepository repository, String screenName, Modules module,
            String reason) {
        Map<String, Object> values = screenValues(screenName);
        values.put("reason", reason);
        supportSendEvent(repository, EXIT_CONFIRMED, module, values);
    }

    /** A tutorial screen was shown. */
    public static void sendTutorialShownEvent(IncodeWelcomeRepository repository, Activity activity) {
        supportSendEvent(repository, TUTORIAL_SHOWN, null, screenValues(activity.getClass().getSimpleName()));
    }

    /** A tutorial screen of the given module was shown. */
    public static void sendTutorialShownEvent(Modules module, Activity activity) {
        IncodeWelcomeRepository repository =
                IncodeWelcome.getInstance().getIncodeWelcomeRepositoryComponent().getIncodeRepository();
        supportSendEvent(repository, TUTORIAL_SHOWN, module, screenValues(activity.getClass().getSimpleName()));
    }

    /** The user went on from a tutorial screen. */
    public static void sendContinueEvent(IncodeWelcomeRepository repository, Activity activity) {
        supportSendEvent(repository, CONTINUE, null, screenValues(activity.getClass().getSimpleName()));
    }

    // ----- captures -----

    /** The log of the frames a capture analysed, as JSON text. */
    public static void sendFrameLogsEvent(IncodeWelcomeRepository repository, Modules module, Object framesJson) {
        Map<String, Object> values = new HashMap<>();
        values.put(EventValues.LOGS.getValue(), String.valueOf(framesJson));
        supportSendEvent(repository, FRAME_LOGS, module, values);
    }

    /** An ID side was found in the camera frame. */
    public static void sendIdDetectedEvent(IncodeWelcomeRepository repository, ScreenName screenName, String detection) {
        Map<String, Object> values = screenValues(screenName == null ? null : screenName.name());
        values.put("detection", detection);
        supportSendEvent(repository, ID_DETECTED, Modules.ID, values);
    }

    /** The capture went on by hand, with the logs of the automatic attempts. */
    public static void sendSwitchToManualCaptureEvent(IncodeWelcomeRepository repository, Event event, Modules module,
            Object logs) {
        Map<String, Object> values = new HashMap<>();
        values.put(EventValues.LOGS.getValue(), String.valueOf(logs));
        sendEvent(repository, event, module, values);
    }

    /** The size of the video selfie and whether it had sound, once its upload address is known. */
    public static void sendVideoUploadMetadataEvents(IncodeWelcomeRepository repository, androidx.core.util.Pair<File, ?> videoAndUrl,
            boolean withAudio) {
        Map<String, Object> values = new HashMap<>();
        File video = videoAndUrl.first;
        values.put("fileSize", video == null ? 0L : video.length());
        values.put("audio", withAudio);
        supportSendEvent(repository, VIDEO_UPLOAD_METADATA, Modules.VIDEO_ONBOARDING, values);
    }

    /**
     * The name of the event of an ID capture state: the state's name in lower camel case, the
     * way the events name themselves.
     */
    public static String validationStateToEvent(ValidationState state) {
        String[] words = state.name().toLowerCase(java.util.Locale.ROOT).split("_");
        StringBuilder name = new StringBuilder(words[0]);
        for (int index = 1; index < words.length; index++) {
            if (!words[index].isEmpty()) {
                name.append(Character.toUpperCase(words[index].charAt(0))).append(words[index].substring(1));
            }
        }
        return name.toString();
    }

    /** The event name of a failed selfie state (the state's name), or null for a state that is no failure. */
    public static String faceProcessingStateToEvent(FaceProcessingState state) {
        if (state == null) {
            return null;
        }
        switch (state) {
            case NO_FACE:
            case NO_LANDMARKS:
            case INSUFFICIENT_FACE_SIZE:
            case FACE_TOO_CLOSE:
            case FACE_NOT_IN_CONSTRAINT:
            case EYES_CLOSED:
            case LENSES_DETECTED:
            case FACE_MASK_DETECTED:
            case BLURRED_CROP:
            case LIGHT_TOO_DARK:
                return state.name();
            default:
                return null;
        }
    }

    // ----- callbacks -----

    /** Runs the callback with the value. */
    @SuppressWarnings("unchecked")
    public static Object invokeCallback(Object callback, Object value) {
        return ((Function1<Object, Object>) callback).invoke(value);
    }

    public static void acceptFunction(Object function, Object value) {
        invokeCallback(function, value);
    }

    public static void acceptWith(Object function, Object value) {
        invokeCallback(function, value);
    }

    public static Object applyWith(Object function, Object value) {
        return invokeCallback(function, value);
    }

    public static Object mapWithCallback(Object function, Object value) {
        return invokeCallback(function, value);
    }
}
