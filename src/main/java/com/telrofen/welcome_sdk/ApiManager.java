/*
 * Sets up one shared client for the SDK's remote queue service and exposes its client-id
 * validation call. The constructor builds two Retrofit-backed QueueService instances from OkHttp
 * builders made by createClient. Certificate pinning is applied to only one of them, through
 * NetworkUtils, and validateClientId picks between the two at call time. The second argument of
 * that call is a string rebuilt at run time by decodeString. decodeString maps each character
 * through helper methods that it finds by reflection, caches in LayoutInfo.methodCache and names
 * with decodeName. Several methods step static counters modulo 128, and those counters are shared
 * by all calls.
 */
package com.telrofen.welcome_sdk;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import okhttp3.ResponseBody;
import okhttp3.OkHttpClient;

import retrofit2.converter.moshi.MoshiConverterFactory;

import com.telrofen.welcome_sdk.commons.utils.NetworkUtils;
import com.telrofen.welcome_sdk.commons.utils.StringUtils;
import com.telrofen.welcome_sdk.data.remote.api.NetworkServiceProvider;

import io.reactivex.Observable;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;

public class ApiManager {
    /**
     * decodeName reads this byte table; initNameTable sets it to an empty array during class
     * initialisation, so it is non-null from then on.
     */
    private static byte[] nameTable = null;
    private static int nameTableSeed = 0;
    /**
     * Created lazily and shared; whichever getInstance overload runs first fixes its base URL and
     * interceptor choice for the rest of the process.
     */
    private static ApiManager instance;
    /**
     * Each counter is advanced as (other counter + constant) % 128, so it stays in 0..127;
     * decodeStep and decodeState are stepped inside decodeString, and callStep and callState in
     * the other methods.
     */
    private static int decodeStep;
    private static int decodeState;
    private static int callStep;
    private static int callState;
    /**
     * Passed unchanged as the second int argument to the per-character helper in decodeString.
     */
    private static int decodeKey;
    /**
     * Client built without certificate pinning; validateClientId uses it when
     * NetworkUtils.hasToUseSecuredNetwork() returns false.
     */
    private final QueueService cancelService;
    /**
     * Client whose OkHttp builder had pinning applied for baseUrl; used when secured networking is
     * required.
     */
    private final QueueService service;

    static {
        // Fills the name table and seeds the counters with the starting values that the stepping
        // arithmetic begins from.
        initNameTable();
        decodeStep = 0;
        decodeState = 1;
        callStep = 0;
        callState = 1;
        decodeKey = 1270198596;
    }

    private ApiManager(String baseUrl, boolean withInterceptor) {
        OkHttpClient.Builder builder = newClientBuilder(withInterceptor);
        // Pinning goes on this builder only; the second client below gets a fresh builder, so it
        // shares the timeouts and interceptor setting but not the pins.
        NetworkUtils.enableSSLPinning(builder, baseUrl);
        OkHttpClient httpClient = new OkHttpClient(builder);
        this.service = createRetrofit(baseUrl, httpClient).create(QueueService.class);
        this.cancelService = createRetrofit(baseUrl, new OkHttpClient(newClientBuilder(withInterceptor))).create(QueueService.class);
    }

    /**
     * Returns the shared instance, creating it with the interceptor enabled if none exists yet; an
     * existing instance is returned as is, even when baseUrl differs from the one it was built
     * with.
     */
    public static ApiManager getInstance(String baseUrl) {
        int step = callState + 65;
        callStep = step % 128;
        if (step % 2 == 0) {
            if (instance == null) {
                instance = new ApiManager(baseUrl, true);
            }
            ApiManager apiManager = instance;
            int next = callStep + 77;
            callState = next % 128;
            int parity = next % 2;
            return apiManager;
        }
        throw null;
    }

    /**
     * Same lazy creation as the one-argument overload, but the caller chooses whether the
     * interceptor is added; withInterceptor has no effect once an instance exists.
     */
    public static ApiManager getInstance(String baseUrl, boolean withInterceptor) {
        int step = callState + 19;
        callStep = step % 128;
        int parity = step % 2;
        if (instance == null) {
            instance = new ApiManager(baseUrl, withInterceptor);
            int next = callStep + 105;
            callState = next % 128;
            int nextParity = next % 2;
        }
        ApiManager apiManager = instance;
        int last = callState + 101;
        callStep = last % 128;
        if (last % 2 == 0) {
            return apiManager;
        }
        throw null;
    }

    // Decodes an obfuscated string; each character goes through helpers loaded by reflection.
    private static void decodeString(String encoded, int length, int offset, boolean reverse, int rotation, Object[] result) {
        // Every failure, including exceptions raised inside reflected helpers, reaches the outer
        // catch and is rethrown unchecked through sneakyThrow, so callers see the original
        // exception type.
        try {
            Object source;
            // A null encoded gives a null input array, so any positive length fails on the first
            // read of input.
            if (encoded != null) {
                int step = decodeStep + 11;
                decodeState = step % 128;
                if (step % 2 == 0) {
                    encoded.toCharArray();
                    throw null;
                }
                source = encoded.toCharArray();
            } else {
                source = encoded;
            }
            char[] input = (char[]) source;
            // Approval carries the loop state (index, shift, value) between this method and the
            // reflected helpers, which receive it as both of their arguments.
            Approval approval = new Approval();
            char[] output = new char[length];
            approval.index = 0;
            Throwable failure;
            decode:
            while (true) {
                // approval.index is read at the top of each pass but never changed in this method,
                // so the loop relies on the helper invoked after each character to move it
                // forward.
                int position = approval.index;
                if (position >= length) {
                    // Rotates left by rotation places. With length 5 and rotation 2, "abcde"
                    // becomes "cdeab": copy[0..2) goes to the tail and copy[2..5) goes to the
                    // head. A rotation larger than length makes arraycopy throw.
                    if (rotation > 0) {
                        approval.shift = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(output, 0, copy, 0, length);
                        int shift = approval.shift;
                        System.arraycopy(copy, 0, output, length - shift, shift);
                        int shiftAgain = approval.shift;
                        System.arraycopy(copy, shiftAgain, output, 0, length - shiftAgain);
                    }
                    if (reverse) {
                        int step = decodeStep + 63;
                        decodeState = step % 128;
                        int parity = step % 2;
                        char[] reversed = new char[length];
                        approval.index = 0;
                        while (true) {
                            int current = approval.index;
                            if (current >= length) {
                                output = reversed;
                                break;
                            }
                            int counter = decodeState + 125;
                            decodeStep = counter % 128;
                            if (counter % 2 == 0) {
                                // Mirrors the array: with length 4, reversed[0] takes output[3]
                                // and reversed[3] takes output[0].
                                reversed[current] = output[length - current - 1];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = approval;
                                    args[0] = approval;
                                    // The helper Method is resolved once and cached under a fixed
                                    // integer key that all call sites for this helper share, so
                                    // later passes skip class loading and name building.
                                    Map cache = LayoutInfo.methodCache;
                                    Object method = cache.get(1424251102);
                                    if (method == null) {
                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                        Class type = (Class) LayoutInfo.loadClass((char) (1
                                                - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                                485 - KeyEvent.getDeadChar(0, 0), 29 - Color.green(0));
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        Object[] name = new Object[1];
                                        decodeName(first, second, (byte) second, name);
                                        method = type.getMethod((String) name[0], Object.class, Object.class);
                                        cache.put(1424251102, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                            } else {
                                // In this branch the source index is (length + current) >>> 1,
                                // because + binds tighter than >>>; with length 4 and current 1 it
                                // reads output[2].
                                reversed[current] = output[length + current >>> 1];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = approval;
                                    args[0] = approval;
                                    Map cache = LayoutInfo.methodCache;
                                    Object method = cache.get(1424251102);
                                    if (method == null) {
                                        Class type = (Class) LayoutInfo.loadClass((char) (AndroidCharacter.getMirror('0')
                                                - 48), 485 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                                29 - KeyEvent.keyCodeFromString(""));
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        Object[] name = new Object[1];
                                        decodeName(first, second, (byte) second, name);
                                        method = type.getMethod((String) name[0], Object.class, Object.class);
                                        cache.put(1424251102, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                            }
                        }
                    }
                    // Rotation runs before reversal, so when both are requested they apply to the
                    // decoded characters in that order.
                    result[0] = new String(output);
                    return;
                }
                int step = decodeStep + 75;
                decodeState = step % 128;
                int parity = step % 2;
                // Stores the raw input char in approval.value and keeps raw char plus offset in
                // output as a provisional value until the helper's result replaces it.
                char mixed = output[position] = (char) (offset + (approval.value = input[position]));
                int key = decodeKey;
                Map cache;
                char decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    // The helper takes the shifted char code and decodeKey as two ints and returns
                    // a Character, which is unboxed into decoded.
                    args[0] = (int) mixed;
                    cache = LayoutInfo.methodCache;
                    // The per-character helper is resolved the same way under its own cache key;
                    // its name comes from decodeName with value 1 and length 0, and both
                    // parameters are int.
                    Object method = cache.get(-1527143316);
                    if (method == null) {
                        char classKey = (char) (MotionEvent.axisFromString("") + 41960);
                        int classOffset = 2251 - (ViewConfiguration.getTouchSlop() >> 8);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class type = (Class) LayoutInfo.loadClass(classKey, classOffset,
                                30 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                        byte first = (byte) 1;
                        byte second = (byte) (first - 1);
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) second, name);
                        String methodName = (String) name[0];
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = type.getMethod(methodName, parameterTypes);
                        cache.put(-1527143316, method);
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                // Replaces the provisional shifted value with the helper's result.
                output[position] = decoded;
                // Reuses the cache map fetched in the try above; continue resumes the outer loop
                // only when this call succeeds, and any throwable falls through to break.
                try {
                    Object[] args = new Object[2];
                    args[1] = approval;
                    args[0] = approval;
                    Object method = cache.get(1424251102);
                    if (method == null) {
                        char classKey = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
                        int classOffset = 485 - KeyEvent.normalizeMetaState(0);
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class type = (Class) LayoutInfo.loadClass(classKey, classOffset,
                                (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 29);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) second, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        cache.put(1424251102, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException; throwing the
            // cause surfaces the helper's own exception instead of the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name from the name table.
    private static void decodeName(int value, byte start, byte length, Object[] result) {
        byte[] table = nameTable;
        // size is length*4+1, so the length 0 used by every caller here gives one-character names,
        // and the loop returns after writing bytes[0] without reading the table.
        int size = length * 4 + 1;
        int position = 3 - start * 3;
        int current = value * 3 + 98;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int written;
        // With a null table the first byte is last - position instead of value*3+98; after
        // initNameTable the table is an empty array, not null, so the value-based start is used.
        if (table == null) {
            current = -position + last;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            // Each byte is written before the end check, so exactly size bytes are produced; each
            // later byte subtracts the next table entry from the previous byte.
            bytes[written] = (byte) current;
            position++;
            if (written == last) {
                // This String constructor takes a high byte of 0, so each byte becomes one char
                // with a zero high byte.
                result[0] = new String(bytes, 0);
                return;
            }
            written++;
            current = -table[position] + current;
        }
    }

    private static Object createClient(Object[] args) {
        // args[0] must be a Boolean; a null entry fails when it is unboxed.
        boolean booleanValue = (Boolean) args[0];
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // Connect, read and write timeouts are all 30 seconds for both clients built in the
        // constructor.
        builder.connectTimeout(30L, timeUnit);
        builder.readTimeout(30L, timeUnit);
        builder.writeTimeout(30L, timeUnit);
        // The interceptor from NetworkServiceProvider is added only when the caller asked for it.
        if (booleanValue) {
            int step = callStep + 55;
            callState = step % 128;
            if (step % 2 == 0) {
                builder.addInterceptor(NetworkServiceProvider.createInterceptor());
                int quotient = 11 / 0;
            } else {
                builder.addInterceptor(NetworkServiceProvider.createInterceptor());
            }
        }
        int step = callState + 9;
        callStep = step % 128;
        int parity = step % 2;
        // Returned as Object to fit createBuilder's signature; newClientBuilder casts it back to
        // OkHttpClient.Builder.
        return builder;
    }

    /**
     * Only args is used; the three int parameters are ignored, so the values newClientBuilder
     * passes for them have no effect.
     */
    public static Object createBuilder(Object[] args, int methodId, int methodCheck, int timestamp) {
        return createClient(args);
    }

    private static Retrofit createRetrofit(String baseUrl, OkHttpClient httpClient) {
        Retrofit.Builder builder = new Retrofit.Builder();
        // Retrofit requires a base URL ending in '/', so StringUtils.addTrailingSlash is applied
        // to whatever the caller gave.
        builder.baseUrl(StringUtils.addTrailingSlash(baseUrl));
        MoshiConverterFactory converterFactory = MoshiConverterFactory.create();
        builder.addConverterFactory(converterFactory);
        Objects.requireNonNull(httpClient, "client == null");
        builder.client(httpClient);
        Retrofit adapter = builder.build();
        int step = callStep + 45;
        callState = step % 128;
        int parity = step % 2;
        return adapter;
    }

    /**
     * Public and callable again at any time; it resets nameTable to an empty array, which
     * decodeName treats as non-null.
     */
    public static void initNameTable() {
        nameTable = new byte[]{};
        nameTableSeed = 74;
    }

    public final Observable<ResponseBody> validateClientId(String clientId) {
        int step = callStep + 63;
        callState = step % 128;
        int parity = step % 2;
        // The client is chosen on every call, so a change in NetworkUtils.hasToUseSecuredNetwork()
        // takes effect on the next request without rebuilding either client.
        QueueService queueService = NetworkUtils.hasToUseSecuredNetwork() ? this.service : this.cancelService;
        Object decoded;
        // The parity of the counter step selects which set of length, offset, reverse and rotation
        // arguments, computed from platform calls, goes to decodeString.
        if (parity == 0) {
            int length = 5 >> ViewConfiguration.getMaximumFlingVelocity() * 114;
            int offset = 35 >> KeyEvent.getDeadChar(0, 1);
            int rotation = Drawable.resolveOpacity(1, 1) * 5;
            Object[] result = new Object[1];
            decodeString("", length, offset, true, rotation, result);
            decoded = result[0];
        } else {
            int length = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 3;
            int offset = KeyEvent.getDeadChar(0, 0) + 81;
            int rotation = 2 - Drawable.resolveOpacity(0, 0);
            Object[] result = new Object[1];
            decodeString("", length, offset, false, rotation, result);
            decoded = result[0];
        }
        // intern() returns the canonical copy of the decoded string, so repeated calls pass an
        // identical String instance to the service.
        Observable<ResponseBody> response = queueService.validateClientId(clientId, ((String) decoded).intern());
        int next = callStep + 117;
        callState = next % 128;
        if ((next % 2 != 0 ? 0 : 1) == 0) {
            return response;
        }
        throw null;
    }

    /**
     * Wraps the flag in an Object array for createBuilder and casts the result back; each call
     * yields a new builder, which is why the constructor can get two independent ones.
     */
    private static OkHttpClient.Builder newClientBuilder(boolean withInterceptor) {
        return (OkHttpClient.Builder) createBuilder(new Object[]{Boolean.valueOf(withInterceptor)}, 511409811, -511409811,
                (int) System.currentTimeMillis());
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked Throwable escape from a method that declares none; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...) so the
        // compiler sees the path end.
        throw (T) thrown;
    }
}
