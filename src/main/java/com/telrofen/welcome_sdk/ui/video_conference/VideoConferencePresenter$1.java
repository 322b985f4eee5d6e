/*
 * Listens to an OpenTok session for a video conference presenter and drives the call from its
 * callbacks. On connect it publishes the local camera and sends a signal. On each received stream
 * it shows the local and remote videos and subscribes to the first remote stream. On a drop or an
 * error it ends the conference with a result. Every text it logs, sends or passes as a renderer
 * style comes from decodeString, which rebuilds it from static tables through reflective helpers
 * cached in LayoutInfo.methodCache. The callbacks share the presenter's session, publisher,
 * subscriber, streamReceived and view fields, and also step the static counters below.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.View;

import com.telrofen.welcome_sdk.DecodeState;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.commons.exceptions.IncodeGenericError;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.data.EventValues;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.results.VideoConferenceResult;
import com.opentok.android.BaseVideoRenderer;
import com.opentok.android.OpentokError;
import com.opentok.android.Publisher;
import com.opentok.android.Session;
import com.opentok.android.Stream;
import com.opentok.android.Subscriber;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * One instance serves one presenter, and the callbacks run on whatever thread the OpenTok session
 * uses to deliver session events.
 */
class VideoConferencePresenter$1 implements Session.SessionListener {
    /**
     * Table read by decodeBytes, one entry per output character after the first.
     */
    private static byte[] encryptedBytes;
    private static int seedKey;
    private static short[] dataShorts;
    /**
     * lastIndex, nextIndex, flagIndex and flagNext are step counters; each update takes a sum
     * modulo 128, so they stay in 0 to 127.
     */
    private static int lastIndex;
    private static int nextIndex;
    private static int flagIndex;
    private static int flagNext;
    /**
     * keyA, keyB and keyC are mixed with the long constant and passed to the reflective helpers
     * inside decodeString.
     */
    private static int keyA;
    private static byte[] dataBytes;
    private static int keyB;
    private static int keyC;
    /**
     * Presenter whose session, publisher, subscriber, streamReceived and view fields the callbacks
     * read and write.
     */
    final VideoConferencePresenter presenter;
    /**
     * Context used to build the Publisher and the Subscriber.
     */
    private Context context;

    static {
        // initStatics runs first so encryptedBytes holds its table before any decode can run.
        initStatics();
        lastIndex = 0;
        nextIndex = 1;
        flagIndex = 0;
        flagNext = 1;
        keyA = 1126368220;
        dataBytes = new byte[]{};
        keyB = -1328629325;
        keyC = -2100735124;
    }

    public VideoConferencePresenter$1(VideoConferencePresenter presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
        // this$0 and presenter hold the same reference, so code reading either field sees the same
        // presenter.
        this.this$0 = presenter;
    }

    /** The presenter under the name the publisher listener (VideoConferencePresenter$1$1) reads it by. */
    final VideoConferencePresenter this$0;

    // Decodes an obfuscated string and stores it in result[0].
    private static void decodeString(int paramA, short paramB, int paramC, int paramD, byte paramE, Object[] result) {
        try {
            // DecodeState carries index, current, previous and count between the reflective append
            // step and the loop below.
            DecodeState state = new DecodeState();
            StringBuilder sbBuilder = new StringBuilder();
            int key = keyB;
            Throwable failure;
            decode: {
                int dataLength;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = paramC;
                    // The two-int helper is resolved once, stored under its key in the shared
                    // method cache and reused by every later call; its result is the output
                    // length.
                    Map methodCache = LayoutInfo.methodCache;
                    Object method = methodCache.get(827391089);
                    if (method == null) {
                        Class resolved = (Class) LayoutInfo.resolveClass((char) 13124, 3428, 46);
                        method = resolved.getMethod("", int.class, int.class);
                        methodCache.put(827391089, method);
                    }
                    dataLength = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                // A length of -1 means the real length must be read from one of the tables
                // instead.
                boolean shouldMapData = (dataLength == -1);
                if (shouldMapData) {
                    byte[] data = dataBytes;
                    if (data != null) {
                        int length = data.length;
                        byte[] converted = new byte[length];
                        for (int i = 0; i < length; i++) {
                            byte dataByteValue;
                            try {
                                Object[] args = {(int) data[i]};
                                Map methodCache = LayoutInfo.methodCache;
                                Object method = methodCache.get(1227501767);
                                if (method == null) {
                                    method = ((Class) LayoutInfo.resolveClass((char) 44463, 284, 55))
                                            .getMethod("", int.class);
                                    methodCache.put(1227501767, method);
                                }
                                dataByteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            converted[i] = dataByteValue;
                        }
                        data = converted;
                    }
                    if (data != null) {
                        byte[] source = dataBytes;
                        int seed = keyA;
                        int position;
                        try {
                            Object[] args = new Object[2];
                            args[1] = seed;
                            args[0] = paramA;
                            Map methodCache = LayoutInfo.methodCache;
                            Object method = methodCache.get(827391089);
                            if (method == null) {
                                Class resolved = (Class) LayoutInfo.resolveClass((char) 13124, 3428, 46);
                                method = resolved.getMethod("", int.class, int.class);
                                methodCache.put(827391089, method);
                            }
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        // Length taken from a single byte entry, at a position the same two-int
                        // helper derives from paramA and keyA, unmasked with the long constant and
                        // offset by keyB.
                        dataLength = (byte) ((byte) (int) (source[position] ^ 0xdfa5b8f9b0ceb9bdL)
                                + (int) (keyB ^ 0xdfa5b8f9b0ceb9bdL));
                    } else {
                        dataLength = (short) ((short) (int) (dataShorts[paramA + (int) (keyA ^ 0xdfa5b8f9b0ceb9bdL)]
                                ^ 0xdfa5b8f9b0ceb9bdL) + (int) (keyB ^ 0xdfa5b8f9b0ceb9bdL));
                    }
                }

                // A length of zero or less skips all appends, so result[0] becomes an empty
                // string.
                if (dataLength > 0) {
                    // The parity of the advanced counter picks which formula gives the starting
                    // table index.
                    int maxN = lastIndex + 97;
                    nextIndex = maxN % 128;
                    int start;
                    int adjust;
                    if (maxN % 2 == 0) {
                        start = (paramA + dataLength) % 3 << (int) (keyA | 0xdfa5b8f9b0ceb9bdL);
                        adjust = shouldMapData ? 1 : 0;
                    } else {
                        start = paramA + dataLength - 2 + (int) (keyA ^ 0xdfa5b8f9b0ceb9bdL);
                        adjust = shouldMapData ? 1 : 0;
                    }
                    // One is added to the start when the length came from a table.
                    state.index = start + adjust;
                    int seed = keyC;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = sbBuilder;
                        args[2] = seed;
                        args[1] = paramD;
                        args[0] = state;
                        Map methodCache = LayoutInfo.methodCache;
                        Object method = methodCache.get(760354285);
                        if (method == null) {
                            // The name of this four-argument helper is itself built by
                            // decodeBytes; the helper writes the first character into
                            // state.current and returns the builder.
                            Class resolved = (Class) LayoutInfo.resolveClass((char) 4351, 880, 66);
                            byte first = (byte) -1;
                            byte second = (byte) (first + 1);
                            Object[] names = new Object[1];
                            decodeBytes(first, second, second, names);
                            String methodName = (String) names[0];
                            method = resolved.getMethod(methodName, Object.class, int.class, int.class, Object.class);
                            methodCache.put(760354285, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.current);
                    // previous seeds the running sum that each later character is built on.
                    state.previous = state.current;
                    byte[] data = dataBytes;
                    if (data != null) {
                        int length = data.length;
                        byte[] converted = new byte[length];
                        for (int i = 0; i < length; i++) {
                            converted[i] = (byte) (int) (data[i] ^ 0xdfa5b8f9b0ceb9bdL);
                        }
                        data = converted;
                    }
                    boolean shouldUseAltPath;
                    // A byte table selects the byte path for the loop; otherwise the short table
                    // is read.
                    if (data != null) {
                        int base = nextIndex;
                        int count = base + 95;
                        lastIndex = count % 128;
                        int parity = count % 2;
                        int count2 = base + 35;
                        lastIndex = count2 % 128;
                        int parity2 = count2 % 2;
                        shouldUseAltPath = true;
                    } else {
                        int count = lastIndex + 119;
                        nextIndex = count % 128;
                        int parity = count % 2;
                        shouldUseAltPath = false;
                    }
                    // Characters are produced until count reaches the length, index walking
                    // downward, each one being previous plus ((entry + paramB) XOR paramE); for
                    // example, an unmasked entry 3 with paramB 0 and paramE 0 turns previous 65
                    // into 68.
                    state.count = 1;
                    while (state.count < dataLength) {
                        if (shouldUseAltPath) {
                            byte dataByteValue = (byte) (int) (dataBytes[state.index--] ^ 0xdfa5b8f9b0ceb9bdL);
                            state.current = (char) (state.previous + ((byte) (dataByteValue + paramB) ^ paramE));
                        } else {
                            short dataShortValue = (short) (int) (dataShorts[state.index--] ^ 0xdfa5b8f9b0ceb9bdL);
                            state.current = (char) (state.previous + ((short) (dataShortValue + paramB) ^ paramE));
                        }
                        sbBuilder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                // The text is returned through slot 0 of the caller's array rather than as a
                // return value.
                result[0] = sbBuilder.toString();
                return;
            }
            // Method.invoke wraps a helper's own failure in InvocationTargetException, so the
            // cause is unwrapped to surface the original throwable.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow lets checked throwables leave a method that declares none.
            throw rethrow(thrown);
        }
    }

    // Builds a string from encryptedBytes, used as a reflective method name.
    private static void decodeBytes(int paramA, byte paramB, int paramC, Object[] result) {
        byte[] input = encryptedBytes;
        // counter indexes the table, value is the first output byte, and length is 1 - 4*paramC,
        // so paramC = -1 gives five bytes.
        int counter = paramA + 4;
        int value = paramB * 3 + 103;
        int length = 1 - paramC * 4;
        byte[] decoded = new byte[length];
        if (input == null) {
            // Without a table the starting value is replaced by length minus that value.
            value = -value + length;
        }
        int index = 0;
        while (true) {
            counter++;
            int next = index + 1;
            decoded[index] = (byte) value;
            if (next == length) {
                // The hibyte constructor makes each char ((0 << 8) | (byte & 0xFF)), so every byte
                // maps to a char in the 0 to 255 range.
                result[0] = new String(decoded, 0);
                return;
            }
            // Each following byte is the previous value minus the next table entry, with the entry
            // index advancing by one per character.
            value = -input[counter] + value;
            index = next;
        }
    }

    /**
     * Public and reassigns both fields, so calling it again resets encryptedBytes and seedKey.
     */
    public static void initStatics() {
        encryptedBytes = new byte[]{};
        seedKey = 195;
    }

    @Override
    public void onConnected(Session session) {
        int seed = 202524063;
        short base = 127;
        int number = 4;
        int keyKey = -839379554;
        byte numberKey = 0;
        int array = 0;
        Object[] strings = new Object[1];
        decodeString(seed, base, number, keyKey, numberKey, strings);
        String result = (String) strings[array];
        Timber.d(result.intern());
        // The publisher is stored on the presenter before publishing so onStreamReceived can later
        // find and style it.
        presenter.publisher = new Publisher.Builder(context).build();
        presenter.session.publish(presenter.publisher);
        // The publisher listener receives this session listener, and through its this$0 field it
        // reaches the presenter.
        presenter.publisher.setPublisherListener(new VideoConferencePresenter$1$1(this));

        Session session1 = presenter.session;
        int headerDetect1 = 202524080;
        short headerCharEncode1 = -103;
        int bodyDataOffset1 = -7;
        keyKey = -839379566;
        numberKey = 0;
        array = 0;
        strings = new Object[1];
        decodeString(headerDetect1, headerCharEncode1, bodyDataOffset1, keyKey, numberKey, strings);
        String array1 = (String) strings[array];
        // Sends a signal to the session with a decoded type and no data.
        session1.sendSignal(array1.intern(), null);
        int flag = flagNext;
        flag += 25;
        // flagIndex becomes (flagNext + 25) mod 128; for example, flagNext 1 gives 26.
        flagIndex = flag % 128;
        boolean isCondition = flag % 2 != 0;
        return;
    }

    @Override
    public void onDisconnected(Session session) {
        int map = flagNext;
        map += 37;
        flagIndex = map % 128;
        boolean isCondition = map % 2 != 0;

        int seed = 202524086;
        short base = 17;
        int number = 7;
        int keyKey = -839379554;
        byte numberKey = 0;
        int array = 0;
        Object[] strings = new Object[1];
        decodeString(seed, base, number, keyKey, numberKey, strings);
        String result = ((String) strings[array]).intern();
        Object[] input = new Object[0];
        // Calls the varargs form of Timber.d with no format arguments.
        Timber.d(result, input);

        int flag = flagNext;
        flag += 9;
        flagIndex = flag % 128;
        isCondition = flag % 2 != 0;

        return;
    }

    @Override
    public void onError(Session session, OpentokError openTokError) {
        int box = 202524197;
        short errorCode = -69;
        int message = 18;
        int statusCode = -839379554;
        byte context = 0;
        int cause = 0;
        Object[] results = new Object[1];
        decodeString(box, errorCode, message, statusCode, context, results);
        String stringResult = (String) results[cause];
        // The decoded text serves as the format, and the error's message is its single argument.
        Timber.e(stringResult.intern(), openTokError.getMessage());
        presenter.view.onVideoConferenceEnded(new VideoConferenceResult(ResultCode.ERROR, openTokError.getException()));
        int flag = flagNext;
        flag += 65;
        flagIndex = flag % 128;
        boolean isCondition = flag % 2 != 0;
    }

    @Override
    public void onStreamDropped(Session session, Stream stream) {
        int cause = 202524159;
        short errorCode = -43;
        int statusCode = 25;
        int context = -839379554;
        byte numberContext = 0;
        int number = 0;
        Object[] result = new Object[1];
        decodeString(cause, errorCode, statusCode, context, numberContext, result);
        String stringResult = ((String) result[number]).intern();
        Object[] resultArray = new Object[0];
        Timber.d(stringResult, resultArray);

        VideoConferencePresenter presenter = this.presenter;
        VideoConferenceContract.View view = presenter.view;
        VideoConferenceResult videoConferenceResult;
        // streamReceived is set in onStreamReceived, so a drop after any received stream counts as
        // success.
        if (presenter.streamReceived) {
            ResultCode result2 = ResultCode.SUCCESS;
            videoConferenceResult = new VideoConferenceResult(result2);
        } else {
            ResultCode result1 = ResultCode.ERROR;
            cause = 202524159;
            errorCode = -43;
            int statusCode1 = 25;
            context = -839379554;
            numberContext = 0;
            number = 0;
            result = new Object[1];
            // Same arguments as the log line above, so the error's message matches the logged
            // text.
            decodeString(cause, errorCode, statusCode1, context, numberContext, result);
            String stringResult1 = (String) result[number];
            videoConferenceResult = new VideoConferenceResult(result1, new IncodeGenericError(stringResult1.intern()));

            int count = flagNext;
            count += 21;
            flagIndex = count % 128;
            boolean isCondition = count % 2 != 0;
        }
        view.onVideoConferenceEnded(videoConferenceResult);
        int num = flagIndex;
        num += 115;
        // flagNext becomes (flagIndex + 115) mod 128; for example, flagIndex 20 gives 7.
        flagNext = num % 128;
        boolean isCondition = num % 2 != 0;
        return;
    }

    @Override
    public void onStreamReceived(Session session, Stream stream) {
        int seed = 202524106;
        short key = -86;
        int offset = 9;
        int value = -839379554;
        byte name = 0;
        Object[] results = new Object[1];
        decodeString(seed, key, offset, value, name, results);
        String decoded = (String) results[0];
        Timber.d(decoded.intern());
        // Setting the flag first makes any later drop report success.
        presenter.streamReceived = true;
        presenter.view.hideLoadingSpinner();
        Publisher pubInstance = presenter.publisher;
        // The local preview is styled and shown only when onConnected has already built a
        // publisher.
        boolean isConnected = pubInstance != null;
        if (isConnected) {
            int flag = flagIndex;
            flag += 19;
            flagNext = flag % 128;
            boolean isValid = flag % 2 != 0;

            View view = pubInstance.getView();
            BaseVideoRenderer renderer = presenter.publisher.getRenderer();

            int keyA = 202524128;
            short keyB = -33;
            int keyC = 3;
            int keyD = -839379582;
            byte keyE = 0;
            int keyF = 0;
            Object[] resultsA = new Object[1];
            decodeString(keyA, keyB, keyC, keyD, keyE, resultsA);
            String styleA = (String) resultsA[keyF];
            styleA = styleA.intern();

            int keyG = 202524144;
            short keyH = -112;
            int keyI = 2;
            int keyJ = -839379582;
            byte keyK = 0;
            int keyL = 0;
            Object[] resultsB = new Object[1];
            decodeString(keyG, keyH, keyI, keyJ, keyK, resultsB);
            String styleB = (String) resultsB[keyL];
            styleB = styleB.intern();
            // Renderer style key and value come from two decodes; the subscriber below is styled
            // with the same pair.
            renderer.setStyle(styleA, styleB);

            boolean isInstance = view instanceof GLSurfaceView;
            if (isInstance) {
                GLSurfaceView surfaceVideo = (GLSurfaceView) view;
                // Z-order on top draws the local preview surface above the remote video surface.
                surfaceVideo.setZOrderOnTop(true);

                flag = flagNext;
                flag += 25;
                flagIndex = flag % 128;
                isValid = flag % 2 != 0;
            }
            presenter.view.showMyVideo(view);
        }
        Subscriber subscriber = presenter.subscriber;
        boolean isNull = subscriber == null;
        // Only the first received stream is subscribed; later streams leave the existing
        // subscriber unchanged.
        if (isNull) {
            presenter.subscriber = new Subscriber.Builder(context, stream).build();
            View view = presenter.subscriber.getView();
            BaseVideoRenderer renderer = presenter.subscriber.getRenderer();
            int keyA1 = 202524128;
            short keyB1 = -33;
            int keyC1 = 3;
            int keyD1 = -839379582;
            byte keyE1 = 0;
            int keyF1 = 0;
            Object[] resultA = new Object[1];
            decodeString(keyA1, keyB1, keyC1, keyD1, keyE1, resultA);
            String valueA = (String) resultA[keyF1];
            valueA = valueA.intern();

            int keyG1 = 202524144;
            short keyH1 = -112;
            int keyI1 = 2;
            int keyJ1 = -839379582;
            byte keyK1 = 0;
            int keyL1 = 0;
            Object[] resultB = new Object[1];
            decodeString(keyG1, keyH1, keyI1, keyJ1, keyK1, resultB);
            String valueB = (String) resultB[keyL1];
            valueB = valueB.intern();
            renderer.setStyle(valueA, valueB);

            // The view is handed over before subscribing, so it is in place once frames start to
            // arrive.
            presenter.view.showInterviewerVideo(view);
            presenter.session.subscribe(presenter.subscriber);
            HashMap<String, Object> params = new HashMap<>();
            params.put(EventValues.SCREEN_NAME.getValue(), presenter.screenTracker.getCurrentScreenName().name());
            // Sends a tracking event that records the current screen name under the SCREEN_NAME
            // key.
            EventUtils.sendEvent(presenter.screenTracker, Event.CONFERENCE_EXECUTIVE_STREAM_SHOWN, Modules.CONFERENCE, params);

            int countA = flagNext;
            countA += 105;
            flagIndex = countA % 128;
            boolean isValidA = countA % 2 != 0;
        }
        // Called for every received stream, whether or not a new subscriber was created.
        presenter.view.onVideoConferenceSet();
    }

    /**
     * The cast to T is erased at run time, so the original throwable is thrown unchanged. The
     * RuntimeException return type lets callers write throw rethrow(e), which tells the compiler
     * that the path ends there.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
