package com.telrofen.welcome_sdk.data;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import com.telrofen.welcome_sdk.CommonConfig;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.StringUtils2;
import com.telrofen.welcome_sdk.analytics.data.InterviewEvent;
import com.telrofen.welcome_sdk.analytics.data.InterviewEventKt;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.commons.utils.SecurityUtils;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFinished;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseInitFaceAuth;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseWorkflowNode;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.results.EventResult;
import java.util.HashMap;
import java.util.Map;

@ApplicationScope
public class IncodeWelcomeRepository {
    private static int stateSeed;
    private static int stateIndex;
    private final RemoteDataSource remoteDataSource;
    private final LocalDataSource localDataSource;
    private boolean videoStreamingAvailable;
    private boolean enoughRamAvailable;
    private boolean dynamicStylingAvailable;
    private boolean dynamicLocalisationAvailable;
    private boolean optInEnabled;
    private boolean skipGlareBackId;
    private int ocrViewsCount;
    private int nfcScanAttemptCount;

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

    public do_.n_2<ResponseWorkflowNode> getWorkflowRootNode() {
        stateIndex = (stateSeed + 115) % 128;
        do_.n_2<ResponseWorkflowNode> rootNode = remoteDataSource.getWorkflowRootNode(getToken());
        int next = stateIndex + 13;
        stateSeed = next % 128;
        if (next % 2 == 0) {
            return rootNode;
        }
        throw null;
    }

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

    public void incNfcScanAttemptCount() {
        int seed = stateSeed;
        int next = seed + 41;
        stateIndex = next % 128;
        if (next % 2 == 0) {
            nfcScanAttemptCount = nfcScanAttemptCount + 0;
        } else {
            nfcScanAttemptCount++;
        }
        stateIndex = (seed + 49) % 128;
    }

    public do_.n_2<ResponseInitFaceAuth> initFaceAuth(String faceAuthMode) {
        stateSeed = (stateIndex + 91) % 128;
        do_.n_2<ResponseInitFaceAuth> response = remoteDataSource.initFaceAuth(faceAuthMode);
        stateIndex = (stateSeed + 95) % 128;
        return response;
    }

    public do_.n_2<ResponseSuccess> insertLivenessStat(float callInitializationMillis, float receiveInitializationMillis,
                                                          float fuseImageTime, float totalProcessingMillis,
                                                          float receiveExtractionMillis, float frameRate,
                                                          FaceProcessingUtils.DetectionData detectionData,
                                                          String errors, String scenario, SelfieScan.FaceAuthMode faceAuthMode) {
        stateIndex = (stateSeed + 1) % 128;
        do_.n_2<ResponseSuccess> response = remoteDataSource.insertLivenessStat(SecurityUtils.getSecurityToken(),
                callInitializationMillis, receiveInitializationMillis,
                fuseImageTime, totalProcessingMillis,
                receiveExtractionMillis, frameRate, detectionData,
                errors, scenario, faceAuthMode);
        stateIndex = (stateSeed + 111) % 128;
        return response;
    }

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

    public boolean isEnoughRAMAvailableForStreaming() {
        int seed = stateSeed;
        stateIndex = (seed + 119) % 128;
        boolean isEnoughRAM = enoughRamAvailable;
        stateIndex = (seed + 109) % 128;
        return isEnoughRAM;
    }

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

    public do_.n_2<ResponseFinished> isManualCorrectionFinished() {
        stateSeed = (stateIndex + 55) % 128;
        if (shouldResumeOnboarding()) {
            int next = stateSeed + 85;
            stateIndex = next % 128;
            if (next % 2 != 0) {
                return resumeOnboarding().flatMap(new CallbackAdapter(0, this));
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

    public boolean isVideoStreamingDependencyAvailable() {
        stateSeed = (stateIndex + 39) % 128;
        boolean isStreamingAvailable = videoStreamingAvailable;
        stateIndex = (stateSeed + 47) % 128;
        return isStreamingAvailable;
    }

    public do_.w_2<ResponseFaceLogin> loginFaceOneToNLocalLiveness(String onboardingUuid, String faceType) {
        stateSeed = (stateIndex + 125) % 128;
        do_.w_2<ResponseFaceLogin> response = remoteDataSource.loginFaceOneToN(onboardingUuid, null, null, false,
                faceType, System.currentTimeMillis());
        int next = stateIndex + 65;
        stateSeed = next % 128;
        if (next % 2 != 0) {
            int failure = 75 / 0;
            return response;
        }
        return response;
    }

    public do_.w_2<ResponseFaceLogin> loginFaceOneToNServerLiveness(String faceVector, Map<String, Float> mask,
                                                                    boolean isPosterior, String replyList, long searchDateLimit) {
        stateIndex = (stateSeed + 41) % 128;
        do_.w_2<ResponseFaceLogin> response = remoteDataSource.loginFaceOneToN(null, faceVector, mask, isPosterior,
                replyList, searchDateLimit);
        stateSeed = (stateIndex + 49) % 128;
        return response;
    }

    public do_.w_2<ResponseFaceLogin> loginFaceOneToOne(String onboardingUuid, String faceVector,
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
        do_.w_2<ResponseFaceLogin> remoteResponse = remoteDataSource.loginFaceOneToOne(client, faceVector, mask,
                faceType, isPosterior, replyList, searchDateLimit);
        stateSeed = (stateIndex + 49) % 128;
        return remoteResponse;
    }

    @Deprecated
    public void onEvent(Event event, HashMap<String, Object> extras) {
        IncodeWelcome.getInstance().getEventResultBus().onNext(new EventResult(event, extras));
        stateSeed = (stateIndex + 19) % 128;
    }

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
}
