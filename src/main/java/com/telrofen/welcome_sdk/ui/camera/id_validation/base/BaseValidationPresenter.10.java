package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.telrofen.welcome_sdk.commons.httpinterceptors.ConnectivityInterceptor;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.data.ImageType;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.a1_2;
import com.telrofen.welcome_sdk.data.local.TypeOfID;
import com.telrofen.welcome_sdk.data.remote.UploadProgressRequestBody;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetImages;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdScan;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.UploadIdScanRequest;
import com.telrofen.welcome_sdk.data.remote.errors.IdTypeUnacceptableError;
import com.telrofen.welcome_sdk.data.remote.errors.ReadabilityError;
import com.telrofen.welcome_sdk.data.remote.errors.ScanClassificationError;
import com.telrofen.welcome_sdk.data.remote.errors.ScanGlareError;
import com.telrofen.welcome_sdk.data.remote.errors.ScanShadowError;
import com.telrofen.welcome_sdk.data.remote.errors.ScanSharpnessError;
import com.telrofen.welcome_sdk.data.remote.errors.ScanTotalFailure;
import com.telrofen.welcome_sdk.g2_2;
import com.telrofen.welcome_sdk.m0_2;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.results.DocumentValidationResult;
import com.telrofen.welcome_sdk.results.IdScanResult;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;
import com.telrofen.welcome_sdk.v1_2;

import do_.s_2;

import fo.a_2;

import java.io.File;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Presenter for the ID validation camera screens. It checks scan responses, uploads documents and
 * routes upload failures to the view.
 */
public class BaseValidationPresenter extends CameraPresenter implements BaseValidationContract.Presenter {

    // Counters that steer the branch taken at runtime.
    private static int flowState;
    private static int flowCounter;
    private final IncodeWelcomeRepository repository;
    private final boolean skipValidation;
    private final BaseValidationContract.View view;
    private final String className = BaseValidationPresenter.class.getName();

    /**
     * Upload work and preview-frame subscriptions are kept in separate containers so that each can
     * be cleared without cancelling the other.
     */
    private final a_2 uploadDisposables = new a_2();

    private IdScan.IdType idType;
    private int backScanAttemptsUsed;
    private fo.b_2 subscription;
    private DocumentValidationResult documentValidationResult;
    private IdScanResult idScanResult;
    private final a_2 imageDisposables = new a_2();
    private final ap.b_2<Bitmap> previewFrames = new ap.b_2<>();

    /**
     * Volatile, so a result written on one thread is seen by readers on another without extra
     * locking.
     */
    public volatile IdValidationResult validationResult;

    private void handleUploadFailure(Throwable th) throws Exception {
        int i1 = flowCounter + 61;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        int i3 = TextUtils.indexOf("", "") + 1077;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int i4 = 19 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        char c = (char) (2467 - TextUtils.indexOf("", "", 0, 0));
        Object[] decoded = new Object[1];
        decodeString(i3, i4, c, decoded);
        String message = ((String) decoded[0]).intern();
        eu.a_2.a.e(th, message, new Object[0]);
        // When offline, only the no-network message is shown and no delayed handling is scheduled.
        if (!ConnectivityInterceptor.isConnected(view.getContext())) {
            view.showNoNetworkMessage();
            int i5 = flowState + 87;
            flowCounter = i5 % 128;
            if (i5 % 2 == 0) {
                return;
            }
            throw null;
        }
        a_2 disposables = uploadDisposables;
        // When online, the failure is passed to v1_2 after a 500 ms delay. The timer's observer is
        // held in uploadDisposables, so clearing that container cancels a pending delayed call.
        do_.w_2 timer = do_.w_2.l(500L, TimeUnit.MILLISECONDS, eo.a_2.a());
        v1_2 onTimer = new v1_2(1, this, th);
        m0_2 onTimerError = new m0_2(5);
        lo.j_2 observer = new lo.j_2<>(onTimer, onTimerError);
        timer.a(observer);
        disposables.a(observer);
    }

    private void handleError(Throwable th) throws Exception {
        invoke(new Object[]{this, th}, 1010888885, -1010888874, System.identityHashCode(this));
    }

    private static s_2 failWith(ScanTotalFailure scanTotalFailure, ResponseSuccess responseSuccess) throws Exception {
        int i2 = flowState + 107;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        // The failure is returned as an error stream instead of being thrown, so it reaches
        // subscribers through the normal error path.
        do_.n_2 failure = do_.n_2.error(scanTotalFailure);
        int i4 = flowState + 13;
        flowCounter = i4 % 128;
        int i5 = i4 % 2;
        return failure;
    }

    private void validateScan(ResponseIdScan responseIdScan) throws Exception {
        invoke(new Object[]{this, responseIdScan}, -735538331, 735538333, System.identityHashCode(this));
        if (responseIdScan.isClassified()) {
            if (!((Boolean) ResponseIdScan.invoke(new Object[]{responseIdScan}, -736885088, 736885089,
                    System.identityHashCode(responseIdScan))).booleanValue()) {
                int i3 = flowState + 41;
                flowCounter = i3 % 128;
                if (i3 % 2 != 0
                        ? ((Integer) ResponseIdScan.invoke(new Object[]{responseIdScan}, -380923722, 380923722,
                        System.identityHashCode(responseIdScan))).intValue() < 75
                        : ((Integer) ResponseIdScan.invoke(new Object[]{responseIdScan}, -380923722, 380923722,
                        System.identityHashCode(responseIdScan))).intValue() < 20) {
                    throw vo.g_2.d(new ScanGlareError());
                }
            }
            // The quality checks run in a fixed order: glare, sharpness, shadow, then readability.
            // Only the first failing check is reported, so a blurry scan that also has glare
            // surfaces as the glare error.
            if (responseIdScan.getSharpness() < 20) {
                throw vo.g_2.d(new ScanSharpnessError());
            }
            // A shadow score of exactly 1.0 still passes; only values above it fail.
            if (responseIdScan.shadow > 1.0) {
                throw vo.g_2.d(new ScanShadowError());
            }
            if (!responseIdScan.isReadable()) {
                throw vo.g_2.d(new ReadabilityError());
            }
            // This is reached only when every quality check passed, so the counter never counts
            // rejected scans.
            backScanAttemptsUsed++;
            int i4 = flowCounter + 65;
            flowState = i4 % 128;
            if (i4 % 2 == 0) {
                int i5 = 74 / 0;
            }
            return;
        }
        // An unclassified scan never returns normally. A null type name skips the acceptability
        // match and goes straight to the classification error.
        int i6 = flowCounter + 11;
        flowState = i6 % 128;
        if (i6 % 2 != 0) {
            String typeName = responseIdScan.getTypeName();
            if (typeName != null) {
                long uptimeMillis = SystemClock.uptimeMillis();
                int i7 = 1058 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int i8 = 20 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                char c = (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 36447);
                Object[] decoded = new Object[1];
                decodeString(i7, i8, c, decoded);
                // The match ignores case, so a type name in any case is rejected as unacceptable
                // rather than as unclassified.
                if (typeName.equalsIgnoreCase(((String) decoded[0]).intern())) {
                    throw vo.g_2.d(new IdTypeUnacceptableError());
                }
            }
            throw vo.g_2.d(new ScanClassificationError(TypeOfID.UNCLASSIFIED));
        }
        responseIdScan.getTypeName();
        throw null;
    }

    private Boolean submitScan(ResponseIdScan responseIdScan) throws Exception {
        int i2 = flowCounter + 65;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        // The success event is sent before the response is handled, so it is recorded even if that
        // handling throws.
        EventUtils.sendEvent(getRepository(), Event.BACK_ID_UPLOAD_SUCCEEDED, Modules.ID, screenName());
        invoke(new Object[]{this, responseIdScan}, -735538331, 735538333, System.identityHashCode(this));
        Boolean bool = Boolean.TRUE;
        int i4 = flowState + 91;
        flowCounter = i4 % 128;
        if (i4 % 2 == 0) {
            return bool;
        }
        throw null;
    }

    private static Object bindImageStream(Object[] p15) {
        BaseValidationPresenter presenter = (BaseValidationPresenter) p15[0];
        int i2 = flowState + 63;
        flowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            a_2 disposables = presenter.imageDisposables;
            // Frames are subscribed on zo.a_2.c and delivered on eo.a_2.a(). The subscription is
            // kept in imageDisposables so that clearing that container stops delivery.
            do_.n_2 frames = presenter.previewFrames.subscribeOn(zo.a_2.c).observeOn(eo.a_2.a());
            BaseValidationContract.View view = presenter.view;
            // Fails immediately on a null view, before any frame subscription is created.
            Objects.requireNonNull(view);
            disposables.a(frames.subscribe(new com.airbnb.lottie.d_2(6, view), new rb.s_2(4)));
        } else {
            a_2 disposables = presenter.imageDisposables;
            do_.n_2 frames = presenter.previewFrames.subscribeOn(zo.a_2.c).observeOn(eo.a_2.a());
            BaseValidationContract.View view = presenter.view;
            Objects.requireNonNull(view);
            disposables.a(frames.subscribe(new com.telrofen.welcome_sdk.data.a_2(3, view), new l0.s_2(3)));
            int i3 = 22 / 0;
        }
        int i4 = flowState + 57;
        flowCounter = i4 % 128;
        int i5 = i4 % 2;
        return null;
    }

    private do_.n_2<Boolean> uploadDocument(DocumentType documentType, File file, UploadProgressRequestBody.UploadProgressListener uploadProgressListener, int i2) {
        int i3 = flowCounter + 53;
        flowState = i3 % 128;
        int i4 = i3 % 2;
        // The path is recorded before the upload starts, so it stays set even when the upload
        // fails.
        documentValidationResult.documentPath = file.getPath();
        do_.n_2<ResponseSuccess> upload = repository.sendDocumentScan(documentType, file, getSessionToken(), uploadProgressListener, i2);
        do_.v_2 io = zo.a_2.c;
        // The response is flat-mapped together with the document type, and errors are redirected
        // through a1_2. Upload work runs on zo.a_2.c, and the final Boolean is observed on
        // eo.a_2.a().
        do_.n_2 observeOn = upload.observeOn(io).flatMap(new g2_2(2, this, documentType)).onErrorResumeNext(new a1_2(1, this))
                .subscribeOn(io).observeOn(eo.a_2.a());
        int i5 = flowState + 1;
        flowCounter = i5 % 128;
        int i6 = i5 % 2;
        return observeOn;
    }

    private static Object saveCroppedFace(Object[] p13) {
        BaseValidationPresenter baseValidationPresenter = (BaseValidationPresenter) p13[0];
        UploadIdScanRequest uploadIdScanRequest = (UploadIdScanRequest) p13[1];
        ResponseGetImages responseGetImages = (ResponseGetImages) p13[2];
        int i2 = flowCounter + 27;
        flowState = i2 % 128;
        Boolean bool;
        if (i2 % 2 != 0) {
            // The cropped face image is saved under the request's scan id, and the returned path
            // is stored on idScanResult, which must already be non-null.
            baseValidationPresenter.idScanResult.croppedFacePath = baseValidationPresenter.repository.saveFaceCrop(responseGetImages.getImage(ImageType.croppedIDFace), uploadIdScanRequest.scanId);
            bool = Boolean.TRUE;
        } else {
            baseValidationPresenter.idScanResult.croppedFacePath = baseValidationPresenter.repository.saveFaceCrop(responseGetImages.getImage(ImageType.croppedIDFace), uploadIdScanRequest.scanId);
            bool = Boolean.TRUE;
            int i3 = 66 / 0;
        }
        int i4 = flowCounter + 99;
        flowState = i4 % 128;
        int i5 = i4 % 2;
        return bool;
    }

    private void onFrameTick(Long l) throws Exception {
        int i2 = flowState + 23;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        refreshState();
        int i4 = flowState + 53;
        flowCounter = i4 % 128;
        if (i4 % 2 == 0) {
            return;
        }
        throw null;
    }
}
