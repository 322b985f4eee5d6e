package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import app.adapter.DispatchAdapter;
import adapter.FunctionAdapter;
import app.adapter.ListenerAdapter;
import android.graphics.Bitmap;
import android.graphics.Point;
import background.ErrorCallbackAdapter;
import app.sdk.background.SwitchCallbackAdapter;
import app.sdk.background.TypedCallbackAdapter;
import callback.TimerCallback;
import callback.TimerErrorCallback;
import com.telrofen.welcome_sdk.DelayedOnboardingHandler;
import com.telrofen.welcome_sdk.ForwardingAdapter;
import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.ResultDispatcher;
import com.telrofen.welcome_sdk.data.remote.ProgressState;
import com.telrofen.welcome_sdk.data.remote.RemoteCallbacks;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdScan;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMedicalDoc;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.errors.ScanTotalFailure;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.results.DocumentValidationResult;
import com.telrofen.welcome_sdk.results.IdScanResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.ui.camera.CameraActionRunnable;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;

import consumer.BitmapConsumer;

import do_.s_2;

import fo.a_2;

import java.io.File;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import ro.g_2;
import ro.t_2;

import y3.d_2;

/**
 * Presenter for the ID and document capture screen; tracks validation phase and state, per-side
 * attempt counts, and the Rx subscriptions that drive auto capture, timeouts and image processing.
 */
public class BaseValidationPresenter extends CameraPresenter implements BaseValidationContract.Presenter {

    private final String tag = BaseValidationPresenter.class.getName();
    private final BaseValidationContract.View view;
    private final IncodeWelcome.InternalConfig config;

    private final ap.b_2<ProgressState> progressSubject;
    private final a_2 compositeDisposable = new a_2();
    /**
     * The bitmap stream subscription is held here, apart from compositeDisposable (environment
     * check and timeout), so the two groups can be disposed separately.
     */
    private final a_2 previewDisposable = new a_2();

    private final DelayedOnboardingHandler onboardingHandler =
            DelayedOnboardingHandler.getInstance();

    private final ap.b_2<Bitmap> bitmapSubject = new ap.b_2<>();
    private final ap.b_2<d_2<Bitmap, File>> capturedImageSubject = new ap.b_2<>();

    /**
     * sessionSubscription is set by scheduleManualCapture and timerSubscription by
     * startAutoShutterTimer; each assignment replaces the reference to any earlier subscription.
     */
    private fo.b_2 sessionSubscription, timerSubscription;

    private IdScanResult scanResult;
    private boolean shouldRecreateTask;
    private IdScan.IdType idType;
    private IdCategory idCategory;
    private ValidationState validationState;
    private ValidationPhase validationPhase;
    /**
     * Volatile so a write from one thread is visible to readers on other threads without locking.
     */
    public volatile IdValidationResult validationResult;

    private final boolean captureEnabled;
    private DocumentType documentType;
    private IdScan.AutocaptureUXMode autocaptureMode;

    private DocumentValidationResult documentValidationResult;
    private File idImageFile;

    /**
     * Used-attempt counters are compared against maxAttempts; the remaining count is clamped at
     * zero.
     */
    private int frontAttemptsUsed;
    private int backScanAttemptsUsed;
    private int maxAttempts;

    private boolean childrenCacheEnabled;
    private boolean manualCaptureMode = false;

    private final boolean skipValidation;

    // Opaque-predicate counters updated on every call.
    private static int guardA;
    private static int guardB;
    private static char[] charTable;

    private void startAutoShutterTimer() {
        int i9 = guardB + 65;
        guardA = i9 % 128;
        int i10 = i9 % 2;
        // Runs before timerSubscription is reassigned, because once the field is overwritten the
        // earlier timer can no longer be reached through it.
        stopAutoShutterTimer();
        // The delay from checkExpiry() is taken in seconds.
        this.timerSubscription = do_.n_2.timer(checkExpiry(), TimeUnit.SECONDS)
                .observeOn(eo.a_2.a())
                .subscribe(new TimerCallback(4, this), new TimerErrorCallback(2));
        int i11 = guardA + 21;
        guardB = i11 % 128;
        int i12 = i11 % 2;
    }

    @Override
    public void autoShutterTimerElapsed() {
        int i9 = guardA + 27;
        guardB = i9 % 128;
        if ((i9 % 2 == 0 ? 0 : 1) != 0) {
            this.manualCaptureMode = true;
            setIdAutoCaptureEnabled(false);
        } else {
            this.manualCaptureMode = false;
            setIdAutoCaptureEnabled(true);
        }
        this.view.enteredManualCaptureMode();
        updateCaptureControls();
    }

    @Override
    public IdScan.AutocaptureUXMode getAutocaptureUXMode() {
        int i9 = guardB;
        int i10 = i9 + 53;
        guardA = i10 % 128;
        int i11 = i10 % 2;
        IdScan.AutocaptureUXMode autocaptureUXMode = this.autocaptureMode;
        int i12 = i9 + 121;
        guardA = i12 % 128;
        int i13 = i12 % 2;
        return autocaptureUXMode;
    }

    public int getBackIdScanAttemptsRemaining() {
        int i9 = guardA + 25;
        guardB = i9 % 128;
        int remaining;
        int minimum;
        if ((i9 % 2 == 0 ? 62 : 27) != 62) {
            // Example: maxAttempts 3 and 5 back attempts used gives 0, not -2.
            remaining = this.maxAttempts - this.backScanAttemptsUsed;
            minimum = 0;
        } else {
            remaining = this.maxAttempts * this.backScanAttemptsUsed;
            minimum = 1;
        }
        return Math.max(remaining, minimum);
    }

    @Override
    public ValidationState getCurrentValidationState() {
        int i9 = guardA + 53;
        int i10 = i9 % 128;
        guardB = i10;
        int i11 = i9 % 2 != 0 ? 29 : 53;
        ValidationState validationState = this.validationState;
        if (i11 != 29) {
            try {
                int i12 = 35 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        i10 += 33;
        guardA = i10 % 128;
        int i13 = i10 % 2;
        return validationState;
    }

    @Override
    public Point getDesiredPreviewSize(boolean portrait) {
        int v0 = guardA + 83;
        guardB = v0 % 128;
        int v0_1 = v0 % 2;
        Point desiredPreviewSize = super.getDesiredPreviewSize(portrait);
        int v0_2 = guardA + 39;
        guardB = v0_2 % 128;
        if ((v0_2 % 2 == 0 ? 1 : 0) == 0) {
            return desiredPreviewSize;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType getDocumentType() {
        int v2 = guardB + 29;
        int v0 = guardA = v2 % 128;
        int v2_1 = v2 % 2;
        com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType documentType = this.documentType;
        int v0_1 = v0 + 41;
        guardB = v0_1 % 128;
        int v0_2 = v0_1 % 2;
        return documentType;
    }

    public int getFrontIdScanAttemptsRemaining() {
        int v0 = guardB + 51;
        guardA = v0 % 128;
        int v0_1 = v0 % 2;
        // Example: maxAttempts 3 with 1 front attempt used leaves 2; with 4 used it leaves 0.
        int v0_2 = Math.max(this.maxAttempts - this.frontAttemptsUsed, 0);
        int v1 = guardA + 53;
        guardB = v1 % 128;
        if ((v1 % 2 == 0 ? 0 : 1) != 1) {
            try {
                int v2 = 92 / 0;
                return v0_2;
            } catch (Throwable e) {
                throw e;
            }
        }
        return v0_2;
    }

    @Override
    public IdCategory getIdCategory() {
        int v2 = guardB + 111;
        int v0 = v2 % 128;
        guardA = v0;
        if ((v2 % 2 != 0 ? 1 : 0) != 1) {
            IdCategory idCategory = this.idCategory;
            v0 += 109;
            guardB = v0 % 128;
            int v0_2 = v0 % 2;
            return idCategory;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public IdScanResult getIdScanResult() {
        int v0 = guardB + 77;
        int v2 = v0 % 128;
        guardA = v2;
        if ((v0 % 2 != 0 ? 6 : 78) != 6) {
            IdScanResult scanResult = this.scanResult;
            v2 += 25;
            guardB = v2 % 128;
            if ((v2 % 2 == 0 ? 0 : 1) == 1) {
                return scanResult;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public IdScan.IdType getIdType() {
        int v0 = guardA;
        int v2 = v0 + 19;
        guardB = v2 % 128;
        int v2_1 = v2 % 2;
        IdScan.IdType idType = this.idType;
        int v0_1 = v0 + 123;
        guardB = v0_1 % 128;
        if ((v0_1 % 2 == 0 ? 19 : 97) != 19) {
            return idType;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void notifyCaptureState() {
        dispatchInternal(new Object[]{this}, 1781340329, -1781340320, System.identityHashCode(this));
    }

    /**
     * This and the following static methods forward to an instance method; any Throwable is handed
     * to rethrow$ and the result is thrown, so callers need no throws clause.
     */
    public static void processMedicalDoc(BaseValidationPresenter presenter, ResponseMedicalDoc doc) {
        try {
            presenter.handleMedicalDocResponse(doc);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public static s_2 resolveSuccessResult(BaseValidationPresenter presenter, DocumentType type, ResponseSuccess success) {
        try {
            return presenter.uploadImage(type, success);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public static void cancelFromDisposable(BaseValidationPresenter presenter, d_2 pair) {
        try {
            presenter.cancelTask(pair);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private void subscribeValidationEvents() {
        int v0 = BaseValidationPresenter.guardA + 35;
        BaseValidationPresenter.guardB = v0 % 128;
        int v0_1 = v0 % 2;
        a_2 disposables = this.compositeDisposable;
        // The environment check runs on the zo.a_2.c scheduler, and its result is mapped through
        // FunctionAdapter before reaching the success and error callbacks.
        t_2 environmentCheck = this.isDeviceEnvironmentSafe().k(zo.a_2.c);
        FunctionAdapter function = new FunctionAdapter(10, this);
        do_.w_2 source = new g_2<>(environmentCheck, function);
        TypedCallbackAdapter onSuccess = new TypedCallbackAdapter(3);
        RemoteCallbacks onError = new RemoteCallbacks(5);
        lo.j_2 observer = new lo.j_2<>(onSuccess, onError);
        // Subscribing first and then adding the observer to compositeDisposable ties the check's
        // lifetime to that container, so disposing it cancels a check still in flight.
        source.a(observer);
        disposables.a(observer);
        int v0_3 = BaseValidationPresenter.guardB + 121;
        BaseValidationPresenter.guardA = v0_3 % 128;
        int v0_4 = v0_3 % 2;
    }

    private void scheduleTimeout() {
        int v0 = BaseValidationPresenter.guardA + 29;
        BaseValidationPresenter.guardB = v0 % 128;
        int v0_1 = v0 % 2;
        // getDuration() is converted to milliseconds here; for example 8 becomes 8000. Because the
        // product is an int, durations above 2147483 would overflow.
        int durationMillis = this.getAutocaptureUXMode().getDuration() * 1000;
        a_2 disposables = this.compositeDisposable;
        BaseValidationPresenter presenter = this;
        do_.n_2<Long> timer = do_.n_2.timer(durationMillis, TimeUnit.MILLISECONDS)
                .doOnSubscribe(disposable -> presenter.onTimerSubscribed(durationMillis, disposable))
                .observeOn(eo.a_2.a());
        BaseValidationContract.View view = this.view;
        // The view is captured by CameraActionRunnable, so a null view fails here, not later when
        // the timer ends.
        Objects.requireNonNull(view);
        // doOnTerminate runs the view action whether the timer completes or errors; the result is
        // routed to ListenerAdapter and errors to DispatchAdapter.
        disposables.a(timer.doOnTerminate(new CameraActionRunnable(2, view))
                .subscribe(new ListenerAdapter(9, this), new DispatchAdapter(7, this)));
        int v0_3 = BaseValidationPresenter.guardA + 61;
        BaseValidationPresenter.guardB = v0_3 % 128;
        if ((v0_3 % 2 == 0 ? 89 : 73) == 73) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void notifyPhaseChange() {
        dispatchInternal(new Object[]{this}, 451074303, -451074298, System.identityHashCode(this));
    }

    private void submitScanResult() throws Exception {
        int v0 = BaseValidationPresenter.guardA + 35;
        BaseValidationPresenter.guardB = v0 % 128;
        if (v0 % 2 != 0) {
            if (this.validationPhase == ValidationPhase.SCAN_DOCUMENT) {
                int v6 = BaseValidationPresenter.guardB + 27;
                BaseValidationPresenter.guardA = v6 % 128;
                int v6_1 = v6 % 2;
                // Document phase: the result is marked SUCCESS before storing, which requires
                // documentValidationResult to be non-null at this point.
                this.documentValidationResult.resultCode = ResultCode.SUCCESS;
                // Stores the captured file together with its document type and image path.
                this.onboardingHandler.storeDocument(this.idImageFile, this.documentType, this.getImagePath());
                int v1 = BaseValidationPresenter.guardA + 105;
                BaseValidationPresenter.guardB = v1 % 128;
                int v1_1 = v1 % 2;
            } else {
                // Only IdCategory.SECOND is stored as a second ID; any other category counts as
                // the first.
                boolean isSecondId = (this.idCategory == IdCategory.SECOND ? 1 : 0) == 1;
                IdScan.IdType chosenIdType = this.scanResult.chosenIdType;
                String idTypeName;
                // A null chosen ID type is stored with an empty name rather than a null one;
                // scanResult itself must be non-null.
                if ((chosenIdType != null ? 9 : 90) != 90) {
                    int v2 = BaseValidationPresenter.guardA + 65;
                    BaseValidationPresenter.guardB = v2 % 128;
                    int v2_1 = v2 % 2;
                    idTypeName = chosenIdType.name();
                } else {
                    idTypeName = "";
                }
                this.onboardingHandler.storeIdScan(this.scanResult.idImagePath, idTypeName, isSecondId,
                        this.validationPhase);
            }
            // Same dispatch as notifyCaptureState, issued only after the document or ID scan has
            // been stored.
            dispatchInternal(new Object[]{this}, 1781340329, -1781340320, System.identityHashCode(this));
            return;
        }
        ValidationPhase phase = ValidationPhase.SCAN_ID_FRONT;
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void observeCaptureImages() {
        int v0 = BaseValidationPresenter.guardB + 41;
        BaseValidationPresenter.guardA = v0 % 128;
        int v0_1 = v0 % 2;
        a_2 disposables = this.previewDisposable;
        do_.n_2 images = this.bitmapSubject;
        // Bitmaps are both subscribed and observed on the zo.a_2.c scheduler, the same one used
        // for the environment check.
        do_.v_2 scheduler = zo.a_2.c;
        disposables.a(images.subscribeOn(scheduler).observeOn(scheduler)
                .subscribe(new BitmapConsumer(6, this), new com.google.android.material.textfield.l_2(4, this)));
        int v0_3 = BaseValidationPresenter.guardA + 59;
        BaseValidationPresenter.guardB = v0_3 % 128;
        int v0_4 = v0_3 % 2;
    }

    private void scheduleManualCapture() {
        fo.b_2 v0;
        int v1 = BaseValidationPresenter.guardB + 43;
        BaseValidationPresenter.guardA = v1 % 128;
        if ((v1 % 2 != 0 ? 0 : 1) != 1) {
            // The auxiliary auto-shutter timer is stopped and manual mode cleared before the retry
            // wait starts.
            this.stopAuxAutoShutterTimer();
            this.manualCaptureMode = false;
            // Waits getRetryDelay() seconds and delivers the result on the eo.a_2.a() scheduler.
            v0 = do_.n_2.timer(this.getRetryDelay(), TimeUnit.SECONDS).observeOn(eo.a_2.a())
                    .subscribe(new ForwardingAdapter(2, this), new ErrorCallbackAdapter(9));
        } else {
            this.stopAuxAutoShutterTimer();
            this.manualCaptureMode = false;
            v0 = do_.n_2.timer(this.getRetryDelay(), TimeUnit.SECONDS).observeOn(eo.a_2.a())
                    .subscribe(new ResultDispatcher(6, this), new SwitchCallbackAdapter(7));
        }
        // Keeps the retry timer so it can be referenced later.
        this.sessionSubscription = v0;
    }

    public static Object collectResultSafe(BaseValidationPresenter presenter) {
        try {
            return presenter.collectResult();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public static void processBooleanResult(BaseValidationPresenter presenter, Boolean result) {
        try {
            presenter.handleBooleanResult(result);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public static Boolean processScanResponse(BaseValidationPresenter presenter, ResponseIdScan scan) {
        try {
            return presenter.handleScanResponse(scan);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public static s_2 resolveScanFailureSafe(ScanTotalFailure failure, ResponseSuccess success) {
        try {
            return resolveScanFailure(failure, success);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public static void processBitmap(BaseValidationPresenter presenter, Bitmap bitmap) {
        try {
            presenter.navigateAfterCapture(bitmap);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public static s_2 dispatchFileResult(BaseValidationPresenter presenter, File file, Object o) {
        try {
            return presenter.handleResult(file, o);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public static s_2 resolveErrorResult(BaseValidationPresenter presenter, Throwable e) {
        try {
            return presenter.handleUploadError(e);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

}
