package com.telrofen.welcome_sdk.data;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.StringDecodeState;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.commons.utils.SecurityUtils;
import com.telrofen.welcome_sdk.data.local.FaceInfo;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdScan;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdSummary;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseProcessFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.UploadIdScanRequest;
import com.telrofen.welcome_sdk.modules.FaceMatch;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.results.IdProcessResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import do_.a0_2;
import java.lang.reflect.Method;
import java.util.Map;

@ApplicationScope
public class IncodeWelcomeRepository {

    // String decoding tables and state
    private static final byte[] encodedBytes = null;
    /**
     * These counters are only read by parity tests in this class. Each update stores a value %
     * 128, so they stay in 0..127 as long as they start non-negative.
     */
    private static int stringStateA;
    private static int stringStateB;
    private static int flowStateA;
    private static int flowStateB;
    private static char keyChar;
    private static char[] keyChars;

    private int retryCount;

    private boolean delayedMode;

    private int chainIndex;

    private boolean featureFlag;

    private Modules modules;

    private boolean validationSkipped;

    private final boolean enabled;

    private int expiryCheck;

    private final LocalDataSource localDataSource;

    private final RemoteDataSource remoteDataSource;

    /**
     * Decodes the first count chars of input into output[0]. Chars are handled two at a time
     * through the key table, an odd last char is only shifted, and every result char is then XORed
     * with 0x359a. Any failure in a reflective step is rethrown unchecked, as its cause when it
     * has one.
     */
    private static void decodeString(String input, byte shift, int count, Object[] output) {
        try {
            int index = 0;
            Object source;
            if (input != null) {
                int state = stringStateA + 71;
                stringStateB = state % 128;
                if (state % 2 == 0) {
                    source = input.toCharArray();
                    try {
                        int unused = 35 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    source = input.toCharArray();
                }
            } else {
                source = input;
            }
            char[] chars = (char[]) source;
            StringDecodeState task = new StringDecodeState();
            char[] table = keyChars;
            Throwable failure;
            // Every reflective failure breaks out of this block with failure set, so the code
            // after the block runs only on error and the normal path always returns from inside
            // it.
            decode: {
                // Decode keyChars if needed
                if ((table != null ? 0 : 1) == 0) {
                    int length = table.length;
                    char[] decodedTable = new char[length];
                    int state = stringStateB + 115;
                    stringStateA = state % 128;
                    int parity = state % 2;
                    while (index < length) {
                        char c = table[index];
                        char decodedChar;
                        try {
                            Object[] args = {(int) c};
                            Map methodCache = LayoutInfo.methodCache;
                            // The resolved Method is cached under a fixed key and shared with the
                            // keyChar lookup below. After the first success, the class-resolution
                            // arguments are not evaluated again.
                            Object method = methodCache.get(1555887860);
                            if (method == null) {
                                Class cls = (Class) LayoutInfo.resolveClass((char) (TextUtils.indexOf("", "", 0, 0)
                                        + 31626), 686 - ExpandableListView.getPackedPositionGroup(0L),
                                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 65);
                                byte nameOffset = (byte) 0;
                                byte nameBase = (byte) nameOffset;
                                Object[] out = new Object[1];
                                decodeBytes(nameOffset, nameBase, (byte) nameBase, out);
                                method = cls.getMethod((String) out[0], int.class);
                                methodCache.put(1555887860, method);
                            }
                            decodedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        decodedTable[index] = decodedChar;
                        index++;
                        int next = stringStateB + 91;
                        stringStateA = next % 128;
                        int nextParity = next % 2;
                    }
                    table = decodedTable;
                }
                char currentKey = keyChar;
                char keyValue;
                try {
                    Object[] args = {(int) currentKey};
                    Map methodCache = LayoutInfo.methodCache;
                    Object method = methodCache.get(1555887860);
                    if (method == null) {
                        char classKey = (char) (View.MeasureSpec.getSize(0) + 31626);
                        int classOffset = (ViewConfiguration.getTouchSlop() >> 8) + 686;
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class cls = (Class) LayoutInfo.resolveClass(classKey, classOffset,
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 64);
                        byte nameOffset = (byte) 0;
                        byte nameBase = (byte) nameOffset;
                        Object[] out = new Object[1];
                        decodeBytes(nameOffset, nameBase, (byte) nameBase, out);
                        method = cls.getMethod((String) out[0], int.class);
                        methodCache.put(1555887860, method);
                    }
                    keyValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                char[] result = new char[count];
                int pairLimit;
                // With an odd count, the last char has no partner and is only shifted. It still
                // gets the XOR below.
                if (count % 2 != 0) {
                    pairLimit = count - 1;
                    result[pairLimit] = (char) (chars[pairLimit] - shift);
                } else {
                    pairLimit = count;
                }
                // Characters are decoded in pairs through the key table
                if (pairLimit > 1) {
                    int nextPosition = 0;
                    while (true) {
                        task.position = nextPosition;
                        int position = task.position;
                        if ((position < pairLimit ? 3 : 69) == 69) {
                            break;
                        }
                        char first = chars[position];
                        task.firstChar = first;
                        char second = chars[position + 1];
                        task.secondChar = second;
                        // Identical chars in a pair skip the table and are only shifted by shift.
                        if (first == second) {
                            int state = stringStateA + 1;
                            stringStateB = state % 128;
                            int parity = state % 2;
                            result[position] = (char) (first - shift);
                            // This increment is local only; the loop advances from task.position,
                            // so the pair step stays 2.
                            position++;
                            result[position] = (char) (second - shift);
                        } else {
                            Map methodCache;
                            int lookup;
                            try {
                                Object[] args = new Object[13];
                                args[12] = task;
                                args[11] = (int) keyValue;
                                args[10] = task;
                                args[9] = task;
                                args[8] = (int) keyValue;
                                args[7] = task;
                                args[6] = task;
                                args[5] = (int) keyValue;
                                args[4] = task;
                                args[3] = task;
                                args[2] = (int) keyValue;
                                args[1] = task;
                                args[0] = task;
                                methodCache = LayoutInfo.methodCache;
                                Object method = methodCache.get(-1754146101);
                                if (method == null) {
                                    char classKey = (char) (51699 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                    long threadTime = SystemClock.currentThreadTimeMillis();
                                    Class cls = (Class) LayoutInfo.resolveClass(classKey,
                                            (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)
                                            + 2896, View.resolveSize(0, 0) + 29);
                                    byte byteCount = (byte) encodedBytes.length;
                                    Object[] out = new Object[1];
                                    decodeBytes((byte) 0, byteCount, (byte) (byteCount - 4), out);
                                    String name = (String) out[0];
                                    Class[] types = new Class[13];
                                    types[0] = Object.class;
                                    types[1] = Object.class;
                                    Class<Integer> intType = int.class;
                                    types[2] = intType;
                                    types[3] = Object.class;
                                    types[4] = Object.class;
                                    types[5] = intType;
                                    types[6] = Object.class;
                                    types[7] = Object.class;
                                    types[8] = intType;
                                    types[9] = Object.class;
                                    types[10] = Object.class;
                                    types[11] = intType;
                                    types[12] = Object.class;
                                    method = cls.getMethod(name, types);
                                    methodCache.put(-1754146101, method);
                                }
                                lookup = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            // The row and column fields read from task from here on are not
                            // assigned in this method before the reflective call above; they come
                            // from the task object passed into that call.
                            int secondColumn = task.secondColumn;
                            if (lookup == secondColumn) {
                                int state = stringStateA + 83;
                                stringStateB = state % 128;
                                int parity = state % 2;
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = task;
                                    args[9] = (int) keyValue;
                                    args[8] = task;
                                    args[7] = (int) keyValue;
                                    args[6] = (int) keyValue;
                                    args[5] = task;
                                    args[4] = task;
                                    args[3] = (int) keyValue;
                                    args[2] = (int) keyValue;
                                    args[1] = task;
                                    args[0] = task;
                                    Object method = methodCache.get(550220432);
                                    if (method == null) {
                                        Class cls = (Class) LayoutInfo.resolveClass((char) (ViewConfiguration.getTouchSlop()
                                                >> 8), android.os.Process.getGidForName("") + 2120,
                                                TextUtils.lastIndexOf("", '0') + 54);
                                        byte nameOffset = (byte) 0;
                                        byte nameBase = (byte) (nameOffset + 3);
                                        Object[] out = new Object[1];
                                        decodeBytes(nameOffset, nameBase, (byte) (nameBase - 3), out);
                                        String name = (String) out[0];
                                        Class[] types = new Class[11];
                                        types[0] = Object.class;
                                        types[1] = Object.class;
                                        Class<Integer> intType = int.class;
                                        types[2] = intType;
                                        types[3] = intType;
                                        types[4] = Object.class;
                                        types[5] = Object.class;
                                        types[6] = intType;
                                        types[7] = intType;
                                        types[8] = Object.class;
                                        types[9] = intType;
                                        types[10] = Object.class;
                                        method = cls.getMethod(name, types);
                                        methodCache.put(550220432, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                // Table positions are row * keyValue + column, so keyValue is the
                                // row width of the table. For example, with keyValue 8, row 2 and
                                // column 3 give index 19.
                                int secondIndex = task.secondRow * keyValue + task.secondColumn;
                                int pos = task.position;
                                result[pos] = table[firstIndex];
                                result[pos + 1] = table[secondIndex];
                            } else {
                                int firstRow = task.firstRow;
                                int secondRow = task.secondRow;
                                if ((firstRow == secondRow ? 0 : 1) != 1) {
                                    int state = stringStateA + 67;
                                    stringStateB = state % 128;
                                    int parity = state % 2;
                                    // Same row: both columns are transformed and written back into
                                    // task before indexing, so the stored columns no longer hold
                                    // the looked-up values.
                                    int firstColumn = task.firstColumn = a3.h_2.b(task.firstColumn,
                                            keyValue, 1, keyValue);
                                    int shiftedSecondColumn = task.secondColumn = a3.h_2.b(secondColumn, keyValue, 1, keyValue);
                                    int pos = task.position;
                                    result[pos] = table[firstRow * keyValue + firstColumn];
                                    result[pos + 1] = table[secondRow * keyValue + shiftedSecondColumn];
                                } else {
                                    // Rows differ, so the two columns are swapped: the first char
                                    // takes the second column and the second char takes the first
                                    // column, each keeping its own row.
                                    int secondIndex = secondRow * keyValue + task.firstColumn;
                                    int pos = task.position;
                                    result[pos] = table[firstRow * keyValue + secondColumn];
                                    result[pos + 1] = table[secondIndex];
                                }
                            }
                        }
                        // Always steps by two from task.position. An odd count was lowered to an
                        // even pairLimit above, so position + 1 never passes the last pair.
                        nextPosition = task.position + 2;
                    }
                }
                // Runs over all count chars, including the odd tail written before the pair loop.
                for (int i = 0; i < count; i++) {
                    int state = stringStateB + 15;
                    stringStateA = state % 128;
                    int parity = state % 2;
                    result[i] ^= 0x359a;
                }
                output[0] = new String(result);
                return;
            }
            // Reflective invoke wraps exceptions thrown by the target, so the cause is preferred
            // and the target's own exception reaches the caller.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Builds a string of length * 2 + 1 chars. Each char after the first is the previous value
     * minus the next byte of encodedBytes, read from index offset * 4 + 4 onward. For example,
     * length 3 produces 7 chars and reads 6 bytes.
     */
    private static void decodeBytes(int offset, byte base, int length, Object[] output) {
        byte[] bytes = encodedBytes;
        int size = length * 2 + 1;
        int value = 121 - base;
        int cursor = offset * 4 + 4;
        byte[] tempBytes = new byte[size];
        int idx;
        // With length 0 the loop writes one char and returns before reading bytes, so encodedBytes
        // is not read at all in that case.
        if (bytes == null) {
            idx = 0;
            value = cursor++ + -value;
        } else {
            idx = 0;
        }
        while (true) {
            tempBytes[idx] = (byte) value;
            if (++idx == size) {
                // The hibyte form of the String constructor puts each byte in the low half of a
                // char with a zero high half.
                output[0] = new String(tempBytes, 0);
                return;
            }
            int delta = -bytes[cursor];
            cursor++;
            value += delta;
        }
    }

    /**
     * When ID processing is to be skipped, this emits a SUCCESS result with empty OCR data and a
     * null second element, and processIdResult is never called.
     */
    private do_.s_2 cancelOrJust(boolean processWithoutProof, ResponseSuccess response) throws Exception {
        int state = flowStateA + 23;
        flowStateB = state % 128;
        int parity = state % 2;
        if (shouldSkipIdProcessing()) {
            do_.n_2 empty = do_.n_2.just(new y3.d_2(new IdProcessResult(ResultCode.SUCCESS,
                    IncodeWelcome.OCRData.createEmpty()), null));
            int next = flowStateB + 83;
            flowStateA = next % 128;
            int nextParity = next % 2;
            return empty;
        }
        return processIdResult(processWithoutProof);
    }

    /**
     * The positions in allParams are fixed: content, callback, token. A different order fails with
     * a ClassCastException.
     */
    private static Object processWithCallback(Object[] allParams) {
        String content = (String) allParams[0];
        vq.o_2 remoteExportCallback = (vq.o_2) allParams[1];
        String token = (String) allParams[2];
        int state = flowStateB + 63;
        flowStateA = state % 128;
        int parity = state % 2;
        do_.n_2 response;
        try {
            // The digest is computed under a freshly generated key on every call, so the wrapped
            // content differs between calls even for the same content.
            response = (do_.n_2) remoteExportCallback.invoke(token,
                    SecurityUtils.wrapContent(content, SecurityUtils.computeDigest(content, SecurityUtils.generateKey())));
        } catch (Exception e) {
            int[] encoded = {2094852288, -473264853, 933705726, 1874019754, -1434925501, 950192768, 383786707, -420329099,
                    -1277670452, 1031988405, -1100946770, -2081987017};
            int length = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 22;
            Object[] out = new Object[1];
            decodeInts(encoded, length, out);
            String message = ((String) out[0]).intern();
            Object[] formatArgs = new Object[0];
            eu.a_2.a.e(e, message, formatArgs);
            return do_.n_2.error(e);
        }
        int next = flowStateA + 111;
        flowStateB = next % 128;
        int nextParity = next % 2;
        return response;
    }

    /**
     * allParams holds the repository first, then the IdProcessResult.
     */
    private static Object resolveFrontResult(Object[] allParams) {
        int fallback = 0;
        IncodeWelcomeRepository repository = (IncodeWelcomeRepository) allParams[0];
        IdProcessResult processResult = (IdProcessResult) allParams[1];
        int state = flowStateA + 7;
        flowStateB = state % 128;
        if ((state % 2 == 0 ? 0 : 1) != 0) {
            // The summary is fetched only when no front result exists yet and the SDK is not in
            // delayed mode. Otherwise the given result is passed on, paired with null.
            if (repository.getIdFrontResult() == null && !IncodeWelcome.getInstance().isDelayedMode()) {
                int next = flowStateB + 21;
                flowStateA = next % 128;
                int parity = next % 2;
                do_.n_2<y3.d_2<IdProcessResult, ResponseIdSummary>> summary = repository.fetchIdSummary(processResult);
                int after = flowStateB + 43;
                flowStateA = after % 128;
                if ((after % 2 == 0 ? 1 : fallback) == 1) {
                    return summary;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return do_.n_2.just(new y3.d_2(processResult, null));
        }
        repository.getIdFrontResult();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * allParams holds the repository, the content, then the callback. The call goes out through
     * callWithToken with the content and callback wrapped in an adapter.
     */
    private static Object processWithAdapter(Object[] allParams) {
        IncodeWelcomeRepository repository = (IncodeWelcomeRepository) allParams[0];
        String content = (String) allParams[1];
        vq.o_2 callback = (vq.o_2) allParams[2];
        int state = flowStateA + 3;
        flowStateB = state % 128;
        int parity = state % 2;
        do_.n_2 oap = repository.callWithToken(new CallbackAdapter2(0, content, callback));
        int next = flowStateA + 97;
        flowStateB = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 0) {
            try {
                int unused = 67 / 0;
                return oap;
            } catch (Throwable e) {
                throw e;
            }
        }
        return oap;
    }

    /**
     * allParams holds the repository, the scan request, then the start response. Only the request
     * is sent; the start response is not read here.
     */
    private static Object sendIdScan(Object[] allParams) {
        IncodeWelcomeRepository repository = (IncodeWelcomeRepository) allParams[0];
        UploadIdScanRequest idScanRequest = (UploadIdScanRequest) allParams[1];
        ResponseOnboardingStart startResponse = (ResponseOnboardingStart) allParams[2];
        int state = flowStateA + 65;
        flowStateB = state % 128;
        if ((state % 2 == 0 ? 26 : 38) != 26) {
            do_.n_2<ResponseIdScan> resp = repository.sendBackIdScan(idScanRequest);
            int next = flowStateA + 67;
            flowStateB = next % 128;
            if ((next % 2 == 0 ? 35 : 89) != 35) {
                return resp;
            }
            try {
                int unused = 99 / 0;
                return resp;
            } catch (Throwable e) {
                throw e;
            }
        }
        repository.sendBackIdScan(idScanRequest);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Stores the face only in the local data source; nothing is sent remotely here.
     */
    public void addFace(FaceInfo faceInfo) {
        int state = flowStateA + 31;
        flowStateB = state % 128;
        if ((state % 2 == 0 ? 60 : 63) == 63) {
            localDataSource.saveFace(faceInfo);
            return;
        }
        localDataSource.saveFace(faceInfo);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * When the onboarding session must first be resumed, face processing is chained after the
     * resume result. Otherwise it goes straight to the remote source with the current token.
     */
    public do_.w_2<ResponseProcessFace> processFace(FaceMatch.MatchType matchType, boolean processLiveness) {
        boolean resumeRequired = needsOnboardingResume();
        int fallback = 0;
        if (resumeRequired) {
            int state = flowStateB + 117;
            flowStateA = state % 128;
            int direct = state % 2 == 0 ? 1 : fallback;
            do_.w_2<ResponseOnboardingStart> source = resumeOnboardingSingle();
            if (direct != 0) {
                ho.n_2 mapper = (ho.n_2<ResponseOnboardingStart, a0_2>) startResponse ->
                        processFaceWithStart(this, matchType, processLiveness, startResponse);
                return new ro.k_2<>(source, mapper);
            }
            RepositoryBoundMapper repositoryBoundMapper = new RepositoryBoundMapper(this, matchType, processLiveness, 1);
            new ro.k_2<>(source, repositoryBoundMapper);
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        do_.w_2<ResponseProcessFace> response = remoteDataSource.processFace(getToken(), matchType, processLiveness);
        int next = flowStateA + 113;
        flowStateB = next % 128;
        if ((next % 2 != 0 ? 1 : fallback) != 0) {
            return response;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Starts stream recording with the given tokens and session. The start response is not read.
     */
    private a0_2 startRecordingSingle(String authToken, String token, String sessionId, ResponseOnboardingStart response)
            throws Exception {
        int state = flowStateA + 61;
        flowStateB = state % 128;
        int parity = state % 2;
        int fallback = 0;
        if ((parity == 0 ? 1 : 0) == 0) {
            do_.w_2<ResponseSuccess> recording = startOpenTokStreamRecording(authToken, token, sessionId);
            int next = flowStateB + 113;
            flowStateA = next % 128;
            if ((next % 2 == 0 ? 1 : fallback) == 1) {
                return recording;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        startOpenTokStreamRecording(authToken, token, sessionId);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Sends the payment proof. The start response is not read.
     */
    private do_.s_2 processPaymentThenComplete(ResponseOnboardingStart startResponse) throws Exception {
        int state = flowStateB + 105;
        flowStateA = state % 128;
        if ((state % 2 != 0 ? 1 : 0) != 1) {
            do_.n_2<ResponseSuccess> payment = processPaymentProof();
            int next = flowStateB + 75;
            flowStateA = next % 128;
            if ((next % 2 != 0 ? 51 : 15) == 15) {
                return payment;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        processPaymentProof();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
