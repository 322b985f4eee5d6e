package com.telrofen.welcome_sdk.data.local;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Process;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.appcompat.app.w_2;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.commons.utils.SecurityUtils;

import logging.Logger2;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * Application-scoped store that reads and writes single string values in one SharedPreferences
 * instance and provides one subdirectory under the app's files directory. Each preference key is
 * built at call time by decodeChars into objArr[0], so no key appears as a literal.
 */
@ApplicationScope
public class LocalDataSource {

    // Counters stepped on every call; their parity picks between code paths.
    private static int stateIndex;
    private static int stateFlag;

    private static char[] decodeBuffer;

    private final Application application;
    private final SharedPreferences preferences;

    public final String getLayoutInfo() {
        // Both counters stay in 0..127 because of the modulo. For example, stateIndex 20 gives
        // stateFlag (20 + 95) % 128 = 115.
        stateFlag = (stateIndex + 95) % 128;
        SharedPreferences preferences1 = this.preferences;
        Object[] objArr = new Object[1];
        // Each key's arguments mix a constant with platform calls, and decodeChars receives the
        // combined value. Editing any term changes the key, and values stored under the old key
        // are no longer found.
        decodeChars(460 - TextUtils.lastIndexOf("", '0', 0), 16 - KeyEvent.getDeadChar(0, 0), (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 20453), objArr);
        // The key is interned before lookup. The null default means an absent key returns null to
        // the caller.
        Object preferencesProxy = preferences1.getString(((String) objArr[0]).intern(), null);
        stateFlag = (stateIndex + 93) % 128;
        return ((String) preferencesProxy);
    }

    public final void setMachineLearningConsent(String value) {
        stateIndex = (stateFlag + 13) % 128;
        SharedPreferences.Editor preferencesEdit = this.preferences.edit();
        Object[] objArr = new Object[1];
        decodeChars(574 + AndroidCharacter.getMirror('0'), Process.getGidForName("") + 28, (char) (44188 - (ViewConfiguration.getZoomControlsTimeout() > 0 ? 1 : (ViewConfiguration.getZoomControlsTimeout() == 0 ? 0 : -1))), objArr);
        w_2.f((String) objArr[0], preferencesEdit, value);
        stateIndex = (stateFlag + 77) % 128;
        if (stateIndex % 2 != 0) {
            int i = 85 / 0;
        }
    }

    public final String getMetadataSource() {
        stateFlag = (stateIndex + 19) % 128;
        SharedPreferences preferences1 = this.preferences;
        Object[] objArr = new Object[1];
        decodeChars(375 - Gravity.getAbsoluteGravity(0, 0), 13 + TextUtils.lastIndexOf("", '0'), (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 12889), objArr);
        Object preferencesProxy = preferences1.getString(((String) objArr[0]).intern(), null);
        stateFlag = (stateIndex + 111) % 128;
        return ((String) preferencesProxy);
    }

    public final String getPermissionSettings() {
        String obj;
        stateFlag = (stateIndex + 53) % 128;
        // The parity of stateFlag picks between two decodeChars argument sets. Which set runs
        // depends on the counter state left by earlier calls on any instance, because the counters
        // are static.
        if (stateFlag % 2 != 0) {
            SharedPreferences preferences1 = this.preferences;
            Object[] objArr = new Object[1];
            decodeChars(223 - (ViewConfiguration.getKeyRepeatDelay() >> 16), 23 - KeyEvent.keyCodeFromString(""), (char) (28793 - (android.os.Process.getElapsedCpuTime() > 0 ? 1 : (android.os.Process.getElapsedCpuTime() == 0 ? 0 : -1))), objArr);
            obj = preferences1.getString(((String) objArr[0]).intern(), null);
        } else {
            SharedPreferences preferences2 = this.preferences;
            Object[] objArr2 = new Object[1];
            decodeChars((ViewConfiguration.getKeyRepeatDelay() - 112) * 20020, 12 >>> KeyEvent.keyCodeFromString(""), (char) (5140 << (android.os.Process.getElapsedCpuTime() < 1 ? -1 : android.os.Process.getElapsedCpuTime() == 1 ? 0 : 1)), objArr2);
            obj = preferences2.getString(((String) objArr2[0]).intern(), null);
        }
        String str = ((String) obj);
        stateFlag = (stateIndex + 5) % 128;
        return str;
    }

    public final void setMockedPermissionDialog(String str) {
        stateIndex = (stateFlag + 87) % 128;
        SharedPreferences.Editor preferencesEdit = this.preferences.edit();
        Object[] objArr = new Object[1];
        decodeChars(717 - (ViewConfiguration.getEdgeSlop() >> 16), 18 - (Process.getThreadPriority(0) + 20 >> 6), (char) (Process.myPid() >> 22), objArr);
        w_2.f((String) objArr[0], preferencesEdit, str);
        stateIndex = (stateFlag + 81) % 128;
        if (stateIndex % 2 != 0) {
            throw null;
        }
    }

    /**
     * Reads a value stored as delimited signed byte numbers and returns its decrypted text. It
     * returns null when the key is absent, the value is one character or shorter, or a listed
     * crypto or encoding exception occurs.
     */
    @Deprecated
    public final String parseStoredBytes() {
        stateIndex = (stateFlag + 19) % 128;
        byte[] bArr;
        try {
            SharedPreferences preferences1 = this.preferences;
            Object[] objArr = new Object[1];
            if (stateIndex % 2 != 0) {
                decodeChars(
                        24683 - (TypedValue.complexToFloat(1) > 2.0f ? 1 : TypedValue.complexToFloat(1) == 2.0f ? 0 : -1),
                        59 >>> ViewConfiguration.getScrollBarSize() - 40, (char) Drawable.resolveOpacity(0, 0),
                        objArr
                );
            } else {
                decodeChars(
                        186 - (TypedValue.complexToFloat(0) > 0.0f ? 1 : TypedValue.complexToFloat(0) == 0.0f ? 0 : -1),
                        18 - (ViewConfiguration.getScrollBarSize() >> 8), (char) Drawable.resolveOpacity(0, 0),
                        objArr
                );
            }
            // The decoded key is passed through SecurityUtils.dispatch before the lookup, so the
            // lookup uses whatever dispatch returns rather than the decoded key directly. The last
            // argument is the current time in milliseconds narrowed to int.
            String preferencesProxy = preferences1.getString((String) SecurityUtils.dispatch(
                    new Object[]{((String) objArr[0]).intern()}, 1755138213, -1755138212, (int) System.currentTimeMillis()
            ), null);
            if (preferencesProxy == null) {
                return null;
            }
            stateFlag = (stateIndex + 71) % 128;
            if (preferencesProxy.length() > 1) {
                // Drops one character at each end. For example, "x12y" (length 4) becomes
                // substring(1, 3) = "12". A two-character value becomes the empty string.
                String str = preferencesProxy.substring(1, preferencesProxy.length() - 1);
                Object[] objArr2 = new Object[1];
                decodeChars(
                        184 + (Process.getThreadPriority(0) + 20 >> 6),
                        1 - TextUtils.lastIndexOf("", '0', 0),
                        (char) (915 - TextUtils.lastIndexOf("", '0', 0, 0)),
                        objArr2
                );
                // The separator is itself a decoded string, used here as a regular expression by
                // String.split.
                String[] strArr = str.split(((String) objArr2[0]).intern());
                // The array has one slot per split piece. split drops trailing empty pieces. An
                // empty inner string still yields one empty piece, and Byte.parseByte then throws
                // NumberFormatException, which the catch below does not handle.
                bArr = new byte[strArr.length];
                for (int i = 0; i < strArr.length; ) {
                    stateFlag = (stateIndex + 113) % 128;
                    // Each piece must be a decimal integer in -128..127. Anything else throws
                    // NumberFormatException out of this method.
                    bArr[i] = Byte.parseByte(strArr[i]);
                    i += stateFlag % 2 == 0 ? 59 : 1;
                }
                // The bytes are decrypted with the cipher returned by SecurityUtils.getCipher(),
                // and the result is returned as this method's value.
                return SecurityUtils.decrypt(bArr, SecurityUtils.getCipher());
            }
            return null;
        } catch (NoSuchAlgorithmException | InvalidKeyException | NoSuchPaddingException | BadPaddingException | UnsupportedEncodingException | IllegalBlockSizeException e) {
            // A failure is logged and reported as null, the same as a missing value, so callers
            // cannot tell the two apart.
            Logger2.d(e);
            return null;
        }
    }

    public final void setPreviewValue(String str) {
        stateIndex = (stateFlag + 85) % 128;
        SharedPreferences.Editor preferencesEdit = this.preferences.edit();
        Object[] objArr = new Object[1];
        decodeChars(783 - AndroidCharacter.getMirror('0'), 9 + TextUtils.indexOf("", "", 0, 0), (char) ((ViewConfiguration.getScrollFriction() > 0.0f ? 1 : (ViewConfiguration.getScrollFriction() == 0.0f ? 0 : -1)) - 1), objArr);
        w_2.f((String) objArr[0], preferencesEdit, str);
        stateFlag = (stateIndex + 19) % 128;
        if (stateFlag % 2 == 0) {
            throw null;
        }
    }

    public final void setAntifraudResponse(String str) {
        stateIndex = (stateFlag + 97) % 128;
        SharedPreferences.Editor preferencesEdit = this.preferences.edit();
        Object[] objArr = new Object[1];
        decodeChars(858 - TextUtils.lastIndexOf("", '0', 0, 0),
                23 - (android.os.SystemClock.elapsedRealtimeNanos() > 0 ? 1 : (android.os.SystemClock.elapsedRealtimeNanos() == 0 ? 0 : -1)),
                (char) View.getDefaultSize(0, 0), objArr);
        w_2.f((String) objArr[0], preferencesEdit, str);
        stateFlag = (stateIndex + 47) % 128;
    }

    public final void setSelection(String str) {
        SharedPreferences.Editor preferencesEdit;
        Object obj;
        stateIndex = (stateFlag + 27) % 128;
        if (stateIndex % 2 != 0) {
            preferencesEdit = this.preferences.edit();
            Object[] objArr = new Object[1];
            decodeChars(1814 + (android.os.SystemClock.uptimeMillis() > 1 ? 1 : (android.os.SystemClock.uptimeMillis() == 1 ? 0 : -1)), 23 % View.MeasureSpec.getSize(1), (char) (Process.myPid() >> 9), objArr);
            obj = objArr[0];
        } else {
            preferencesEdit = this.preferences.edit();
            Object[] objArr2 = new Object[1];
            decodeChars(659 - (android.os.SystemClock.uptimeMillis() > 0 ? 1 : (android.os.SystemClock.uptimeMillis() == 0 ? 0 : -1)), 17 + View.MeasureSpec.getSize(0), (char) (Process.myPid() >> 22), objArr2);
            obj = objArr2[0];
        }
        w_2.f((String) obj, preferencesEdit, str);
    }

    public final void setSpacingValue(String str) {
        stateIndex = (stateFlag + 39) % 128;
        SharedPreferences preferences1 = this.preferences;
        SharedPreferences.Editor preferencesEdit = preferences1.edit();
        Object[] objArr = new Object[1];
        decodeChars(706 - TextUtils.lastIndexOf("", '0'), 10 + ExpandableListView.getPackedPositionGroup(0), (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 39988), objArr);
        w_2.f((String) objArr[0], preferencesEdit, str);
        stateIndex = (stateFlag + 93) % 128;
        if (stateIndex % 2 != 0) {
            throw null;
        }
    }

    public final void setDpValue(String str) {
        stateFlag = (stateIndex + 43) % 128;
        SharedPreferences preferences1 = preferences;
        SharedPreferences.Editor preferencesEdit = preferences1.edit();
        Object[] objArr = new Object[1];
        decodeChars(419 - (ViewConfiguration.getLongPressTimeout() >> 16), 17 - (ViewConfiguration.getFadingEdgeLength() >> 16), (char) (60079 - (Process.myPid() >> 22)), objArr);
        w_2.f((String) objArr[0], preferencesEdit, str);
        stateIndex = (stateFlag + 9) % 128;
    }

    public final String getVideoSelfie() {
        stateIndex = (stateFlag + 63) % 128;
        SharedPreferences preferences1 = this.preferences;
        Object[] objArr = new Object[1];
        decodeChars(538 - ExpandableListView.getPackedPositionChild(0), 12 + (ViewConfiguration.getZoomControlsTimeout() > 0 ? 1 : (ViewConfiguration.getZoomControlsTimeout() == 0 ? 0 : -1)), (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), objArr);
        Object preferencesProxy = preferences1.getString(((String) objArr[0]).intern(), null);
        stateFlag = (stateIndex + 113) % 128;
        if (stateFlag % 2 != 0) {
            return (String) preferencesProxy;
        }
        throw null;
    }

    /**
     * Returns a fixed-name subdirectory of the app's files directory and creates it with its
     * parents if needed. It returns null when creation fails.
     */
    public final File getDataDirectory() {
        // getFilesDir() is app-private storage, so no storage permission is needed here.
        File filesDir = application.getFilesDir();
        int i = (ExpandableListView.getPackedPositionForChild(0, 0) > 0 ? 1 : (ExpandableListView.getPackedPositionForChild(0, 0) == 0 ? 0 : -1)) + 1;
        Object[] objArr = new Object[1];
        decodeChars(i, 6 - TextUtils.getOffsetAfter("", 0), (char) (29542 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)), objArr);
        File file = new File(filesDir, ((String) objArr[0]).intern());
        // Any existing path with this name is returned without calling mkdirs. A regular file
        // already at this path would also be returned as is.
        if (!(file.exists())) {
            stateIndex = (stateFlag + 97) % 128;
            if (stateIndex % 2 != 0) {
                file.mkdirs();
                throw null;
            }
            // mkdirs() returns false when nothing was created. The path is logged before the null
            // return so the failing location appears in the log.
            if (!file.mkdirs()) {
                stateIndex = (stateFlag + 109) % 128;
                Object[] objArr2 = new Object[1];
                if (stateIndex % 2 == 0) {
                    decodeChars(7 + AndroidCharacter.getMirror('0'), 44 + (TypedValue.complexToFloat(0) > 0.0f ? 1 : (TypedValue.complexToFloat(0) == 0.0f ? 0 : -1)), (char) (57291 - (ViewConfiguration.getPressedStateDuration() >> 16)), objArr2);
                    Logger2.instance.e(((String) objArr2[0]).intern(), file.getAbsolutePath());
                } else {
                    decodeChars(4 - AndroidCharacter.getMirror('&'), 45 << (TypedValue.complexToFloat(1) > 1.0f ? 1 : (TypedValue.complexToFloat(1) == 1.0f ? 0 : -1)), (char) (ViewConfiguration.getPressedStateDuration() - 12 + 57291), objArr2);
                    Object[] args = new Object[1];
                    args[1] = file.getAbsolutePath();
                    Logger2.instance.e(((String) objArr2[0]).intern(), args);
                }
                return null;
            }
        }
        return file;
    }

    public final void setLayoutParams(String str) {
        stateIndex = (stateFlag + 69) % 128;
        SharedPreferences.Editor preferencesEdit = this.preferences.edit();
        Object[] objArr = new Object[1];
        decodeChars(761 - ExpandableListView.getPackedPositionGroup(0), 15 + KeyEvent.normalizeMetaState(0), (char) (ViewConfiguration.getEdgeSlop() >> 16), objArr);
        w_2.f((String) objArr[0], preferencesEdit, str);
        stateIndex = (stateFlag + 119) % 128;
    }

    public final void setHorizontalScrollRange(String str) {
        stateFlag = (stateIndex + 113) % 128;
        SharedPreferences.Editor preferencesEdit = this.preferences.edit();
        Object[] objArr = new Object[1];
        decodeChars(900 + View.combineMeasuredStates(0, 0), 27 - Color.alpha(0), (char) (42547 - TextUtils.lastIndexOf("", '0')), objArr);
        w_2.f((String) objArr[0], preferencesEdit, str);
        stateIndex = (stateFlag + 95) % 128;
        if (stateIndex % 2 != 0) {
            throw null;
        }
    }
}
