package com.telrofen.welcome_sdk.ui.camera.selfie;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewConfiguration;
import com.telrofen.welcome_sdk.ApiResponseHandler;
import com.telrofen.welcome_sdk.DispatchingConsumer;
import com.telrofen.welcome_sdk.IndexedDispatcher;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.utils.ErrorUtils;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.commons.utils.RecogKitUtils;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.TemplateModel;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseLiveness;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;

import combiners.TripleCombiner;

import do_.a0_2;
import do_.w_2;

import iq.q_2;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import ro.k_2;

public class SelfiePresenter extends CameraPresenter implements SelfieContract.Presenter {

    private final RecogManager recogManager;
    private final float livenessGate;
    private final float matchThreshold;
    private final SelfieContract.View view;

    private ArrayList<String> processingEvents;

    @Deprecated
    private SelfieScan.FaceRecognitionMode recognitionMode = SelfieScan.FaceRecognitionMode.getDefault();
    private SelfieScan.FaceAuthMode authMode = SelfieScan.FaceAuthMode.SERVER;

    private FaceProcessingUtils.FaceProcessingState lastFaceState;
    private int maxAttempts;
    private int attemptCount = 0;
    private boolean approvalRequired;
    private boolean faceCancelEnabled;
    private boolean shouldRecreateTask;
    private String selection;
    private Intent metadataIntent;

    /**
     * These counters are static, so every presenter instance shares and advances them.
     */
    private static int mutationCounter;
    private static int mutationSlot;

    /**
     * Appends an event only when the state differs from the last recorded one and maps to a
     * non-null event. A null state is ignored. Repeated states add one event. processingEvents
     * must already be non-null.
     */
    private void updateFaceState(FaceProcessingUtils.FaceProcessingState state) {
        if (state != null) {
            boolean hasStateChanged = state != lastFaceState;
            if (hasStateChanged) {
                String event = EventUtils.faceProcessingStateToEvent(state);
                if (event != null) {
                    int step = mutationCounter + 71;
                    mutationSlot = step % 128;
                    int parity = step % 2;
                    // lastFaceState moves only when an event is recorded. A state with no event
                    // does not suppress a later repeat of the previous state.
                    lastFaceState = state;
                    processingEvents.add(event);
                    int next = mutationCounter + 61;
                    mutationSlot = next % 128;
                    int nextParity = next % 2;
                }
            }
        }
    }

    private void handleFaceResult(FaceProcessingUtils.DetectionData detection, ResponseAddFace response) throws Exception {
        int step = mutationCounter + 35;
        mutationSlot = step % 128;
        int parity = step % 2;
        // Returns before frame logs are sent or the view is told anything, so a response with this
        // result code leaves the screen and the attempt count untouched. Which code is compared
        // depends on the parity of the counter step.
        if (parity != 0 ? response.getResultCode() == -2 : response.getResultCode() == 118) {
            return;
        }
        sendFrameLogs(detection.bitmap);
        checkAttempts:
        {
            // Errors are reported through onEnrollError only while attempts remain. Once
            // attemptCount reaches maxAttempts, even a failed response falls through to
            // onEnrollComplete with its error code.
            if (attemptCount < maxAttempts) {
                if (!response.hasError()) {
                    int check = mutationCounter + 121;
                    mutationSlot = check % 128;
                    if (check % 2 == 0) {
                        response.getScore();
                        throw null;
                    }
                    // A score of -1.0 means no score. Only a response with no error and a score
                    // below 0.5 skips the error report. A score of 0.5 or more is reported like an
                    // error.
                    if (response.getScore() != -1.0 && !(response.getScore() >= 0.5)) {
                        break checkAttempts;
                    }
                }
                view.onEnrollError(ErrorUtils.mapEnrollError(response.getResultCode()));
                dispatchHashed(new Object[]{this}, 1167291214, -1167291204, System.identityHashCode(this));
                int next = mutationCounter + 7;
                mutationSlot = next % 128;
                if (next % 2 != 0) {
                    return;
                }
                throw null;
            }
        }
        SelfieContract.View target = view;
        double score = response.getScore();
        Boolean addFaceFlag = (Boolean) ResponseAddFace.dispatchHashed(new Object[]{response}, 1206779454, -1206779454,
                System.identityHashCode(response));
        String sessionValue = (String) dispatchHashed(new Object[]{this}, 2093627055, -2093627047,
                System.identityHashCode(this));
        String label = previewLabel();
        // Stays 0 when the response has no error, so the view gets 0 for success.
        int errorCode = 0;
        if (response.hasError()) {
            int check = mutationCounter + 107;
            mutationSlot = check % 128;
            if (check % 2 == 0) {
                ErrorUtils.toErrorCode(response.getResultCode());
                throw null;
            }
            errorCode = ErrorUtils.toErrorCode(response.getResultCode());
        }
        target.onEnrollComplete(score, addFaceFlag, sessionValue, label, errorCode,
                ErrorUtils.mapEnrollError(response.getResultCode()));
        int last = mutationCounter + 55;
        mutationSlot = last % 128;
        int lastParity = last % 2;
    }

    private do_.s_2 checkFaceAdded(ResponseAddFace response) throws Exception {
        int step = mutationCounter + 31;
        mutationSlot = step % 128;
        int parity = step % 2;
        flagChecks:
        {
            // Face-added and task flags are checked only when the liveness gate passes. Otherwise
            // the response is marked as a liveness failure and none of the flag checks run.
            if ((parity == 0 ? !(livenessGate > 1.0F) : !(livenessGate > 0.0F))
                    || (Boolean) ResponseAddFace.dispatchHashed(new Object[]{response}, -1673166125, 1673166126,
                    System.identityHashCode(response))) {
                // The cancel flag takes precedence. When it applies, the recreate and approval
                // flags are never looked at.
                if (faceCancelEnabled && response.isCancelFlagged()) {
                    response.setResultCode(ErrorUtils.cancelFlagCode());
                    int next = mutationCounter + 37;
                    mutationSlot = next % 128;
                    int nextParity = next % 2;
                } else {
                    if (shouldRecreateTask) {
                        int next = mutationSlot + 119;
                        mutationCounter = next % 128;
                        int nextParity = next % 2;
                        if (response.isRecreateFlagged()) {
                            response.setResultCode(ErrorUtils.recreateFlagCode());
                            // Leaves the block so the recreate code is not overwritten by the
                            // approval code.
                            break flagChecks;
                        }
                    }
                    if (approvalRequired) {
                        int next = mutationCounter + 61;
                        mutationSlot = next % 128;
                        if (next % 2 == 0) {
                            response.isApprovalFlagged();
                            throw null;
                        }
                        if (response.isApprovalFlagged()) {
                            response.setResultCode(ErrorUtils.approvalFlagCode());
                        }
                    }
                }
            } else {
                response.setResultCode(ErrorUtils.livenessFailedCode());
            }
        }
        if (!response.hasError()) {
            int next = mutationCounter + 11;
            mutationSlot = next % 128;
            int nextParity = next % 2;
            // A clean response scoring below 0.5 returns here without counting an attempt or
            // setting the manual check.
            if (response.getScore() != -1.0 && !(response.getScore() >= 0.5)) {
                return do_.n_2.just(response);
            }
        }
        // A response with result code -2 never counts toward the attempt limit.
        if (response.getResultCode() != -2) {
            int next = mutationSlot + 59;
            mutationCounter = next % 128;
            attemptCount = next % 2 == 0 ? attemptCount + 1 : attemptCount % 1;
        }
        // Equality, not >=, so the manual selfie check is requested only on the call where the
        // count lands exactly on maxAttempts.
        if (attemptCount == maxAttempts) {
            return getRepository().setManualSelfieCheckNeeded(true).flatMap(new DispatchingConsumer(2, response));
        }
        return do_.n_2.just(response);
    }

    private w_2<?> processDetection(FaceProcessingUtils.DetectionData detection) {
        // A capture-ready frame goes down the single-result path. Any other frame goes through the
        // continuous detection flow.
        if (isCaptureReady()) {
            int step = mutationCounter + 3;
            mutationSlot = step % 128;
            if (step % 2 != 0) {
                return buildDetectionSingle(detection);
            }
            buildDetectionSingle(detection);
            throw null;
        }
        w_2<?> flow = buildDetectionFlow(detection);
        int step = mutationSlot + 65;
        mutationCounter = step % 128;
        int parity = step % 2;
        return flow;
    }

    private void reportFailure(String message) {
        // The message is wrapped in an IllegalStateException so the view receives a Throwable.
        view.onFaceScanFailed(new IllegalStateException(message));
        int step = mutationSlot + 83;
        mutationCounter = step % 128;
        if (step % 2 == 0) {
            return;
        }
        throw null;
    }

    private a0_2 chooseAuthFlow(FaceProcessingUtils.DetectionData detection,
            FaceProcessingUtils.DetectionData stationaryDetection) throws Exception {
        // Every branch yields the same triple of login response, match score and liveness
        // response, so callers need not know the mode.
        switch (authMode) {
            case LOCAL: {
                TemplateModel model;
                Pair results;
                if (recogManager.getRecogKitAndroid() != null
                        && (model = RecogKitUtils.getTemplateFromDetectionData(recogManager.getRecogKitAndroid(),
                        detection)) != null) {
                    results = RecogKitUtils.predictFaceInfo(recogManager.getRecogKitAndroid(), model.getTemplate());
                } else {
                    results = null;
                }
                if (results != null) {
                    // A match requires the score to be at least matchThreshold. For example, with
                    // a threshold of 0.7, a score of 0.72 passes and 0.69 fails.
                    return w_2.n(w_2.f(new ResponseFaceLogin(((Float) results.second).floatValue() >= matchThreshold)),
                            w_2.f((Float) results.second),
                            (w_2) dispatchHashed(new Object[]{this, detection}, 169222109, -169222097,
                            System.identityHashCode(this)), new IndexedDispatcher(8));
                }
                // When there is no recognizer, no template or no prediction, this returns a
                // default login response with score 0.0 instead of failing.
                return w_2.n(w_2.f(new ResponseFaceLogin()), w_2.f(0.0F),
                        (w_2) dispatchHashed(new Object[]{this, detection}, 169222109, -169222097,
                        System.identityHashCode(this)), new ApiResponseHandler(8));
            }
            case HYBRID: {
                w_2 livenessSingle = (w_2) dispatchHashed(new Object[]{this, detection}, 169222109,
                        -169222097, System.identityHashCode(this));
                // In hybrid mode the liveness result is fetched first, and matching runs only on
                // that result.
                ho.n_2<ResponseLiveness, a0_2> mapper = livenessResponse -> matchLiveness(detection,
                        livenessResponse);
                Objects.requireNonNull(livenessSingle);
                return new k_2<>(livenessSingle, mapper);
            }
            case SERVER:
                // -1.0 for score and liveness marks values not computed on the device, because the
                // server decides.
                return w_2.n(faceLoginSingle(detection), w_2.f(-1.0F), w_2.f(new ResponseLiveness(-1.0)),
                        new TripleCombiner(5));
            default:
                return w_2.f(new q_2<>(new ResponseFaceLogin(), -1.0F, new ResponseLiveness(-1.0)));
        }
    }

    private w_2<ResponseFaceLogin> loginWithTemplate(FaceProcessingUtils.DetectionData detection, TemplateModel template) {
        int step = mutationSlot + 95;
        mutationCounter = step % 128;
        if (step % 2 == 0) {
            // A null template ends in an IllegalStateException rather than a request without a
            // template.
            if (template != null) {
                IncodeWelcomeRepository repository = getRepository();
                String mode = selection;
                Map<String, Float> faceMetrics = FaceProcessingUtils.getFaceMetrics(detection);
                String templateData = template.getTemplate();
                boolean recreateTask = shouldRecreateTask;
                Intent metadata = metadataIntent;
                int offset = 229 - (ViewConfiguration.getPressedStateDuration() >> 16);
                int length = 20 - (ViewConfiguration.getTapTimeout() >> 16);
                char key = (char) (20740 - TextUtils.getOffsetAfter("", 0));
                Object[] decoded = new Object[1];
                decodeLiteral(offset, length, key, decoded);
                // metadataIntent must be non-null here. The request is stamped with the current
                // wall-clock time.
                ro.r_2 login = repository.loginFaceOneToOne(mode, null, faceMetrics, templateData,
                        recreateTask, metadata.getStringExtra(((String) decoded[0]).intern()),
                        System.currentTimeMillis()).h(new ResponseFaceLogin());
                int next = mutationCounter + 113;
                mutationSlot = next % 128;
                int nextParity = next % 2;
                return login;
            }
            int offset = View.MeasureSpec.makeMeasureSpec(0, 0) + 249;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int length = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 28;
            char key = (char) (14688 - TextUtils.getTrimmedLength(""));
            Object[] decoded = new Object[1];
            decodeLiteral(offset, length, key, decoded);
            String message = ((String) decoded[0]).intern();
            throw new IllegalStateException(message);
        }
        throw null;
    }

    private static void verifyThrowable(Throwable throwable) throws Exception {
        int step = mutationCounter + 47;
        mutationSlot = step % 128;
        if (step % 2 != 0) {
            return;
        }
        throw null;
    }

    private static void runSafely(Runnable runnable, Long l) throws Exception {
        int step = mutationCounter + 15;
        mutationSlot = step % 128;
        int parity = step % 2;
        // Runs on the calling thread, so any exception from the runnable reaches the caller.
        runnable.run();
        int next = mutationCounter + 103;
        mutationSlot = next % 128;
        int nextParity = next % 2;
    }

    private void publishResult(FaceProcessingUtils.DetectionData detectionData, q_2 results) throws Exception {
        dispatchHashed(new Object[]{this, detectionData, results}, -1048038348, 1048038352, System.identityHashCode(this));
    }
}
