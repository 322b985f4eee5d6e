package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.modules.Modules;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.accessibility.AccessibilityManager;

import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.modules.IdDetectorModule;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.results.DocumentValidationResult;
import com.telrofen.welcome_sdk.ui.camera.CameraActivity;
import com.telrofen.welcome_sdk.ui.camera.CameraPreview;

import io.reactivex.subjects.PublishSubject;

/**
 * Base of the ID, passport and document capture screens. It reads which document to capture from
 * the intent, builds the BaseValidationPresenter that checks each frame and uploads the capture, and
 * keeps the screen's side of the capture flow: manual or automatic capture, the validation state of
 * each frame, and the end of the validation. The screen's views come from the subclass.
 */
public abstract class BaseValidationActivity extends CameraActivity implements BaseValidationContract.View {
    /** Intent extra: the DocumentType to capture. */
    public static final String EXTRA_DOCUMENT_TYPE = "com.telrofen.welcome_sdk.DOCUMENT_TYPE";
    private static final String CAPTURE_PREFERENCES = "com.telrofen.welcome_sdk.capture";

    /** Set by Dagger (BaseValidationActivity_MembersInjector), or built in safeOnCreate. */
    public BaseValidationPresenter basePresenter;

    private DocumentType documentType = DocumentType.NONE;
    private ValidationPhase validationPhase = ValidationPhase.SCAN_ID_FRONT;
    private ValidationState validationState = ValidationState.NOT_READY;
    private IdOrientation idOrientation = IdOrientation.LANDSCAPE;
    private DocumentValidationResult documentValidationResult;
    private boolean manualCaptureMode;
    private boolean autocaptureShown;

    /** Opens a document capture screen for the given document. */
    public static void startDocumentValidation(Activity activity, Class<?> validationActivityClass,
                                               DocumentType documentType, Bundle extras) {
        Intent intent = new Intent(activity, validationActivityClass);
        if (extras != null) {
            intent.putExtras(extras);
        }
        intent.putExtra(EXTRA_DOCUMENT_TYPE, documentType);
        activity.startActivity(intent);
    }

    /** Entry of the merged lambda class that reports how the ID lies in the frame. */
    public static void applyIdOrientation(BaseValidationActivity activity, IdOrientation orientation) {
        activity.onIdOrientationChanged(orientation);
    }

    @Override
    public void safeOnCreate(Bundle savedInstanceState) {
        Object type = getIntent().getSerializableExtra(EXTRA_DOCUMENT_TYPE);
        if (type instanceof DocumentType) {
            documentType = (DocumentType) type;
        }
        if (basePresenter == null) {
            basePresenter = createPresenter();
        }
        super.safeOnCreate(savedInstanceState, basePresenter);
        basePresenter.init(getIntent());
        validationPhase = basePresenter.getValidationPhase();
    }

    private BaseValidationPresenter createPresenter() {
        IncodeWelcomeRepository repository = IncodeWelcome.getInstance().getIncodeWelcomeRepositoryComponent()
                .getIncodeRepository();
        SharedPreferences preferences = getSharedPreferences(CAPTURE_PREFERENCES, Context.MODE_PRIVATE);
        IdDetectorModule detectorModule = new IdDetectorModule();
        return new BaseValidationPresenter(repository, PublishSubject.create(),
                detectorModule.providesIdCaptureKitObservable(
                        () -> detectorModule.providesIdCaptureKit(getApplication(), preferences)),
                this);
    }

    @Override
    public void safeOnDestroy() {
        if (basePresenter != null) {
            basePresenter.onDestroy();
        }
        super.safeOnDestroy();
    }

    @Override
    protected void onPause() {
        if (basePresenter != null) {
            basePresenter.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (basePresenter != null) {
            basePresenter.onResume();
        }
    }

    /** Starts checking frames for the document of the current phase. */
    public void initValidation() {
        manualCaptureMode = false;
        basePresenter.setIdCaptureStarted();
        basePresenter.enableProcessing(true);
    }

    public DocumentType getDocumentType() {
        return basePresenter != null ? basePresenter.getDocumentType() : documentType;
    }

    public ValidationPhase getValidationPhase() {
        return basePresenter != null ? basePresenter.getValidationPhase() : validationPhase;
    }

    /** The capture screen of the current phase: front or back of the ID, passport or document. */
    @Override
    public ScreenName getScreenName() {
        ValidationPhase phase = getValidationPhase();
        if (phase == null) {
            return ScreenName.VALIDATION;
        }
        switch (phase) {
            case SCAN_ID_BACK:
                return ScreenName.BACK_ID_CAMERA_CAPTURE;
            case SCAN_PASSPORT:
                return ScreenName.PASSPORT_CAMERA_CAPTURE;
            case SCAN_DOCUMENT:
                return ScreenName.DOCUMENT_CAMERA_CAPTURE;
            case SCAN_ID_FRONT:
            default:
                return ScreenName.FRONT_ID_CAMERA_CAPTURE;
        }
    }

    /** The document capture module while a document is scanned, else the ID module. */
    @Override
    public Modules getModule() {
        return getValidationPhase() == ValidationPhase.SCAN_DOCUMENT ? Modules.DOCUMENT_CAPTURE : Modules.ID;
    }

    public ValidationState getValidationState() {
        return validationState;
    }

    public IdScan.IdType getIdType() {
        return basePresenter.getIdType();
    }

    public IdCategory getIdCategory() {
        return basePresenter.getIdCategory();
    }

    public IdScan.AutocaptureUXMode getAutocaptureUXMode() {
        return basePresenter.getAutocaptureUXMode();
    }

    public IdOrientation getIdOrientation() {
        return idOrientation;
    }

    public boolean isManualCaptureMode() {
        return manualCaptureMode;
    }

    /** Screens that keep the capture for a later sync offer delayed onboarding. */
    public boolean isDelayedOnboardingSupported() {
        return false;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public CameraPreview getCameraPreview() {
        return cameraPreview;
    }

    @Override
    public boolean isVoiceOverActive() {
        AccessibilityManager manager = (AccessibilityManager) getSystemService(Context.ACCESSIBILITY_SERVICE);
        return manager != null && manager.isEnabled() && manager.isTouchExplorationEnabled();
    }

    @Override
    public void onValidationStateChanged(ValidationState state) {
        validationState = state;
    }

    @Override
    public void onIdOrientationChanged(IdOrientation orientation) {
        idOrientation = orientation;
    }

    @Override
    public void onUploadStarted(ValidationPhase targetPhase) {
        validationPhase = targetPhase;
        basePresenter.enableProcessing(false);
    }

    @Override
    public void setUploadProgress(int progress) {
    }

    @Override
    public void onDocumentValidationCompleted(DocumentValidationResult result) {
        documentValidationResult = result;
        closeScreen();
    }

    /** The result of the validation once it has ended, or null while it runs. */
    public DocumentValidationResult getDocumentValidationResult() {
        return documentValidationResult;
    }

    /** The user pressed the shutter: the presenter takes the picture. */
    public void onShutterButtonPressed() {
        basePresenter.takePicture();
    }

    /** The user chose to capture by hand instead of waiting for the automatic capture. */
    public void userSelectedManualCapture() {
        basePresenter.userSelectedManualCapture();
        enteredManualCaptureMode();
    }

    @Override
    public void enteredManualCaptureMode() {
        manualCaptureMode = true;
        hideAutocaptureUI();
        setShutterButtonVisible(true);
    }

    /** Shows that the picture will be taken automatically in durationSeconds. */
    public void showAutocaptureUI(long durationSeconds) {
        autocaptureShown = true;
    }

    @Override
    public void hideAutocaptureUI() {
        autocaptureShown = false;
    }

    public boolean isAutocaptureShown() {
        return autocaptureShown;
    }

    /** The camera took a picture: the presenter checks and uploads it. */
    public void onImageTaken(Bitmap image) {
        basePresenter.onPictureTaken(image);
    }

    @Override
    public void flashPreview(Bitmap bitmap) {
    }

    @Override
    public void skipCurrentValidationPhase() {
        basePresenter.skipCurrentPhase();
    }

    /** In capture-only mode the capture is kept and the flow goes on without validating it. */
    public void proceedCaptureOnlyIdScanResult() {
        basePresenter.proceedDelayedScanResult();
    }

    /** Goes on with the scan result after the pause that lets the user see it. */
    public void proceedDelayedScanResult() {
        basePresenter.proceedDelayedScanResult();
    }

    public void uploadSavedScan() {
        basePresenter.uploadSavedScan();
    }

    @Override
    public void showNoNetworkSnackbar() {
        showNoNetworkMessage();
    }

    @Override
    public void showNoNetworkMessage() {
        basePresenter.enableProcessing(false);
    }

    /** Ends the screen. */
    public void closeScreen() {
        finish();
    }
}
