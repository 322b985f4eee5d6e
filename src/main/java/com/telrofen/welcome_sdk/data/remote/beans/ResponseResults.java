/*
 * Parses an HTTP response body as JSON into a results object holding a status pair, four optional
 * per-check sections and a map built from the whole JSON object. parse looks up each section under
 * a key string built at runtime by decodeString and hands any present sub-object to that section's
 * own parse; absent sections stay null. The getters return these fields while stepping the static
 * counters counterA and counterB, which all instances and methods share; getExtras reaches its
 * field through dispatch and extractExtras. getStatusText turns the status pair into display text,
 * choosing a string resource for MANUAL and a decoded format string otherwise.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.activity.b_2;

import okhttp3.ResponseBody;

import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.PreviewView;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.utils.JSONUtils;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.core.util.Pair;

public class ResponseResults {
    /**
     * Byte table that decodeBytes reads by position; the static block fills it through
     * initEncodedBytes.
     */
    private static byte[] encodedBytes = null;
    private static int seedValue = 0;
    /**
     * Counter kept modulo 128, together with nextIndex; decodeString steps both while it decodes.
     */
    private static int recentIndex;
    private static int nextIndex;
    /**
     * Counter kept modulo 128, together with counterB; the getters, extractExtras and parse update
     * both, and each branch in those methods tests the parity of a value built from them.
     */
    private static int counterA;
    private static int counterB;
    /**
     * Source characters that decodeString maps and then slices by start offset and length.
     */
    private static char[] encodedChars;
    /**
     * first holds the status text that getStatusText formats, and second the ResultsStatus that
     * getStatus returns; the whole pair is null when the response has no status object.
     */
    private Pair<String, ResultsStatus> statusPair;
    private IdVerificationResults idVerification;
    private LivenessCheckResults liveness;
    private FacialRecognitionResults facialRecognition;
    private GovernmentValidationResults governmentValidation;
    /**
     * Map built by JSONUtils.toMap from the entire top-level JSON object, not only from the keys
     * left over after the sections are parsed.
     */
    private Map<String, Object> extras;

    static {
        // Runs before the counters are seeded, so the byte table exists before any decoding can
        // read it.
        initEncodedBytes();
        recentIndex = 0;
        nextIndex = 1;
        counterA = 0;
        counterB = 1;
        encodedChars = new char[]{};
    }

    /**
     * Leaves every field null; only parse fills them, through the private constructor.
     */
    public ResponseResults() {}

    /**
     * Decodes a string from the encoded character table.
     *
     * @param offsets start offset, length, per-character shift and rearrangement offset of the encoded slice
     */
    private static void decodeString(int[] offsets, boolean reverse, String key, Object[] out) {
        // The whole body sits in one try so that any Throwable, checked ones included, leaves
        // through rethrow without a throws clause.
        try {
            byte[] keyBytes = key != null ? key.getBytes("") : null;
            // holder carries the loop position; inside the keyed loop a reflective call moves it
            // forward.
            PreviewView holder = new PreviewView();
            int i = 0;
            int start = offsets[0];
            int len = offsets[1];
            int shift = offsets[2];
            int extra = offsets[3];
            char[] source = encodedChars;
            Throwable error;
            decode: {
                // First pass: every character of the whole table, not only the slice, goes through
                // a one-argument static method found by reflection.
                if (source != null) {
                    int length = source.length;
                    char[] mapped = new char[length];
                    int counter = nextIndex + 15;
                    recentIndex = counter % 128;
                    int parity = counter % 2;
                    for (; i < length; i++) {
                        char c = source[i];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Map methodCache = LayoutInfo.methodCache;
                            // Methods are cached in LayoutInfo.methodCache under a fixed int key,
                            // so the class lookup runs only while that key is missing.
                            Object method = methodCache.get(-1648292243);
                            if (method == null) {
                                // Both calls return 0 for zero inputs, so classKey is 3931 and
                                // classOffset is 152; the thread-time sign term is 1 for any time
                                // of 0 or more, which makes the third argument 56.
                                char classKey = (char) (3931 - View.resolveSizeAndState(0, 0, 0));
                                int classOffset = 152 - View.combineMeasuredStates(0, 0);
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                method = ((Class) LayoutInfo.loadClass(classKey, classOffset,
                                        (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)
                                        + 55)).getMethod("", int.class);
                                methodCache.put(-1648292243, method);
                            }
                            // The receiver is null, so the looked-up method must be static; any
                            // exception it raises comes out wrapped and is handled after the
                            // decode block.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            // Leaving the labelled block skips the success return and falls
                            // through to the unwrap-and-rethrow code below.
                            break decode;
                        }
                        mapped[i] = charValue;
                    }
                    source = mapped;
                }
                char[] chars = new char[len];
                // Needs start + len within the mapped table; otherwise System.arraycopy throws.
                System.arraycopy(source, start, chars, 0, len);
                // With a key, each output character is computed from the input character and the
                // previous output character, so positions have to be handled in order from 0
                // upward.
                if (keyBytes != null) {
                    char[] decoded = new char[len];
                    holder.index = 0;
                    char previous = '\0';
                    while (true) {
                        int pos = holder.index;
                        if (pos >= len) {
                            chars = decoded;
                            break;
                        }
                        // A key byte of 1 selects the method cached under 802804090, and any other
                        // value selects the one under 1644169121; the key must therefore hold at
                        // least len bytes.
                        if (keyBytes[pos] == 1) {
                            int counter = recentIndex + 35;
                            nextIndex = counter % 128;
                            if ((counter % 2 == 0 ? 24 : 88) == 24) {
                                char current = chars[pos];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Map methodCache = LayoutInfo.methodCache;
                                    Object method = methodCache.get(802804090);
                                    if (method == null) {
                                        // Color.rgb(0, 0, 0) is -16777216, so the third argument
                                        // becomes -16777216 + 16777246 = 30, the same value the
                                        // other branch gets from View.getDefaultSize(0, 0) + 30.
                                        Class target = (Class) LayoutInfo.loadClass((char) (51218
                                                - TextUtils.getOffsetAfter("", 0)),
                                                2926 - View.combineMeasuredStates(0, 0), Color.rgb(0, 0, 0) + 16777246);
                                        byte first = (byte) -1;
                                        byte second = (byte) (first + 1);
                                        Object[] nameOut = new Object[1];
                                        // A count of 0 gives decodeBytes an output length of 1, so
                                        // it writes one byte and stops without reading its table.
                                        decodeBytes(first, second, (byte) second, nameOut);
                                        String name = (String) nameOut[0];
                                        Class[] types = new Class[2];
                                        types[1] = types[0] = int.class;
                                        method = target.getMethod(name, types);
                                        methodCache.put(802804090, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break decode;
                                }
                                decoded[pos] = charValue;
                                try {
                                    throw null;
                                } catch (Throwable e) {
                                    throw e;
                                }
                            }
                            char current = chars[pos];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map methodCache = LayoutInfo.methodCache;
                                Object method = methodCache.get(802804090);
                                if (method == null) {
                                    // normalizeMetaState(0) is 0, and the small edge-slop value
                                    // shifted right by 16 is 0, so this builds the same class
                                    // arguments as the other branch.
                                    Class target = (Class) LayoutInfo.loadClass((char) (KeyEvent.normalizeMetaState(0)
                                            + 51218), (ViewConfiguration.getEdgeSlop() >> 16) + 2926,
                                            View.getDefaultSize(0, 0) + 30);
                                    byte first = (byte) -1;
                                    byte second = (byte) (first + 1);
                                    Object[] nameOut = new Object[1];
                                    decodeBytes(first, second, (byte) second, nameOut);
                                    String name = (String) nameOut[0];
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    method = target.getMethod(name, types);
                                    methodCache.put(802804090, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            decoded[pos] = charValue;
                        } else {
                            char current = chars[pos];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map methodCache = LayoutInfo.methodCache;
                                Object method = methodCache.get(1644169121);
                                if (method == null) {
                                    // Drawable.resolveOpacity(0, 0) returns 0 here, so the class
                                    // key is 0 and the offset is 208.
                                    Class target = (Class) LayoutInfo.loadClass((char) Drawable.resolveOpacity(0,
                                            0), Drawable.resolveOpacity(0, 0) + 208,
                                            37 - TextUtils.lastIndexOf("", '0'));
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    method = target.getMethod("", types);
                                    methodCache.put(1644169121, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            decoded[pos] = charValue;
                        }
                        // Feeds the character just produced into the next position, which chains
                        // every output character to the one before it.
                        previous = decoded[holder.index];
                        // Advances the holder's index
                        try {
                            // Both arguments are the holder; within this loop, only this call
                            // changes holder.index, and the loop exits only when that index
                            // reaches len.
                            Object[] args = new Object[2];
                            args[1] = holder;
                            args[0] = holder;
                            Map methodCache = LayoutInfo.methodCache;
                            Object method = methodCache.get(1436091114);
                            if (method == null) {
                                Class target = (Class) LayoutInfo.loadClass((char) ((ViewConfiguration.getFadingEdgeLength()
                                        >> 16) + 43922), Color.red(0) + 2822, 30 - View.MeasureSpec.getMode(0));
                                byte first = (byte) -1;
                                byte second = (byte) -first;
                                Object[] nameOut = new Object[1];
                                // first is -1 and second is 1, so the count passed is 0 and
                                // decodeBytes again yields a one-byte name.
                                decodeBytes(first, second, (byte) (second - 1), nameOut);
                                method = target.getMethod((String) nameOut[0], Object.class, Object.class);
                                methodCache.put(1436091114, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                    }
                }
                int index;
                // An extra of zero or less skips the b_2.d rearrangement; either way the next loop
                // starts its index at 0.
                if ((extra > 0 ? 1 : 0) != 1) {
                    index = 0;
                } else {
                    char[] rearranged = new char[len];
                    b_2.d(chars, 0, rearranged, 0, len, len, extra, rearranged, 0, chars, extra, rearranged, extra, chars, 0);
                    index = 0;
                }
                // Reversal writes position i from position len - i - 1; for len 3, output 0 takes
                // input 2 and output 2 takes input 0.
                if (reverse) {
                    char[] reversed = new char[len];
                    while (true) {
                        holder.index = index;
                        index = holder.index;
                        if (index >= len) {
                            break;
                        }
                        reversed[index] = chars[len - index - 1];
                        index++;
                    }
                    chars = reversed;
                }
                // A positive shift subtracts offsets[2] from every character; with a shift of 3,
                // 'd' (100) becomes 'a' (97), and values below the shift wrap around in the 16-bit
                // char.
                if ((shift > 0 ? 1 : 0) == 1) {
                    int pos = 0;
                    while (true) {
                        holder.index = pos;
                        pos = holder.index;
                        if ((pos < len ? 20 : 72) == 72) {
                            break;
                        }
                        chars[pos] -= offsets[2];
                        pos++;
                    }
                }
                // The result goes back through the one-element out array, as every decoder here
                // returns its result.
                out[0] = new String(chars);
                return;
            }
            // Reflective calls wrap the invoked method's exception, so the cause is thrown when
            // there is one, which lets the original exception reach the caller.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /** Builds a string from the encoded byte table. */
    private static void decodeBytes(byte base, byte factor, int count, Object[] out) {
        byte[] table = encodedBytes;
        // The first output byte depends on factor: 0 gives 122 and 1 gives 71.
        int value = 122 - factor * 51;
        // Output length is count * 4 + 1; for example, a count of 2 gives 9 bytes.
        int length = count * 4 + 1;
        // tablePos is incremented before each read, so the first table index read is base + 5; a
        // base of -1 starts reading at index 4.
        int tablePos = base + 4;
        byte[] result = new byte[length];
        int last = length - 1;
        int pos;
        if (table == null) {
            value += last;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            tablePos++;
            // Every later byte is the previous byte plus the next table entry, cut down to a byte,
            // so the table holds differences between consecutive bytes.
            result[pos] = (byte) value;
            if (pos == last) {
                // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte straight
                // to a char in 0..255 without any charset.
                out[0] = new String(result, 0);
                return;
            }
            byte next = table[tablePos];
            pos++;
            value = next + value;
        }
    }

    /**
     * The three int arguments are ignored; objArr must hold a ResponseResults at index 0, because
     * extractExtras casts it.
     */
    public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
        return extractExtras(objArr);
    }

    /**
     * Resets the byte table to an empty array and seedValue to 221; the static initializer calls
     * this before any decoding.
     */
    public static void initEncodedBytes() {
        ResponseResults.encodedBytes = new byte[]{};
        ResponseResults.seedValue = 221;
    }

    /**
     * Returns pair.second whenever a status pair exists, after setting counterA to (counterB + 91)
     * % 128.
     */
    public final ResultsStatus getStatus() {
        int counter = ResponseResults.counterB;
        int next = counter + 91;
        counterA = next % 128;
        int parity = next % 2;
        Pair<String, ResultsStatus> pair = statusPair;
        if ((pair != null ? 3 : 99) != 99) {
            return pair.second;
        }
        // With no status pair, the result depends on the parity of counterB + 15: an even sum
        // returns null.
        counter += 15;
        counterA = counter % 128;
        if ((counter % 2 != 0 ? 33 : 59) == 59) {
            return null;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the field when counterB + 7 is even; for example, counterB 1 gives 8, which is even,
     * so the field is returned and counterB becomes (8 + 41) % 128 = 49.
     */
    public final IdVerificationResults getIdVerification() {
        int next = counterB + 7;
        int index = next % 128;
        counterA = index;
        if ((next % 2 != 0 ? 45 : 6) == 6) {
            IdVerificationResults idVerificationResults = this.idVerification;
            index += 41;
            counterB = index % 128;
            int parity = index % 2;
            return idVerificationResults;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * counterA becomes (counterB + 83) % 128, and the field is returned when counterA + 69 is odd;
     * counterB 1 gives counterA 84, then 153, which is odd, and counterB ends at 25.
     */
    public final LivenessCheckResults getLiveness() {
        int next = counterB + 83;
        int index = counterA = next % 128;
        int parity = next % 2;
        LivenessCheckResults livenessCheckResults = this.liveness;
        int following = index + 69;
        counterB = following % 128;
        if ((following % 2 == 0 ? 0 : 1) != 0) {
            return livenessCheckResults;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * counterB is assigned twice, and only the second value, (counterA + 83) % 128, remains; the
     * field is returned when counterA is even, so counterA 0 gives 83, which is odd, and the field
     * is returned.
     */
    public final GovernmentValidationResults getGovernmentValidation() {
        int counter = ResponseResults.counterA;
        int next = counter + 67;
        counterB = next % 128;
        int parity = next % 2;
        GovernmentValidationResults governmentValidationResults = this.governmentValidation;
        int following = counter + 83;
        counterB = following % 128;
        if ((following % 2 == 0 ? 85 : 98) == 98) {
            return governmentValidationResults;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final Map<String, Object> getExtras() {
        // Wraps this in a one-element array for dispatch; the int arguments have no effect on the
        // result.
        return (Map) dispatch(new Object[]{this}, -518083786, 518083786, System.identityHashCode(this));
    }

    /**
     * Stores the given references directly; the map is not copied here, so later changes to it
     * show up through getExtras.
     */
    private ResponseResults(Pair<String, ResultsStatus> statusPair, IdVerificationResults idVerificationResults,
                            LivenessCheckResults livenessResults, FacialRecognitionResults facialRecognitionResults,
                            GovernmentValidationResults governmentValidationResults, Map<String, Object> customVars) {
        this.statusPair = statusPair;
        this.idVerification = idVerificationResults;
        this.liveness = livenessResults;
        this.facialRecognition = facialRecognitionResults;
        this.governmentValidation = governmentValidationResults;
        this.extras = customVars;
    }

    /**
     * Returns extras when counterB + 83 is even, that is, when counterB is odd; counterB 1 gives
     * 84, and counterA becomes (1 + 59) % 128 = 60.
     */
    private static Object extractExtras(Object[] objArr) {
        ResponseResults results = (ResponseResults) objArr[0];
        int counter = ResponseResults.counterB;
        int next = counter + 83;
        counterA = next % 128;
        int odd = next % 2 != 0 ? 1 : 0;
        Map<String, Object> extras = results.extras;
        if (odd != 1) {
            counter += 59;
            counterA = counter % 128;
            int parity = counter % 2;
            return extras;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static ResponseResults parse(ResponseBody responseBody) throws IOException, JSONException {
        // ResponseBody.string() reads the whole body into memory and consumes it, so the body
        // cannot be read again; a body that is not a JSON object makes the JSONObject constructor
        // throw JSONException.
        String body = responseBody.string();
        JSONObject jSONObject = new JSONObject(body);
        int[] statusOffsets = {};
        Object[] statusKey = new Object[1];
        decodeString(statusOffsets, false, "", statusKey);
        // optJSONObject returns null both when the key is missing and when its value is not an
        // object, so either case leaves that section absent.
        JSONObject statusObject = jSONObject.optJSONObject(((String) statusKey[0]).intern());
        GovernmentValidationResults noGovernmentValidation = null;
        Pair<String, ResultsStatus> pair;
        if ((statusObject != null ? 1 : 0) != 0) {
            // parseStatusPair takes the status object wrapped in a one-element array, along with
            // three int arguments.
            pair = (Pair<String, ResultsStatus>) JSONUtils.parseStatusPair(new Object[]{statusObject}, 1484221854,
                    -1484221854, (int) System.currentTimeMillis());
            int next = counterA + 35;
            counterB = next % 128;
            int parity = next % 2;
        } else {
            pair = null;
        }
        int[] idOffsets = {};
        Object[] idKey = new Object[1];
        decodeString(idOffsets, false, "", idKey);
        JSONObject idObject = jSONObject.optJSONObject(((String) idKey[0]).intern());
        // Each section parser runs only on a present object; otherwise that section stays null.
        IdVerificationResults idVerificationResults = idObject != null ? IdVerificationResults.parse(idObject) : null;
        int[] livenessOffsets = {};
        Object[] livenessKey = new Object[1];
        // The liveness, facial and government keys are decoded with reverse set to true, while the
        // status and id keys are not.
        decodeString(livenessOffsets, true, "", livenessKey);
        JSONObject livenessObject = jSONObject.optJSONObject(((String) livenessKey[0]).intern());
        LivenessCheckResults livenessResults;
        if (livenessObject != null) {
            livenessResults = LivenessCheckResults.parse(livenessObject);
            int next = counterA + 103;
            counterB = next % 128;
            int parity = next % 2;
        } else {
            livenessResults = null;
        }
        int[] facialOffsets = {};
        Object[] facialKey = new Object[1];
        decodeString(facialOffsets, true, "", facialKey);
        JSONObject facialObject = jSONObject.optJSONObject(((String) facialKey[0]).intern());
        FacialRecognitionResults facialRecognitionResults;
        if ((facialObject != null ? 8 : 66) != 8) {
            facialRecognitionResults = null;
        } else {
            int next = counterA + 5;
            counterB = next % 128;
            int parity = next % 2;
            facialRecognitionResults = FacialRecognitionResults.parse(facialObject);
        }
        int[] governmentOffsets = {};
        Object[] governmentKey = new Object[1];
        decodeString(governmentOffsets, true,
                "",
                governmentKey);
        JSONObject governmentObject = jSONObject.optJSONObject(((String) governmentKey[0]).intern());
        GovernmentValidationResults governmentValidationResults = (governmentObject != null ? 49 : 92) == 49
                ? GovernmentValidationResults.parse(governmentObject) : noGovernmentValidation;
        return new ResponseResults(pair, idVerificationResults, livenessResults, facialRecognitionResults,
                governmentValidationResults, JSONUtils.toMap(jSONObject));
    }

    /**
     * Returns null without a status pair; context is read only on the MANUAL path, which returns
     * the needs-review resource string.
     */
    public final String getStatusText(Context context) {
        int next = counterB + 69;
        int index = next % 128;
        counterA = index;
        int parity = next % 2;
        Pair<String, ResultsStatus> pair = statusPair;
        if ((pair != null ? 26 : 44) != 26) {
            index += 75;
            counterB = index % 128;
            int following = index % 2;
            return null;
        }
        if ((pair.second == ResultsStatus.MANUAL ? 83 : 19) != 83) {
            int[] formatOffsets = {};
            Object[] format = new Object[1];
            decodeString(formatOffsets, true, "", format);
            // Uses the default locale and inserts statusPair.first into the decoded format.
            String str = String.format(((String) format[0]).intern(), statusPair.first);
            int following = counterB + 25;
            counterA = following % 128;
            int followingParity = following % 2;
            return str;
        }
        return context.getString(R.string.onboard_sdk_results_needs_review);
    }

    /**
     * Returns the field only when counterA + 95 is odd and the next step is even; counterA 0 gives
     * 95, so counterB becomes 95, then 114, which is even, so the field is returned and counterA
     * becomes 114.
     */
    public final FacialRecognitionResults getFacialRecognition() {
        int next = counterA + 95;
        int index = next % 128;
        counterB = index;
        if ((next % 2 == 0 ? 69 : 11) != 69) {
            FacialRecognitionResults facialRecognitionResults = this.facialRecognition;
            index += 19;
            counterA = index % 128;
            if ((index % 2 != 0 ? 44 : 11) == 11) {
                return facialRecognitionResults;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The cast to T is erased, so any Throwable leaves without a throws declaration; the
     * RuntimeException return type lets callers write throw rethrow(e) so the compiler sees that
     * control ends there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
