/*
 * Wraps a delegate SSLSocketFactory so that each socket returned by the createSocket overloads
 * goes through configureSocket first. For SSLSocket instances, configureSocket limits the enabled
 * protocols to the single entry in protocols. The cipher suite queries go straight to the
 * delegate. The protocol name is built once in the static initializer by decodeString, which runs
 * sixteen rounds over each pair of chars using four key chars and helper methods found by
 * reflection and cached in LayoutInfo.methodCache. Every method also advances the static counters
 * flowState and flowMirror, which all instances share without synchronization.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import com.telrofen.welcome_sdk.DecodeCursor;
import com.telrofen.welcome_sdk.LayoutInfo;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Map;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * The delegate field must be assigned before any socket or cipher suite call; while it is null
 * each of those calls throws NullPointerException.
 */
public class CustomTLSSocketFactory extends SSLSocketFactory {

    /**
     * This one-element array is passed to setEnabledProtocols for every SSL socket that any
     * instance returns, so its content applies to all of them.
     */
    private static final String[] protocols;
    private static byte[] nameBytes;

    private static int nameSeed;

    private static char firstRoundMix;

    private static char secondRoundKey;

    private static char firstRoundKey;

    private static char secondRoundMix;

    /**
     * decodeString reads decodeState and writes decodeMirror; each update adds a constant to a
     * non-negative value and stores the result modulo 128, so the value stays in 0 to 127.
     */
    private static int decodeState;

    private static int decodeMirror;

    /**
     * The socket and cipher suite methods update this pair the same way; the reads and writes take
     * no lock, so calls on several threads may interleave.
     */
    private static int flowState;

    private static int flowMirror;

    static {
        // The name table must be set before decodeString runs, because its reflective lookups call
        // decodeMethodName, which reads nameBytes.
        initNameBytes();
        int zero = 0;
        decodeState = 0;
        decodeMirror = 1;
        flowState = 0;
        flowMirror = 1;
        // The key chars must be set before decodeString runs, since each round reads them; left at
        // their defaults they would be zero chars.
        initKeys();
        String[] protocolNames = new String[1];
        // Shifting the timeout right by 16 gives 0 for any timeout below 65536 ms, so length is
        // then 7; decodeString uses it as the char count of its result.
        int length = (ViewConfiguration.getLongPressTimeout() >> 16) + 7;
        Object[] decoded = new Object[1];
        decodeString("", length, decoded);
        // intern returns the pooled instance equal to the decoded string.
        protocolNames[0] = ((String) decoded[0]).intern();
        protocols = protocolNames;
        int step = flowState + 77;
        flowMirror = step % 128;
        if ((step % 2 != 0 ? 1 : zero) == 0) {
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Two of these keys are XORed with a 64-bit constant and narrowed to char at each use in
     * decodeString, so only the low 16 bits of that XOR take part; the other two are passed as the
     * fourth helper argument.
     */
    public static void initKeys() {
        firstRoundMix = '\ufa0a';
        secondRoundKey = '\u90ab';
        firstRoundKey = '\u36fa';
        secondRoundMix = '\ubace';
    }

    /**
     * Sets the byte table that decodeMethodName walks, together with a seed stored beside it.
     */
    public static void initNameBytes() {
        nameBytes = new byte[]{};
        nameSeed = 191;
    }

    // Builds a reflected method name from the name byte table.
    private static void decodeMethodName(byte lengthSeed, short valueSeed, byte offsetSeed, Object[] result) {
        // A lengthSeed of 0 gives length 1, so the loop writes only the starting value and returns
        // before it reads the table; a lengthSeed of 1 gives length -1, and the allocation below
        // throws NegativeArraySizeException.
        int length = 1 - lengthSeed * 2;
        int offset = offsetSeed + 4;
        int value = valueSeed * 3 + 109;
        byte[] source = nameBytes;
        byte[] output = new byte[length];
        int index;
        if (source == null) {
            value = length + -offset;
            index = 0;
        } else {
            index = 0;
        }
        // Each later byte is the previous one minus the table byte at the offset, which is
        // advanced first. The high-byte constructor is given 0, so each char is its byte read as
        // unsigned, from 0 to 255.
        while (true) {
            offset++;
            int next = index + 1;
            output[index] = (byte) value;
            if (next == length) {
                result[0] = new String(output, 0);
                return;
            }
            value += -source[offset];
            index = next;
        }
    }

    // Decodes an encoded string two chars at a time through reflected helper methods.
    private static void decodeString(String encoded, int length, Object[] result) {
        try {
            // decodeString never writes decodeState, so it stays 0 and step is 51 on every call,
            // which is odd and enters the decoding block.
            int step = decodeState + 51;
            decodeMirror = step % 128;
            if ((step % 2 == 0 ? 0 : 1) != 0) {
                Object source;
                if (encoded != null) {
                    source = encoded.toCharArray();
                    int next = decodeState + 29;
                    decodeMirror = next % 128;
                    int parity = next % 2;
                } else {
                    source = encoded;
                }
                char[] input = (char[]) source;
                // The cursor holds the read position, which the reflected advance helper also
                // receives; the outer loop stops once the position reaches the input length.
                DecodeCursor cursor = new DecodeCursor();
                char[] output = new char[input.length];
                cursor.position = 0;
                char[] pair = new char[2];
                outer: while (true) {
                    int position = cursor.position;
                    if (position >= input.length) {
                        break;
                    }
                    int next = decodeState + 11;
                    decodeMirror = next % 128;
                    int odd = next % 2 == 0 ? 0 : 1;
                    // The round sum starts at 58224 and drops by 40503 after each round, giving
                    // 17721 after the first round and -22782 after the second; int arithmetic lets
                    // it go negative without error.
                    int sum = 58224;
                    if (odd != 0) {
                        // With decodeState at 0, next is 11, which is odd, so this branch runs. It
                        // reads the char at the position and the one after it, and only the local
                        // copy of the position moves. With an odd-length input the second read
                        // throws ArrayIndexOutOfBoundsException.
                        pair[0] = input[position];
                        position++;
                        pair[1] = input[position];
                    } else {
                        pair[1] = input[position];
                        pair[1] = input[position % 1];
                    }
                    int round = 0;
                    Throwable error;
                    while (true) {
                        // Each round rebuilds the right char from the left one through the
                        // reflected four-int helper, then rebuilds the left char from the new
                        // right one the same way, each half with its own key and mix char.
                        if ((round < 16 ? 85 : 31) == 85) {
                            char right = pair[1];
                            char left = pair[0];
                            // Because + binds tighter than ^, this is (left + sum) ^ ((left << 4)
                            // + key), with key the narrowed XOR result.
                            int mixed = left + sum ^ (left << 4) + (char) (int) (firstRoundKey ^ 0x8b3dd43dc87da944L);
                            int shifted = left >>> 5;
                            char mix = firstRoundMix;
                            char decodedRight;
                            Map cache;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) mix;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) right;
                                cache = LayoutInfo.methodCache;
                                // The helper Method is looked up once and stored under this int
                                // key in the shared cache; later rounds and later calls reuse it,
                                // and the second half-round reads the same key.
                                Object method = cache.get(693029573);
                                if (method == null) {
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    // The class comes from LayoutInfo.resolveClass with arguments
                                    // built from platform calls. For a positive uptime the first
                                    // argument is 31627 - 1 = 31626, the same char the second
                                    // half-round computes when the key repeat timeout shifts to 0.
                                    Class helperClass = (Class) LayoutInfo.resolveClass((char) (31627
                                            - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                            686 - Gravity.getAbsoluteGravity(0, 0),
                                            (ViewConfiguration.getLongPressTimeout() >> 16) + 65);
                                    byte zeroByte = (byte) 0;
                                    byte seed = (byte) zeroByte;
                                    Object[] nameResult = new Object[1];
                                    decodeMethodName(zeroByte, seed, (byte) (seed - 1), nameResult);
                                    String methodName = (String) nameResult[0];
                                    Class[] parameterTypes = new Class[4];
                                    Class<Integer> intType = int.class;
                                    parameterTypes[0] = intType;
                                    parameterTypes[1] = intType;
                                    parameterTypes[2] = intType;
                                    parameterTypes[3] = intType;
                                    method = helperClass.getMethod(methodName, parameterTypes);
                                    cache.put(693029573, method);
                                }
                                // A failure in the lookup or the invoke is caught, and break
                                // leaves the round loop so the rethrow after the loops runs.
                                decodedRight = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break;
                            }
                            pair[1] = decodedRight;
                            char leftValue = pair[0];
                            int mixedRight = decodedRight + sum ^ (decodedRight << 4)
                                    + (char) (int) (secondRoundKey ^ 0x8b3dd43dc87da944L);
                            int shiftedRight = decodedRight >>> 5;
                            char secondMix = secondRoundMix;
                            char decodedLeft;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) secondMix;
                                args[2] = shiftedRight;
                                args[1] = mixedRight;
                                args[0] = (int) leftValue;
                                Object method = cache.get(693029573);
                                if (method == null) {
                                    Class helperClass = (Class) LayoutInfo.resolveClass((char) ((ViewConfiguration.getKeyRepeatTimeout()
                                            >> 16) + 31626), TextUtils.getOffsetBefore("", 0) + 686,
                                            65 - Gravity.getAbsoluteGravity(0, 0));
                                    byte zeroByte = (byte) 0;
                                    byte seed = (byte) zeroByte;
                                    Object[] nameResult = new Object[1];
                                    decodeMethodName(zeroByte, seed, (byte) (seed - 1), nameResult);
                                    String methodName = (String) nameResult[0];
                                    Class[] parameterTypes = new Class[4];
                                    Class<Integer> intType = int.class;
                                    parameterTypes[0] = intType;
                                    parameterTypes[1] = intType;
                                    parameterTypes[2] = intType;
                                    parameterTypes[3] = intType;
                                    method = helperClass.getMethod(methodName, parameterTypes);
                                    cache.put(693029573, method);
                                }
                                decodedLeft = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break;
                            }
                            pair[0] = decodedLeft;
                            // Updating the sum after the left char is stored means both halves of
                            // a round use the same sum value.
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After the sixteen rounds the pair is written at the cursor's position,
                        // and the next helper receives the cursor in both argument slots. Control
                        // then returns to the outer loop, which reads cursor.position again, so
                        // the loop only moves forward if that helper changes the position.
                        int index = cursor.position;
                        output[index] = pair[0];
                        output[index + 1] = pair[1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Map cache = LayoutInfo.methodCache;
                            // The advance helper is cached under a separate key from the round
                            // helper, so the two lookups never replace each other.
                            Object method = cache.get(1611344572);
                            if (method == null) {
                                method = ((Class) LayoutInfo.resolveClass((char) (31652
                                        - TextUtils.getOffsetAfter("", 0)), View.resolveSize(0, 0) + 339,
                                        TextUtils.indexOf("", '0', 0) + 79)).getMethod("", Object.class, Object.class);
                                cache.put(1611344572, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue outer;
                        } catch (Throwable caught) {
                            error = caught;
                        }
                        break;
                    }
                    // Method.invoke wraps an exception thrown by a helper in
                    // InvocationTargetException, so the cause, when there is one, is rethrown to
                    // surface the helper's own failure.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                // The result is the first length chars of output; if length exceeds output's size,
                // the String constructor throws an IndexOutOfBoundsException.
                result[0] = new String(output, 0, length);
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable undeclared) {
            // Checked exceptions leave through sneakyThrow unchanged. A non-Error throwable that
            // reaches the static initializer this way is wrapped in ExceptionInInitializerError,
            // and the class then fails to initialize.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Every socket and cipher suite call is forwarded to this factory; it is the only per-instance
     * state.
     */
    SSLSocketFactory delegate;

    // Restricts SSL sockets to the configured protocol list.
    private static Socket configureSocket(Socket socket) {
        // Only SSLSocket instances are changed; plain sockets are returned as they are.
        // setEnabledProtocols throws IllegalArgumentException when the array names a protocol the
        // socket doesn't support, and that exception propagates out of every createSocket
        // overload.
        if ((socket instanceof SSLSocket ? 23 : 29) == 23) {
            int step = flowMirror + 59;
            flowState = step % 128;
            int parity = step % 2;
            ((SSLSocket) socket).setEnabledProtocols(protocols);
        }
        int step = flowMirror + 83;
        flowState = step % 128;
        if ((step % 2 != 0 ? 41 : 37) != 41) {
            return socket;
        }
        try {
            int trap = 13 / 0;
            return socket;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Forwards the host name, port and local bind address and port unchanged, then restricts the
     * protocols on the socket that comes back.
     */
    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException, UnknownHostException {
        int step = flowMirror + 103;
        flowState = step % 128;
        Socket socket;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            socket = configureSocket(this.delegate.createSocket(host, port, localHost, localPort));
        } else {
            socket = configureSocket(this.delegate.createSocket(host, port, localHost, localPort));
            try {
                int trap = 90 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = flowMirror + 59;
        flowState = next % 128;
        if ((next % 2 != 0 ? 70 : 72) == 72) {
            return socket;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public String[] getDefaultCipherSuites() {
        int step = flowMirror + 67;
        flowState = step % 128;
        int parity = step % 2;
        // The protocol restriction doesn't filter cipher suites, so the delegate's defaults are
        // returned unchanged.
        String[] defaultCipherSuites = this.delegate.getDefaultCipherSuites();
        int next = flowState + 107;
        flowMirror = next % 128;
        int nextParity = next % 2;
        return defaultCipherSuites;
    }

    @Override
    public String[] getSupportedCipherSuites() {
        int step = flowState + 55;
        flowMirror = step % 128;
        int parity = step % 2;
        // The delegate's supported list is returned as is, whatever protocols configureSocket
        // later enables.
        String[] supportedCipherSuites = this.delegate.getSupportedCipherSuites();
        int next = flowMirror + 51;
        flowState = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 1) {
            try {
                int trap = 33 / 0;
                return supportedCipherSuites;
            } catch (Throwable e) {
                throw e;
            }
        }
        return supportedCipherSuites;
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException, UnknownHostException {
        int step = flowState + 35;
        flowMirror = step % 128;
        if ((step % 2 == 0 ? 1 : 0) == 0) {
            return configureSocket(this.delegate.createSocket(host, port));
        }
        configureSocket(this.delegate.createSocket(host, port));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        int step = flowMirror + 87;
        flowState = step % 128;
        int parity = step % 2;
        int one = 1;
        Socket socket;
        if ((parity != 0 ? 1 : 0) != 0) {
            socket = configureSocket(this.delegate.createSocket(host, port));
            try {
                int trap = 95 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            socket = configureSocket(this.delegate.createSocket(host, port));
        }
        int next = flowState + 61;
        flowMirror = next % 128;
        if ((next % 2 == 0 ? 0 : one) != 0) {
            return socket;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        int step = flowState + 75;
        flowMirror = step % 128;
        int parity = step % 2;
        Socket socket = configureSocket(this.delegate.createSocket(address, port, localAddress, localPort));
        int next = flowMirror + 97;
        flowState = next % 128;
        if ((next % 2 != 0 ? 69 : 31) != 69) {
            return socket;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        int step = flowMirror + 63;
        flowState = step % 128;
        if ((step % 2 != 0 ? 72 : 14) == 14) {
            Socket configured = configureSocket(this.delegate.createSocket(socket, host, port, autoClose));
            int next = flowState + 63;
            flowMirror = next % 128;
            if ((next % 2 == 0 ? 1 : 0) != 0) {
                try {
                    int trap = 45 / 0;
                    return configured;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return configured;
        }
        configureSocket(this.delegate.createSocket(socket, host, port, autoClose));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is with no
        // throws clause needed for checked types; the RuntimeException return type only lets
        // callers write throw sneakyThrow(...), and no value is ever returned.
        throw (T) thrown;
    }
}
