package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.PermissionOpenSettingsScreenKt;
import com.telrofen.welcome_sdk.commons.utils.JSONUtils;

import java.lang.reflect.Method;
import java.util.Map;

import org.json.JSONObject;

import pairs.Pair;

@Keep
public class FacialRecognitionResults extends BaseResults {

    private boolean mExistingUser;

    private FacialRecognitionResults(Pair<String, ResultsStatus> overallScore, boolean existingUser) {
        super(overallScore);
        mExistingUser = existingUser;
    }

    public boolean isExistingUser() {
        int step = FacialRecognitionResults.scrambleIndex + 43;
        int next = FacialRecognitionResults.scrambleSeed = step % 128;
        int parity = step % 2;
        boolean existingUser = mExistingUser;
        int step2 = next + 59;
        FacialRecognitionResults.scrambleIndex = step2 % 128;
        if ((step2 % 2 != 0 ? 31 : 97) == 97) {
            return existingUser;
        }
        throw null;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        final int n = -736805598 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        final char c = (char) (9085 - TextUtils.indexOf("", "", 0));
        final Object[] array = new Object[1];
        decodeString(n, "", "", "\u0000\u0000\u0000\u0000", c, array);
        final StringBuilder withUser = sb.append(((String) array[0]).intern()).append(mExistingUser);
        final long elapsedRealtime = SystemClock.elapsedRealtime();
        final int n2 = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1;
        final float scrollFriction = ViewConfiguration.getScrollFriction();
        final char c2 = (char) (52036 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
        final Object[] array2 = new Object[1];
        decodeString(n2, "", "", "\u0000\u0000\u0000\u0000", c2, array2);
        final String result = withUser.append(((String) array2[0]).intern()).append(getOverallScore())
                .append('}').toString();
        final int step = FacialRecognitionResults.scrambleIndex + 29;
        FacialRecognitionResults.scrambleSeed = step % 128;
        final int parity = step % 2;
        return result;
    }
    private static byte[] encodedBytes;
    private static int keyOffset;
    private static int cursorA;
    private static int cursorB;
    private static int scrambleIndex;
    private static int scrambleSeed;

    static {
        initConstants();
        FacialRecognitionResults.cursorA = 0;
        FacialRecognitionResults.cursorB = 1;
        FacialRecognitionResults.scrambleIndex = 0;
        FacialRecognitionResults.scrambleSeed = 1;
        FacialRecognitionResults.keyLong = -3092611259333762310L;
        FacialRecognitionResults.keyInt = 1281107730;
        FacialRecognitionResults.keyChar = '\ua2fa';
    }

    public static void initConstants() {
        FacialRecognitionResults.encodedBytes = new byte[] { };
        FacialRecognitionResults.keyOffset = 248;
    }
    private static void decodeBytes(final short base, final byte offset, final int count, final Object[] array) {
        int value = 120 - base;
        int index = 4 - offset * 2;
        final byte[] bytes = FacialRecognitionResults.encodedBytes;
        final int length = 1 - count * 3;
        final byte[] array2 = new byte[length];
        final int last = length - 1;
        int i;
        if (bytes == null) {
            value = -value + last;
            ++index;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            array2[i] = (byte) value;
            final int nextI = i + 1;
            if (i == last) {
                array[0] = new String(array2, 0);
                return;
            }
            value = -bytes[index] + value;
            ++index;
            i = nextI;
        }
    }
    // Decodes an obfuscated string into array[0], mixing characters through reflectively resolved helpers.
    private static void decodeString(final int shift, final String keyText, final String dataText, final String stateText, final char mask, final Object[] array) {
        try {
            final int step = FacialRecognitionResults.cursorA + 23;
            int next = step % 128;
            FacialRecognitionResults.cursorB = next;
            final int parity = step % 2;
            Object stateObject;
            if (stateText != null) {
                next += 91;
                FacialRecognitionResults.cursorA = next % 128;
                final int parity2 = next % 2;
                stateObject = stateText.toCharArray();
                final int step2 = FacialRecognitionResults.cursorB + 93;
                FacialRecognitionResults.cursorA = step2 % 128;
                final int parity3 = step2 % 2;
            } else {
                stateObject = stateText;
            }
            final char[] stateChars = (char[]) stateObject;
            Object dataObject;
            if (dataText != null) {
                final int step3 = FacialRecognitionResults.cursorB + 35;
                FacialRecognitionResults.cursorA = step3 % 128;
                if ((step3 % 2 != 0 ? 41 : 54) != 54) {
                    dataObject = dataText.toCharArray();
                    final int fail = 88 / 0;
                } else {
                    dataObject = dataText.toCharArray();
                }
            } else {
                dataObject = dataText;
            }
            final char[] dataChars = (char[]) dataObject;
            Object keyObject;
            if ((keyText != null ? 1 : 0) != 0) {
                final int step4 = FacialRecognitionResults.cursorB + 109;
                FacialRecognitionResults.cursorA = step4 % 128;
                if (step4 % 2 != 0) {
                    keyText.toCharArray();
                    throw null;
                }
                keyObject = keyText.toCharArray();
            } else {
                keyObject = keyText;
            }
            final char[] keyChars = (char[]) keyObject;
            final PermissionOpenSettingsScreenKt permissionOpenSettingsScreenKt = new PermissionOpenSettingsScreenKt();
            final int keyLength = keyChars.length;
            final char[] array3 = new char[keyLength];
            final int stateLength = stateChars.length;
            final char[] array4 = new char[stateLength];
            System.arraycopy(keyChars, 0, array3, 0, keyLength);
            System.arraycopy(stateChars, 0, array4, 0, stateLength);
            array3[0] ^= mask;
            array4[2] += (char) shift;
            final int dataLength = dataChars.length;
            final char[] array5 = new char[dataLength];
            permissionOpenSettingsScreenKt.index = 0;
            while (permissionOpenSettingsScreenKt.index < dataLength) {
                final int step5 = FacialRecognitionResults.cursorB + 3;
                FacialRecognitionResults.cursorA = step5 % 128;
                final int parity5 = step5 % 2;
                Throwable failure;
                mixing: {
                    Map methodCache;
                    int firstIndex;
                    int secondIndex;
                    try {
                        final Object[] args = {permissionOpenSettingsScreenKt};
                        methodCache = LayoutInfo.methodCache;
                        Object cached = methodCache.get(2098027967);
                        if (cached == null) {
                            final Class type = (Class) LayoutInfo.resolveClass((char) (20883
                                    - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                                    1460 - ExpandableListView.getPackedPositionGroup(0L),
                                    34 - Gravity.getAbsoluteGravity(0, 0));
                            final byte one = (byte) 1;
                            final byte zero = (byte) (one - 1);
                            final Object[] name = new Object[1];
                            decodeBytes(one, zero, (byte) zero, name);
                            cached = type.getMethod((String) name[0], Object.class);
                            methodCache.put(2098027967, cached);
                        }
                        firstIndex = (Integer) ((Method) cached).invoke(null, args);
                        final Object[] args2 = {permissionOpenSettingsScreenKt};
                        Object cached2 = methodCache.get(445522824);
                        if (cached2 == null) {
                            final Class type = (Class) LayoutInfo.resolveClass((char) (52231 - Color.red(0)),
                                    1427 - TextUtils.indexOf("", ""), (ViewConfiguration.getEdgeSlop() >> 16) + 33);
                            final byte zero = (byte) 0;
                            final byte zeroCopy = (byte) zero;
                            final Object[] name = new Object[1];
                            decodeBytes(zero, zeroCopy, (byte) zeroCopy, name);
                            cached2 = type.getMethod((String) name[0], Object.class);
                            methodCache.put(445522824, cached2);
                        }
                        secondIndex = (Integer) ((Method) cached2).invoke(null, args2);
                    } catch (Throwable e) {
                        failure = e;
                        break mixing;
                    }
                    final int keyProduct = array3[permissionOpenSettingsScreenKt.index % 4] * 32718;
                    final char stateChar = array4[firstIndex];
                    try {
                        final Object[] args = new Object[3];
                        args[2] = (int) stateChar;
                        args[1] = keyProduct;
                        args[0] = permissionOpenSettingsScreenKt;
                        Object cached = methodCache.get(353839383);
                        if (cached == null) {
                            final long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            final Class type = (Class) LayoutInfo.resolveClass((char) (1
                                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                    TextUtils.getTrimmedLength("") + 96,
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 56);
                            final Class[] parameterTypes = new Class[3];
                            parameterTypes[0] = Object.class;
                            parameterTypes[2] = parameterTypes[1] = int.class;
                            cached = type.getMethod("", parameterTypes);
                            methodCache.put(353839383, cached);
                        }
                        ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break mixing;
                    }
                    final int mixedProduct = array3[secondIndex] * 32718;
                    final char stateChar2 = array4[firstIndex];
                    char nextChar;
                    try {
                        final Object[] args = new Object[2];
                        args[1] = (int) stateChar2;
                        args[0] = mixedProduct;
                        Object cached = methodCache.get(-1751775216);
                        if (cached == null) {
                            final long uptimeMillis = SystemClock.uptimeMillis();
                            final Class type = (Class) LayoutInfo.resolveClass((char) ((uptimeMillis < 0L ? -1
                                    : uptimeMillis == 0L ? 0 : 1) - 1),
                                    3238 - (byte) KeyEvent.getModifierMetaStateMask(),
                                    30 - View.MeasureSpec.makeMeasureSpec(0, 0));
                            final byte zero = (byte) 0;
                            final Object[] name = new Object[1];
                            decodeBytes((byte) 54, zero, (byte) zero, name);
                            final String methodName = (String) name[0];
                            final Class[] parameterTypes = new Class[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            cached = type.getMethod(methodName, parameterTypes);
                            methodCache.put(-1751775216, cached);
                        }
                        nextChar = (Character) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break mixing;
                    }
                    array4[secondIndex] = nextChar;
                    final char keyValue = array3[secondIndex] = permissionOpenSettingsScreenKt.mixedChar;
                    final int position = permissionOpenSettingsScreenKt.index;
                    final long mixed = keyValue ^ dataChars[position] ^ (FacialRecognitionResults.keyLong ^ 0xD514D671EB09A2FAL);
                    array5[position] = (char) (int) ((int) (FacialRecognitionResults.keyInt ^ 0xD514D671EB09A2FAL) ^ mixed
                            ^ (char) (int) (FacialRecognitionResults.keyChar ^ 0xD514D671EB09A2FAL));
                    permissionOpenSettingsScreenKt.index = position + 1;
                    continue;
                }
                final Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            array[0] = new String(array5);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    public static FacialRecognitionResults parse(final JSONObject jsonObject) {
        final int step = FacialRecognitionResults.scrambleSeed + 121;
        FacialRecognitionResults.scrambleIndex = step % 128;
        final int parity = step % 2;
        final int n = -1781589385 - Color.rgb(0, 0, 0);
        final String s = "";
        final String s2 = "";
        final String s3 = "\u0000\u0000\u0000\u0000";
        final char deadChar = (char)KeyEvent.getDeadChar(0, 0);
        final Object[] array = new Object[1];
        decodeString(n, s, s2, s3, deadChar, array);
        final JSONObject optJSONObject = jsonObject.optJSONObject(((String)array[0]).intern());
        Pair<String, ResultsStatus> overallScore = null;
        if ((optJSONObject != null ? 18 : 34) != 34) {
            final int step2 = FacialRecognitionResults.scrambleIndex + 123;
            FacialRecognitionResults.scrambleSeed = step2 % 128;
            if ((step2 % 2 == 0 ? 10 : 3) == 10) {
                final Pair pair = (Pair)JSONUtils.dispatch(new Object[] { optJSONObject }, 1484221854, -1484221854, (int)System.currentTimeMillis());
                throw null;
            }
            overallScore = (Pair)JSONUtils.dispatch(new Object[] { optJSONObject }, 1484221854, -1484221854, (int)System.currentTimeMillis());
        }
        final int n2 = TextUtils.getOffsetAfter("", 0);
        final float length = PointF.length(0.0f, 0.0f);
        final char sign = (char)((length > 0.0f) ? 1 : ((length == 0.0f) ? 0 : -1));
        final Object[] array2 = new Object[1];
        decodeString(n2, "", "", "\u0000\u0000\u0000\u0000", sign, array2);
        final boolean existingUser = jsonObject.optBoolean(((String)array2[0]).intern());
        return new FacialRecognitionResults(overallScore, existingUser);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    private static long keyLong;
    private static int keyInt;
    private static char keyChar;
}
