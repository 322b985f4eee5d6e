package com.telrofen.welcome_sdk.data.remote;

import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseConsent;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEKYB;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseRegions;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;
import com.telrofen.welcome_sdk.ui.ekyb.EKYBForm;

import java.io.File;

public class RemoteDataSource {

    // Counters driving the opaque branch in getConsent
    private static int branchState;
    private static int branchSeed;

    private final SmileToOnboardService smileToOnboardService;
    private final VideoConferenceService videoConferenceService;

    private final boolean enabled;

    private static String describeFlags(boolean enableSmileToOnboard, boolean enableUserProfile, boolean debug) {
        // The flags are boxed in argument order; the last argument is the clock truncated to int,
        // so it differs between calls.
        return (String) dispatch(new Object[]{Boolean.valueOf(enableSmileToOnboard), Boolean.valueOf(enableUserProfile), Boolean.valueOf(debug)},
                -977280916, 977280928, (int) System.currentTimeMillis());
    }

    /**
     * Get Consent data
     */
    public final do_.n_2<ResponseConsent> getConsent(String secretToken, String flowConfigurationId, String language, String profilingToken) {
        // Java's % keeps the sign, so branchState ranges over -127..127 and is negative whenever
        // branchSeed + 45 is. With branchSeed 0, state is 45, which is odd, so the
        // mapping-then-throw path runs.
        int state = branchSeed + 45;
        branchState = state % 128;
        // The even path returns the mapped consent; the odd path maps and then throws
        if ((state % 2 != 0 ? 1 : 38) != 1) {
            return getSmileToOnboardService()
                    .getConsent(secretToken, flowConfigurationId, language, profilingToken)
                    .map(new ConsentFlowResponseFunction(0));
        }
        getSmileToOnboardService()
                .getConsent(secretToken, flowConfigurationId, language, profilingToken)
                .map(new ConsentResponseFunction(0));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Upload a document
     * @param token token
     * @param type Document type
     * @param file image file
     */
    public final do_.n_2<ResponseSuccess> uploadDocument(String token,
                                                          DocumentType type,
                                                          File file,
                                                          String sideString,
                                                          UploadProgressRequestBody.UploadProgressListener listener,
                                                          int position) {
        // The argument array order is what dispatch receives, with this first; position is passed
        // both inside the array and as the last argument.
        return (do_.n_2) dispatch(new Object[]{this, token, type, file, sideString, listener, Integer.valueOf(position)}, 352987392, -352987383, position);
    }

    /**
     * Send EKYB Data
     * @param token Token
     * @param ekybForm Form set
     */
    public final do_.n_2<ResponseEKYB> submitEkyb(String token, EKYBForm ekybForm) {
        // The last argument is the identity hash of this, so it is stable for one instance.
        return (do_.n_2) dispatch(new Object[]{this, token, ekybForm}, 854120659, -854120655, System.identityHashCode(this));
    }

    /**
     * Get the regions
     */
    public final do_.n_2<ResponseRegions> getRegions() {
        return (do_.n_2) dispatch(new Object[]{this}, -1653893440, 1653893447, System.identityHashCode(this));
    }

    public final do_.n_2<ResponseSuccess> sendStatus(String token,  String status, boolean refreshToken) {
        return (do_.n_2) dispatch(new Object[]{this, token, status, Boolean.valueOf(refreshToken)}, -1102121277, 1102121297, System.identityHashCode(this));
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so this cast never checks at runtime and checked exceptions pass without
        // being declared; the declared return is never reached.
        throw (T) thrown;
    }
}
