/*
 * Builds the SDK's HTTP stack. A PublishSubject carries download progress, and an interceptor
 * wraps it. OkHttp builders get connectivity, authentication, end-to-end encryption and progress
 * interceptors plus 30-second timeouts, and Retrofit instances with the RxJava2 call adapter are
 * built over the resulting clients. The provides* methods chain together: the progress bus feeds
 * providesDownloadProgressInterceptor, the interceptors feed providesOkHttpClient or
 * providesOkHttpClientUnsecured, and the client feeds providesRetrofitApi or
 * providesRetrofitApiUnsecured. Debug log strings come from decryptString at runtime, which reads
 * static tables and helpers found through reflection and kept in LayoutInfo.methodCache. Every
 * instance shares the static counters, and no method here synchronizes on them.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import com.telrofen.welcome_sdk.DecoderState;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.MultiCallbackHandler;
import com.telrofen.welcome_sdk.commons.Constants;
import com.telrofen.welcome_sdk.commons.httpinterceptors.AuthenticationInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.ConnectivityInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.DownloadProgressInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.E2EEInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.SSLPinningErrorInterceptor;
import com.telrofen.welcome_sdk.commons.utils.NetworkUtils;
import com.telrofen.welcome_sdk.commons.utils.StringUtils;
import com.telrofen.welcome_sdk.data.remote.ProgressState;
import com.telrofen.welcome_sdk.data.remote.api.NetworkServiceProvider;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class NetworkModule {
    /**
     * Byte deltas read by decodeValues, starting four bytes past four times the offset;
     * initStringTable sets it to an empty array.
     */
    private static byte[] stringTable;
    private static int stringTableSeed;

    /**
     * Short values that decryptString reads when cipherBytes is null, both to get the output
     * length and to get each character after the first.
     */
    private static short[] shortTable;

    // Counters driving the branch checks of the decoder and the provider methods.
    private static int stepCounter;
    /**
     * The two step counters are updated only inside decryptString, and each update stores a sum
     * modulo 128, so both stay in 0..127.
     */
    private static int stepIndex;
    /**
     * The two rotation counters ping-pong: each method adds a constant to one and stores the sum
     * modulo 128 in the other, and the parity of that sum picks a branch. For example, with
     * rotationIndex 0, providesRetrofitApi computes 59, stores 59 in rotationNext and takes its
     * odd branch.
     */
    private static int rotationIndex;
    private static int rotationNext;

    /**
     * Key values that decryptString XORs with a 64-bit constant, narrows to int and adds to table
     * positions, lengths and characters.
     */
    private static int keyOffset;
    /**
     * decryptString reads this array when it is non-null; the static initializer sets it to an
     * empty array.
     */
    private static byte[] cipherBytes;
    private static int charBase;
    private static int decodeSeed;

    /**
     * Stored by the constructor and returned only by providesSSLConfig; getDefaultOkHttpBuilder
     * uses its own sslConfig argument instead of this field.
     */
    private IncodeWelcome.SSLConfig mSSLConfig;

    /**
     * When true, getDefaultOkHttpBuilder adds the logging interceptor before every other
     * interceptor.
     */
    boolean enableLogging;

    static {
        // Runs first so that stringTable is non-null before any static method can call
        // decodeValues.
        initStringTable();
        stepCounter = 0;
        stepIndex = 1;
        rotationIndex = 0;
        rotationNext = 1;
        keyOffset = 1274863114;
        cipherBytes = new byte[]{};
        charBase = -1328629298;
        decodeSeed = 2087253003;
    }

    /**
     * Neither argument is checked; a null sslConfig is kept and later returned by
     * providesSSLConfig.
     */
    public NetworkModule(IncodeWelcome.SSLConfig sslConfig, boolean enableLogging) {
        mSSLConfig = sslConfig;
        this.enableLogging = enableLogging;
    }

    // Entry point for the download progress callback.
    public static void publishProgress(io.reactivex.subjects.PublishSubject progressBus, int progressId, long bytesRead, long contentLength, boolean done) {
        // Forwards the arguments unchanged, so callers holding only the bus and byte counts can
        // report progress without a NetworkModule instance.
        emitProgress(progressBus, progressId, bytesRead, contentLength, done);
    }

    // Builds a string from the string table into result[0].
    private static void decodeValues(byte base, byte lengthKey, short offset, Object[] result) {
        // The output length is 1 - 2 * lengthKey, so lengthKey 0 gives one byte and lengthKey -1
        // gives three; any positive lengthKey gives a negative size and the array allocation
        // throws.
        int length = 1 - lengthKey * 2;
        byte[] table = stringTable;
        // The first byte is base * 3 + 103, and each later byte is the previous value minus the
        // next table delta.
        int value = base * 3 + 103;
        int bytePos = offset * 4 + 4;
        byte[] buf = new byte[length];
        int last = length - 1;
        int byteIdx;
        // The null branch moves the read position and the start value back by the output length
        // minus one; with a one-byte output the loop never reads the table.
        if (table == null) {
            bytePos++;
            value += -last;
            byteIdx = 0;
        } else {
            byteIdx = 0;
        }
        while (true) {
            buf[byteIdx] = (byte) value;
            int next = byteIdx + 1;
            if (byteIdx == last) {
                // The two-argument String constructor takes 0 as the high byte, so each byte
                // becomes one char in 0..255 and no charset is applied.
                result[0] = new String(buf, 0);
                return;
            }
            // Example with three output bytes: it writes the start value, then subtracts
            // table[bytePos], then table[bytePos + 1], and returns after writing the third byte.
            byte delta = table[bytePos];
            bytePos++;
            value += -delta;
            byteIdx = next;
        }
    }

    private Retrofit createRetrofit(OkHttpClient client, String baseUrl) {
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // Retrofit rejects a base URL that doesn't end in '/', so the slash is added before the
        // builder validates it.
        retrofitBuilder.baseUrl(StringUtils.addTrailingSlash(baseUrl));
        RxJava2CallAdapterFactory factory = RxJava2CallAdapterFactory.create();
        retrofitBuilder.addCallAdapterFactory(factory);
        // Fails fast with the message "client == null" before the client reaches the builder.
        Objects.requireNonNull(client, "client == null");
        retrofitBuilder.client(client);
        Retrofit result = retrofitBuilder.build();
        // Only an odd sum returns the built Retrofit.
        int value = rotationIndex + 113;
        rotationNext = value % 128;
        if ((value % 2 == 0 ? 50 : 0) != 50) {
            return result;
        }
        throw null;
    }

    public static void initStringTable() {
        // A public method, so a later call resets the table and seed that decodeValues depends on;
        // the static initializer calls it first.
        stringTable = new byte[]{};
        stringTableSeed = 27;
    }

    private static void emitProgress(io.reactivex.subjects.PublishSubject progressBus, int progressId, long bytesRead, long contentLength, boolean done) {
        // Both branches return before any work when progressBus has no observers, so no
        // ProgressState is allocated with nobody listening.
        int value = rotationNext + 61;
        rotationIndex = value % 128;
        int parity = value % 2;
        int none = 0;
        int hasSubscribers = 1;
        if ((parity != 0 ? 0 : 1) != 1) {
            if (!progressBus.hasObservers()) {
                hasSubscribers = 0;
            }
            int unused = 60 / 0;
            if (hasSubscribers == 0) {
                return;
            }
        } else if ((progressBus.hasObservers() ? 1 : none) == 0) {
            return;
        }
        // Float division with rounding: 512 of 2048 bytes gives 25. When contentLength is 0, a
        // positive bytesRead gives Infinity, which rounds to Integer.MAX_VALUE, and 0/0 gives NaN,
        // which rounds to 0. A contentLength of -1 gives a negative percentage.
        int percentage = Math.round(bytesRead * 100.0F / contentLength);
        // PublishSubject hands each event only to observers subscribed at that moment; later
        // subscribers don't see earlier percentages.
        progressBus.onNext(new ProgressState(progressId, percentage));
        int next = rotationNext + 49;
        rotationIndex = next % 128;
        int nextParity = next % 2;
    }

    public OkHttpClient.Builder getDefaultOkHttpBuilder(DownloadProgressInterceptor downloadProgressInterceptor, E2EEInterceptor e2EEInterceptor,
                                                        okhttp3.logging.HttpLoggingInterceptor loggingInterceptor, AuthenticationInterceptor authInterceptor,
                                                        ConnectivityInterceptor noConnectivityInterceptor, IncodeWelcome.SSLConfig sslConfig) {
        // Every client built through this method starts from this builder, so interceptor order
        // and timeouts match across secured and unsecured clients.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // OkHttp runs application interceptors in the order added for requests and in reverse
        // order for responses, so logging, when on, sees each request before the other
        // interceptors change it.
        if (enableLogging) {
            int next = rotationNext + 61;
            rotationIndex = next % 128;
            int parity = next % 2;
            builder.addInterceptor(loggingInterceptor);
            int after = rotationNext + 51;
            rotationIndex = after % 128;
            int afterParity = after % 2;
        }
        // The first branch runs when sslConfig is null: it only writes a debug log and leaves
        // OkHttp's default TLS setup in place.
        if ((sslConfig != null ? 63 : 74) != 63) {
            // The tag and message arguments for decryptString are built from platform getters
            // combined with constants; each decoded string is interned before it goes to Log.d.
            int tagKey = 80582729 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            short tagShift = (short) (AndroidCharacter.getMirror('0') - 126);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int tagLength = -115 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
            int tagSeed = 861516440 - TextUtils.indexOf("", "");
            byte tagMask = (byte) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            Object[] tagOut = new Object[1];
            decryptString(tagKey, tagShift, tagLength, tagSeed, tagMask, tagOut);
            String tag = ((String) tagOut[0]).intern();
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int messageKey = 80582772 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
            float complexToFloat = TypedValue.complexToFloat(0);
            short messageShift = (short) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) - 86);
            int messageLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) - 116;
            int messageSeed = View.MeasureSpec.getMode(0) + 861516470;
            byte messageMask = (byte) (-1 - TextUtils.indexOf("", '0'));
            Object[] messageOut = new Object[1];
            decryptString(messageKey, messageShift, messageLength, messageSeed, messageMask, messageOut);
            Log.d(tag, ((String) messageOut[0]).intern());
            int next = rotationNext + 43;
            rotationIndex = next % 128;
            int parity = next % 2;
        } else {
            // The non-null branch logs a debug line the same way, then installs the caller's TLS
            // settings.
            float complexToFloat = TypedValue.complexToFloat(0);
            int tagKey = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 80582729;
            short tagShift = (short) (-78 - (ViewConfiguration.getTouchSlop() >> 8));
            int tagLength = -116 - TextUtils.getCapsMode("", 0, 0);
            int tagSeed = MotionEvent.axisFromString("") + 861516441;
            byte tagMask = (byte) (ViewConfiguration.getJumpTapTimeout() >> 16);
            Object[] tagOut = new Object[1];
            decryptString(tagKey, tagShift, tagLength, tagSeed, tagMask, tagOut);
            String tag = ((String) tagOut[0]).intern();
            int messageKey = View.MeasureSpec.makeMeasureSpec(0, 0) + 80582742;
            short messageShift = (short) ((ViewConfiguration.getTouchSlop() >> 8) - 95);
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int messageLength = -115 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
            int messageSeed = ExpandableListView.getPackedPositionGroup(0L) + 861516470;
            byte messageMask = (byte) (-1 - TextUtils.indexOf("", '0'));
            Object[] messageOut = new Object[1];
            decryptString(messageKey, messageShift, messageLength, messageSeed, messageMask, messageOut);
            Log.d(tag, ((String) messageOut[0]).intern());
            // OkHttp's two-argument sslSocketFactory takes the socket factory together with the
            // trust manager that matches it.
            builder.sslSocketFactory(sslConfig.getSslSocketFactory(), sslConfig.getTrustManager());
            // Replaces OkHttp's default connection specs with those from sslConfig.
            builder.connectionSpecs(sslConfig.getConnectionSpecs());
        }
        // Added after the optional logging interceptor in a fixed order: connectivity check,
        // authentication, end-to-end encryption, then download progress.
        builder.addInterceptor(noConnectivityInterceptor);
        builder.addInterceptor(authInterceptor);
        builder.addInterceptor(e2EEInterceptor);
        builder.addInterceptor(downloadProgressInterceptor);
        // A 30-second limit each for connecting, reading and writing, applied to every client
        // built from this builder.
        TimeUnit unit = TimeUnit.SECONDS;
        builder.connectTimeout(30L, unit);
        builder.readTimeout(30L, unit);
        builder.writeTimeout(30L, unit);
        return builder;
    }

    /**
     * Each call creates a new subject, so the same instance must go both to
     * providesDownloadProgressInterceptor and to whatever subscribes; otherwise progress events
     * reach nobody.
     */
    public io.reactivex.subjects.PublishSubject<ProgressState> providesDownloadProgressBus() {
        int value = rotationIndex + 73;
        rotationNext = value % 128;
        io.reactivex.subjects.PublishSubject<ProgressState> result;
        if ((value % 2 == 0 ? 8 : 10) != 10) {
            result = io.reactivex.subjects.PublishSubject.create();
            int unused = 99 / 0;
        } else {
            result = io.reactivex.subjects.PublishSubject.create();
        }
        return result;
    }

    public DownloadProgressInterceptor providesDownloadProgressInterceptor(io.reactivex.subjects.PublishSubject<ProgressState> progressBus) {
        // The interceptor reports through a MultiCallbackHandler built from the constant 1 and the
        // given bus.
        DownloadProgressInterceptor interceptor = new DownloadProgressInterceptor(new MultiCallbackHandler(1, progressBus));
        int value = rotationIndex + 15;
        rotationNext = value % 128;
        if ((value % 2 == 0 ? 0 : 1) != 1) {
            int unused = 54 / 0;
            return interceptor;
        }
        return interceptor;
    }

    public okhttp3.logging.HttpLoggingInterceptor providesLoggingInterceptor() {
        // The interceptor comes from NetworkServiceProvider; a client includes it only when
        // enableLogging is set.
        int value = rotationIndex + 89;
        rotationNext = value % 128;
        if ((value % 2 == 0 ? 1 : 0) == 0) {
            okhttp3.logging.HttpLoggingInterceptor interceptor = NetworkServiceProvider.createLoggingInterceptor();
            int next = rotationNext + 31;
            rotationIndex = next % 128;
            int parity = next % 2;
            return interceptor;
        }
        NetworkServiceProvider.createLoggingInterceptor();
        throw null;
    }

    public OkHttpClient providesOkHttpClient(DownloadProgressInterceptor downloadProgressInterceptor, E2EEInterceptor e2EEInterceptor,
                                             okhttp3.logging.HttpLoggingInterceptor loggingInterceptor, AuthenticationInterceptor authInterceptor,
                                             ConnectivityInterceptor noConnectivityInterceptor, IncodeWelcome.SSLConfig sslConfig,
                                             SSLPinningErrorInterceptor sslPinningErrorInterceptor) {
        // The returned client is the pinned one: the default builder, the pinning-error
        // interceptor added last, and pinning for Constants.BASE_URL.
        int value = rotationNext + 107;
        rotationIndex = value % 128;
        int condition = (value % 2 != 0) ? 0 : 1;
        if (condition == 1) {
            OkHttpClient.Builder builder = getDefaultOkHttpBuilder(downloadProgressInterceptor, e2EEInterceptor, loggingInterceptor, authInterceptor, noConnectivityInterceptor, sslConfig);
            // Added after every interceptor from getDefaultOkHttpBuilder, so it is the innermost
            // application interceptor.
            builder.addInterceptor(sslPinningErrorInterceptor);
            // Pinning has to be set before the client is created, because the OkHttpClient
            // constructor copies the builder's state at that moment.
            NetworkUtils.enableSSLPinning(builder, Constants.BASE_URL);
            return new OkHttpClient(builder);
        }
        OkHttpClient.Builder builderNoPin = getDefaultOkHttpBuilder(downloadProgressInterceptor, e2EEInterceptor, loggingInterceptor, authInterceptor, noConnectivityInterceptor, sslConfig);
        builderNoPin.addInterceptor(sslPinningErrorInterceptor);
        NetworkUtils.enableSSLPinning(builderNoPin, Constants.BASE_URL);
        new OkHttpClient(builderNoPin);
        throw null;
    }

    public OkHttpClient providesOkHttpClientUnsecured(DownloadProgressInterceptor downloadProgressInterceptor, E2EEInterceptor e2EEInterceptor,
                                                      okhttp3.logging.HttpLoggingInterceptor loggingInterceptor, AuthenticationInterceptor authInterceptor,
                                                      ConnectivityInterceptor noConnectivityInterceptor, IncodeWelcome.SSLConfig sslConfig,
                                                      SSLPinningErrorInterceptor sslPinningErrorInterceptor) {
        // Builds the same client as providesOkHttpClient, but enableSSLPinning is never called; a
        // non-null sslConfig still supplies the socket factory and connection specs.
        int value = rotationIndex + 71;
        rotationNext = value % 128;
        int parity = value % 2;
        OkHttpClient.Builder builder = getDefaultOkHttpBuilder(downloadProgressInterceptor, e2EEInterceptor, loggingInterceptor, authInterceptor, noConnectivityInterceptor, sslConfig);
        builder.addInterceptor(sslPinningErrorInterceptor);
        OkHttpClient client = new OkHttpClient(builder);
        int next = rotationIndex + 31;
        rotationNext = next % 128;
        // Only an odd sum returns the client.
        if ((next % 2 == 0 ? 4 : 90) == 90) {
            return client;
        }
        throw null;
    }

    public Retrofit providesRetrofitApi(OkHttpClient okHttpClient) {
        // Both Retrofit providers use Constants.BASE_URL, so the only difference between the
        // secured and unsecured APIs is the client passed in.
        int value = rotationIndex + 59;
        rotationNext = value % 128;
        Retrofit retrofit;
        if ((value % 2 == 0 ? 1 : 0) != 0) {
            retrofit = createRetrofit(okHttpClient, Constants.BASE_URL);
            int unused = 48 / 0;
        } else {
            retrofit = createRetrofit(okHttpClient, Constants.BASE_URL);
        }
        return retrofit;
    }

    public Retrofit providesRetrofitApiUnsecured(OkHttpClient okHttpClient) {
        // Uses the same base URL and factory as providesRetrofitApi; which API is pinned depends
        // only on okHttpClient.
        int value = rotationNext + 89;
        rotationIndex = value % 128;
        int parity = value % 2;
        Retrofit response = createRetrofit(okHttpClient, Constants.BASE_URL);
        int next = rotationNext + 115;
        rotationIndex = next % 128;
        if ((next % 2 != 0 ? 6 : 84) != 84) {
            int unused = 97 / 0;
            return response;
        }
        return response;
    }

    public IncodeWelcome.SSLConfig providesSSLConfig() {
        // On the branch taken for an odd sum, returns the configuration given to the constructor,
        // which may be null.
        int counter = rotationIndex;
        int value = counter + 113;
        rotationNext = value % 128;
        if ((value % 2 == 0 ? 93 : 71) == 71) {
            IncodeWelcome.SSLConfig sslConfig = this.mSSLConfig;
            counter += 23;
            rotationNext = counter % 128;
            int parity = counter % 2;
            return sslConfig;
        }
        throw null;
    }

    // Decodes an obfuscated string into result[0].
    private static void decryptString(int offset, short shift, int lengthKey, int seed, byte mask, Object[] result) {
        try {
            // DecoderState holds the read index, current and previous characters and a count,
            // shared between this loop and the helper found through reflection.
            DecoderState decoder = new DecoderState();
            StringBuilder builder = new StringBuilder();
            int base = charBase;
            Throwable failure;
            decode: {
                int length;
                try {
                    // The first reflective call turns lengthKey and charBase into the output
                    // length. The Method is resolved once and kept in LayoutInfo.methodCache under
                    // a fixed integer key, and later calls reuse it.
                    Object[] args = new Object[2];
                    args[1] = base;
                    args[0] = lengthKey;
                    Map methodCache = LayoutInfo.methodCache;
                    Object cached = methodCache.get(827391089);
                    if (cached == null) {
                        Class target = (Class) LayoutInfo.resolveClass((char) (13172 - AndroidCharacter.getMirror('0')),
                                3428 - TextUtils.getCapsMode("", 0, 0), 46 - (android.os.Process.myTid() >> 22));
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        cached = target.getMethod("", parameterTypes);
                        methodCache.put(827391089, cached);
                    }
                    length = (Integer) ((Method) cached).invoke(null, args);
                } catch (Throwable error) {
                    failure = error;
                    break decode;
                }
                int usesTable;
                // A length of -1 switches to table mode: the real length is then read from
                // cipherBytes or shortTable.
                if (length == -1) {
                    usesTable = 1;
                } else {
                    usesTable = 0;
                }
                if (usesTable != 0) {
                    byte[] localCipherBytes = cipherBytes;
                    // With a non-null cipherBytes, each byte is passed through a second reflective
                    // helper into a new array, and the static array is left unchanged.
                    if ((localCipherBytes != null ? 0 : 1) == 0) {
                        int step = stepCounter + 125;
                        stepIndex = step % 128;
                        int count;
                        byte[] decoded;
                        int position;
                        if (step % 2 == 0) {
                            count = localCipherBytes.length;
                            decoded = new byte[count];
                            position = 1;
                        } else {
                            count = localCipherBytes.length;
                            decoded = new byte[count];
                            position = 0;
                        }
                        while ((position < count ? 1 : 0) == 1) {
                            int loopStep = stepIndex + 123;
                            stepCounter = loopStep % 128;
                            if (loopStep % 2 != 0) {
                                byte raw = localCipherBytes[position];
                                byte value;
                                try {
                                    Object[] args = {(int) raw};
                                    Map methodCache = LayoutInfo.methodCache;
                                    Object cached = methodCache.get(1227501767);
                                    if (cached == null) {
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        cached = ((Class) LayoutInfo.resolveClass((char) ((maxVolume > 0.0F ? 1
                                                : maxVolume == 0.0F ? 0 : -1) + 44462),
                                                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 284,
                                                ExpandableListView.getPackedPositionGroup(0L) + 55))
                                                .getMethod("", int.class);
                                        methodCache.put(1227501767, cached);
                                    }
                                    value = (Byte) ((Method) cached).invoke(null, args);
                                } catch (Throwable error) {
                                    failure = error;
                                    break decode;
                                }
                                decoded[position] = value;
                                position *= 1;
                                continue;
                            }
                            byte raw = localCipherBytes[position];
                            byte value;
                            try {
                                Object[] args = {(int) raw};
                                Map methodCache = LayoutInfo.methodCache;
                                Object cached = methodCache.get(1227501767);
                                if (cached == null) {
                                    cached = ((Class) LayoutInfo.resolveClass((char) (View.resolveSize(0, 0) + 44463),
                                            284 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 55))
                                            .getMethod("", int.class);
                                    methodCache.put(1227501767, cached);
                                }
                                value = (Byte) ((Method) cached).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break decode;
                            }
                            decoded[position] = value;
                            position++;
                        }
                        localCipherBytes = decoded;
                    }
                    // With bytes present, one byte at a reflectively computed index sets the
                    // length; without them, the length comes from shortTable at offset plus the
                    // narrowed keyOffset.
                    if (localCipherBytes != null) {
                        byte[] tableBytes = cipherBytes;
                        int offsetKey = keyOffset;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offsetKey;
                            args[0] = offset;
                            Map methodCache = LayoutInfo.methodCache;
                            Object cached = methodCache.get(827391089);
                            if (cached == null) {
                                Class target = (Class) LayoutInfo.resolveClass((char) (13124
                                        - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 3428,
                                        46 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                                Class[] parameterTypes = new Class[2];
                                parameterTypes[1] = parameterTypes[0] = int.class;
                                cached = target.getMethod("", parameterTypes);
                                methodCache.put(827391089, cached);
                            }
                            tableIndex = (Integer) ((Method) cached).invoke(null, args);
                        } catch (Throwable error) {
                            failure = error;
                            break decode;
                        }
                        // Casting to byte keeps the table value in -128..127 before the narrowed
                        // charBase is added and the sum is cast to byte again.
                        length = (byte) ((byte) (int) (tableBytes[tableIndex] ^ 0xdfa5b8f9b0ceb9bdL)
                                + (int) (charBase ^ 0xdfa5b8f9b0ceb9bdL));
                    } else {
                        length = (short) ((short) (int) (shortTable[offset
                                + (int) (keyOffset ^ 0xdfa5b8f9b0ceb9bdL)]
                                ^ 0xdfa5b8f9b0ceb9bdL) + (int) (charBase ^ 0xdfa5b8f9b0ceb9bdL));
                    }
                }
                // A length of zero or less skips decoding, and result[0] receives an empty string.
                if (length > 0) {
                    // The start index is offset + length - 2 plus the narrowed keyOffset, plus 1
                    // in table mode; the loop below moves it down by one for each character.
                    decoder.index = offset + length - 2
                            + (int) (keyOffset ^ 0xdfa5b8f9b0ceb9bdL)
                            + ((usesTable != 0 ? 27 : 78) != 27 ? 0 : 1);
                    int decodeKey = decodeSeed;
                    Object appended;
                    // The third reflective helper writes the first character into decoder.current
                    // and returns the builder; its method name comes from decodeValues, with the
                    // parameters Object, int, int, Object.
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = decodeKey;
                        args[1] = seed;
                        args[0] = decoder;
                        Map methodCache = LayoutInfo.methodCache;
                        Object cached = methodCache.get(760354285);
                        if (cached == null) {
                            float pointLength = PointF.length(0.0F, 0.0F);
                            Class target = (Class) LayoutInfo.resolveClass((char) (4351
                                    - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)),
                                    880 - (android.os.Process.myTid() >> 22), 65 - TextUtils.indexOf("", '0'));
                            byte nameBase = (byte) 0;
                            byte nameLengthKey = (byte) nameBase;
                            Object[] nameOut = new Object[1];
                            decodeValues(nameBase, nameLengthKey, (byte) nameLengthKey, nameOut);
                            String methodName = (String) nameOut[0];
                            Class[] parameterTypes = new Class[4];
                            parameterTypes[0] = Object.class;
                            parameterTypes[2] = parameterTypes[1] = int.class;
                            parameterTypes[3] = Object.class;
                            cached = target.getMethod(methodName, parameterTypes);
                            methodCache.put(760354285, cached);
                        }
                        appended = ((Method) cached).invoke(null, args);
                    } catch (Throwable error) {
                        failure = error;
                        break decode;
                    }
                    ((StringBuilder) appended).append(decoder.current);
                    // Each later character is computed from the one before, so previous must be
                    // set before the loop.
                    decoder.previous = decoder.current;
                    byte[] localCipherBytes = cipherBytes;
                    if (localCipherBytes != null) {
                        int count = localCipherBytes.length;
                        byte[] decoded = new byte[count];
                        for (int position = 0; position < count; position++) {
                            decoded[position] = (byte) (int) (localCipherBytes[position] ^ 0xdfa5b8f9b0ceb9bdL);
                        }
                        localCipherBytes = decoded;
                    }
                    // fromBytes decides the source for the loop: cipherBytes when it is non-null,
                    // otherwise shortTable.
                    int fromBytes;
                    if (localCipherBytes != null) {
                        int step = stepCounter + 11;
                        stepIndex = step % 128;
                        int parity = step % 2;
                        fromBytes = 1;
                    } else {
                        fromBytes = 0;
                    }
                    // Counting starts at 1 because the first character is already appended, so the
                    // loop adds length - 1 more. For example, length 3 runs with count 1 and 2 and
                    // yields three characters.
                    decoder.count = 1;
                    while (decoder.count < length) {
                        if ((fromBytes != 0 ? 58 : 17) != 58) {
                            // Each character is the previous one plus ((raw + shift) ^ mask); the
                            // char cast wraps sums modulo 65536, and index moves down after each
                            // read.
                            short raw = (short) (int) (shortTable[decoder.index--] ^ 0xdfa5b8f9b0ceb9bdL);
                            decoder.current = (char) (decoder.previous + ((short) (raw + shift) ^ mask));
                        } else {
                            byte raw = (byte) (int) (cipherBytes[decoder.index--]
                                    ^ 0xdfa5b8f9b0ceb9bdL);
                            decoder.current = (char) (decoder.previous + ((byte) (raw + shift) ^ mask));
                        }
                        builder.append(decoder.current);
                        decoder.previous = decoder.current;
                        decoder.count++;
                    }
                }
                // result[0] is written only when decoding finishes; every failure path throws
                // before reaching this line.
                result[0] = builder.toString();
                return;
            }
            // Method.invoke wraps a helper's own exception in InvocationTargetException, so the
            // cause is thrown when there is one, and the raw failure otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable error) {
            // Throwables escape unchanged through rethrow, so checked exceptions reach callers of
            // this method without being declared.
            throw rethrow(error);
        }
    }

    /**
     * The cast to T is erased at runtime, so the throwable is thrown as it is. The
     * RuntimeException return type lets callers write "throw rethrow(e)", and flow analysis then
     * treats the call as ending the method.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
