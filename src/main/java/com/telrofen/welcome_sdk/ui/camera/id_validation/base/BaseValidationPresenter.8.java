package com.telrofen.welcome_sdk.ui.camera.id_validation.base;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.welcome_sdk.DelayedOnboardingHandler;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.utils.FileUtils;
import com.telrofen.welcome_sdk.commons.utils.IntentUtils;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.local.repository.DelayedOnboardingRepository;
import com.telrofen.welcome_sdk.results.DocumentValidationResult;
import com.telrofen.welcome_sdk.results.IdScanResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;

import fo.a_2;
import l0.v_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class BaseValidationPresenter extends CameraPresenter implements BaseValidationContract.Presenter {

    private static int getPaddingRight;
    private static int onIdBackCompleted;
    private fo.b_2 MetadataSource;
    private boolean ResponseAntifraudCompanion;
    private ValidationState validationState;
    /**
     * Volatile, so a value written on one thread is seen by reads on another without extra
     * locking.
     */
    public volatile IdValidationResult cancel;
    private ArrayList<String> checkLayoutParams;
    private IdCaptureKitAndroid getDrawableState;
    private File imageFile;
    private DocumentType isDuplicateParentStateEnabled;
    private DocumentValidationResult logProcessingEvents;
    private long captureStartTime;
    private IdScanResult onEnterTaxIdContinueClicked;
    private fo.b_2 printStackTrace;
    private ValidationState resume;
    private ValidationPhase saveLayer;
    private boolean setChildrenDrawingCacheEnabled;
    private fo.b_2 setRecordSession;
    private boolean shouldUpRecreateTask;
    private final String dispatchDisplayHint = BaseValidationPresenter.class.getName();
    private final a_2 PreviewView = new a_2();
    private final ap.b_2<IdScanResult> getAntifraudBus =
            IncodeWelcome.getInstance().getFrontIdScanBus();
    private final ap.b_2<IdScanResult> PermissionOpenSettingsScreenKt =
            IncodeWelcome.getInstance().getBackIdScanBus();
    private final DelayedOnboardingHandler getModuleTypeName = DelayedOnboardingHandler.skipCurrentValidationPhase();
    /**
     * When set, the document phase loads this Uri instead of starting a camera scan.
     */
    private Uri isLayoutRequested = null;
    private boolean idAutoCaptureEnabled = true;
    private int isImportantForContentCapture = 0;
    private final IncodeWelcomeRepository indexOfChild;
    private final IncodeWelcome welcome;
    private final DelayedOnboardingRepository getBreakStrategy;
    private final IncodeWelcome.InternalConfig setMaxEms;
    private final BaseValidationContract.View getObbDir;
    private final boolean skipCurrentValidationPhase;
    private final boolean providesIdCaptureKitObservable;

    @Override
    public void setIdAutoCaptureEnabled(boolean enabled) {
        this.idAutoCaptureEnabled = enabled;
    }

    @Override
    public void setIdCaptureStarted() {
        captureStartTime = new Date().getTime();
    }

    /**
     * The order matters: the document type is chosen first, then the image file is derived from
     * it, and only then does scanning start. Each call clears the manual-capture list and the
     * resume state.
     */
    public void setIdValidationPhase(ValidationPhase phase) {
        this.saveLayer = phase;

        checkLayoutParams = new ArrayList<>();

        resume = null;

        switch (saveLayer) {
            case SCAN_PASSPORT:
                isDuplicateParentStateEnabled = DocumentType.PASSPORT;
                break;
            case SCAN_DOCUMENT:
                // The document type comes from the hosting activity's intent, so it must have been
                // passed when the screen was launched.
                isDuplicateParentStateEnabled = IntentUtils.getDocumentTypeExtra(getObbDir.getActivity().getIntent());
                break;
            case SCAN_FRONT_ID:
                isDuplicateParentStateEnabled = DocumentType.FRONT_ID;
                break;
            case SCAN_BACK_ID:
                isDuplicateParentStateEnabled = DocumentType.BACK_ID;
                break;
            // Other phases keep the previous document type, and the file name below is still read
            // from it.
            default:
                break;
        }

        // Without the IdCaptureKit observable, the image goes under the repository's images
        // directory. With it, the file comes from the delayed onboarding repository.
        imageFile = (!providesIdCaptureKitObservable) ?
                FileUtils.CipherOutputStream(indexOfChild.getImagesDirectory(), isDuplicateParentStateEnabled.getImageFilename())
                :
                getBreakStrategy.cancel(isDuplicateParentStateEnabled.getImageFilename());

        // The scan result gets the path before any capture, so a result published early still
        // points at the file.
        onEnterTaxIdContinueClicked.idImagePath = imageFile.getAbsolutePath();

        switch (saveLayer) {
            case SCAN_PASSPORT:
                CipherOutputStream(ValidationState.SCAN_PASSPORT);
                break;
            case SCAN_DOCUMENT:
                if (isLayoutRequested != null)
                    loadUriInBackground(isLayoutRequested);
                else
                    CipherOutputStream(ValidationState.SCAN_DOCUMENT);
                break;
            case SCAN_FRONT_ID:
                CipherOutputStream(ValidationState.SCAN_ID_FRONT);
                break;
            case SCAN_BACK_ID:
                CipherOutputStream(ValidationState.SCAN_ID_BACK);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean showIdOverlay() {
        return ResponseAntifraudCompanion;
    }

    @Override
    public void skipCurrentPhase() {
        // Front ID and passport persist to the front result and publish on the front bus. A back
        // capture is requested unless the result says to skip it. The back phase publishes with
        // false, so no further capture follows.
        switch (saveLayer) {
            case SCAN_FRONT_ID:
            case SCAN_PASSPORT:
                indexOfChild.persistIdFrontResult(onEnterTaxIdContinueClicked);
                boolean captureBack = !onEnterTaxIdContinueClicked.skipBackIdCapture;
                publishIdScanResult(getAntifraudBus, onEnterTaxIdContinueClicked, captureBack);
                break;
            case SCAN_DOCUMENT:
                // A skipped document counts as cancelled by the user. An empty OCR record is
                // emitted so that OCR subscribers still receive a value.
                logProcessingEvents.resultCode = ResultCode.USER_CANCELLED;
                if (skipCurrentValidationPhase) {
                    welcome.getOcrDataBus().onNext(IncodeWelcome.OCRData.createEmpty());
                }

                getObbDir.onDocumentValidationCompleted(logProcessingEvents);
                break;
            case SCAN_BACK_ID:
                indexOfChild.persistIdBackResult(onEnterTaxIdContinueClicked);
                publishIdScanResult(PermissionOpenSettingsScreenKt, onEnterTaxIdContinueClicked, false);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean skipProcessingFrame() {
        if (super.skipProcessingFrame()) {
            return true;
        }
        // The document phase never processes camera frames.
        return saveLayer == ValidationPhase.SCAN_DOCUMENT;
    }

    public void startValidation() {
        shouldUpRecreateTask = true;

        enableProcessing(true);

        // Auto-capture timers start only while auto capture is enabled.
        if (isIdAutoCaptureEnabled()) {
            skipCurrentValidationPhase();
        }
    }

    public void stopAutoShutterTimer() {
        indexOfChild();
        // Calling this with no timer running does nothing. Clearing the field keeps a later call
        // from disposing the same timer twice.
        if (printStackTrace == null) return;

        printStackTrace.dispose();
        printStackTrace = null;
    }

    public void stopAuxAutoShutterTimer() {
        if (setRecordSession != null) {
            setRecordSession.dispose();
            setRecordSession = null;
        }
    }

    public void stopValidation() {
        shouldUpRecreateTask = false;

        enableProcessing(false);
    }

    public void subscribeToPictures() {
        PreviewView.d();

        shouldUpRecreateTask();
        // Dispatches to the indexed handler selected by the keys
        CipherOutputStream(new Object[]{this}, 451074303, -451074298, System.identityHashCode(this));
    }

    @Override
    public void takePicture() {
        // The auto-shutter timer is stopped first so it cannot trigger a second capture.
        stopAutoShutterTimer();
        if (!skipCurrentValidationPhase) setChildrenDrawingCacheEnabled();

        if (validationState == ValidationState.ID_FRONT_DETECTED
                || validationState == ValidationState.ID_BACK_DETECTED
                || validationState == ValidationState.PASSPORT_DETECTED) {
            setMaxEms();
        } else {
            getAntifraudBus();
        }
    }

    @Override
    public void uploadSavedScan() {
        cancel(imageFile);
    }

    @Override
    public void userSelectedManualCapture() {
        // The manual choice is recorded in the capture list before it takes the same path as an
        // elapsed auto-shutter timer.
        Object[] decoded = new Object[1];
        decodeString(197 - (ViewConfiguration.getEdgeSlop() >> 16), Color.argb(0, 0, 0, 0) + 8,
                (char) (462 - Drawable.resolveOpacity(0, 0)), decoded);
        checkLayoutParams.add(((String) decoded[0]).intern());

        autoShutterTimerElapsed();
    }

    private int OverlayImagePainter() {
        return isImportantForContentCapture;
    }

    private void cancel(int timer, fo.b_2 imageCallback) throws Exception {
        getObbDir.showAutocaptureUI(timer);
    }

    private void dispatchDisplayHint(Long tick) throws Exception {
        autoShutterTimerElapsed();
    }

    /**
     * Logs the failure, then passes the throwable with this presenter to the indexed handler.
     */
    private void getDrawableState(Throwable throwable) throws Exception {
        Object[] decoded = new Object[1];
        decodeString(TextUtils.getOffsetAfter("", 0) + 1239, TextUtils.indexOf("", "", 0, 0) + 16,
                (char) Drawable.resolveOpacity(0, 0), decoded);
        eu.a_2.a.e(throwable, ((String) decoded[0]).intern(), new Object[0]);
        CipherOutputStream(new Object[]{this, throwable}, -1255815081, 1255815081, System.identityHashCode(this));
        shouldUpRecreateTask();
    }

    private void getObbDir() {
        indexOfChild();

        int delay = getDateOfExpiryCheckDigit();
        // No hint is scheduled below 15. The hint fires after delay / 2.5 seconds, truncated; for
        // example, 20 gives 8 seconds.
        if (delay < 15) return;

        MetadataSource = do_.n_2.timer((int) (delay / 2.5), TimeUnit.SECONDS)
                .observeOn(eo.a_2.a())
                .subscribe(tick -> OverlayImagePainter(tick), new v_2(4));
    }

    private void OverlayImagePainter(Long tick) throws Exception {
        getObbDir.showCaptureHint();
    }

    /**
     * args[0] must be the presenter and args[1] a Boolean, which is returned unchanged.
     */
    private static Object cancel(Object[] args) {
        BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
        Boolean bool = (Boolean) args[1];
        presenter.getModuleTypeName();
        return bool;
    }

}
