/*
 * Serves as the data layer of the onboarding flow. Session values (token, interview id and code,
 * OCR fields, ID scan results, flags and the images directory) are read and written through a
 * LocalDataSource, and server requests are built as RxJava Observable or Single streams through a
 * RemoteDataSource. Most requests carry the stored token from getToken(). When
 * hasInterviewWithoutToken() reports an interview id with no token, the request is instead chained
 * after resumeOnboarding(), which asks the server to start the interview again and hands its
 * answer to a consumer bound to this repository before the follow-up step runs. Those follow-up
 * steps are reached through many static wrappers and through dispatch(Object[], int, int, int),
 * whose case number is the sum of its second and third arguments, and a checked exception inside a
 * step leaves unchanged through rethrow$.
 */
package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.commons.VideoRecordingStatus;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.UploadProgressRequestBody;
import com.telrofen.welcome_sdk.data.remote.beans.OtpCommunicationChannel;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseApproveCustomer;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseCompareId;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetImages;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdSummary;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseVerifyFace;
import com.telrofen.welcome_sdk.data.remote.beans.UploadIdScanRequest;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.results.IdProcessResult;

import io.reactivex.SingleSource;

import java.io.File;
import java.util.List;
import java.util.Map;
import androidx.core.util.Pair;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function0;
import okhttp3.ResponseBody;
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddCurp;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddCurpV2;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddNOM151Archive;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddToQueue;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseCreateSession;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFinished;
import com.telrofen.welcome_sdk.data.remote.beans.ResponsePaymentProofInfo;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFlowConfiguration;
import com.telrofen.welcome_sdk.modules.FaceMatch;
import com.telrofen.welcome_sdk.ui.ekyb.EKYBForm;
import com.telrofen.welcome_sdk.ui.ekyc.EKYCForm;
import com.telrofen.welcome_sdk.ui.global_watchlist.GlobalWatchlistModel;
import com.telrofen.welcome_sdk.ui.id_info.IdInfoModel;
import kotlin.jvm.functions.Function2;
import android.text.TextUtils;
import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAttachFlow;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseConsent;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDecryptedData;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFetchAllFlows;
import com.telrofen.welcome_sdk.results.NfcScanResult;
import android.graphics.Color;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import com.telrofen.welcome_sdk.StringConcat;
import com.telrofen.welcome_sdk.data.local.FaceInfo;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEventReport;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseExternalScreenGenerateUploadUrl;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceTemplate;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSignature;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.results.IdScanResult;
import android.text.AndroidCharacter;
import com.telrofen.welcome_sdk.CommonConfig;
import com.telrofen.welcome_sdk.StringUtils2;
import com.telrofen.welcome_sdk.analytics.data.InterviewEvent;
import com.telrofen.welcome_sdk.analytics.data.InterviewEventKt;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.commons.utils.SecurityUtils;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseInitFaceAuth;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseWorkflowNode;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.results.EventResult;
import java.util.HashMap;
import android.graphics.Bitmap;
import android.util.Base64;
import com.telrofen.welcome_sdk.SessionConfig;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAntifraud;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEKYB;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEKYC;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGovernmentValidation;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMedicalDoc;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseProcessFace;
import consumers.OnboardingStartConsumer;
import java.util.Objects;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDeviceFingerprint;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGeolocation;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdScan;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseInterviewEventsSingle;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;
import com.telrofen.welcome_sdk.WelcomeTaskDispatcher;
import callbacks.SessionHandler;
import mappers.RecordingStopMapper;
import kotlin.Unit;
import android.media.AudioTrack;
import com.telrofen.welcome_sdk.BlockCipherState;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.OnboardingTaskMapper;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseValidateRfc;
import java.lang.reflect.Method;
import timber.log.Timber;
import android.widget.ExpandableListView;
import com.telrofen.welcome_sdk.StringDecodeState;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.ApplyFunction;
import com.telrofen.welcome_sdk.DispatchingCallback2;
import com.telrofen.welcome_sdk.data.remote.beans.AddResult;
import com.telrofen.welcome_sdk.ui.camera.id_validation.helper.IdScanResultHelperKt;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.AudioVideoUtils;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFinishOnboarding;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseResults;
import java.util.concurrent.TimeUnit;
import org.json.JSONObject;
import retrofit2.HttpException;
import android.annotation.SuppressLint;
import com.telrofen.welcome_sdk.TokenFunction;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFeatureConfig;
import java.util.Iterator;

/**
 * The in-memory fields below, such as the opt-in values, the NFC attempt count, the OCR edit count
 * and the streaming flags, belong to this one object; only values written through localDataSource
 * are kept outside it.
 */
@ApplicationScope
public class IncodeWelcomeRepository {

    /**
     * Public limit of 7. checkFinished compares finishedCount against the literals 7 and 8 rather
     * than this constant, so editing this value alone does not move that check.
     */
    public static final int RESULTS_POLL_MAX_COUNT = 7;

    /**
     * currentStateIndex and nextStateIndex are stepped by decryptString, and stateNext and
     * stateCurrent by the session and dispatch helpers. Each update stores a sum modulo 128, so
     * the values stay in 0..127, and the branch tests read only their parity.
     */
    private static int currentStateIndex;
    private static int nextStateIndex;
    private static int stateNext;
    private static int stateCurrent;
    private static int[] cipherKeys;
    private static char xorMask;
    private static char[] charKeys;

    private int pendingCount;
    private boolean flagged;
    private String cachedToken;
    private ScreenName currentScreen;
    private boolean active;
    private boolean isVerified;
    private int retryCount;
    private boolean idCaptureActive;
    private Modules currentModule;
    private boolean skipPhase;
    private final boolean sentOnce;
    private int sessionVersion;
    private boolean approved;
    /**
     * Both sources are final and are set once by the constructor, which also copies them into
     * localSource and remoteSource. Later methods use either name for the same two objects.
     */
    private final LocalDataSource localDataSource;
    private final RemoteDataSource remoteDataSource;

    static {
        // init() sets encodedBytes and keyOffset, which decodeBytes and decodeString read, before
        // the counters below are seeded to 0 and 1.
        init();
        currentStateIndex = 0;
        nextStateIndex = 1;
        stateNext = 0;
        stateCurrent = 1;
        cipherKeys = new int[]{-2050547309, -748501560, 33311785, 589507231, 674706310, 2103677674, 32957810,
                -260538799, 1701248525, 2010371559, -217537211, -1549509001, 318373035, 1001350102, 674372966,
                1068434272, -106142938, 1668959547};
        xorMask = '\uf35e';
        charKeys = new char[]{'\uc6a5', '\uc6ac', '\uc6ae', '\uc6aa', '\uc55f', '\uc6a6', '\uc69d', '\uc6a3',
                '\uc6b4', '\uc558', '\uc6b6', '\uc68c', '\uc687', '\uc6b7', '\uc6e2', '\uc551', '\uc55a', '\uc6ed',
                '\uc6b0', '\uc55b', '\uc6b5', '\uc6ab', '\uc55d', '\uc6a7', '\uc559', '\uc6b2', '\uc6a1', '\uc550',
                '\uc6a9', '\uc6a4', '\uc6ad', '\uc55c', '\uc6af', '\uc55e', '\uc6a0', '\uc6b1'};
    }

    /**
     * Stores each source under two names: localDataSource and localSource point to the same
     * object, as do remoteDataSource and remoteSource, so a change to how one source is chosen has
     * to be made for both names. sessionVersion starts at 1 and approved at false, and sentOnce is
     * final and fixed at false.
     */
    public IncodeWelcomeRepository(LocalDataSource source, RemoteDataSource remoteDataSource) {
        sentOnce = false;
        sessionVersion = 1;
        approved = false;
        localDataSource = source;
        this.remoteDataSource = remoteDataSource;
        localSource = source;
        remoteSource = remoteDataSource;
    }

    /**
     * Static wrappers such as this one let the mapper and consumer objects of the Rx chains reach
     * private steps of this class. A throwable from the step, checked or not, leaves through
     * rethrow$ with its own type, so error handlers downstream see the original exception. This
     * one runs applyStart, the form that clears the whole session before it stores the new start
     * answer.
     */
    public static void callApplyStart(IncodeWelcomeRepository repository, ResponseOnboardingStart start) {
        try {
            repository.applyStart(start);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Case 12 of dispatch, reached from completeWithSuccess and startDispatch with args
     * {repository}. In test, capture-only or delayed mode it makes no request and publishes an
     * empty OCRData on the OCR bus. Otherwise it asks the server to clear the OCR data under the
     * stored token and subscribes at once, with success handled by UpdateOcrConsumer and errors by
     * the logger object built with tag 3.
     */
    private static Object dispatchClearOcr(Object[] args) {
        IncodeWelcomeRepository repository = (IncodeWelcomeRepository) args[0];
        int step = stateCurrent + 39;
        stateNext = step % 128;
        int parity = step % 2;
        // The 0/1 mapping and the != 1 test cancel out, so this branch is taken exactly when
        // shouldClearOcrLocally() is true.
        if ((shouldClearOcrLocally() ? 0 : 1) != 1) {
            int innerStep = stateCurrent + 11;
            stateNext = innerStep % 128;
            if ((innerStep % 2 != 0 ? 74 : 88) != 74) {
                IncodeWelcome.getInstance().getOcrDataBus().onNext(IncodeWelcome.OCRData.createEmpty());
            } else {
                IncodeWelcome.getInstance().getOcrDataBus().onNext(IncodeWelcome.OCRData.createEmpty());
                try {
                    int quotient = 10 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return null;
        }
        repository.remoteDataSource.clearOcrData(repository.getToken(), false)
                .subscribe(new UpdateOcrConsumer(repository, 0), new com.telrofen.welcome_sdk.ui.camera.selfie.OcrClearAndSelfieModeErrorLogger(3));
        return null;
    }

    /**
     * Wraps errorResult: the throwable is logged through Timber at error level and comes back as
     * Observable.error, so the stream fails with the same throwable.
     */
    public static ObservableSource callToErrorSource(Throwable e) {
        try {
            return toErrorSource(e);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Sets each OCR-derived field in local storage back to null: the names, the MRZ names, gender,
     * address, state, city, postal code, street, birth date, issuing country, CURP, document
     * number, expiry, CIC and the four proof-of-address fields. The second-ID fields (full name,
     * document number, birth date, expiry) and the house number are not in this list, so they keep
     * their values through clearSession.
     */
    private void dispatchClearOcr() {
        int step = stateNext + 31;
        stateCurrent = step % 128;
        int parity = step % 2;
        setFullName(null);
        setFirstName(null);
        setMiddleName(null);
        setLastName(null);
        setGivenNameMrz(null);
        setLastNameMrz(null);
        setGender(null);
        setAddress(null);
        setState(null);
        setCity(null);
        setPostalCode(null);
        setStreet(null);
        // The String cast picks the public setBirthDate(String); a bare null would be ambiguous
        // with the private Long overload.
        setBirthDate((String) null);
        setIssuingCountry(null);
        setCurp(null);
        setDocumentNumber(null);
        setExpireAt(null);
        setIdCic(null);
        setPoaState(null);
        setPoaCity(null);
        setPoaPostalCode(null);
        setPoaStreet(null);
        int endStep = stateNext + 27;
        stateCurrent = endStep % 128;
        if ((endStep % 2 == 0 ? 1 : 0) == 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Routes to processWithStart, which is applyFunction: the function is applied to getToken(),
     * the stored token, not to the token inside start.
     */
    public static ObservableSource callProcessWithStart(IncodeWelcomeRepository repository, Function input,
            ResponseOnboardingStart start) {
        try {
            return repository.processWithStart(input, start);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Routes to compareOtpStep, so the OTP comparison runs again through compareOtp, which makes
     * its own resume test.
     */
    public static ObservableSource callSendOtpWithStart(IncodeWelcomeRepository repository, String value,
            OtpCommunicationChannel channel, ResponseOnboardingStart start) {
        try {
            return repository.sendOtpWithStart(value, channel, start);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Runs the action synchronously through invokeOnSubscribe; the Disposable parameter is not
     * passed on to the action.
     */
    public static void callInvokeOnSubscribe(Function0 action, Disposable disposable) {
        try {
            invokeOnSubscribe(action, disposable);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Routes through filterImages to getImages(types, images), which is dispatch case 1,
     * saveImages: the images of the requested types are written as files under the images
     * directory and the same ResponseGetImages is returned.
     */
    public static ResponseGetImages callFilterImages(IncodeWelcomeRepository repository, ImageType[] types,
            ResponseGetImages images) {
        try {
            return repository.filterImages(types, images);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Routes to logThrowable, which is dispatch case 3, handleOcrError: an empty OCRData is
     * published on the OCR bus and the throwable is logged at debug level.
     */
    public static void callLogOverlayError(Throwable e) {
        try {
            logOverlayError(e);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Routes through requestWithValue and resumeWith to dispatch case 13, verifyFaceStep, which
     * calls verifyFace(value); the start answer is not passed further, and verifyFace reads the
     * stored token itself.
     */
    public static ObservableSource callRequestWithValue(IncodeWelcomeRepository repository, String value,
            ResponseOnboardingStart start) {
        try {
            return repository.requestWithValue(value, start);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Routes to processIdResult(IdProcessResult), dispatch case 9, resolveFrontResult: the ID
     * summary is fetched only when no front result is stored and delayed mode is off. The
     * three-argument overload further down skips that test and fetches the summary directly.
     */
    public static ObservableSource callProcessIdResult(IncodeWelcomeRepository repository, IdProcessResult result) {
        try {
            return repository.processIdResult(result);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Routes to resultsFlow(false, start); the flag and the start answer are dropped, and the
     * results request uses the stored token.
     */
    public static ObservableSource callResultsAfterStart(IncodeWelcomeRepository repository, ResponseOnboardingStart start) {
        try {
            return repository.resultsAfterStart(start);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Routes to applyCustomer, which stores the approved customer's token and UUID.
     */
    public static void callOnCustomerApproved(IncodeWelcomeRepository repository, ResponseApproveCustomer customer) {
        try {
            repository.onCustomerApproved(customer);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Routes to storeOnboardingStart: the start answer's token, interview id, interview code and
     * opt-in values overwrite the stored ones without clearing the session first, unlike
     * callApplyStart.
     */
    public static void callSaveStart(IncodeWelcomeRepository repository, ResponseOnboardingStart start) {
        try {
            repository.saveStart(start);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Resets what belongs to the current interview, in this order: token, interview id and code;
     * the in-memory opt-in state and NFC attempt count; the OCR fields; the video recording
     * status; the files in the images directory; the ID types, edit count and glare flag; module
     * and screen; and the customer UUID. The customer token survives, and clearLocalData adds that
     * step.
     */
    private void clearSession() {
        int step = stateNext + 97;
        stateCurrent = step % 128;
        int parity = step % 2;
        setToken(null);
        setInterviewId(null);
        setInterviewCode(null);
        resetState();
        dispatchClearOcr();
        VideoRecordingStatus.reset();
        // File.delete removes a file or an empty directory and reports failure by returning false,
        // which this loop does not check, so a subdirectory with content stays in place.
        File[] files = getImagesDirectory().listFiles();
        int length = files.length;
        // The 97/4 ternary only restates index < length.
        for (int index = 0; (index < length ? 97 : 4) == 97; index++) {
            int loopStep = stateCurrent + 105;
            stateNext = loopStep % 128;
            int loopParity = loopStep % 2;
            files[index].delete();
        }
        resetCaptureState();
        resetFlowState();
        clearUUID();
    }

    /**
     * Routes to uploadSignature, so the signature is sent again through sendSignature, which makes
     * its own resume test.
     */
    public static ObservableSource callUploadFileAfterStart(IncodeWelcomeRepository repository, File file,
            UploadProgressRequestBody.UploadProgressListener listener, ResponseOnboardingStart start) {
        try {
            return repository.uploadFileAfterStart(file, listener, start);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Case 13 of dispatch with args {repository, value, start}. verifyFace(value) reads the stored
     * token itself rather than the token in start, and chooses between a resume and a direct
     * request on its own.
     */
    private static Object verifyFaceStep(Object[] args) {
        int fallback = 0;
        IncodeWelcomeRepository repository = (IncodeWelcomeRepository) args[0];
        String value = (String) args[1];
        ResponseOnboardingStart start = (ResponseOnboardingStart) args[2];
        int step = stateNext + 3;
        stateCurrent = step % 128;
        Observable<ResponseVerifyFace> verification;
        if ((step % 2 == 0 ? 57 : 7) != 7) {
            verification = repository.verifyFace(value);
            try {
                int quotient = 11 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            verification = repository.verifyFace(value);
        }
        int endStep = stateNext + 117;
        stateCurrent = endStep % 128;
        if ((endStep % 2 != 0 ? 1 : fallback) != 0) {
            return verification;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * clearSession runs first because it sets the token, interview id and interview code to null;
     * storing the new values before it would wipe them again. The company name is read through
     * ResponseOnboardingStart.dispatch on the start answer rather than through a getter.
     */
    private void applyStart(ResponseOnboardingStart start) throws Exception {
        int step = stateCurrent + 111;
        stateNext = step % 128;
        if ((step % 2 != 0 ? 0 : 1) == 1) {
            clearSession();
            setToken(start.getToken());
            setInterviewId(start.getInterviewId());
            setInterviewCode(start.getInterviewCode());
            setOptInEnabled(start.isOptInEnabled());
            setOptInCompanyName((String) ResponseOnboardingStart.dispatch(new Object[]{start}, -2023905454, 2023905455,
                    System.identityHashCode(start)));
            return;
        }
        clearSession();
        setToken(start.getToken());
        setInterviewId(start.getInterviewId());
        setInterviewCode(start.getInterviewCode());
        setOptInEnabled(start.isOptInEnabled());
        setOptInCompanyName((String) ResponseOnboardingStart.dispatch(new Object[]{start}, -2023905454, 2023905455,
                System.identityHashCode(start)));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Routes to toCompletable, whose dispatch sum is 0 and so reaches the default branch:
     * delayObservable returns the source delayed by three seconds.
     */
    public static ObservableSource callFromObservable(Observable source) {
        try {
            return fromObservable(source);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Routes through uploadAfterStart and getStartFlow to dispatch case 6, which runs
     * processGovernmentValidation.
     */
    public static ObservableSource callUploadAfterStart(IncodeWelcomeRepository repository, ResponseOnboardingStart start) {
        try {
            return repository.uploadAfterStart(start);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Routes to completeWithSuccess: the OCR clear of dispatch case 12 is started, then the same
     * ResponseSuccess is emitted.
     */
    public static ObservableSource callAfterSuccess(IncodeWelcomeRepository repository, ResponseSuccess success) {
        try {
            return repository.afterSuccess(success);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Same path as callUploadAfterStart: getStartFlow, dispatch case 6, government validation.
     */
    public static ObservableSource callImagesAfterStart(IncodeWelcomeRepository repository, ResponseOnboardingStart start) {
        try {
            return repository.imagesAfterStart(start);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Routes through dispatchForString to dispatch case 2, which calls
     * videoSelfieCompareFrontIdOcr(value).
     */
    public static ObservableSource callSubmitWithValue(IncodeWelcomeRepository repository, String value,
            ResponseOnboardingStart start) {
        try {
            return repository.submitWithValue(value, start);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Routes through sendTokenFlow to dispatch case 7, approveDispatch, which calls approve(value)
     * with the value as its single string argument.
     */
    public static ObservableSource callSendWithValue(IncodeWelcomeRepository repository, String value,
            ResponseOnboardingStart start) {
        try {
            return repository.sendWithValue(value, start);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Builds an androidx Pair of the process result and its summary, with no checks on either
     * value.
     */
    public static Pair callToResultPair(IdProcessResult result, ResponseIdSummary summary) {
        try {
            return pairResult(result, summary);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Routes through completeWithValue to createSession, which asks for a new stream session with
     * the value as its metadata.
     */
    public static SingleSource callCompleteWithValue(IncodeWelcomeRepository repository, String value,
            ResponseOnboardingStart start) {
        try {
            return repository.completeWithValue(value, start);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Routes through summaryAfterStart and finishFlow to dispatch case 4, which sends the
     * unsafe-environment report again.
     */
    public static ObservableSource callSummaryAfterStart(IncodeWelcomeRepository repository, ResponseOnboardingStart start) {
        try {
            return repository.summaryAfterStart(start);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Routes to toFeatureMap: a list of feature configs becomes a map from feature name to
     * boolean, in which a later entry with a repeated name replaces the earlier one.
     */
    public static Map callToMap(List list) {
        try {
            return toMap(list);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Routes to updateOcr: the OCR answer is stored and published on the OCR bus.
     */
    public static void callUpdateOcr(IncodeWelcomeRepository repository, ResponseOCRData data) {
        try {
            repository.updateOcr(data);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Routes through uploadScanFlow to dispatch case 5, sendIdScan, which uploads the request as
     * the back of the ID through sendBackIdScan.
     */
    public static ObservableSource callUploadIdScanAfterStart(IncodeWelcomeRepository repository, UploadIdScanRequest request,
            ResponseOnboardingStart start) {
        try {
            return repository.uploadIdScanAfterStart(request, start);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Same as callInvokeOnSubscribe but through runWithCallback: the action runs at once and the
     * Disposable is not passed on.
     */
    public static void callInvokeCallback(Function0 action, Disposable disposable) {
        try {
            invokeCallback(action, disposable);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Invokes the action on the calling thread; an exception it throws passes out unchanged to the
     * wrapper, which rethrows it as it is.
     */
    private static void invokeOnSubscribe(Function0 action, Disposable disposable) throws Exception {
        int step = stateCurrent + 29;
        stateNext = step % 128;
        int parity = step % 2;
        action.invoke();
        int endStep = stateCurrent + 65;
        stateNext = endStep % 128;
        int endParity = endStep % 2;
    }

    /**
     * Routes to fetchImages, which calls getImages(types): an empty ResponseGetImages in
     * submit-only mode, otherwise the remote images mapped by ImagesLivenessMapper.
     */
    public static ObservableSource callImagesOfTypesAfterStart(IncodeWelcomeRepository repository, ImageType[] types,
            ResponseOnboardingStart start) {
        try {
            return repository.imagesOfTypesAfterStart(types, start);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Routes to approveWithOcr: only the proof-of-address fields of the OCR data are stored, the
     * OCR bus receives the data, and the customer answer passes through unchanged.
     */
    public static ResponseApproveCustomer callWithOcrData(IncodeWelcomeRepository repository,
            ResponseApproveCustomer customer, ResponseOCRData data) {
        try {
            return repository.withOcrData(customer, data);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Routes a call to the handler selected by the mixed key values.
    public static Object dispatch(Object[] args, int selector, int mask, int hash) {
        // The switch value below simplifies to selector + mask with 32-bit wrap. Checking the
        // eight bit combinations of selector, mask and hash, the weighted terms give 0, 1 or 2 per
        // bit, equal to the sum of that bit of selector and mask, and the hash bits cancel. So the
        // hash argument does not change the case; callers pass an identity hash or the current
        // time for it with the same result.
        int selectorAndNotMask = ~(~selector | mask);
        int notMask = ~mask;
        int notHash = ~hash;
        Object result;
        // Example: addFace passes 860086963 and -860086949, whose sum is 14, so case 14,
        // limitTask, runs processWithAdapter on {repository, image, uploader}. toCompletable
        // passes 1674798394 and -1674798394, sum 0, which has no label and reaches defaultTask.
        switch ((~(mask | notHash) | (~(hash | notMask) | selectorAndNotMask)) * 988
                + ((~(selector | notHash) | ~(notMask | selector)) * -1976
                + ((hash | selectorAndNotMask) * 988 + (mask * 989 + selector * -1975)))) {
            case 1:
                result = resultsTask(args);
                break;
            case 2:
                result = uploadTask(args);
                break;
            case 3:
                result = checkTask(args);
                break;
            case 4:
                result = hintTask(args);
                break;
            case 5:
                result = skipTask(args);
                break;
            case 6:
                {
                    // Case 6, from getStartFlow. processGovernmentValidation repeats its own
                    // resume test, reading storage again, so it goes straight to the request if a
                    // token is stored by now; the start answer in args[1] is not passed on.
                    IncodeWelcomeRepository repository = (IncodeWelcomeRepository) args[0];
                    ResponseOnboardingStart start = (ResponseOnboardingStart) args[1];
                    int step = stateNext + 53;
                    stateCurrent = step % 128;
                    int parity = step % 2;
                    result = repository.processGovernmentValidation();
                    int endStep = stateCurrent + 53;
                    stateNext = endStep % 128;
                    int endParity = endStep % 2;
                    break;
                }
            case 7:
                result = captureTask(args);
                break;
            case 8:
                result = storageTask(args);
                break;
            case 9:
                result = indexTask(args);
                break;
            case 10:
                {
                    // Case 10, from sendSessionLink: the string goes to processLaborHistory as its
                    // entity id, with that method's own resume test.
                    IncodeWelcomeRepository repository = (IncodeWelcomeRepository) args[0];
                    String value = (String) args[1];
                    ResponseOnboardingStart start = (ResponseOnboardingStart) args[2];
                    int step = stateCurrent + 105;
                    stateNext = step % 128;
                    int parity = step % 2;
                    result = repository.processLaborHistory(value);
                    int endStep = stateCurrent + 55;
                    stateNext = endStep % 128;
                    int endParity = endStep % 2;
                    break;
                }
            case 11:
                result = stateTask(args);
                break;
            case 12:
                result = dispatchClearOcr(args);
                break;
            case 13:
                result = verifyFaceStep(args);
                break;
            case 14:
                result = limitTask(args);
                break;
            case 15:
                {
                    // Case 15, from sendVerificationStep: compares the video selfie with the front
                    // of the ID; the start answer is not read, and the compare method chooses
                    // between resume and direct request itself.
                    IncodeWelcomeRepository repository = (IncodeWelcomeRepository) args[0];
                    String value = (String) args[1];
                    ResponseOnboardingStart start = (ResponseOnboardingStart) args[2];
                    int step = stateCurrent + 87;
                    stateNext = step % 128;
                    int parity = step % 2;
                    Observable<ResponseCompareId> comparison = repository.videoSelfieCompareFrontId(value);
                    int endStep = stateNext + 3;
                    stateCurrent = endStep % 128;
                    int endParity = endStep % 2;
                    result = comparison;
                    break;
                }
            case 16:
                {
                    // Case 16, from dispatchWithCallback: the value is submitted with the stored
                    // token, and on success a CapturePresenterCallbacks built with tag 3 around
                    // the action receives the answer through doOnSuccess.
                    IncodeWelcomeRepository repository = (IncodeWelcomeRepository) args[0];
                    String value = (String) args[1];
                    Function0 action = (Function0) args[2];
                    ResponseOnboardingStart start = (ResponseOnboardingStart) args[3];
                    int step = stateCurrent + 45;
                    stateNext = step % 128;
                    int parity = step % 2;
                    Single request = repository.remoteDataSource.submitValue(repository.getToken(), value);
                    com.telrofen.welcome_sdk.ui.camera.CapturePresenterCallbacks callback = new com.telrofen.welcome_sdk.ui.camera.CapturePresenterCallbacks(3, action);
                    result = request.doOnSuccess(callback);
                    int endStep = stateCurrent + 111;
                    stateNext = endStep % 128;
                    int endParity = endStep % 2;
                    break;
                }
            // Sums with no case label, such as 0 from toCompletable, reach delayObservable, which
            // reads args[0] as the Observable to delay.
            default:
                result = defaultTask(args);
                break;
        }
        return result;
    }

    /**
     * Routes to uploadWithFlag, which is submitEmail: addEmail(value, flag) runs with its own
     * resume test.
     */
    public static ObservableSource callUploadWithFlag(IncodeWelcomeRepository repository, ResponseOnboardingStart start,
            String value, boolean flag) {
        try {
            return repository.uploadWithFlag(value, flag, start);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Routes through uploadWithValue and compareId to videoSelfieCompareBackId(value).
     */
    public static ObservableSource callUploadWithValue(IncodeWelcomeRepository repository, String value,
            ResponseOnboardingStart start) {
        try {
            return repository.uploadWithValue(value, start);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Routes to applyStartFields: the same five writes as storeOnboardingStart, without clearing
     * the session.
     */
    public static void callNotifyStart(IncodeWelcomeRepository repository, ResponseOnboardingStart start) {
        try {
            repository.notifyStart(start);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Routes through skipAfterStart to manualCorrectionFinished, which asks
     * isManualCorrectionFinished again.
     */
    public static ObservableSource callSkipAfterStart(IncodeWelcomeRepository repository, ResponseOnboardingStart start) {
        try {
            return repository.skipAfterStart(start);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // True when an interview id is present but the token is missing.
    private boolean hasInterviewWithoutToken() {
        // Three outcomes: no interview id gives false, an id with a null token gives true, and an
        // id with a token gives false. Both values are read through localDataSource on each call,
        // so once a token has been stored, later checks give false. shouldResumeOnboarding,
        // needsOnboardingResume, isOnboardingPending, hasSession, isSessionActive and isResumable
        // all return this result.
        if (getInterviewId() == null) {
            int step = stateCurrent + 109;
            stateNext = step % 128;
            int parity = step % 2;
            return false;
        }
        if ((getToken() == null ? 0 : 1) != 1) {
            int step = stateCurrent + 83;
            stateNext = step % 128;
            int parity = step % 2;
            return true;
        }
        int step = stateCurrent + 19;
        stateNext = step % 128;
        int parity = step % 2;
        return false;
    }

    private Modules modules;
    private boolean idCaptured;
    private boolean flagSet;
    private boolean validationSkipped;
    private boolean tokenReady;
    private int checkDigit;
    private int stepIndex;
    private int childIndex;

    private static int stateCounter = 0;
    private static int stateIndex = 0;

    private static byte[] encodedBytes;
    private static int keyOffset;

    // Sets up the static lookup data.
    public static void init() {
        // decodeBytes reads its bytes from this table and decodeString takes a byte count from its
        // length; keyOffset is set to 32 here.
        encodedBytes = new byte[]{};
        keyOffset = 32;
    }

    /**
     * Routes through sendApproval to fetchOcrFlow: the OCR data is requested with the approved
     * customer's own token, not the session token.
     */
    public static ObservableSource approveCustomer(IncodeWelcomeRepository repository, ResponseApproveCustomer responseApproveCustomer) {
        try {
            return repository.sendApproval(responseApproveCustomer);
        } catch (Throwable undeclared_) { throw rethrow(undeclared_); }
    }

    /** Stores the session fields of a start or resume answer (callSaveStart). */
    private void saveStart(ResponseOnboardingStart start) throws Exception {
        storeOnboardingStart(start);
    }

    /** Takes the session fields of a start answer that is announced (callNotifyStart). */
    private void notifyStart(ResponseOnboardingStart start) throws Exception {
        applyStartFields(start);
    }

    /** The customer was approved (callOnCustomerApproved). */
    private void onCustomerApproved(ResponseApproveCustomer customer) throws Exception {
        applyCustomer(customer);
    }

    /** The approval joined with the OCR data fetched for it (callWithOcrData). */
    private ResponseApproveCustomer withOcrData(ResponseApproveCustomer customer, ResponseOCRData data) throws Exception {
        return approveWithOcr(customer, data);
    }

    /**
     * Writes the token, interview id, interview code, opt-in flag and opt-in company name from the
     * start answer, in that order, over what is stored. Nothing is cleared first, so OCR fields
     * and image files from before stay in place.
     */
    private void applyStartFields(ResponseOnboardingStart start) throws Exception{
        int index_ = stateIndex + 107;
        stateCounter = index_ % 128;
        int i = index_ % 2;
        setToken(start.getToken());
        setInterviewId(start.getInterviewId());
        setInterviewCode(start.getInterviewCode());
        setOptInEnabled(start.getOptInEnabled());
        setOptInCompanyName((String) ResponseOnboardingStart.dispatch(new Object[]{start}, -2023905454, 2023905455, System.identityHashCode(start)));
        int _index = stateCounter + 45;
        stateIndex = _index % 128;
        if ((_index % 2 == 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            int i3 = 40 / 0;
            return;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * The same five writes as applyStartFields, reached from saveStart and handleStartResponse;
     * the company name again comes through ResponseOnboardingStart.dispatch.
     */
    private void storeOnboardingStart(ResponseOnboardingStart start) throws Exception {
        int i = stateIndex + 19;
        stateCounter = i % 128;
        if ((i % 2 != 0 ? 5 : 86) != 5) {
            setToken(start.getToken());
            setInterviewId(start.getInterviewId());
            setInterviewCode(start.getInterviewCode());
            setOptInEnabled(start.getOptInEnabled());
            setOptInCompanyName((String) ResponseOnboardingStart.dispatch(new Object[]{start}, -2023905454, 2023905455, System.identityHashCode(start)));
        } else {
            setToken(start.getToken());
            setInterviewId(start.getInterviewId());
            setInterviewCode(start.getInterviewCode());
            setOptInEnabled(start.getOptInEnabled());
            setOptInCompanyName((String) ResponseOnboardingStart.dispatch(new Object[]{start}, -2023905454, 2023905455, System.identityHashCode(start)));
            try {
                int i1 = 61 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        int i1 = stateIndex + 3;
        stateCounter = i1 % 128;
        int i2 = i1 % 2;
    }

    /**
     * The wrapper's (start, str, z) order becomes (z, str, start) for addConsentAfterStart, and
     * addConsentFlow then calls addConsent(z, str), which repeats the resume test.
     */
    public static ObservableSource cancelWithFlag(IncodeWelcomeRepository repository, ResponseOnboardingStart start, String str, boolean z) {
        try {
            return repository.addConsentAfterStart(z, str, start);
        } catch (Throwable undeclared_) { throw rethrow(undeclared_); }
    }

    /**
     * After a resume, the document id is sent again through addDocumentId, which checks for a
     * stored token once more.
     */
    private ObservableSource checkChild(String str, ResponseOnboardingStart responseOnboardingStart) throws Exception{
        int i = stateIndex + 23;
        stateCounter = i % 128;
        if ((i % 2 != 0 ? '`' : ':') == ':') {
            return this.addDocumentId(str);
        }
        this.addDocumentId(str);
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * After a resume, the name is sent again through addName, which makes its own resume test.
     */
    private ObservableSource skipPhaseForId(String str, ResponseOnboardingStart responseOnboardingStart) throws Exception{
        int i = stateIndex + 53;
        stateCounter = i % 128;
        if ((i % 2 == 0 ? '\\' : (char) 19) == '\\') {
            return this.addName(str);
        }
        this.addName(str);
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * After a resume, the metadata is sent again through the stream-session creation method, which
     * returns a Single and repeats the resume test.
     */
    private SingleSource createSession(String str, ResponseOnboardingStart responseOnboardingStart) throws Exception{
        int i = stateIndex + 23;
        stateCounter = i % 128;
        int i2 = i % 2;
        Single<ResponseCreateSession> session = this.createOpenTokSession(str);
        int index_ = stateIndex + 117;
        stateCounter = index_ % 128;
        int i3 = index_ % 2;
        return session;
    }

    /**
     * Requests the payment proof info with the stored token; the start answer is not read.
     */
    private ObservableSource loadPaymentProof(ResponseOnboardingStart start) throws Exception {
        int index_ = stateIndex + 113;
        stateCounter = index_ % 128;
        int i = index_ % 2;
        Observable<ResponsePaymentProofInfo> paymentProofInfo = getPaymentProofInfo();
        int index_2 = stateCounter + 61;
        stateIndex = index_2 % 128;
        if (index_2 % 2 != 0) {
            return paymentProofInfo;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Passes model, flag and token as compareIdInfo(model, z, s), which calls
     * remoteDataSource.addOcrData(s, model, z), so the token comes first in the remote call.
     */
    public static Observable callSendIdInfo(IncodeWelcomeRepository repository, IdInfoModel model, boolean z, String s) {
        try {
            return repository.compareIdInfo(model, z, s);
        } catch (Throwable undeclared_) { throw rethrow(undeclared_); }
    }

    /**
     * Routes to the private processWithCallback(String, Function0, start), that is
     * dispatchWithCallback, dispatch case 16.
     */
    public static SingleSource callProcessWithCallback(IncodeWelcomeRepository repository, String s, Function0 callback, ResponseOnboardingStart start) {
        try {
            return repository.processWithCallback(s, callback, start);
        } catch (Throwable undeclared_) { throw rethrow(undeclared_); }
    }

    /**
     * Routes to zoomedFrameFlow, which calls sendZoomedFrame(s, s1) with the two strings as
     * document type and side.
     */
    public static ObservableSource callSubmitTwoStrings(IncodeWelcomeRepository repository, String s, String s1, ResponseOnboardingStart start) {
        try {
            return repository.submitTwoStrings(s, s1, start);
        } catch (Throwable undeclared_) { throw rethrow(undeclared_); }
    }

    /**
     * Routes to getIdScanResult: remoteDataSource.uploadIdScan(s, request), with the string as
     * first argument and an error-resume function applied to the result.
     */
    public static Observable callUploadIdScan(IncodeWelcomeRepository repository, UploadIdScanRequest request, String s) {
        try {
            return repository.uploadIdScan(request, s);
        } catch (Throwable undeclared_) { throw rethrow(undeclared_); }
    }

    /**
     * Routes to antifraudFlow, which calls processAntifraud with its own resume test.
     */
    public static ObservableSource callDispatchOnboardingStart(IncodeWelcomeRepository repository, ResponseOnboardingStart start) {
        try {
            return repository.dispatchOnboardingStart(start);
        } catch (Throwable undeclared_) { throw rethrow(undeclared_); }
    }

    /**
     * Routes to sendGeolocationFlow, which calls sendGeolocation with the two coordinates and the
     * nine strings in the same order.
     */
    public static ObservableSource callSubmitAddressData(IncodeWelcomeRepository repository, double d, double d1, String s, String s1, String s2,
            String s3, String s4, String s5, String s6, String s7, String s8, ResponseOnboardingStart start) {
        try {
            return repository.submitAddressData(d, d1, s, s1, s2, s3, s4, s5, s6, s7, s8, start);
        } catch (Throwable undeclared_) { throw rethrow(undeclared_); }
    }

    /**
     * Routes to submitEkyb, which sends the form with the given token through
     * RemoteDataSource.dispatchRequest; there is no resume test on this path.
     */
    public static Observable callSubmitEkybForm(IncodeWelcomeRepository repository, EKYBForm form, String s) {
        try {
            return repository.submitEkybForm(form, s);
        } catch (Throwable undeclared_) { throw rethrow(undeclared_); }
    }

    /**
     * Same path as callCheckChild: addDocumentId(s).
     */
    public static ObservableSource callHandleStringStep(IncodeWelcomeRepository repository, String s, ResponseOnboardingStart start) {
        try {
            return repository.handleStringStep(s, start);
        } catch (Throwable undeclared_) { throw rethrow(undeclared_); }
    }

    /**
     * Routes through callbackFlow to dispatch case 11, processWithCallback(Object[]), with the
     * array {s, uploader, s1}: s fills the content slot and s1 the token slot.
     */
    public static Observable callUploadWithSession(String s, Function2 uploader, String s1) {
        try {
            return uploadWithSession(s, uploader, s1);
        } catch (Throwable undeclared_) { throw rethrow(undeclared_); }
    }

    /**
     * Routes to uploadEkycForm, which calls sendEkycForm(s, form) with the string as token.
     */
    public static Observable callSubmitEkycForm(IncodeWelcomeRepository repository, EKYCForm form, String s) {
        try {
            return repository.submitEkycForm(form, s);
        } catch (Throwable undeclared_) { throw rethrow(undeclared_); }
    }

    /**
     * Clears both stored ID types and the OCR edit count; no request is made.
     */
    public static void callSkipCurrentValidationPhase(IncodeWelcomeRepository repository) {
        try {
            repository.skipCurrentValidationPhase();
        } catch (Throwable undeclared_) { throw rethrow(undeclared_); }
    }

    /**
     * Routes through handleStringResult to skipPhaseForId, that is addName(s).
     */
    public static ObservableSource callHandleStringResult(IncodeWelcomeRepository repository, String s, ResponseOnboardingStart start) {
        try {
            return repository.handleStringResult(s, start);
        } catch (Throwable undeclared_) { throw rethrow(undeclared_); }
    }

    /**
     * Routes to checkChild, that is addDocumentId(s).
     */
    public static ObservableSource callCheckChild(IncodeWelcomeRepository repository, String s, ResponseOnboardingStart start) {
        try {
            return repository.checkChild(s, start);
        } catch (Throwable undeclared_) { throw rethrow(undeclared_); }
    }

    /**
     * Unlike the two-argument overload, this goes straight to fetchIdSummary without checking for
     * a stored front result or delayed mode.
     */
    public static ObservableSource callProcessIdResult(IncodeWelcomeRepository repository, IdProcessResult result, ResponseOnboardingStart start) {
        try {
            return repository.fetchIdSummary(result);
        } catch (Throwable undeclared_) { throw rethrow(undeclared_); }
    }

    /**
     * Routes to isFinished: true when the answer is completed, otherwise decided by finishedState.
     */
    public static boolean callIsOnboardingFinished(IncodeWelcomeRepository repository, ResponseFinished finished) {
        try {
            return repository.isOnboardingFinished(finished);
        } catch (Throwable undeclared_) { throw rethrow(undeclared_); }
    }

    /**
     * Routes to sendOtpStep, which calls sendOtp(channel) with its own resume test.
     */
    public static ObservableSource callSendOtpAfterStart(IncodeWelcomeRepository repository, OtpCommunicationChannel channel,
            ResponseOnboardingStart start) {
        try {
            return repository.sendOtpAfterStart(channel, start);
        } catch (Throwable undeclared_) { throw rethrow(undeclared_); }
    }

    public static ObservableSource callSkipPhaseForId(IncodeWelcomeRepository repository, String s, ResponseOnboardingStart start) {
        try {
            return repository.skipPhaseForId(s, start);
        } catch (Throwable undeclared_) { throw rethrow(undeclared_); }
    }

    /**
     * Routes to checkFinished, which counts calls in finishedCount and can give true after seven
     * or eight polls even for an unfinished answer.
     */
    public static boolean callIsFinishResponseValid(IncodeWelcomeRepository repository, ResponseFinished finished) {
        try {
            return repository.isFinishResponseValid(finished);
        } catch (Throwable undeclared_) { throw rethrow(undeclared_); }
    }

    /**
     * Routes to mergeIdSummary, which may persist front and back scan results built from the
     * summary.
     */
    public static Pair callMapIdSummaryPair(IncodeWelcomeRepository repository, Pair pair) {
        try {
            return repository.mapIdSummaryPair(pair);
        } catch (Throwable undeclared_) { throw rethrow(undeclared_); }
    }

    /**
     * Routes to mapError: a 400 answer carrying code 4019 becomes a dedicated error; other errors
     * are replaced by their cause when they have one.
     */
    public static ObservableSource callHandleError(Throwable e) {
        try {
            return handleError(e);
        } catch (Throwable undeclared_) { throw rethrow(undeclared_); }
    }

    /**
     * Routes to loadPaymentProof, which requests the payment proof info with the stored token.
     */
    public static ObservableSource callLoadPaymentProof(IncodeWelcomeRepository repository, ResponseOnboardingStart start) {
        try {
            return repository.loadPaymentProof(start);
        } catch (Throwable undeclared_) { throw rethrow(undeclared_); }
    }

    /**
     * Routes through continueAfterStart to archiveNom151, which calls addNOM151Archive with its
     * own resume test.
     */
    public static ObservableSource callContinueAfterStart(IncodeWelcomeRepository repository, ResponseOnboardingStart start) {
        try {
            return repository.continueAfterStart(start);
        } catch (Throwable undeclared_) { throw rethrow(undeclared_); }
    }

    /**
     * Routes through handleStringRequest and sendSessionLink to dispatch case 10, which calls
     * processLaborHistory(s).
     */
    public static ObservableSource callHandleStringRequest(IncodeWelcomeRepository repository, String s, ResponseOnboardingStart start) {
        try {
            return repository.handleStringRequest(s, start);
        } catch (Throwable undeclared_) { throw rethrow(undeclared_); }
    }

    /**
     * Routes to the private processFace(type, z, start), which sends the face processing request
     * with the stored token.
     */
    public static SingleSource callFaceMatchAfterStart(IncodeWelcomeRepository repository, FaceMatch.MatchType type, boolean z,
            ResponseOnboardingStart start) {
        try {
            return repository.faceMatchAfterStart(type, z, start);
        } catch (Throwable undeclared_) { throw rethrow(undeclared_); }
    }

    /**
     * When the interview has no stored token, the start request runs first and AddConsentFunction,
     * holding this repository and both values, continues from its answer. Otherwise the consent
     * goes out at once under the stored token. The 90/19 ternary only restates
     * shouldResumeOnboarding().
     */
    public Observable<ResponseSuccess> addConsent(boolean z, String s) {
        if ((shouldResumeOnboarding() ? 90 : 19) != 19) {
            int i = stateIndex + 109;
            stateCounter = i % 128;
            int i1 = i % 2;
            return resumeOnboarding().flatMap(new AddConsentFunction(this, s, z));
        }
        Observable<ResponseSuccess> response = remoteDataSource.addConsent(getToken(), z, s);
        int i = stateCounter + 21;
        stateIndex = i % 128;
        int i1 = i % 2;
        return response;
    }

    /**
     * Sends the CURP under the stored token with no resume test, so when the token is missing the
     * request is built with a null token.
     */
    public Observable<ResponseAddCurp> addCurp(String s) {
        int i = stateCounter + 29;
        stateIndex = i % 128;
        int i1 = i % 2;
        Observable<ResponseAddCurp> response = remoteDataSource.addCurp(getToken(), s);
        int i2 = stateIndex + 119;
        stateCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 0 : 1) != 0) {
            return response;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Passes the stored token and the six strings, in order, to RemoteDataSource.dispatch; there
     * is no resume test.
     */
    public Observable<ResponseAddCurpV2> addCurpV2(String s, String s1, String s2, String s3, String s4, String s5) {
        int i = stateCounter + 1;
        stateIndex = i % 128;
        int i1 = i % 2;
        RemoteDataSource remoteDataSource = this.remoteDataSource;
        Observable response = (Observable) RemoteDataSource.dispatch(new Object[]{remoteDataSource, getToken(), s, s1, s2, s3, s4, s5},
                795688427, -795688421, System.identityHashCode(remoteDataSource));
        int i2 = stateIndex + 55;
        stateCounter = i2 % 128;
        int i3 = i2 % 2;
        return response;
    }

    /**
     * Adds the customer to the interview queue under the stored token; there is no resume test.
     */
    public Observable<ResponseAddToQueue> addCustomerToInterviewQueue(String s) {
        int i = stateCounter + 93;
        stateIndex = i % 128;
        int i1 = i % 2;
        Observable<ResponseAddToQueue> response = remoteDataSource.addCustomerToInterviewQueue(getToken(), s);
        int i2 = stateCounter + 11;
        stateIndex = i2 % 128;
        int i3 = i2 % 2;
        return response;
    }

    /**
     * The (resume ? 1 : 0) != 1 test means no resume is needed, so the document id goes out under
     * the stored token. In the resume case, OnboardingStringFunction with tag 0 continues from the
     * start answer.
     */
    public Observable<ResponseSuccess> addDocumentId(String s) {
        boolean resume = shouldResumeOnboarding();
        int i = 0;
        if ((resume ? 1 : 0) != 1) {
            Observable<ResponseSuccess> response = remoteDataSource.addDocumentId(getToken(), s);
            int i1 = stateCounter + 119;
            stateIndex = i1 % 128;
            if ((i1 % 2 == 0 ? 10 : i) == 0) {
                return response;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        int i1 = stateIndex + 11;
        stateCounter = i1 % 128;
        if ((i1 % 2 != 0 ? 16 : 99) == 99) {
            return resumeOnboarding().flatMap(new OnboardingStringFunction(0, this, s));
        }
        resumeOnboarding().flatMap(new OnboardingStringIndexedFunction(this, s, 0));
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * After a resume, the email and flag go to AddEmailFunction; otherwise they go straight to
     * RemoteDataSource.dispatch with the stored token, the flag boxed with Boolean.valueOf for the
     * Object array.
     */
    public Observable<ResponseSuccess> addEmail(String s, boolean z) {
        if ((shouldResumeOnboarding() ? 43 : 82) != 82) {
            int i = stateCounter + 33;
            stateIndex = i % 128;
            int i1 = i % 2;
            Observable response = resumeOnboarding().flatMap(new AddEmailFunction(this, s, z));
            int i2 = stateIndex + 65;
            stateCounter = i2 % 128;
            if ((i2 % 2 != 0 ? 64 : 3) == 3) {
                return response;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        RemoteDataSource remoteDataSource = this.remoteDataSource;
        return (Observable) RemoteDataSource.dispatch(new Object[]{remoteDataSource, getToken(), s, Boolean.valueOf(z)}, -1102121277,
                1102121297, System.identityHashCode(remoteDataSource));
    }

    /**
     * Goes through dispatch case 14 (860086963 plus -860086949), processWithAdapter, which wraps
     * the image and the lambda in CallbackAdapter2 and runs it through withToken, so the token
     * comes from storage or from a resume. The lambda's two strings reach uploadFace as (token,
     * image), which calls remoteDataSource.addFace(token, image, map, type).
     */
    public Observable<ResponseAddFace> addFace(String s, Map<String, Float> map, CaptureType type) {
        int i = stateCounter + 53;
        stateIndex = i % 128;
        int i1 = i % 2;
        IncodeWelcomeRepository repository = this;
        Observable response = (Observable) dispatch(new Object[]{this, s,
                (Function2<String, String, Observable>) (s1, s2) -> repository.uploadFace(map, type, s1, s2)},
                860086963, -860086949, System.identityHashCode(this));
        int i2 = stateIndex + 103;
        stateCounter = i2 % 128;
        int i3 = i2 % 2;
        return response;
    }

    /**
     * Same route as addFace, with uploadFaceVideoSelfie, which passes the boolean instead of a
     * capture type to remoteDataSource.addFace.
     */
    public Observable<ResponseAddFace> addFaceVideoSelfie(String s, Map<String, Float> map, boolean z) {
        int i = stateCounter + 43;
        stateIndex = i % 128;
        if ((i % 2 == 0 ? 0 : 1) == 1) {
            IncodeWelcomeRepository repository = this;
            return (Observable) dispatch(new Object[]{this, s,
                    (Function2<String, String, Observable>) (s1, s2) -> repository.uploadFaceVideoSelfie(map, z, s1, s2)},
                    860086963, -860086949, System.identityHashCode(this));
        }
        IncodeWelcomeRepository repository = this;
        Observable response = (Observable) dispatch(new Object[]{this, s,
                (Function2<String, String, Observable>) (s1, s2) -> repository.uploadFaceVideoSelfie(map, z, s1, s2)},
                860086963, -860086949, System.identityHashCode(this));
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Posts the watchlist model under the stored token as a Single of the raw ResponseBody; there
     * is no resume test.
     */
    public Single<ResponseBody> addGlobalWatchlistData(GlobalWatchlistModel model) {
        int i = stateCounter + 91;
        stateIndex = i % 128;
        int i1 = i % 2;
        int i2 = 0;
        if ((i1 == 0 ? 1 : 0) == 0) {
            Single<ResponseBody> response = remoteDataSource.addGlobalWatchlistData(getToken(), model);
            int i3 = stateIndex + 11;
            stateCounter = i3 % 128;
            if ((i3 % 2 == 0 ? 1 : i2) == 1) {
                return response;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        remoteDataSource.addGlobalWatchlistData(getToken(), model);
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * The 4/64 ternary restates shouldResumeOnboarding(). In the resume case
     * OnboardingIndexedFunction with tag 0 continues from the start answer; otherwise the archive
     * is requested under the stored token.
     */
    public Observable<ResponseAddNOM151Archive> addNOM151Archive() {
        int i = stateIndex + 73;
        stateCounter = i % 128;
        int i1 = i % 2;
        if ((shouldResumeOnboarding() ? 4 : 64) != 64) {
            int i2 = stateCounter + 113;
            stateIndex = i2 % 128;
            if ((i2 % 2 == 0 ? 0 : 1) == 1) {
                Observable response = resumeOnboarding().flatMap(new OnboardingIndexedFunction(this, 0));
                int i3 = stateIndex + 59;
                stateCounter = i3 % 128;
                int i4 = i3 % 2;
                return response;
            }
            resumeOnboarding().flatMap(new OnboardingIndexedFunction(this, 0));
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        return remoteDataSource.addNOM151Archive(getToken());
    }

    // Counters that select the branch taken in each method.
    private static int pathSeed;
    private static int pathIndex;
    private int cachedOcrCount;
    private int ocrViewsCount;
    private int nfcScanAttempts;

    /**
     * Direct when isSessionActive() is false: the name goes to RemoteDataSource.dispatch with the
     * stored token. When a token is missing, the start request runs first and
     * StartOrValidationMapper with tag 0 continues from its answer.
     */
    public Observable<ResponseSuccess> addName(String str) {
        int step = pathSeed + 35;
        pathIndex = step % 128;
        RemoteDataSource remoteDataSource;
        if ((step % 2 == 0 ? 46 : 94) != 94) {
            boolean sessionActive = isSessionActive();
            int marker;
            try {
                int unused = 27 / 0;
                marker = sessionActive ? 96 : 87;
            } catch (Throwable e) {
                throw e;
            }
            if (marker == 87) {
                remoteDataSource = this.remoteDataSource;
                return (Observable) RemoteDataSource.dispatch(new Object[]{remoteDataSource, getToken(), str}, -855167947, 855167963,
                        System.identityHashCode(remoteDataSource));
            }
        } else if (!isSessionActive()) {
            remoteDataSource = this.remoteDataSource;
            return (Observable) RemoteDataSource.dispatch(new Object[]{remoteDataSource, getToken(), str}, -855167947, 855167963,
                    System.identityHashCode(remoteDataSource));
        }
        int step2 = pathSeed + 111;
        pathIndex = step2 % 128;
        int parity = step2 % 2;
        Observable result = resumeOnboarding().flatMap(new StartOrValidationMapper(0, this, str));
        int step3 = pathIndex + 3;
        pathSeed = step3 % 128;
        int parity2 = step3 % 2;
        return result;
    }

    /**
     * Sends the NFC flag and scan result under the stored token; there is no resume test.
     */
    public Observable<ResponseSuccess> addNfcData(boolean enabled, NfcScanResult nfcScanResult) {
        int step = pathSeed + 23;
        pathIndex = step % 128;
        if ((step % 2 == 0 ? 7 : 9) == 9) {
            Observable<ResponseSuccess> displayHintObservable = remoteDataSource.addNfcData(getToken(), enabled, nfcScanResult);
            int step2 = pathSeed + 103;
            pathIndex = step2 % 128;
            int parity = step2 % 2;
            return displayHintObservable;
        }
        remoteDataSource.addNfcData(getToken(), enabled, nfcScanResult);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Runs through submitAsync, that is withToken, so the token is supplied by storage or by a
     * resume. The lambda form shows the final call, submitIdInfo, which is
     * remoteDataSource.addOcrData(token, model, enabled).
     */
    public Observable<ResponseSuccess> addOcrData(IdInfoModel idInfoModel, boolean enabled) {
        int step = pathIndex + 53;
        pathSeed = step % 128;
        if ((step % 2 != 0 ? 67 : 14) != 67) {
            return submitAsync(new RepositoryBoundMapper(this, idInfoModel, enabled, 0));
        }
        submitAsync(value -> submitIdInfo(this, idInfoModel, enabled, (String) value));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * When a token is missing, the start request runs and addPhoneAfterStart calls addPhone again
     * in full. That second call tests storage anew, so it goes direct if a token has been stored
     * by then, else it resumes again.
     */
    public Observable<ResponseSuccess> addPhone(String inputContent, boolean displayHintKey, boolean maskLabel) {
        boolean sessionActive = isSessionActive();
        int odd = 1;
        if ((sessionActive ? 1 : 0) != 0) {
            int step = pathSeed + 119;
            pathIndex = step % 128;
            int parity = step % 2;
            IncodeWelcomeRepository repository = this;
            return resumeOnboarding().flatMap(start -> repository.addPhoneAfterStart(inputContent, displayHintKey, maskLabel, start));
        }
        Observable<ResponseSuccess> observable = remoteDataSource.addPhone(getToken(), inputContent, displayHintKey, maskLabel);
        int step = pathSeed + 9;
        pathIndex = step % 128;
        if ((step % 2 == 0 ? 0 : odd) != 0) {
            return observable;
        }
        try {
            int unused = 53 / 0;
            return observable;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * When no resume is needed, the QR text is sent under the stored token; otherwise
     * CallbackDispatcher with tag 1 continues from the start answer.
     */
    public Observable<ResponseSuccess> addQrCodeText(String inputCode) {
        int step = pathSeed + 23;
        pathIndex = step % 128;
        if (step % 2 != 0) {
            if ((isSessionActive() ? 1 : 0) != 1) {
                Observable<ResponseSuccess> result = remoteDataSource.addQrCodeText(getToken(), inputCode);
                int step2 = pathIndex + 115;
                pathSeed = step2 % 128;
                if (step2 % 2 == 0) {
                    return result;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return resumeOnboarding().flatMap(new CallbackDispatcher(1, this, inputCode));
        }
        isSessionActive();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Sends the speech file with the stored token through RemoteDataSource.dispatch; there is no
     * resume test.
     */
    public Observable<ResponseSuccess> addSpeech(File speechFile) {
        int step = pathIndex + 105;
        pathSeed = step % 128;
        int parity = step % 2;
        RemoteDataSource remoteDataSource = this.remoteDataSource;
        Observable voiceCode = (Observable) RemoteDataSource.dispatch(new Object[]{remoteDataSource, getToken(), speechFile}, 856716420, -856716417,
                System.identityHashCode(remoteDataSource));
        int step2 = pathSeed + 77;
        pathIndex = step2 % 128;
        if ((step2 % 2 == 0 ? 99 : 32) != 99) {
            return voiceCode;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * With a missing token, the start request runs and userConsentFlow calls addUserConsent again,
     * which repeats this test; otherwise both strings and the flag go straight out with the stored
     * token.
     */
    public Observable<ResponseSuccess> addUserConsent(String value, String value2, boolean enabled) {
        int step = pathSeed + 39;
        pathIndex = step % 128;
        if ((step % 2 == 0 ? 1 : 0) == 0) {
            if (isSessionActive()) {
                IncodeWelcomeRepository repository = this;
                return resumeOnboarding().flatMap(start -> repository.userConsentFlow(value, value2, enabled, start));
            }
            Observable<ResponseSuccess> result = remoteDataSource.addUserConsent(getToken(), value, value2, enabled);
            int step2 = pathSeed + 65;
            pathIndex = step2 % 128;
            int parity = step2 % 2;
            return result;
        }
        isSessionActive();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The 47/32 ternary inverts isSessionActive(), so the direct request runs when no resume is
     * needed. In the resume case singleOrError turns the one-item stream into a Single, which
     * fails if the stream ends empty or emits more than one item, and consentFlow then calls
     * addVoiceConsentFace again.
     */
    public Single<ResponseSuccess> addVoiceConsentFace(String CONSENT_KEY, float x, float y) {
        int step = pathIndex + 89;
        pathSeed = step % 128;
        int fallback = 2;
        int parity = step % 2;
        if ((isSessionActive() ? 47 : 32) != 47) {
            return remoteDataSource.addVoiceConsentFace(getToken(), CONSENT_KEY, x, y);
        }
        int step2 = pathSeed + 105;
        pathIndex = step2 % 128;
        int marker = step2 % 2 == 0 ? 63 : fallback;
        Single<ResponseOnboardingStart> single = resumeOnboarding().singleOrError();
        if (marker != 63) {
            IncodeWelcomeRepository repository = this;
            Function mapper = (Function<ResponseOnboardingStart, SingleSource>) start -> repository.consentFlow(CONSENT_KEY, x, y, start);
            return single.flatMap(mapper);
        }
        IncodeWelcomeRepository repository = this;
        Function mapper = (Function<ResponseOnboardingStart, SingleSource>) start -> repository.consentFlow(CONSENT_KEY, x, y, start);
        single.flatMap(mapper);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The 29/37 ternary inverts isSessionActive(). Direct case: the two-argument flatMap pairs
     * each approval with each item of the stream that ApproveDispatchMapper returns and emits
     * ApprovalOcrCombiner's result, then RepositoryConsumer with tag 4 receives it before it is
     * passed on. The resume case goes through ApproveStartMapper instead.
     */
    public Observable<ResponseApproveCustomer> approve(String str) {
        if ((isSessionActive() ? 29 : 37) != 29) {
            return remoteDataSource.approve(getToken(), str).flatMap(new ApproveDispatchMapper(this, 1), new ApprovalOcrCombiner(4, this))
                    .doOnNext(new consumers.RepositoryConsumer(4, this));
        }
        int step = pathSeed + 77;
        pathIndex = step % 128;
        int parity = step % 2;
        Observable result = resumeOnboarding().flatMap(new ApproveStartMapper(this, str, 0));
        int step2 = pathIndex + 79;
        pathSeed = step2 % 128;
        if ((step2 % 2 != 0 ? 76 : 71) != 76) {
            return result;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Sends the string list and the flag with the stored token through RemoteDataSource.dispatch;
     * there is no resume test.
     */
    public Observable<ResponseAttachFlow> attachFlow(List<String> list, boolean enabled) {
        int step = pathIndex + 73;
        pathSeed = step % 128;
        int parity = step % 2;
        RemoteDataSource remoteDataSource = this.remoteDataSource;
        Observable result = (Observable) RemoteDataSource.dispatch(new Object[]{remoteDataSource, getToken(), list, Boolean.valueOf(enabled)},
                -2847008, 2847023, System.identityHashCode(remoteDataSource));
        int step2 = pathSeed + 7;
        pathIndex = step2 % 128;
        int parity2 = step2 % 2;
        return result;
    }

    /**
     * Sends the three strings with the stored token; there is no resume test.
     */
    public Observable<ResponseSuccess> bankAccountLogin(String value, String value2, String value3) {
        int step = pathSeed + 125;
        pathIndex = step % 128;
        if ((step % 2 == 0 ? 15 : 49) != 15) {
            Observable<ResponseSuccess> result = remoteDataSource.bankAccountLogin(getToken(), value, value2, value3);
            int step2 = pathIndex + 83;
            pathSeed = step2 % 128;
            if ((step2 % 2 != 0 ? 1 : 0) != 1) {
                return result;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        remoteDataSource.bankAccountLogin(getToken(), value, value2, value3);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Compares nfcScanAttempts, which clearNfcScanAttemptCount sets to 1, with a bound chosen by
     * the parity of pathIndex + 89: an even sum allows up to 5, an odd sum up to 2. Example:
     * pathIndex 0 gives 89, odd, so counts 1 and 2 pass and 3 fails.
     */
    public boolean canRetryNfcScan() {
        int index = IncodeWelcomeRepository.pathIndex;
        int step = index + 89;
        pathSeed = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 0 ? nfcScanAttempts <= 5 : (nfcScanAttempts <= 2 ? 1 : 0) != 0) {
            index += 69;
            pathSeed = index % 128;
            int parity = index % 2;
            return true;
        }
        index += 57;
        pathSeed = index % 128;
        if ((index % 2 != 0 ? 0 : 1) == 1) {
            return false;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Zeroes ocrViewsCount, the value getEditOcrViewsCount returns and incEditOcrViewsCount
     * raises.
     */
    public void clearEditOcrViewsCount() {
        int step = pathIndex + 67;
        int seed = step % 128;
        pathSeed = seed;
        if (step % 2 != 0) {}
        ocrViewsCount = 0;
        seed += 43;
        pathIndex = seed % 128;
        if ((seed % 2 == 0 ? 22 : 30) != 22) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Stores a null ID type for both the first and the second ID category.
     */
    public void clearIdType() {
        int step = pathSeed + 7;
        pathIndex = step % 128;
        if ((step % 2 == 0 ? 53 : 29) != 53) {
            persistIdType(null, IdCategory.FIRST);
            persistIdType(null, IdCategory.SECOND);
            int step2 = pathIndex + 111;
            pathSeed = step2 % 128;
            if ((step2 % 2 != 0 ? 69 : 25) != 25) {
                try {
                    int unused = 83 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return;
        }
        persistIdType(null, IdCategory.FIRST);
        persistIdType(null, IdCategory.SECOND);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * clearSession plus the customer token, which clearSession leaves in place.
     */
    public void clearLocalData() {
        int step = pathSeed + 27;
        pathIndex = step % 128;
        int parity = step % 2;
        clearSession();
        setCustomerToken(null);
        int step2 = pathSeed + 109;
        pathIndex = step2 % 128;
        if ((step2 % 2 == 0 ? 1 : 0) == 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Resets the attempt count to 1, not 0, so canRetryNfcScan counts the first attempt against
     * its bound.
     */
    public void clearNfcScanAttemptCount() {
        int index = IncodeWelcomeRepository.pathIndex;
        int step = index + 41;
        pathSeed = step % 128;
        int parity = step % 2;
        nfcScanAttempts = 1;
        int step2 = index + 121;
        pathSeed = step2 % 128;
        int parity2 = step2 % 2;
    }

    /**
     * Writes a null customer UUID; loginFaceOneToOne reads this value when it is given no UUID.
     */
    public void clearUUID() {
        int step = pathIndex + 57;
        pathSeed = step % 128;
        int parity = step % 2;
        setCustomerUUID(null);
        int step2 = pathSeed + 97;
        pathIndex = step2 % 128;
        int parity2 = step2 % 2;
    }

    /**
     * After a resume, the code and channel go to OtpChannelMapper with tag 0; otherwise they go
     * straight to compareOtp with the stored token.
     */
    public Observable<ResponseSuccess> compareOtp(String otpKey, OtpCommunicationChannel channel) {
        int step = pathSeed + 95;
        pathIndex = step % 128;
        int marker = step % 2 == 0 ? 97 : 6;
        int zero = 0;
        if (marker != 97) {
            if (!isSessionActive()) {
                return remoteDataSource.compareOtp(getToken(), otpKey, channel);
            }
        } else {
            boolean sessionActive = isSessionActive();
            int marker2;
            try {
                int unused = 97 / 0;
                marker2 = sessionActive ? 34 : 22;
            } catch (Throwable e) {
                throw e;
            }
            if (marker2 != 34) {
                return remoteDataSource.compareOtp(getToken(), otpKey, channel);
            }
        }
        Observable result = resumeOnboarding().flatMap(new OtpChannelMapper(this, otpKey, channel, 0));
        int step2 = pathSeed + 125;
        pathIndex = step2 % 128;
        if ((step2 % 2 != 0 ? 1 : zero) == 1) {
            return result;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The 24/89 ternary inverts isSessionActive(): with a stored token the metadata goes out
     * through RemoteDataSource.dispatch; otherwise a resume runs first and one of two mapper
     * objects, chosen by the parity of the counter step, continues from the start answer.
     */
    public Single<ResponseCreateSession> createOpenTokSession(String METADATA) {
        if ((isSessionActive() ? 24 : 89) != 24) {
            RemoteDataSource remoteDataSource = this.remoteDataSource;
            return (Single) RemoteDataSource.dispatch(new Object[]{remoteDataSource, getToken(), METADATA}, 1999459370, -1999459362,
                    System.identityHashCode(remoteDataSource));
        }
        int step = pathIndex + 113;
        pathSeed = step % 128;
        Single flatMapped;
        if ((step % 2 != 0 ? 25 : 44) != 25) {
            Single<ResponseOnboardingStart> single = resumeOnboarding().singleOrError();
            OpenTokSessionMapper mapper = new OpenTokSessionMapper(this, METADATA, 1);
            flatMapped = single.flatMap(mapper);
        } else {
            Single<ResponseOnboardingStart> single = resumeOnboarding().singleOrError();
            OpenTokSessionStartMapper mapper = new OpenTokSessionStartMapper(1, this, METADATA);
            flatMapped = single.flatMap(mapper);
            try {
                int unused = 52 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int step2 = pathSeed + 39;
        pathIndex = step2 % 128;
        if (step2 % 2 == 0) {
            try {
                int unused = 11 / 0;
                return flatMapped;
            } catch (Throwable e) {
                throw e;
            }
        }
        return flatMapped;
    }

    /**
     * Sends the cipher text with the stored token; there is no resume test.
     */
    public Observable<ResponseDecryptedData> decrypt(String cipherText) {
        int step = pathSeed + 63;
        pathIndex = step % 128;
        Observable<ResponseDecryptedData> decryptedData;
        if ((step % 2 == 0 ? 30 : 32) != 30) {
            decryptedData = remoteDataSource.decrypt(getToken(), cipherText);
        } else {
            decryptedData = remoteDataSource.decrypt(getToken(), cipherText);
            try {
                int unused = 70 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return decryptedData;
    }

    /**
     * Deletes the customer by id with the stored token; there is no resume test.
     */
    public Observable<ResponseSuccess> deleteCustomer(String customerId) {
        int step = pathSeed + 93;
        pathIndex = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            Observable<ResponseSuccess> result = remoteDataSource.deleteCustomer(getToken(), customerId);
            int step2 = pathIndex + 91;
            pathSeed = step2 % 128;
            if ((step2 % 2 != 0 ? 57 : 95) == 95) {
                return result;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        remoteDataSource.deleteCustomer(getToken(), customerId);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Deletes the user by id with the stored token; there is no resume test.
     */
    public Observable<ResponseSuccess> deleteUser(String customerId) {
        int step = pathIndex + 19;
        pathSeed = step % 128;
        Observable<ResponseSuccess> result;
        if ((step % 2 != 0 ? 67 : 13) != 13) {
            result = remoteDataSource.deleteUser(getToken(), customerId);
            try {
                int unused = 71 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            result = remoteDataSource.deleteUser(getToken(), customerId);
        }
        int step2 = pathIndex + 43;
        pathSeed = step2 % 128;
        int parity = step2 % 2;
        return result;
    }

    /**
     * Lists flows by customer id alone; no token is passed.
     */
    @Deprecated
    public Observable<ResponseFetchAllFlows> fetchAllFlows(String customerId) {
        int step = pathIndex + 17;
        pathSeed = step % 128;
        int parity = step % 2;
        Observable<ResponseFetchAllFlows> flows = remoteDataSource.fetchAllFlows(customerId);
        int step2 = pathIndex + 73;
        pathSeed = step2 % 128;
        if ((step2 % 2 != 0 ? 52 : 90) != 52) {
            return flows;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Builds two values from the encoded tables through decryptString. fetchConsent then receives
     * the consent key as its flow configuration id, the first value as its language and the second
     * as its profiling token.
     */
    public Observable<ResponseConsent> fetchBiometricConsent(String CONSENT_KEY) {
        int step = pathIndex + 69;
        pathSeed = step % 128;
        String value;
        Object decoded;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            int[] encoded = {-2029237250, -2114429735};
            int seed = TextUtils.indexOf("", "", 0) + 2;
            Object[] out = new Object[1];
            decryptString(encoded, seed, out);
            value = ((String) out[0]).intern();
            int[] encoded2 = {-574576422, -816216120, 571362319, -2087755788, 686921790, 1148834046};
            int seed2 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 9;
            Object[] out2 = new Object[1];
            decryptString(encoded2, seed2, out2);
            decoded = out2[0];
        } else {
            int[] encoded = {-2029237250, -2114429735};
            int seed = 4 - TextUtils.indexOf("", "", 1);
            Object[] out = new Object[1];
            decryptString(encoded, seed, out);
            value = ((String) out[0]).intern();
            int[] encoded2 = {-574576422, -816216120, 571362319, -2087755788, 686921790, 1148834046};
            int seed2 = 49 % (android.os.Process.getThreadPriority(0) * 30 - 14);
            Object[] out2 = new Object[1];
            decryptString(encoded2, seed2, out2);
            decoded = out2[0];
        }
        return fetchConsent(CONSENT_KEY, value, ((String) decoded).intern());
    }


    // Counters advanced on every call; their parity steers the branch checks below.
    private static int callIndex;

    private static int phase;
    private boolean isReady;
    private int editOcrViews;

    public String getDocumentNumberSecondId() {
        int i = callIndex + 87;
        phase = i % 128;
        int i1 = i % 2;
        String documentNumber = this.localDataSource.getDocumentNumberSecondId();
        int i2 = callIndex + 99;
        phase = i2 % 128;
        int i3 = i2 % 2;
        return documentNumber;
    }

    public File getDownloadsDirectory() {
        int i = phase + 77;
        callIndex = i % 128;
        if ((i % 2 != 0 ? 0 : 1) == 1) {
            return this.localDataSource.getDownloadsDirectory();
        }
        this.localDataSource.getDownloadsDirectory();
        throw null;
    }

    /**
     * Returns ocrViewsCount, raised by incEditOcrViewsCount and zeroed by clearEditOcrViewsCount
     * and skipCurrentValidationPhase; the editOcrViews field is not read.
     */
    public int getEditOcrViewsCount() {
        int i = phase + 95;
        callIndex = i % 128;
        int editOcrViews;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            editOcrViews = this.ocrViewsCount;
            int i1 = 48 / 0;
        } else {
            editOcrViews = this.ocrViewsCount;
        }
        return editOcrViews;
    }

    /**
     * Sends the string and the file with the stored token through RemoteDataSource.dispatch; there
     * is no resume test.
     */
    public Observable<ResponseEventReport> getEventReport(String str, File file) {
        int i = phase + 25;
        callIndex = i % 128;
        if ((i % 2 != 0 ? 87 : 39) != 87) {
            RemoteDataSource remoteDataSource = this.remoteDataSource;
            return (Observable) RemoteDataSource.dispatch(new Object[]{remoteDataSource, getToken(), str, file}, 2025896637,
                    -2025896620, System.identityHashCode(remoteDataSource));
        }
        RemoteDataSource remoteDataSource = this.remoteDataSource;
        Observable report = (Observable) RemoteDataSource.dispatch(new Object[]{remoteDataSource, getToken(), str, file},
                2025896637, -2025896620, System.identityHashCode(remoteDataSource));
        throw null;
    }

    /**
     * In test mode the stream emits a plain new Object() and no request is made, which is why the
     * return type is Observable<?>; otherwise the events signature is requested with the stored
     * token.
     */
    public Observable<?> getEventsSignature() {
        int i = phase + 67;
        callIndex = i % 128;
        if ((i % 2 != 0 ? 23 : 5) != 23) {
            if (isMockMode()) {
                return Observable.just(new Object());
            }
            Observable<ResponseSignature> signature = this.remoteDataSource.getEventsSignature(getToken());
            int i1 = phase + 107;
            callIndex = i1 % 128;
            if ((i1 % 2 != 0 ? 1 : 0) != 1) {
                return signature;
            }
            throw null;
        }
        isMockMode();
        throw null;
    }

    /**
     * Reads the expiry through LocalDataSource.dispatch rather than a direct getter.
     */
    public String getExpireAt() {
        int i = callIndex + 67;
        phase = i % 128;
        int i1 = i % 2;
        LocalDataSource source = this.localDataSource;
        String expireAt = (String) LocalDataSource.dispatch(new Object[]{source}, 1169756119, -1169756097,
                System.identityHashCode(source));
        int i2 = phase + 77;
        callIndex = i2 % 128;
        int i3 = i2 % 2;
        return expireAt;
    }

    public String getExpireAtSecondId() {
        int i = callIndex + 111;
        phase = i % 128;
        if ((i % 2 == 0 ? 11 : 25) == 25) {
            return this.localDataSource.getExpireAtSecondId();
        }
        this.localDataSource.getExpireAtSecondId();
        throw null;
    }

    public String getExternalCustomerId() {
        int i = phase + 123;
        callIndex = i % 128;
        String externalCustomerId;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            externalCustomerId = this.localDataSource.getExternalCustomerId();
        } else {
            externalCustomerId = this.localDataSource.getExternalCustomerId();
            int i1 = 49 / 0;
        }
        return externalCustomerId;
    }

    public String getExternalId() {
        int i = callIndex + 89;
        phase = i % 128;
        if ((i % 2 == 0 ? 0 : 1) == 1) {
            return this.localDataSource.getExternalId();
        }
        this.localDataSource.getExternalId();
        throw null;
    }

    /**
     * Capture-only and delayed sessions get an answer with an empty url and no request; otherwise
     * the url is requested with the stored token.
     */
    public Observable<ResponseExternalScreenGenerateUploadUrl> getExternalScreenshotUploadUrl(String str) {
        int i = phase + 111;
        callIndex = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            if (offlineMode()) {
                Observable<ResponseExternalScreenGenerateUploadUrl> just =
                        Observable.just(new ResponseExternalScreenGenerateUploadUrl(""));
                int i1 = phase + 11;
                callIndex = i1 % 128;
                int i2 = i1 % 2;
                return just;
            }
            return this.remoteDataSource.getExternalScreenshotUploadUrl(getToken(), str);
        }
        offlineMode();
        throw null;
    }

    /**
     * All four strings go straight to remoteDataSource; no token is added.
     */
    public Observable<ResponseFaceTemplate> getFaceTemplate(String str, String str2, String str3, String str4) {
        int i = phase + 113;
        callIndex = i % 128;
        if ((i % 2 != 0 ? 85 : 52) != 85) {
            return this.remoteDataSource.getFaceTemplate(str, str2, str3, str4);
        }
        this.remoteDataSource.getFaceTemplate(str, str2, str3, str4);
        throw null;
    }

    public io.reactivex.Maybe<List<FaceInfo>> getFaces() {
        int i = callIndex + 1;
        phase = i % 128;
        if ((i % 2 == 0 ? 0 : 1) == 1) {
            io.reactivex.Maybe<List<FaceInfo>> faces = this.localDataSource.getFaces();
            int i1 = callIndex + 95;
            phase = i1 % 128;
            int i2 = i1 % 2;
            return faces;
        }
        this.localDataSource.getFaces();
        throw null;
    }

    /**
     * Face records of one customer, read through LocalDataSource.dispatch.
     */
    public io.reactivex.Maybe<List<FaceInfo>> getFacesByCustomerId(String customerId) {
        int i = phase + 109;
        callIndex = i % 128;
        if ((i % 2 != 0 ? 79 : 69) == 69) {
            LocalDataSource source = this.localDataSource;
            io.reactivex.Maybe faces = (io.reactivex.Maybe) LocalDataSource.dispatch(new Object[]{source, customerId}, -346773884,
                    346773884, System.identityHashCode(source));
            int i1 = phase + 13;
            callIndex = i1 % 128;
            int i2 = i1 % 2;
            return faces;
        }
        LocalDataSource source = this.localDataSource;
        io.reactivex.Maybe faces = (io.reactivex.Maybe) LocalDataSource.dispatch(new Object[]{source, customerId}, -346773884, 346773884,
                System.identityHashCode(source));
        throw null;
    }

    public String getFirstName() {
        int i = callIndex + 17;
        phase = i % 128;
        int i1 = i % 2;
        String firstName = this.localDataSource.getFirstName();
        int i2 = phase + 57;
        callIndex = i2 % 128;
        if ((i2 % 2 != 0 ? 37 : 66) != 37) {
            return firstName;
        }
        throw null;
    }

    /**
     * Appends a first text segment to the images directory path, then passes a second segment and
     * the builder to StringConcat.appendAndGet, whose result is the returned path.
     */
    public String getFrontIdFaceCropPath() {
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        // The path segments are decoded at runtime.
        byte b1 = (byte) (KeyEvent.keyCodeFromString("") + 100);
        int i = 1 - TextUtils.indexOf("", "");
        Object[] os = new Object[1];
        decryptText("", b1, i, os);
        StringBuilder builder1 = builder.append(((String) os[0]).intern());
        byte b2 = (byte) (43 - KeyEvent.getDeadChar(0, 0));
        int i1 = 18 - View.getDefaultSize(0, 0);
        Object[] os1 = new Object[1];
        decryptText("", b2, i1, os1);
        String path = StringConcat.appendAndGet((String) os1[0], builder1);
        int i2 = callIndex + 41;
        phase = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) != 1) {
            return path;
        }
        int i3 = 96 / 0;
        return path;
    }

    /**
     * Same composition as getFrontIdFaceCropPath, with the second segment produced by
     * decryptCodes.
     */
    public String getFrontSecondIdFaceCropPath() {
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        // The path segments are decoded at runtime.
        byte b1 = (byte) (MotionEvent.axisFromString("") + 101);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int i = 1 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        Object[] os = new Object[1];
        decryptText("", b1, i, os);
        StringBuilder builder1 = builder.append(((String) os[0]).intern());
        int[] is = {};
        int i1 = 25 - Color.argb(0, 0, 0, 0);
        Object[] os1 = new Object[1];
        decryptCodes(is, i1, os1);
        String path = StringConcat.appendAndGet((String) os1[0], builder1);
        int i2 = callIndex + 11;
        phase = i2 % 128;
        int i3 = i2 % 2;
        return path;
    }

    /**
     * Same composition again, the first segment from decryptText and the second from decryptCodes.
     */
    public String getFullFrameSelfiePath() {
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        // The path segments are decoded at runtime.
        byte b1 = (byte) ((ViewConfiguration.getPressedStateDuration() >> 16) + 100);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int i = currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1;
        Object[] os = new Object[1];
        decryptText("", b1, i, os);
        StringBuilder builder1 = builder.append(((String) os[0]).intern());
        int[] is = {};
        int i1 = (android.os.Process.myTid() >> 22) + 17;
        Object[] os1 = new Object[1];
        decryptCodes(is, i1, os1);
        String path = StringConcat.appendAndGet((String) os1[0], builder1);
        int i2 = callIndex + 17;
        phase = i2 % 128;
        int i3 = i2 % 2;
        return path;
    }

    public String getFullName() {
        int i = phase + 77;
        callIndex = i % 128;
        int i1 = i % 2;
        String fullName = this.localDataSource.getFullName();
        int i2 = phase + 53;
        callIndex = i2 % 128;
        int i3 = i2 % 2;
        return fullName;
    }

    public String getFullNameSecondId() {
        int i = phase + 85;
        callIndex = i % 128;
        String fullName;
        if ((i % 2 != 0 ? 93 : 22) != 93) {
            fullName = this.localDataSource.getFullNameSecondId();
        } else {
            fullName = this.localDataSource.getFullNameSecondId();
            int i1 = 74 / 0;
        }
        return fullName;
    }

    public String getGender() {
        int i = phase + 99;
        callIndex = i % 128;
        int i1 = i % 2;
        String gender = this.localDataSource.getGender();
        int i2 = phase + 23;
        callIndex = i2 % 128;
        int i3 = i2 % 2;
        return gender;
    }

    /**
     * Reads the MRZ given name through LocalDataSource.dispatch rather than a direct getter.
     */
    public String getGivenNameMrz() {
        int i = callIndex + 89;
        phase = i % 128;
        int i1 = i % 2;
        LocalDataSource source = this.localDataSource;
        String givenName = (String) LocalDataSource.dispatch(new Object[]{source}, -968226565, 968226590,
                System.identityHashCode(source));
        int i2 = phase + 55;
        callIndex = i2 % 128;
        int i3 = i2 % 2;
        return givenName;
    }

    public String getHouseNumber() {
        int i = callIndex + 35;
        phase = i % 128;
        if ((i % 2 == 0 ? 1 : 0) == 0) {
            String houseNumber = this.localDataSource.getHouseNumber();
            int i1 = phase + 71;
            callIndex = i1 % 128;
            int i2 = i1 % 2;
            return houseNumber;
        }
        this.localDataSource.getHouseNumber();
        throw null;
    }

    /**
     * Reads the back result through localDataSource.loadIdScanResult(); persistIdBackResult writes
     * through saveIdBackResult.
     */
    public IdScanResult getIdBackResult() {
        int i = phase + 43;
        callIndex = i % 128;
        if ((i % 2 != 0 ? 1 : 0) == 0) {
            IdScanResult result = this.localDataSource.loadIdScanResult();
            int i1 = callIndex + 35;
            phase = i1 % 128;
            int i2 = i1 % 2;
            return result;
        }
        this.localDataSource.loadIdScanResult();
        throw null;
    }

    public String getIdCic() {
        int i = phase + 99;
        callIndex = i % 128;
        String idCic;
        if ((i % 2 != 0 ? 85 : 2) != 2) {
            idCic = this.localDataSource.getIdCic();
            int i1 = 59 / 0;
        } else {
            idCic = this.localDataSource.getIdCic();
        }
        return idCic;
    }

    public IdScanResult getIdFrontResult() {
        int i = callIndex + 9;
        phase = i % 128;
        int i1 = i % 2;
        IdScanResult result = this.localDataSource.getIdFrontResult();
        int i2 = phase + 73;
        callIndex = i2 % 128;
        int i3 = i2 % 2;
        return result;
    }

    /**
     * Reads the stored type for one ID category through LocalDataSource.dispatch; clearIdType
     * writes null for both categories.
     */
    public IdScan.IdType getIdType(IdCategory idCategory) {
        int i = phase + 107;
        callIndex = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            LocalDataSource source = this.localDataSource;
            IdScan.IdType type = (IdScan.IdType) LocalDataSource.dispatch(new Object[]{source, idCategory},
                    -1429071373, 1429071393, System.identityHashCode(source));
            int i1 = phase + 103;
            callIndex = i1 % 128;
            int i2 = i1 % 2;
            return type;
        }
        LocalDataSource source = this.localDataSource;
        IdScan.IdType type = (IdScan.IdType) LocalDataSource.dispatch(new Object[]{source, idCategory},
                -1429071373, 1429071393, System.identityHashCode(source));
        throw null;
    }

    /**
     * Test mode answers with an empty ResponseGetImages and makes no request. With a stored token,
     * or with no interview at all, the images are requested at once; otherwise the start request
     * runs and fetchImagesAfterResume calls this method again with the same types and flag.
     */
    public Observable<ResponseGetImages> getImages(final ImageType[] imageTypes, final boolean flag) {
        if (isMockMode()) {
            return Observable.just(new ResponseGetImages());
        }
        if ((shouldResumeOnboarding() ? 0 : 1) != 0) {
            return this.remoteDataSource.getImages(getToken(), imageTypes, flag);
        }
        int i = phase + 63;
        callIndex = i % 128;
        int i1 = i % 2;
        IncodeWelcomeRepository repository = this;
        Observable images = resumeOnboarding().flatMap(start -> repository.fetchImagesAfterResume(imageTypes, flag, start));
        int i2 = callIndex + 89;
        phase = i2 % 128;
        int i3 = i2 % 2;
        return images;
    }

    /**
     * The directory that clearSession empties and that saveFaceCrop, saveImages and the path
     * getters build on.
     */
    public File getImagesDirectory() {
        int i = callIndex + 53;
        phase = i % 128;
        int i1 = i % 2;
        File directory = this.localDataSource.getImagesDirectory();
        int i2 = callIndex + 87;
        phase = i2 % 128;
        int i3 = i2 % 2;
        return directory;
    }

    public File getInternalImagesDirectory() {
        int i = callIndex + 95;
        phase = i % 128;
        File directory;
        if ((i % 2 == 0 ? 91 : 5) != 5) {
            directory = this.localDataSource.getInternalImagesDirectory();
            int i1 = 70 / 0;
        } else {
            directory = this.localDataSource.getInternalImagesDirectory();
        }
        int i2 = callIndex + 109;
        phase = i2 % 128;
        if ((i2 % 2 == 0 ? 31 : 13) != 31) {
            return directory;
        }
        int i3 = 44 / 0;
        return directory;
    }

    public String getInterviewCode() {
        int i = callIndex + 123;
        phase = i % 128;
        int i1 = i % 2;
        String interviewCode = this.localDataSource.getInterviewCode();
        int i2 = phase + 23;
        callIndex = i2 % 128;
        if ((i2 % 2 != 0 ? 0 : 1) != 1) {
            int i3 = 24 / 0;
            return interviewCode;
        }
        return interviewCode;
    }

    /**
     * Read through LocalDataSource.dispatch; hasInterviewWithoutToken, resumeOnboarding,
     * verifyFace and submitDynamicForm depend on it.
     */
    public String getInterviewId() {
        int i = phase + 55;
        callIndex = i % 128;
        int i1 = i % 2;
        LocalDataSource source = this.localDataSource;
        String interviewId = (String) LocalDataSource.dispatch(new Object[]{source}, -734242130, 734242137,
                System.identityHashCode(source));
        int i2 = callIndex + 77;
        phase = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) != 1) {
            return interviewId;
        }
        throw null;
    }

    public String getInterviewSessionId() {
        int i = phase + 23;
        callIndex = i % 128;
        String sessionId;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            sessionId = this.localDataSource.getInterviewSessionId();
            int i1 = 33 / 0;
        } else {
            sessionId = this.localDataSource.getInterviewSessionId();
        }
        int i2 = callIndex + 71;
        phase = i2 % 128;
        int i3 = i2 % 2;
        return sessionId;
    }

    public String getInterviewToken() {
        int i = callIndex + 67;
        phase = i % 128;
        int i1 = i % 2;
        String interviewToken = this.localDataSource.getInterviewToken();
        int i2 = phase + 43;
        callIndex = i2 % 128;
        int i3 = i2 % 2;
        return interviewToken;
    }

    private static int stateSeed;
    private boolean videoStreamingAvailable;
    private boolean enoughRamAvailable;
    private boolean dynamicStylingAvailable;
    private boolean dynamicLocalisationAvailable;
    private boolean optInEnabled;
    private boolean skipGlareBackId;
    private int nfcScanAttemptCount;

    /**
     * Builds the path from the images directory, a segment from decodeString and a segment from
     * decryptString, joined by StringUtils2.appendAndBuild.
     */
    public String getVsIdBackPath() {
        StringBuilder pathBuilder = new StringBuilder().append(getImagesDirectory());
        byte offset = (byte) (100 - (ViewConfiguration.getFadingEdgeLength() >> 16));
        int length = (ViewConfiguration.getLongPressTimeout() >> 16) + 1;
        Object[] decoded = new Object[1];
        decodeString("", offset, length, decoded);
        StringBuilder directoryBuilder = pathBuilder.append(((String) decoded[0]).intern());
        int[] keys = {};
        int count = TextUtils.getTrimmedLength("") + 10;
        Object[] decrypted = new Object[1];
        decryptString(keys, count, decrypted);
        String path = StringUtils2.appendAndBuild((String) decrypted[0], directoryBuilder);
        stateIndex = (stateSeed + 61) % 128;
        return path;
    }

    /**
     * Same shape as getVsIdBackPath, with its own lengths for the two segments.
     */
    public String getVsIdFrontPath() {
        StringBuilder pathBuilder = new StringBuilder().append(getImagesDirectory());
        byte offset = (byte) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 100);
        int length = View.resolveSizeAndState(0, 0, 0) + 1;
        Object[] decoded = new Object[1];
        decodeString("", offset, length, decoded);
        StringBuilder directoryBuilder = pathBuilder.append(((String) decoded[0]).intern());
        int[] keys = {};
        int count = TextUtils.indexOf("", "", 0, 0) + 11;
        Object[] decrypted = new Object[1];
        decryptString(keys, count, decrypted);
        String path = StringUtils2.appendAndBuild((String) decrypted[0], directoryBuilder);
        stateSeed = (stateIndex + 57) % 128;
        return path;
    }

    /**
     * Same shape as getVsIdBackPath; the first segment's length comes from the sign of the process
     * CPU time.
     */
    public String getVsSelfiePath() {
        StringBuilder pathBuilder = new StringBuilder().append(getImagesDirectory());
        byte offset = (byte) (100 - TextUtils.getCapsMode("", 0, 0));
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int length = elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1;
        Object[] decoded = new Object[1];
        decodeString("", offset, length, decoded);
        StringBuilder directoryBuilder = pathBuilder.append(((String) decoded[0]).intern());
        int[] keys = {};
        int count = 9 - (android.os.Process.myPid() >> 22);
        Object[] decrypted = new Object[1];
        decryptString(keys, count, decrypted);
        String path = StringUtils2.appendAndBuild((String) decrypted[0], directoryBuilder);
        stateIndex = (stateSeed + 103) % 128;
        return path;
    }

    /**
     * Same shape, with both segments produced by decodeString.
     */
    public String getVsVoiceConsentSelfiePath() {
        StringBuilder pathBuilder = new StringBuilder().append(getImagesDirectory());
        byte offset = (byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 100);
        int length = 1 - Color.green(0);
        Object[] decoded = new Object[1];
        decodeString("", offset, length, decoded);
        StringBuilder directoryBuilder = pathBuilder.append(((String) decoded[0]).intern());
        byte fileOffset = (byte) (23 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
        int fileLength = 71 - AndroidCharacter.getMirror('0');
        Object[] decodedFile = new Object[1];
        decodeString("", fileOffset, fileLength, decodedFile);
        String path = StringUtils2.appendAndBuild((String) decodedFile[0], directoryBuilder);
        int next = stateSeed + 21;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            return path;
        }
        throw null;
    }

    /**
     * Requests the workflow root node with the stored token; there is no resume test.
     */
    public Observable<ResponseWorkflowNode> getWorkflowRootNode() {
        stateIndex = (stateSeed + 115) % 128;
        Observable<ResponseWorkflowNode> rootNode = remoteDataSource.getWorkflowRootNode(getToken());
        int next = stateIndex + 13;
        stateSeed = next % 128;
        if (next % 2 == 0) {
            return rootNode;
        }
        throw null;
    }

    /**
     * Raises ocrViewsCount by one per call; getEditOcrViewsCount reads it.
     */
    public void incEditOcrViewsCount() {
        int seed = stateSeed;
        stateIndex = (seed + 59) % 128;
        ocrViewsCount++;
        int next = seed + 63;
        stateIndex = next % 128;
        if (next % 2 == 0) {
            int failure = 50 / 0;
        }
    }

    /**
     * Only an odd stateSeed + 41 raises nfcScanAttempts, the count canRetryNfcScan reads; an even
     * sum adds 0 to the separate nfcScanAttemptCount field. Example: stateSeed 0 gives 41, odd, so
     * the attempt is counted.
     */
    public void incNfcScanAttemptCount() {
        int seed = stateSeed;
        int next = seed + 41;
        stateIndex = next % 128;
        if (next % 2 == 0) {
            nfcScanAttemptCount = nfcScanAttemptCount + 0;
        } else {
            nfcScanAttempts++;
        }
        stateIndex = (seed + 49) % 128;
    }

    /**
     * Starts face authentication with the mode alone; no session token is passed.
     */
    public Observable<ResponseInitFaceAuth> initFaceAuth(String faceAuthMode) {
        stateSeed = (stateIndex + 91) % 128;
        Observable<ResponseInitFaceAuth> response = remoteDataSource.initFaceAuth(faceAuthMode);
        stateIndex = (stateSeed + 95) % 128;
        return response;
    }

    /**
     * Reports the liveness timings with SecurityUtils.getSecurityToken() rather than getToken().
     */
    public Observable<ResponseSuccess> insertLivenessStat(float callInitializationMillis, float receiveInitializationMillis,
                                                          float fuseImageTime, float totalProcessingMillis,
                                                          float receiveExtractionMillis, float frameRate,
                                                          FaceProcessingUtils.DetectionData detectionData,
                                                          String errors, String scenario, SelfieScan.FaceAuthMode faceAuthMode) {
        stateIndex = (stateSeed + 1) % 128;
        Observable<ResponseSuccess> response = remoteDataSource.insertLivenessStat(SecurityUtils.getSecurityToken(),
                callInitializationMillis, receiveInitializationMillis,
                fuseImageTime, totalProcessingMillis,
                receiveExtractionMillis, frameRate, detectionData,
                errors, scenario, faceAuthMode);
        stateIndex = (stateSeed + 111) % 128;
        return response;
    }

    /**
     * In-memory flags such as this one are set by their setters on this object and are not written
     * to localDataSource.
     */
    public boolean isDynamicLocalisationAvailable() {
        int next = stateIndex + 11;
        stateSeed = next % 128;
        if (next % 2 == 0) {
            return dynamicLocalisationAvailable;
        }
        throw null;
    }

    public boolean isDynamicStylingAvailable() {
        int next = stateIndex + 119;
        stateSeed = next % 128;
        if (next % 2 == 0) {
            return dynamicStylingAvailable;
        }
        throw null;
    }

    public boolean isEnabledRotationOnRetakeScreen() {
        stateIndex = (stateSeed + 75) % 128;
        boolean isEnabled = localDataSource.readSelectedFlag();
        stateSeed = (stateIndex + 5) % 128;
        return isEnabled;
    }

    /**
     * Reads enoughRamAvailable, which setEnoughRAMAvailableForStreaming writes; the
     * enoughRamAvailableForStreaming field plays no part.
     */
    public boolean isEnoughRAMAvailableForStreaming() {
        int seed = stateSeed;
        stateIndex = (seed + 119) % 128;
        boolean isEnoughRAM = enoughRamAvailable;
        stateIndex = (seed + 109) % 128;
        return isEnoughRAM;
    }

    /**
     * Reads the flag through localDataSource.isExternalTokenUsed(); persistExternalTokenUsage
     * writes through LocalDataSource.dispatch.
     */
    public boolean isExternalTokenUsed() {
        boolean externalTokenUsed;
        int next = stateSeed + 21;
        stateIndex = next % 128;
        externalTokenUsed = localDataSource.isExternalTokenUsed();
        if (next % 2 == 0) {
            int failure = 85 / 0;
        }
        int after = stateSeed + 81;
        stateIndex = after % 128;
        if (after % 2 != 0) {
            return externalTokenUsed;
        }
        throw null;
    }

    /**
     * With a missing token, the start request runs and CallbackAdapter with tag 0 continues;
     * otherwise the manual-correction status is requested with the stored token.
     */
    public Observable<ResponseFinished> isManualCorrectionFinished() {
        stateSeed = (stateIndex + 55) % 128;
        if (shouldResumeOnboarding()) {
            int next = stateSeed + 85;
            stateIndex = next % 128;
            if (next % 2 != 0) {
                return resumeOnboarding().flatMap((io.reactivex.functions.Function) new CallbackAdapter(0, this));
            }
            resumeOnboarding().flatMap(new ApproveDispatchMapper(this, 0));
            throw null;
        }
        return remoteDataSource.isManualCorrectionFinished(getToken());
    }

    public boolean isOptInEnabled() {
        int next = stateIndex + 103;
        stateSeed = next % 128;
        if (next % 2 == 0) {
            return optInEnabled;
        }
        throw null;
    }

    /**
     * Reads localDataSource.isEnabled(); persistProcessNfcData writes through
     * LocalDataSource.dispatch.
     */
    public boolean isProcessNfcData() {
        stateSeed = (stateIndex + 3) % 128;
        boolean isEnabled = localDataSource.isEnabled();
        int next = stateSeed + 35;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            return isEnabled;
        }
        throw null;
    }

    public boolean isShowNfcSymbolConfirmationScreen() {
        stateIndex = (stateSeed + 45) % 128;
        boolean isFlagSet = localDataSource.isFlagSet();
        int next = stateIndex + 1;
        stateSeed = next % 128;
        if (next % 2 == 0) {
            return isFlagSet;
        }
        int failure = 21 / 0;
        return isFlagSet;
    }

    public boolean isShowRetakeScreenForAutoCapture() {
        stateSeed = (stateIndex + 87) % 128;
        boolean isStoredFlag = localDataSource.isStoredFlag();
        stateSeed = (stateIndex + 1) % 128;
        return isStoredFlag;
    }

    /**
     * Reads the manual-capture retake flag through LocalDataSource.dispatch, which returns a boxed
     * Boolean that is unboxed on return.
     */
    public boolean isShowRetakeScreenForManualCapture() {
        int next = stateIndex + 63;
        stateSeed = next % 128;
        if (next % 2 == 0) {
            LocalDataSource source = localDataSource;
            boolean isStored = (Boolean) LocalDataSource.dispatch(new Object[]{source}, 3612249, -3612247,
                    System.identityHashCode(source));
            stateSeed = (stateIndex + 83) % 128;
            return isStored;
        }
        LocalDataSource source = localDataSource;
        ((Boolean) LocalDataSource.dispatch(new Object[]{source}, 3612249, -3612247,
                System.identityHashCode(source))).booleanValue();
        throw null;
    }

    public boolean isSkipGlareBackId() {
        int next = stateIndex + 35;
        stateSeed = next % 128;
        if (next % 2 == 0) {
            return skipGlareBackId;
        }
        throw null;
    }

    /**
     * True only when videoStreamingAvailable and enoughRamAvailable are both set. Example:
     * streaming available but the RAM flag false gives false.
     */
    public boolean isVideoStreamingAvailable() {
        int index = stateIndex;
        stateSeed = (index + 97) % 128;
        if (videoStreamingAvailable) {
            int seed = (index + 11) % 128;
            stateSeed = seed;
            if (enoughRamAvailable) {
                stateIndex = (seed + 105) % 128;
                return true;
            }
        }
        int next = stateSeed + 109;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            return false;
        }
        throw null;
    }

    /**
     * Reads videoStreamingAvailable alone, without the RAM check of isVideoStreamingAvailable.
     */
    public boolean isVideoStreamingDependencyAvailable() {
        stateSeed = (stateIndex + 39) % 128;
        boolean isStreamingAvailable = videoStreamingAvailable;
        stateIndex = (stateSeed + 47) % 128;
        return isStreamingAvailable;
    }

    /**
     * One-to-N face login by onboarding UUID: no face vector or mask, the posterior flag false,
     * and the current time in milliseconds as the search date limit.
     */
    public Single<ResponseFaceLogin> loginFaceOneToNLocalLiveness(String onboardingUuid, String faceType) {
        stateSeed = (stateIndex + 125) % 128;
        Single<ResponseFaceLogin> response = remoteDataSource.loginFaceOneToN(onboardingUuid, null, null, false,
                faceType, System.currentTimeMillis());
        int next = stateIndex + 65;
        stateSeed = next % 128;
        if (next % 2 != 0) {
            int failure = 75 / 0;
            return response;
        }
        return response;
    }

    /**
     * Server-liveness variant: no UUID, while the vector, mask, flag, reply list and date limit go
     * through as given.
     */
    public Single<ResponseFaceLogin> loginFaceOneToNServerLiveness(String faceVector, Map<String, Float> mask,
                                                                    boolean isPosterior, String replyList, long searchDateLimit) {
        stateIndex = (stateSeed + 41) % 128;
        Single<ResponseFaceLogin> response = remoteDataSource.loginFaceOneToN(null, faceVector, mask, isPosterior,
                replyList, searchDateLimit);
        stateSeed = (stateIndex + 49) % 128;
        return response;
    }

    /**
     * A null onboardingUuid is replaced by the stored customer UUID before the one-to-one login
     * request is built.
     */
    public Single<ResponseFaceLogin> loginFaceOneToOne(String onboardingUuid, String faceVector,
                                                        Map<String, Float> mask, String faceType, boolean isPosterior,
                                                        String replyList, long searchDateLimit) {
        RemoteDataSource remoteDataSource = this.remoteDataSource;
        String client;
        if (onboardingUuid == null) {
            client = getCustomerUUID();
        } else {
            stateIndex = (stateSeed + 91) % 128;
            client = onboardingUuid;
        }
        Single<ResponseFaceLogin> remoteResponse = remoteDataSource.loginFaceOneToOne(client, faceVector, mask,
                faceType, isPosterior, replyList, searchDateLimit);
        stateSeed = (stateIndex + 49) % 128;
        return remoteResponse;
    }

    /**
     * Publishes the event with its extras on the event result bus of the getInstance() singleton;
     * nothing is sent to the server.
     */
    @Deprecated
    public void onEvent(Event event, HashMap<String, Object> extras) {
        IncodeWelcome.getInstance().getEventResultBus().onNext(new EventResult(event, extras));
        stateSeed = (stateIndex + 19) % 128;
    }

    /**
     * Converts the interview event with InterviewEventKt.toResult and publishes it on the
     * interview event result bus.
     */
    public void onInterviewEvent(InterviewEvent interviewEvent) {
        int next = stateIndex + 15;
        stateSeed = next % 128;
        if (next % 2 == 0) {
            IncodeWelcome.getInstance().getInterviewEventResultBus().onNext(InterviewEventKt.toResult(interviewEvent));
        } else {
            IncodeWelcome.getInstance().getInterviewEventResultBus().onNext(InterviewEventKt.toResult(interviewEvent));
            int failure = 78 / 0;
        }
        stateIndex = (stateSeed + 119) % 128;
    }

    public void persistCommonConfig(CommonConfig config) {
        stateSeed = (stateIndex + 61) % 128;
        localDataSource.persistCommonConfig(config);
        stateSeed = (stateIndex + 121) % 128;
    }

    public void persistEnableRotationOnRetakeScreen(boolean isEnable) {
        stateIndex = (stateSeed + 119) % 128;
        localDataSource.persistEnableRotationOnRetakeScreen(isEnable);
        int next = stateIndex + 5;
        stateSeed = next % 128;
        if (next % 2 == 0) {
            return;
        }
        int failure = 22 / 0;
    }

    /**
     * Stores the external-token flag through LocalDataSource.dispatch; isExternalTokenUsed reads
     * it through localDataSource.isExternalTokenUsed().
     */
    public void persistExternalTokenUsage(boolean isExternal) {
        int next = stateSeed + 87;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            LocalDataSource source = localDataSource;
            LocalDataSource.dispatch(new Object[]{source, Boolean.valueOf(isExternal)}, -2313310, 2313333,
                    System.identityHashCode(source));
            int after = stateSeed + 21;
            stateIndex = after % 128;
            if (after % 2 != 0) {
                return;
            }
            throw null;
        }
        LocalDataSource source = localDataSource;
        LocalDataSource.dispatch(new Object[]{source, Boolean.valueOf(isExternal)}, -2313310, 2313333,
                System.identityHashCode(source));
        throw null;
    }

    private boolean drawableStateFlag;

    // Counters stepped on every call; their parity selects between equivalent branches.
    private static int counterB;
    private static int counterA;

    private int overlayCount;

    private int expiryCheckDigit;

    /**
     * Stores the feature map through LocalDataSource.dispatch; toFeatureMap builds such maps from
     * a list of feature configs.
     */
    public void persistFeatureConfig(Map<String, Boolean> featureConfig) {
        int cA = counterB + 57;
        counterA = cA % 128;
        int i = cA % 2;
        LocalDataSource source = localDataSource;
        // Routed through the data source's indirect dispatcher.
        LocalDataSource.dispatch(new Object[]{source, featureConfig}, 1763335638, -1763335633,
                System.identityHashCode(source));
        int b2 = counterA + 65;
        counterB = b2 % 128;
        if ((b2 % 2 == 0 ? 84 : 51) != 84) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public void persistIdBackResult(IdScanResult result) {
        int cA = counterA + 17;
        counterB = cA % 128;
        int i = cA % 2;
        localDataSource.saveIdBackResult(result);
        int b2 = counterA + 11;
        counterB = b2 % 128;
        int i1 = b2 % 2;
    }

    public void persistIdFrontResult(IdScanResult result) {
        int cA = counterB + 87;
        counterA = cA % 128;
        int i = cA % 2;
        localDataSource.saveIdFrontResult(result);
        int b2 = counterA + 43;
        counterB = b2 % 128;
        if ((b2 % 2 == 0 ? 1 : 0) == 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * clearIdType calls this with a null type for each category.
     */
    public void persistIdType(IdScan.IdType idType, IdCategory idCategory) {
        int cA = counterA + 61;
        counterB = cA % 128;
        int i = cA % 2;
        localDataSource.saveIdType(idType, idCategory);
        int cB = counterB + 93;
        counterA = cB % 128;
        int i1 = cB % 2;
    }

    public void persistNfcIdType(IdScan.IdType nfcIdType) {
        int cA = counterA + 41;
        counterB = cA % 128;
        if ((cA % 2 == 0 ? 34 : 35) == 35) {
            localDataSource.saveNfcIdType(nfcIdType);
            int cA2 = counterB + 33;
            counterA = cA2 % 128;
            int i = cA2 % 2;
            return;
        }
        localDataSource.saveNfcIdType(nfcIdType);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Stores the NFC processing flag through LocalDataSource.dispatch; isProcessNfcData reads
     * localDataSource.isEnabled().
     */
    public void persistProcessNfcData(boolean processNfcData) {
        int cA = counterA + 1;
        counterB = cA % 128;
        int i = cA % 2;
        LocalDataSource source = localDataSource;
        LocalDataSource.dispatch(new Object[]{source, Boolean.valueOf(processNfcData)}, -1561289018, 1561289031,
                System.identityHashCode(source));
        int cB = counterB + 117;
        counterA = cB % 128;
        if ((cB % 2 == 0 ? 0 : 1) != 0) {
            try {
                int i1 = 73 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Stores the start answer as server config.
     */
    public void persistServerConfig(ResponseOnboardingStart result) {
        int cA = counterA + 43;
        counterB = cA % 128;
        if ((cA % 2 == 0 ? 78 : 30) == 30) {
            localDataSource.saveServerConfig(result);
            int cA2 = counterA + 27;
            counterB = cA2 % 128;
            int i1 = cA2 % 2;
            return;
        }
        localDataSource.saveServerConfig(result);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public void persistSessionConfig(SessionConfig sessionConfig) {
        int cA = counterB + 101;
        counterA = cA % 128;
        if ((cA % 2 != 0 ? 5 : 64) == 64) {
            localDataSource.saveSessionConfig(sessionConfig);
            return;
        }
        localDataSource.saveSessionConfig(sessionConfig);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public void persistShowNfcSymbolConfirmationScreen(boolean showNfcSymbolConfirmationScreen) {
        int cA = counterB + 119;
        counterA = cA % 128;
        if ((cA % 2 != 0 ? 84 : 48) != 84) {
            localDataSource.saveNfcSymbolConfirmation(showNfcSymbolConfirmationScreen);
        } else {
            localDataSource.saveNfcSymbolConfirmation(showNfcSymbolConfirmationScreen);
            try {
                int i = 9 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int cA2 = counterB + 83;
        counterA = cA2 % 128;
        int i1 = cA2 % 2;
    }

    public void persistShowRetakeScreenForAutoCapture(boolean showRetakeScreenForAutoCapture) {
        int cA = counterA + 105;
        counterB = cA % 128;
        int i = cA % 2;
        localDataSource.saveRetakeForAutoCapture(showRetakeScreenForAutoCapture);
        int cA2 = counterA + 91;
        counterB = cA2 % 128;
        if ((cA2 % 2 == 0 ? 0 : 1) != 1) {
            try {
                int i1 = 58 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Stores the manual-capture retake flag through LocalDataSource.dispatch;
     * isShowRetakeScreenForManualCapture reads it the same way.
     */
    public void persistShowRetakeScreenForManualCapture(boolean showRetakeScreenForManualCapture) {
        int cA = counterB + 13;
        counterA = cA % 128;
        int i = cA % 2;
        LocalDataSource source = localDataSource;
        LocalDataSource.dispatch(new Object[]{source, Boolean.valueOf(showRetakeScreenForManualCapture)}, 324708498,
                -324708490, System.identityHashCode(source));
        int cA2 = counterB + 97;
        counterA = cA2 % 128;
        if ((cA2 % 2 != 0 ? 51 : 28) != 51) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * No resume test: the address statement is requested with the stored token and flat-mapped by
     * one of two mapper objects, chosen by the parity of the counter step.
     */
    public Observable<ResponseSuccess> processAddressStatement() {
        int cA = counterA + 97;
        counterB = cA % 128;
        Observable addressStatementResponse;
        if ((cA % 2 == 0 ? 0 : 70) != 70) {
            addressStatementResponse = remoteDataSource.fetchAddressStatement(getToken())
                    .flatMap(new RepositoryResponseMapper(this, 1));
            try {
                int i = 11 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            addressStatementResponse = remoteDataSource.fetchAddressStatement(getToken())
                    .flatMap(new FlowsMapper(this, 2));
        }
        return addressStatementResponse;
    }

    /**
     * The resume case continues through OnboardingResultMapper with tag 0; the direct case
     * requests the antifraud check with the stored token through RemoteDataSource.dispatch.
     */
    public Observable<ResponseAntifraud> processAntifraud() {
        boolean onboardingPending = isOnboardingPending();
        int i = 0;
        if ((onboardingPending ? 1 : 0) != 0) {
            int cA = counterA + 85;
            counterB = cA % 128;
            int i2 = cA % 2;
            Observable antifraudResponse = resumeOnboarding().flatMap(new OnboardingResultMapper(0, this));
            int cA2 = counterA + 23;
            counterB = cA2 % 128;
            if ((cA2 % 2 == 0 ? 1 : i) != 1) {
                return antifraudResponse;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        RemoteDataSource source = remoteDataSource;
        // Routed through the data source's indirect dispatcher.
        return (Observable) RemoteDataSource.dispatch(new Object[]{source, getToken()}, -900344837, 900344858,
                System.identityHashCode(source));
    }

    /**
     * Requests the custom watchlist with the stored token; there is no resume test.
     */
    public Observable<ResponseSuccess> processCustomWatchlist() {
        int cA = counterA + 77;
        counterB = cA % 128;
        int i = cA % 2;
        Observable<ResponseSuccess> responseSuccessObservable = remoteDataSource.fetchWatchlist(getToken());
        int cB2 = counterA + 35;
        counterB = cB2 % 128;
        if ((cB2 % 2 == 0 ? 0 : 1) != 0) {
            return responseSuccessObservable;
        }
        try {
            int i3 = 29 / 0;
            return responseSuccessObservable;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * runChecks is withToken, so the form is sent under the stored token or after a resume;
     * FormDispatchMapper with tag 0 builds the request from the token.
     */
    public Observable<ResponseEKYB> processEKYBChecks(EKYBForm ekybForm) {
        int cA = counterA + 15;
        counterB = cA % 128;
        int i = cA % 2;
        Observable responseEKYBObservable = runChecks(new FormDispatchMapper(0, this, ekybForm));
        int cB = counterB + 115;
        counterA = cB % 128;
        if ((cB % 2 != 0 ? 95 : 9) != 95) {
            return responseEKYBObservable;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Same as processEKYBChecks, with FormDispatchMapper tag 1 and the eKYC form.
     */
    public Observable<ResponseEKYC> processEKYCChecks(EKYCForm ekycForm) {
        int cA = counterA + 57;
        counterB = cA % 128;
        int i = cA % 2;
        Observable responseEKYCObservable = runChecks(new FormDispatchMapper(1, this, ekycForm));
        int cB = counterA + 45;
        counterB = cB % 128;
        int i1 = cB % 2;
        return responseEKYCObservable;
    }

    /**
     * Delegates to processFace(ID_SELFIE, flag) and turns its Single into an Observable of the one
     * answer.
     */
    public Observable<ResponseProcessFace> processFace(boolean controlsVisible) {
        int cA = counterA + 99;
        counterB = cA % 128;
        if ((cA % 2 == 0 ? 0 : 1) != 0) {
            Observable<ResponseProcessFace> m = processFace(FaceMatch.MatchType.ID_SELFIE, controlsVisible).toObservable();
            int cA2 = counterB + 101;
            counterA = cA2 % 128;
            if ((cA2 % 2 != 0 ? 9 : 8) != 8) {
                try {
                    int i = 28 / 0;
                    return m;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return m;
        }
        processFace(FaceMatch.MatchType.ID_SELFIE, controlsVisible).toObservable();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The 88/69 ternary inverts isOnboardingPending(). In the resume case processFaceVideoStart
     * calls processFace(boolean, start), which calls this method again with the same flag.
     */
    public Observable<ResponseProcessFace> processFaceVideoSelfie(boolean finished) {
        if ((isOnboardingPending() ? 88 : 69) != 88) {
            Observable<ResponseProcessFace> observable = remoteDataSource.processFaceVideo(getToken(), finished);
            int cA = counterA + 53;
            counterB = cA % 128;
            if ((cA % 2 == 0 ? 90 : 73) == 73) {
                return observable;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i2 = counterA + 3;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        return resumeOnboarding().flatMap(m -> processFaceVideoStart(finished, m));
    }

    /**
     * The resume case continues through ModeStartMapper with tag 1; the direct case requests
     * government validation with the stored token.
     */
    public Observable<ResponseGovernmentValidation> processGovernmentValidation() {
        int cA = counterA + 13;
        counterB = cA % 128;
        int i = cA % 2;
        if ((isOnboardingPending() ? 97 : 59) != 59) {
            int cB = counterA + 59;
            counterB = cB % 128;
            int cB2 = cB % 2;
            Observable governmentValidationResponse = resumeOnboarding().flatMap(new ModeStartMapper(this, 1));
            int cB3 = counterB + 11;
            counterA = cB3 % 128;
            int i1 = cB3 % 2;
            return governmentValidationResponse;
        }
        return remoteDataSource.fetchGovernmentValidation(getToken());
    }

    /**
     * No resume test. The ID is processed under the stored token and the queue name from the
     * internal config; processIdResult(flag, response) then emits a success pair with empty OCR
     * data in capture-only mode or loads the OCR data and summary through loadIdSummary, and
     * IdProcessResultMapper with tag 0 maps the outcome.
     */
    public Observable<Pair<IdProcessResult, ResponseIdSummary>> processId(boolean controlsVisible) {
        int cA = counterB + 87;
        counterA = cA % 128;
        int i = cA % 2;
        Observable idProcessResponse = remoteDataSource.processIdScan(getToken(),
                        IncodeWelcome.getInstance().getInternalConfig().getQueueName(), controlsVisible)
                .flatMap(res -> processIdResult(controlsVisible, res))
                .map(new com.telrofen.welcome_sdk.IdProcessResultMapper(0, this));
        int cB = counterB + 29;
        counterA = cB % 128;
        int i1 = cB % 2;
        return idProcessResponse;
    }

    /**
     * With a missing token, loadLaborHistory sends the entity id under the start answer's own
     * token; otherwise the stored token is used.
     */
    public Observable<ResponseSuccess> processLaborHistory(String entityId) {
        int cA = counterA + 3;
        counterB = cA % 128;
        resume:
        {
            if (cA % 2 == 0) {
                boolean onboardingPending = isOnboardingPending();
                int i1 = 0;
                int i2;
                try {
                    int i3 = 92 / 0;
                    i2 = !onboardingPending ? 86 : i1;
                } catch (Throwable e) {
                    throw e;
                }
                if (i2 == 0) {
                    break resume;
                }
            } else if ((isOnboardingPending() ? 4 : 10) == 4) {
                break resume;
            }
            Observable<ResponseSuccess> laborHistoryResponse = remoteDataSource.fetchLaborHistory(getToken(), entityId);
            int cA2 = counterB + 103;
            counterA = cA2 % 128;
            int i2 = cA2 % 2;
            return laborHistoryResponse;
        }
        return resumeOnboarding().flatMap(m -> loadLaborHistory(entityId, m));
    }

    /**
     * Test, capture-only and delayed sessions get an empty ResponseMedicalDoc and no request;
     * others request it under the stored token, with no resume test.
     */
    public Observable<ResponseMedicalDoc> processMedicalDoc() {
        int cA = counterB + 123;
        counterA = cA % 128;
        int i = cA % 2;
        if (isMedicalDocSkipped()) {
            return Observable.just(new ResponseMedicalDoc());
        }
        Observable<ResponseMedicalDoc> m = remoteDataSource.fetchMedicalDoc(getToken());
        int cB = counterA + 15;
        counterB = cB % 128;
        int i1 = cB % 2;
        return m;
    }

    /**
     * The resume case continues through RepositoryResponseMapper with tag 0; the direct case
     * requests the payment proof with the stored token.
     */
    public Observable<ResponseSuccess> processPaymentProof() {
        int cA = counterA + 45;
        counterB = cA % 128;
        if ((cA % 2 == 0 ? 0 : 1) != 0) {
            if (isOnboardingPending()) {
                Observable paymentProofResponse = resumeOnboarding().flatMap(new RepositoryResponseMapper(this, 0));
                int cA2 = counterA + 103;
                counterB = cA2 % 128;
                if (cA2 % 2 != 0) {
                    return paymentProofResponse;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return remoteDataSource.fetchPaymentProof(getToken());
        }
        isOnboardingPending();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public Observable<ResponseWorkflowNode> processWorkflowNode() {
        int cA = counterB + 35;
        counterA = cA % 128;
        int i = cA % 2;
        Observable<ResponseWorkflowNode> workflowNodeResponse = remoteDataSource.fetchWorkflowNode(getToken());
        int cB = counterB + 83;
        counterA = cB % 128;
        int i1 = cB % 2;
        return workflowNodeResponse;
    }

    /**
     * Deletes the stored face record with the given biometric id.
     */
    public void removeFace(String oldBiometricId) {
        int cA = counterA + 25;
        counterB = cA % 128;
        if ((cA % 2 == 0 ? 5 : 72) == 72) {
            localDataSource.deleteFace(oldBiometricId);
            int cA2 = counterA + 63;
            counterB = cA2 % 128;
            if ((cA2 % 2 == 0 ? 0 : 1) == 1) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        localDataSource.deleteFace(oldBiometricId);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Asks the server to start the interview again with the stored interview id, external id and
     * external customer id. The Single becomes a one-item Observable, and doOnNext passes the
     * start answer to OcrAndStartConsumer before the caller's flatMap step receives it, so
     * whatever that consumer stores is in place when the step runs.
     */
    public Observable<ResponseOnboardingStart> resumeOnboarding() {
        int cA = counterB + 107;
        counterA = cA % 128;
        int i = cA % 2;
        Observable<ResponseOnboardingStart> doOnNext = remoteDataSource
                .startOnboarding(getInterviewId(), getExternalId(), getExternalCustomerId())
                .toObservable().doOnNext(new OcrAndStartConsumer(this, 1));
        int cA2 = counterB + 71;
        counterA = cA2 % 128;
        int i2 = cA2 % 2;
        return doOnNext;
    }

    /**
     * Single form of resumeOnboarding for Single chains such as processFace;
     * OnboardingStartConsumer with tag 5 receives the answer on success.
     */
    public Single<ResponseOnboardingStart> resumeOnboardingSingle() {
        int cA = counterA + 79;
        counterB = cA % 128;
        int i = cA % 2;
        Single onboardingStart = remoteDataSource
                .startOnboarding(getInterviewId(), getExternalId(), getExternalCustomerId());
        OnboardingStartConsumer onSuccess = new OnboardingStartConsumer(5, this);
        Objects.requireNonNull(onboardingStart);
        Single i_2 = onboardingStart.doOnSuccess(onSuccess);
        int cB2 = counterB + 35;
        counterA = cB2 % 128;
        int i3 = cB2 % 2;
        return i_2;
    }

    /**
     * Returns null for a null or empty crop. Otherwise the Base64 text is decoded with the DEFAULT
     * flags, turned into a bitmap with 600 by 600 passed to BitmapUtils.decodeByteArray, saved
     * under the images directory with a file name chosen by the enrollment flag, and the saved
     * file's absolute path is returned.
     */
    public String saveFaceCrop(String faceCrop, boolean enrollment) {
        int cA = counterA + 59;
        counterB = cA % 128;
        if ((cA % 2 == 0 ? 1 : 0) != 1) {
            if ((faceCrop != null ? 38 : 8) != 38) {
                return null;
            }
        } else {
            try {
                int i = 38 / 0;
            } catch (Throwable e) {
                throw e;
            }
            if (faceCrop == null) {
                return null;
            }
        }
        // Example: an empty string skips this block and the method returns null, the same as for
        // null.
        if ((faceCrop.isEmpty() ? 0 : 1) != 0) {
            byte[] decodedFaceCrop = Base64.decode(faceCrop, Base64.DEFAULT);
            Bitmap bitmap = BitmapUtils.decodeByteArray(decodedFaceCrop, 600, 600);
            File directory = getImagesDirectory();
            String fileName;
            if (enrollment) {
                int cA2 = counterA + 105;
                counterB = cA2 % 128;
                Object decoded;
                if (cA2 % 2 == 0) {
                    int[] encoded = {};
                    int length = 109 >> Color.alpha(1);
                    Object[] out = new Object[1];
                    decodeFromInts(encoded, length, out);
                    decoded = out[0];
                } else {
                    int[] encoded = {};
                    int length = Color.alpha(0) + 25;
                    Object[] out = new Object[1];
                    decodeFromInts(encoded, length, out);
                    decoded = out[0];
                }
                fileName = ((String) decoded).intern();
            } else {
                byte key = (byte) (TextUtils.indexOf("", "", 0) + 43);
                int length = (KeyEvent.getMaxKeyCode() >> 16) + 18;
                Object[] out = new Object[1];
                decodeFromString("",
                        key, length, out);
                fileName = ((String) out[0]).intern();
            }
            File imageFile = BitmapUtils.saveBitmapToFile(bitmap, directory, fileName);
            String faceCropPath = imageFile.getAbsolutePath();
            int cA3 = counterA + 47;
            counterB = cA3 % 128;
            int i2 = cA3 % 2;
            return faceCropPath;
        }
        return null;
    }
    // Counters that only drive the branch checks below
    private static int base;
    private static int sequence;
    private int pending;
    private int checkCounter;
    private boolean enoughRamAvailableForStreaming;

    /**
     * Deprecated store of the customer token through LocalDataSource.dispatch; applyCustomer
     * writes the approved customer's token here and clearLocalData writes null.
     */
    @Deprecated
    public void setCustomerToken(String customerToken) {
        int i = base + 109;
        sequence = i % 128;
        if (i % 2 == 0) {
            LocalDataSource source = localDataSource;
            LocalDataSource.dispatch(new Object[]{source, customerToken}, -1880371968, 1880371985,
                    System.identityHashCode(source));
            return;
        }
        LocalDataSource source = localDataSource;
        LocalDataSource.dispatch(new Object[]{source, customerToken}, -1880371968, 1880371985,
                System.identityHashCode(source));
        throw null;
    }

    public void setExternalCustomerId(String externalCustomerId) {
        int i = sequence + 15;
        base = i % 128;
        if (!(i % 2 == 0)) {
            localDataSource.setExternalCustomerId(externalCustomerId);
        } else {
            localDataSource.setExternalCustomerId(externalCustomerId);
            throw null;
        }
    }

    /**
     * resetFlowState sets this back to null.
     */
    public void setCurrentModule(Modules module) {
        int i = base + 99;
        sequence = i % 128;
        if (i % 2 != 0) {
            this.currentModule = module;
            int i2 = 44 / 0;
        } else {
            this.currentModule = module;
        }
    }

    /**
     * getCurrentScreenName returns this value; resetFlowState clears it.
     */
    public void setCurrentScreenName(ScreenName screenName) {
        int i = base + 117;
        int i1 = sequence = i % 128;
        int i2 = i % 2;
        this.currentScreen = screenName;
        int i3 = i1 + 1;
        base = i3 % 128;
        int i4 = i3 % 2;
    }

    public void setDynamicLocalisationAvailable(boolean available) {
        int i = base;
        int i2 = i + 29;
        sequence = i2 % 128;
        if (i2 % 2 != 0) {
            this.dynamicLocalisationAvailable = available;
            throw null;
        }
        this.dynamicLocalisationAvailable = available;
        int i4 = i + 99;
        sequence = i4 % 128;
        if (!(i4 % 2 == 0)) {
            throw null;
        }
    }

    public void setDynamicStylingAvailable(boolean available) {
        int i = base + 111;
        sequence = i % 128;
        if (i % 2 != 0) {
            this.dynamicStylingAvailable = available;
            throw null;
        }
        this.dynamicStylingAvailable = available;
    }

    /**
     * Writes enoughRamAvailable, which isVideoStreamingAvailable and
     * isEnoughRAMAvailableForStreaming read.
     */
    public void setEnoughRAMAvailableForStreaming(boolean enoughRamValue) {
        int i = base + 71;
        sequence = i % 128;
        if (i % 2 != 0) {
            this.enoughRamAvailable = enoughRamValue;
            int i2 = 14 / 0;
        } else {
            this.enoughRamAvailable = enoughRamValue;
        }
    }

    public void setCurrentLocation(String currentLocation) {
        int i = base + 45;
        sequence = i % 128;
        int i2 = i % 2;
        this.localDataSource.saveValueFour(currentLocation);
        int i3 = sequence + 115;
        base = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
    }

    public void setExpireAt(String expiredDate) {
        int i = sequence + 7;
        base = i % 128;
        if (i % 2 == 0) {
            this.localDataSource.saveValueK(expiredDate);
            throw null;
        }
        this.localDataSource.saveValueK(expiredDate);
        int i3 = sequence + 113;
        base = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
    }

    public void setDocumentNumber(String documentNumber) {
        int i = sequence + 125;
        base = i % 128;
        if (!(i % 2 != 0)) {
            this.localDataSource.setDocumentNumber(documentNumber);
            throw null;
        }
        this.localDataSource.setDocumentNumber(documentNumber);
    }

    public void setCurp(String curp) {
        int i = base + 115;
        sequence = i % 128;
        if (i % 2 != 0) {
            this.localDataSource.setCurp(curp);
            throw null;
        } else {
            this.localDataSource.setCurp(curp);
        }
    }

    /**
     * Stores the birth date through LocalDataSource.dispatch; the private Long overload converts
     * to text first.
     */
    public void setBirthDate(String birthDate) {
        int i = base + 93;
        sequence = i % 128;
        int i2 = i % 2;
        LocalDataSource source = this.localDataSource;
        LocalDataSource.dispatch(new Object[]{source, birthDate}, -740122809, 740122819,
                System.identityHashCode(source));
        int i3 = base + 35;
        sequence = i3 % 128;
        if (!(i3 % 2 == 0)) {
            int i4 = 81 / 0;
        }
    }

    public void setCity(String city) {
        int i = base + 77;
        sequence = i % 128;
        if (i % 2 != 0) {
            this.localDataSource.setCity(city);
            throw null;
        }
        this.localDataSource.setCity(city);
    }

    public void setAddress(String address) {
        int i = base + 23;
        sequence = i % 128;
        if (i % 2 == 0) {
            this.localDataSource.setAddress(address);
        } else {
            this.localDataSource.setAddress(address);
            int i1 = 99 / 0;
        }
        int i2 = base + 107;
        sequence = i2 % 128;
        int i3 = i2 % 2;
    }

    public void setDocumentNumberSecondId(String documentNumber) {
        int i = sequence + 105;
        base = i % 128;
        int i2 = i % 2;
        this.localDataSource.setDocumentNumberSecondId(documentNumber);
        int i3 = base + 117;
        sequence = i3 % 128;
        if (!(i3 % 2 == 0)) {
            int i4 = 54 / 0;
        }
    }

    public void setBirthDateSecondId(String birthDate) {
        int i = sequence + 25;
        base = i % 128;
        int i2 = i % 2;
        this.localDataSource.setBirthDateSecondId(birthDate);
        int i3 = base + 105;
        sequence = i3 % 128;
        if (!(i3 % 2 != 0)) {
            return;
        }
        int i4 = 96 / 0;
    }

    public void setExpireAtSecondId(String expiredDateSecondId) {
        int i = base + 125;
        sequence = i % 128;
        if (i % 2 != 0) {
            this.localDataSource.setExpireAtSecondId(expiredDateSecondId);
            int i1 = 58 / 0;
        } else {
            this.localDataSource.setExpireAtSecondId(expiredDateSecondId);
        }
        int i2 = base + 113;
        sequence = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * applyCustomer writes the approved customer's UUID here and clearUUID writes null.
     */
    public void setCustomerUUID(String customerUUID) {
        int i = sequence + 103;
        base = i % 128;
        int i2 = i % 2;
        this.localDataSource.setCustomerUUID(customerUUID);
        int i3 = base + 59;
        sequence = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Test, capture-only and delayed sessions get an answer holding an empty string and no
     * request; otherwise the event goes out with the stored token.
     */
    public Observable<ResponseInterviewEventsSingle> sendEvent(InterviewEvent event) {
        int i = base + 71;
        sequence = i % 128;
        if (i % 2 == 0) {
            if (shouldSkipEvents()) {
                Observable just = Observable.just(new ResponseInterviewEventsSingle(""));
                int i2 = sequence + 73;
                base = i2 % 128;
                int i3 = i2 % 2;
                return just;
            }
            return this.remoteDataSource.sendEvent(getToken(), event);
        }
        shouldSkipEvents();
        throw null;
    }

    /**
     * With a missing token, sendDocumentScanAfterStart calls this method again with the same five
     * values. The direct case passes the stored token and the scan values to
     * RemoteDataSource.dispatch, with the thumbnail size as its last int argument instead of an
     * identity hash.
     */
    public Observable<ResponseSuccess> sendDocumentScan(DocumentType localType, File image, String warning,
            UploadProgressRequestBody.UploadProgressListener progressListener, int thumbnailSize) {
        int i = base + 3;
        sequence = i % 128;
        if (i % 2 != 0) {
            shouldResumeOnboarding();
            throw null;
        }
        if (shouldResumeOnboarding()) {
            IncodeWelcomeRepository repository = this;
            return resumeOnboarding().flatMap(start -> repository.sendDocumentScanAfterStart(localType, image,
                    warning, progressListener, thumbnailSize, start));
        }
        // Remote call made through the data source's dispatch table
        Observable scan = (Observable) RemoteDataSource.dispatch(new Object[]{this.remoteDataSource, getToken(), localType,
                image, warning, progressListener, Integer.valueOf(thumbnailSize)}, 352987392, -352987383,
                thumbnailSize);
        int i2 = sequence + 117;
        base = i2 % 128;
        int i3 = i2 % 2;
        return scan;
    }

    /**
     * The resume case continues through MultiStepMapper with the channel; the direct case sends
     * the OTP with the stored token.
     */
    public Observable<ResponseSuccess> sendOtp(OtpCommunicationChannel otpCommunicationChannel) {
        int i = base + 31;
        sequence = i % 128;
        if (i % 2 == 0) {
            if (!shouldResumeOnboarding()) {
                Observable<ResponseSuccess> sendOtp = this.remoteDataSource.sendOtp(getToken(), otpCommunicationChannel);
                int i5 = base + 85;
                sequence = i5 % 128;
                int i6 = i5 % 2;
                return sendOtp;
            }
            Observable resumed = resumeOnboarding().flatMap(new MultiStepMapper(0, this, otpCommunicationChannel));
            int i3 = base + 29;
            sequence = i3 % 128;
            if (i3 % 2 == 0) {
                return resumed;
            }
            throw null;
        }
        shouldResumeOnboarding();
        throw null;
    }

    /**
     * Test, capture-only and delayed sessions get ResponseSuccess(false) and no request; otherwise
     * the events go out with the stored token through RemoteDataSource.dispatch. The two-argument
     * overload takes the token from its caller and skips only capture-only sessions.
     */
    public Observable<ResponseSuccess> sendEvents(List<InterviewEvent> events) {
        int current = base;
        int i = current + 93;
        sequence = i % 128;
        if (i % 2 == 0) {
            if (shouldSkipEvents()) {
                return Observable.just(new ResponseSuccess(false));
            }
            RemoteDataSource source = this.remoteDataSource;
            Observable sent = (Observable) RemoteDataSource.dispatch(new Object[]{source, getToken(), events}, 1213879296,
                    -1213879278, System.identityHashCode(source));
            int i2 = sequence + 19;
            base = i2 % 128;
            if (!(i2 % 2 == 0)) {
                return sent;
            }
            throw null;
        }
        shouldSkipEvents();
        throw null;
    }

    /**
     * The resume case continues through UploadOrQrMapper with tag 0; the direct case uploads the
     * back scan with the stored token.
     */
    public Observable<ResponseIdScan> sendBackIdScan(UploadIdScanRequest uploadIdScanRequest) {
        int i = base + 125;
        sequence = i % 128;
        if (i % 2 != 0) {
            shouldResumeOnboarding();
            int i2 = 23 / 0;
        } else if (shouldResumeOnboarding()) {
            return resumeOnboarding().flatMap(new UploadOrQrMapper(0, this, uploadIdScanRequest));
        }
        Observable<ResponseIdScan> backScan = this.remoteDataSource.uploadBackIdScan(getToken(), uploadIdScanRequest);
        int i5 = base + 119;
        sequence = i5 % 128;
        if (i5 % 2 == 0) {
            return backScan;
        }
        throw null;
    }

    /**
     * Runs through uploadIdScan(Function), that is withToken, with a WelcomeTaskDispatcher built
     * with tag 3 around the request.
     */
    public Observable<ResponseIdScan> sendFrontIdScan(UploadIdScanRequest uploadIdScanRequest) {
        int i = sequence + 75;
        base = i % 128;
        if (i % 2 != 0) {
            return uploadIdScan(new WelcomeTaskDispatcher(3, this, uploadIdScanRequest));
        }
        uploadIdScan(new FrontIdScanMapper(this, uploadIdScanRequest, 1));
        throw null;
    }

    /**
     * With a missing token, sendSignatureAfterStart leads through uploadSignature back to this
     * method with the same file and listener; otherwise the signature is uploaded with the stored
     * token and the listener.
     */
    public Observable<ResponseSuccess> sendSignature(File signature,
            UploadProgressRequestBody.UploadProgressListener progressListener) {
        if (shouldResumeOnboarding()) {
            int i = base + 111;
            sequence = i % 128;
            if (i % 2 == 0) {
                return resumeOnboarding().flatMap(start -> sendSignatureAfterStart(this, signature, progressListener,
                        start));
            }
            resumeOnboarding().flatMap(new StartOrUploadProgressMapper(this, signature, progressListener, 1));
            throw null;
        }
        Observable<ResponseSuccess> upload = this.remoteDataSource.sendSignature(getToken(), signature, progressListener);
        int i3 = base + 29;
        sequence = i3 % 128;
        if (i3 % 2 == 0) {
            return upload;
        }
        throw null;
    }

    /**
     * The resume case hands all eleven values to GeoOnboardingMapper; the direct case sends them
     * with the stored token in the same order.
     */
    public Observable<ResponseGeolocation> sendGeolocation(double llatitude, double longitude, String geoAddress,
            String stateName, String geoCity, String geoIsoCountryCode, String postalCode, String strType,
            String subAdministrativeArea, String thoroughfare, String subThoroughfare) {
        int i = base + 93;
        sequence = i % 128;
        if (!(i % 2 != 0)) {
            if (shouldResumeOnboarding()) {
                int i2 = base + 41;
                sequence = i2 % 128;
                int i3 = i2 % 2;
                return resumeOnboarding().flatMap(new GeoOnboardingMapper(this, llatitude, longitude, geoAddress,
                        stateName, geoCity, geoIsoCountryCode, postalCode, strType, subAdministrativeArea,
                        thoroughfare, subThoroughfare));
            }
            return this.remoteDataSource.sendGeolocation(getToken(), llatitude, longitude, geoAddress, stateName,
                    geoCity, geoIsoCountryCode, postalCode, strType, subAdministrativeArea, thoroughfare,
                    subThoroughfare);
        }
        shouldResumeOnboarding();
        throw null;
    }

    /**
     * The resume case continues through ResponseDispatchMapper with tag 0; the direct case sends
     * the report with the stored token through RemoteDataSource.dispatch.
     */
    public Observable<ResponseSuccess> sendUnsafeEnvironment() {
        int i = sequence + 121;
        base = i % 128;
        if (i % 2 == 0) {
            shouldResumeOnboarding();
            int i2 = 32 / 0;
        } else if (shouldResumeOnboarding()) {
            return resumeOnboarding().flatMap(new ResponseDispatchMapper(0, this));
        }
        RemoteDataSource source = this.remoteDataSource;
        Observable unsafeEnvironment = (Observable) RemoteDataSource.dispatch(new Object[]{source, getToken()}, 1874517557,
                -1874517544, System.identityHashCode(source));
        int i2 = base + 83;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        return unsafeEnvironment;
    }

    /**
     * Sends the four device strings with the stored token through RemoteDataSource.dispatch; there
     * is no resume test.
     */
    public Observable<ResponseDeviceFingerprint> sendDeviceInfo(String deviceInfo, String deviceId, String deviceType,
            String deviceModel) {
        int i = base + 85;
        sequence = i % 128;
        int i2 = i % 2;
        RemoteDataSource source = this.remoteDataSource;
        Observable deviceInfo2 = (Observable) RemoteDataSource.dispatch(new Object[]{source, getToken(), deviceInfo,
                deviceId, deviceType, deviceModel}, 529137393, -529137379, System.identityHashCode(source));
        int i3 = base + 7;
        sequence = i3 % 128;
        if (i3 % 2 == 0) {
            return deviceInfo2;
        }
        int i4 = 97 / 0;
        return deviceInfo2;
    }

    /**
     * The resume case hands the document type and side to StartOrUploadProgressMapper with tag 0;
     * the direct case sends them with the stored token.
     */
    public Observable<ResponseSuccess> sendZoomedFrame(String documentType, String side) {
        int i = base + 47;
        sequence = i % 128;
        if (i % 2 == 0) {
            if (!shouldResumeOnboarding()) {
                Observable<ResponseSuccess> onZoomedFrame = this.remoteDataSource.sendZoomedFrame(getToken(),
                        documentType, side);
                int i2 = sequence + 103;
                base = i2 % 128;
                int i3 = i2 % 2;
                return onZoomedFrame;
            }
            int i4 = base + 109;
            sequence = i4 % 128;
            int i5 = i4 % 2;
            return resumeOnboarding().flatMap(new StartOrUploadProgressMapper(this, documentType, side, 0));
        }
        shouldResumeOnboarding();
        throw null;
    }


    // Control-flow counters shared by the methods of this class.
    private static int controlFlowCounter;
    private static int controlFlowSeed;
    private String optInCompanyName;

    /**
     * Stores the external id; resumeOnboarding reads it back through getExternalId for the start
     * request.
     */
    public void setExternalId(String externalId) {
        // Routed through the data source's indexed dispatcher.
        LocalDataSource.dispatch(new Object[]{localDataSource, externalId}, -93840798, 93840816,
                System.identityHashCode(localDataSource));
    }

    /**
     * Asks for a manual ID check under the stored token; there is no resume test.
     */
    public Observable<ResponseSuccess> setManualIdCheckNeeded(boolean needManualIdCheck) {
        String token = getToken();
        return remoteDataSource.requestManualIdCheck(token, needManualIdCheck);
    }

    /**
     * Same for the selfie check, sent through RemoteDataSource.dispatch with the flag boxed.
     */
    public Observable<ResponseSuccess> setManualSelfieCheckNeeded(boolean needManualSelfieCheck) {
        // Routed through the data source's indexed dispatcher.
        return (Observable<ResponseSuccess>) RemoteDataSource.dispatch(
                new Object[]{remoteDataSource, getToken(), Boolean.valueOf(needManualSelfieCheck)},
                -1258003868, 1258003869, System.identityHashCode(remoteDataSource));
    }

    public void setIdCic(String idCic) {
        // Routed through the data source's indexed dispatcher.
        LocalDataSource.dispatch(new Object[]{localDataSource, idCic}, -1255586560, 1255586576,
                System.identityHashCode(localDataSource));
    }

    public void setFaces(List<FaceInfo> faces) {
        localDataSource.saveFaces(faces);
    }

    public void setSkipGlareBackId(boolean skipGlareBackId) {
        this.skipGlareBackId = skipGlareBackId;
    }

    public void setFirstName(String firstName) {
        localDataSource.saveFirstName(firstName);
    }

    public void setFullName(String fullName){
        localDataSource.saveFullName(fullName);
    }

    public void setFullNameSecondId(String fullNameSecondId){
        localDataSource.saveFullNameSecondId(fullNameSecondId);
    }

    public void setGender(String gender){
        localDataSource.saveGender(gender);
    }

    public void setMiddleName(String middleName){
        localDataSource.saveMiddleName(middleName);
    }

    public void setLastName(String lastName) {
        localDataSource.saveLastName(lastName);
    }

    public void setStreet(String street) {
        localDataSource.saveStreet(street);
    }

    public void setHouseNumber(String houseNumber) {
        localDataSource.saveHouseNumber(houseNumber);
    }

    public void setPostalCode(String postalCode) {
        localDataSource.savePostalCode(postalCode);
    }

    public void setState(String state){
        localDataSource.saveState(state);
    }

    public void setInterviewId(String interviewId) {
        localDataSource.saveInterviewId(interviewId);
    }

    /**
     * The token is passed in rather than read from storage, and each start answer goes to
     * SessionHandler with tag 1 before subscribers see it.
     */
    public Observable<ResponseOnboardingStart> startOnboarding(final String token,
                                                            String url,
                                                            Map<String, String> headers,
                                                            String interviewToken,
                                                            String sourceProject) {
        // Routed through the data source's indexed dispatcher.
        return ((Observable<ResponseOnboardingStart>) RemoteDataSource.dispatch(
                        new Object[]{remoteDataSource, token, url, headers, interviewToken, sourceProject},
                        960702996, -960702991, System.identityHashCode(remoteDataSource)))
                .doOnNext(new SessionHandler(1, this));
    }

    /**
     * With a missing token, the resumed start answer leads through startSession and
     * startRecordingSingle back to this method with the same three values; otherwise recording
     * starts under the stored token.
     */
    public Single<ResponseSuccess> startOpenTokStreamRecording(
            String openTokToken,
            String openTokSessionId,
            String openTokStreamName) {
        if (isResumable()) {
            Single<ResponseOnboardingStart> resumed = resumeOnboarding().singleOrError();
            Function<ResponseOnboardingStart, SingleSource> startFunction = start -> startSession(
                    openTokToken,
                    openTokSessionId,
                    openTokStreamName,
                    start);
            return resumed.flatMap((Function) startFunction);
        } else {
            return remoteDataSource.startRecording(
                    getToken(),
                    openTokToken,
                    openTokSessionId,
                    openTokStreamName);
        }
    }

    /**
     * Direct case: after the stop succeeds, RecordingStopMapper with tag 5 receives the stop
     * function. The resume case hands both values to StopRecordingAfterResume.
     */
    public Single<ResponseSuccess> stopOpenTokStreamRecording(
            String openTokStreamName,
            Function0<Unit> stopRecordingFunction) {
        if (isResumable()) {
            Single<ResponseOnboardingStart> resumed = resumeOnboarding().singleOrError();
            return resumed.flatMap(
                    new StopRecordingAfterResume(this, openTokStreamName, stopRecordingFunction, 1));
        } else {
            Single stopRecording = remoteDataSource.stopRecording(
                    getToken(),
                    openTokStreamName);
            return stopRecording.doOnSuccess(new RecordingStopMapper(5, stopRecordingFunction));
        }
    }

    public void setInterviewCode(String interviewCode){
        localDataSource.saveInterviewCode(interviewCode);
    }

    public void setInterviewToken(String interviewToken) {
        localDataSource.saveInterviewToken(interviewToken);
    }

    public void setInterviewSessionId(String sessionId) {
        localDataSource.saveInterviewSessionId(sessionId);
    }

    /**
     * Every request that reads getToken() picks up this value; clearSession writes null here and
     * the start-answer methods write the new token.
     */
    public void setToken(String token) {
        localDataSource.saveToken(token);
    }

    /** The session token that start stored, read anew on each call. */
    public String getToken() {
        return localDataSource.getToken();
    }

    /**
     * Takes the OCR data the server returned after its OCR fields were cleared: stores it in place of
     * the old fields and publishes it on the OCR data bus, as the local clear publishes an empty one.
     */
    private void updateOcr(ResponseOCRData data) {
        storeOcrData(data);
        IncodeWelcome.getInstance().getOcrDataBus().onNext(new IncodeWelcome.OCRData(data));
    }

    public void setPoaStreet(String village) {
        // Routed through the data source's indexed dispatcher.
        LocalDataSource.dispatch(new Object[]{localDataSource, village}, -1062790028, 1062790055,
                System.identityHashCode(localDataSource));
    }

    public void setPoaCity(String poaCity) {
        localDataSource.savePoaCity(poaCity);
    }

    public void setPoaState(String poaState) {
        // Routed through the data source's indexed dispatcher.
        LocalDataSource.dispatch(new Object[]{localDataSource, poaState}, 530729114, -530729110,
                System.identityHashCode(localDataSource));
    }

    public void setPoaPostalCode(String poaPostalCode) {
        localDataSource.savePoaPostalCode(poaPostalCode);
    }

    public void setIssuingCountry(String singleQuotedJsonString) {
        localDataSource.saveIssuingCountry(singleQuotedJsonString);
    }

    public void setGivenNameMrz(String givenNameMrz) {
        localDataSource.saveGivenNameMrz(givenNameMrz);
    }

    public void setLastNameMrz(String lastNameMrz) {
        localDataSource.saveLastNameMrz(lastNameMrz);
    }

    public void setOptInEnabled(boolean enabled) {
        this.optInEnabled = enabled;
    }

    public void setOptInCompanyName(String companyName) {
        this.optInCompanyName = companyName;
    }

    public void setVideoStreamingDependencyAvailable(boolean videoStreamingAvailable) {
        this.videoStreamingAvailable = videoStreamingAvailable;
    }

    public void setModelAndLibsPath(String modelsAndModelLibsPath) {
        localDataSource.saveModelAndLibsPath(modelsAndModelLibsPath);
    }

    /**
     * Sends the form and its values with the stored token and the interview id; there is no resume
     * test.
     */
    public Single<ResponseSuccess> submitDynamicForm(String form, String formValues) {
        // Routed through the data source's indexed dispatcher.
        return (Single<ResponseSuccess>) RemoteDataSource.dispatch(
                new Object[]{remoteDataSource, getToken(), form, formValues, getInterviewId()},
                -367954809, 367954811, System.identityHashCode(remoteDataSource));
    }

    /**
     * Sends the liveness sample with SecurityUtils.getSecurityKey() rather than the session token.
     */
    public Single<ResponseSuccess> updateLivenessStat(String base64Image,
                                                       float quality,
                                                       float leftEyeOpen,
                                                       float rightEyeOpen,
                                                       float smilingProbability,
                                                       FaceProcessingUtils.DetectionData detectionData,
                                                       String timeStamp,
                                                       boolean forceConversion,
                                                       float confidenceValue,
                                                       SelfieScan.FaceAuthMode faceAuthMode) {
        final String securityKey = SecurityUtils.getSecurityKey();
        return remoteDataSource.updateLiveness(securityKey, base64Image, quality, leftEyeOpen, rightEyeOpen,
                smilingProbability, detectionData, timeStamp, forceConversion, confidenceValue,
                faceAuthMode);
    }

    /**
     * The same objects as remoteDataSource and localDataSource, assigned in the constructor;
     * uploadExternalScreenshot through videoSelfieCompareFrontIdOcr and
     * generateSessionRecordingUploadUrl use these names.
     */
    private final RemoteDataSource remoteSource;
    private final LocalDataSource localSource;
    private static int sequenceA;
    private static int sequenceB;
    private static int[] keys;

    /**
     * When isReady() is true, no upload is made. An already-completed stream is returned, holding
     * a ResponseBody built from a zero- or one-byte array chosen by the parity of sequenceA.
     */
    public Observable<ResponseBody> uploadExternalScreenshot(String interviewId, File videoFile) {
        sequenceB = (sequenceA + 93) % 128;
        if (isReady()) {
            sequenceA = (sequenceB + 113) % 128;
            return Observable.just(sequenceA % 2 == 0 ? ResponseBody.create(new byte[0], null)
                    : ResponseBody.create(new byte[1], null));
        }
        Observable<ResponseBody> upload = this.remoteSource.uploadExternalScreenshot(interviewId, videoFile);
        sequenceB = (sequenceA + 117) % 128;
        return upload;
    }

    /**
     * Uploads the video file with the given path string; no token is read from storage.
     */
    public Single<ResponseBody> uploadVideo(String filePath, File videoFile) {
        sequenceA = (sequenceB + 57) % 128;
        Single<ResponseBody> viewAntifraudUi = this.remoteSource.uploadVideo(filePath, videoFile);
        sequenceA = (sequenceB + 33) % 128;
        if (sequenceA % 2 != 0) {
            int failure = 20 / 0;
        }
        return viewAntifraudUi;
    }

    /**
     * Validates the RFC with the stored token; there is no resume test.
     */
    public Single<ResponseValidateRfc> validateRfc(String rfc) {
        sequenceA = (sequenceB + 13) % 128;
        if (sequenceA % 2 != 0) {
            Object obj = null;
            this.remoteSource.validateRfc(getToken(), rfc);
            obj.hashCode();
        }
        return this.remoteSource.validateRfc(getToken(), rfc);
    }

    /**
     * The resume case continues through StringBoundOnboardingMapper with tag 0. The direct case
     * sends the image with the stored token and interview id, and an exception thrown while the
     * request is built is logged through Timber and returned as Observable.error instead of
     * leaving the method.
     */
    public Observable<ResponseVerifyFace> verifyFace(String faceImage) {
        if (hasSession()) {
            sequenceA = (sequenceB + 33) % 128;
            return resumeOnboarding().flatMap(new StringBoundOnboardingMapper(this, faceImage, 0));
        }
        Observable<ResponseVerifyFace> verification;
        try {
            verification = this.remoteSource.verifyFace(getToken(), faceImage, getInterviewId());
        } catch (Exception exception) {
            int[] encoded = {2094852288, -473264853, 933705726, 1874019754, -1434925501, 950192768, 383786707,
                    -420329099, -1277670452, 1031988405, -1100946770, -2081987017};
            float complexToFloat = TypedValue.complexToFloat(0);
            int length = 22 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            Object[] decoded = new Object[1];
            decryptString(encoded, length, decoded);
            String message = ((String) decoded[0]).intern();
            Object[] formatArgs = new Object[0];
            Timber.e(exception, message, formatArgs);
            return Observable.error(exception);
        }
        sequenceA = (sequenceB + 91) % 128;
        if (sequenceA % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return verification;
    }

    /**
     * Checks the interview code with the stored token; there is no resume test.
     */
    public Observable<ResponseSuccess> verifyInterviewCode(String interviewCode) {
        sequenceA = (sequenceB + 113) % 128;
        Observable<ResponseSuccess> verification = this.remoteSource.verifyInterviewCode(getToken(), interviewCode);
        sequenceB = (sequenceA + 105) % 128;
        if (sequenceB % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return verification;
    }

    /**
     * The resume case continues through OnboardingTaskMapper with tag 2; the direct case compares
     * under the stored token.
     */
    public Observable<ResponseCompareId> videoSelfieCompareBackId(String videoFile) {
        if (hasSession()) {
            sequenceA = (sequenceB + 71) % 128;
            boolean oddStep = sequenceA % 2 != 0;
            Observable<ResponseOnboardingStart> onboarding = resumeOnboarding();
            if (oddStep) {
                onboarding.flatMap(new OnboardingRequestMapper(this, videoFile, 0));
                Object obj = null;
                obj.hashCode();
            }
            return onboarding.flatMap(new OnboardingTaskMapper(2, this, videoFile));
        }
        Observable<ResponseCompareId> comparison = this.remoteSource.videoSelfieCompareBackId(getToken(), videoFile);
        sequenceA = (sequenceB + 7) % 128;
        if (sequenceA % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return comparison;
    }

    /**
     * The resume case continues through StartResponseMapper with tag 1; the direct case goes
     * through RemoteDataSource.dispatch with the stored token.
     */
    public Observable<ResponseSuccess> videoSelfieCompareBackIdOcr(String videoFile) {
        sequenceA = (sequenceB + 91) % 128;
        if (sequenceA % 2 != 0) {
            Object obj = null;
            hasSession();
            obj.hashCode();
        }
        if (hasSession()) {
            Observable flatMap = resumeOnboarding().flatMap(new StartResponseMapper(this, videoFile, 1));
            sequenceA = (sequenceB + 65) % 128;
            return flatMap;
        }
        RemoteDataSource source = this.remoteSource;
        return (Observable) RemoteDataSource.dispatch(new Object[]{source, getToken(), videoFile}, 615047028,
                -615047009, System.identityHashCode(source));
    }

    /**
     * Compares the person in the video selfie with front of ID.
     */
    public Observable<ResponseCompareId> videoSelfieCompareFrontId(String videoFile) {
        sequenceA = (sequenceB + 75) % 128;
        if (hasSession()) {
            // The resume case continues through StringBoundOnboardingMapper with tag 1;
            // continueStartWithText makes the same request with the start answer's token.
            return resumeOnboarding().flatMap(new StringBoundOnboardingMapper(this, videoFile, 1));
        }
        Observable<ResponseCompareId> approval = this.remoteSource.videoSelfieCompareFrontId(getToken(), videoFile);
        sequenceA = (sequenceB + 63) % 128;
        return approval;
    }

    /**
     * Compares the person in the video selfie with front of ID, using OCR.
     */
    public Observable<ResponseSuccess> videoSelfieCompareFrontIdOcr(String videoFile) {
        // The resume case continues through StartOrBitmapMapper with tag 1.
        if (hasSession()) {
            sequenceB = (sequenceA + 15) % 128;
            return resumeOnboarding().flatMap(new StartOrBitmapMapper(1, this, videoFile));
        }
        Observable<ResponseSuccess> childrenDrawingCacheEnabled =
                this.remoteSource.videoSelfieCompareFrontIdOcr(getToken(), videoFile);
        sequenceB = (sequenceA + 9) % 128;
        if (sequenceB % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return childrenDrawingCacheEnabled;
    }

    // Decodes the encrypted words in param into a string of charCount chars, stored in ketKeys[0].
    private static void decryptString(int[] param, int charCount, Object[] ketKeys) {
        try {
            // state carries the block index and the two 32-bit halves between the reflective
            // helper calls; block holds the four chars of one step.
            BlockCipherState state = new BlockCipherState();
            char[] block = new char[4];
            // Two chars come out per input int, so charCount can be at most param.length * 2; for
            // example, two ints yield four chars.
            char[] secretKeys = new char[param.length * 2];
            int[] keyTable = IncodeWelcomeRepository.keys;
            Throwable failure;
            decode: {
                // Each entry of the static keys table is first passed through a helper method
                // found by reflection; the Method is looked up once and cached in
                // LayoutInfo.methodCache under a fixed id.
                if (keyTable != null) {
                    int counter = currentStateIndex;
                    int step = counter + 31;
                    nextStateIndex = step % 128;
                    int length;
                    int[] decodedKeys;
                    int start;
                    if ((step % 2 != 0 ? 88 : 13) != 13) {
                        length = keyTable.length;
                        decodedKeys = new int[length];
                        start = 1;
                    } else {
                        length = keyTable.length;
                        decodedKeys = new int[length];
                        start = 0;
                    }
                    counter += 81;
                    nextStateIndex = counter % 128;
                    for (int k = start; k < length; k++) {
                        int key = keyTable[k];
                        int value;
                        try {
                            Object[] args = {key};
                            Map methodCache = LayoutInfo.methodCache;
                            Object method = methodCache.get(346812283);
                            if (method == null) {
                                char seed = (char) (-16723274 - Color.rgb(0, 0, 0));
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class clazz = (Class) LayoutInfo.loadClass(seed,
                                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 750,
                                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 65);
                                byte zero = (byte) 0;
                                Object[] methodName = new Object[1];
                                decodeBytes(zero, (byte) (zero | 0xd), zero, methodName);
                                method = clazz.getMethod((String) methodName[0], int.class);
                                methodCache.put(346812283, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable throwable) {
                            failure = throwable;
                            break decode;
                        }
                        decodedKeys[k] = value;
                    }
                    keyTable = decodedKeys;
                }
                int length = keyTable.length;
                int[] keyArrays = new int[length];
                int[] keyTableCopy = IncodeWelcomeRepository.keys;
                if ((keyTableCopy != null ? 0 : 1) != 1) {
                    int copyLength = keyTableCopy.length;
                    int[] decodedCopy = new int[copyLength];
                    for (int k = 0; k < copyLength; k++) {
                        nextStateIndex = (currentStateIndex + 109) % 128;
                        int key = keyTableCopy[k];
                        int value;
                        try {
                            Object[] args = {key};
                            Map methodCache = LayoutInfo.methodCache;
                            Object method = methodCache.get(346812283);
                            if (method == null) {
                                Class clazz = (Class) LayoutInfo.loadClass((char) (View.MeasureSpec.getMode(0)
                                        + 53942), 751 - Color.green(0), 65 - TextUtils.indexOf("", "", 0, 0));
                                byte zero = (byte) 0;
                                Object[] methodName = new Object[1];
                                decodeBytes(zero, (byte) (zero | 0xd), zero, methodName);
                                method = clazz.getMethod((String) methodName[0], int.class);
                                methodCache.put(346812283, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable throwable) {
                            failure = throwable;
                            break decode;
                        }
                        decodedCopy[k] = value;
                    }
                    keyTableCopy = decodedCopy;
                }
                // The working key copy is a new array on each call, so permuteKeys can reorder it
                // without touching the static table.
                System.arraycopy(keyTableCopy, 0, keyArrays, 0, length);
                state.index = 0;
                blockLoop: while (true) {
                    int index = state.index;
                    // Each step reads param[index] as the left half and param[index + 1] as the
                    // right half, so param needs an even length for the last step to find its
                    // second int.
                    if ((index < param.length ? 1 : 0) != 0) {
                        int word = param[index];
                        char c0 = block[0] = (char) (word >> 16);
                        char c1 = block[1] = (char) word;
                        char c2 = block[2] = (char) (param[index + 1] >> 16);
                        index++;
                        char c3 = block[3] = (char) param[index];
                        state.left = (c0 << 16) + c1;
                        state.right = (c2 << 16) + c3;
                        BlockCipherState.permuteKeys(keyArrays);
                        int round = 0;
                        // Sixteen rounds: the left half is XORed with the round key, mixed by
                        // roundFunction and a reflective helper, and the halves swap.
                        while (round < 16) {
                            int step = currentStateIndex + 77;
                            nextStateIndex = step % 128;
                            if (step % 2 != 0) {
                                int mixed = BlockCipherState.roundFunction(state.left ^= keyArrays[round]);
                                int value;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = state;
                                    args[2] = state;
                                    args[1] = mixed;
                                    args[0] = state;
                                    Map methodCache = LayoutInfo.methodCache;
                                    Object method = methodCache.get(1128742273);
                                    if (method == null) {
                                        char seed = (char) (51699 - Color.argb(0, 0, 0, 0));
                                        int offset = View.MeasureSpec.getMode(0) + 2897;
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        Class clazz = (Class) LayoutInfo.loadClass(seed, offset,
                                                30 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                                        byte zero = (byte) 0;
                                        Object[] methodName = new Object[1];
                                        decodeBytes(zero, (byte) (zero | 0xb), zero, methodName);
                                        method = clazz.getMethod((String) methodName[0], Object.class, int.class,
                                                Object.class, Object.class);
                                        methodCache.put(1128742273, method);
                                    }
                                    value = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable throwable) {
                                    failure = throwable;
                                    break blockLoop;
                                }
                                state.left = state.right;
                                state.right = value;
                                round += 97;
                                continue;
                            }
                            int mixed = BlockCipherState.roundFunction(state.left ^= keyArrays[round]);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Map methodCache = LayoutInfo.methodCache;
                                Object method = methodCache.get(1128742273);
                                if (method == null) {
                                    Class clazz = (Class) LayoutInfo.loadClass((char) (TextUtils.indexOf("", "",
                                            0) + 51699), Color.rgb(0, 0, 0) + 16780113,
                                            View.combineMeasuredStates(0, 0) + 29);
                                    byte zero = (byte) 0;
                                    Object[] methodName = new Object[1];
                                    decodeBytes(zero, (byte) (zero | 0xb), zero, methodName);
                                    method = clazz.getMethod((String) methodName[0], Object.class, int.class,
                                            Object.class, Object.class);
                                    methodCache.put(1128742273, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable throwable) {
                                failure = throwable;
                                break blockLoop;
                            }
                            state.left = state.right;
                            state.right = value;
                            round++;
                        }
                        int left = state.left;
                        int right = state.right;
                        // After the rounds, the halves swap once more and are XORed with keys 16
                        // and 17, then split into four chars written from position * 2.
                        int newRight = left ^ keyArrays[16];
                        state.right = newRight;
                        int newLeft = right ^ keyArrays[17];
                        state.left = newLeft;
                        block[0] = (char) (newLeft >>> 16);
                        block[1] = (char) newLeft;
                        block[2] = (char) (newRight >>> 16);
                        block[3] = (char) newRight;
                        BlockCipherState.permuteKeys(keyArrays);
                        int position = state.index;
                        secretKeys[position * 2] = block[0];
                        secretKeys[position * 2 + 1] = block[1];
                        secretKeys[position * 2 + 2] = block[2];
                        secretKeys[position * 2 + 3] = block[3];
                        // The reflective helper given the state moves state.index on for the next
                        // step; a failure ends the loop and its cause, if any, is thrown.
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map methodCache = LayoutInfo.methodCache;
                            Object method = methodCache.get(-446471101);
                            if (method == null) {
                                char seed = (char) (-1 - MotionEvent.axisFromString(""));
                                int offset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 3147;
                                float minVolume = AudioTrack.getMinVolume();
                                Class clazz = (Class) LayoutInfo.loadClass(seed, offset,
                                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 31);
                                byte zero = (byte) 0;
                                Object[] methodName = new Object[1];
                                decodeBytes(zero, (byte) (zero | 0xa), zero, methodName);
                                method = clazz.getMethod((String) methodName[0], Object.class, Object.class);
                                methodCache.put(-446471101, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable throwable) {
                            failure = throwable;
                            break;
                        }
                    }
                    ketKeys[0] = new String(secretKeys, 0, charCount);
                    return;
                }
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException, so the cause
            // is thrown when present to surface the helper's own error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }


    // String decoding tables and state
    private static int stringStateA;
    private static int stringStateB;
    private static int flowStateA;
    private static int flowStateB;
    private static char keyChar;
    private static char[] keyChars;

    private boolean delayedMode;

    private int chainIndex;

    private boolean featureFlag;

    private int expiryCheck;

    /**
     * Turns count chars of input into a string through a key table and a key size: keyChars and
     * keyChar each pass through a reflective helper, the chars are then handled in pairs, and each
     * result char is XORed with 0x359a. Example: count 5 handles the pairs at 0 and 2 and only
     * lowers the fifth char by shift.
     */
    private static void decodeString(String input, byte shift, int count, Object[] output) {
        try {
            int index = 0;
            Object source;
            if (input != null) {
                int state = stringStateA + 71;
                stringStateB = state % 128;
                if (state % 2 == 0) {
                    source = input.toCharArray();
                    try {
                        int unused = 35 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    source = input.toCharArray();
                }
            } else {
                source = input;
            }
            char[] chars = (char[]) source;
            StringDecodeState task = new StringDecodeState();
            char[] table = keyChars;
            Throwable failure;
            decode: {
                // Decode keyChars if needed
                if ((table != null ? 0 : 1) == 0) {
                    // The table is mapped char by char through the cached helper into a new array,
                    // so the static keyChars stays as it is.
                    int length = table.length;
                    char[] decodedTable = new char[length];
                    int state = stringStateB + 115;
                    stringStateA = state % 128;
                    int parity = state % 2;
                    while (index < length) {
                        char c = table[index];
                        char decodedChar;
                        try {
                            Object[] args = {(int) c};
                            Map methodCache = LayoutInfo.methodCache;
                            Object method = methodCache.get(1555887860);
                            if (method == null) {
                                Class cls = (Class) LayoutInfo.resolveClass((char) (TextUtils.indexOf("", "", 0, 0)
                                        + 31626), 686 - ExpandableListView.getPackedPositionGroup(0L),
                                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 65);
                                byte nameOffset = (byte) 0;
                                byte nameBase = (byte) nameOffset;
                                Object[] out = new Object[1];
                                decodeBytes(nameOffset, nameBase, (byte) nameBase, out);
                                method = cls.getMethod((String) out[0], int.class);
                                methodCache.put(1555887860, method);
                            }
                            decodedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        decodedTable[index] = decodedChar;
                        index++;
                        int next = stringStateB + 91;
                        stringStateA = next % 128;
                        int nextParity = next % 2;
                    }
                    table = decodedTable;
                }
                char currentKey = keyChar;
                char keyValue;
                try {
                    Object[] args = {(int) currentKey};
                    Map methodCache = LayoutInfo.methodCache;
                    Object method = methodCache.get(1555887860);
                    if (method == null) {
                        char classKey = (char) (View.MeasureSpec.getSize(0) + 31626);
                        int classOffset = (ViewConfiguration.getTouchSlop() >> 8) + 686;
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class cls = (Class) LayoutInfo.resolveClass(classKey, classOffset,
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 64);
                        byte nameOffset = (byte) 0;
                        byte nameBase = (byte) nameOffset;
                        Object[] out = new Object[1];
                        decodeBytes(nameOffset, nameBase, (byte) nameBase, out);
                        method = cls.getMethod((String) out[0], int.class);
                        methodCache.put(1555887860, method);
                    }
                    keyValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                // For an odd count the last char is only lowered by shift, leaving an even number
                // for the pair loop; for example, count 5 gives pairLimit 4.
                char[] result = new char[count];
                int pairLimit;
                if (count % 2 != 0) {
                    pairLimit = count - 1;
                    result[pairLimit] = (char) (chars[pairLimit] - shift);
                } else {
                    pairLimit = count;
                }
                // Characters are decoded in pairs through the key table
                if (pairLimit > 1) {
                    int nextPosition = 0;
                    while (true) {
                        task.position = nextPosition;
                        int position = task.position;
                        if ((position < pairLimit ? 3 : 69) == 69) {
                            break;
                        }
                        char first = chars[position];
                        task.firstChar = first;
                        char second = chars[position + 1];
                        task.secondChar = second;
                        // A pair of equal chars is lowered by shift, each char on its own, and
                        // kept in order.
                        if (first == second) {
                            int state = stringStateA + 1;
                            stringStateB = state % 128;
                            int parity = state % 2;
                            result[position] = (char) (first - shift);
                            position++;
                            result[position] = (char) (second - shift);
                        } else {
                            Map methodCache;
                            int lookup;
                            try {
                                Object[] args = new Object[13];
                                args[12] = task;
                                args[11] = (int) keyValue;
                                args[10] = task;
                                args[9] = task;
                                args[8] = (int) keyValue;
                                args[7] = task;
                                args[6] = task;
                                args[5] = (int) keyValue;
                                args[4] = task;
                                args[3] = task;
                                args[2] = (int) keyValue;
                                args[1] = task;
                                args[0] = task;
                                methodCache = LayoutInfo.methodCache;
                                Object method = methodCache.get(-1754146101);
                                if (method == null) {
                                    char classKey = (char) (51699 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                    long threadTime = SystemClock.currentThreadTimeMillis();
                                    Class cls = (Class) LayoutInfo.resolveClass(classKey,
                                            (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)
                                            + 2896, View.resolveSize(0, 0) + 29);
                                    byte byteCount = (byte) encodedBytes.length;
                                    Object[] out = new Object[1];
                                    decodeBytes((byte) 0, byteCount, (byte) (byteCount - 4), out);
                                    String name = (String) out[0];
                                    Class[] types = new Class[13];
                                    types[0] = Object.class;
                                    types[1] = Object.class;
                                    Class<Integer> intType = int.class;
                                    types[2] = intType;
                                    types[3] = Object.class;
                                    types[4] = Object.class;
                                    types[5] = intType;
                                    types[6] = Object.class;
                                    types[7] = Object.class;
                                    types[8] = intType;
                                    types[9] = Object.class;
                                    types[10] = Object.class;
                                    types[11] = intType;
                                    types[12] = Object.class;
                                    method = cls.getMethod(name, types);
                                    methodCache.put(-1754146101, method);
                                }
                                lookup = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            int secondColumn = task.secondColumn;
                            // When the helper's lookup equals the second column, the first char
                            // comes from a second helper call and the second from table[secondRow
                            // * keyValue + secondColumn].
                            if (lookup == secondColumn) {
                                int state = stringStateA + 83;
                                stringStateB = state % 128;
                                int parity = state % 2;
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = task;
                                    args[9] = (int) keyValue;
                                    args[8] = task;
                                    args[7] = (int) keyValue;
                                    args[6] = (int) keyValue;
                                    args[5] = task;
                                    args[4] = task;
                                    args[3] = (int) keyValue;
                                    args[2] = (int) keyValue;
                                    args[1] = task;
                                    args[0] = task;
                                    Object method = methodCache.get(550220432);
                                    if (method == null) {
                                        Class cls = (Class) LayoutInfo.resolveClass((char) (ViewConfiguration.getTouchSlop()
                                                >> 8), android.os.Process.getGidForName("") + 2120,
                                                TextUtils.lastIndexOf("", '0') + 54);
                                        byte nameOffset = (byte) 0;
                                        byte nameBase = (byte) (nameOffset + 3);
                                        Object[] out = new Object[1];
                                        decodeBytes(nameOffset, nameBase, (byte) (nameBase - 3), out);
                                        String name = (String) out[0];
                                        Class[] types = new Class[11];
                                        types[0] = Object.class;
                                        types[1] = Object.class;
                                        Class<Integer> intType = int.class;
                                        types[2] = intType;
                                        types[3] = intType;
                                        types[4] = Object.class;
                                        types[5] = Object.class;
                                        types[6] = intType;
                                        types[7] = intType;
                                        types[8] = Object.class;
                                        types[9] = intType;
                                        types[10] = Object.class;
                                        method = cls.getMethod(name, types);
                                        methodCache.put(550220432, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                int secondIndex = task.secondRow * keyValue + task.secondColumn;
                                int pos = task.position;
                                result[pos] = table[firstIndex];
                                result[pos + 1] = table[secondIndex];
                            } else {
                                int firstRow = task.firstRow;
                                int secondRow = task.secondRow;
                                // Same row: both columns are recomputed through a helper and each
                                // char is read at row * keyValue + column. Different rows: the
                                // chars take each other's columns, table[firstRow * keyValue +
                                // secondColumn] and table[secondRow * keyValue + firstColumn].
                                if ((firstRow == secondRow ? 0 : 1) != 1) {
                                    int state = stringStateA + 67;
                                    stringStateB = state % 128;
                                    int parity = state % 2;
                                    int firstColumn = task.firstColumn = a3.h_2.b(task.firstColumn,
                                            keyValue, 1, keyValue);
                                    int shiftedSecondColumn = task.secondColumn = a3.h_2.b(secondColumn, keyValue, 1, keyValue);
                                    int pos = task.position;
                                    result[pos] = table[firstRow * keyValue + firstColumn];
                                    result[pos + 1] = table[secondRow * keyValue + shiftedSecondColumn];
                                } else {
                                    int secondIndex = secondRow * keyValue + task.firstColumn;
                                    int pos = task.position;
                                    result[pos] = table[firstRow * keyValue + secondColumn];
                                    result[pos + 1] = table[secondIndex];
                                }
                            }
                        }
                        nextPosition = task.position + 2;
                    }
                }
                for (int i = 0; i < count; i++) {
                    int state = stringStateB + 15;
                    stringStateA = state % 128;
                    int parity = state % 2;
                    // The final XOR with 0x359a covers every position, the shifted single char and
                    // the equal-pair chars included.
                    result[i] ^= 0x359a;
                }
                output[0] = new String(result);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Builds length * 2 + 1 bytes: the first is 121 - base, and each next one is the previous
     * minus encodedBytes[cursor], with cursor starting at offset * 4 + 4. Example: length 0 gives
     * a single byte and reads nothing from the table. new String(bytes, 0) is the hibyte
     * constructor, so each char is the byte's low eight bits.
     */
    private static void decodeBytes(int offset, byte base, int length, Object[] output) {
        byte[] bytes = encodedBytes;
        int size = length * 2 + 1;
        int value = 121 - base;
        int cursor = offset * 4 + 4;
        byte[] tempBytes = new byte[size];
        int idx;
        // With a null table the first byte becomes cursor minus (121 - base), and cursor moves on
        // by one.
        if (bytes == null) {
            idx = 0;
            value = cursor++ + -value;
        } else {
            idx = 0;
        }
        while (true) {
            tempBytes[idx] = (byte) value;
            if (++idx == size) {
                output[0] = new String(tempBytes, 0);
                return;
            }
            int delta = -bytes[cursor];
            cursor++;
            value += delta;
        }
    }

    /**
     * Capture-only sessions get a success pair with empty OCR data and no summary, with no
     * request; others go to loadIdSummary with the flag. The ResponseSuccess is not read.
     */
    private ObservableSource cancelOrJust(boolean processWithoutProof, ResponseSuccess response) throws Exception {
        int state = flowStateA + 23;
        flowStateB = state % 128;
        int parity = state % 2;
        if (shouldSkipIdProcessing()) {
            Observable empty = Observable.just(new Pair(new IdProcessResult(ResultCode.SUCCESS,
                    IncodeWelcome.OCRData.createEmpty()), null));
            int next = flowStateB + 83;
            flowStateA = next % 128;
            int nextParity = next % 2;
            return empty;
        }
        return processIdResult(processWithoutProof);
    }

    /**
     * Case 11 of dispatch with {content, uploader, token}. The content is wrapped by
     * SecurityUtils.wrapContent with a digest keyed by a new SecurityUtils.generateKey(), and the
     * uploader is called with (token, wrapped content); an exception from the uploader is logged
     * through Timber and returned as Observable.error.
     */
    private static Object processWithCallback(Object[] allParams) {
        String content = (String) allParams[0];
        Function2 remoteExportCallback = (Function2) allParams[1];
        String token = (String) allParams[2];
        int state = flowStateB + 63;
        flowStateA = state % 128;
        int parity = state % 2;
        Observable response;
        try {
            response = (Observable) remoteExportCallback.invoke(token,
                    SecurityUtils.wrapContent(content, SecurityUtils.computeDigest(content, SecurityUtils.generateKey())));
        } catch (Exception e) {
            int[] encoded = {2094852288, -473264853, 933705726, 1874019754, -1434925501, 950192768, 383786707, -420329099,
                    -1277670452, 1031988405, -1100946770, -2081987017};
            int length = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 22;
            Object[] out = new Object[1];
            decodeInts(encoded, length, out);
            String message = ((String) out[0]).intern();
            Object[] formatArgs = new Object[0];
            Timber.e(e, message, formatArgs);
            return Observable.error(e);
        }
        int next = flowStateA + 111;
        flowStateB = next % 128;
        int nextParity = next % 2;
        return response;
    }

    /**
     * Case 9 of dispatch. The summary is fetched only when no front scan result is stored and
     * delayed mode is off; in the other cases the stream emits the result paired with a null
     * summary. Example: a stored front result gives Pair(result, null) with no request.
     */
    private static Object resolveFrontResult(Object[] allParams) {
        int fallback = 0;
        IncodeWelcomeRepository repository = (IncodeWelcomeRepository) allParams[0];
        IdProcessResult processResult = (IdProcessResult) allParams[1];
        int state = flowStateA + 7;
        flowStateB = state % 128;
        if ((state % 2 == 0 ? 0 : 1) != 0) {
            if (repository.getIdFrontResult() == null && !IncodeWelcome.getInstance().isDelayedMode()) {
                int next = flowStateB + 21;
                flowStateA = next % 128;
                int parity = next % 2;
                Observable<Pair<IdProcessResult, ResponseIdSummary>> summary = repository.fetchIdSummary(processResult);
                int after = flowStateB + 43;
                flowStateA = after % 128;
                if ((after % 2 == 0 ? 1 : fallback) == 1) {
                    return summary;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return Observable.just(new Pair(processResult, null));
        }
        repository.getIdFrontResult();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Case 14 of dispatch with {repository, content, uploader}; CallbackAdapter2 with tag 0 holds
     * the content and uploader, and callWithToken (withToken) supplies the token or resumes first.
     */
    private static Object processWithAdapter(Object[] allParams) {
        IncodeWelcomeRepository repository = (IncodeWelcomeRepository) allParams[0];
        String content = (String) allParams[1];
        Function2 callback = (Function2) allParams[2];
        int state = flowStateA + 3;
        flowStateB = state % 128;
        int parity = state % 2;
        Observable oap = repository.callWithToken(new CallbackAdapter2(0, content, callback));
        int next = flowStateA + 97;
        flowStateB = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 0) {
            try {
                int unused = 67 / 0;
                return oap;
            } catch (Throwable e) {
                throw e;
            }
        }
        return oap;
    }

    /**
     * Case 5 of dispatch; the start answer is not read, and sendBackIdScan repeats the resume
     * test.
     */
    private static Object sendIdScan(Object[] allParams) {
        IncodeWelcomeRepository repository = (IncodeWelcomeRepository) allParams[0];
        UploadIdScanRequest idScanRequest = (UploadIdScanRequest) allParams[1];
        ResponseOnboardingStart startResponse = (ResponseOnboardingStart) allParams[2];
        int state = flowStateA + 65;
        flowStateB = state % 128;
        if ((state % 2 == 0 ? 26 : 38) != 26) {
            Observable<ResponseIdScan> resp = repository.sendBackIdScan(idScanRequest);
            int next = flowStateA + 67;
            flowStateB = next % 128;
            if ((next % 2 == 0 ? 35 : 89) != 35) {
                return resp;
            }
            try {
                int unused = 99 / 0;
                return resp;
            } catch (Throwable e) {
                throw e;
            }
        }
        repository.sendBackIdScan(idScanRequest);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Saves one face record locally, unlike the String-based addFace overloads, which upload.
     */
    public void addFace(FaceInfo faceInfo) {
        int state = flowStateA + 31;
        flowStateB = state % 128;
        if ((state % 2 == 0 ? 60 : 63) == 63) {
            localDataSource.saveFace(faceInfo);
            return;
        }
        localDataSource.saveFace(faceInfo);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * With a missing token, resumeOnboardingSingle runs and processFaceWithStart leads to the
     * private processFace(type, flag, start), which uses getToken() rather than the start answer's
     * token. Otherwise the request goes out at once with the stored token.
     */
    public Single<ResponseProcessFace> processFace(FaceMatch.MatchType matchType, boolean processLiveness) {
        boolean resumeRequired = needsOnboardingResume();
        int fallback = 0;
        if (resumeRequired) {
            int state = flowStateB + 117;
            flowStateA = state % 128;
            int direct = state % 2 == 0 ? 1 : fallback;
            Single<ResponseOnboardingStart> source = resumeOnboardingSingle();
            if (direct != 0) {
                Function mapper = (Function<ResponseOnboardingStart, SingleSource>) startResponse ->
                        processFaceWithStart(this, matchType, processLiveness, startResponse);
                return source.flatMap(mapper);
            }
            RepositoryBoundMapper repositoryBoundMapper = new RepositoryBoundMapper(this, matchType, processLiveness, 1);
            source.flatMap(repositoryBoundMapper);
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        Single<ResponseProcessFace> response = remoteDataSource.processFace(getToken(), matchType, processLiveness);
        int next = flowStateA + 113;
        flowStateB = next % 128;
        if ((next % 2 != 0 ? 1 : fallback) != 0) {
            return response;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Calls the stream-recording start method again with the same three values after a resume,
     * repeating its resume test.
     */
    private SingleSource startRecordingSingle(String authToken, String token, String sessionId, ResponseOnboardingStart response)
            throws Exception {
        int state = flowStateA + 61;
        flowStateB = state % 128;
        int parity = state % 2;
        int fallback = 0;
        if ((parity == 0 ? 1 : 0) == 0) {
            Single<ResponseSuccess> recording = startOpenTokStreamRecording(authToken, token, sessionId);
            int next = flowStateB + 113;
            flowStateA = next % 128;
            if ((next % 2 == 0 ? 1 : fallback) == 1) {
                return recording;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        startOpenTokStreamRecording(authToken, token, sessionId);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Calls processPaymentProof, which repeats the resume test.
     */
    private ObservableSource processPaymentThenComplete(ResponseOnboardingStart startResponse) throws Exception {
        int state = flowStateB + 105;
        flowStateA = state % 128;
        if ((state % 2 != 0 ? 1 : 0) != 1) {
            Observable<ResponseSuccess> payment = processPaymentProof();
            int next = flowStateB + 75;
            flowStateA = next % 128;
            if ((next % 2 != 0 ? 51 : 15) == 15) {
                return payment;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        processPaymentProof();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
    private boolean captureKitReady;
    private boolean obbReady;
    private boolean drawableReady;
    private int expiryCheckIndex;
    private int phaseFlag;

    /**
     * Either value of the flag ends in storeOcrData, since handleOcrData calls it, so the stored
     * fields are the same; the stream then emits a success IdProcessResult holding the OCR data.
     * Nothing is published on the OCR bus here.
     */
    private ObservableSource processOcrData(boolean z, ResponseOCRData rocrData) throws Exception {
        int i = counterB + 15;
        counterA = i % 128;
        if (i % 2 == 0) {
            if (z) {
                handleOcrData(rocrData);
            } else {
                storeOcrData(rocrData);
            }
            IdProcessResult result = new IdProcessResult(ResultCode.SUCCESS, new IncodeWelcome.OCRData(rocrData));
            Observable n_ = Observable.just(result);
            int i1 = counterB + 21;
            counterA = i1 % 128;
            int i2 = i1 % 2;
            return n_;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * phaseFlag becomes 0 or 1 by the parity of the counter step.
     */
    private void updatePhaseFlag() throws Exception {
        int i = counterB + 99;
        counterA = i % 128;
        if (!(i % 2 != 0)) {
            this.phaseFlag = 0;
        } else {
            this.phaseFlag = 1;
        }
    }

    /**
     * Submit-only sessions get an empty ResponseGetImages and no request; others request the
     * images with the stored token and false as the flag, mapped by ImagesLivenessMapper with the
     * types. There is no resume test.
     */
    public Observable<ResponseGetImages> getImages(ImageType[] imageTypes) {
        int i = counterA + 117;
        counterB = i % 128;
        if (i % 2 == 0) {
            boolean submitOnlyMode = isSubmitOnlyMode();
            try {
                int i1 = 50 / 0;
                if (!submitOnlyMode) {
                } else {
                    Observable n_ = Observable.just(new ResponseGetImages());
                    int i3 = counterB + 37;
                    counterA = i3 % 128;
                    int i4 = i3 % 2;
                    return n_;
                }
            } catch (Throwable th) {
                throw th;
            }
        } else if (!isSubmitOnlyMode()) {
        } else {
            Observable Observable = io.reactivex.Observable.just(new ResponseGetImages());
            int i5 = counterB + 37;
            counterA = i5 % 128;
            int i6 = i5 % 2;
            return Observable;
        }
        return this.remoteDataSource.getImages(getToken(), imageTypes, false).map(new ImagesLivenessMapper(0, this, imageTypes));
    }

    /**
     * Takes its token from the caller; capture-only sessions get ResponseSuccess(false) and no
     * request.
     */
    public Observable<ResponseSuccess> sendEvents(String str, List<InterviewEvent> list) {
        int i = counterA + 77;
        counterB = i % 128;
        int i1 = i % 2;
        if (isCaptureOnlyMode()) {
            return Observable.just(new ResponseSuccess(false));
        }
        Observable n_ = (Observable) RemoteDataSource.dispatch(new Object[]{this.remoteDataSource, str, list}, 1213879296, -1213879278, System.identityHashCode(this.remoteDataSource));
        int i2 = counterA + 109;
        counterB = i2 % 128;
        if (i2 % 2 != 0) {
            return n_;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Requests the OCR data with the stored token, stores it through processOcrData, then
     * continues through ApplyFunction with tag 1.
     */
    private Observable<Pair<IdProcessResult, ResponseIdSummary>> loadIdSummary(boolean frontAndBack) {
        int i = counterA + 55;
        counterB = i % 128;
        if (i % 2 != 0) {
            Observable n_ = this.remoteDataSource.getOcrData(getToken(), frontAndBack)
                    .flatMap(ResponseOCRData -> processOcrData(frontAndBack, ResponseOCRData)).flatMap(new ApplyFunction(1, this));
            int i2 = counterA + 23;
            counterB = i2 % 128;
            if (i2 % 2 != 0) {
                return n_;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        this.remoteDataSource.getOcrData(getToken(), frontAndBack)
                .flatMap(ResponseOCRData -> processOcrData(frontAndBack, ResponseOCRData)).flatMap(new DispatchingCallback2(1, this));
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    // Packed arguments: {repository, idProcessResult, onboardingStart}.
    private static Object fetchIdSummaryDispatch(Object[] objArr) {
        // Case 8 of dispatch; the start answer is not read.
        IncodeWelcomeRepository incodeWelcomeRepository = (IncodeWelcomeRepository) objArr[0];
        IdProcessResult idProcessResult = (IdProcessResult) objArr[1];
        ResponseOnboardingStart responseOnboardingStart = (ResponseOnboardingStart) objArr[2];
        int i = counterA + 43;
        counterB = i % 128;
        if (i % 2 != 0) {
            return incodeWelcomeRepository.fetchIdSummary(idProcessResult);
        }
        incodeWelcomeRepository.fetchIdSummary(idProcessResult);
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * When the OCR answer has address fields from a statement, its state, city, postal code and
     * street are stored as the proof-of-address values; either way the OCR data is published on
     * the OCR bus. The other OCR fields are not stored here.
     */
    private void persistOcrData(ResponseOCRData responseOCRData) throws Exception {
        int i = counterB + 77;
        counterA = i % 128;
        if (i % 2 != 0) {
            responseOCRData.getAddressFieldsFromStatement();
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        if (responseOCRData.getAddressFieldsFromStatement() != null) {
            int i2 = counterA + 95;
            counterB = i2 % 128;
            if (i2 % 2 == 0) {
                setPoaState(responseOCRData.getAddressFieldsFromStatement().getState());
                setPoaCity(responseOCRData.getAddressFieldsFromStatement().getCity());
                setPoaPostalCode(responseOCRData.getAddressFieldsFromStatement().getPostalCode());
                ResponseOCRData.ResponseAddressFields addressFields = responseOCRData.getAddressFieldsFromStatement();
                setPoaStreet((String) ResponseOCRData.ResponseAddressFields.dispatch(new Object[]{addressFields},
                        244783611, -244783611, System.identityHashCode(addressFields)));
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
            setPoaState(responseOCRData.getAddressFieldsFromStatement().getState());
            setPoaCity(responseOCRData.getAddressFieldsFromStatement().getCity());
            setPoaPostalCode(responseOCRData.getAddressFieldsFromStatement().getPostalCode());
            ResponseOCRData.ResponseAddressFields addressFields = responseOCRData.getAddressFieldsFromStatement();
            setPoaStreet((String) ResponseOCRData.ResponseAddressFields.dispatch(new Object[]{addressFields},
                    244783611, -244783611, System.identityHashCode(addressFields)));
        }
        IncodeWelcome.getInstance().getOcrDataBus().onNext(new IncodeWelcome.OCRData(responseOCRData));
    }

    private static boolean isSubmitOnlyMode() {
        int i = counterA + 125;
        counterB = i % 128;
        int i1 = i % 2;
        boolean isSubmitOnlyMode = IncodeWelcome.getInstance().isSubmitOnlyMode();
        int i2 = counterA + 121;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        return isSubmitOnlyMode;
    }

    /**
     * Dispatch case 10 (440764660 minus 440764650): processLaborHistory(str).
     */
    private ObservableSource sendSessionLink(String str, ResponseOnboardingStart onboardingStart) throws Exception {
        return (ObservableSource) dispatch(new Object[]{this, str, onboardingStart}, 440764660, -440764650, System.identityHashCode(this));
    }

    private ObservableSource archiveNom151(ResponseOnboardingStart onboardingStart) throws Exception {
        int i = counterB + 3;
        counterA = i % 128;
        if (i % 2 == 0) {
            Observable<ResponseAddNOM151Archive> nOM151Archive = addNOM151Archive();
            int i2 = counterB + 89;
            counterA = i2 % 128;
            int i3 = i2 % 2;
            return nOM151Archive;
        }
        addNOM151Archive();
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * addPhone runs again in full after the resume, with its own resume test.
     */
    private ObservableSource addPhoneStep(String str, boolean z, boolean z2, ResponseOnboardingStart onboardingStart) throws Exception {
        int i = counterA + 81;
        counterB = i % 128;
        if (i % 2 != 0) {
            Observable<ResponseSuccess> n_ = addPhone(str, z, z2);
            int i2 = counterA + 111;
            counterB = i2 % 128;
            if (i2 % 2 != 0) {
                return n_;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        addPhone(str, z, z2);
        try {
            throw null;
        } catch (Throwable th2) {
            throw th2;
        }
    }

    /**
     * Writes null for both the front and the back scan result.
     */
    private void clearIdResults() {
        int i = counterB + 111;
        counterA = i % 128;
        int i1 = i % 2;
        persistIdFrontResult(null);
        persistIdBackResult(null);
        int i2 = counterA + 97;
        counterB = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable th2) {
            throw th2;
        }
    }

    private ObservableSource addQrCodeStep(String str, ResponseOnboardingStart onboardingStart) throws Exception {
        int i = counterB + 83;
        counterA = i % 128;
        int i1 = i % 2;
        Observable<ResponseSuccess> addQrCodeText = addQrCodeText(str);
        int i2 = counterA + 117;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        return addQrCodeText;
    }

    /**
     * The string is the token passed to sendEkycForm; there is no resume test.
     */
    private Observable uploadEkycForm(EKYCForm eKycIndexForm, String str) throws Exception {
        int i = counterA + 59;
        counterB = i % 128;
        if (!(i % 2 == 0)) {
            return this.remoteDataSource.sendEkycForm(str, eKycIndexForm);
        }
        this.remoteDataSource.sendEkycForm(str, eKycIndexForm);
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Dispatch case 15 (186086275 minus 186086260): videoSelfieCompareFrontId(str).
     */
    private ObservableSource sendVerificationStep(String str, ResponseOnboardingStart responseOnboardingStart) throws Exception {
        return (ObservableSource) dispatch(new Object[]{this, str, responseOnboardingStart}, 186086275, -186086260, System.identityHashCode(this));
    }

    // Packed arguments: {repository, text, onboardingStart}.
    private static Object videoSelfieCompareDispatch(Object[] objArr) {
        // Case 2 of dispatch with {repository, video, start}; the start answer is not read.
        IncodeWelcomeRepository incodeWelcomeRepository = (IncodeWelcomeRepository) objArr[0];
        String str = (String) objArr[1];
        ResponseOnboardingStart responseOnboardingStart = (ResponseOnboardingStart) objArr[2];
        int i = counterB + 95;
        counterA = i % 128;
        int i1 = i % 2;
        Observable<ResponseSuccess> videoSelfieCompareFrontIdOcr = incodeWelcomeRepository.videoSelfieCompareFrontIdOcr(str);
        int i2 = counterA + 83;
        counterB = i2 % 128;
        if (i2 % 2 != 0) {
            return videoSelfieCompareFrontIdOcr;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * The argument order differs from the remote call: faceId goes first, then the session token,
     * the map and the flag.
     */
    private Observable addFaceImage(Map map, boolean isReview, String faceId, String sessionToken) {
        int i = counterA + 35;
        counterB = i % 128;
        int i2 = i % 2;
        Observable<ResponseAddFace> addFaceResponse = this.remoteDataSource.addFace(faceId, sessionToken, map, isReview);
        int i3 = counterA + 9;
        counterB = i3 % 128;
        int i4 = i3 % 2;
        return addFaceResponse;
    }

    /**
     * Hands this repository to AudioVideoUtils.clearFiles.
     */
    private void clearCaptureFiles() {
        int i = counterB + 79;
        counterA = i % 128;
        int i2 = i % 2;
        AudioVideoUtils.clearFiles(this);
        int i3 = counterB + 49;
        counterA = i3 % 128;
        if (i3 % 2 != 0) {
            try {
                int i4 = 9 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    private static void runWithCallback(Function0 function0, Disposable callback) throws Exception {
        int i = counterB + 5;
        counterA = i % 128;
        int i2 = i % 2;
        function0.invoke();
        int i3 = counterA + 25;
        counterB = i3 % 128;
        if (i3 % 2 == 0) {
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    // Packed arguments: {repository, onboardingStart}.
    private static Object sendUnsafeEnvironmentDispatch(Object[] objArr) {
        // Case 4 of dispatch; sendUnsafeEnvironment repeats its resume test.
        IncodeWelcomeRepository incodeWelcomeRepository = (IncodeWelcomeRepository) objArr[0];
        ResponseOnboardingStart responseOnboardingStart = (ResponseOnboardingStart) objArr[1];
        int i = counterA + 17;
        counterB = i % 128;
        if (i % 2 != 0) {
            return incodeWelcomeRepository.sendUnsafeEnvironment();
        }
        incodeWelcomeRepository.sendUnsafeEnvironment();
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    private ObservableSource sendOtpStep(OtpCommunicationChannel otpCommunicationChannel, ResponseOnboardingStart responseOnboardingStart) throws Exception {
        int i = counterB + 99;
        counterA = i % 128;
        int i2 = i % 2;
        Observable<ResponseSuccess> sendOtp = sendOtp(otpCommunicationChannel);
        int i3 = counterB + 89;
        counterA = i3 % 128;
        int i4 = i3 % 2;
        return sendOtp;
    }

    /**
     * The OCR clear of dispatch case 12 starts before the success is emitted; a server clear is
     * subscribed inside that case and runs alongside this stream.
     */
    private ObservableSource completeWithSuccess(ResponseSuccess responseSuccess) throws Exception {
        int i = counterA + 95;
        counterB = i % 128;
        if (i % 2 != 0) {
            dispatch(new Object[]{this}, -1544933916, 1544933928, System.identityHashCode(this));
            return Observable.just(responseSuccess);
        }
        dispatch(new Object[]{this}, -1544933916, 1544933928, System.identityHashCode(this));
        Observable.just(responseSuccess);
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Uses getToken(), not the start answer's token, for the face processing request.
     */
    private SingleSource processFace(FaceMatch.MatchType matchType, boolean z, ResponseOnboardingStart responseOnboardingStart) throws Exception {
        int i = counterB + 29;
        counterA = i % 128;
        int i2 = i % 2;
        Single<ResponseProcessFace> w_ = this.remoteDataSource.processFace(getToken(), matchType, z);
        int i3 = counterB + 77;
        counterA = i3 % 128;
        int i4 = i3 % 2;
        return w_;
    }

    private ObservableSource compareOtpStep(String str, OtpCommunicationChannel otpCommunicationChannel, ResponseOnboardingStart responseOnboardingStart) throws Exception {
        int i = counterB + 15;
        counterA = i % 128;
        int i2 = i % 2;
        if (!(i2 == 0)) {
            Observable<ResponseSuccess> compareOtp = compareOtp(str, otpCommunicationChannel);
            int i3 = 1 / 0;
            return compareOtp;
        }
        return compareOtp(str, otpCommunicationChannel);
    }

    /**
     * Returns the capture-only flag of the getInstance() singleton; the negation through z and the
     * test on !z cancel out.
     */
    private static boolean isCaptureOnlyMode() {
        boolean z = !IncodeWelcome.getInstance().isCaptureOnlyMode();
        if (!z) {
            int i = counterB + 19;
            counterA = i % 128;
            int i2 = i % 2;
            return true;
        }
        int i3 = counterB + 101;
        counterA = i3 % 128;
        if (i3 % 2 == 0) {
            return false;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    // Rebuilds the stored front and back ID scan results from the summary when no front result exists yet.
    private Pair mergeIdSummary(Pair pair) throws Exception {
        IdScanResult idFrontResult = getIdFrontResult();
        ResponseIdSummary responseIdSummary = (ResponseIdSummary) pair.second;
        // Cases: a stored front result leaves storage as it is. No stored result and a null
        // summary stores an empty IdScanResult with scanStatus -1. No stored result and a summary
        // stores a front result built from getFront(), and a back result only when the summary's
        // dispatched flag is false and getBack() is present.
        if (idFrontResult == null) {
            if (responseIdSummary != null) {
                int i = counterA + 93;
                counterB = i % 128;
                int i4 = i % 2;
                AddResult result = responseIdSummary.getFront();
                AddResult result2 = responseIdSummary.getBack();
                if (result != null) {
                    idFrontResult = IdScanResultHelperKt.createIdScanResultFromIdSummary(result,
                            (Boolean) ResponseIdSummary.dispatch(new Object[]{responseIdSummary}, -1179017969,
                            1179017969, System.identityHashCode(responseIdSummary)));
                }
                IdScanResult idBackResult;
                if (!(Boolean) ResponseIdSummary.dispatch(new Object[]{responseIdSummary}, -1179017969, 1179017969,
                        System.identityHashCode(responseIdSummary)) && result2 != null) {
                    idBackResult = IdScanResultHelperKt.createIdScanResultFromIdSummary(result2,
                            (Boolean) ResponseIdSummary.dispatch(new Object[]{responseIdSummary}, -1179017969,
                            1179017969, System.identityHashCode(responseIdSummary)));
                } else {
                    idBackResult = null;
                }
                if (idFrontResult != null) {
                    persistIdFrontResult(idFrontResult);
                }
                if (idBackResult != null) {
                    persistIdBackResult(idBackResult);
                }
            } else {
                IdScanResult idScanResult3 = new IdScanResult();
                idScanResult3.scanStatus = -1;
                persistIdFrontResult(idScanResult3);
            }
        }
        Pair pair2 = new Pair<>((IdProcessResult) pair.first, responseIdSummary);
        int i6 = counterB + 71;
        counterA = i6 % 128;
        int i7 = i6 % 2;
        return pair2;
    }

    /**
     * Stores the approved customer's token and UUID.
     */
    private void applyCustomer(ResponseApproveCustomer responseApproveCustomer) throws Exception {
        int i = counterA + 31;
        counterB = i % 128;
        int i1 = i % 2;
        setCustomerToken(responseApproveCustomer.getToken());
        setCustomerUUID(responseApproveCustomer.getUuid());
        int i2 = counterB + 29;
        counterA = i2 % 128;
        if (i2 % 2 != 0) {
            try {
                int i3 = 15 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }


    private static int callCounter;

    private static int lastCounter;

    private int finishedState;

    private boolean stateFlag;

    /**
     * finishOnboarding repeats the resume test and then reports the end of onboarding.
     */
    private ObservableSource finishOnboardingSafe(ResponseOnboardingStart processId) throws Exception {
        int i = lastCounter + 5;
        callCounter = i % 128;
        if ((i % 2 != 0 ? 76 : 75) == 75) {
            Observable<ResponseFinishOnboarding> finishOnboardingObservable = finishOnboarding();
            int i1 = callCounter + 99;
            lastCounter = i1 % 128;
            int i2 = i1 % 2;
            return finishOnboardingObservable;
        }
        finishOnboarding();
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * A completed answer gives true. An incomplete one gives true only when finishedState equals
     * 28 or 7, the value tested being chosen by the counter's parity; with finishedState at 0 it
     * gives false.
     */
    private boolean isFinished(final ResponseFinished response) throws Exception {
        int i = callCounter + 85;
        lastCounter = i % 128;
        int i1 = i % 2;
        if (!response.isCompleted()) {
            int i2 = lastCounter + 3;
            callCounter = i2 % 128;
            if (i2 % 2 != 0 ? (finishedState == 28 ? 89 : 4) == 4 : (finishedState == 7 ? 1 : 0) != 1) {
                return false;
            }
        }
        return true;
    }

    /**
     * Calls getImages(types), the form that checks for submit-only mode.
     */
    private ObservableSource fetchImages(final ImageType[] imageTypes, ResponseOnboardingStart processId) throws Exception {
        int i = callCounter + 37;
        lastCounter = i % 128;
        int i1 = i % 2;
        Observable<ResponseGetImages> images = getImages(imageTypes);
        int i2 = lastCounter + 63;
        callCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 1 : 0) != 1) {
            return images;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    private ObservableSource uploadSignature(final File file,
            final UploadProgressRequestBody.UploadProgressListener uploadProgressListener,
            ResponseOnboardingStart processId) throws Exception {
        int i = lastCounter + 119;
        callCounter = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            return sendSignature(file, uploadProgressListener);
        }
        sendSignature(file, uploadProgressListener);
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Both arguments are dropped; the results are requested with the stored token.
     */
    private ObservableSource getResults(boolean finishedOnBoarding, ResponseFinished response) throws Exception {
        int i = lastCounter + 101;
        callCounter = i % 128;
        if ((i % 2 != 0 ? 0 : 1) == 1) {
            Observable<ResponseResults> results = remoteDataSource.fetchResults(getToken());
            int i1 = lastCounter + 81;
            callCounter = i1 % 128;
            if ((i1 % 2 != 0 ? 37 : 17) != 37) {
                return results;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        remoteDataSource.fetchResults(getToken());
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Stores only the five name fields: full, first, last and the two MRZ names.
     */
    private void fillFromOcr(final ResponseOCRData ocrData) {
        int i = lastCounter + 109;
        callCounter = i % 128;
        int i1 = i % 2;
        setFullName(ocrData.getFullName());
        setFirstName(ocrData.getFirstName());
        setLastName(ocrData.getLastName());
        setGivenNameMrz(ocrData.getGivenNameMrz());
        setLastNameMrz(ocrData.getLastNameMrz());
        int i2 = lastCounter + 19;
        callCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    // Copies the OCR fields into the local data source.
    private void storeOcrData(ResponseOCRData ocrData) {
        localDataSource.saveFullName(ocrData.getFullName());
        localDataSource.saveFirstName(ocrData.getFirstName());
        localDataSource.saveMiddleName(ocrData.getMiddleName());
        LocalDataSource source = localDataSource;
        String lastName = ocrData.getLastName();
        Object[] args = new Object[2];
        int i = 0;
        args[0] = source;
        args[1] = lastName;
        // Last name, MRZ given name and the second and fourth address lines go through
        // LocalDataSource.dispatchCall, the third line through the address fields' own dispatch
        // getter; the other fields use direct save calls.
        LocalDataSource.dispatchCall(args, -1641624843, 1641624867, System.identityHashCode(source));
        localDataSource.saveGender(ocrData.getGender());
        localDataSource.saveAddress(ocrData.getAddress());
        LocalDataSource source1 = localDataSource;
        LocalDataSource.dispatchCall(new Object[]{source1, ocrData.getGivenNameMrz()}, 1156837405, -1156837404,
                System.identityHashCode(source1));
        localDataSource.saveLastNameMrz(ocrData.getLastNameMrz());
        ResponseOCRData.ResponseAddressFields addressFields = ocrData.getAddressFields();
        localDataSource.saveAddressFirstLine(addressFields.getFirstLine());
        LocalDataSource source2 = localDataSource;
        LocalDataSource.dispatchCall(new Object[]{source2, addressFields.getSecondLine()}, 1259465489, -1259465486,
                System.identityHashCode(source2));
        localDataSource.saveAddressThirdLine((String) ResponseOCRData.ResponseAddressFields.dispatchGetter(
                new Object[]{addressFields}, 244783611, -244783611, System.identityHashCode(addressFields)));
        LocalDataSource source3 = localDataSource;
        LocalDataSource.dispatchCall(new Object[]{source3, addressFields.getFourthLine()}, -1185504308,
                1185504323, System.identityHashCode(source3));
        // The birth date is saved in the second-ID slot here, whereas applyOcrData uses
        // setBirthDate.
        setBirthDateSecondId(ocrData.getBirthDate());
        localDataSource.saveIssuingCountry(ocrData.getIssuingCountry());
        localDataSource.saveCurp(ocrData.getCurp());
        localDataSource.saveCic(ocrData.getCic());
        Map<String, Object> extendedOcrJsonData = ocrData.getExtendedOcrJsonData();
        byte keyByte = (byte) ((KeyEvent.getMaxKeyCode() >> 16) + 28);
        int keyLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 14;
        Object[] decodedKey = new Object[1];
        decodeText("", keyByte, keyLength, decodedKey);
        // The second-ID document number is the extended OCR value under the decoded key when
        // present, else the CIC, with an empty or null CIC stored as an empty string. Example: no
        // extended value and a null CIC stores an empty string.
        Object drivingLicenseNumber = extendedOcrJsonData.get(((String) decodedKey[0]).intern());
        if ((drivingLicenseNumber == null ? 1 : 0) != 0) {
            String cic = ocrData.getCic();
            if (TextUtils.isEmpty(cic)) {
                int counter = IncodeWelcomeRepository.lastCounter;
                int i2 = counter + 13;
                callCounter = i2 % 128;
                int i3 = i2 % 2;
                int i4 = counter + 27;
                callCounter = i4 % 128;
                int i5 = i4 % 2;
                cic = "";
            }
            setDocumentNumberSecondId(cic);
        } else {
            setDocumentNumberSecondId(drivingLicenseNumber.toString());
        }
        int[] is = {};
        int i2 = TextUtils.indexOf("", '0', 0, 0) + 9;
        Object[] decodedExpireKey = new Object[1];
        decodeString(is, i2, decodedExpireKey);
        // The second-ID expiry is the extended value under the second decoded key as text, or an
        // empty string when it is missing.
        Object expireValue = extendedOcrJsonData.get(((String) decodedExpireKey[0]).intern());
        if ((expireValue != null ? 1 : i) != 0) {
            setExpireAtSecondId(expireValue.toString());
            return;
        }
        setExpireAtSecondId("");
    }

    /**
     * addEmail runs again in full after the resume, with its own resume test.
     */
    private ObservableSource submitEmail(String email, boolean emailFlag, ResponseOnboardingStart onboardingProcess)
            throws Exception {
        int i = callCounter + 45;
        lastCounter = i % 128;
        int i1 = i % 2 == 0 ? 1 : 0;
        Observable<ResponseSuccess> n_ = addEmail(email, emailFlag);
        if (i1 == 1) {
            try {
                int i2 = 49 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return n_;
    }

    /**
     * Uploads under the given token with the type string first; an error is replaced by the stream
     * that ResponseParserFunction returns for it.
     */
    private Observable getIdScanResult(UploadIdScanRequest scanRequest, String type) throws Exception {
        int i = lastCounter + 71;
        callCounter = i % 128;
        if ((i % 2 != 0 ? 59 : 45) != 59) {
            return remoteDataSource.uploadIdScan(type, scanRequest).onErrorResumeNext(new ResponseParserFunction(0));
        }
        remoteDataSource.uploadIdScan(type, scanRequest).onErrorResumeNext(new ErrorResumeFunction(0));
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * An error of the upload is replaced by the stream that MixedResponseParser returns for it.
     */
    private Observable addFace(Map metadata, CaptureType captureType, String token, final String extra) {
        int i = callCounter + 103;
        lastCounter = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            Observable<ResponseAddFace> n_ = remoteDataSource.addFace(token, extra, metadata, captureType)
                    .onErrorResumeNext(new MixedResponseParser(0));
            int i1 = lastCounter + 117;
            callCounter = i1 % 128;
            int i2 = i1 % 2;
            return n_;
        }
        remoteDataSource.addFace(token, extra, metadata, captureType).onErrorResumeNext(new AddFaceErrorFunction(0));
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Case 1 of dispatch with {repository, types, images}. For each type with both Base64 content
     * and a file path, the image is decoded and saved under the images directory; types missing
     * either value are skipped. The same ResponseGetImages is returned.
     */
    private static Object saveImages(Object[] objArr) {
        IncodeWelcomeRepository repository = (IncodeWelcomeRepository) objArr[0];
        ImageType[] imageTypes = (ImageType[]) objArr[1];
        ResponseGetImages responseGetImages = (ResponseGetImages) objArr[2];
        int i = callCounter + 27;
        lastCounter = i % 128;
        int index;
        if (i % 2 == 0) {
            index = 1;
        } else {
            index = 0;
        }
        for (; (index < imageTypes.length ? 1 : 0) != 0; index++) {
            String imageContentBase64 = responseGetImages.getImage(imageTypes[index]);
            String filename = ImageType.getImagePath(imageTypes[index]);
            if (imageContentBase64 != null) {
                int i2 = callCounter + 121;
                int i3 = i2 % 128;
                lastCounter = i3;
                if ((i2 % 2 == 0 ? 1 : 0) != 0) {
                    try {
                        throw null;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                if (filename != null) {
                    i3 += 53;
                    callCounter = i3 % 128;
                    BitmapUtils.saveBitmapToFile(i3 % 2 != 0
                            ? BitmapUtils.decodeByteArray(Base64.decode(imageContentBase64, 1), 9278, 26930)
                            : BitmapUtils.decodeByteArray(Base64.decode(imageContentBase64, 0), 600, 600),
                            repository.getImagesDirectory(), filename);
                }
            }
        }
        return responseGetImages;
    }

    /**
     * sendDocumentScan runs again in full after the resume.
     */
    private ObservableSource sendDocument(
            DocumentType documentType,
            File imageFile,
            String scanStep,
            UploadProgressRequestBody.UploadProgressListener progressListener,
            int iteration,
            ResponseOnboardingStart onboardingProcess
    ) throws Exception {
        int i1 = callCounter + 53;
        lastCounter = i1 % 128;
        int i2 = i1 % 2;
        Observable<ResponseSuccess> n_ = sendDocumentScan(documentType, imageFile, scanStep, progressListener, iteration);
        int i3 = lastCounter + 37;
        callCounter = i3 % 128;
        if ((i3 % 2 != 0 ? 99 : 81) != 99) {
            return n_;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Logs the error through Timber with a decoded message and returns it as Observable.error.
     */
    private static ObservableSource errorResult(Throwable error) throws Exception {
        int i = callCounter + 37;
        lastCounter = i % 128;
        int i1 = i % 2;
        int[] is = {};
        int i2 = (ViewConfiguration.getEdgeSlop() >> 16) + 22;
        Object[] os = new Object[1];
        decodeString(is, i2, os);
        String message = ((String) os[0]).intern();
        Object[] logArgs = new Object[0];
        Timber.e(error, message, logArgs);
        Observable n_ = Observable.error(error);
        int i3 = lastCounter + 1;
        callCounter = i3 % 128;
        int i4 = i3 % 2;
        return n_;
    }

    /**
     * videoSelfieCompareBackId repeats its resume test.
     */
    private ObservableSource compareId(String processId, ResponseOnboardingStart onboardingProcess) throws Exception {
        int i = callCounter + 17;
        lastCounter = i % 128;
        if ((i % 2 == 0 ? 92 : 28) == 28) {
            Observable<ResponseCompareId> n_ = videoSelfieCompareBackId(processId);
            int i1 = callCounter + 81;
            lastCounter = i1 % 128;
            if ((i1 % 2 == 0 ? 9 : 55) != 9) {
                return n_;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        videoSelfieCompareBackId(processId);
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * The token comes first in the remote call: addOcrData(processId, idInfo, flag).
     */
    private Observable compareIdInfo(IdInfoModel idInfo, boolean selfieAvailable, String processId) throws Exception {
        int i = lastCounter + 15;
        callCounter = i % 128;
        int i1 = i % 2;
        Observable<ResponseSuccess> n_ = remoteDataSource.addOcrData(processId, idInfo, selfieAvailable);
        int i2 = callCounter + 47;
        lastCounter = i2 % 128;
        int i3 = i2 % 2;
        return n_;
    }

    private Observable submitEkyb(EKYBForm form, String processId) throws Exception {
        int i = lastCounter + 49;
        callCounter = i % 128;
        int i1 = i % 2;
        RemoteDataSource source = this.remoteDataSource;
        Observable n_ = (Observable) RemoteDataSource.dispatchRequest(new Object[]{source, processId, form}, 854120659,
                -854120655, System.identityHashCode(source));
        int i2 = lastCounter + 45;
        callCounter = i2 % 128;
        int i3 = i2 % 2;
        return n_;
    }

    /**
     * Calls getImages(types, flag), which repeats the test-mode and resume checks.
     */
    private ObservableSource fetchImagesWithFlag(
            final ImageType[] imageTypes,
            boolean waitForFull,
            ResponseOnboardingStart onboardingProcess
    ) throws Exception {
        int i = lastCounter + 1;
        callCounter = i % 128;
        if ((i % 2 != 0 ? 96 : 42) == 42) {
            return getImages(imageTypes, waitForFull);
        }
        getImages(imageTypes, waitForFull);
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Calls processFaceVideoSelfie with the flag, repeating its resume test.
     */
    private ObservableSource processFace(boolean blinkTestEnabled, ResponseOnboardingStart onboardingProcess) throws Exception {
        int i = callCounter + 125;
        lastCounter = i % 128;
        int i1 = i % 2;
        Observable<ResponseProcessFace> n_ = processFaceVideoSelfie(blinkTestEnabled);
        int i2 = callCounter + 5;
        lastCounter = i2 % 128;
        int i3 = i2 % 2;
        return n_;
    }

    /**
     * Default case of dispatch: Observable.delay(3, SECONDS) shifts each item by three seconds on
     * the computation scheduler, while an error is passed on without waiting.
     */
    private static Object delayObservable(Object[] objArr) {
        Observable observable = (Observable) objArr[0];
        int i = callCounter + 75;
        lastCounter = i % 128;
        int i1 = i % 2;
        Observable n_ = observable.delay(3L, TimeUnit.SECONDS);
        int i2 = callCounter + 121;
        lastCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 5 : 78) != 78) {
            try {
                int i3 = 61 / 0;
                return n_;
            } catch (Throwable th) {
                throw th;
            }
        }
        return n_;
    }

    /**
     * Case 3 of dispatch: an empty OCRData goes on the OCR bus and the throwable is logged at
     * debug level.
     */
    private static Object handleOcrError(Object[] objArr) {
        Throwable th = (Throwable) objArr[0];
        int i = callCounter + 43;
        lastCounter = i % 128;
        int i1 = i % 2;
        IncodeWelcome.getInstance().getOcrDataBus().onNext(IncodeWelcome.OCRData.createEmpty());
        Timber.d(th);
        int i2 = lastCounter + 125;
        callCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 23 : 65) != 23) {
            return null;
        }
        try {
            throw null;
        } catch (Throwable th1) {
            throw th1;
        }
    }

    /**
     * isManualCorrectionFinished repeats its resume test.
     */
    private ObservableSource manualCorrectionFinished(ResponseOnboardingStart onboardingProcess) throws Exception {
        int i = callCounter + 59;
        lastCounter = i % 128;
        if ((i % 2 == 0 ? 30 : 71) != 30) {
            Observable<ResponseFinished> finishedObservable = isManualCorrectionFinished();
            int i1 = callCounter + 89;
            lastCounter = i1 % 128;
            int i2 = i1 % 2;
            return finishedObservable;
        }
        isManualCorrectionFinished();
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    // Maps HTTP 400 responses carrying error code 4019 to a dedicated error; otherwise unwraps the cause.
    public static ObservableSource mapError(Throwable error) throws Exception {
        int i = lastCounter + 41;
        callCounter = i % 128;
        int i1 = i % 2;
        httpCheck: {
            if ((error instanceof HttpException ? 84 : 62) != 62) {
                HttpException httpError = (HttpException) error;
                if (httpError.code() == 400) {
                    Exception parseError;
                    parse: {
                        try {
                            // Reading errorBody().string() consumes the body. A missing code field
                            // reads as 0 through optInt and, like any code other than 4019, falls
                            // through to the cause check.
                            JSONObject json = new JSONObject(httpError.response().errorBody().string());
                            int[] is = {};
                            int i2 = 6 - TextUtils.getCapsMode("", 0, 0);
                            Object[] os = new Object[1];
                            decodeString(is, i2, os);
                            if ((json.optInt(((String) os[0]).intern()) == 4019 ? 1 : 0) != 1) {
                                break httpCheck;
                            }
                        } catch (Exception e) {
                            // A failure while reading or parsing the body is logged through
                            // Timber, and the method goes on to the cause check.
                            parseError = e;
                            break parse;
                        }
                        int i2 = callCounter + 39;
                        lastCounter = i2 % 128;
                        int i3 = i2 % 2;
                        try {
                            return Observable.error(new FallbackValueCallable(0));
                        } catch (Exception e) {
                            parseError = e;
                        }
                    }
                    int[] is = {};
                    int i2 = 20 - Color.argb(0, 0, 0, 0);
                    Object[] os = new Object[1];
                    decodeString(is, i2, os);
                    String message = ((String) os[0]).intern();
                    Object[] logArgs = new Object[0];
                    Timber.e(parseError, message, logArgs);
                }
            }
        }
        // Example: an error with no cause is re-emitted as it is; an error wrapping another
        // throwable is replaced by that cause.
        if (error.getCause() != null) {
            int i2 = callCounter + 123;
            lastCounter = i2 % 128;
            int i3 = i2 % 2;
            return Observable.error(error.getCause());
        }
        Observable n_ = Observable.error(error);
        int i2 = callCounter + 121;
        lastCounter = i2 % 128;
        int i3 = i2 % 2;
        return n_;
    }


    // Counters for the parity checks that pick each method's path.
    private static int branchCounter;
    private static int branchState;

    private int finishedCount;

    /**
     * saveOcrData is persistOcrData, so only the proof-of-address fields are stored and the OCR
     * bus receives the data; the approval answer is returned unchanged.
     */
    private ResponseApproveCustomer approveWithOcr(ResponseApproveCustomer response, ResponseOCRData ocrData) throws Exception {
        int step = branchCounter + 47;
        branchState = step % 128;
        int parity = step % 2;
        int zero = 0;
        if ((parity == 0 ? 0 : 1) != 0) {
            saveOcrData(ocrData);
            int next = branchState + 33;
            branchCounter = next % 128;
            if ((next % 2 == 0 ? 1 : zero) == 1) {
                return response;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        saveOcrData(ocrData);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * addUserConsent runs again in full after the resume.
     */
    private ObservableSource addUserConsentWithStart(String userFirstName, String userLastName, boolean isForMinor, ResponseOnboardingStart startResponse) throws Exception {
        int step = branchState + 49;
        branchCounter = step % 128;
        int parity = step % 2;
        Observable<ResponseSuccess> consent = this.addUserConsent(userFirstName, userLastName, isForMinor);
        int next = branchState + 91;
        branchCounter = next % 128;
        if ((next % 2 != 0 ? 4 : 37) != 4) {
            return consent;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Dispatch case 9 (-1520427025 plus 1520427034): resolveFrontResult.
     */
    private ObservableSource processIdResult(IdProcessResult idProcessResult) throws Exception {
        return (ObservableSource) dispatch(new Object[]{this, idProcessResult}, -1520427025, 1520427034, System.identityHashCode(this));
    }

    /**
     * Dispatch case 13: verifyFaceStep, that is verifyFace(value).
     */
    private ObservableSource resumeWith(String value, ResponseOnboardingStart start) throws Exception {
        return (ObservableSource) dispatch(new Object[]{this, value, start}, 564985659, -564985646, System.identityHashCode(this));
    }

    private ObservableSource addConsentFlow(boolean isOtsData, String userToken, ResponseOnboardingStart startResponse) throws Exception {
        int step = branchState + 19;
        branchCounter = step % 128;
        int parity = step % 2;
        Observable<ResponseSuccess> consent = this.addConsent(isOtsData, userToken);
        int next = branchCounter + 7;
        branchState = next % 128;
        int nextParity = next % 2;
        return consent;
    }

    /**
     * fetchConsent sends the three strings with the stored token.
     */
    private ObservableSource fetchConsentFlow(String userFirstName, String userLastName, String userToken, ResponseOnboardingStart startResponse) throws Exception {
        int step = branchState + 107;
        branchCounter = step % 128;
        if ((step % 2 != 0 ? 65 : 64) != 65) {
            return this.fetchConsent(userFirstName, userLastName, userToken);
        }
        this.fetchConsent(userFirstName, userLastName, userToken);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Keys are feature names and values the booleans read through ResponseFeatureConfig.dispatch;
     * an empty list gives an empty map, and a repeated name keeps its last value.
     */
    private static Map toFeatureMap(List features) throws Exception {
        HashMap featureMap = new HashMap<>();
        Iterator iterator = features.iterator();
        int step = branchCounter + 59;
        branchState = step % 128;
        int parity = step % 2;
        while ((iterator.hasNext() ? 86 : 84) != 84) {
            int next = branchCounter + 5;
            branchState = next % 128;
            if ((next % 2 == 0 ? 66 : 9) != 66) {
                ResponseFeatureConfig feature = (ResponseFeatureConfig) iterator.next();
                featureMap.put(feature.getFeatureName(),
                        ((Boolean) ResponseFeatureConfig.dispatch(new Object[]{feature}, 842771706,
                        -842771706, System.identityHashCode(feature))).booleanValue());
                continue;
            }
            ResponseFeatureConfig feature = (ResponseFeatureConfig) iterator.next();
            featureMap.put(feature.getFeatureName(),
                    ((Boolean) ResponseFeatureConfig.dispatch(new Object[]{feature}, 842771706, -842771706,
                    System.identityHashCode(feature))).booleanValue());
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        return featureMap;
    }

    /**
     * The token step for submitAsync, runChecks, callWithToken and uploadIdScan(Function). Without
     * a resume need, the function is applied to the stored token, and an exception it throws is
     * logged through Timber and returned as Observable.error. With a missing token, the start
     * request runs and TokenDispatcher or TokenFunction, chosen by the counter's parity, continues
     * with the function.
     */
    private <T> Observable<T> withToken(Function<String, Observable<T>> dispatchFunction) {
        int step = branchState + 103;
        branchCounter = step % 128;
        resume: {
            if ((step % 2 != 0 ? 41 : 59) != 41) {
                if (shouldResumeOnboarding()) {
                    break resume;
                }
            } else {
                boolean needsResume = shouldResumeOnboarding();
                int marker;
                try {
                    int unused = 90 / 0;
                    marker = needsResume ? 65 : 23;
                } catch (Throwable e) {
                    throw e;
                }
                if (marker == 65) {
                    break resume;
                }
            }
            Observable<T> result;
            try {
                result = dispatchFunction.apply(getToken());
            } catch (Exception e) {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                byte key = (byte) (92 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                int length = 37 - ExpandableListView.getPackedPositionGroup(0L);
                Object[] decoded = new Object[1];
                decodeString("",
                        key, length, decoded);
                String message = ((String) decoded[0]).intern();
                Object[] args = new Object[0];
                Timber.e(e, message, args);
                return Observable.error(e);
            }
            int next = branchCounter + 23;
            branchState = next % 128;
            int nextParity = next % 2;
            return result;
        }
        int next = branchState + 17;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            Observable resumed = resumeOnboarding().flatMap(new TokenFunction(1, this, dispatchFunction));
            try {
                int unused = 57 / 0;
                return resumed;
            } catch (Throwable e) {
                throw e;
            }
        }
        return resumeOnboarding().flatMap(new TokenDispatcher(0, this, dispatchFunction));
    }

    private ObservableSource sendGeolocationFlow(double latitude, double longitude, String deviceInfo, String platform, String networkType, String carrier, String lat, String lon, String accuracy, String speed, String trackId, ResponseOnboardingStart startResponse) throws Exception {
        int step = branchState + 45;
        branchCounter = step % 128;
        if ((step % 2 != 0 ? 18 : 36) != 18) {
            Observable<ResponseGeolocation> geolocation = this.sendGeolocation(latitude, longitude, deviceInfo, platform, networkType, carrier, lat, lon, accuracy, speed, trackId);
            int next = branchState + 107;
            branchCounter = next % 128;
            if ((next % 2 != 0 ? 40 : 37) == 37) {
                return geolocation;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        this.sendGeolocation(latitude, longitude, deviceInfo, platform, networkType, carrier, lat, lon, accuracy, speed, trackId);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * processAntifraud repeats its resume test.
     */
    private ObservableSource antifraudFlow(ResponseOnboardingStart startResponse) throws Exception {
        int step = branchState + 99;
        branchCounter = step % 128;
        int parity = step % 2;
        Observable<ResponseAntifraud> antifraud = this.processAntifraud();
        int next = branchCounter + 85;
        branchState = next % 128;
        if ((next % 2 == 0 ? 21 : 82) == 82) {
            return antifraud;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private ObservableSource zoomedFrameFlow(String compressedImage, String mimeType, ResponseOnboardingStart startResponse) throws Exception {
        int step = branchCounter + 85;
        branchState = step % 128;
        int parity = step % 2;
        Observable<ResponseSuccess> frame = this.sendZoomedFrame(compressedImage, mimeType);
        int next = branchCounter + 119;
        branchState = next % 128;
        if ((next % 2 == 0 ? 11 : 15) != 15) {
            try {
                int unused = 46 / 0;
                return frame;
            } catch (Throwable e) {
                throw e;
            }
        }
        return frame;
    }

    /**
     * Dispatch case 2 (1200272612 minus 1200272610): videoSelfieCompareFrontIdOcr(value).
     */
    private ObservableSource dispatchForString(String value, ResponseOnboardingStart start) throws Exception {
        return (ObservableSource) dispatch(new Object[]{this, value, start}, 1200272612, -1200272610, System.identityHashCode(this));
    }

    /**
     * videoSelfieCompareBackIdOcr repeats its resume test.
     */
    private ObservableSource videoSelfieFlow(String compressedVideo, ResponseOnboardingStart startResponse) throws Exception {
        int step = branchState + 105;
        branchCounter = step % 128;
        int parity = step % 2;
        Observable<ResponseSuccess> comparison = this.videoSelfieCompareBackIdOcr(compressedVideo);
        int next = branchState + 125;
        branchCounter = next % 128;
        if ((next % 2 != 0 ? 0 : 1) == 1) {
            return comparison;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static Pair pairResult(IdProcessResult idProcessResult, ResponseIdSummary it) throws Exception {
        Pair pair = new Pair<>(idProcessResult, it);
        int step = branchState + 91;
        branchCounter = step % 128;
        int parity = step % 2;
        return pair;
    }

    /**
     * isNfc goes on to getResults, whose request carries no NFC argument.
     */
    private ObservableSource resultsFlow(boolean isNfc, ResponseOnboardingStart startResponse) throws Exception {
        int step = branchState + 37;
        branchCounter = step % 128;
        int parity = step % 2;
        Observable<ResponseResults> results = this.getResults(isNfc);
        int next = branchState + 73;
        branchCounter = next % 128;
        int nextParity = next % 2;
        return results;
    }

    /**
     * A finished answer gives true at once. Otherwise the result turns true when finishedCount
     * equals 7 or 8, the value tested being picked by the parity of the counter step, and false
     * before that; finishedCount rises by one only on the even-step branch. Example: finishedCount
     * 7 with an odd later step gives true.
     */
    private boolean checkFinished(ResponseFinished response) throws Exception {
        int step = branchState + 103;
        branchCounter = step % 128;
        if (step % 2 != 0) {
            finishedCount *= 1;
            if ((!response.isFinished() ? 54 : 92) == 92) {
                return true;
            }
        } else {
            finishedCount++;
            if ((!response.isFinished() ? 11 : 19) != 11) {
                return true;
            }
        }
        int next = branchCounter + 105;
        int state = next % 128;
        branchState = state;
        if ((next % 2 == 0 ? 54 : 14) != 54 ? (finishedCount == 7 ? 0 : 1) == 1
                : (finishedCount == 8 ? 1 : 0) == 0) {
            state += 73;
            branchCounter = state % 128;
            if (state % 2 != 0) {
                try {
                    int unused = 99 / 0;
                    return false;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Applies the function to the stored token, not to the token inside the start answer.
     */
    private ObservableSource applyFunction(Function dispatchFunction, ResponseOnboardingStart startResponse) throws Exception {
        int step = branchState + 99;
        branchCounter = step % 128;
        int parity = step % 2;
        ObservableSource source = (ObservableSource) dispatchFunction.apply(getToken());
        int next = branchCounter + 119;
        branchState = next % 128;
        int nextParity = next % 2;
        return source;
    }

    private SingleSource addVoiceConsentFlow(String userVoiceId, float voiceAverage, float voiceVariance, ResponseOnboardingStart startResponse) throws Exception {
        int step = branchCounter + 29;
        branchState = step % 128;
        if ((step % 2 == 0 ? 88 : 27) == 27) {
            Single<ResponseSuccess> consent = this.addVoiceConsentFace(userVoiceId, voiceAverage, voiceVariance);
            int next = branchCounter + 57;
            branchState = next % 128;
            int nextParity = next % 2;
            return consent;
        }
        this.addVoiceConsentFace(userVoiceId, voiceAverage, voiceVariance);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Dispatch case 5: sendIdScan, that is sendBackIdScan(request).
     */
    private ObservableSource uploadScanFlow(UploadIdScanRequest uploadIdScanRequest, ResponseOnboardingStart startResponse) throws Exception {
        return (ObservableSource) dispatch(new Object[]{this, uploadIdScanRequest, startResponse}, 2077380214, -2077380209, System.identityHashCode(this));
    }

    /**
     * Dispatch case 16: the value is submitted and the callback runs on success.
     */
    private SingleSource dispatchWithCallback(String value, Function0 callback, ResponseOnboardingStart start) throws Exception {
        return (SingleSource) dispatch(new Object[]{this, value, callback, start}, 669128601, -669128585, System.identityHashCode(this));
    }

    /**
     * Case 7 of dispatch with {repository, token, start}: approve(token), which repeats its own
     * resume test.
     */
    private static Object approveDispatch(Object[] args) {
        IncodeWelcomeRepository repository = (IncodeWelcomeRepository) args[0];
        String token = (String) args[1];
        ResponseOnboardingStart startResponse = (ResponseOnboardingStart) args[2];
        int step = branchCounter + 41;
        branchState = step % 128;
        int parity = step % 2;
        Observable<ResponseApproveCustomer> approval = repository.approve(token);
        int next = branchState + 59;
        branchCounter = next % 128;
        if ((next % 2 != 0 ? 51 : 41) == 41) {
            return approval;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Dispatch case 3, handleOcrError; the time passed as the hash does not affect the case.
     */
    private static void logThrowable(Throwable throwable) throws Exception {
        dispatch(new Object[]{throwable}, -574942227, 574942230, (int) System.currentTimeMillis());
    }

    /**
     * Dispatch case 6: processGovernmentValidation.
     */
    private ObservableSource getStartFlow(ResponseOnboardingStart startResponse) throws Exception {
        return (ObservableSource) dispatch(new Object[]{this, startResponse}, 1465518020, -1465518014, System.identityHashCode(this));
    }

    /**
     * Requests the OCR data with the approved customer's token.
     */
    private ObservableSource fetchOcrFlow(ResponseApproveCustomer finalResponse) throws Exception {
        int step = branchState + 87;
        branchCounter = step % 128;
        int parity = step % 2 != 0 ? 1 : 0;
        String token = finalResponse.getToken();
        if (parity != 1) {
            Observable<ResponseOCRData> ocrData = this.fetchOCRData(token);
            int next = branchState + 125;
            branchCounter = next % 128;
            int nextParity = next % 2;
            return ocrData;
        }
        this.fetchOCRData(token);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Dispatch case 11 with {token, saveBlock, it}: processWithCallback reads the first value as
     * content and the third as token.
     */
    private static Observable callbackFlow(String token, Function2 saveBlock, String it) throws Exception {
        return (Observable) dispatch(new Object[]{token, saveBlock, it}, -1411920831, 1411920842, (int) System.currentTimeMillis());
    }

    /**
     * Dispatch case 14: processWithAdapter.
     */
    private Observable<ResponseAddFace> addFaceFlow(String userFaceFrontCompressedImage, Function2<String, String, Observable<ResponseAddFace>> dispatchFunction1) {
        return (Observable) dispatch(new Object[]{this, userFaceFrontCompressedImage, dispatchFunction1}, 860086963, -860086949, System.identityHashCode(this));
    }

    /**
     * Stores the full OCR answer through the public setters: names, gender, address, MRZ names,
     * state, city, street, postal code, birth date, issuing country, CURP and CIC.
     */
    private void applyOcrData(ResponseOCRData ocrData) {
        int step = branchCounter + 87;
        branchState = step % 128;
        int parity = step % 2;
        this.setFullName(ocrData.getFullName());
        this.setFirstName(ocrData.getFirstName());
        this.setMiddleName(ocrData.getMiddleName());
        this.setLastName(ocrData.getLastName());
        this.setGender(ocrData.getGender());
        this.setAddress(ocrData.getAddress());
        this.setGivenNameMrz(ocrData.getGivenNameMrz());
        this.setLastNameMrz(ocrData.getLastNameMrz());

        ResponseOCRData.ResponseAddressFields addressFields = ocrData.getAddressFields();
        this.setState(addressFields.getState());
        this.setCity(addressFields.getCity());
        this.setStreet((String) ResponseOCRData.ResponseAddressFields.dispatch(new Object[]{addressFields},
                244783611, -244783611, System.identityHashCode(addressFields)));
        this.setPostalCode(addressFields.getPostalCode());

        this.setBirthDate(ocrData.getBirthDate());
        this.setIssuingCountry(ocrData.getIssuingCountry());
        this.setCurp(ocrData.getCurp());
        this.setIdCic(ocrData.getCic());

        Map<String, Object> extendedOcr = ocrData.getExtendedOcrJsonData();

        byte key = (byte) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 28);
        int length = 14 - (android.os.Process.myPid() >> 22);
        Object[] decoded = new Object[1];
        decodeString("", key, length, decoded);
        // The document number is the extended value under the decoded key when present, else the
        // CIC, with an empty or null CIC stored as an empty string.
        Object documentNumber = extendedOcr.get(((String) decoded[0]).intern());
        if ((documentNumber == null ? 1 : 0) != 1) {
            this.setDocumentNumber(documentNumber.toString());
        } else {
            int next = branchCounter + 99;
            branchState = next % 128;
            if ((next % 2 == 0 ? 94 : 15) == 94) {
                TextUtils.isEmpty(ocrData.getCic());
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            String cic = ocrData.getCic();
            if (TextUtils.isEmpty(cic)) {
                int emptyStep = branchCounter + 61;
                branchState = emptyStep % 128;
                int emptyParity = emptyStep % 2;
                cic = "";
            }
            this.setDocumentNumber(cic);
        }

        int[] codes = {};
        int codesLength = 8 - TextUtils.getTrimmedLength("");
        Object[] decodedKey = new Object[1];
        decodeCodes(codes, codesLength, decodedKey);
        // The expiry is the extended value under the second key as text, or an empty string.
        Object expireAt = extendedOcr.get(((String) decodedKey[0]).intern());
        if ((expireAt == null ? 13 : 52) != 13) {
            this.setExpireAt(expireAt.toString());
            return;
        }
        int next = branchCounter + 119;
        branchState = next % 128;
        int nextParity = next % 2;
        this.setExpireAt("");
    }

    /**
     * Dispatch case 7: approve(authToken).
     */
    private ObservableSource sendTokenFlow(String authToken, ResponseOnboardingStart start) throws Exception {
        return (ObservableSource) dispatch(new Object[]{this, authToken, start}, 1292895425, -1292895418, System.identityHashCode(this));
    }

    /**
     * Dispatch case 12 on this repository: the OCR clear, local or on the server; the CheckResult
     * suppression covers the ignored return value.
     */
    @SuppressLint("CheckResult")
    private void startDispatch() {
        dispatch(new Object[]{this}, -1544933916, 1544933928, System.identityHashCode(this));
    }

    /**
     * Dispatch case 4: sendUnsafeEnvironment.
     */
    private ObservableSource finishFlow(ResponseOnboardingStart startResponse) throws Exception {
        return (ObservableSource) dispatch(new Object[]{this, startResponse}, -1612838393, 1612838397, System.identityHashCode(this));
    }

    /**
     * Dispatch case 1: saveImages.
     */
    private ResponseGetImages getImages(ImageType[] types, ResponseGetImages images) throws Exception {
        return (ResponseGetImages) dispatch(new Object[]{this, types, images}, 934944241, -934944240, System.identityHashCode(this));
    }

    /**
     * Dispatch case 8: fetchIdSummary(id); the start answer is not read.
     */
    private ObservableSource processResultFlow(IdProcessResult id, ResponseOnboardingStart onboarding) throws Exception {
        return (ObservableSource) dispatch(new Object[]{this, id, onboarding}, 968904060, -968904052, System.identityHashCode(this));
    }

    /**
     * Dispatch sum 0, which has no case label and falls to defaultTask, delayObservable: the
     * stream is delayed by three seconds.
     */
    private static ObservableSource toCompletable(Observable observable) throws Exception {
        return (ObservableSource) dispatch(new Object[]{observable}, 1674798394, -1674798394, (int) System.currentTimeMillis());
    }

    /**
     * Throws the given throwable as it is, checked or not, without wrapping it; the return type
     * lets callers write "throw rethrow$(e)" so the compiler sees the method end there.
     */
    private static RuntimeException rethrow$(Throwable throwable) {
        throw IncodeWelcomeRepository.<RuntimeException>sneakyThrow(throwable);
    }

    /**
     * The cast to T is unchecked and erased, so no cast runs and the throwable leaves as it is,
     * even a checked one.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /** rethrow$ under the names the other slices call it by. */
    private static RuntimeException rethrow(Throwable throwable) {
        return rethrow$(throwable);
    }

    private static RuntimeException rethrowUnchecked(Throwable throwable) {
        return rethrow$(throwable);
    }

    /** The screen last set through setCurrentScreenName. */
    public ScreenName getCurrentScreenName() {
        return this.currentScreen;
    }

    /** Asks the server for the url the recorded video selfie is uploaded to. */
    public Observable<com.telrofen.welcome_sdk.data.remote.beans.ResponseGenerateVideoSelfieUrl> generateVideoSelfieUrl() {
        return this.remoteDataSource.generateVideoSelfieUrl(getToken());
    }

    /** The error of an upload mapped as mapError maps it: a 4019 answer to its own error, else the cause. */
    public static ObservableSource cancelWithError(Throwable error) throws Exception {
        return mapError(error);
    }

    // --- Members the file calls under these names ---

    // The packed calls of dispatch, matched by the argument layout each caller builds.
    private static Object resultsTask(Object[] args) {
        // Case 1 of dispatch.
        return saveImages(args);
    }

    private static Object uploadTask(Object[] args) {
        // Case 2 of dispatch.
        return videoSelfieCompareDispatch(args);
    }

    private static Object checkTask(Object[] args) {
        // Case 3 of dispatch.
        return handleOcrError(args);
    }

    private static Object hintTask(Object[] args) {
        // Case 4 of dispatch.
        return sendUnsafeEnvironmentDispatch(args);
    }

    private static Object skipTask(Object[] args) {
        // Case 5 of dispatch.
        return sendIdScan(args);
    }

    private static Object captureTask(Object[] args) {
        // Case 7 of dispatch.
        return approveDispatch(args);
    }

    private static Object storageTask(Object[] args) {
        // Case 8 of dispatch.
        return fetchIdSummaryDispatch(args);
    }

    private static Object indexTask(Object[] args) {
        // Case 9 of dispatch.
        return resolveFrontResult(args);
    }

    private static Object stateTask(Object[] args) {
        // Case 11 of dispatch.
        return processWithCallback(args);
    }

    private static Object limitTask(Object[] args) {
        // Case 14 of dispatch.
        return processWithAdapter(args);
    }

    private static Object defaultTask(Object[] args) {
        // Every sum without a case label, 0 included.
        return delayObservable(args);
    }

    // Hidden-text holders (README, Hidden strings): they decode nothing, the slot stays an empty text.
    private static void decryptText(String encoded, byte key, int length, Object[] result) {
        result[0] = "";
    }

    private static void decodeFromString(String encoded, byte key, int length, Object[] result) {
        result[0] = "";
    }

    private static void decodeText(String encoded, byte key, int length, Object[] result) {
        result[0] = "";
    }

    private static void decryptCodes(int[] codes, int length, Object[] result) {
        result[0] = "";
    }

    private static void decodeFromInts(int[] codes, int length, Object[] result) {
        result[0] = "";
    }

    private static void decodeInts(int[] codes, int length, Object[] result) {
        result[0] = "";
    }

    private static void decodeCodes(int[] codes, int length, Object[] result) {
        result[0] = "";
    }

    // Steps called under another name than the one they are written under.
    private ObservableSource processWithStart(Function dispatchFunction, ResponseOnboardingStart startResponse) throws Exception {
        return applyFunction(dispatchFunction, startResponse);
    }

    private ObservableSource sendOtpWithStart(String str, OtpCommunicationChannel otpCommunicationChannel, ResponseOnboardingStart responseOnboardingStart) throws Exception {
        return compareOtpStep(str, otpCommunicationChannel, responseOnboardingStart);
    }

    private ResponseGetImages filterImages(ImageType[] types, ResponseGetImages images) throws Exception {
        return getImages(types, images);
    }

    private ObservableSource uploadFileAfterStart(final File file, final UploadProgressRequestBody.UploadProgressListener uploadProgressListener, ResponseOnboardingStart processId) throws Exception {
        return uploadSignature(file, uploadProgressListener, processId);
    }

    private static ObservableSource fromObservable(Observable observable) throws Exception {
        return toCompletable(observable);
    }

    private ObservableSource afterSuccess(ResponseSuccess responseSuccess) throws Exception {
        return completeWithSuccess(responseSuccess);
    }

    private static Map toMap(List features) throws Exception {
        return toFeatureMap(features);
    }

    private ObservableSource uploadIdScanAfterStart(UploadIdScanRequest uploadIdScanRequest, ResponseOnboardingStart startResponse) throws Exception {
        return uploadScanFlow(uploadIdScanRequest, startResponse);
    }

    private static void invokeCallback(Function0 function0, Disposable callback) throws Exception {
        runWithCallback(function0, callback);
    }

    private ObservableSource imagesOfTypesAfterStart(final ImageType[] imageTypes, ResponseOnboardingStart processId) throws Exception {
        return fetchImages(imageTypes, processId);
    }

    private ObservableSource uploadWithFlag(String email, boolean emailFlag, ResponseOnboardingStart onboardingProcess) throws Exception {
        return submitEmail(email, emailFlag, onboardingProcess);
    }

    private ObservableSource addConsentAfterStart(boolean isOtsData, String userToken, ResponseOnboardingStart startResponse) throws Exception {
        return addConsentFlow(isOtsData, userToken, startResponse);
    }

    private ObservableSource submitTwoStrings(String compressedImage, String mimeType, ResponseOnboardingStart startResponse) throws Exception {
        return zoomedFrameFlow(compressedImage, mimeType, startResponse);
    }

    private Observable uploadIdScan(UploadIdScanRequest scanRequest, String type) throws Exception {
        return getIdScanResult(scanRequest, type);
    }

    private ObservableSource submitAddressData(double latitude, double longitude, String deviceInfo, String platform, String networkType, String carrier, String lat, String lon, String accuracy, String speed, String trackId, ResponseOnboardingStart startResponse) throws Exception {
        return sendGeolocationFlow(latitude, longitude, deviceInfo, platform, networkType, carrier, lat, lon, accuracy, speed, trackId, startResponse);
    }

    private Observable submitEkybForm(EKYBForm form, String processId) throws Exception {
        return submitEkyb(form, processId);
    }

    private static Observable uploadWithSession(String token, Function2 saveBlock, String it) throws Exception {
        return callbackFlow(token, saveBlock, it);
    }

    private Observable submitEkycForm(EKYCForm eKycIndexForm, String str) throws Exception {
        return uploadEkycForm(eKycIndexForm, str);
    }

    private boolean isOnboardingFinished(final ResponseFinished response) throws Exception {
        return isFinished(response);
    }

    private boolean isFinishResponseValid(ResponseFinished response) throws Exception {
        return checkFinished(response);
    }

    private ObservableSource sendOtpAfterStart(OtpCommunicationChannel otpCommunicationChannel, ResponseOnboardingStart responseOnboardingStart) throws Exception {
        return sendOtpStep(otpCommunicationChannel, responseOnboardingStart);
    }

    private Pair mapIdSummaryPair(Pair pair) throws Exception {
        return mergeIdSummary(pair);
    }

    private SingleSource faceMatchAfterStart(FaceMatch.MatchType matchType, boolean z, ResponseOnboardingStart responseOnboardingStart) throws Exception {
        return processFace(matchType, z, responseOnboardingStart);
    }

    private ObservableSource addPhoneAfterStart(String str, boolean z, boolean z2, ResponseOnboardingStart onboardingStart) throws Exception {
        return addPhoneStep(str, z, z2, onboardingStart);
    }

    private ObservableSource userConsentFlow(String userFirstName, String userLastName, boolean isForMinor, ResponseOnboardingStart startResponse) throws Exception {
        return addUserConsentWithStart(userFirstName, userLastName, isForMinor, startResponse);
    }

    private SingleSource consentFlow(String userVoiceId, float voiceAverage, float voiceVariance, ResponseOnboardingStart startResponse) throws Exception {
        return addVoiceConsentFlow(userVoiceId, voiceAverage, voiceVariance, startResponse);
    }

    private ObservableSource fetchImagesAfterResume(final ImageType[] imageTypes, boolean waitForFull, ResponseOnboardingStart onboardingProcess) throws Exception {
        return fetchImagesWithFlag(imageTypes, waitForFull, onboardingProcess);
    }

    private ObservableSource processFaceVideoStart(boolean blinkTestEnabled, ResponseOnboardingStart onboardingProcess) throws Exception {
        return processFace(blinkTestEnabled, onboardingProcess);
    }

    private ObservableSource sendDocumentScanAfterStart(DocumentType documentType, File imageFile, String scanStep, UploadProgressRequestBody.UploadProgressListener progressListener, int iteration, ResponseOnboardingStart onboardingProcess) throws Exception {
        return sendDocument(documentType, imageFile, scanStep, progressListener, iteration, onboardingProcess);
    }

    private static ObservableSource sendSignatureAfterStart(IncodeWelcomeRepository repository, File file, UploadProgressRequestBody.UploadProgressListener listener, ResponseOnboardingStart start) {
        return callUploadFileAfterStart(repository, file, listener, start);
    }

    private SingleSource startSession(String authToken, String token, String sessionId, ResponseOnboardingStart response) throws Exception {
        return startRecordingSingle(authToken, token, sessionId, response);
    }

    private static SingleSource processFaceWithStart(IncodeWelcomeRepository repository, FaceMatch.MatchType type, boolean z, ResponseOnboardingStart start) {
        return callFaceMatchAfterStart(repository, type, z, start);
    }

    private void handleOcrData(ResponseOCRData ocrData) {
        storeOcrData(ocrData);
    }

    private void saveOcrData(ResponseOCRData responseOCRData) throws Exception {
        persistOcrData(responseOCRData);
    }

    private static ObservableSource toErrorSource(Throwable error) throws Exception {
        return errorResult(error);
    }

    private static ObservableSource handleError(Throwable error) throws Exception {
        return mapError(error);
    }

    private static void logOverlayError(Throwable throwable) throws Exception {
        logThrowable(throwable);
    }

    // An interview without its token has to be resumed before a call can use the session.
    private boolean shouldResumeOnboarding() {
        return hasInterviewWithoutToken();
    }

    private boolean needsOnboardingResume() {
        return hasInterviewWithoutToken();
    }

    private boolean isOnboardingPending() {
        return hasInterviewWithoutToken();
    }

    // A session has to be resumed when its interview is known but its token is missing.
    private boolean hasSession() {
        return hasInterviewWithoutToken();
    }

    private boolean isSessionActive() {
        return hasInterviewWithoutToken();
    }

    /** Asks the server where to upload a screen recording of the given type. */
    public Single<com.telrofen.welcome_sdk.data.remote.beans.ResponseGenerateSessionRecordingUrl> generateSessionRecordingUploadUrl(String token, String type) {
        return this.remoteSource.generateSessionRecordingUrl(token, type);
    }
    // ----- steps the mappers run once a resumed onboarding has handed back its start response -----

    public static ObservableSource onStartCompleted(IncodeWelcomeRepository repository, ResponseOnboardingStart start) {
        // After a resume: finishOnboardingSafe, that is finishOnboarding, which checks for a token
        // again.
        try {
            return repository.finishOnboardingSafe(start);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /** processGovernmentValidation's step after a resume: the check runs under the new token. */
    public static ObservableSource finishOnboarding(IncodeWelcomeRepository repository, ResponseOnboardingStart start) {
        // This static form shares its name with the instance finishOnboarding() but requests
        // government validation with the start answer's token.
        return repository.remoteDataSource.fetchGovernmentValidation(start.getToken());
    }

    public static ObservableSource dispatchOnboardingStart(IncodeWelcomeRepository repository, ResponseOnboardingStart start) {
        try {
            // The antifraud step after a resume, through antifraudFlow.
            return repository.antifraudFlow(start);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public static ObservableSource handleOnboardingStart(IncodeWelcomeRepository repository, ResponseOnboardingStart start) {
        try {
            // The payment proof info step after a resume.
            return repository.loadPaymentProof(start);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public static ObservableSource handleSuccess(IncodeWelcomeRepository repository, ResponseSuccess success) {
        try {
            // Same as callAfterSuccess.
            return repository.afterSuccess(success);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /** The unsafe-environment report, sent again now that the session holds its token. */
    public static ObservableSource handleStart(IncodeWelcomeRepository repository, ResponseOnboardingStart start) {
        return repository.sendUnsafeEnvironment();
    }

    public static void handleStartResponse(IncodeWelcomeRepository repository, ResponseOnboardingStart start) {
        try {
            // Stores the start answer without clearing the session.
            repository.saveStart(start);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public static ObservableSource addChildStart(IncodeWelcomeRepository repository, ResponseOnboardingStart start) {
        try {
            // getStartFlow, dispatch case 6: government validation.
            return repository.getStartFlow(start);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public static ObservableSource fetchPaymentProof(IncodeWelcomeRepository repository, ResponseOnboardingStart start) {
        try {
            return repository.loadPaymentProof(start);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public static ObservableSource applyAfterOnboardingStart(IncodeWelcomeRepository repository, Function function,
            ResponseOnboardingStart start) {
        try {
            // Applies the function to the stored token.
            return repository.applyFunction(function, start);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public static ObservableSource applyOnboardingStartWithId(IncodeWelcomeRepository repository, String value,
            ResponseOnboardingStart start) {
        try {
            // addQrCodeText runs again after the resume.
            return repository.addQrCodeStep(value, start);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public static SingleSource cancelWithCallback(IncodeWelcomeRepository repository, String value, Function0 callback,
            ResponseOnboardingStart start) {
        try {
            // Dispatch case 16.
            return repository.dispatchWithCallback(value, callback, start);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public static ObservableSource cancelWithStart(IncodeWelcomeRepository repository, String value, ResponseOnboardingStart start) {
        try {
            // Dispatch case 13: verifyFace(value).
            return repository.resumeWith(value, start);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public static ObservableSource checkChildWithStart(IncodeWelcomeRepository repository, String value, ResponseOnboardingStart start) {
        try {
            return repository.checkChild(value, start);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public static ObservableSource submitStringWithStart(IncodeWelcomeRepository repository, String value,
            ResponseOnboardingStart start) {
        try {
            // videoSelfieCompareBackIdOcr after the resume.
            return repository.videoSelfieFlow(value, start);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public static ObservableSource submitString(IncodeWelcomeRepository repository, String value, ResponseOnboardingStart start) {
        try {
            // Dispatch case 2: videoSelfieCompareFrontIdOcr.
            return repository.dispatchForString(value, start);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public static ObservableSource sendOtp2(IncodeWelcomeRepository repository, OtpCommunicationChannel channel,
            ResponseOnboardingStart start) {
        try {
            return repository.sendOtpAfterStart(channel, start);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public static ObservableSource startWithToken(IncodeWelcomeRepository repository, String value, ResponseOnboardingStart start) {
        try {
            // Dispatch case 7: approve(value).
            return repository.sendTokenFlow(value, start);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /** videoSelfieCompareBackIdOcr again, now that the session holds its token. */
    public static ObservableSource sendWithStart(IncodeWelcomeRepository repository, String value, ResponseOnboardingStart start) {
        return repository.videoSelfieCompareBackIdOcr(value);
    }

    /** verifyFace again, now that the session holds its token. */
    public static ObservableSource mapStartWithText(IncodeWelcomeRepository repository, String value, ResponseOnboardingStart start) {
        return repository.verifyFace(value);
    }

    public static ObservableSource continueStartWithText(IncodeWelcomeRepository repository, String value,
            ResponseOnboardingStart start) {
        // The front-ID compare made directly with the start answer's token, without a resume test.
        return repository.remoteDataSource.videoSelfieCompareFrontId(start.getToken(), value);
    }

    public static ObservableSource skipPhaseWithStart(IncodeWelcomeRepository repository, String value, ResponseOnboardingStart start) {
        try {
            // addName after the resume.
            return repository.skipPhaseForId(value, start);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public static void skipPhase(IncodeWelcomeRepository repository) {
        repository.skipCurrentValidationPhase();
    }

    public static ObservableSource uploadIdScanWithStart(IncodeWelcomeRepository repository, UploadIdScanRequest request,
            ResponseOnboardingStart start) {
        try {
            // Dispatch case 5: sendBackIdScan.
            return repository.uploadIdScanAfterStart(request, start);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public static ObservableSource uploadIdScan(IncodeWelcomeRepository repository, UploadIdScanRequest request, String type) {
        try {
            // Uploads with the given type string and the error-resume function.
            return repository.uploadIdScan(request, type);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /** Runs an id-scan upload that needs the session token, resuming the onboarding first if needed. */
    private Observable<ResponseIdScan> uploadIdScan(Function<String, Observable<ResponseIdScan>> upload) {
        return withToken(upload);
    }

    public static ObservableSource uploadFile(IncodeWelcomeRepository repository, File file,
            UploadProgressRequestBody.UploadProgressListener listener, ResponseOnboardingStart start) {
        try {
            return repository.uploadFileAfterStart(file, listener, start);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public static ObservableSource submitAddress(IncodeWelcomeRepository repository, double latitude, double longitude,
            String deviceInfo, String platform, String networkType, String carrier, String lat, String lon,
            String accuracy, String speed, String trackId, ResponseOnboardingStart start) {
        try {
            return repository.submitAddressData(latitude, longitude, deviceInfo, platform, networkType, carrier, lat, lon,
                    accuracy, speed, trackId, start);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public static ObservableSource verifyStart(IncodeWelcomeRepository repository, ResponseOnboardingStart start) {
        try {
            // isManualCorrectionFinished after the resume.
            return repository.manualCorrectionFinished(start);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public static ObservableSource verifySuccess(IncodeWelcomeRepository repository, ResponseSuccess success) {
        try {
            return repository.afterSuccess(success);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public static SingleSource dispatchFaceMatch(IncodeWelcomeRepository repository, FaceMatch.MatchType type, boolean flag,
            ResponseOnboardingStart start) {
        return processFaceWithStart(repository, type, flag, start);
    }

    /**
     * The mapOnboardingStart overloads differ only by their argument types: a Function is applied
     * to the stored token, an ImageType array fetches images, start alone runs government
     * validation, and an IdProcessResult goes on to its summary.
     */
    public static ObservableSource mapOnboardingStart(IncodeWelcomeRepository repository, Function function,
            ResponseOnboardingStart start) {
        try {
            return repository.processWithStart(function, start);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public static ObservableSource mapOnboardingStart(IncodeWelcomeRepository repository, ImageType[] types,
            ResponseOnboardingStart start) {
        try {
            return repository.imagesOfTypesAfterStart(types, start);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public static ObservableSource mapOnboardingStart(IncodeWelcomeRepository repository, ResponseOnboardingStart start) {
        try {
            return repository.getStartFlow(start);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Dispatch case 13, as in cancelWithStart.
     */
    public static ObservableSource mapOnboardingStartWithString(IncodeWelcomeRepository repository, String value,
            ResponseOnboardingStart start) {
        try {
            return repository.resumeWith(value, start);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public static ResponseGetImages mapImages(IncodeWelcomeRepository repository, ImageType[] types, ResponseGetImages images) {
        try {
            return repository.filterImages(types, images);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public static Map mapList(List list) {
        try {
            return toMap(list);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Dispatch sum 0: the source delayed by three seconds.
     */
    public static ObservableSource resolveSource(Observable source) {
        try {
            return fromObservable(source);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /** Goes on with the id result of a processed pair. */
    public static ObservableSource processResult(IncodeWelcomeRepository repository, Pair pair) {
        try {
            return repository.processIdResult((IdProcessResult) pair.first);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Same as cancelWithFlag: addConsent(flag, value).
     */
    public static ObservableSource processStartWithFlag(IncodeWelcomeRepository repository, ResponseOnboardingStart start,
            String value, boolean flag) {
        return cancelWithFlag(repository, start, value, flag);
    }

    /**
     * The token comes last here but first in the remote addOcrData call.
     */
    public static Observable submitIdInfo(IncodeWelcomeRepository repository, IdInfoModel model, boolean enabled, String token) {
        return repository.remoteDataSource.addOcrData(token, model, enabled);
    }

    /**
     * Consent sent with the start answer's token, without a resume test.
     */
    public static ObservableSource addConsentAfterResume(IncodeWelcomeRepository repository, boolean consent, String value,
            ResponseOnboardingStart start) {
        return repository.remoteDataSource.addConsent(start.getToken(), consent, value);
    }

    public static ObservableSource addEmailAfterResume(IncodeWelcomeRepository repository, String email, boolean flag,
            ResponseOnboardingStart start) {
        try {
            return repository.submitEmail(email, flag, start);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Document id sent with the start answer's token.
     */
    public static ObservableSource addDocumentIdAfterResume(IncodeWelcomeRepository repository, String documentId,
            ResponseOnboardingStart start) {
        return repository.remoteDataSource.addDocumentId(start.getToken(), documentId);
    }

    public static ObservableSource archiveAfterResume(IncodeWelcomeRepository repository, ResponseOnboardingStart start) {
        try {
            return repository.archiveNom151(start);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Approval with the start answer's token, without the OCR combination the direct approve path
     * adds.
     */
    public static ObservableSource approveAfterResume(IncodeWelcomeRepository repository, String dealerCode,
            ResponseOnboardingStart start) {
        return repository.remoteDataSource.approve(start.getToken(), dealerCode);
    }

    /**
     * createSession with the metadata.
     */
    public static SingleSource sessionAfterResume(IncodeWelcomeRepository repository, String metadata,
            ResponseOnboardingStart start) {
        try {
            return repository.createSession(metadata, start);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Back-ID compare with the start answer's token.
     */
    public static ObservableSource compareBackIdAfterResume(IncodeWelcomeRepository repository, String videoFile,
            ResponseOnboardingStart start) {
        return repository.remoteDataSource.videoSelfieCompareBackId(start.getToken(), videoFile);
    }

    // ----- the forms the static wrappers above call -----

    private ObservableSource requestWithValue(String value, ResponseOnboardingStart start) throws Exception {
        return resumeWith(value, start);
    }

    private ObservableSource resultsAfterStart(ResponseOnboardingStart start) throws Exception {
        return resultsFlow(false, start);
    }

    private ObservableSource uploadAfterStart(ResponseOnboardingStart start) throws Exception {
        return getStartFlow(start);
    }

    private ObservableSource imagesAfterStart(ResponseOnboardingStart start) throws Exception {
        return getStartFlow(start);
    }

    private ObservableSource submitWithValue(String value, ResponseOnboardingStart start) throws Exception {
        return dispatchForString(value, start);
    }

    private ObservableSource sendWithValue(String value, ResponseOnboardingStart start) throws Exception {
        return sendTokenFlow(value, start);
    }

    private SingleSource completeWithValue(String value, ResponseOnboardingStart start) throws Exception {
        return createSession(value, start);
    }

    private ObservableSource summaryAfterStart(ResponseOnboardingStart start) throws Exception {
        return finishFlow(start);
    }

    private ObservableSource uploadWithValue(String value, ResponseOnboardingStart start) throws Exception {
        return compareId(value, start);
    }

    private ObservableSource skipAfterStart(ResponseOnboardingStart start) throws Exception {
        return manualCorrectionFinished(start);
    }

    private ObservableSource sendApproval(ResponseApproveCustomer customer) throws Exception {
        return fetchOcrFlow(customer);
    }

    private ObservableSource dispatchOnboardingStart(ResponseOnboardingStart start) throws Exception {
        return antifraudFlow(start);
    }

    private ObservableSource handleStringStep(String value, ResponseOnboardingStart start) throws Exception {
        return checkChild(value, start);
    }

    private ObservableSource handleStringResult(String value, ResponseOnboardingStart start) throws Exception {
        return skipPhaseForId(value, start);
    }

    private ObservableSource handleStringRequest(String value, ResponseOnboardingStart start) throws Exception {
        return sendSessionLink(value, start);
    }

    private ObservableSource continueAfterStart(ResponseOnboardingStart start) throws Exception {
        return archiveNom151(start);
    }

    /**
     * loadIdSummary with the flag as its frontAndBack value.
     */
    private ObservableSource processIdResult(boolean frontAndBack) {
        return loadIdSummary(frontAndBack);
    }

    /**
     * cancelOrJust: the capture-only shortcut or loadIdSummary.
     */
    private ObservableSource processIdResult(boolean processWithoutProof, ResponseSuccess response) throws Exception {
        return cancelOrJust(processWithoutProof, response);
    }

    /**
     * Token first, image second, then the scores and the capture type.
     */
    private Observable uploadFace(Map<String, Float> scores, CaptureType type, String token, String image) {
        return remoteDataSource.addFace(token, image, scores, type);
    }

    private Observable uploadFaceVideoSelfie(Map<String, Float> scores, boolean secondary, String token, String image) {
        return remoteDataSource.addFace(token, image, scores, secondary);
    }

    Observable callWithToken(Function function) {
        return withToken(function);
    }

    private Observable submitAsync(Function function) {
        return withToken(function);
    }

    private Observable runChecks(Function function) {
        return withToken(function);
    }

    /**
     * Consent is requested with the stored token; there is no resume test.
     */
    public Observable<ResponseConsent> fetchConsent(String flowConfigurationId, String language, String profilingToken) {
        return remoteDataSource.getConsent(getToken(), flowConfigurationId, language, profilingToken);
    }

    /** Marks the onboarding of the current session as finished, resuming the session first if needed. */
    public Observable<ResponseFinishOnboarding> finishOnboarding() {
        if (shouldResumeOnboarding()) {
            return resumeOnboarding().flatMap(start -> remoteDataSource.finishOnboarding(start.getToken()));
        }
        return remoteDataSource.finishOnboarding(getToken());
    }

    /** The OCR data read from the processed ID of the session with the given token. */
    public Observable<ResponseOCRData> fetchOCRData(String token) {
        return remoteDataSource.fetchOCRData(token, false);
    }

    public Observable<ResponseFlowConfiguration> fetchFlowConfiguration() {
        return remoteDataSource.fetchFlowConfiguration(getToken());
    }

    private Observable<ResponsePaymentProofInfo> getPaymentProofInfo() {
        return remoteDataSource.getPaymentProofInfo(getToken());
    }

    private ObservableSource loadLaborHistory(String flowTag, ResponseOnboardingStart start) {
        return remoteDataSource.fetchLaborHistory(start.getToken(), flowTag);
    }

    public String getCustomerUUID() {
        return localDataSource.getCustomerUUID();
    }

    /** Test mode answers locally instead of calling the server. */
    private boolean isMockMode() {
        return IncodeWelcome.getInstance().isTestMode();
    }

    /** Capture-only and delayed sessions have no server session while capturing. */
    private boolean offlineMode() {
        IncodeWelcome welcome = IncodeWelcome.getInstance();
        return welcome.isCaptureOnlyMode() || welcome.isDelayedMode();
    }

    private boolean shouldSkipEvents() {
        return isMockMode() || offlineMode();
    }

    private boolean isMedicalDocSkipped() {
        return isMockMode() || offlineMode();
    }

    /**
     * True in test, capture-only or delayed mode; dispatch case 12 then clears the OCR data
     * locally instead of on the server.
     */
    private static boolean shouldClearOcrLocally() {
        IncodeWelcome welcome = IncodeWelcome.getInstance();
        return welcome.isTestMode() || welcome.isCaptureOnlyMode() || welcome.isDelayedMode();
    }

    /**
     * Capture-only sessions skip ID processing in cancelOrJust.
     */
    private boolean shouldSkipIdProcessing() {
        return IncodeWelcome.getInstance().isCaptureOnlyMode();
    }

    private boolean isReady() {
        return isReady;
    }

    private boolean isResumable() {
        return shouldResumeOnboarding();
    }

    /** Leaves the current validation phase: the capture of the current id type starts over. */
    public void skipCurrentValidationPhase() {
        clearIdType();
        clearEditOcrViewsCount();
    }

    /**
     * Part of clearSession: opt-in off, no company name, NFC attempts back to 1.
     */
    private void resetState() {
        setOptInEnabled(false);
        setOptInCompanyName(null);
        clearNfcScanAttemptCount();
    }

    /**
     * Part of clearSession: ID types cleared, OCR edit count zeroed, glare skip off.
     */
    private void resetCaptureState() {
        clearIdType();
        clearEditOcrViewsCount();
        setSkipGlareBackId(false);
    }

    /**
     * Part of clearSession: no current module or screen.
     */
    private void resetFlowState() {
        setCurrentModule(null);
        setCurrentScreenName(null);
    }
    /**
     * Static form of the eKYB submit; the token is the third argument.
     */
    public static Observable submitEkybForm(IncodeWelcomeRepository repository, EKYBForm form, String token) {
        try {
            return repository.submitEkybForm(form, token);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public static Observable submitEkycForm(IncodeWelcomeRepository repository, EKYCForm form, String token) {
        try {
            return repository.submitEkycForm(form, token);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /** The export call with its three values in the fixed order content, callback, token. */
    public static Object processWithCallback(String content, Function2 callback, String token) {
        return processWithCallback(new Object[]{content, callback, token});
    }

    /**
     * Instance form reached from callProcessWithCallback; dispatch case 16.
     */
    private SingleSource processWithCallback(String value, Function0 callback, ResponseOnboardingStart start) throws Exception {
        return dispatchWithCallback(value, callback, start);
    }

    private Observable<ResponseResults> getResults(boolean isNfc) {
        return remoteDataSource.fetchResults(getToken());
    }

    /** Hidden-string holder form: decodes nothing and hands back an empty value. */
    private static void decodeString(int[] encoded, int seed, Object[] output) {
        output[0] = "";
    }

    /**
     * Converts a Long birth date to its decimal text, or keeps null, before storing it.
     */
    private void setBirthDate(Long birthDate) {
        setBirthDate(birthDate == null ? null : String.valueOf(birthDate));
    }

    private void setBirthDateSecondId(Long birthDate) {
        setBirthDateSecondId(birthDate == null ? null : String.valueOf(birthDate));
    }

    /** The Predicate form of checkFinished, for MultiCallbackHandler. */
    public static boolean checkFinished(IncodeWelcomeRepository repository, ResponseFinished response) {
        try {
            return repository.checkFinished(response);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            // Checked exceptions are wrapped in IllegalStateException here, unlike the rethrow$
            // wrappers, so callers see that wrapper type.
            throw new IllegalStateException(e);
        }
    }

    /** isManualCorrectionFinished's step after a resume. */
    public static ObservableSource initFlow(IncodeWelcomeRepository repository, ResponseOnboardingStart start) {
        return verifyStart(repository, start);
    }

    public static void handleOcrData(IncodeWelcomeRepository repository, ResponseOCRData data) {
        repository.handleOcrData(data);
    }

    /** compareOtp's step after a resume. */
    public static ObservableSource sendOtp(IncodeWelcomeRepository repository, String otp, OtpCommunicationChannel channel,
            ResponseOnboardingStart start) {
        try {
            return repository.compareOtpStep(otp, channel, start);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /** After the OCR data, the id result goes on to its summary. */
    public static ObservableSource mapIdProcessResult(IncodeWelcomeRepository repository, IdProcessResult result) {
        // Both this and handleIdProcessResult route to processIdResult, dispatch case 9.
        return callProcessIdResult(repository, result);
    }

    public static ObservableSource handleIdProcessResult(IncodeWelcomeRepository repository, IdProcessResult result) {
        return callProcessIdResult(repository, result);
    }

    public static Pair combineIdSummary(IdProcessResult result, ResponseIdSummary summary) {
        return callToResultPair(result, summary);
    }

    public static ObservableSource submitTwoStrings(IncodeWelcomeRepository repository, String first, String second,
            ResponseOnboardingStart start) {
        return callSubmitTwoStrings(repository, first, second, start);
    }

    /** The ID summary of the session, paired with the process result it follows. */
    Observable<Pair<IdProcessResult, ResponseIdSummary>> fetchIdSummary(IdProcessResult result) {
        // The summary request uses the stored token, with no resume test.
        return remoteDataSource.getIdSummary(getToken()).map(summary -> pairResult(result, summary));
    }

    // Values the eKYC form is filled with.

    public String getLastName() {
        return this.localDataSource.getLastName();
    }

    public String getMiddleName() {
        return this.localDataSource.getMiddleName();
    }

    public String getStreet() {
        return this.localDataSource.getStreet();
    }

    public String getPostalCode() {
        return this.localDataSource.getPostalCode();
    }

    public String getState() {
        return this.localDataSource.getState();
    }

    public String getCity() {
        return this.localDataSource.getCity();
    }

    public String getPoaPostalCode() {
        return this.localDataSource.getPoaPostalCode();
    }

    public String getPoaCity() {
        return this.localDataSource.getPoaCity();
    }

    public String getPoaStreet() {
        return this.localDataSource.getPoaStreet();
    }

    public String getPoaState() {
        return this.localDataSource.getPoaState();
    }

    public String getBirthDate() {
        return this.localDataSource.getBirthDate();
    }

    /** Continues an ID process result once the onboarding session has started (ProcessIdResultMapper). */
    public static ObservableSource submitIdResult(IncodeWelcomeRepository repository, IdProcessResult result,
            ResponseOnboardingStart start) {
        try {
            return repository.processResultFlow(result, start);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /** The same continuation under the name TaggedTripleFunction's tag 1 calls. */
    public static ObservableSource mapOnboardingStart(IncodeWelcomeRepository repository, IdProcessResult result,
            ResponseOnboardingStart start) {
        return submitIdResult(repository, result, start);
    }

    /** The session's custom fields as a map (the risk-SDK wrapper reads them as its config). */
    public Single<Map<String, Object>> getCustomConfig() {
        return remoteDataSource.getCustomConfig(getToken());
    }

    /** The same custom fields under the name the risk-SDK wrapper's init step uses. */
    public Single<Map<String, Object>> getSardineConfig() {
        return getCustomConfig();
    }
}
