package com.telrofen.welcome_sdk.ui.camera.id_validation.base;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.welcome_sdk.ApplyFunction;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.exceptions.IncodeGenericError;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.commons.utils.RectUtils;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.data.IdScanFrameLogs;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.local.TypeOfID;
import com.telrofen.welcome_sdk.data.remote.ResponseMapper;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetImages;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.UploadIdScanRequest;
import com.telrofen.welcome_sdk.data.remote.errors.ScanClassificationError;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.results.BaseResult;
import com.telrofen.welcome_sdk.results.DocumentValidationResult;
import com.telrofen.welcome_sdk.results.IdScanResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;

import callbacks.ScanCallback;

import do_.s_2;

import filters.ResultFilter;

import fo.a_2;

import java.io.File;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import y3.d_2;

/**
 * Presenter for the ID, passport and document capture screens. It turns scan status codes into
 * validation states, records per-frame diagnostics for a frame-log event, and uploads captured
 * scans. Every state change goes through setValidationState so the view is notified.
 */
public class BaseValidationPresenter extends CameraPresenter implements BaseValidationContract.Presenter {

    private final String logTag = BaseValidationPresenter.class.getName();
    private static int stateCounter;
    private static int tempCounter;
    private final BaseValidationContract.View view;
    private final IncodeWelcomeRepository repository;
    private final a_2 analyticsTracker = new a_2();
    private final IncodeWelcome.InternalConfig config;
    private ValidationState validationState;
    private ValidationPhase validationPhase;
    private IdScan.IdType idType;
    private int attemptIndex;
    private int backScanAttemptsUsed;
    private DocumentValidationResult documentResult;
    private IdScanResult scanResult;
    private IdCaptureKitAndroid idCaptureKit;

    /**
     * Starts with no bitmap and a score of 0.0, so logFrames reports only the sharpness average
     * until a real best frame is stored.
     */
    private d_2<Bitmap, Float> bestFrame = new d_2<>(null, 0.0F);
    private int framesRecorded = 0;
    private int frameIndex = 0;
    /**
     * Ordered oldest first. recordFrame trims from the head to keep the serialized list near 50
     * KB.
     */
    private LinkedList<IdScanFrameLogs.FramesData> framesData = new LinkedList<>();
    private boolean selectionFlag;
    private boolean findFirst;
    /**
     * Becomes TRUE the first time recordFrame drops an entry. Nothing here sets it back, so it
     * marks the whole capture as trimmed.
     */
    private Boolean truncated = Boolean.FALSE;
    private long captureStartTime;

    /**
     * Volatile so that a result written on one thread is visible to readers on other threads
     * without locking.
     */
    public volatile IdValidationResult lastResult;
    private final ap.b_2<d_2<Bitmap, File>> imageSubject = new ap.b_2<>();

    /**
     * The status is stored on scanResult before any branching, so it is kept even when no state
     * change follows. -1 is a failed attempt with no specific reason, 11 is checked before the
     * phase, and codes not listed below leave the state unchanged.
     */
    private void handleScanStatus(int scanStatusRes) {
        scanResult.scanStatus = scanStatusRes;
        if (scanStatusRes != -1) {
            // This applies in every phase, including DOCUMENT and PASSPORT.
            if (scanStatusRes == 11) {
                setValidationState(ValidationState.ID_TYPE_UNACCEPTABLE);
                return;
            }
            switch (scanStatusRes) {
                case 1:
                    {
                        // Code 1 only changes state in FRONT and BACK. In any other phase it
                        // returns with the state as it was.
                        switch (validationPhase) {
                            case FRONT:
                                setValidationState(ValidationState.ID_FRONT_CLASSIFICATION_ERROR);
                                return;
                            case BACK:
                                setValidationState(ValidationState.ID_BACK_CLASSIFICATION_ERROR);
                                break;
                            default:
                                break;
                        }
                        int counter = stateCounter + 103;
                        tempCounter = counter % 128;
                        int parity = counter % 2;
                        return;
                    }
                // Code 2 sets the front-side state whatever the current phase is.
                case 2:
                    setValidationState(ValidationState.ID_FRONT_NO_FACES_FOUND);
                    return;
                case 3:
                    switch (validationPhase) {
                        case FRONT:
                            setValidationState(ValidationState.ID_FRONT_GLARE_ERROR);
                            return;
                        case BACK:
                            setValidationState(ValidationState.ID_BACK_GLARE_ERROR);
                            return;
                        // In the DOCUMENT phase, documentResult must be non-null. The error is
                        // written before the state change so the view already sees resultCode and
                        // error when it is notified. The same order is used for the other DOCUMENT
                        // branches.
                        case DOCUMENT:
                            {
                                BaseResult result = this.documentResult;
                                result.resultCode = ResultCode.ERROR;
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                int start = 625 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                                int count = 32 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                char key = (char) (41600 - TextUtils.indexOf("", "", 0, 0));
                                Object[] decoded = new Object[1];
                                decodeString(start, count, key, decoded);
                                String message = ((String) decoded[0]).intern();
                                result.error = new IncodeGenericError(message);
                                setValidationState(ValidationState.DOCUMENT_VALIDATION_ERROR);
                                return;
                            }
                        case PASSPORT:
                            setValidationState(ValidationState.PASSPORT_GLARE_ERROR);
                            break;
                        default:
                            break;
                    }
                    return;
                case 4:
                    switch (validationPhase) {
                        case FRONT:
                            setValidationState(ValidationState.ID_FRONT_SHARPNESS_ERROR);
                            return;
                        case BACK:
                            setValidationState(ValidationState.ID_BACK_SHARPNESS_ERROR);
                            return;
                        case DOCUMENT:
                            {
                                BaseResult result = this.documentResult;
                                result.resultCode = ResultCode.ERROR;
                                int start = (ViewConfiguration.getJumpTapTimeout() >> 16) + 589;
                                int count = 36 - TextUtils.getOffsetBefore("", 0);
                                char key = (char) (14632 - (ViewConfiguration.getLongPressTimeout() >> 16));
                                Object[] decoded = new Object[1];
                                decodeString(start, count, key, decoded);
                                String message = ((String) decoded[0]).intern();
                                result.error = new IncodeGenericError(message);
                                setValidationState(ValidationState.DOCUMENT_VALIDATION_ERROR);
                                return;
                            }
                        case PASSPORT:
                            setValidationState(ValidationState.PASSPORT_SHARPNESS_ERROR);
                            break;
                        default:
                            break;
                    }
                    return;
                case 5:
                    switch (validationPhase) {
                        case FRONT:
                            setValidationState(ValidationState.ID_FRONT_SHADOW_ERROR);
                            return;
                        case BACK:
                            setValidationState(ValidationState.ID_BACK_SHADOW_ERROR);
                            return;
                        case DOCUMENT:
                            {
                                BaseResult result = this.documentResult;
                                result.resultCode = ResultCode.ERROR;
                                int start = Color.blue(0) + 657;
                                int count = 33 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                char key = (char) ((actionKeyTimeout < 0L ? -1
                                        : actionKeyTimeout == 0L ? 0 : 1) + 339);
                                Object[] decoded = new Object[1];
                                decodeString(start, count, key, decoded);
                                String message = ((String) decoded[0]).intern();
                                result.error = new IncodeGenericError(message);
                                setValidationState(ValidationState.DOCUMENT_VALIDATION_ERROR);
                                int counter = stateCounter + 69;
                                tempCounter = counter % 128;
                                int parity = counter % 2;
                                return;
                            }
                        case PASSPORT:
                            setValidationState(ValidationState.PASSPORT_SHADOW_ERROR);
                            break;
                        default:
                            break;
                    }
                    return;
                // Code 6 sets the passport state whatever the current phase is.
                case 6:
                    setValidationState(ValidationState.PASSPORT_CLASSIFICATION_ERROR);
                    return;
                // Code 7 writes the document error in every phase, so documentResult must exist
                // whenever this code can arrive.
                case 7:
                    {
                        BaseResult result = this.documentResult;
                        result.resultCode = ResultCode.ERROR;
                        float maxVolume = AudioTrack.getMaxVolume();
                        int start = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 689;
                        int count = (ViewConfiguration.getTouchSlop() >> 8) + 48;
                        char key = (char) (ViewConfiguration.getTapTimeout() >> 16);
                        Object[] decoded = new Object[1];
                        decodeString(start, count, key, decoded);
                        String message = ((String) decoded[0]).intern();
                        result.error = new IncodeGenericError(message);
                        setValidationState(ValidationState.DOCUMENT_VALIDATION_ERROR);
                        return;
                    }
                // Code 8 has no DOCUMENT branch, so in that phase the state is left unchanged.
                case 8:
                    switch (validationPhase) {
                        case FRONT:
                            setValidationState(ValidationState.ID_FRONT_READABILITY_ERROR);
                            return;
                        case BACK:
                            setValidationState(ValidationState.ID_BACK_READABILITY_ERROR);
                            return;
                        case PASSPORT:
                            setValidationState(ValidationState.PASSPORT_READABILITY_ERROR);
                            break;
                        default:
                            break;
                    }
                    return;
                default:
                    break;
            }
        } else {
            // Status -1: a side with no attempts left goes to its total-failure state, otherwise
            // to its retryable validation error.
            switch (validationPhase) {
                case FRONT:
                    {
                        // Total failure is reached only when the remaining count is exactly 0.
                        if ((getFrontIdScanAttemptsRemaining() == 0 ? 68 : 44) != 44) {
                            setValidationState(ValidationState.ID_FRONT_VALIDATION_TOTAL_FAILURE);
                            return;
                        }
                        setValidationState(ValidationState.ID_FRONT_VALIDATION_ERROR);
                        int counter = stateCounter + 65;
                        tempCounter = counter % 128;
                        int parity = counter % 2;
                        return;
                    }
                case BACK:
                    if ((getBackIdScanAttemptsRemaining() == 0 ? 93 : 96) != 96) {
                        setValidationState(ValidationState.ID_BACK_VALIDATION_TOTAL_FAILURE);
                        return;
                    }
                    setValidationState(ValidationState.ID_BACK_VALIDATION_ERROR);
                    return;
                case DOCUMENT:
                    {
                        BaseResult result = this.documentResult;
                        result.resultCode = ResultCode.ERROR;
                        int start = (KeyEvent.getMaxKeyCode() >> 16) + 738;
                        int count = 34 - TextUtils.getOffsetAfter("", 0);
                        char key = (char) Color.alpha(0);
                        Object[] decoded = new Object[1];
                        decodeString(start, count, key, decoded);
                        String message = ((String) decoded[0]).intern();
                        result.error = new IncodeGenericError(message);
                        setValidationState(ValidationState.DOCUMENT_VALIDATION_ERROR);
                        return;
                    }
                case PASSPORT:
                    // Passport attempts are counted with the front-side counter, not the back-side
                    // one.
                    if ((getFrontIdScanAttemptsRemaining() == 0 ? 77 : 15) != 77) {
                        setValidationState(ValidationState.PASSPORT_VALIDATION_ERROR);
                        break;
                    }
                    setValidationState(ValidationState.PASSPORT_VALIDATION_TOTAL_FAILURE);
                    return;
                default:
                    break;
            }
        }
    }

    /**
     * Sends everything gathered for this capture as one frame-log event. The reported sharpness is
     * the larger of the best frame's score and sharpnessAvg. For example, a best score of 0.0 and
     * an average of 63.5 reports 63.5. The fixed values 50.0 and 0.98 are sent next to the two
     * configured thresholds.
     */
    private void logFrames(float sharpnessAvg) {
        IdScanFrameLogs frames = new IdScanFrameLogs(captureStartTime, new Date().getTime(), selectionFlag, findFirst,
                Math.max(bestFrame.b.floatValue(), sharpnessAvg), truncated, frameLogsFlag(),
                new IdScanFrameLogs.Thresholds(50.0F, config.getIdBlurThreshold(), 0.98F,
                config.getIdGlareThreshold()), framesData);
        EventUtils.sendFrameLogsEvent(repository, Modules.ID, frames.toJson());
        int counter = tempCounter + 87;
        stateCounter = counter % 128;
        if ((counter % 2 == 0 ? 29 : 15) != 29) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private s_2 toCompletable(Throwable th) throws Exception {
        return (s_2) invokeMember(new Object[]{this, th}, 727942189, -727942175, System.identityHashCode(this));
    }

    /**
     * Adds one diagnostic entry for the current frame. If captureResult is null, the class, blur,
     * glare, side and corner points are all logged as null, while phase, counters and state name
     * are still recorded.
     */
    private void recordFrame(IdValidationResult idValidationResult) {
        int counter = tempCounter + 5;
        stateCounter = counter % 128;
        int parity = counter % 2;
        Point[] points = null;
        if (parity != 0) {
            ValidationState state = idValidationResult.state;
            String stateName = (state != null ? 0 : 1) != 1 ? state.name() : null;
            IdCaptureKitAndroid.Result captureResult = idValidationResult.captureResult;
            Float blur;
            Float cls;
            Float glare;
            String side;
            if ((captureResult != null ? 62 : 59) != 59) {
                int next = tempCounter + 125;
                stateCounter = next % 128;
                int nextParity = next % 2;
                cls = captureResult.cls;
                IdCaptureKitAndroid.Result current = idValidationResult.captureResult;
                points = current.quad;
                blur = current.blur;
                glare = idValidationResult.captureResult.glare;
                side = idValidationResult.captureResult.side;
            } else {
                cls = null;
                blur = null;
                glare = null;
                side = null;
            }
            Rect bounds = (Rect) RectUtils.boundingRect(new Object[]{idValidationResult.captureResult},
                    -1502488115, 1502488115, (int) System.currentTimeMillis());
            IdScanFrameLogs.FramesData data;
            data = new IdScanFrameLogs.FramesData(new Date().getTime(), getValidationPhase().name(),
                    frameSource, cls,
                    (List) IdScanFrameLogs.FramesData.toPointList(new Object[]{points}, -725394720,
                    725394720, (int) System.currentTimeMillis()), blur, glare, side, idValidationResult.details,
                    bounds.width(), framesRecorded, frameIndex, stateName);
            // Keeps the recorded frame data under 50 KB by dropping the oldest entry.
            int length = framesData.toString().getBytes().length;
            // The size is measured before the new entry is added, and at most one old entry is
            // removed per call. The list can therefore sit above 51200 bytes (50 * 1024) after the
            // append. The whole list is serialized on every call to measure it.
            if ((length >= 51200 ? 0 : 1) != 1) {
                framesData.removeFirst();
                truncated = Boolean.TRUE;
            }
            framesData.add(data);
            int start = 1028 - (byte) KeyEvent.getModifierMetaStateMask();
            int count = TextUtils.lastIndexOf("", '0', 0, 0) + 29;
            char key = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 24269);
            Object[] decoded = new Object[1];
            decodeString(start, count, key, decoded);
            String logMessage = ((String) decoded[0]).intern();
            // Size in whole kilobytes using integer division. For example, 51200 bytes logs 50 and
            // 52000 bytes also logs 50.
            Object[] logArgs = {length / 1024};
            eu.a_2.a.d(logMessage, logArgs);
            return;
        }
        ValidationState state = idValidationResult.state;
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private Boolean checkImages(UploadIdScanRequest uploadIdScanRequest, ResponseGetImages responseGetImages) throws Exception {
        return (Boolean) invokeMember(new Object[]{this, uploadIdScanRequest, responseGetImages}, 1357100851, -1357100841,
                System.identityHashCode(this));
    }

    private int attemptsLeft() {
        return ((Integer) invokeMember(new Object[]{this}, -1241788228, 1241788240, System.identityHashCode(this)))
                .intValue();
    }

    /**
     * The image path, Base64 copy and category are stored on scanResult before the request is
     * sent. They stay set even if the upload later fails. The Base64 step decodes the whole image
     * file into a bitmap first.
     */
    private do_.n_2<Boolean> uploadIdScan(UploadIdScanRequest backIdScanRequest) {
        int counter = tempCounter + 5;
        stateCounter = counter % 128;
        int parity = counter % 2;
        scanResult.idImagePath = backIdScanRequest.getImageFile().getPath();
        scanResult.idImageBase64 = BitmapUtils.getBase64FromBitmap(BitmapUtils.getBitmapFromFile(backIdScanRequest.getImageFile()));
        scanResult.idCategory = backIdScanRequest.getIdCategory();
        // The request runs on the scheduler given to subscribeOn, and callbacks arrive on the one
        // given to observeOn. The view must only be touched from the observeOn side.
        do_.n_2 observeOn = repository.sendBackIdScan(backIdScanRequest).doOnNext(new ScanCallback(5, this))
                .onErrorResumeNext(new ApplyFunction(2, this)).map(new PresenterMapper(this, 0))
                .subscribeOn(zo.a_2.c).observeOn(eo.a_2.a());
        int next = stateCounter + 3;
        tempCounter = next % 128;
        if ((next % 2 != 0 ? 57 : 36) != 36) {
            try {
                int trap = 3 / 0;
                return observeOn;
            } catch (Throwable e) {
                throw e;
            }
        }
        return observeOn;
    }

    /**
     * Timer tick for the auto-shutter. The elapsed value is not used; each tick simply calls
     * autoShutterTimerElapsed.
     */
    private void handleTimeout(Long elapsed) throws Exception {
        int counter = tempCounter + 95;
        stateCounter = counter % 128;
        int marker = counter % 2 == 0 ? 25 : 22;
        autoShutterTimerElapsed();
        if (marker == 25) {
            try {
                int trap = 43 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = tempCounter + 83;
        stateCounter = next % 128;
        if ((next % 2 == 0 ? 67 : 72) != 67) {
            return;
        }
        try {
            int trap = 91 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Every state change is routed here. PREVIOUS is resolved against the current state instead of
     * being stored.
     */
    private void setValidationState(ValidationState newState) {
        int counter = stateCounter + 51;
        tempCounter = counter % 128;
        int parity = counter % 2;
        if (newState == ValidationState.PREVIOUS) {
            // Going back returns from a "detected" state to the matching scan state.
            ValidationState current = this.validationState;
            ValidationState frontDetected = ValidationState.ID_FRONT_DETECTED;
            int zero = 0;
            if ((current == frontDetected ? 1 : 0) != 0) {
                this.validationState = ValidationState.SCAN_ID_FRONT;
            } else if ((current == ValidationState.ID_BACK_DETECTED ? 1 : zero) != 1) {
                if (current == ValidationState.PASSPORT_DETECTED) {
                    int next = stateCounter + 105;
                    tempCounter = next % 128;
                    int nextParity = next % 2;
                    this.validationState = ValidationState.SCAN_PASSPORT;
                    int after = stateCounter + 17;
                    tempCounter = after % 128;
                    int afterParity = after % 2;
                }
            } else {
                this.validationState = ValidationState.SCAN_ID_BACK;
            }
        } else {
            this.validationState = newState;
        }
        // The view is notified on every call, even when the state did not change, so it may get
        // the same state twice in a row.
        view.onValidationStateChanged(this.validationState);
    }

    /**
     * Maps the upload response to a per-type follow-up. A failed response becomes a
     * ScanClassificationError for DOCUMENT and does not count as an attempt.
     */
    private s_2 processDocument(DocumentType documentType, ResponseSuccess responseSuccess) throws Exception {
        if (!responseSuccess.isSuccess()) {
            do_.n_2 error = do_.n_2.error(new ScanClassificationError(TypeOfID.DOCUMENT));
            int counter = tempCounter + 25;
            stateCounter = counter % 128;
            if ((counter % 2 == 0 ? 29 : 33) == 33) {
                return error;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        EventUtils.sendEvent(getRepository(), Event.DOCUMENT_UPLOAD_SUCCEEDED, Modules.DOCUMENT_CAPTURE, getScreenName());
        // Only a successful upload increases attemptIndex, and this happens before the
        // type-specific processing, so it counts even if that processing later fails.
        int uploads = this.attemptIndex;
        int one = 1;
        this.attemptIndex = uploads + 1;
        switch (documentType) {
            case ADDRESS_STATEMENT:
                // If ResultFilter drops the response, the stream completes empty and
                // defaultIfEmpty turns that into FALSE.
                return repository.processAddressStatement().filter(new ResultFilter(5))
                        .flatMap(new com.airbnb.lottie.d_2(2, this)).defaultIfEmpty(Boolean.FALSE);
            case MEDICAL_DOC:
                {
                    do_.n_2 medicalDoc = repository.processMedicalDoc().doOnNext(new PresenterConsumer(this, 1))
                            .map(new ResponseMapper(6));
                    int counter = tempCounter + 115;
                    stateCounter = counter % 128;
                    if ((counter % 2 != 0 ? 0 : one) == 0) {
                        return medicalDoc;
                    }
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            // These types need no server-side processing and succeed as soon as the upload
            // succeeds.
            case DRIVING_LICENSE:
            case SOCIAL_PROFILE:
            case PAYMENT_PROOF:
            case BANK_STATEMENT:
                return do_.n_2.just(Boolean.TRUE);
            // Any other document type yields FALSE without a further request.
            default:
                {
                    do_.n_2 just = do_.n_2.just(Boolean.FALSE);
                    int counter = tempCounter + 77;
                    stateCounter = counter % 128;
                    int parity = counter % 2;
                    return just;
                }
        }
    }
}
