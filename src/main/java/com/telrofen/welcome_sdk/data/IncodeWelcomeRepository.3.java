package com.telrofen.welcome_sdk.data;
import android.text.TextUtils;
import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.beans.OtpCommunicationChannel;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseApproveCustomer;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAttachFlow;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseConsent;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseCreateSession;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDecryptedData;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFetchAllFlows;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.results.NfcScanResult;
import com.telrofen.welcome_sdk.ui.id_info.IdInfoModel;

import do_.a0_2;

import java.io.File;
import java.util.List;

import home.HomeViewModel;

/**
 * Every public call either goes straight to the remote source with the current token, or, when a
 * session is active, first resumes onboarding and chains the same call on the start response.
 */
@ApplicationScope
public class IncodeWelcomeRepository {
    // Counters that select the branch taken in each method.
    private static int pathSeed;
    /**
     * Both counters are static, so all instances share them. Each update is taken modulo 128,
     * keeping them in 0..127. Example: pathSeed 10 in addName gives step 45, so pathIndex becomes
     * 45, which is odd.
     */
    private static int pathIndex;
    private int cachedOcrCount;
    private int ocrViewsCount;
    private final boolean featureEnabled;
    private int nfcScanAttempts;
    private final LocalDataSource localDataSource;
    private final RemoteDataSource remoteDataSource;

    /**
     * With no active session the name goes straight to the remote source with the token. Otherwise
     * it is sent after onboarding resumes, through StartOrValidationMapper.
     */
    public do_.n_2<ResponseSuccess> addName(String str) {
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
                // The argument array is the source first, then the token, then the name. The
                // result is cast to the type this method returns, so that order and the key pair
                // must match the call being dispatched.
                return (do_.n_2) RemoteDataSource.dispatch(new Object[]{remoteDataSource, getToken(), str}, -855167947, 855167963,
                        System.identityHashCode(remoteDataSource));
            }
        } else if (!isSessionActive()) {
            remoteDataSource = this.remoteDataSource;
            return (do_.n_2) RemoteDataSource.dispatch(new Object[]{remoteDataSource, getToken(), str}, -855167947, 855167963,
                    System.identityHashCode(remoteDataSource));
        }
        int step2 = pathSeed + 111;
        pathIndex = step2 % 128;
        int parity = step2 % 2;
        // Runs only when a session is active. The name is applied to the start response that
        // resumeOnboarding emits.
        do_.n_2 result = resumeOnboarding().flatMap(new StartOrValidationMapper(0, this, str));
        int step3 = pathIndex + 3;
        pathSeed = step3 % 128;
        int parity2 = step3 % 2;
        return result;
    }

    public do_.n_2<ResponseSuccess> addNfcData(boolean enabled, NfcScanResult nfcScanResult) {
        int step = pathSeed + 23;
        pathIndex = step % 128;
        if ((step % 2 == 0 ? 7 : 9) == 9) {
            do_.n_2<ResponseSuccess> displayHintObservable = remoteDataSource.addNfcData(getToken(), enabled, nfcScanResult);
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

    public do_.n_2<ResponseSuccess> addOcrData(IdInfoModel idInfoModel, boolean enabled) {
        int step = pathIndex + 53;
        pathSeed = step % 128;
        if ((step % 2 != 0 ? 67 : 14) != 67) {
            return submitAsync(new RepositoryBoundMapper(this, idInfoModel, enabled, 0));
        }
        submitAsync(value -> submitIdInfo(this, idInfoModel, enabled, value));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Unlike most methods here, the session check comes before any counter update. The counters
     * advance only on the branch taken.
     */
    public do_.n_2<ResponseSuccess> addPhone(String inputContent, boolean displayHintKey, boolean maskLabel) {
        boolean sessionActive = isSessionActive();
        int odd = 1;
        if ((sessionActive ? 1 : 0) != 0) {
            int step = pathSeed + 119;
            pathIndex = step % 128;
            int parity = step % 2;
            IncodeWelcomeRepository repository = this;
            // The session path passes all three arguments unchanged to addPhoneAfterStart together
            // with the start response.
            return resumeOnboarding().flatMap(start -> repository.addPhoneAfterStart(inputContent, displayHintKey, maskLabel, start));
        }
        do_.n_2<ResponseSuccess> observable = remoteDataSource.addPhone(getToken(), inputContent, displayHintKey, maskLabel);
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

    public do_.n_2<ResponseSuccess> addQrCodeText(String inputCode) {
        int step = pathSeed + 23;
        pathIndex = step % 128;
        if (step % 2 != 0) {
            if ((isSessionActive() ? 1 : 0) != 1) {
                do_.n_2<ResponseSuccess> result = remoteDataSource.addQrCodeText(getToken(), inputCode);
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
            // With an active session the code goes through CallbackDispatcher in mode 1, bound to
            // this repository and the scanned text.
            return resumeOnboarding().flatMap(new CallbackDispatcher(1, this, inputCode));
        }
        isSessionActive();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public do_.n_2<ResponseSuccess> addSpeech(File speechFile) {
        int step = pathIndex + 105;
        pathSeed = step % 128;
        int parity = step % 2;
        RemoteDataSource remoteDataSource = this.remoteDataSource;
        // This dispatch uses the same argument order as addName: source, token, then the audio
        // file.
        do_.n_2 voiceCode = (do_.n_2) RemoteDataSource.dispatch(new Object[]{remoteDataSource, getToken(), speechFile}, 856716420, -856716417,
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

    public do_.n_2<ResponseSuccess> addUserConsent(String value, String value2, boolean enabled) {
        int step = pathSeed + 39;
        pathIndex = step % 128;
        if ((step % 2 == 0 ? 1 : 0) == 0) {
            if (isSessionActive()) {
                IncodeWelcomeRepository repository = this;
                // Both consent texts and the flag go to userConsentFlow only after the start
                // response arrives.
                return resumeOnboarding().flatMap(start -> repository.userConsentFlow(value, value2, enabled, start));
            }
            do_.n_2<ResponseSuccess> result = remoteDataSource.addUserConsent(getToken(), value, value2, enabled);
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
     * This returns the single-result type rather than the stream type. So the session path
     * converts the resumed onboarding with singleOrError before mapping it to consentFlow.
     */
    public do_.w_2<ResponseSuccess> addVoiceConsentFace(String CONSENT_KEY, float x, float y) {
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
        do_.w_2<ResponseOnboardingStart> single = resumeOnboarding().singleOrError();
        if (marker != 63) {
            IncodeWelcomeRepository repository = this;
            ho.n_2 mapper = (ho.n_2<ResponseOnboardingStart, a0_2>) start -> repository.consentFlow(CONSENT_KEY, x, y, start);
            return new ro.k_2<>(single, mapper);
        }
        IncodeWelcomeRepository repository = this;
        ho.n_2 mapper = (ho.n_2<ResponseOnboardingStart, a0_2>) start -> repository.consentFlow(CONSENT_KEY, x, y, start);
        new ro.k_2<>(single, mapper);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public do_.n_2<ResponseApproveCustomer> approve(String str) {
        if ((isSessionActive() ? 29 : 37) != 29) {
            // The no-session path maps the approval result with ApproveResultMapper. It supplies
            // HomeViewModel in mode 4 as the second mapper and runs RepositoryConsumer in mode 4
            // on each emitted item.
            return remoteDataSource.approve(getToken(), str).flatMap(new ApproveResultMapper(this, 1), new HomeViewModel(4, this))
                    .doOnNext(new consumers.RepositoryConsumer(4, this));
        }
        int step = pathSeed + 77;
        pathIndex = step % 128;
        int parity = step % 2;
        // With an active session the approval id is applied through ApproveStartMapper in mode 0.
        do_.n_2 result = resumeOnboarding().flatMap(new ApproveStartMapper(this, str, 0));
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
     * The flow list and the flag are boxed into the dispatch array after the token. The flag is
     * wrapped with Boolean.valueOf because the array holds Objects.
     */
    public do_.n_2<ResponseAttachFlow> attachFlow(List<String> list, boolean enabled) {
        int step = pathIndex + 73;
        pathSeed = step % 128;
        int parity = step % 2;
        RemoteDataSource remoteDataSource = this.remoteDataSource;
        do_.n_2 result = (do_.n_2) RemoteDataSource.dispatch(new Object[]{remoteDataSource, getToken(), list, Boolean.valueOf(enabled)},
                -2847008, 2847023, System.identityHashCode(remoteDataSource));
        int step2 = pathSeed + 7;
        pathIndex = step2 % 128;
        int parity2 = step2 % 2;
        return result;
    }

    public do_.n_2<ResponseSuccess> bankAccountLogin(String value, String value2, String value3) {
        int step = pathSeed + 125;
        pathIndex = step % 128;
        if ((step % 2 == 0 ? 15 : 49) != 15) {
            do_.n_2<ResponseSuccess> result = remoteDataSource.bankAccountLogin(getToken(), value, value2, value3);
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
     * The retry limit depends on the parity of the shared counter. An even step allows up to 5
     * recorded attempts, an odd step up to 2. Example: with nfcScanAttempts at 3, the result is
     * true on an even step and false on an odd one.
     */
    public boolean canRetryNfcScan() {
        int index = IncodeWelcomeRepository.pathIndex;
        int step = index + 89;
        pathSeed = step % 128;
        // Both limits are inclusive, so an attempt count equal to the limit still allows a retry.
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
     * This resets only the edit-view count. The cached OCR count is left as it is.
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

    public void clearIdType() {
        int step = pathSeed + 7;
        pathIndex = step % 128;
        if ((step % 2 == 0 ? 53 : 29) != 53) {
            // Both ID categories are cleared, so a second document choice cannot outlive the
            // first.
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

    public void clearLocalData() {
        int step = pathSeed + 27;
        pathIndex = step % 128;
        int parity = step % 2;
        // Session state is cleared before the customer token is dropped. The token is set to null,
        // not to an empty value.
        clearSessionState();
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
     * The reset value is 1, not 0. canRetryNfcScan compares against this field directly.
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

    public void clearUUID() {
        int step = pathIndex + 57;
        pathSeed = step % 128;
        int parity = step % 2;
        // Only the UUID is cleared. The customer token and session state are kept.
        setCustomerUUID(null);
        int step2 = pathSeed + 97;
        pathIndex = step2 % 128;
        int parity2 = step2 % 2;
    }

    public do_.n_2<ResponseSuccess> compareOtp(String otpKey, OtpCommunicationChannel channel) {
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
        // The OTP and its delivery channel are checked only after onboarding resumes, through
        // OtpChannelMapper in mode 0.
        do_.n_2 result = resumeOnboarding().flatMap(new OtpChannelMapper(this, otpKey, channel, 0));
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
     * Without a session, the session request is dispatched directly with the source, token and
     * metadata. With a session, the resumed start is turned into a single result and mapped to the
     * video session request.
     */
    public do_.w_2<ResponseCreateSession> createOpenTokSession(String METADATA) {
        if ((isSessionActive() ? 24 : 89) != 24) {
            RemoteDataSource remoteDataSource = this.remoteDataSource;
            return (do_.w_2) RemoteDataSource.dispatch(new Object[]{remoteDataSource, getToken(), METADATA}, 1999459370, -1999459362,
                    System.identityHashCode(remoteDataSource));
        }
        int step = pathIndex + 113;
        pathSeed = step % 128;
        ro.k_2 flatMapped;
        if ((step % 2 != 0 ? 25 : 44) != 25) {
            do_.w_2<ResponseOnboardingStart> single = resumeOnboarding().singleOrError();
            // The two session branches use different mapper classes with the same metadata. Which
            // one is used depends only on the counter parity.
            OpenTokSessionMapper mapper = new OpenTokSessionMapper(this, METADATA, 1);
            flatMapped = new ro.k_2<>(single, mapper);
        } else {
            do_.w_2<ResponseOnboardingStart> single = resumeOnboarding().singleOrError();
            OpenTokSessionStartMapper mapper = new OpenTokSessionStartMapper(1, this, METADATA);
            flatMapped = new ro.k_2<>(single, mapper);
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
     * Both branches send the same decrypt request with the current token. The parity affects only
     * the counter update.
     */
    public do_.n_2<ResponseDecryptedData> decrypt(String cipherText) {
        int step = pathSeed + 63;
        pathIndex = step % 128;
        do_.n_2<ResponseDecryptedData> decryptedData;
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

    public do_.n_2<ResponseSuccess> deleteCustomer(String customerId) {
        int step = pathSeed + 93;
        pathIndex = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            do_.n_2<ResponseSuccess> result = remoteDataSource.deleteCustomer(getToken(), customerId);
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
     * deleteUser reads pathIndex and writes pathSeed, the reverse of deleteCustomer. Both send the
     * token with the id.
     */
    public do_.n_2<ResponseSuccess> deleteUser(String customerId) {
        int step = pathIndex + 19;
        pathSeed = step % 128;
        do_.n_2<ResponseSuccess> result;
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
     * This is the only call here that sends no token. Only the customer id is passed.
     */
    @Deprecated
    public do_.n_2<ResponseFetchAllFlows> fetchAllFlows(String customerId) {
        int step = pathIndex + 17;
        pathSeed = step % 128;
        int parity = step % 2;
        do_.n_2<ResponseFetchAllFlows> flows = remoteDataSource.fetchAllFlows(customerId);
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
     * Two constant strings are decoded, interned and passed as the second and third arguments of
     * fetchConsent, with the consent key first.
     */
    public do_.n_2<ResponseConsent> fetchBiometricConsent(String CONSENT_KEY) {
        int step = pathIndex + 69;
        pathSeed = step % 128;
        String value;
        Object decoded;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            // Both branches decode the same two arrays and differ only in how the seed is formed.
            // Each array must keep its pairing with its own seed.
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
}
