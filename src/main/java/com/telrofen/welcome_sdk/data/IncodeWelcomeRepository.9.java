package com.telrofen.welcome_sdk.data;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import as.g0_2;
import com.telrofen.welcome_sdk.BlockCipherState;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.OnboardingTaskMapper;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseCompareId;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseValidateRfc;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseVerifyFace;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * Repository in application scope over a remote and a local data source. When hasSession() is
 * true, most calls run after resumeOnboarding() emits, through a mapper bound to this repository
 * and the input.
 */
@ApplicationScope
public class IncodeWelcomeRepository {
    private final RemoteDataSource remoteSource;
    private final LocalDataSource localSource;
    private final boolean enabled;

    private int pendingCount;

    private static int nextStateIndex;
    private static int currentStateIndex;
    private static int sequenceA;
    private static int sequenceB;
    private static int[] keys;

    /**
     * When isReady() is true, no upload is made. An already-completed stream is returned, holding
     * a g0_2 built from a zero- or one-byte array chosen by the parity of sequenceA.
     */
    public do_.n_2<g0_2> uploadExternalScreenshot(String interviewId, File videoFile) {
        // These counters always stay within 0..127 because of % 128. For example, sequenceA = 100
        // gives (100 + 93) % 128 = 65.
        sequenceB = (sequenceA + 93) % 128;
        if (isReady()) {
            sequenceA = (sequenceB + 113) % 128;
            return do_.n_2.just(sequenceA % 2 == 0 ? g0_2.create(new byte[0], null)
                    : g0_2.create(new byte[1], null));
        }
        do_.n_2<g0_2> upload = this.remoteSource.uploadExternalScreenshot(interviewId, videoFile);
        sequenceB = (sequenceA + 117) % 128;
        return upload;
    }

    public do_.w_2<g0_2> uploadVideo(String filePath, File videoFile) {
        sequenceA = (sequenceB + 57) % 128;
        do_.w_2<g0_2> viewAntifraudUi = this.remoteSource.uploadVideo(filePath, videoFile);
        sequenceA = (sequenceB + 33) % 128;
        if (sequenceA % 2 != 0) {
            int failure = 20 / 0;
        }
        return viewAntifraudUi;
    }

    public do_.w_2<ResponseValidateRfc> validateRfc(String rfc) {
        sequenceA = (sequenceB + 13) % 128;
        if (sequenceA % 2 != 0) {
            Object obj = null;
            this.remoteSource.validateRfc(getToken(), rfc);
            obj.hashCode();
        }
        return this.remoteSource.validateRfc(getToken(), rfc);
    }

    /**
     * With a session, the face check is chained after resumeOnboarding(), so it runs only once
     * that emits. Without a session, a failure while building the request is turned into an error
     * stream.
     */
    public do_.n_2<ResponseVerifyFace> verifyFace(String faceImage) {
        if (hasSession()) {
            sequenceA = (sequenceB + 33) % 128;
            return resumeOnboarding().flatMap(new StringBoundOnboardingMapper(this, faceImage, 0));
        }
        do_.n_2<ResponseVerifyFace> verification;
        try {
            verification = this.remoteSource.verifyFace(getToken(), faceImage, getInterviewId());
        } catch (Exception exception) {
            int[] encoded = {2094852288, -473264853, 933705726, 1874019754, -1434925501, 950192768, 383786707,
                    -420329099, -1277670452, 1031988405, -1100946770, -2081987017};
            float complexToFloat = TypedValue.complexToFloat(0);
            // TypedValue.complexToFloat(0) is 0.0, so the sign term is 0 and length is 22.
            int length = 22 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            Object[] decoded = new Object[1];
            decryptString(encoded, length, decoded);
            String message = ((String) decoded[0]).intern();
            Object[] formatArgs = new Object[0];
            // The error is logged with the decoded message and then returned as an error stream.
            // Callers receive it through the stream rather than as a thrown exception.
            eu.a_2.a.e(exception, message, formatArgs);
            return do_.n_2.error(exception);
        }
        sequenceA = (sequenceB + 91) % 128;
        if (sequenceA % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return verification;
    }

    public do_.n_2<ResponseSuccess> verifyInterviewCode(String interviewCode) {
        sequenceA = (sequenceB + 113) % 128;
        do_.n_2<ResponseSuccess> verification = this.remoteSource.verifyInterviewCode(getToken(), interviewCode);
        sequenceB = (sequenceA + 105) % 128;
        if (sequenceB % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return verification;
    }

    /**
     * With a session, the comparison runs after resumeOnboarding() emits, using
     * OnboardingTaskMapper with mode 2 bound to videoFile.
     */
    public do_.n_2<ResponseCompareId> videoSelfieCompareBackId(String videoFile) {
        if (hasSession()) {
            sequenceA = (sequenceB + 71) % 128;
            boolean oddStep = sequenceA % 2 != 0;
            do_.n_2<ResponseOnboardingStart> onboarding = resumeOnboarding();
            if (oddStep) {
                onboarding.flatMap(new OnboardingRequestMapper(this, videoFile, 0));
                Object obj = null;
                obj.hashCode();
            }
            return onboarding.flatMap(new OnboardingTaskMapper(2, this, videoFile));
        }
        do_.n_2<ResponseCompareId> comparison = this.remoteSource.videoSelfieCompareBackId(getToken(), videoFile);
        sequenceA = (sequenceB + 7) % 128;
        if (sequenceA % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return comparison;
    }

    public do_.n_2<ResponseSuccess> videoSelfieCompareBackIdOcr(String videoFile) {
        sequenceA = (sequenceB + 91) % 128;
        if (sequenceA % 2 != 0) {
            Object obj = null;
            hasSession();
            obj.hashCode();
        }
        if (hasSession()) {
            // With a session, StartResponseMapper runs with mode 1 after onboarding resumes, and
            // the counter is updated before the stream is returned.
            do_.n_2 flatMap = resumeOnboarding().flatMap(new StartResponseMapper(this, videoFile, 1));
            sequenceA = (sequenceB + 65) % 128;
            return flatMap;
        }
        RemoteDataSource source = this.remoteSource;
        // Without a session, the call goes through RemoteDataSource.dispatch with the source,
        // token and video path packed in that order, keyed by the identity hash of the source.
        return (do_.n_2) RemoteDataSource.dispatch(new Object[]{source, getToken(), videoFile}, 615047028,
                -615047009, System.identityHashCode(source));
    }

    /**
     * Compares the person in the video selfie with front of ID.
     */
    public do_.n_2<ResponseCompareId> videoSelfieCompareFrontId(String videoFile) {
        sequenceA = (sequenceB + 75) % 128;
        if (hasSession()) {
            // StringBoundOnboardingMapper with mode 1 is used here, while verifyFace uses mode 0
            // with the same mapper type.
            return resumeOnboarding().flatMap(new StringBoundOnboardingMapper(this, videoFile, 1));
        }
        do_.n_2<ResponseCompareId> approval = this.remoteSource.videoSelfieCompareFrontId(getToken(), videoFile);
        sequenceA = (sequenceB + 63) % 128;
        return approval;
    }

    /**
     * Compares the person in the video selfie with front of ID, using OCR.
     */
    public do_.n_2<ResponseSuccess> videoSelfieCompareFrontIdOcr(String videoFile) {
        if (hasSession()) {
            sequenceB = (sequenceA + 15) % 128;
            // With a session, StartOrBitmapMapper runs with mode 1 after onboarding resumes.
            return resumeOnboarding().flatMap(new StartOrBitmapMapper(1, this, videoFile));
        }
        do_.n_2<ResponseSuccess> childrenDrawingCacheEnabled =
                this.remoteSource.videoSelfieCompareFrontIdOcr(getToken(), videoFile);
        sequenceB = (sequenceA + 9) % 128;
        if (sequenceB % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return childrenDrawingCacheEnabled;
    }

    // Decodes the encrypted words in param into a string of charCount chars, stored in ketKeys[0].
    private static void decryptString(int[] param, int charCount, Object[] ketKeys) {
        try {
            BlockCipherState state = new BlockCipherState();
            char[] block = new char[4];
            char[] secretKeys = new char[param.length * 2];
            int[] keyTable = IncodeWelcomeRepository.keys;
            Throwable failure;
            decode: {
                if (keyTable != null) {
                    int counter = currentStateIndex;
                    int step = counter + 31;
                    nextStateIndex = step % 128;
                    int length;
                    int[] decodedKeys;
                    int start;
                    if ((step % 2 != 0 ? 88 : 13) != 13) {
                        length = keyTable.length;
                        decodedKeys = new int[length];
                        start = 1;
                    } else {
                        length = keyTable.length;
                        decodedKeys = new int[length];
                        start = 0;
                    }
                    counter += 81;
                    nextStateIndex = counter % 128;
                    for (int k = start; k < length; k++) {
                        int key = keyTable[k];
                        int value;
                        try {
                            Object[] args = {key};
                            // The resolved Method is stored in LayoutInfo.methodCache, so class
                            // loading and getMethod run only on the first lookup. Later calls
                            // reuse the cached entry.
                            Map methodCache = LayoutInfo.methodCache;
                            Object method = methodCache.get(346812283);
                            if (method == null) {
                                // Color.rgb(0, 0, 0) is -16777216, so the seed is 53942. The other
                                // lookup under cache key 346812283 passes the same 53942, 751 and
                                // 65, so whichever runs first fills the shared cache entry.
                                char seed = (char) (-16723274 - Color.rgb(0, 0, 0));
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class clazz = (Class) LayoutInfo.loadClass(seed,
                                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 750,
                                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 65);
                                byte zero = (byte) 0;
                                Object[] methodName = new Object[1];
                                decodeBytes(zero, (byte) (zero | 0xd), zero, methodName);
                                // The method name is decoded on first use only. The target takes a
                                // single int and is invoked statically with a null receiver.
                                method = clazz.getMethod((String) methodName[0], int.class);
                                methodCache.put(346812283, method);
                            }
                            // Each key is replaced by the int the reflected static method returns
                            // for it.
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable throwable) {
                            failure = throwable;
                            break decode;
                        }
                        decodedKeys[k] = value;
                    }
                    keyTable = decodedKeys;
                }
                // keyArrays takes its length from keyTable, but it is filled from the second pass
                // over the static keys. Both tables must therefore have at least this many
                // entries, or arraycopy throws.
                int length = keyTable.length;
                int[] keyArrays = new int[length];
                int[] keyTableCopy = IncodeWelcomeRepository.keys;
                if ((keyTableCopy != null ? 0 : 1) != 1) {
                    int copyLength = keyTableCopy.length;
                    int[] decodedCopy = new int[copyLength];
                    for (int k = 0; k < copyLength; k++) {
                        nextStateIndex = (currentStateIndex + 109) % 128;
                        int key = keyTableCopy[k];
                        int value;
                        try {
                            Object[] args = {key};
                            Map methodCache = LayoutInfo.methodCache;
                            Object method = methodCache.get(346812283);
                            if (method == null) {
                                Class clazz = (Class) LayoutInfo.loadClass((char) (View.MeasureSpec.getMode(0)
                                        + 53942), 751 - Color.green(0), 65 - TextUtils.indexOf("", "", 0, 0));
                                byte zero = (byte) 0;
                                Object[] methodName = new Object[1];
                                decodeBytes(zero, (byte) (zero | 0xd), zero, methodName);
                                method = clazz.getMethod((String) methodName[0], int.class);
                                methodCache.put(346812283, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable throwable) {
                            failure = throwable;
                            break decode;
                        }
                        decodedCopy[k] = value;
                    }
                    keyTableCopy = decodedCopy;
                }
                // Copies exactly length entries, so the decoded copy must be at least as long as
                // keyTable.
                System.arraycopy(keyTableCopy, 0, keyArrays, 0, length);
                state.index = 0;
                blockLoop: while (true) {
                    int index = state.index;
                    if ((index < param.length ? 1 : 0) != 0) {
                        int word = param[index];
                        char c0 = block[0] = (char) (word >> 16);
                        char c1 = block[1] = (char) word;
                        char c2 = block[2] = (char) (param[index + 1] >> 16);
                        index++;
                        char c3 = block[3] = (char) param[index];
                        // Rebuilds two 32-bit halves from the four 16-bit chars split out of two
                        // consecutive words.
                        state.left = (c0 << 16) + c1;
                        state.right = (c2 << 16) + c3;
                        // The key table is permuted before and after each block, so every block
                        // sees a different key order. The order of these calls must not change.
                        BlockCipherState.permuteKeys(keyArrays);
                        int round = 0;
                        // Sixteen rounds, each using keyArrays[round]. Together with the two final
                        // keys at indexes 16 and 17, keyArrays needs at least 18 entries.
                        while (round < 16) {
                            int step = currentStateIndex + 77;
                            nextStateIndex = step % 128;
                            if (step % 2 != 0) {
                                int mixed = BlockCipherState.roundFunction(state.left ^= keyArrays[round]);
                                int value;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = state;
                                    args[2] = state;
                                    args[1] = mixed;
                                    args[0] = state;
                                    Map methodCache = LayoutInfo.methodCache;
                                    Object method = methodCache.get(1128742273);
                                    if (method == null) {
                                        // Color.argb(0, 0, 0, 0) is 0, so the seed is 51699, the
                                        // same value the other branch derives for key 1128742273.
                                        char seed = (char) (51699 - Color.argb(0, 0, 0, 0));
                                        int offset = View.MeasureSpec.getMode(0) + 2897;
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        Class clazz = (Class) LayoutInfo.loadClass(seed, offset,
                                                30 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                                        byte zero = (byte) 0;
                                        Object[] methodName = new Object[1];
                                        decodeBytes(zero, (byte) (zero | 0xb), zero, methodName);
                                        // The round method is static and takes (Object, int,
                                        // Object, Object). It receives the state in three slots
                                        // and the mixed value in the second.
                                        method = clazz.getMethod((String) methodName[0], Object.class, int.class,
                                                Object.class, Object.class);
                                        methodCache.put(1128742273, method);
                                    }
                                    value = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable throwable) {
                                    failure = throwable;
                                    break blockLoop;
                                }
                                // Swap step: the old right half becomes the left, and the round
                                // result becomes the new right.
                                state.left = state.right;
                                state.right = value;
                                round += 97;
                                continue;
                            }
                            int mixed = BlockCipherState.roundFunction(state.left ^= keyArrays[round]);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Map methodCache = LayoutInfo.methodCache;
                                Object method = methodCache.get(1128742273);
                                if (method == null) {
                                    // Seed 51699, offset 16780113 - 16777216 = 2897 and count 29
                                    // match the other branch, so both resolve the same cached
                                    // method.
                                    Class clazz = (Class) LayoutInfo.loadClass((char) (TextUtils.indexOf("", "",
                                            0) + 51699), Color.rgb(0, 0, 0) + 16780113,
                                            View.combineMeasuredStates(0, 0) + 29);
                                    byte zero = (byte) 0;
                                    Object[] methodName = new Object[1];
                                    decodeBytes(zero, (byte) (zero | 0xb), zero, methodName);
                                    method = clazz.getMethod((String) methodName[0], Object.class, int.class,
                                            Object.class, Object.class);
                                    methodCache.put(1128742273, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable throwable) {
                                failure = throwable;
                                break blockLoop;
                            }
                            state.left = state.right;
                            state.right = value;
                            round++;
                        }
                        // After the last round the halves are swapped back and mixed with
                        // keyArrays[16] and keyArrays[17] before being split into chars.
                        int left = state.left;
                        int right = state.right;
                        int newRight = left ^ keyArrays[16];
                        state.right = newRight;
                        int newLeft = right ^ keyArrays[17];
                        state.left = newLeft;
                        block[0] = (char) (newLeft >>> 16);
                        block[1] = (char) newLeft;
                        block[2] = (char) (newRight >>> 16);
                        block[3] = (char) newRight;
                        BlockCipherState.permuteKeys(keyArrays);
                        int position = state.index;
                        secretKeys[position * 2] = block[0];
                        secretKeys[position * 2 + 1] = block[1];
                        secretKeys[position * 2 + 2] = block[2];
                        secretKeys[position * 2 + 3] = block[3];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map methodCache = LayoutInfo.methodCache;
                            Object method = methodCache.get(-446471101);
                            if (method == null) {
                                char seed = (char) (-1 - MotionEvent.axisFromString(""));
                                int offset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 3147;
                                float minVolume = AudioTrack.getMinVolume();
                                Class clazz = (Class) LayoutInfo.loadClass(seed, offset,
                                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 31);
                                byte zero = (byte) 0;
                                Object[] methodName = new Object[1];
                                decodeBytes(zero, (byte) (zero | 0xa), zero, methodName);
                                // The index-advance method is static and takes the state twice.
                                method = clazz.getMethod((String) methodName[0], Object.class, Object.class);
                                methodCache.put(-446471101, method);
                            }
                            ((Method) method).invoke(null, args);
                            // The reflective call advances state.index. The loop ends once the
                            // index reaches param.length.
                            continue;
                        } catch (Throwable throwable) {
                            failure = throwable;
                            break;
                        }
                    }
                    // Only the first charCount chars are kept. For example, verifyFace passes 12
                    // words, which gives 24 chars, and keeps 22.
                    ketKeys[0] = new String(secretKeys, 0, charCount);
                    return;
                }
            }
            // Reflective calls wrap errors thrown by the target, so the cause is rethrown when
            // present. The caller then sees the underlying error rather than the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }
}
