package com.telrofen.welcome_sdk.data;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.commons.utils.SecurityUtils;
import com.telrofen.welcome_sdk.data.local.FaceInfo;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.modules.SelfieScan;

import callbacks.SessionHandler;
import do_.a0_2;
import java.util.List;
import java.util.Map;
import mappers.RecordingStopMapper;

@ApplicationScope
public class IncodeWelcomeRepository {

    // Control-flow counters shared by the methods of this class.
    private static int controlFlowCounter;
    private static int controlFlowSeed;

    private final LocalDataSource localDataSource;
    private final RemoteDataSource remoteDataSource;
    /**
     * These flags and values live only in this instance. Unlike the setters that write through
     * localDataSource, their setters never hand them to storage.
     */
    private boolean optInEnabled;
    private String optInCompanyName;
    private boolean videoStreamingAvailable;
    private int retryCount;
    private boolean skipGlareBackId;

    public void setExternalId(String externalId) {
        // Routed through the data source's indexed dispatcher.
        LocalDataSource.dispatch(new Object[]{localDataSource, externalId}, -93840798, 93840816,
                System.identityHashCode(localDataSource));
    }

    public do_.n_2<ResponseSuccess> setManualIdCheckNeeded(boolean needManualIdCheck) {
        // The stored token is read on every call, so a token saved later through setToken is used
        // by later requests.
        String token = getToken();
        return remoteDataSource.requestManualIdCheck(token, needManualIdCheck);
    }

    public do_.n_2<ResponseSuccess> setManualSelfieCheckNeeded(boolean needManualSelfieCheck) {
        // Routed through the data source's indexed dispatcher.
        return (do_.n_2<ResponseSuccess>) RemoteDataSource.dispatch(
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
     * The caller's token is sent as given rather than read from storage. SessionHandler is
     * attached with this repository, so each start response emitted here reaches it.
     */
    public do_.n_2<ResponseOnboardingStart> startOnboarding(final String token,
                                                            String url,
                                                            Map<String, String> headers,
                                                            String interviewToken,
                                                            String sourceProject) {
        // Routed through the data source's indexed dispatcher.
        return ((do_.n_2<ResponseOnboardingStart>) RemoteDataSource.dispatch(
                        new Object[]{remoteDataSource, token, url, headers, interviewToken, sourceProject},
                        960702996, -960702991, System.identityHashCode(remoteDataSource)))
                .doOnNext(new SessionHandler(1, this));
    }

    public do_.w_2<ResponseSuccess> startOpenTokStreamRecording(
            String openTokToken,
            String openTokSessionId,
            String openTokStreamName) {
        // When the onboarding is resumable, recording starts only after resumeOnboarding yields
        // its single start response, and startSession receives that response along with the
        // OpenTok values. Otherwise the request goes out with the token already stored.
        if (isResumable()) {
            do_.w_2<ResponseOnboardingStart> resumed = resumeOnboarding().singleOrError();
            ho.n_2<ResponseOnboardingStart, a0_2> startFunction = start -> startSession(
                    openTokToken,
                    openTokSessionId,
                    openTokStreamName,
                    start);
            return new ro.k_2(resumed, startFunction);
        } else {
            return remoteDataSource.startRecording(
                    getToken(),
                    openTokToken,
                    openTokSessionId,
                    openTokStreamName);
        }
    }

    public do_.w_2<ResponseSuccess> stopOpenTokStreamRecording(
            String openTokStreamName,
            vq.a_2<iq.b0_2> stopRecordingFunction) {
        // This is the same split as the start path. A resumable onboarding is resumed first, and
        // StopRecordingAfterResume carries the stream name and callback, so stopRecordingFunction
        // is reached on both branches.
        if (isResumable()) {
            do_.w_2<ResponseOnboardingStart> resumed = resumeOnboarding().singleOrError();
            return new ro.k_2(resumed,
                    new StopRecordingAfterResume(this, openTokStreamName, stopRecordingFunction, 1));
        } else {
            do_.w_2 stopRecording = remoteDataSource.stopRecording(
                    getToken(),
                    openTokStreamName);
            // The stop response is passed on together with a RecordingStopMapper that holds
            // stopRecordingFunction.
            return new ro.h_2(stopRecording, new RecordingStopMapper(5, stopRecordingFunction));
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

    public void setToken(String token) {
        localDataSource.saveToken(token);
    }

    /**
     * The value named village is stored as the PoA street.
     */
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

    /**
     * The argument is stored exactly as given. No parsing or validation happens here.
     */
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

    public do_.w_2<ResponseSuccess> submitDynamicForm(String form, String formValues) {
        // Routed through the data source's indexed dispatcher.
        return (do_.w_2<ResponseSuccess>) RemoteDataSource.dispatch(
                new Object[]{remoteDataSource, getToken(), form, formValues, getInterviewId()},
                -367954809, 367954811, System.identityHashCode(remoteDataSource));
    }

    public do_.w_2<ResponseSuccess> updateLivenessStat(String base64Image,
                                                       float quality,
                                                       float leftEyeOpen,
                                                       float rightEyeOpen,
                                                       float smilingProbability,
                                                       FaceProcessingUtils.DetectionData detectionData,
                                                       String timeStamp,
                                                       boolean forceConversion,
                                                       float confidenceValue,
                                                       SelfieScan.FaceAuthMode faceAuthMode) {
        // A security key is fetched for each liveness update and sent ahead of the image and face
        // scores.
        final String securityKey = SecurityUtils.getSecurityKey();
        return remoteDataSource.updateLiveness(securityKey, base64Image, quality, leftEyeOpen, rightEyeOpen,
                smilingProbability, detectionData, timeStamp, forceConversion, confidenceValue,
                faceAuthMode);
    }
}
