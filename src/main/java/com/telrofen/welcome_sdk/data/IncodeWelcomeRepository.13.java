package com.telrofen.welcome_sdk.data;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.telrofen.welcome_sdk.TokenFunction;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAntifraud;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseApproveCustomer;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFeatureConfig;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFinished;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGeolocation;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetImages;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdSummary;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseResults;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.UploadIdScanRequest;
import com.telrofen.welcome_sdk.results.IdProcessResult;

import do_.a0_2;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@ApplicationScope
public class IncodeWelcomeRepository {

    // Counters for the parity checks that pick each method's path.
    private static int branchCounter;
    private static int branchState;

    private final RemoteDataSource remoteDataSource;
    private final LocalDataSource localDataSource;
    private final boolean offlineMode;

    private int finishedCount;
    private int retryCount;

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

    private do_.s_2 addUserConsentWithStart(String userFirstName, String userLastName, boolean isForMinor, ResponseOnboardingStart startResponse) throws Exception {
        int step = branchState + 49;
        branchCounter = step % 128;
        int parity = step % 2;
        do_.n_2<ResponseSuccess> consent = this.addUserConsent(userFirstName, userLastName, isForMinor);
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

    private do_.s_2 processIdResult(IdProcessResult idProcessResult) throws Exception {
        return (do_.s_2) dispatch(new Object[]{this, idProcessResult}, -1520427025, 1520427034, System.identityHashCode(this));
    }

    private do_.s_2 resumeWith(String value, ResponseOnboardingStart start) throws Exception {
        return (do_.s_2) dispatch(new Object[]{this, value, start}, 564985659, -564985646, System.identityHashCode(this));
    }

    private do_.s_2 addConsentFlow(boolean isOtsData, String userToken, ResponseOnboardingStart startResponse) throws Exception {
        int step = branchState + 19;
        branchCounter = step % 128;
        int parity = step % 2;
        do_.n_2<ResponseSuccess> consent = this.addConsent(isOtsData, userToken);
        int next = branchCounter + 7;
        branchState = next % 128;
        int nextParity = next % 2;
        return consent;
    }

    private do_.s_2 fetchConsentFlow(String userFirstName, String userLastName, String userToken, ResponseOnboardingStart startResponse) throws Exception {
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

    private <T> do_.n_2<T> withToken(ho.n_2<String, do_.n_2<T>> dispatchFunction) {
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
            do_.n_2<T> result;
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
                eu.a_2.a.e(e, message, args);
                return do_.n_2.error(e);
            }
            int next = branchCounter + 23;
            branchState = next % 128;
            int nextParity = next % 2;
            return result;
        }
        int next = branchState + 17;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            do_.n_2 resumed = resumeOnboarding().flatMap(new TokenFunction(1, this, dispatchFunction));
            try {
                int unused = 57 / 0;
                return resumed;
            } catch (Throwable e) {
                throw e;
            }
        }
        return resumeOnboarding().flatMap(new TokenDispatcher(0, this, dispatchFunction));
    }

    private do_.s_2 sendGeolocationFlow(double latitude, double longitude, String deviceInfo, String platform, String networkType, String carrier, String lat, String lon, String accuracy, String speed, String trackId, ResponseOnboardingStart startResponse) throws Exception {
        int step = branchState + 45;
        branchCounter = step % 128;
        if ((step % 2 != 0 ? 18 : 36) != 18) {
            do_.n_2<ResponseGeolocation> geolocation = this.sendGeolocation(latitude, longitude, deviceInfo, platform, networkType, carrier, lat, lon, accuracy, speed, trackId);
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

    private do_.s_2 antifraudFlow(ResponseOnboardingStart startResponse) throws Exception {
        int step = branchState + 99;
        branchCounter = step % 128;
        int parity = step % 2;
        do_.n_2<ResponseAntifraud> antifraud = this.processAntifraud();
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

    private do_.s_2 zoomedFrameFlow(String compressedImage, String mimeType, ResponseOnboardingStart startResponse) throws Exception {
        int step = branchCounter + 85;
        branchState = step % 128;
        int parity = step % 2;
        do_.n_2<ResponseSuccess> frame = this.sendZoomedFrame(compressedImage, mimeType);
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

    private do_.s_2 dispatchForString(String value, ResponseOnboardingStart start) throws Exception {
        return (do_.s_2) dispatch(new Object[]{this, value, start}, 1200272612, -1200272610, System.identityHashCode(this));
    }

    private do_.s_2 videoSelfieFlow(String compressedVideo, ResponseOnboardingStart startResponse) throws Exception {
        int step = branchState + 105;
        branchCounter = step % 128;
        int parity = step % 2;
        do_.n_2<ResponseSuccess> comparison = this.videoSelfieCompareBackIdOcr(compressedVideo);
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

    private static y3.d_2 pairResult(IdProcessResult idProcessResult, ResponseIdSummary it) throws Exception {
        y3.d_2 pair = new y3.d_2<>(idProcessResult, it);
        int step = branchState + 91;
        branchCounter = step % 128;
        int parity = step % 2;
        return pair;
    }

    private do_.s_2 resultsFlow(boolean isNfc, ResponseOnboardingStart startResponse) throws Exception {
        int step = branchState + 37;
        branchCounter = step % 128;
        int parity = step % 2;
        do_.n_2<ResponseResults> results = this.getResults(isNfc);
        int next = branchState + 73;
        branchCounter = next % 128;
        int nextParity = next % 2;
        return results;
    }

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

    private do_.s_2 applyFunction(ho.n_2 dispatchFunction, ResponseOnboardingStart startResponse) throws Exception {
        int step = branchState + 99;
        branchCounter = step % 128;
        int parity = step % 2;
        do_.s_2 source = (do_.s_2) dispatchFunction.apply(getToken());
        int next = branchCounter + 119;
        branchState = next % 128;
        int nextParity = next % 2;
        return source;
    }

    private a0_2 addVoiceConsentFlow(String userVoiceId, float voiceAverage, float voiceVariance, ResponseOnboardingStart startResponse) throws Exception {
        int step = branchCounter + 29;
        branchState = step % 128;
        if ((step % 2 == 0 ? 88 : 27) == 27) {
            do_.w_2<ResponseSuccess> consent = this.addVoiceConsentFace(userVoiceId, voiceAverage, voiceVariance);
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

    private do_.s_2 uploadScanFlow(UploadIdScanRequest uploadIdScanRequest, ResponseOnboardingStart startResponse) throws Exception {
        return (do_.s_2) dispatch(new Object[]{this, uploadIdScanRequest, startResponse}, 2077380214, -2077380209, System.identityHashCode(this));
    }

    private a0_2 dispatchWithCallback(String value, vq.a_2 callback, ResponseOnboardingStart start) throws Exception {
        return (a0_2) dispatch(new Object[]{this, value, callback, start}, 669128601, -669128585, System.identityHashCode(this));
    }

    private static Object approveDispatch(Object[] args) {
        IncodeWelcomeRepository repository = (IncodeWelcomeRepository) args[0];
        String token = (String) args[1];
        ResponseOnboardingStart startResponse = (ResponseOnboardingStart) args[2];
        int step = branchCounter + 41;
        branchState = step % 128;
        int parity = step % 2;
        do_.n_2<ResponseApproveCustomer> approval = repository.approve(token);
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

    private static void logThrowable(Throwable throwable) throws Exception {
        dispatch(new Object[]{throwable}, -574942227, 574942230, (int) System.currentTimeMillis());
    }

    private do_.s_2 getStartFlow(ResponseOnboardingStart startResponse) throws Exception {
        return (do_.s_2) dispatch(new Object[]{this, startResponse}, 1465518020, -1465518014, System.identityHashCode(this));
    }

    private do_.s_2 fetchOcrFlow(ResponseApproveCustomer finalResponse) throws Exception {
        int step = branchState + 87;
        branchCounter = step % 128;
        int parity = step % 2 != 0 ? 1 : 0;
        String token = finalResponse.getToken();
        if (parity != 1) {
            do_.n_2<ResponseOCRData> ocrData = this.fetchOCRData(token);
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

    private static do_.n_2 callbackFlow(String token, vq.o_2 saveBlock, String it) throws Exception {
        return (do_.n_2) dispatch(new Object[]{token, saveBlock, it}, -1411920831, 1411920842, (int) System.currentTimeMillis());
    }

    private do_.n_2<ResponseAddFace> addFaceFlow(String userFaceFrontCompressedImage, vq.o_2<String, String, do_.n_2<ResponseAddFace>> dispatchFunction1) {
        return (do_.n_2) dispatch(new Object[]{this, userFaceFrontCompressedImage, dispatchFunction1}, 860086963, -860086949, System.identityHashCode(this));
    }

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

    private do_.s_2 sendTokenFlow(String authToken, ResponseOnboardingStart start) throws Exception {
        return (do_.s_2) dispatch(new Object[]{this, authToken, start}, 1292895425, -1292895418, System.identityHashCode(this));
    }

    @SuppressLint("CheckResult")
    private void startDispatch() {
        dispatch(new Object[]{this}, -1544933916, 1544933928, System.identityHashCode(this));
    }

    private do_.s_2 finishFlow(ResponseOnboardingStart startResponse) throws Exception {
        return (do_.s_2) dispatch(new Object[]{this, startResponse}, -1612838393, 1612838397, System.identityHashCode(this));
    }

    private ResponseGetImages getImages(ImageType[] types, ResponseGetImages images) throws Exception {
        return (ResponseGetImages) dispatch(new Object[]{this, types, images}, 934944241, -934944240, System.identityHashCode(this));
    }

    private do_.s_2 processResultFlow(IdProcessResult id, ResponseOnboardingStart onboarding) throws Exception {
        return (do_.s_2) dispatch(new Object[]{this, id, onboarding}, 968904060, -968904052, System.identityHashCode(this));
    }

    private static do_.s_2 toCompletable(do_.n_2 observable) throws Exception {
        return (do_.s_2) dispatch(new Object[]{observable}, 1674798394, -1674798394, (int) System.currentTimeMillis());
    }
}
