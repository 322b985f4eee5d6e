package com.telrofen.welcome_sdk.data;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.UploadProgressRequestBody;
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseCompareId;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFinishOnboarding;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFinished;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetImages;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseProcessFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseResults;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.UploadIdScanRequest;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;
import com.telrofen.welcome_sdk.ui.ekyb.EKYBForm;
import com.telrofen.welcome_sdk.ui.id_info.IdInfoModel;

import java.io.File;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

@ApplicationScope
public class IncodeWelcomeRepository {

    private static int callCounter;

    private static int lastCounter;

    private final LocalDataSource localDataSource;

    private final RemoteDataSource remoteDataSource;

    private final boolean readyFlag;

    private int finishedState;

    private boolean stateFlag;

    private int retryCount;

    private do_.s_2 finishOnboardingSafe(ResponseOnboardingStart processId) throws Exception {
        int i = lastCounter + 5;
        callCounter = i % 128;
        if ((i % 2 != 0 ? 76 : 75) == 75) {
            do_.n_2<ResponseFinishOnboarding> finishOnboardingObservable = finishOnboarding();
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

    private do_.s_2 fetchImages(final ImageType[] imageTypes, ResponseOnboardingStart processId) throws Exception {
        int i = callCounter + 37;
        lastCounter = i % 128;
        int i1 = i % 2;
        do_.n_2<ResponseGetImages> images = getImages(imageTypes);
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

    private do_.s_2 uploadSignature(final File file,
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

    private do_.s_2 getResults(boolean finishedOnBoarding, ResponseFinished response) throws Exception {
        int i = lastCounter + 101;
        callCounter = i % 128;
        if ((i % 2 != 0 ? 0 : 1) == 1) {
            do_.n_2<ResponseResults> results = remoteDataSource.fetchResults(getToken());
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
        setBirthDateSecondId(ocrData.getBirthDate());
        localDataSource.saveIssuingCountry(ocrData.getIssuingCountry());
        localDataSource.saveCurp(ocrData.getCurp());
        localDataSource.saveCic(ocrData.getCic());
        Map<String, Object> extendedOcrJsonData = ocrData.getExtendedOcrJsonData();
        byte keyByte = (byte) ((KeyEvent.getMaxKeyCode() >> 16) + 28);
        int keyLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 14;
        Object[] decodedKey = new Object[1];
        decodeText("", keyByte, keyLength, decodedKey);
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
        Object expireValue = extendedOcrJsonData.get(((String) decodedExpireKey[0]).intern());
        if ((expireValue != null ? 1 : i) != 0) {
            setExpireAtSecondId(expireValue.toString());
            return;
        }
        setExpireAtSecondId("");
    }

    private do_.s_2 submitEmail(String email, boolean emailFlag, ResponseOnboardingStart onboardingProcess)
            throws Exception {
        int i = callCounter + 45;
        lastCounter = i % 128;
        int i1 = i % 2 == 0 ? 1 : 0;
        do_.n_2<ResponseSuccess> n_ = addEmail(email, emailFlag);
        if (i1 == 1) {
            try {
                int i2 = 49 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return n_;
    }

    private do_.n_2 getIdScanResult(UploadIdScanRequest scanRequest, String type) throws Exception {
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

    private do_.n_2 addFace(Map metadata, CaptureType captureType, String token, final String extra) {
        int i = callCounter + 103;
        lastCounter = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            do_.n_2<ResponseAddFace> n_ = remoteDataSource.addFace(token, extra, metadata, captureType)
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

    private do_.s_2 sendDocument(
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
        do_.n_2<ResponseSuccess> n_ = sendDocumentScan(documentType, imageFile, scanStep, progressListener, iteration);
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

    private static do_.s_2 errorResult(Throwable error) throws Exception {
        int i = callCounter + 37;
        lastCounter = i % 128;
        int i1 = i % 2;
        int[] is = {};
        int i2 = (ViewConfiguration.getEdgeSlop() >> 16) + 22;
        Object[] os = new Object[1];
        decodeString(is, i2, os);
        String message = ((String) os[0]).intern();
        Object[] logArgs = new Object[0];
        eu.a_2.a.e(error, message, logArgs);
        do_.n_2 n_ = do_.n_2.error(error);
        int i3 = lastCounter + 1;
        callCounter = i3 % 128;
        int i4 = i3 % 2;
        return n_;
    }

    private do_.s_2 compareId(String processId, ResponseOnboardingStart onboardingProcess) throws Exception {
        int i = callCounter + 17;
        lastCounter = i % 128;
        if ((i % 2 == 0 ? 92 : 28) == 28) {
            do_.n_2<ResponseCompareId> n_ = videoSelfieCompareBackId(processId);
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

    private do_.n_2 compareIdInfo(IdInfoModel idInfo, boolean selfieAvailable, String processId) throws Exception {
        int i = lastCounter + 15;
        callCounter = i % 128;
        int i1 = i % 2;
        do_.n_2<ResponseSuccess> n_ = remoteDataSource.sendIdInfo(processId, idInfo, selfieAvailable);
        int i2 = callCounter + 47;
        lastCounter = i2 % 128;
        int i3 = i2 % 2;
        return n_;
    }

    private do_.n_2 submitEkyb(EKYBForm form, String processId) throws Exception {
        int i = lastCounter + 49;
        callCounter = i % 128;
        int i1 = i % 2;
        RemoteDataSource source = this.remoteDataSource;
        do_.n_2 n_ = (do_.n_2) RemoteDataSource.dispatchRequest(new Object[]{source, processId, form}, 854120659,
                -854120655, System.identityHashCode(source));
        int i2 = lastCounter + 45;
        callCounter = i2 % 128;
        int i3 = i2 % 2;
        return n_;
    }

    private do_.s_2 fetchImagesWithFlag(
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

    private do_.s_2 processFace(boolean blinkTestEnabled, ResponseOnboardingStart onboardingProcess) throws Exception {
        int i = callCounter + 125;
        lastCounter = i % 128;
        int i1 = i % 2;
        do_.n_2<ResponseProcessFace> n_ = processFaceVideoSelfie(blinkTestEnabled);
        int i2 = callCounter + 5;
        lastCounter = i2 % 128;
        int i3 = i2 % 2;
        return n_;
    }

    private static Object delayObservable(Object[] objArr) {
        do_.n_2 observable = (do_.n_2) objArr[0];
        int i = callCounter + 75;
        lastCounter = i % 128;
        int i1 = i % 2;
        do_.n_2 n_ = observable.delay(3L, TimeUnit.SECONDS);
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

    private static Object handleOcrError(Object[] objArr) {
        Throwable th = (Throwable) objArr[0];
        int i = callCounter + 43;
        lastCounter = i % 128;
        int i1 = i % 2;
        IncodeWelcome.getInstance().getOcrDataBus().onNext(IncodeWelcome.OCRData.createEmpty());
        eu.a_2.d(th);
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

    private do_.s_2 manualCorrectionFinished(ResponseOnboardingStart onboardingProcess) throws Exception {
        int i = callCounter + 59;
        lastCounter = i % 128;
        if ((i % 2 == 0 ? 30 : 71) != 30) {
            do_.n_2<ResponseFinished> finishedObservable = isManualCorrectionFinished();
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
    private static do_.s_2 mapError(Throwable error) throws Exception {
        int i = lastCounter + 41;
        callCounter = i % 128;
        int i1 = i % 2;
        httpCheck: {
            if ((error instanceof zt.l_2 ? 84 : 62) != 62) {
                zt.l_2 httpError = (zt.l_2) error;
                if (httpError.a == 400) {
                    Exception parseError;
                    parse: {
                        try {
                            JSONObject json = new JSONObject(httpError.b.c.string());
                            int[] is = {};
                            int i2 = 6 - TextUtils.getCapsMode("", 0, 0);
                            Object[] os = new Object[1];
                            decodeString(is, i2, os);
                            if ((json.optInt(((String) os[0]).intern()) == 4019 ? 1 : 0) != 1) {
                                break httpCheck;
                            }
                        } catch (Exception e) {
                            parseError = e;
                            break parse;
                        }
                        int i2 = callCounter + 39;
                        lastCounter = i2 % 128;
                        int i3 = i2 % 2;
                        try {
                            return do_.n_2.error(new FallbackValueCallable(0));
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
                    eu.a_2.a.e(parseError, message, logArgs);
                }
            }
        }
        if (error.getCause() != null) {
            int i2 = callCounter + 123;
            lastCounter = i2 % 128;
            int i3 = i2 % 2;
            return do_.n_2.error(error.getCause());
        }
        do_.n_2 n_ = do_.n_2.error(error);
        int i2 = callCounter + 121;
        lastCounter = i2 % 128;
        int i3 = i2 % 2;
        return n_;
    }
}
