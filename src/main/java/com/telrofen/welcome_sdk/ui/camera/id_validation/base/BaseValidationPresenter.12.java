package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.telrofen.welcome_sdk.BiometricConsentConsumer;
import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.local.TypeOfID;
import com.telrofen.welcome_sdk.data.remote.ProgressState;
import com.telrofen.welcome_sdk.data.remote.UploadProgressRequestBody;
import com.telrofen.welcome_sdk.data.remote.beans.BiometricConsentInfo;
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdScan;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMedicalDoc;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.UploadIdScanRequest;
import com.telrofen.welcome_sdk.data.remote.errors.IdTypeUnacceptableError;
import com.telrofen.welcome_sdk.data.remote.errors.ReadabilityError;
import com.telrofen.welcome_sdk.data.remote.errors.ScanClassificationError;
import com.telrofen.welcome_sdk.data.remote.errors.ScanGlareError;
import com.telrofen.welcome_sdk.data.remote.errors.ScanShadowError;
import com.telrofen.welcome_sdk.data.remote.errors.ScanSharpnessError;
import com.telrofen.welcome_sdk.data.remote.errors.ScanTotalFailure;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.results.DocumentValidationResult;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;

import do_.s_2;

import errorhandlers.ThrowableConsumer;
import errorhandling.ErrorConsumer;

import fo.a_2;

import java.io.File;
import java.util.Objects;

import y3.d_2;

/**
 * Drives ID and document validation for the current phase. It uploads captures, checks scan
 * quality and counts failed attempts against maxAttempts.
 */
public class BaseValidationPresenter extends CameraPresenter implements BaseValidationContract.Presenter {

    // Counters updated alongside the control flow; they carry no application state.
    private static int counter;
    private static int counterMirror;
    private int scanCount;
    private boolean selected;
    private IdScan.IdType idType;
    /**
     * This is written and read across threads. createUploadTask reads its glare in manual capture
     * mode.
     */
    public volatile IdValidationResult currentResult;
    private int maxAttempts;
    private int backScanAttemptsUsed;
    private boolean hasBackSide;
    private IdCategory idCategory;
    private DocumentType documentType;
    private int attemptIndex;
    private DocumentValidationResult documentResult;
    private ValidationPhase validationPhase;
    private float glareValue;
    private final String className = BaseValidationPresenter.class.getName();
    private final a_2 disposables = new a_2();
    private Uri imageUri = null;
    private final ap.b_2<d_2<Bitmap, File>> imageSubject = new ap.b_2<>();
    private final IncodeWelcomeRepository repository;
    private final IncodeWelcome welcome;
    private final ap.b_2<ProgressState> progressBus;
    private final BaseValidationContract.View view;

    private void onIntervalTick(Long tick) throws Exception {
        invokeMember(new Object[]{this, tick}, 1463225886, -1463225873, System.identityHashCode(this));
    }

    private void onError(Throwable e) throws Exception {
        invokeMember(new Object[]{this, e}, 1193500705, -1193500698, System.identityHashCode(this));
    }

    private do_.n_2<Boolean> uploadScan(UploadIdScanRequest request, TypeOfID id) {
        return (do_.n_2) invokeMember(new Object[]{this, request, id}, 1231824432, -1231824431,
                System.identityHashCode(this));
    }

    private void onImageFile(File file) {
        invokeMember(new Object[]{this, file}, 1767612268, -1767612251, System.identityHashCode(this));
    }

    private void checkDetectedSide(String detectedSide) {
        int i1 = counterMirror + 65;
        counter = i1 % 128;
        int i2 = i1 % 2;
        // In SCAN_ID_FRONT, FRONT_ID_DETECTED is emitted without looking at detectedSide unless
        // selected is set. When it is set, the event fires only if detectedSide matches the
        // decoded string, ignoring case. Phases other than front, back and passport emit nothing.
        if ((ValidationPhase.SCAN_ID_FRONT.equals(validationPhase) ? 0 : 1) != 0) {
            // In SCAN_ID_BACK with no back side, BACK_ID_DETECTED is emitted unconditionally. With
            // a back side, it is emitted only on a matching detectedSide.
            if ((ValidationPhase.SCAN_ID_BACK.equals(validationPhase) ? 33 : 16) != 16) {
                if ((hasBackSide ? 40 : 38) != 38) {
                    int i3 = counterMirror + 93;
                    counter = i3 % 128;
                    if ((i3 % 2 != 0 ? 1 : 0) != 0) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int i4 = 22532 << (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                        int i5 = 5 / (ViewConfiguration.getMaximumFlingVelocity() % 88);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(1, 1);
                        char c = (char) (42508
                                % (packedPositionForChild < 1L ? -1 : packedPositionForChild == 1L ? 0 : 1));
                        Object[] os = new Object[1];
                        decodeString(i4, i5, c, os);
                        if (!detectedSide.equalsIgnoreCase(((String) os[0]).intern())) {
                            return;
                        }
                    } else {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int i4 = 451 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                        int i5 = 4 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        char c = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                + 42508);
                        Object[] os = new Object[1];
                        decodeString(i4, i5, c, os);
                        if (!detectedSide.equalsIgnoreCase(((String) os[0]).intern())) {
                            return;
                        }
                    }
                    invokeMember(new Object[]{this, Event.BACK_ID_DETECTED}, 739337894, -739337886,
                            System.identityHashCode(this));
                    int i4 = counter + 51;
                    counterMirror = i4 % 128;
                    int i5 = i4 % 2;
                    return;
                }
                invokeMember(new Object[]{this, Event.BACK_ID_DETECTED}, 739337894, -739337886,
                        System.identityHashCode(this));
                return;
            }
            // A passport has a single page, so any detected side counts as the front.
            if (ValidationPhase.SCAN_PASSPORT.equals(validationPhase)) {
                invokeMember(new Object[]{this, Event.FRONT_ID_DETECTED}, 739337894, -739337886,
                        System.identityHashCode(this));
                int i3 = counterMirror + 29;
                counter = i3 % 128;
                int i4 = i3 % 2;
            }
        } else {
            if ((selected ? 63 : 48) != 63) {
                invokeMember(new Object[]{this, Event.FRONT_ID_DETECTED}, 739337894, -739337886,
                        System.identityHashCode(this));
                return;
            }
            int i3 = counter + 93;
            counterMirror = i3 % 128;
            int i4 = i3 % 2 == 0 ? 44 : 54;
            long uptimeMillis = SystemClock.uptimeMillis();
            if (i4 != 54) {
                int i5 = 16 / android.os.Process.getGidForName("");
                char c = (char) (15303 >> TextUtils.getCapsMode("", 1, 1));
                Object[] os = new Object[1];
                decodeString(3296 << (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), i5, c, os);
                if (!detectedSide.equalsIgnoreCase(((String) os[0]).intern())) {
                    return;
                }
            } else {
                int i5 = android.os.Process.getGidForName("") + 6;
                char c = (char) (TextUtils.getCapsMode("", 0, 0) + 3189);
                Object[] os = new Object[1];
                decodeString((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 490, i5, c, os);
                if (!detectedSide.equalsIgnoreCase(((String) os[0]).intern())) {
                    return;
                }
            }
            invokeMember(new Object[]{this, Event.FRONT_ID_DETECTED}, 739337894, -739337886,
                    System.identityHashCode(this));
        }
    }

    private s_2 uploadFile(File file, Object o) throws Exception {
        int i1 = counter + 31;
        counterMirror = i1 % 128;
        int i2 = i1 % 2;
        // The second argument is ignored. Phase, document type and the file decide the upload.
        do_.n_2<Boolean> observable = uploadByPhase(validationPhase, documentType, file);
        int i3 = counter + 35;
        counterMirror = i3 % 128;
        int i4 = i3 % 2;
        return observable;
    }

    private do_.n_2<Boolean> uploadByPhase(ValidationPhase phase, DocumentType type, File file) {
        int i1 = counterMirror + 81;
        counter = i1 % 128;
        int i2 = i1 % 2;
        // Progress is reset to 0 and the view is told the phase before any upload work is set up.
        view.setUploadProgress(0);
        view.onUploadStarted(phase);
        BaseValidationPresenter presenter = this;
        UploadProgressRequestBody.UploadProgressListener listener = (l, l1) -> presenter.onUploadProgress(l, l1);
        // (int)(random × 1000) lies in 0..999, so the id lies in 1..1000. The ids are random
        // rather than unique, and two uploads can draw the same one.
        int i3 = (int) (Math.random() * 1000.0) + 1;
        // The same id is given to the progress subscriber and to the request. Each upload adds a
        // new subscription to disposables.
        disposables.a(progressBus.subscribe(state -> presenter.onProgress(i3, state),
                new ErrorConsumer(7)));
        // The request is built lazily by the factory, but the glare percentage is fixed now, when
        // the factory is created.
        vq.a_2<UploadIdScanRequest> requestFactory = createUploadTask(file, i3, listener);
        // Front ID and passport share one upload path and differ only in TypeOfID. Documents
        // bypass the request factory entirely.
        switch (phase) {
            case SCAN_ID_FRONT:
                return (do_.n_2) invokeMember(new Object[]{this, (UploadIdScanRequest) requestFactory.invoke(),
                        TypeOfID.ID}, 1231824432, -1231824431, System.identityHashCode(this));
            case SCAN_ID_BACK:
                {
                    do_.n_2<Boolean> observable = uploadIdScan(requestFactory.invoke());
                    int i4 = counterMirror + 117;
                    counter = i4 % 128;
                    int i5 = i4 % 2;
                    return observable;
                }
            case SCAN_DOCUMENT:
                return uploadDocument(type, file, listener, i3);
            case SCAN_PASSPORT:
                return (do_.n_2) invokeMember(new Object[]{this, (UploadIdScanRequest) requestFactory.invoke(),
                        TypeOfID.PASSPORT}, 1231824432, -1231824431, System.identityHashCode(this));
            // An unsupported phase yields an error observable rather than throwing, so the
            // caller's error handling still applies.
            default:
                {
                    int i4 = 869 - Color.blue(0);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int i5 = 25 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                    char c = (char) Color.alpha(0);
                    Object[] os = new Object[1];
                    decodeString(i4, i5, c, os);
                    String message = ((String) os[0]).intern();
                    return do_.n_2.error(new Exception(message));
                }
        }
    }

    private s_2 fetchOcr(ResponseSuccess success) throws Exception {
        int i1 = counter + 119;
        counterMirror = i1 % 128;
        int i2 = i1 % 2;
        IncodeWelcomeRepository repository = this.repository;
        // The token is read from the repository at subscription time. The OCR response is stored
        // under ADDRESS_STATEMENT before a value is emitted.
        do_.n_2 observable = repository.fetchOCRData(repository.getToken()).map(this::setOcrResult);
        int i3 = counterMirror + 79;
        counter = i3 % 128;
        if ((i3 % 2 != 0 ? 44 : 83) != 44) {
            return observable;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private Boolean setOcrResult(ResponseOCRData data) throws Exception {
        int i1 = counterMirror + 123;
        counter = i1 % 128;
        if ((i1 % 2 != 0 ? 0 : 1) == 1) {
            documentResult.setResult(DocumentType.ADDRESS_STATEMENT, data);
            Boolean b1 = Boolean.TRUE;
            int i2 = counter + 61;
            counterMirror = i2 % 128;
            int i3 = i2 % 2;
            return b1;
        }
        documentResult.setResult(DocumentType.ADDRESS_STATEMENT, data);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void finishValidation(Boolean b1) throws Exception {
        int i1 = counterMirror + 89;
        counter = i1 % 128;
        if ((i1 % 2 != 0 ? 0 : 1) == 1) {
            invokeMember(new Object[]{this}, 1781340329, -1781340320, System.identityHashCode(this));
            return;
        }
        invokeMember(new Object[]{this}, 1781340329, -1781340320, System.identityHashCode(this));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private s_2 handleOcrError(Throwable e) throws Exception {
        int i1 = counter + 3;
        counterMirror = i1 % 128;
        // Both sides of this conditional evaluate the same expression, so attemptIndex is
        // incremented on every call. With maxAttempts 3, the first two OCR errors pass through
        // unchanged and the third becomes ScanTotalFailure. With maxAttempts 0 or less, the first
        // error is already a total failure.
        if ((i1 % 2 == 0 ? 0 : 50) != 50 ? ++attemptIndex >= maxAttempts : ++attemptIndex >= maxAttempts) {
            // Empty OCR data is pushed to the bus before failing, so its subscribers still receive
            // a value when the attempts run out.
            welcome.getOcrDataBus().onNext(IncodeWelcome.OCRData.createEmpty());
            do_.n_2 observable = do_.n_2.error(new ScanTotalFailure());
            int i2 = counterMirror + 67;
            counter = i2 % 128;
            int i3 = i2 % 2;
            return observable;
        }
        return do_.n_2.error(e);
    }

    private void onErrorWithTime(Throwable e, Long time) throws Exception {
        int i1 = counterMirror + 81;
        counter = i1 % 128;
        int i2 = i1 % 2;
        invokeMember(new Object[]{this, e}, -1255815081, 1255815081, System.identityHashCode(this));
        int i3 = counterMirror + 31;
        counter = i3 % 128;
        if ((i3 % 2 != 0 ? 2 : 17) != 2) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e1) {
            throw e1;
        }
    }

    private vq.a_2<UploadIdScanRequest> createUploadTask(File file, int uploadId,
            UploadProgressRequestBody.UploadProgressListener listener) {
        int i2 = counterMirror + 27;
        counter = i2 % 128;
        int i3 = i2 % 2;
        int glarePercent;
        // In manual capture mode, glare comes from currentResult, which must be non-null there.
        // Otherwise the stored glareValue is used.
        if ((isManualCaptureMode() ? 25 : 7) != 7) {
            int i4 = counter + 121;
            counterMirror = i4 % 128;
            int i5 = i4 % 2;
            glarePercent = computeGlarePercent(currentResult.frameResult.glare);
        } else {
            glarePercent = computeGlarePercent(glareValue);
        }
        BaseValidationPresenter presenter = this;
        int finalGlarePercent = glarePercent;
        return () -> presenter.buildRequest(file, uploadId, listener, finalGlarePercent);
    }

    private UploadIdScanRequest buildRequest(File file, int uploadId,
            UploadProgressRequestBody.UploadProgressListener listener, int glarePercent) {
        UploadIdScanRequest request;
        request = new UploadIdScanRequest(file, idCategory,
                isIdAutoCaptureEnabled() ? CaptureType.AUTO : CaptureType.MANUAL, uploadId,
                listener, shouldSendGlare() ? Integer.valueOf(glarePercent) : null);
        return request;
    }

    /**
     * Where the percentage is (1 − glare) × 100 truncated toward zero: glare 0.25 gives 75 and
     * glare 0.999 gives 0. Glare above 1 gives a negative value.
     */
    private static int computeGlarePercent(float glare) {
        int i1 = counterMirror + 35;
        counter = i1 % 128;
        return (int) (((i1 % 2 != 0 ? 1 : 0) != 0 ? 0.0F % glare : 1.0F - glare) * 100.0F);
    }

    private s_2 handleScanError(Throwable e) throws Exception {
        // This counter is separate from attemptIndex, which counts OCR errors, but both are
        // compared with the same maxAttempts. The increment happens before the comparison, so
        // maxAttempts 2 fails totally on the second scan error.
        if (++backScanAttemptsUsed >= maxAttempts) {
            ScanTotalFailure failure = new ScanTotalFailure();
            // Only the cause is inspected. Classification maps to reason 1, glare to 3 and
            // sharpness to 4. Any other cause, or no cause at all, leaves the failure reason
            // unset.
            if (e.getCause() != null) {
                if (e.getCause() instanceof ScanClassificationError) {
                    int i1 = counterMirror + 75;
                    counter = i1 % 128;
                    if (i1 % 2 != 0) {}
                    failure.setFailureReason(1);
                } else if ((e.getCause() instanceof ScanSharpnessError ? 38 : 9) != 38) {
                    if (e.getCause() instanceof ScanGlareError) {
                        failure.setFailureReason(3);
                    }
                } else {
                    int i1 = counter + 37;
                    counterMirror = i1 % 128;
                    int i2 = i1 % 2;
                    failure.setFailureReason(4);
                }
            }
            // The manual ID check flag is set in the repository before the total failure is
            // emitted.
            return repository.setManualIdCheckNeeded(true)
                    .flatMap(success -> failWithTotalFailure(failure, success));
        }
        // Below the limit, the cause is emitted instead of the wrapping error whenever a cause
        // exists.
        if (e.getCause() != null) {
            return do_.n_2.error(e.getCause());
        }
        do_.n_2 observable = do_.n_2.error(e);
        int i1 = counter + 55;
        counterMirror = i1 % 128;
        int i2 = i1 % 2;
        return observable;
    }

    /**
     * The skip-glare flag for the back ID is stored before any check runs, so it is recorded even
     * when this scan is rejected.
     */
    private void validateScan(TypeOfID id, ResponseIdScan scan) throws Exception {
        invokeMember(new Object[]{this, scan}, -735538331, 735538333, System.identityHashCode(this));
        getRepository()
                .setSkipGlareBackId((Boolean) ResponseIdScan.readMember(new Object[]{scan}, -736885088,
                736885089, System.identityHashCode(scan)));
        // Checks run in a fixed order: classification, glare, sharpness, shadow, readability. The
        // first failure throws, so a scan reports only one reason.
        if (!scan.isClassified()) {
            int i1 = counterMirror + 37;
            counter = i1 % 128;
            if (i1 % 2 == 0) {
                String status = scan.getClassificationStatus();
                if ((status != null ? 3 : 96) != 96) {
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    int i2 = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 1056;
                    int i3 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 20;
                    char c = (char) (36447 - View.MeasureSpec.getSize(0));
                    Object[] os = new Object[1];
                    decodeString(i2, i3, c, os);
                    // One specific classification status becomes IdTypeUnacceptableError. Every
                    // other unclassified result, including a null status, becomes
                    // ScanClassificationError.
                    if (status.equalsIgnoreCase(((String) os[0]).intern())) {
                        throw vo.g_2.d(new IdTypeUnacceptableError());
                    }
                }
                throw vo.g_2.d(new ScanClassificationError(id));
            }
            scan.getClassificationStatus();
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        // The glare check is bypassed when the scan says so. Glare and sharpness values of exactly
        // 20 pass.
        if ((!scan.skipGlareCheck() ? 82 : 0) != 0
                && ((Integer) ResponseIdScan.readMember(new Object[]{scan}, -380923722, 380923722,
                System.identityHashCode(scan))).intValue() < 20) {
            throw vo.g_2.d(new ScanGlareError());
        }
        if (scan.getSharpness() < 20) {
            throw vo.g_2.d(new ScanSharpnessError());
        }
        // A shadow score of exactly 1.0 still passes.
        if (scan.shadowScore > 1.0) {
            throw vo.g_2.d(new ScanShadowError());
        }
        if (!scan.isReadable()) {
            throw vo.g_2.d(new ReadabilityError());
        }
        // scanCount grows only for scans that passed every check.
        scanCount++;
        BiometricConsentInfo consentInfo = scan.getBiometricConsentInfo();
        if ((consentInfo.isRequired() ? 5 : 61) != 61) {
            a_2 compositeDisposable = disposables;
            do_.n_2 observable = repository.fetchBiometricConsent(consentInfo.getConsentType()).subscribeOn(zo.a_2.c)
                    .observeOn(eo.a_2.a());
            IncodeWelcome instance = IncodeWelcome.getInstance();
            // This throws before subscribing if no IncodeWelcome instance exists, so no consent
            // fetch starts in that case.
            Objects.requireNonNull(instance);
            // The consent subscription is added to disposables, so disposing them cancels a fetch
            // that is still running.
            compositeDisposable.a(observable.subscribe(new BiometricConsentConsumer(instance, 1), new ThrowableConsumer(8)));
            int i1 = counter + 63;
            counterMirror = i1 % 128;
            int i2 = i1 % 2;
        }
    }

    private void emit(Event event) {
        invokeMember(new Object[]{this, event}, 739337894, -739337886, System.identityHashCode(this));
    }

    private void setMedicalDocResult(ResponseMedicalDoc doc) throws Exception {
        int i1 = counterMirror + 61;
        counter = i1 % 128;
        int i2 = i1 % 2;
        documentResult.setResult(DocumentType.MEDICAL_DOC, doc);
        int i3 = counter + 87;
        counterMirror = i3 % 128;
        int i4 = i3 % 2;
    }

    private Boolean passThrough(Boolean b1) throws Exception {
        return (Boolean) invokeMember(new Object[]{this, b1}, 1908000505, -1908000499,
                System.identityHashCode(this));
    }

    private void onProgress(int uploadId, ProgressState state) throws Exception {
        invokeMember(new Object[]{this, Integer.valueOf(uploadId), state}, 453795171, -453795155, uploadId);
    }

    private void recordScanResult(ResponseIdScan scan) {
        invokeMember(new Object[]{this, scan}, -735538331, 735538333, System.identityHashCode(this));
    }
}
