package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import android.graphics.Bitmap;
import android.net.Uri;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.data.CallbackAdapter2;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.data.EventValues;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.local.TypeOfID;
import com.telrofen.welcome_sdk.data.local.repository.DelayedOnboardingRepository;
import com.telrofen.welcome_sdk.data.remote.ProgressState;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdScan;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMedicalDoc;
import com.telrofen.welcome_sdk.data.remote.beans.UploadIdScanRequest;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.results.DocumentValidationResult;
import com.telrofen.welcome_sdk.results.IdScanResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;
import com.telrofen.welcome_sdk.ui.camera.CameraValidationFunction;

import do_.Observable;
import do_.s_2;

import app.scheduler.AndroidSchedulers;

import fo.CompositeDisposable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import app.adapter.ConsumerAdapter;
import app.adapter.ResultAdapter;

import l0.ErrorHandler;
import l0.ZipperFunction;

import org.json.JSONArray;

import y3.d_2;

import zo.Schedulers;

public class BaseValidationPresenter extends CameraPresenter implements BaseValidationContract.Presenter {

    // Counters driving the opaque branch predicates below.
    private static int dispatchCounter;
    private static int dispatchIndex;

    private final BaseValidationContract.View view;
    private final String TAG = BaseValidationPresenter.class.getName();

    /**
     * This is volatile because it can be written off the main thread and then read on it.
     */
    public volatile IdValidationResult validationResult;
    private IdScanResult scanResult;
    private DocumentValidationResult documentResult;
    private ValidationPhase validationPhase;

    private IdCategory idCategory;
    private IdScan.ScanStep scanStep;
    private IdScan.IdType idType;

    private fo.b_2 auxDisposable;
    private fo.b_2 pendingCallback;

    /**
     * Both buses are taken from the singleton once, at construction, and kept for the presenter's
     * lifetime.
     */
    private final ap.b_2<IdScanResult> frontScanBus = IncodeWelcome.getInstance().getFrontIdScanBus();
    private final ap.b_2<IdScanResult> backScanBus = IncodeWelcome.getInstance().getBackIdScanBus();

    private final boolean captureOnlyMode;
    private long resetDelayMs = 750;
    private final boolean delayedMode;

    private IdCaptureKitAndroid captureKit;

    private ArrayList<String> errorStates;

    private final CompositeDisposable disposables = new CompositeDisposable();
    private final CompositeDisposable retryDisposables = new CompositeDisposable();


    private final ap.b_2<d_2<Bitmap, File>> imageSubject = new ap.b_2<>();
    private final ap.b_2<Boolean> booleanSubject = new ap.b_2<>();
    private final IncodeWelcomeRepository repository;
    private final DelayedOnboardingRepository delayedOnboardingRepository;
    private final IncodeWelcome welcome;
    private final IncodeWelcome.InternalConfig internalConfig;
    private final ap.b_2<ProgressState> progressSubject;

    public BaseValidationPresenter(
            IncodeWelcomeRepository repository,
            ap.b_2<ProgressState> progressSubject,
            Observable<IdCaptureKitAndroid> captureKitObservable,
            BaseValidationContract.View view) {
        super(view, repository);
        this.repository = repository;
        welcome = IncodeWelcome.getInstance();
        delayedOnboardingRepository = welcome.getDelayedOnboardingRepositoryComponent().getDelayedOnboardingRepository();
        internalConfig = welcome.getInternalConfig();
        this.progressSubject = progressSubject;
        this.view = view;
        // The capture kit arrives asynchronously, so captureKit stays null until this observable
        // emits.
        disposables.add(captureKitObservable.subscribe(this::setCaptureKit, new ErrorHandler(5)));
        // Processing starts off and has to be enabled before frames are acted on.
        enableProcessing(false);
        captureOnlyMode = welcome.isCaptureOnlyMode();
        delayedMode = welcome.isDelayedMode();
        // In capture-only mode there is no pause before resetting; otherwise the pause is 750 ms.
        if (captureOnlyMode) resetDelayMs = 0;
        // The zip pairs each image with a boolean strictly in emission order. An image waits until
        // its boolean arrives, and unpaired extras stay buffered.
        disposables.add(Observable.zip(imageSubject, booleanSubject, new ZipperFunction(5))
                .subscribeOn(Schedulers.c)
                .subscribe(new ConsumerAdapter(5, this), new ResultAdapter(5))
        );
    }

    /**
     * This static entry lets callers without access to the private method reach it. Any Throwable
     * is handed to rethrowUnchecked, and the result is thrown.
     */
    public static void invokeSetCaptureKit(BaseValidationPresenter presenter, IdCaptureKitAndroid kit) {
        try {
            presenter.setCaptureKit(kit);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * This maps the current phase to the screen name used in events. Any phase without its own
     * case reports VALIDATION.
     */
    private ScreenName currentScreenName() {
        // These counters are static, so every presenter instance shares them. Starting from zero
        // and taking % 128, they stay within 0..127.
        int step = dispatchIndex + 45;
        dispatchCounter = step % 128;
        int parity = step % 2;
        switch (getValidationPhase()) {
            case SCAN_ID_FRONT: {
                ScreenName name = ScreenName.FRONT_ID_CAMERA_CAPTURE;
                int next = dispatchCounter + 115;
                dispatchIndex = next % 128;
                int nextParity = next % 2;
                return name;
            }
            case SCAN_ID_BACK:
                return ScreenName.BACK_ID_CAMERA_CAPTURE;
            case SCAN_DOCUMENT:
                return ScreenName.DOCUMENT_CAMERA_CAPTURE;
            case SCAN_PASSPORT:
                return ScreenName.PASSPORT_CAMERA_CAPTURE;
            default:
                return ScreenName.VALIDATION;
        }
    }

    // Routes a call to one of the handlers below by a selector computed from the three keys.
    public static Object dispatch(Object[] args, int first, int second, int hash) {
        int notFirst = ~first;
        int mixed = ~(first | ~second);
        boolean expectBackSide = true;
        // The selector is computed from the three keys and picks one handler. Any value without
        // its own case falls to the default and runs as a timer tick. Cases that break rather than
        // return give null to the caller.
        switch ((mixed | ~(second | (~hash | notFirst))) * 521 + (mixed * -1042 + (~(notFirst | second | hash) * 521 + (second * 522 + first * -520)))) {
            case 1: {
                BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
                UploadIdScanRequest request = (UploadIdScanRequest) args[1];
                TypeOfID id = (TypeOfID) args[2];
                int step = dispatchCounter + 77;
                dispatchIndex = step % 128;
                int parity = step % 2;
                // The image fields are filled before the upload starts. The base64 copy decodes
                // the whole file into a bitmap first, so large images cost memory here. scanResult
                // and the request's image file must be non-null.
                presenter.scanResult.idImagePath = request.getImageFile().getPath();
                presenter.scanResult.idImageBase64 = BitmapUtils.getBase64FromBitmap(BitmapUtils.getBitmapFromFile(request.getImageFile()));
                presenter.scanResult.idCategory = request.getIdCategory();
                // This only builds the pipeline and returns it unsubscribed, so nothing is
                // uploaded until the caller subscribes. Upload errors are turned into a fallback
                // stream before the map and flatMap, so afterFrontUpload also runs on the
                // recovered path. The work runs on Schedulers.c and results arrive on the main
                // thread.
                Object upload = presenter.repository.sendFrontIdScan(request).doOnNext(new CallbackAdapter2(1, presenter, id))
                        .onErrorResumeNext(error -> presenter.resumeAfterUploadError(error))
                        .map(new CameraValidationFunction(1, presenter))
                        .flatMap(flag -> presenter.afterFrontUpload(request, flag)).subscribeOn(Schedulers.c)
                        .observeOn(AndroidSchedulers.mainThread());
                int next = dispatchCounter + 99;
                dispatchIndex = next % 128;
                int nextParity = next % 2;
                return upload;
            }
            case 2: {
                BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
                ResponseIdScan scan = (ResponseIdScan) args[1];
                int step = dispatchCounter + 95;
                dispatchIndex = step % 128;
                int parity = step % 2;
                IdScanResult result = presenter.scanResult;
                result.classifiedIdType = scan.classifiedIdType;
                result.issueName = scan.getIssueName();
                presenter.scanResult.issueYear = scan.getIssueYear();
                // The country code comes from the response's own dispatcher, keyed on the
                // response's identity hash, so the same response object must be passed in both
                // places.
                presenter.scanResult.countryCode = (String) ResponseIdScan.dispatch(new Object[]{scan},
                        1957910493, -1957910491, System.identityHashCode(scan));
                presenter.scanResult.failReason = scan.getFailReason();
                presenter.scanResult.skipBackIdCapture = scan.shouldSkipBackIdCapture();
                int next = dispatchIndex + 103;
                dispatchCounter = next % 128;
                int nextParity = next % 2;
                break;
            }
            case 3:
                return applyValidationResultEntry(args);
            case 4: {
                BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
                int step = dispatchCounter + 89;
                dispatchIndex = step % 128;
                int parity = step % 2;
                // Nothing happens unless processing is enabled. Both branches notify the same
                // detected state and then take a picture; they differ only in whether processing
                // is switched off or left on. The document phase notifies no state but still takes
                // the picture.
                if (presenter.isProcessingEnabled()) {
                    int next = dispatchCounter + 51;
                    dispatchIndex = next % 128;
                    if (next % 2 != 0) {
                        presenter.enableProcessing(false);
                        switch (presenter.validationPhase) {
                            case SCAN_ID_FRONT:
                                presenter.notifyState(ValidationState.ID_FRONT_DETECTED);
                                break;
                            case SCAN_ID_BACK:
                                presenter.notifyState(ValidationState.ID_BACK_DETECTED);
                                break;
                            case SCAN_PASSPORT:
                                presenter.notifyState(ValidationState.PASSPORT_DETECTED);
                                break;
                            default:
                                break;
                        }
                    } else {
                        presenter.enableProcessing(true);
                        switch (presenter.validationPhase) {
                            case SCAN_ID_FRONT:
                                presenter.notifyState(ValidationState.ID_FRONT_DETECTED);
                                break;
                            case SCAN_ID_BACK:
                                presenter.notifyState(ValidationState.ID_BACK_DETECTED);
                                break;
                            case SCAN_PASSPORT:
                                presenter.notifyState(ValidationState.PASSPORT_DETECTED);
                                break;
                            default:
                                break;
                        }
                    }
                    presenter.takePicture();
                }
                break;
            }
            case 5:
                return uploadErrorResumeEntry(args);
            case 6:
                return cancelTimeoutEntry(args);
            case 7:
                return uploadStepEntry(args);
            case 8: {
                BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
                Event event = (Event) args[1];
                int step = dispatchCounter + 113;
                dispatchIndex = step % 128;
                int parity = step % 2;
                // The event is sent first, while the current phase still gives the right screen
                // name. Detection, its state and the auxiliary auto-shutter timer are then stopped
                // in that order.
                EventUtils.sendIdDetectedEvent(presenter.repository, presenter.currentScreenName(), event.getValue());
                presenter.stopIdDetection();
                presenter.resetDetectionState();
                presenter.stopAuxAutoShutterTimer();
                int next = dispatchIndex + 83;
                dispatchCounter = next % 128;
                int nextParity = next % 2;
                break;
            }
            case 9: {
                BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
                // The scan status is reset to 0 before the result is persisted and published, so
                // listeners never see a stale status.
                presenter.scanResult.scanStatus = 0;
                int step;
                switch (presenter.validationPhase) {
                    case SCAN_ID_FRONT:
                    case SCAN_PASSPORT: {
                        presenter.repository.persistIdFrontResult(presenter.scanResult);
                        ap.b_2<IdScanResult> frontScanBus = presenter.frontScanBus;
                        IdScanResult result = presenter.scanResult;
                        // For front and passport scans a back side is expected unless the server
                        // response set skipBackIdCapture.
                        if (!result.skipBackIdCapture) {
                            int next = dispatchCounter + 41;
                            dispatchIndex = next % 128;
                            int nextParity = next % 2;
                        } else {
                            int next = dispatchIndex + 9;
                            dispatchCounter = next % 128;
                            int nextParity = next % 2;
                            expectBackSide = false;
                        }
                        presenter.publishIdScanResult(frontScanBus, result, expectBackSide);
                        return null;
                    }
                    // A back scan never expects a further side, so it is published with false.
                    case SCAN_ID_BACK:
                        presenter.repository.persistIdBackResult(presenter.scanResult);
                        presenter.publishIdScanResult(presenter.backScanBus,
                                presenter.scanResult, false);
                        step = dispatchIndex + 47;
                        dispatchCounter = step % 128;
                        break;
                    case SCAN_DOCUMENT: {
                        presenter.documentResult.resultCode = ResultCode.SUCCESS;
                        // In capture-only or delayed mode an empty OCR item is pushed before the
                        // document completes, so OCR listeners still receive one value.
                        if (presenter.captureOnlyMode || presenter.delayedMode) {
                            IncodeWelcome.getInstance().getOcrDataBus()
                                    .onNext(IncodeWelcome.OCRData.createEmpty());
                        }
                        presenter.documentResult.mimeType = presenter.getDocumentMimeType();
                        presenter.view.onDocumentValidationCompleted(presenter.documentResult);
                        int next = dispatchIndex + 117;
                        dispatchCounter = next % 128;
                        int nextParity = next % 2;
                    }
                    // falls through
                    default:
                        step = dispatchCounter + 113;
                        dispatchIndex = step % 128;
                        break;
                }
                int parity = step % 2;
                break;
            }
            case 10:
                return skipPhaseEntry(args);
            case 11: {
                BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
                Throwable e = (Throwable) args[1];
                int step = dispatchCounter + 35;
                dispatchIndex = step % 128;
                int parity = step % 2;
                // The unsafe-environment handler receives the original throwable unchanged.
                presenter.handleUnsafeEnvironment(e);
                int next = dispatchIndex + 83;
                dispatchCounter = next % 128;
                int nextParity = next % 2;
                break;
            }
            case 12:
                return detectionErrorEntry(args);
            case 13: {
                BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
                Long tick = (Long) args[1];
                int step = dispatchCounter + 61;
                dispatchIndex = step % 128;
                int parity = step % 2;
                // The autocapture UI is hidden before capture restarts, so the restarted session
                // does not show the old hint.
                presenter.view.hideAutocaptureUI();
                presenter.restartCapture();
                int next = dispatchIndex + 109;
                dispatchCounter = next % 128;
                int nextParity = next % 2;
                break;
            }
            case 14:
                return captureErrorEntry(args);
            case 15:
                return stopDetectionEntry(args);
            case 16:
                return resetDetectionEntry(args);
            case 17:
                return restartCaptureEntry(args);
            default:
                return timerTickEntry(args);
        }
        return null;
    }

    /**
     * This follows the same pattern as the other invoke wrappers: it calls the private method and
     * rethrows whatever it throws through rethrowUnchecked.
     */
    public static Object invokeApplyValidationResult(BaseValidationPresenter presenter, Runnable runnable, IdValidationResult result) {
        try {
            return presenter.applyValidationResult(runnable, result);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static void invokeOnTimerTick(BaseValidationPresenter presenter, Long tick) {
        try {
            presenter.onTimerTick(tick);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static void invokeHandleImageUri(BaseValidationPresenter presenter, Uri uri) {
        try {
            presenter.handleImageUri(uri);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static void invokeOnCaptureError(BaseValidationPresenter presenter, Throwable e) {
        try {
            presenter.onCaptureError(e);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * This is static because the check needs no presenter state, only the response.
     */
    public static Boolean invokeCheckMedicalDoc(ResponseMedicalDoc doc) {
        try {
            return checkMedicalDoc(doc);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static void invokeOnUploadError(BaseValidationPresenter presenter, Throwable e) {
        try {
            presenter.onUploadError(e);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    private void sendSwitchCaptureEvent() {
        int step = dispatchIndex + 21;
        dispatchCounter = step % 128;
        if (step % 2 == 0) {
            ValidationPhase phase = this.validationPhase;
            // No switch-capture event is sent in the document phase. The collected error states go
            // into the event as a JSON array under the ERROR_STATES key.
            if (phase != ValidationPhase.SCAN_DOCUMENT) {
                SwitchCapture capture = SwitchCaptureKt.switchCaptureOf(phase, idCategory, idType);
                HashMap<String, Object> map = capture.toMap();
                map.put(EventValues.ERROR_STATES.getValue(), new JSONArray(errorStates));
                EventUtils.supportSendEvent(getRepository(), capture.getEventValue(), Modules.ID, map);
                int next = dispatchIndex + 45;
                dispatchCounter = next % 128;
                int nextParity = next % 2;
            }
            return;
        }
        ValidationPhase fallback = ValidationPhase.SCAN_ID_FRONT;
        throw null;
    }

    public static void invokeOnDetectionError(BaseValidationPresenter presenter, Throwable e) {
        try {
            presenter.onDetectionError(e);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    private void emitOutcome() {
        int step = dispatchCounter + 103;
        dispatchIndex = step % 128;
        int parity = step % 2;
        // This path always reports EMULATOR_DETECTED with scan status 9. Only a front scan with
        // scan step BOTH, and without skipBackIdCapture, announces that a back side follows. A
        // passport never does.
        ResultCode code = scanResult.resultCode = ResultCode.EMULATOR_DETECTED;
        boolean expectBackSide = false;
        switch (validationPhase) {
            case SCAN_ID_FRONT:
                scanResult.scanStatus = 9;
                if (scanStep == IdScan.ScanStep.BOTH) {
                    int next = dispatchCounter + 77;
                    int index = next % 128;
                    dispatchIndex = index;
                    int nextParity = next % 2;
                    if (!scanResult.skipBackIdCapture) {
                        index += 59;
                        dispatchCounter = index % 128;
                        int indexParity = index % 2;
                        expectBackSide = true;
                    }
                }
                publishIdScanResult(frontScanBus, scanResult, expectBackSide);
                return;
            case SCAN_ID_BACK:
                scanResult.scanStatus = 9;
                publishIdScanResult(backScanBus, scanResult, false);
                return;
            case SCAN_PASSPORT:
                scanResult.scanStatus = 9;
                publishIdScanResult(frontScanBus, scanResult, false);
                return;
            case SCAN_DOCUMENT:
                documentResult.resultCode = code;
                // Dummy OCR data is pushed here in every mode, unlike the success path, which
                // pushes empty data only in capture-only or delayed mode.
                welcome.getOcrDataBus().onNext(IncodeWelcome.OCRData.createDummy());
                view.onDocumentValidationCompleted(documentResult);
                break;
            default:
                break;
        }
    }

    private void setCaptureKit(IdCaptureKitAndroid captureKit) throws Exception {
        int counter = dispatchCounter;
        int step = counter + 13;
        dispatchIndex = step % 128;
        int parity = step % 2;
        this.captureKit = captureKit;
        int next = counter + 21;
        dispatchIndex = next % 128;
        int nextParity = next % 2;
    }

    public static void invokeOnCancelTimeout(BaseValidationPresenter presenter, Long tick) {
        try {
            presenter.onCancelTimeout(tick);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    private boolean shouldAutoCapture() {
        boolean idAutoCaptureEnabled = isIdAutoCaptureEnabled();
        // Auto capture applies only when it is enabled and no pending callback is set; a pending
        // callback blocks it even when enabled.
        if (idAutoCaptureEnabled && pendingCallback == null) {
            int step = dispatchCounter + 41;
            dispatchIndex = step % 128;
            if (step % 2 != 0) {
                return true;
            }
            throw null;
        }
        int step = dispatchIndex + 117;
        dispatchCounter = step % 128;
        int parity = step % 2;
        return false;
    }

    /**
     * This goes through dispatch with fixed keys plus this instance's identity hash, so the
     * selector depends on the object passed.
     */
    private void toggleProcessing() {
        dispatch(new Object[]{this}, 1023836239, -1023836235, System.identityHashCode(this));
    }

    public static s_2 invokeResumeAfterUploadError(BaseValidationPresenter presenter, Throwable e) {
        try {
            return presenter.resumeAfterUploadError(e);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static Boolean invokeMapUploadFlag(BaseValidationPresenter presenter, Boolean flag) {
        try {
            return presenter.mapUploadFlag(flag);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }
}
