/*
 * Handles the three OpenTok publisher callbacks for a video conference. An error logs the failure
 * and ends the conference on the presenter's view with an error result. A created stream logs and
 * sends a conference stream-shown analytics event. A destroyed stream only logs. Each log message
 * is decoded at runtime by decrypt. It transforms the input one char at a time with a key and a
 * table, through helper methods found by reflection and cached in LayoutInfo.methodCache. The
 * helper method names are built by decodeBytes from the static payload that the static initializer
 * sets.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.PermissionOpenSettingsScreenKt;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.data.EventValues;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.results.VideoConferenceResult;
import com.opentok.android.OpentokError;
import com.opentok.android.PublisherKit;
import com.opentok.android.Stream;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import timber.log.Timber;

class VideoConferencePresenter$1$1 implements PublisherKit.PublisherListener {
    /**
     * Outer listener instance; its this$0 field is how every callback reaches the presenter's view
     * and repository.
     */
    private VideoConferencePresenter$1 parent;
    /**
     * Byte source read by decodeBytes; initPayload sets it from the static initializer, so it is
     * non-null before any instance exists.
     */
    private static byte[] payload;
    private static int seed;
    /**
     * Counters shared by all instances and by decrypt; every update stores a sum % 128, keeping
     * each value in 0 to 127.
     */
    private static int stepIndex = 0;
    private static int nextStepIndex = 1;
    private static int index = 0;
    private static int nextIndex = 1;
    /**
     * These three constants are each XORed with the same 64-bit value inside decrypt's
     * per-character output formula, so changing any of them changes every decoded message.
     */
    private static long mask = -3092611259333762310L;
    private static int offset = -351689990;
    private static char seedChar = '\u6d3e';

    static {
        initPayload();
    }

    public VideoConferencePresenter$1$1(VideoConferencePresenter$1 parent) {
        this.parent = parent;
    }

    // Decodes an obfuscated string into out[0], resolving its helper methods by reflection.
    private static void decrypt(String input, char keyXor, String keySource, String tableSource, int tableShift,
            Object[] out) {
        // Any Throwable from the body reaches the outer catch, which rethrows it unchanged through
        // rethrow, so checked exceptions need no declaration here.
        try {
            int step = stepIndex + 109;
            nextStepIndex = step % 128;
            // The decoding body runs when stepIndex + 109 is odd; for example, stepIndex 0 gives
            // 109.
            if ((step % 2 == 0 ? 0 : 1) != 0) {
                char[] tableChars = (char[]) (tableSource != null ? tableSource.toCharArray() : tableSource);
                char[] keyChars = (char[]) (keySource != null ? keySource.toCharArray() : keySource);
                char[] inputChars = (char[]) (input != null ? input.toCharArray() : input);
                PermissionOpenSettingsScreenKt cursor = new PermissionOpenSettingsScreenKt();
                // Key and table are copied into working arrays because key[0], table[2] and the
                // entries at swapIndex are rewritten during decoding; tableSource needs at least
                // three chars for table[2].
                int keyLength = keyChars.length;
                char[] key = new char[keyLength];
                int tableLength = tableChars.length;
                char[] table = new char[tableLength];
                System.arraycopy(keyChars, 0, key, 0, keyLength);
                System.arraycopy(tableChars, 0, table, 0, tableLength);
                key[0] ^= keyXor;
                table[2] += (char) tableShift;
                int inputLength = inputChars.length;
                char[] output = new char[inputLength];
                // cursor carries the current position and a result char between this loop and the
                // reflective helpers.
                cursor.position = 0;
                Throwable failure;
                while (true) {
                    // The loop ends once every input char is written; an empty input returns an
                    // empty string without any reflective lookup.
                    if ((cursor.position < inputLength ? 33 : 28) != 33) {
                        out[0] = new String(output);
                        return;
                    }
                    Map cache;
                    int tableIndex;
                    int swapIndex;
                    try {
                        Object[] tableIndexArgs = {cursor};
                        cache = LayoutInfo.methodCache;
                        // Each helper Method is resolved on first use and stored in
                        // LayoutInfo.methodCache under a fixed int key, so later characters and
                        // later calls skip class resolution and name building.
                        Object tableIndexMethod = cache.get(2098027967);
                        if (tableIndexMethod == null) {
                            // getEdgeSlop() >> 16 and the sign of complexToFraction(0, 0, 0) are
                            // both 0, so the arguments to resolveClass reduce to constants.
                            char classKey = (char) (20883 - (ViewConfiguration.getEdgeSlop() >> 16));
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class holder = (Class) LayoutInfo.resolveClass(classKey,
                                    1460 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                    Gravity.getAbsoluteGravity(0, 0) + 34);
                            byte base = (byte) -1;
                            byte zero = (byte) (base + 1);
                            Object[] name = new Object[1];
                            // With offset2 0, decodeBytes builds a one-byte name: len is 1, so it
                            // stores length + 66 and returns before reading payload.
                            decodeBytes(base, zero, (byte) (zero | 0x35), name);
                            tableIndexMethod = holder.getMethod((String) name[0], Object.class);
                            cache.put(2098027967, tableIndexMethod);
                        }
                        // Both indexes are read from cursor before the table is touched; a failing
                        // lookup or invoke stores the Throwable and breaks out of the loop.
                        tableIndex = (Integer) ((Method) tableIndexMethod).invoke(null, tableIndexArgs);
                        Object[] swapIndexArgs = {cursor};
                        Object swapIndexMethod = cache.get(445522824);
                        if (swapIndexMethod == null) {
                            Class holder = (Class) LayoutInfo.resolveClass((char) (52231 - KeyEvent.getDeadChar(0, 0)),
                                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 1427,
                                    33 - (ViewConfiguration.getLongPressTimeout() >> 16));
                            byte base = (byte) -1;
                            byte zero = (byte) (base + 1);
                            Object[] name = new Object[1];
                            decodeBytes(base, zero, (byte) (zero | 0x36), name);
                            swapIndexMethod = holder.getMethod((String) name[0], Object.class);
                            cache.put(445522824, swapIndexMethod);
                        }
                        swapIndex = (Integer) ((Method) swapIndexMethod).invoke(null, swapIndexArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    // keyMix reads key[position % 4], so only the first four key slots feed this
                    // step.
                    int keyMix = key[cursor.position % 4] * 32718;
                    char tableValue = table[tableIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableValue;
                        args[1] = keyMix;
                        args[0] = cursor;
                        // This helper gets cursor, keyMix and the table char, and its return value
                        // is not used; cursor.result is read after the next helper and written
                        // into key.
                        Object method = cache.get(353839383);
                        if (method == null) {
                            Class holder = (Class) LayoutInfo.resolveClass((char) KeyEvent.getDeadChar(0, 0),
                                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 96,
                                    56 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                            Class[] types = new Class[3];
                            types[0] = Object.class;
                            types[2] = types[1] = int.class;
                            method = holder.getMethod("", types);
                            cache.put(353839383, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    int swapMix = key[swapIndex] * 32718;
                    char swapValue = table[tableIndex];
                    char mixed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) swapValue;
                        args[0] = swapMix;
                        Object method = cache.get(-1751775216);
                        if (method == null) {
                            char classKey = (char) TextUtils.indexOf("", "", 0, 0);
                            int classId = 3239 - TextUtils.indexOf("", "", 0, 0);
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class holder = (Class) LayoutInfo.resolveClass(classKey, classId,
                                    29 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                            byte base = (byte) -1;
                            byte zero = (byte) (base + 1);
                            Object[] name = new Object[1];
                            decodeBytes(base, zero, (byte) zero, name);
                            String methodName = (String) name[0];
                            Class[] types = new Class[2];
                            types[1] = types[0] = int.class;
                            method = holder.getMethod(methodName, types);
                            cache.put(-1751775216, method);
                        }
                        // The returned char replaces table[swapIndex], so the table changes as
                        // each character is decoded.
                        mixed = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    table[swapIndex] = mixed;
                    // key[swapIndex] takes cursor.result, and the same char goes into the XOR for
                    // this output position.
                    char keyValue = key[swapIndex] = cursor.result;
                    int position = cursor.position;
                    // Each output char is cursor.result XOR the input char XOR the three static
                    // constants, each first XORed with the same 64-bit value; only the low 16 bits
                    // survive the char cast.
                    long scrambled = keyValue ^ inputChars[position] ^ (mask ^ 0xd514d671eb09a2faL);
                    output[position] = (char) (int) ((int) (offset ^ 0xd514d671eb09a2faL) ^ scrambled
                            ^ (char) (int) (seedChar ^ 0xd514d671eb09a2faL));
                    cursor.position = position + 1;
                    int nextStep = nextStepIndex + 3;
                    stepIndex = nextStep % 128;
                    int parity = nextStep % 2;
                }
                // Method.invoke wraps exceptions thrown inside a helper in
                // InvocationTargetException, so the wrapped cause is thrown when present and the
                // caught Throwable otherwise.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a string from the payload bytes into output[0].
    private static void decodeBytes(short offset1, short offset2, int length, Object[] output) {
        // Produces offset2 * 4 + 1 bytes: the first is length + 66, and each later byte adds
        // payload[idx] to the running value, with idx starting at offset1 + 5; a null payload only
        // changes the start value.
        byte[] temp = payload;
        int idx = offset1 + 4;
        int len = offset2 * 4 + 1;
        int value = length + 66;
        byte[] buffer = new byte[len];
        int last = len - 1;
        int pos;
        if (temp == null) {
            value = idx + last;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            buffer[pos] = (byte) value;
            int next = pos + 1;
            idx++;
            if (pos == last) {
                // String(byte[], int) uses its second argument as the high byte of every char, so
                // each byte becomes a char from 0 to 255 by its unsigned value.
                output[0] = new String(buffer, 0);
                return;
            }
            value += temp[idx];
            pos = next;
        }
    }

    /**
     * Public, so a later call resets payload and seed, not only the first call from the static
     * initializer.
     */
    public static void initPayload() {
        payload = new byte[]{};
        seed = 217;
    }

    public void onError(PublisherKit kit, OpentokError error) {
        // For a pid below 2^22 the shifted term is 0, and PointF.length(0, 0) is 0, so decrypt
        // gets fixed arguments.
        char keyXor = (char) ((android.os.Process.myPid() >> 22) + 48833);
        float length = PointF.length(0.0F, 0.0F);
        int shift = -691272969 + (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        Object[] result = new Object[1];
        decrypt("", keyXor, "", "\0\0\0\0", shift, result);
        // The decoded string is the Timber format, and the OpenTok error message is its only
        // argument.
        Timber.e(((String) result[0]).intern(), error.getMessage());
        // The view is told the conference ended with ResultCode.ERROR and the error's exception,
        // after the message is logged.
        parent.this$0.view.onVideoConferenceEnded(new VideoConferenceResult(ResultCode.ERROR,
                error.getException()));
        int counter = nextIndex + 123;
        index = counter % 128;
        int parity = counter % 2;
    }

    public void onStreamCreated(PublisherKit kit, Stream stream) {
        // Color.green(0) and Gravity.getAbsoluteGravity(0, 0) are both 0, so decrypt runs with a
        // zero key XOR and a zero shift.
        char keyXor = (char) Color.green(0);
        int shift = Gravity.getAbsoluteGravity(0, 0);
        Object[] result = new Object[1];
        decrypt("", keyXor, "", "\0\0\0\0", shift, result);
        String message = ((String) result[0]).intern();
        Object[] args = new Object[0];
        Timber.d(message, args);
        // The event records the repository's current screen name, as its enum name, under the
        // SCREEN_NAME key.
        HashMap<String, Object> map = new HashMap<>();
        map.put(EventValues.SCREEN_NAME.getValue(), parent.this$0.repository.getCurrentScreenName().name());
        EventUtils.sendEvent(parent.this$0.repository, Event.CONFERENCE_USER_STREAM_SHOWN, Modules.CONFERENCE,
                map);
        int counter = index + 125;
        nextIndex = counter % 128;
        int parity = counter % 2;
    }

    public void onStreamDestroyed(PublisherKit kit, Stream stream) {
        // Unlike onError and onStreamCreated, stream teardown only logs; it sends no event and
        // does not notify the view.
        int counter = index + 53;
        nextIndex = counter % 128;
        int parity = counter % 2;
        // combineMeasuredStates(0, 0) is 0, and getWindowTouchSlop() >> 8 is 0 for slops below
        // 256.
        char keyXor = (char) View.combineMeasuredStates(0, 0);
        int shift = ViewConfiguration.getWindowTouchSlop() >> 8;
        Object[] result = new Object[1];
        decrypt("", keyXor, "", "\0\0\0\0", shift, result);
        String message = ((String) result[0]).intern();
        Object[] args = new Object[0];
        Timber.d(message, args);
        int nextCounter = index + 47;
        nextIndex = nextCounter % 128;
        int nextParity = nextCounter % 2;
    }

    /**
     * Throws the given Throwable as an unchecked T through an erased cast, without wrapping it;
     * the RuntimeException return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
