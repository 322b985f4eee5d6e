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

import do_.a0_2;

import java.io.File;
import java.util.List;
import java.util.Map;

@ApplicationScope
public class IncodeWelcomeRepository {

    private static final byte[] encodedBytes = null;
    private static final int keyOffset = 0;
    public static final int RESULTS_POLL_MAX_COUNT = 7;

    /**
     * These four counters are static, so all instances share them. Each method advances them by a
     * fixed step modulo 128, which keeps their values in the range 0 to 127; a step's parity
     * chooses between branches.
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
    private final LocalDataSource localDataSource;
    private final RemoteDataSource remoteDataSource;

    static {
        initStatics();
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
     * A new repository starts at session version 1 and not approved. sentOnce is final and set to
     * false, so it stays false for the whole life of the instance.
     */
    public IncodeWelcomeRepository(LocalDataSource source, RemoteDataSource remoteDataSource) {
        sentOnce = false;
        sessionVersion = 1;
        approved = false;
        localDataSource = source;
        this.remoteDataSource = remoteDataSource;
    }

    /**
     * Each call* method gives static callers access to a private member. Any Throwable thrown
     * inside, checked or not, is passed to rethrow$ and thrown again from there, so callers do not
     * need to declare checked exceptions.
     */
    public static void callApplyStart(IncodeWelcomeRepository repository, ResponseOnboardingStart start) {
        try {
            repository.applyStart(start);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Handler for dispatch key 12. It clears OCR data either locally or on the server, depending
     * on shouldClearOcrLocally().
     */
    private static Object dispatchClearOcr(Object[] args) {
        IncodeWelcomeRepository repository = (IncodeWelcomeRepository) args[0];
        int step = stateCurrent + 39;
        stateNext = step % 128;
        int parity = step % 2;
        // True when shouldClearOcrLocally() holds. In that case no request is sent, and an empty
        // OCRData is pushed onto the OCR data bus so that listeners see the cleared state.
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
        // Server path: the clear request uses the token as read at this moment. The subscription
        // is started here and its outcome reaches only the two subscriber objects; the caller of
        // this handler gets null rather than the request.
        repository.remoteDataSource.clearOcrData(repository.getToken(), false)
                .subscribe(new c1_2(repository, 0), new l0.w_2(3));
        return null;
    }

    public static do_.s_2 callToErrorSource(Throwable e) {
        try {
            return toErrorSource(e);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Sets every OCR-derived field to null, covering both the ID fields and the Poa* fields. Each
     * field is cleared separately, so a new OCR field needs its own line here or it will survive a
     * session reset.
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
        setBirthDate(null);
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

    public static do_.s_2 callProcessWithStart(IncodeWelcomeRepository repository, ho.n_2 input,
            ResponseOnboardingStart start) {
        try {
            return repository.processWithStart(input, start);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public static do_.s_2 callSendOtpWithStart(IncodeWelcomeRepository repository, String value,
            OtpCommunicationChannel channel, ResponseOnboardingStart start) {
        try {
            return repository.sendOtpWithStart(value, channel, start);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public static void callInvokeOnSubscribe(vq.a_2 action, fo.b_2 disposable) {
        try {
            invokeOnSubscribe(action, disposable);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public static ResponseGetImages callFilterImages(IncodeWelcomeRepository repository, ImageType[] types,
            ResponseGetImages images) {
        try {
            return repository.filterImages(types, images);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public static void callLogOverlayError(Throwable e) {
        try {
            logOverlayError(e);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public static do_.s_2 callRequestWithValue(IncodeWelcomeRepository repository, String value,
            ResponseOnboardingStart start) {
        try {
            return repository.requestWithValue(value, start);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public static do_.s_2 callProcessIdResult(IncodeWelcomeRepository repository, IdProcessResult result) {
        try {
            return repository.processIdResult(result);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public static do_.s_2 callResultsAfterStart(IncodeWelcomeRepository repository, ResponseOnboardingStart start) {
        try {
            return repository.resultsAfterStart(start);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public static void callOnCustomerApproved(IncodeWelcomeRepository repository, ResponseApproveCustomer customer) {
        try {
            repository.onCustomerApproved(customer);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public static void callSaveStart(IncodeWelcomeRepository repository, ResponseOnboardingStart start) {
        try {
            repository.saveStart(start);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Resets everything tied to the current onboarding session. This covers the token, interview
     * id and code, state, OCR fields, video recording status, saved image files, capture and flow
     * state, and the UUID.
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
        // getImagesDirectory() must name an existing directory here, because File.listFiles()
        // returns null for a missing one.
        File[] files = getImagesDirectory().listFiles();
        int length = files.length;
        // Deletes only the direct entries of the images directory. The result of delete() is not
        // checked, so an entry that cannot be removed stays behind without any error.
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

    public static do_.s_2 callUploadFileAfterStart(IncodeWelcomeRepository repository, File file,
            UploadProgressRequestBody.UploadProgressListener listener, ResponseOnboardingStart start) {
        try {
            return repository.uploadFileAfterStart(file, listener, start);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static Object verifyFaceStep(Object[] args) {
        int fallback = 0;
        IncodeWelcomeRepository repository = (IncodeWelcomeRepository) args[0];
        String value = (String) args[1];
        ResponseOnboardingStart start = (ResponseOnboardingStart) args[2];
        int step = stateNext + 3;
        stateCurrent = step % 128;
        do_.n_2<ResponseVerifyFace> verification;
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
     * Replaces the stored session with the one described by start. The stored token, interview id,
     * interview code and opt-in fields come from start.
     */
    private void applyStart(ResponseOnboardingStart start) throws Exception {
        // The branch taken depends on the shared counter's parity. For example, with stateCurrent
        // at 1 the step is 112, which is even, so the first branch runs.
        int step = stateCurrent + 111;
        stateNext = step % 128;
        if ((step % 2 != 0 ? 0 : 1) == 1) {
            // clearSession sets the token, interview id and interview code to null, so it has to
            // run before the setters below. Reversing the order would wipe the values just copied
            // from start.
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

    public static do_.s_2 callFromObservable(do_.n_2 source) {
        try {
            return fromObservable(source);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public static do_.s_2 callUploadAfterStart(IncodeWelcomeRepository repository, ResponseOnboardingStart start) {
        try {
            return repository.uploadAfterStart(start);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public static do_.s_2 callAfterSuccess(IncodeWelcomeRepository repository, ResponseSuccess success) {
        try {
            return repository.afterSuccess(success);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public static do_.s_2 callImagesAfterStart(IncodeWelcomeRepository repository, ResponseOnboardingStart start) {
        try {
            return repository.imagesAfterStart(start);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public static do_.s_2 callSubmitWithValue(IncodeWelcomeRepository repository, String value,
            ResponseOnboardingStart start) {
        try {
            return repository.submitWithValue(value, start);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public static do_.s_2 callSendWithValue(IncodeWelcomeRepository repository, String value,
            ResponseOnboardingStart start) {
        try {
            return repository.sendWithValue(value, start);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public static y3.d_2 callToResultPair(IdProcessResult result, ResponseIdSummary summary) {
        try {
            return toResultPair(result, summary);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public static a0_2 callCompleteWithValue(IncodeWelcomeRepository repository, String value,
            ResponseOnboardingStart start) {
        try {
            return repository.completeWithValue(value, start);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public static do_.s_2 callSummaryAfterStart(IncodeWelcomeRepository repository, ResponseOnboardingStart start) {
        try {
            return repository.summaryAfterStart(start);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public static Map callToMap(List list) {
        try {
            return toMap(list);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public static void callUpdateOcr(IncodeWelcomeRepository repository, ResponseOCRData data) {
        try {
            repository.updateOcr(data);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public static do_.s_2 callUploadIdScanAfterStart(IncodeWelcomeRepository repository, UploadIdScanRequest request,
            ResponseOnboardingStart start) {
        try {
            return repository.uploadIdScanAfterStart(request, start);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public static void callInvokeCallback(vq.a_2 action, fo.b_2 disposable) {
        try {
            invokeCallback(action, disposable);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Runs the action on the caller's thread. Any exception the action throws propagates to
     * callInvokeOnSubscribe. The counter updates on either side of the call do not change what
     * happens.
     */
    private static void invokeOnSubscribe(vq.a_2 action, fo.b_2 disposable) throws Exception {
        int step = stateCurrent + 29;
        stateNext = step % 128;
        int parity = step % 2;
        action.invoke();
        int endStep = stateCurrent + 65;
        stateNext = endStep % 128;
        int endParity = endStep % 2;
    }

    public static do_.s_2 callImagesOfTypesAfterStart(IncodeWelcomeRepository repository, ImageType[] types,
            ResponseOnboardingStart start) {
        try {
            return repository.imagesOfTypesAfterStart(types, start);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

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
        int selectorAndNotMask = ~(~selector | mask);
        int notMask = ~mask;
        int notHash = ~hash;
        Object result;
        // The switch key reduces bit by bit to selector + mask, wrapping on int overflow, and hash
        // cancels out entirely. For example, selector 10 with mask 3 gives 13, which runs
        // verifyFaceStep; any sum outside 1 to 16 falls through to defaultTask.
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
                    IncodeWelcomeRepository repository = (IncodeWelcomeRepository) args[0];
                    String value = (String) args[1];
                    ResponseOnboardingStart start = (ResponseOnboardingStart) args[2];
                    int step = stateCurrent + 87;
                    stateNext = step % 128;
                    int parity = step % 2;
                    do_.n_2<ResponseCompareId> comparison = repository.videoSelfieCompareFrontId(value);
                    int endStep = stateNext + 3;
                    stateCurrent = endStep % 128;
                    int endParity = endStep % 2;
                    result = comparison;
                    break;
                }
            case 16:
                {
                    IncodeWelcomeRepository repository = (IncodeWelcomeRepository) args[0];
                    String value = (String) args[1];
                    vq.a_2 action = (vq.a_2) args[2];
                    ResponseOnboardingStart start = (ResponseOnboardingStart) args[3];
                    int step = stateCurrent + 45;
                    stateNext = step % 128;
                    int parity = step % 2;
                    // The request is built with the token held at the time of dispatch. A token
                    // stored later does not affect a request that has already been built.
                    do_.w_2 request = repository.remoteDataSource.submitValue(repository.getToken(), value);
                    com.airbnb.lottie.d_2 callback = new com.airbnb.lottie.d_2(3, action);
                    result = new ro.h_2<>(request, callback);
                    int endStep = stateCurrent + 111;
                    stateNext = endStep % 128;
                    int endParity = endStep % 2;
                    break;
                }
            default:
                result = defaultTask(args);
                break;
        }
        return result;
    }

    public static do_.s_2 callUploadWithFlag(IncodeWelcomeRepository repository, ResponseOnboardingStart start,
            String value, boolean flag) {
        try {
            return repository.uploadWithFlag(value, flag, start);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public static do_.s_2 callUploadWithValue(IncodeWelcomeRepository repository, String value,
            ResponseOnboardingStart start) {
        try {
            return repository.uploadWithValue(value, start);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public static void callNotifyStart(IncodeWelcomeRepository repository, ResponseOnboardingStart start) {
        try {
            repository.notifyStart(start);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public static do_.s_2 callSkipAfterStart(IncodeWelcomeRepository repository, ResponseOnboardingStart start) {
        try {
            return repository.skipAfterStart(start);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // True when an interview id is present but the token is missing.
    private boolean hasInterviewWithoutToken() {
        // The interview id is checked first. A null interview id gives false even when the token
        // is also null, so only "id present, token absent" returns true.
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
}
