package com.telrofen.welcome_sdk.ui.camera.id_validation.base;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.SdkFunction;
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException;
import com.telrofen.welcome_sdk.commons.httpinterceptors.ConnectivityInterceptor;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.data.DataConsumer;
import com.telrofen.welcome_sdk.data.DataFunction;
import com.telrofen.welcome_sdk.data.DataMapper;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.local.TypeOfID;
import com.telrofen.welcome_sdk.data.remote.ProgressState;
import com.telrofen.welcome_sdk.data.remote.errors.IdTypeUnacceptableError;
import com.telrofen.welcome_sdk.data.remote.errors.ReadabilityError;
import com.telrofen.welcome_sdk.data.remote.errors.ScanClassificationError;
import com.telrofen.welcome_sdk.data.remote.errors.ScanFacesNotFoundServerError;
import com.telrofen.welcome_sdk.data.remote.errors.ScanGlareError;
import com.telrofen.welcome_sdk.data.remote.errors.ScanShadowError;
import com.telrofen.welcome_sdk.data.remote.errors.ScanSharpnessError;
import com.telrofen.welcome_sdk.data.remote.errors.ScanTotalFailure;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.results.DocumentValidationResult;
import com.telrofen.welcome_sdk.results.IdScanResult;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;

import fo.a_2;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import org.json.JSONObject;

import y3.d_2;

public class BaseValidationPresenter extends CameraPresenter implements BaseValidationContract.Presenter {

    // Branch counters shared by all members of this class.
    private static int flowCounter;
    private static int flowIndex;

    private final String tag = BaseValidationPresenter.class.getName();

    /**
     * This holds the active subscriptions started by this presenter.
     */
    private final a_2 disposables = new a_2();

    private final BaseValidationContract.View view;
    private final IncodeWelcomeRepository repository;

    /**
     * Event types are held in the order the validation state changed.
     */
    private ArrayList<String> events;

    private IdCaptureKitAndroid idCaptureKit;

    private DocumentValidationResult documentResult;

    private IdScanResult idScanResult;

    private final ap.b_2<IdScanResult> frontIdScanBus = IncodeWelcome.getInstance().getFrontIdScanBus();
    private ValidationPhase phase;
    private final ap.b_2<d_2<Bitmap, File>> imageSubject = new ap.b_2<>();
    private IdScan.IdType idType;
    private ValidationState lastState;
    /**
     * retryCount is compared against maxRetries to decide when a scan is given up for manual
     * check.
     */
    private int retryCount, maxRetries;

    private final boolean idCaptureKitEnabled;

    private float glare;

    /**
     * Volatile, so a result written on one thread is seen as the latest reference by readers on
     * another.
     */
    public volatile IdValidationResult validationResult;

    /**
     * This delay, in milliseconds, is applied before each processed result reaches its consumer.
     */
    private long resultDelayMillis = 750L;

    private boolean handleResult(final Runnable endAutocapture, final IdValidationResult idValidationResult)
            throws Exception {
        updateResult(idValidationResult);
        IdCaptureKitAndroid.Result recogKitResult = idValidationResult.recogKitResult;
        // Glare keeps its previous value when the result carries no recognition-kit output.
        if (recogKitResult != null) {
            glare = recogKitResult.glare;
        }
        // In the document phase, the result and glare are still stored, but the validation state
        // and events are left untouched.
        if (!ValidationPhase.SCAN_DOCUMENT.equals(phase)) {
            ValidationState state = idValidationResult.validationState;
            if (state == null) {
                int i1 = flowCounter + 101;
                flowIndex = i1 % 128;
                if (i1 % 2 != 0) {
                    return true;
                }
                throw null;
            }
            int i1 = flowCounter + 41;
            flowIndex = i1 % 128;
            // An event is added only when the state differs from the last recorded one, so
            // repeated frames in the same state add no duplicate events.
            if (state != lastState) {
                String eventType = EventUtils.validationStateToEvent(state);
                if (eventType != null) {
                    int i3 = flowIndex + 71;
                    flowCounter = i3 % 128;
                    if (i3 % 2 != 0) {
                        lastState = idValidationResult.validationState;
                        events.add(eventType);
                        throw null;
                    }
                    // lastState moves only when the state maps to an event type, so a state with
                    // no event does not hide a later change back to the previous state.
                    lastState = idValidationResult.validationState;
                    events.add(eventType);
                }
            }
            // The state is set and autocapture ended whether or not an event was recorded.
            setValidationState(idValidationResult.validationState);
            endAutocapture.run();
            return false;
        }
        int i1 = flowIndex + 21;
        flowCounter = i1 % 128;
        return false;
    }

    // Maps a failed scan or upload to the hint or state shown to the user.
    private static Object handleError(Object[] args) {
        // The arguments hold the presenter, then the error being handled.
        BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
        Throwable t = (Throwable) args[1];
        int i3 = 772 - Color.green(0);
        int i4 = KeyEvent.keyCodeFromString("") + 22;
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        char c = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1);
        Object[] os1 = new Object[1];
        decodeString(i3, i4, c, os1);
        String message = ((String) os1[0]).intern();
        Object[] os2 = new Object[0];
        eu.a_2.a.e(t, message, os2);
        // Each branch returns, so only the first matching error type is handled. Any type not
        // listed, other than a lost connection, gets the generic message -1.
        if (t instanceof ScanGlareError) {
            int i5 = flowCounter + 23;
            flowIndex = i5 % 128;
            presenter.showMessage(3);
            return null;
        }
        if (t instanceof ScanSharpnessError) {
            presenter.showMessage(4);
            return null;
        }
        if (t instanceof ScanShadowError) {
            presenter.showMessage(5);
            return null;
        }
        if (t instanceof ReadabilityError) {
            presenter.showMessage(8);
            return null;
        }
        if (t instanceof IdTypeUnacceptableError) {
            int i5 = flowIndex + 61;
            flowCounter = i5 % 128;
            if (i5 % 2 != 0) {
                presenter.showMessage(77);
                return null;
            }
            presenter.showMessage(11);
            return null;
        }
        if (t instanceof ScanClassificationError) {
            int i5 = flowIndex + 115;
            flowCounter = i5 % 128;
            ScanClassificationError scanClassificationError = (ScanClassificationError) t;
            // The hint depends on which ID class the classifier expected; any other type shows no
            // message.
            if (scanClassificationError.getTypeOfId().equals(TypeOfID.PRIMARY_ID)) {
                presenter.showMessage(1);
                return null;
            }
            if (scanClassificationError.getTypeOfId().equals(TypeOfID.SECONDARY_ID)) {
                presenter.showMessage(6);
                return null;
            }
            if (scanClassificationError.getTypeOfId().equals(TypeOfID.TERTIARY_ID)) {
                presenter.showMessage(7);
            }
            return null;
        }
        if (t instanceof zt.l_2) {
            zt.l_2 responseError = (zt.l_2) t;
            // Only a 400 response body is parsed; code 4019 in it picks a specific hint. A body
            // that fails to parse is logged and falls through to the generic message.
            if (responseError.a == 400) {
                try {
                    JSONObject json = new JSONObject(responseError.b.c.string());
                    int i5 = View.combineMeasuredStates(0, 0) + 794;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int i6 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 5;
                    char c1 = (char) ((android.os.Process.myTid() >> 22) + 30005);
                    Object[] os3 = new Object[1];
                    decodeString(i5, i6, c1, os3);
                    if (json.optInt(((String) os3[0]).intern()) != 4019) {
                        presenter.showMessage(-1);
                        return null;
                    }
                    int i7 = flowIndex + 75;
                    flowCounter = i7 % 128;
                    if (i7 % 2 == 0) {
                        presenter.showMessage(2);
                        return null;
                    }
                    presenter.showMessage(3);
                    return null;
                } catch (Exception e) {
                    int i5 = TextUtils.indexOf("", "") + 800;
                    int i6 = 20 - KeyEvent.normalizeMetaState(0);
                    char c1 = (char) (Color.rgb(0, 0, 0) + 16821883);
                    Object[] os3 = new Object[1];
                    decodeString(i5, i6, c1, os3);
                    String errorMessage = ((String) os3[0]).intern();
                    Object[] os4 = new Object[0];
                    eu.a_2.a.e(e, errorMessage, os4);
                }
            }
            presenter.showMessage(-1);
            return null;
        }
        if (t instanceof ScanTotalFailure) {
            int i5 = flowIndex + 79;
            flowCounter = i5 % 128;
            // The failure's scan status is copied into the result before the phase-specific
            // total-failure state is set. Any other phase sets no state.
            presenter.idScanResult.scanStatus = ((ScanTotalFailure) t).getScanStatus();
            switch (presenter.phase) {
                case SCAN_ID_FRONT:
                    presenter.setValidationState(ValidationState.ID_FRONT_VALIDATION_TOTAL_FAILURE);
                    return null;
                case SCAN_ID_BACK:
                    presenter.setValidationState(ValidationState.ID_BACK_VALIDATION_TOTAL_FAILURE);
                    return null;
                case SCAN_DOCUMENT:
                    presenter.setValidationState(ValidationState.DOCUMENT_VALIDATION_TOTAL_FAILURE);
                    break;
                case SCAN_PASSPORT:
                    presenter.setValidationState(ValidationState.PASSPORT_VALIDATION_TOTAL_FAILURE);
                    return null;
                default:
                    break;
            }
            int i7 = flowIndex + 7;
            flowCounter = i7 % 128;
            if (i7 % 2 == 0) {
                return null;
            }
            throw null;
        }
        // A lost connection shows the no-network snackbar instead of a scan hint.
        if (!(t instanceof NoConnectivityException)) {
            presenter.showMessage(-1);
            return null;
        }
        int i5 = flowCounter + 7;
        flowIndex = i5 % 128;
        if (i5 % 2 == 0) {
            presenter.view.showNoNetworkSnackbar();
            int i6 = 76 / 0;
            return null;
        }
        presenter.view.showNoNetworkSnackbar();
        return null;
    }

    private static Object validateBitmap(Object[] args) {
        try {
            BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
            Bitmap bitmap = (Bitmap) args[1];
            int i2 = flowIndex + 33;
            flowCounter = i2 % 128;
            IdValidationResult idValidationResult = presenter.getIdValidationResult(bitmap, true);
            int i3 = flowCounter + 125;
            flowIndex = i3 % 128;
            if (i3 % 2 != 0) {
                return idValidationResult;
            }
            throw null;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    // Stores the captured image file in the result that belongs to the current phase.
    private static Object applyImageFile(Object[] args) {
        BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
        File file = (File) args[1];
        int i2 = flowCounter + 59;
        flowIndex = i2 % 128;
        switch (presenter.phase) {
            case SCAN_ID_FRONT:
            case SCAN_ID_BACK:
            case SCAN_PASSPORT:
                // For ID and passport phases, both the base64 image and the file path are stored;
                // the document phase keeps only the path.
                presenter.idScanResult.idImageBase64 = BitmapUtils.getBase64FromBitmap(BitmapUtils.getBitmapFromFile(file));
                presenter.idScanResult.idImagePath = file.getPath();
                return null;
            case SCAN_DOCUMENT: {
                presenter.documentResult.documentPath = file.getPath();
                int i4 = flowCounter + 69;
                flowIndex = i4 % 128;
                if (i4 % 2 != 0) {
                    return null;
                }
                int i5 = 22 / 0;
                return null;
            }
            // A phase with no result slot is logged, and the file is dropped.
            default: {
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int i4 = 820 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                float complexToFloat = TypedValue.complexToFloat(0);
                int i5 = 24 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                char c = (char) (50141 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                Object[] os1 = new Object[1];
                decodeString(i4, i5, c, os1);
                String message = ((String) os1[0]).intern();
                Object[] os2 = new Object[0];
                eu.a_2.a.e(message, os2);
                return null;
            }
        }
    }

    private Object finishValidation(Runnable endAutocapture, IdValidationResult result) throws Exception {
        int i1 = flowCounter + 15;
        flowIndex = i1 % 128;
        if (i1 % 2 != 0) {
            dispatch(new Object[]{this}, 1023836239, -1023836235, System.identityHashCode(this));
            endAutocapture.run();
            return result;
        }
        dispatch(new Object[]{this}, 1023836239, -1023836235, System.identityHashCode(this));
        endAutocapture.run();
        throw null;
    }

    // Counts retries and, once they run out, marks the ID for manual check.
    private static Object handleSubscriptionError(Object[] args) {
        BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
        Throwable e = (Throwable) args[1];
        int i2 = flowCounter + 107;
        flowIndex = i2 % 128;
        if (i2 % 2 != 0) {
            // The retry count grows only while the device is online, so failures while offline
            // never use up retries.
            if (ConnectivityInterceptor.isConnected(presenter.view.getContext())) {
                presenter.retryCount++;
                int i3 = flowCounter + 13;
                flowIndex = i3 % 128;
            }
            // Once retries reach maxRetries, manual ID check is flagged and a total failure is
            // emitted. Its status is 1 for classification, 3 for glare, 4 for sharpness, or the
            // failure code when faces were not found. Any other cause leaves the status unset.
            if (presenter.retryCount >= presenter.maxRetries) {
                ScanTotalFailure scanTotalFailure = new ScanTotalFailure();
                if (e.getCause() != null) {
                    if (e.getCause() instanceof ScanClassificationError) {
                        scanTotalFailure.setScanStatus(1);
                    } else if (e.getCause() instanceof ScanGlareError) {
                        scanTotalFailure.setScanStatus(3);
                    } else if (e.getCause() instanceof ScanSharpnessError) {
                        int i3 = flowIndex + 31;
                        flowCounter = i3 % 128;
                        scanTotalFailure.setScanStatus(4);
                    }
                } else if (e instanceof ScanFacesNotFoundServerError) {
                    int i3 = flowCounter + 27;
                    flowIndex = i3 % 128;
                    scanTotalFailure.setScanStatus(((ScanFacesNotFoundServerError) e).getFailureCode());
                }
                return presenter.repository.setManualIdCheckNeeded(true)
                        .flatMap(new SdkFunction(1, scanTotalFailure));
            }
            // Below the limit, the error is re-emitted unwrapped to its cause when there is one,
            // so handleError can match the specific scan error type.
            if (e.getCause() != null) {
                return do_.n_2.error(e.getCause());
            }
            return do_.n_2.error(e);
        }
        ConnectivityInterceptor.isConnected(presenter.view.getContext());
        throw null;
    }

    private void processImage(File file) {
        int i1 = flowIndex + 97;
        flowCounter = i1 % 128;
        // The image is validated, passed with the file to the next step, mapped and delayed by
        // resultDelayMillis before delivery. The subscription is held in disposables so it can be
        // cleared with the presenter.
        disposables.a(do_.n_2.fromCallable(new ValidationCallable(this)).subscribeOn(eo.a_2.a()).observeOn(eo.a_2.a())
                .flatMap(new DataFunction(1, this, file)).map(new DataMapper(2, this))
                .delay(resultDelayMillis, TimeUnit.MILLISECONDS, eo.a_2.a())
                .subscribe(new DataConsumer(6, this), new ValidationErrorConsumer(this, 0)));
        int i3 = flowIndex + 83;
        flowCounter = i3 % 128;
        if (i3 % 2 == 0) {
            return;
        }
        throw null;
    }

    private boolean isEnabled() {
        return (Boolean) dispatch(new Object[]{this}, 937718046, -937718031, System.identityHashCode(this));
    }

    private static Object shouldSkipGlareBack(Object[] args) {
        BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
        int i1 = flowCounter + 99;
        flowIndex = i1 % 128;
        if (i1 % 2 != 0) {
            // Glare is skipped only on the back of an ID, and only when the repository allows it.
            if (ValidationPhase.SCAN_ID_BACK.equals(presenter.phase)
                    && presenter.getRepository().isSkipGlareBackId()) {
                return Boolean.TRUE;
            }
            int i2 = flowCounter + 43;
            flowIndex = i2 % 128;
            if (i2 % 2 != 0) {
                return Boolean.FALSE;
            }
            throw null;
        }
        ValidationPhase.SCAN_ID_BACK.equals(presenter.phase);
        throw null;
    }

    // Shows upload progress in the second half of the bar for the matching request.
    private static Object updateUploadProgress(Object[] args) {
        BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
        int expectedId = ((Number) args[1]).intValue();
        ProgressState state = (ProgressState) args[2];
        if (state != null) {
            int counter = flowCounter;
            int i2 = counter + 73;
            flowIndex = i2 % 128;
            if (i2 % 2 == 0) {
                throw null;
            }
            // Progress from other requests is ignored. Upload progress fills the second half of
            // the bar: 0 maps to 50, 40 to 70, 100 to 100.
            if (state.requestId == expectedId) {
                counter += 19;
                flowIndex = counter % 128;
                presenter.view.setUploadProgress(state.progress / 2 + 50);
                int i4 = flowCounter + 81;
                flowIndex = i4 % 128;
            }
        }
        int i2 = flowCounter + 57;
        flowIndex = i2 % 128;
        return null;
    }

    private void onFailure(Throwable t) throws Exception {
        int i1 = flowIndex + 11;
        flowCounter = i1 % 128;
        // The failure is logged before the autocapture UI is hidden.
        eu.a_2.d(t);
        view.hideAutocaptureUI();
        int i3 = flowCounter + 27;
        flowIndex = i3 % 128;
        if (i3 % 2 != 0) {
            return;
        }
        throw null;
    }

    private static void onBooleanResult(Boolean result) throws Exception {
        // ignore
        int i1 = flowCounter + 29;
        flowIndex = i1 % 128;
        if (i1 % 2 != 0) {
            return;
        }
        throw null;
    }

    private void updateProgress(long currentStage, long finalProgress) {
        int i1 = flowIndex + 57;
        flowCounter = i1 % 128;
        BaseValidationContract.View view;
        int progress;
        if (i1 % 2 != 0) {
            int round = Math.round((currentStage - 100.0F) % finalProgress);
            view = this.view;
            progress = round * 5;
        } else {
            // Stage progress fills the first half of the bar: stage 3 of 4 gives 75 percent, shown
            // as 37 after integer halving.
            int round = Math.round(currentStage * 100.0F / finalProgress);
            view = this.view;
            progress = round / 2;
        }
        view.setUploadProgress(progress);
    }
}
