package com.telrofen.welcome_sdk.data;

import as.g0_2;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType;
import com.telrofen.welcome_sdk.data.remote.beans.OtpCommunicationChannel;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddCurp;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddCurpV2;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddNOM151Archive;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddToQueue;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseApproveCustomer;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseCreateSession;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFinished;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.data.remote.beans.ResponsePaymentProofInfo;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.UploadIdScanRequest;
import com.telrofen.welcome_sdk.modules.FaceMatch;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.results.IdProcessResult;
import com.telrofen.welcome_sdk.ui.ekyb.EKYBForm;
import com.telrofen.welcome_sdk.ui.ekyc.EKYCForm;
import com.telrofen.welcome_sdk.ui.global_watchlist.GlobalWatchlistModel;
import com.telrofen.welcome_sdk.ui.id_info.IdInfoModel;

import do_.a0_2;
import java.util.Map;

@ApplicationScope
public class IncodeWelcomeRepository {

    private final RemoteDataSource remoteDataSource;
    private final LocalDataSource localDataSource;

    private Modules modules;
    private final boolean displayHint;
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
        encodedBytes = new byte[]{};
        keyOffset = 32;
    }

    public static do_.s_2 approveCustomer(IncodeWelcomeRepository repository, ResponseApproveCustomer responseApproveCustomer) {
        try {
            return repository.sendApproval(responseApproveCustomer);
        } catch (Throwable undeclared_) { throw rethrow(undeclared_); }
    }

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

    public static do_.s_2 cancelWithFlag(IncodeWelcomeRepository repository, ResponseOnboardingStart start, String str, boolean z) {
        try {
            return repository.addConsentAfterStart(z, str, start);
        } catch (Throwable undeclared_) { throw rethrow(undeclared_); }
    }

    private do_.s_2 checkChild(String str, ResponseOnboardingStart responseOnboardingStart) throws Exception{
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

    private do_.s_2 skipPhaseForId(String str, ResponseOnboardingStart responseOnboardingStart) throws Exception{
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

    private a0_2 createSession(String str, ResponseOnboardingStart responseOnboardingStart) throws Exception{
        int i = stateIndex + 23;
        stateCounter = i % 128;
        int i2 = i % 2;
        do_.w_2<ResponseCreateSession> session = this.createOpenTokSession(str);
        int index_ = stateIndex + 117;
        stateCounter = index_ % 128;
        int i3 = index_ % 2;
        return session;
    }

    private do_.s_2 loadPaymentProof(ResponseOnboardingStart start) throws Exception {
        int index_ = stateIndex + 113;
        stateCounter = index_ % 128;
        int i = index_ % 2;
        do_.n_2<ResponsePaymentProofInfo> paymentProofInfo = getPaymentProofInfo();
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

    public static do_.n_2 callSendIdInfo(IncodeWelcomeRepository repository, IdInfoModel model, boolean z, String s) {
        try {
            return repository.sendIdInfo(model, z, s);
        } catch (Throwable undeclared_) { throw rethrow(undeclared_); }
    }

    public static a0_2 callProcessWithCallback(IncodeWelcomeRepository repository, String s, vq.a_2 callback, ResponseOnboardingStart start) {
        try {
            return repository.processWithCallback(s, callback, start);
        } catch (Throwable undeclared_) { throw rethrow(undeclared_); }
    }

    public static do_.s_2 callSubmitTwoStrings(IncodeWelcomeRepository repository, String s, String s1, ResponseOnboardingStart start) {
        try {
            return repository.submitTwoStrings(s, s1, start);
        } catch (Throwable undeclared_) { throw rethrow(undeclared_); }
    }

    public static do_.n_2 callUploadIdScan(IncodeWelcomeRepository repository, UploadIdScanRequest request, String s) {
        try {
            return repository.uploadIdScan(request, s);
        } catch (Throwable undeclared_) { throw rethrow(undeclared_); }
    }

    public static do_.s_2 callDispatchOnboardingStart(IncodeWelcomeRepository repository, ResponseOnboardingStart start) {
        try {
            return repository.dispatchOnboardingStart(start);
        } catch (Throwable undeclared_) { throw rethrow(undeclared_); }
    }

    public static do_.s_2 callSubmitAddressData(IncodeWelcomeRepository repository, double d, double d1, String s, String s1, String s2,
            String s3, String s4, String s5, String s6, String s7, String s8, ResponseOnboardingStart start) {
        try {
            return repository.submitAddressData(d, d1, s, s1, s2, s3, s4, s5, s6, s7, s8, start);
        } catch (Throwable undeclared_) { throw rethrow(undeclared_); }
    }

    public static do_.n_2 callSubmitEkybForm(IncodeWelcomeRepository repository, EKYBForm form, String s) {
        try {
            return repository.submitEkybForm(form, s);
        } catch (Throwable undeclared_) { throw rethrow(undeclared_); }
    }

    public static do_.s_2 callHandleStringStep(IncodeWelcomeRepository repository, String s, ResponseOnboardingStart start) {
        try {
            return repository.handleStringStep(s, start);
        } catch (Throwable undeclared_) { throw rethrow(undeclared_); }
    }

    public static do_.n_2 callUploadWithSession(String s, vq.o_2 uploader, String s1) {
        try {
            return uploadWithSession(s, uploader, s1);
        } catch (Throwable undeclared_) { throw rethrow(undeclared_); }
    }

    public static do_.n_2 callSubmitEkycForm(IncodeWelcomeRepository repository, EKYCForm form, String s) {
        try {
            return repository.submitEkycForm(form, s);
        } catch (Throwable undeclared_) { throw rethrow(undeclared_); }
    }

    public static void callSkipCurrentValidationPhase(IncodeWelcomeRepository repository) {
        try {
            repository.skipCurrentValidationPhase();
        } catch (Throwable undeclared_) { throw rethrow(undeclared_); }
    }

    public static do_.s_2 callHandleStringResult(IncodeWelcomeRepository repository, String s, ResponseOnboardingStart start) {
        try {
            return repository.handleStringResult(s, start);
        } catch (Throwable undeclared_) { throw rethrow(undeclared_); }
    }

    public static do_.s_2 callCheckChild(IncodeWelcomeRepository repository, String s, ResponseOnboardingStart start) {
        try {
            return repository.checkChild(s, start);
        } catch (Throwable undeclared_) { throw rethrow(undeclared_); }
    }

    public static do_.s_2 callProcessIdResult(IncodeWelcomeRepository repository, IdProcessResult result, ResponseOnboardingStart start) {
        try {
            return repository.processIdResult(result, start);
        } catch (Throwable undeclared_) { throw rethrow(undeclared_); }
    }

    public static boolean callIsOnboardingFinished(IncodeWelcomeRepository repository, ResponseFinished finished) {
        try {
            return repository.isOnboardingFinished(finished);
        } catch (Throwable undeclared_) { throw rethrow(undeclared_); }
    }

    public static do_.s_2 callSendOtpAfterStart(IncodeWelcomeRepository repository, OtpCommunicationChannel channel,
            ResponseOnboardingStart start) {
        try {
            return repository.sendOtpAfterStart(channel, start);
        } catch (Throwable undeclared_) { throw rethrow(undeclared_); }
    }

    public static do_.s_2 callSkipPhaseForId(IncodeWelcomeRepository repository, String s, ResponseOnboardingStart start) {
        try {
            return repository.skipPhaseForId(s, start);
        } catch (Throwable undeclared_) { throw rethrow(undeclared_); }
    }

    public static boolean callIsFinishResponseValid(IncodeWelcomeRepository repository, ResponseFinished finished) {
        try {
            return repository.isFinishResponseValid(finished);
        } catch (Throwable undeclared_) { throw rethrow(undeclared_); }
    }

    public static y3.d_2 callMapIdSummaryPair(IncodeWelcomeRepository repository, y3.d_2 pair) {
        try {
            return repository.mapIdSummaryPair(pair);
        } catch (Throwable undeclared_) { throw rethrow(undeclared_); }
    }

    public static do_.s_2 callHandleError(Throwable e) {
        try {
            return handleError(e);
        } catch (Throwable undeclared_) { throw rethrow(undeclared_); }
    }

    public static do_.s_2 callLoadPaymentProof(IncodeWelcomeRepository repository, ResponseOnboardingStart start) {
        try {
            return repository.loadPaymentProof(start);
        } catch (Throwable undeclared_) { throw rethrow(undeclared_); }
    }

    public static do_.s_2 callContinueAfterStart(IncodeWelcomeRepository repository, ResponseOnboardingStart start) {
        try {
            return repository.continueAfterStart(start);
        } catch (Throwable undeclared_) { throw rethrow(undeclared_); }
    }

    public static do_.s_2 callHandleStringRequest(IncodeWelcomeRepository repository, String s, ResponseOnboardingStart start) {
        try {
            return repository.handleStringRequest(s, start);
        } catch (Throwable undeclared_) { throw rethrow(undeclared_); }
    }

    public static a0_2 callFaceMatchAfterStart(IncodeWelcomeRepository repository, FaceMatch.MatchType type, boolean z,
            ResponseOnboardingStart start) {
        try {
            return repository.faceMatchAfterStart(type, z, start);
        } catch (Throwable undeclared_) { throw rethrow(undeclared_); }
    }

    public do_.n_2<ResponseSuccess> addConsent(boolean z, String s) {
        if ((shouldResumeOnboarding() ? 90 : 19) != 19) {
            int i = stateIndex + 109;
            stateCounter = i % 128;
            int i1 = i % 2;
            return resumeOnboarding().flatMap(new AddConsentFunction(this, s, z));
        }
        do_.n_2<ResponseSuccess> response = remoteDataSource.addConsent(getToken(), z, s);
        int i = stateCounter + 21;
        stateIndex = i % 128;
        int i1 = i % 2;
        return response;
    }

    public do_.n_2<ResponseAddCurp> addCurp(String s) {
        int i = stateCounter + 29;
        stateIndex = i % 128;
        int i1 = i % 2;
        do_.n_2<ResponseAddCurp> response = remoteDataSource.addCurp(getToken(), s);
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

    public do_.n_2<ResponseAddCurpV2> addCurpV2(String s, String s1, String s2, String s3, String s4, String s5) {
        int i = stateCounter + 1;
        stateIndex = i % 128;
        int i1 = i % 2;
        RemoteDataSource remoteDataSource = this.remoteDataSource;
        do_.n_2 response = (do_.n_2) RemoteDataSource.dispatch(new Object[]{remoteDataSource, getToken(), s, s1, s2, s3, s4, s5},
                795688427, -795688421, System.identityHashCode(remoteDataSource));
        int i2 = stateIndex + 55;
        stateCounter = i2 % 128;
        int i3 = i2 % 2;
        return response;
    }

    public do_.n_2<ResponseAddToQueue> addCustomerToInterviewQueue(String s) {
        int i = stateCounter + 93;
        stateIndex = i % 128;
        int i1 = i % 2;
        do_.n_2<ResponseAddToQueue> response = remoteDataSource.addCustomerToInterviewQueue(getToken(), s);
        int i2 = stateCounter + 11;
        stateIndex = i2 % 128;
        int i3 = i2 % 2;
        return response;
    }

    public do_.n_2<ResponseSuccess> addDocumentId(String s) {
        boolean resume = shouldResumeOnboarding();
        int i = 0;
        if ((resume ? 1 : 0) != 1) {
            do_.n_2<ResponseSuccess> response = remoteDataSource.addDocumentId(getToken(), s);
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

    public do_.n_2<ResponseSuccess> addEmail(String s, boolean z) {
        if ((shouldResumeOnboarding() ? 43 : 82) != 82) {
            int i = stateCounter + 33;
            stateIndex = i % 128;
            int i1 = i % 2;
            do_.n_2 response = resumeOnboarding().flatMap(new AddEmailFunction(this, s, z));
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
        return (do_.n_2) RemoteDataSource.dispatch(new Object[]{remoteDataSource, getToken(), s, Boolean.valueOf(z)}, -1102121277,
                1102121297, System.identityHashCode(remoteDataSource));
    }

    public do_.n_2<ResponseAddFace> addFace(String s, Map<String, Float> map, CaptureType type) {
        int i = stateCounter + 53;
        stateIndex = i % 128;
        int i1 = i % 2;
        IncodeWelcomeRepository repository = this;
        do_.n_2 response = (do_.n_2) dispatch(new Object[]{this, s,
                (vq.o_2<String, String, do_.n_2>) (s1, s2) -> repository.uploadFace(map, type, s1, s2)},
                860086963, -860086949, System.identityHashCode(this));
        int i2 = stateIndex + 103;
        stateCounter = i2 % 128;
        int i3 = i2 % 2;
        return response;
    }

    public do_.n_2<ResponseAddFace> addFaceVideoSelfie(String s, Map<String, Float> map, boolean z) {
        int i = stateCounter + 43;
        stateIndex = i % 128;
        if ((i % 2 == 0 ? 0 : 1) == 1) {
            IncodeWelcomeRepository repository = this;
            return (do_.n_2) dispatch(new Object[]{this, s,
                    (vq.o_2<String, String, do_.n_2>) (s1, s2) -> repository.uploadFaceVideoSelfie(map, z, s1, s2)},
                    860086963, -860086949, System.identityHashCode(this));
        }
        IncodeWelcomeRepository repository = this;
        do_.n_2 response = (do_.n_2) dispatch(new Object[]{this, s,
                (vq.o_2<String, String, do_.n_2>) (s1, s2) -> repository.uploadFaceVideoSelfie(map, z, s1, s2)},
                860086963, -860086949, System.identityHashCode(this));
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public do_.w_2<g0_2> addGlobalWatchlistData(GlobalWatchlistModel model) {
        int i = stateCounter + 91;
        stateIndex = i % 128;
        int i1 = i % 2;
        int i2 = 0;
        if ((i1 == 0 ? 1 : 0) == 0) {
            do_.w_2<g0_2> response = remoteDataSource.addGlobalWatchlistData(getToken(), model);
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

    public do_.n_2<ResponseAddNOM151Archive> addNOM151Archive() {
        int i = stateIndex + 73;
        stateCounter = i % 128;
        int i1 = i % 2;
        if ((shouldResumeOnboarding() ? 4 : 64) != 64) {
            int i2 = stateCounter + 113;
            stateIndex = i2 % 128;
            if ((i2 % 2 == 0 ? 0 : 1) == 1) {
                do_.n_2 response = resumeOnboarding().flatMap(new OnboardingIndexedFunction(this, 0));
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
}
