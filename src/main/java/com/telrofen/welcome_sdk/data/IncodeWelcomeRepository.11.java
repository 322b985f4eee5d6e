package com.telrofen.welcome_sdk.data;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.ApplyFunction;
import com.telrofen.welcome_sdk.DispatchingCallback2;
import com.telrofen.welcome_sdk.analytics.data.InterviewEvent;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.beans.AddResult;
import com.telrofen.welcome_sdk.data.remote.beans.OtpCommunicationChannel;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddNOM151Archive;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseApproveCustomer;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetImages;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdSummary;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseProcessFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.modules.FaceMatch;
import com.telrofen.welcome_sdk.results.IdProcessResult;
import com.telrofen.welcome_sdk.results.IdScanResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.ui.camera.id_validation.helper.IdScanResultHelperKt;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.AudioVideoUtils;
import com.telrofen.welcome_sdk.ui.ekyc.EKYCForm;

import do_.a0_2;
import do_.n_2;
import do_.s_2;
import do_.w_2;
import fo.b_2;
import vq.a_2;
import y3.d_2;
import java.util.List;
import java.util.Map;

/**
 * Application-scoped repository that puts the remote and local data sources behind one API.
 * counterA and counterB are static, so every instance shares them.
 */
@ApplicationScope
public class IncodeWelcomeRepository {

    private final RemoteDataSource remoteDataSource;
    private final LocalDataSource localDataSource;
    private final boolean displayHintEnabled;
    private boolean captureKitReady;
    private boolean obbReady;
    private boolean drawableReady;
    private boolean validationSkipped;
    private int expiryCheckIndex;
    private int childIndex;
    private int phaseFlag;
    /**
     * Each step sets one counter to the other plus a small constant, modulo 128. Both stay in
     * 0..127 as long as they start non-negative. Example: counterB 120 plus 15 gives 135, which
     * leaves counterA at 7.
     */
    private static int counterA;
    private static int counterB;

    private s_2 processOcrData(boolean z, ResponseOCRData rocrData) throws Exception {
        int i = counterB + 15;
        counterA = i % 128;
        if (i % 2 == 0) {
            // The flag only picks how the OCR response is kept locally. Either way the stream
            // emits a SUCCESS result that wraps the same response.
            if (z) {
                handleOcrData(rocrData);
            } else {
                storeOcrData(rocrData);
            }
            IdProcessResult result = new IdProcessResult(ResultCode.SUCCESS, new IncodeWelcome.OCRData(rocrData));
            n_2 n_ = n_2.just(result);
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

    private void updatePhaseFlag() throws Exception {
        int i = counterB + 99;
        counterA = i % 128;
        if (!(i % 2 != 0)) {
            // phaseFlag is only ever set to 0 or 1. Which one depends on counter parity, not on
            // session state.
            this.phaseFlag = 0;
        } else {
            this.phaseFlag = 1;
        }
    }

    public n_2<ResponseGetImages> getImages(ImageType[] imageTypes) {
        int i = counterA + 117;
        counterB = i % 128;
        // In submit-only mode no images are requested; an empty ResponseGetImages is emitted
        // instead.
        if (i % 2 == 0) {
            boolean submitOnlyMode = isSubmitOnlyMode();
            try {
                int i1 = 50 / 0;
                if (!submitOnlyMode) {
                } else {
                    n_2 n_ = n_2.just(new ResponseGetImages());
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
            n_2 n_2 = do_.n_2.just(new ResponseGetImages());
            int i5 = counterB + 37;
            counterA = i5 % 128;
            int i6 = i5 % 2;
            return n_2;
        }
        // The same imageTypes array goes to both the request and the mapper, so the mapping sees
        // exactly the types that were asked for.
        return this.remoteDataSource.getImages(getToken(), imageTypes, false).map(new ImagesLivenessMapper(0, this, imageTypes));
    }

    public n_2<ResponseSuccess> sendEvents(String str, List<InterviewEvent> list) {
        int i = counterA + 77;
        counterB = i % 128;
        int i1 = i % 2;
        // In capture-only mode nothing is sent, and the caller gets ResponseSuccess(false) rather
        // than an error.
        if (isCaptureOnlyMode()) {
            return n_2.just(new ResponseSuccess(false));
        }
        n_2 n_ = (n_2) RemoteDataSource.dispatch(new Object[]{this.remoteDataSource, str, list}, 1213879296, -1213879278, System.identityHashCode(this.remoteDataSource));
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

    private n_2<d_2<IdProcessResult, ResponseIdSummary>> loadIdSummary(boolean frontAndBack) {
        int i = counterA + 55;
        counterB = i % 128;
        if (i % 2 != 0) {
            // OCR data must be fetched and processed before the next step runs. The frontAndBack
            // flag is passed unchanged to both the fetch and processOcrData.
            n_2 n_ = this.remoteDataSource.getOcrData(getToken(), frontAndBack)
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

    private void clearLocalData() {
        int i = counterA + 31;
        counterB = i % 128;
        if (i % 2 != 0) {
            this.localDataSource.clear();
            int i2 = counterA + 59;
            counterB = i2 % 128;
            if (i2 % 2 != 0) {
                return;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        this.localDataSource.clear();
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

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
        // Proof-of-address fields are copied only when the statement produced address fields.
        // Otherwise the stored values are left as they were.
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
        // The OCR bus is notified after the address fields are stored, so subscribers reading them
        // on this event see the new values. It fires even when there were no address fields.
        IncodeWelcome.getInstance().getOcrDataBus().onNext(new IncodeWelcome.OCRData(responseOCRData));
    }

    private static boolean isSubmitOnlyMode() {
        int i = counterA + 125;
        counterB = i % 128;
        int i1 = i % 2;
        // Reads the global singleton on every call, so a mode change takes effect on the next
        // call.
        boolean isSubmitOnlyMode = IncodeWelcome.getInstance().isSubmitOnlyMode();
        int i2 = counterA + 121;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        return isSubmitOnlyMode;
    }

    private s_2 sendSessionLink(String str, ResponseOnboardingStart onboardingStart) throws Exception {
        return (s_2) dispatch(new Object[]{this, str, onboardingStart}, 440764660, -440764650, System.identityHashCode(this));
    }

    private s_2 archiveNom151(ResponseOnboardingStart onboardingStart) throws Exception {
        int i = counterB + 3;
        counterA = i % 128;
        if (i % 2 == 0) {
            n_2<ResponseAddNOM151Archive> nOM151Archive = addNOM151Archive();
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

    private s_2 addPhoneStep(String str, boolean z, boolean z2, ResponseOnboardingStart onboardingStart) throws Exception {
        int i = counterA + 81;
        counterB = i % 128;
        if (i % 2 != 0) {
            n_2<ResponseSuccess> n_ = addPhone(str, z, z2);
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

    private void clearIdResults() {
        int i = counterB + 111;
        counterA = i % 128;
        int i1 = i % 2;
        // Front is cleared before back. Once the front result is null, the next mergeIdSummary may
        // rebuild both sides from the summary.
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

    private s_2 addQrCodeStep(String str, ResponseOnboardingStart onboardingStart) throws Exception {
        int i = counterB + 83;
        counterA = i % 128;
        int i1 = i % 2;
        n_2<ResponseSuccess> addQrCodeText = addQrCodeText(str);
        int i2 = counterA + 117;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        return addQrCodeText;
    }

    private n_2 uploadEkycForm(EKYCForm eKycIndexForm, String str) throws Exception {
        int i = counterA + 59;
        counterB = i % 128;
        if (!(i % 2 == 0)) {
            // sendEkycForm takes the text first and the form second, the reverse of this method's
            // parameters.
            return this.remoteDataSource.sendEkycForm(str, eKycIndexForm);
        }
        this.remoteDataSource.sendEkycForm(str, eKycIndexForm);
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    private s_2 sendVerificationStep(String str, ResponseOnboardingStart responseOnboardingStart) throws Exception {
        return (s_2) dispatch(new Object[]{this, str, responseOnboardingStart}, 186086275, -186086260, System.identityHashCode(this));
    }

    // Packed arguments: {repository, text, onboardingStart}.
    private static Object videoSelfieCompareDispatch(Object[] objArr) {
        IncodeWelcomeRepository incodeWelcomeRepository = (IncodeWelcomeRepository) objArr[0];
        String str = (String) objArr[1];
        ResponseOnboardingStart responseOnboardingStart = (ResponseOnboardingStart) objArr[2];
        int i = counterB + 95;
        counterA = i % 128;
        int i1 = i % 2;
        n_2<ResponseSuccess> videoSelfieCompareFrontIdOcr = incodeWelcomeRepository.videoSelfieCompareFrontIdOcr(str);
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

    private n_2 addFaceImage(Map map, boolean isReview, String faceId, String sessionToken) {
        int i = counterA + 35;
        counterB = i % 128;
        int i2 = i % 2;
        // Parameter order differs from addFace: faceId, sessionToken, the map, then isReview. Keep
        // the mapping in this order when changing either signature.
        n_2<ResponseAddFace> addFaceResponse = this.remoteDataSource.addFace(faceId, sessionToken, map, isReview);
        int i3 = counterA + 9;
        counterB = i3 % 128;
        int i4 = i3 % 2;
        return addFaceResponse;
    }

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

    private static void runWithCallback(a_2 function0, b_2 callback) throws Exception {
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

    private s_2 sendOtpStep(OtpCommunicationChannel otpCommunicationChannel, ResponseOnboardingStart responseOnboardingStart) throws Exception {
        int i = counterB + 99;
        counterA = i % 128;
        int i2 = i % 2;
        n_2<ResponseSuccess> sendOtp = sendOtp(otpCommunicationChannel);
        int i3 = counterB + 89;
        counterA = i3 % 128;
        int i4 = i3 % 2;
        return sendOtp;
    }

    private s_2 completeWithSuccess(ResponseSuccess responseSuccess) throws Exception {
        int i = counterA + 95;
        counterB = i % 128;
        if (i % 2 != 0) {
            // This dispatch runs before the response is emitted again, so its side effect is done
            // by the time downstream sees success.
            dispatch(new Object[]{this}, -1544933916, 1544933928, System.identityHashCode(this));
            return n_2.just(responseSuccess);
        }
        dispatch(new Object[]{this}, -1544933916, 1544933928, System.identityHashCode(this));
        n_2.just(responseSuccess);
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    private a0_2 processFace(FaceMatch.MatchType matchType, boolean z, ResponseOnboardingStart responseOnboardingStart) throws Exception {
        int i = counterB + 29;
        counterA = i % 128;
        int i2 = i % 2;
        // Uses the current session token at the moment the chain reaches this step.
        w_2<ResponseProcessFace> w_ = this.remoteDataSource.processFace(getToken(), matchType, z);
        int i3 = counterB + 77;
        counterA = i3 % 128;
        int i4 = i3 % 2;
        return w_;
    }

    private s_2 compareOtpStep(String str, OtpCommunicationChannel otpCommunicationChannel, ResponseOnboardingStart responseOnboardingStart) throws Exception {
        int i = counterB + 15;
        counterA = i % 128;
        int i2 = i % 2;
        if (!(i2 == 0)) {
            n_2<ResponseSuccess> compareOtp = compareOtp(str, otpCommunicationChannel);
            int i3 = 1 / 0;
            return compareOtp;
        }
        return compareOtp(str, otpCommunicationChannel);
    }

    private static boolean isCaptureOnlyMode() {
        // Mirrors the global capture-only flag: true exactly when the singleton reports
        // capture-only mode.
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
    private d_2 mergeIdSummary(d_2 pair) throws Exception {
        IdScanResult idFrontResult = getIdFrontResult();
        ResponseIdSummary responseIdSummary = (ResponseIdSummary) pair.b;
        // If a front result is already stored, nothing is rebuilt or overwritten, including the
        // back result.
        if (idFrontResult == null) {
            if (responseIdSummary != null) {
                int i = counterA + 93;
                counterB = i % 128;
                int i4 = i % 2;
                AddResult result = responseIdSummary.getFront();
                AddResult result2 = responseIdSummary.getBack();
                // A missing front side in the summary leaves idFrontResult null, and nothing is
                // persisted for the front.
                if (result != null) {
                    idFrontResult = IdScanResultHelperKt.createIdScanResultFromIdSummary(result,
                            (Boolean) ResponseIdSummary.dispatch(new Object[]{responseIdSummary}, -1179017969,
                            1179017969, System.identityHashCode(responseIdSummary)));
                }
                IdScanResult idBackResult;
                // The back result is built only when the dispatched flag is false and the summary
                // has a back side. The same flag value is passed to both the front and back
                // builders.
                if (!(Boolean) ResponseIdSummary.dispatch(new Object[]{responseIdSummary}, -1179017969, 1179017969,
                        System.identityHashCode(responseIdSummary)) && result2 != null) {
                    idBackResult = IdScanResultHelperKt.createIdScanResultFromIdSummary(result2,
                            (Boolean) ResponseIdSummary.dispatch(new Object[]{responseIdSummary}, -1179017969,
                            1179017969, System.identityHashCode(responseIdSummary)));
                } else {
                    idBackResult = null;
                }
                // Only non-null results are persisted, so a summary without a back side leaves any
                // stored back result unchanged.
                if (idFrontResult != null) {
                    persistIdFrontResult(idFrontResult);
                }
                if (idBackResult != null) {
                    persistIdBackResult(idBackResult);
                }
            } else {
                // With no summary at all, a placeholder front result with scanStatus -1 is stored.
                // The front is then no longer null, so later merges skip rebuilding.
                IdScanResult idScanResult3 = new IdScanResult();
                idScanResult3.scanStatus = -1;
                persistIdFrontResult(idScanResult3);
            }
        }
        // The returned pair always holds the incoming IdProcessResult and summary, whether or not
        // anything was stored.
        d_2 pair2 = new d_2<>((IdProcessResult) pair.a, responseIdSummary);
        int i6 = counterB + 71;
        counterA = i6 % 128;
        int i7 = i6 % 2;
        return pair2;
    }

    private void applyCustomer(ResponseApproveCustomer responseApproveCustomer) throws Exception {
        int i = counterA + 31;
        counterB = i % 128;
        int i1 = i % 2;
        // The customer token is stored before the UUID. Both come from the same approve-customer
        // response.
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

}
