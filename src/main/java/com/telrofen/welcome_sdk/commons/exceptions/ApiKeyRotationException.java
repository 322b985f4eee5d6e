package com.telrofen.welcome_sdk.commons.exceptions;

import android.graphics.Color;
import android.graphics.PointF;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.activity.b_2;
import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.PreviewView;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

@Keep
public final class ApiKeyRotationException extends IOException {
    private static byte[] nameTable = null;
    private static int nameSeed;
    public static final int $stable = 0;
    private static char[] encodedChars;
    private static int decodeModulo;
    private static int decodeSeed;
    private static int initModulo;
    private static int initSeed;

    static {
        nameSeed = 0;
        initNameTable();
        decodeModulo = 0;
        decodeSeed = 1;
        initModulo = 0;
        initSeed = 1;
        initEncodedChars();
        int step = initSeed + 21;
        initModulo = step % 128;
        if ((step % 2 != 0 ? 34 : 68) != 68) {
            try {
                int unused = 8 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public ApiKeyRotationException() {
        super(decodedMessage());
    }

    private static String decodedMessage() {
        int[] params = {};
        Object[] result = new Object[1];
        decode(params, false,
                "",
                result);
        return ((String) result[0]).intern();
    }

    // Decodes a string from the encoded character table; the result is stored in result[0].
    private static void decode(int[] params, boolean reverse, String mask, Object[] result) {
        try {
            Object maskSource = mask;
            if (mask != null) {
                int step = decodeSeed + 39;
                decodeModulo = step % 128;
                if (step % 2 != 0) {
                    mask.getBytes("ISO-8859-1");
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                maskSource = mask.getBytes("ISO-8859-1");
            }
            byte[] maskBytes = (byte[]) maskSource;
            PreviewView cursor = new PreviewView();
            int i = 0;
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = encodedChars;
            Throwable failure;
            decoding: {
                if ((source != null ? 48 : 40) != 40) {
                    int step = decodeModulo + 89;
                    decodeSeed = step % 128;
                    int parity = step % 2;
                    int tableLength = source.length;
                    char[] mapped = new char[tableLength];
                    for (; i < tableLength; i++) {
                        char c = source[i];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Map methodCache = LayoutInfo.isDuplicateParentStateEnabled;
                            Object method = methodCache.get(-1648292243);
                            if (method == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = ((Class) LayoutInfo.CipherOutputStream((char) (3931
                                        - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 152,
                                        56 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                        .getMethod("", int.class);
                                methodCache.put(-1648292243, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                        mapped[i] = charValue;
                    }
                    source = mapped;
                }
                char[] chars = new char[length];
                System.arraycopy(source, offset, chars, 0, length);
                if (maskBytes != null) {
                    char[] masked = new char[length];
                    cursor.cancel = 0;
                    char previous = '\0';
                    while (true) {
                        int index = cursor.cancel;
                        if (index >= length) {
                            chars = masked;
                            break;
                        }
                        if (maskBytes[index] == 1) {
                            char current = chars[index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map methodCache = LayoutInfo.isDuplicateParentStateEnabled;
                                Object method = methodCache.get(802804090);
                                if (method == null) {
                                    Class target = (Class) LayoutInfo.CipherOutputStream((char) (51218
                                            - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                                            2926 - (ViewConfiguration.getScrollBarSize() >> 8),
                                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 30);
                                    byte nameKey = (byte) 0;
                                    byte nameLength = (byte) nameKey;
                                    Object[] name = new Object[1];
                                    decodeName(nameKey, nameLength, (byte) nameLength, name);
                                    String methodName = (String) name[0];
                                    Class[] paramTypes = new Class[2];
                                    paramTypes[1] = paramTypes[0] = int.class;
                                    method = target.getMethod(methodName, paramTypes);
                                    methodCache.put(802804090, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            masked[index] = charValue;
                        } else {
                            char current = chars[index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map methodCache = LayoutInfo.isDuplicateParentStateEnabled;
                                Object method = methodCache.get(1644169121);
                                if (method == null) {
                                    float zeroLength = PointF.length(0.0F, 0.0F);
                                    Class target = (Class) LayoutInfo.CipherOutputStream((char) (zeroLength > 0.0F ? 1
                                            : zeroLength == 0.0F ? 0 : -1), Color.rgb(0, 0, 0) + 16777424,
                                            -16777178 - Color.rgb(0, 0, 0));
                                    Class[] paramTypes = new Class[2];
                                    paramTypes[1] = paramTypes[0] = int.class;
                                    method = target.getMethod("", paramTypes);
                                    methodCache.put(1644169121, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            masked[index] = charValue;
                        }
                        previous = masked[cursor.cancel];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Map methodCache = LayoutInfo.isDuplicateParentStateEnabled;
                            Object method = methodCache.get(1436091114);
                            if (method == null) {
                                char classKey = (char) (43922 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                                int classOffset = View.MeasureSpec.getSize(0) + 2822;
                                float zeroLength = PointF.length(0.0F, 0.0F);
                                Class target = (Class) LayoutInfo.CipherOutputStream(classKey, classOffset,
                                        30 - (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1));
                                byte nameKey = (byte) (nameSeed & 7);
                                byte nameLength = (byte) (nameKey - 1);
                                Object[] name = new Object[1];
                                decodeName(nameKey, nameLength, (byte) nameLength, name);
                                method = target.getMethod((String) name[0], Object.class, Object.class);
                                methodCache.put(1436091114, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                    }
                }
                if (rotation > 0) {
                    int step = decodeSeed + 47;
                    decodeModulo = step % 128;
                    int parity = step % 2;
                    char[] rotated = new char[length];
                    b_2.d(chars, 0, rotated, 0, length, length, rotation, rotated, 0, chars, rotation, rotated, rotation, chars, 0);
                }
                if ((reverse ? 31 : 81) == 31) {
                    char[] reversed = new char[length];
                    cursor.cancel = 0;
                    int step = decodeModulo + 103;
                    decodeSeed = step % 128;
                    int parity = step % 2;
                    while (true) {
                        int index = cursor.cancel;
                        if (index >= length) {
                            break;
                        }
                        reversed[index] = chars[length - index - 1];
                        index++;
                        cursor.cancel = index;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    int index = 0;
                    while (true) {
                        cursor.cancel = index;
                        index = cursor.cancel;
                        if (index >= length) {
                            break;
                        }
                        chars[index] -= params[2];
                        index++;
                    }
                }
                result[0] = new String(chars);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a method name from the byte table; the result is stored in result[0].
    private static void decodeName(short seed, byte count, short start, Object[] result) {
        int size = count * 3 + 1;
        int value = 122 - seed * 51;
        int pos = 4 - start * 4;
        byte[] table = nameTable;
        byte[] out = new byte[size];
        int written;
        if (table == null) {
            pos++;
            value += size;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            out[written] = (byte) value;
            if (next == size) {
                result[0] = new String(out, 0);
                return;
            }
            byte delta = table[pos];
            pos++;
            value = delta + value;
            written = next;
        }
    }

    public static void initEncodedChars() {
        encodedChars = new char[]{};
    }

    public static void initNameTable() {
        nameTable = new byte[]{};
        nameSeed = 121;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
