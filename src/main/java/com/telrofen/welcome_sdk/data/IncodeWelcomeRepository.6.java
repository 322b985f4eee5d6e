package com.telrofen.welcome_sdk.data;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;

import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.SessionConfig;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAntifraud;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEKYB;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEKYC;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGovernmentValidation;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdSummary;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMedicalDoc;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseProcessFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseWorkflowNode;
import com.telrofen.welcome_sdk.modules.FaceMatch;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.results.IdProcessResult;
import com.telrofen.welcome_sdk.results.IdScanResult;
import com.telrofen.welcome_sdk.ui.ekyb.EKYBForm;
import com.telrofen.welcome_sdk.ui.ekyc.EKYCForm;

import consumers.OnboardingStartConsumer;

import java.io.File;
import java.util.Map;
import java.util.Objects;

@ApplicationScope
public class IncodeWelcomeRepository {
    private final LocalDataSource localDataSource;
    private final RemoteDataSource remoteDataSource;

    private boolean drawableStateFlag;

    private Modules modules;

    // Counters stepped on every call; their parity selects between equivalent branches.
    private static int counterB;
    private static int counterA;

    private int overlayCount;

    private int expiryCheckDigit;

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

    public do_.n_2<ResponseSuccess> processAddressStatement() {
        int cA = counterA + 97;
        counterB = cA % 128;
        do_.n_2 addressStatementResponse;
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

    public do_.n_2<ResponseAntifraud> processAntifraud() {
        boolean onboardingPending = isOnboardingPending();
        int i = 0;
        if ((onboardingPending ? 1 : 0) != 0) {
            int cA = counterA + 85;
            counterB = cA % 128;
            int i2 = cA % 2;
            do_.n_2 antifraudResponse = resumeOnboarding().flatMap(new OnboardingResultMapper(0, this));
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
        return (do_.n_2) RemoteDataSource.dispatch(new Object[]{source, getToken()}, -900344837, 900344858,
                System.identityHashCode(source));
    }

    public do_.n_2<ResponseSuccess> processCustomWatchlist() {
        int cA = counterA + 77;
        counterB = cA % 128;
        int i = cA % 2;
        do_.n_2<ResponseSuccess> responseSuccessObservable = remoteDataSource.fetchWatchlist(getToken());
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

    public do_.n_2<ResponseEKYB> processEKYBChecks(EKYBForm ekybForm) {
        int cA = counterA + 15;
        counterB = cA % 128;
        int i = cA % 2;
        do_.n_2 responseEKYBObservable = runChecks(new FormDispatchMapper(0, this, ekybForm));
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

    public do_.n_2<ResponseEKYC> processEKYCChecks(EKYCForm ekycForm) {
        int cA = counterA + 57;
        counterB = cA % 128;
        int i = cA % 2;
        do_.n_2 responseEKYCObservable = runChecks(new FormDispatchMapper(1, this, ekycForm));
        int cB = counterA + 45;
        counterB = cB % 128;
        int i1 = cB % 2;
        return responseEKYCObservable;
    }

    public do_.n_2<ResponseProcessFace> processFace(boolean controlsVisible) {
        int cA = counterA + 99;
        counterB = cA % 128;
        if ((cA % 2 == 0 ? 0 : 1) != 0) {
            do_.n_2<ResponseProcessFace> m = processFace(FaceMatch.MatchType.ID_SELFIE, controlsVisible).m();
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
        processFace(FaceMatch.MatchType.ID_SELFIE, controlsVisible).m();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public do_.n_2<ResponseProcessFace> processFaceVideoSelfie(boolean finished) {
        if ((isOnboardingPending() ? 88 : 69) != 88) {
            do_.n_2<ResponseProcessFace> observable = remoteDataSource.processFaceVideo(getToken(), finished);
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

    public do_.n_2<ResponseGovernmentValidation> processGovernmentValidation() {
        int cA = counterA + 13;
        counterB = cA % 128;
        int i = cA % 2;
        if ((isOnboardingPending() ? 97 : 59) != 59) {
            int cB = counterA + 59;
            counterB = cB % 128;
            int cB2 = cB % 2;
            do_.n_2 governmentValidationResponse = resumeOnboarding().flatMap(new ModeStartMapper(this, 1));
            int cB3 = counterB + 11;
            counterA = cB3 % 128;
            int i1 = cB3 % 2;
            return governmentValidationResponse;
        }
        return remoteDataSource.fetchGovernmentValidation(getToken());
    }

    public do_.n_2<y3.d_2<IdProcessResult, ResponseIdSummary>> processId(boolean controlsVisible) {
        int cA = counterB + 87;
        counterA = cA % 128;
        int i = cA % 2;
        do_.n_2 idProcessResponse = remoteDataSource.processIdScan(getToken(),
                        IncodeWelcome.getInstance().getInternalConfig().getQueueName(), controlsVisible)
                .flatMap(res -> processIdResult(controlsVisible, res))
                .map(new com.telrofen.welcome_sdk.IdProcessResultMapper(0, this));
        int cB = counterB + 29;
        counterA = cB % 128;
        int i1 = cB % 2;
        return idProcessResponse;
    }

    public do_.n_2<ResponseSuccess> processLaborHistory(String entityId) {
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
            do_.n_2<ResponseSuccess> laborHistoryResponse = remoteDataSource.fetchLaborHistory(getToken(), entityId);
            int cA2 = counterB + 103;
            counterA = cA2 % 128;
            int i2 = cA2 % 2;
            return laborHistoryResponse;
        }
        return resumeOnboarding().flatMap(m -> loadLaborHistory(entityId, m));
    }

    public do_.n_2<ResponseMedicalDoc> processMedicalDoc() {
        int cA = counterB + 123;
        counterA = cA % 128;
        int i = cA % 2;
        if (isMedicalDocSkipped()) {
            return do_.n_2.just(new ResponseMedicalDoc());
        }
        do_.n_2<ResponseMedicalDoc> m = remoteDataSource.fetchMedicalDoc(getToken());
        int cB = counterA + 15;
        counterB = cB % 128;
        int i1 = cB % 2;
        return m;
    }

    public do_.n_2<ResponseSuccess> processPaymentProof() {
        int cA = counterA + 45;
        counterB = cA % 128;
        if ((cA % 2 == 0 ? 0 : 1) != 0) {
            if (isOnboardingPending()) {
                do_.n_2 paymentProofResponse = resumeOnboarding().flatMap(new RepositoryResponseMapper(this, 0));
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

    public do_.n_2<ResponseWorkflowNode> processWorkflowNode() {
        int cA = counterB + 35;
        counterA = cA % 128;
        int i = cA % 2;
        do_.n_2<ResponseWorkflowNode> workflowNodeResponse = remoteDataSource.fetchWorkflowNode(getToken());
        int cB = counterB + 83;
        counterA = cB % 128;
        int i1 = cB % 2;
        return workflowNodeResponse;
    }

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

    public do_.n_2<ResponseOnboardingStart> resumeOnboarding() {
        int cA = counterB + 107;
        counterA = cA % 128;
        int i = cA % 2;
        do_.n_2<ResponseOnboardingStart> doOnNext = remoteDataSource
                .startOnboarding(getInterviewId(), getExternalId(), getExternalCustomerId())
                .m().doOnNext(new OcrAndStartConsumer(this, 1));
        int cA2 = counterB + 71;
        counterA = cA2 % 128;
        int i2 = cA2 % 2;
        return doOnNext;
    }

    public do_.w_2<ResponseOnboardingStart> resumeOnboardingSingle() {
        int cA = counterA + 79;
        counterB = cA % 128;
        int i = cA % 2;
        do_.w_2 onboardingStart = remoteDataSource
                .startOnboarding(getInterviewId(), getExternalId(), getExternalCustomerId());
        OnboardingStartConsumer onSuccess = new OnboardingStartConsumer(5, this);
        Objects.requireNonNull(onboardingStart);
        ro.i_2 i_2 = new ro.i_2<>(onboardingStart, onSuccess);
        int cB2 = counterB + 35;
        counterA = cB2 % 128;
        int i3 = cB2 % 2;
        return i_2;
    }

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
}
