package com.telrofen.welcome_sdk.data.local;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.results.IdScanResult;

import fo.a_2;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Application-scoped store backed by SharedPreferences and the WelcomeDatabase. Each preference
 * key is built by decodeString where it is used, and the resulting string is interned before it is
 * passed on.
 */
@ApplicationScope
public class LocalDataSource {
    /**
     * These counters are static, so every instance and thread shares them. Each update takes the
     * value modulo 128, which keeps them within 0..127.
     */
    private static int stateCounter;
    private static int stateIndex;
    private static char[] charTable;
    private final Application application;
    private final SharedPreferences prefs;
    private final WelcomeDatabase database;
    private final a_2 disposables;

    // Stores the scan result as JSON under the given key; the JSON keys are decoded at runtime.
    private void saveScanResult(String key, IdScanResult scanResult) {
        int counter = stateIndex + 61;
        stateCounter = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        // A null result writes a null string, which SharedPreferences treats as removing the key.
        // A later read therefore finds no stored result at all, not an empty JSON object.
        if (scanResult == null) {
            prefs.edit().putString(key, null).apply();
            return;
        }
        JSONObject json = new JSONObject();

        try {
            int offset = 1420 - (ViewConfiguration.getTapTimeout() >> 16);
            int length = 11 - (android.os.Process.myTid() >> 22);
            char seed = (char) (57631 - View.resolveSizeAndState(0, 0, 0));
            Object[] decoded = new Object[1];
            decodeString(offset, length, seed, decoded);
            // JSONObject.put with a null value removes the name. A null path or field below leaves
            // its key absent rather than stored as JSON null.
            json.put(((String) decoded[0]).intern(), scanResult.idImagePath);

            int offset1 = 1431 - View.MeasureSpec.getSize(0);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int length1 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 12;
            long uptimeMillis = SystemClock.uptimeMillis();
            char seed1 = (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
            Object[] decoded1 = new Object[1];
            decodeString(offset1, length1, seed1, decoded1);
            json.put(((String) decoded1[0]).intern(), scanResult.idImageBase64);

            int offset2 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 1444;
            int length2 = 10 - View.MeasureSpec.getMode(0);
            char seed2 = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 46278);
            Object[] decoded2 = new Object[1];
            decodeString(offset2, length2, seed2, decoded2);
            json.put(((String) decoded2[0]).intern(), scanResult.scanStatus);

            int offset3 = Color.argb(0, 0, 0, 0) + 1454;
            int length3 = KeyEvent.keyCodeFromString("") + 16;
            float pointLength = PointF.length(0.0F, 0.0F);
            char seed3 = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
            Object[] decoded3 = new Object[1];
            decodeString(offset3, length3, seed3, decoded3);
            json.put(((String) decoded3[0]).intern(), scanResult.classifiedIdType);

            // Enums are stored by ordinal, so reordering or inserting constants in the enum
            // changes the meaning of JSON that is already saved.
            if (scanResult.chosenIdType != null) {
                int offset4 = (KeyEvent.getMaxKeyCode() >> 16) + 1470;
                int length4 = 12 - KeyEvent.keyCodeFromString("");
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                char seed4 = (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                Object[] decoded4 = new Object[1];
                decodeString(offset4, length4, seed4, decoded4);
                json.put(((String) decoded4[0]).intern(), scanResult.chosenIdType.ordinal());
            }

            if (scanResult.idCategory != null) {
                int offset4 = TextUtils.getOffsetAfter("", 0) + 1482;
                int length4 = 9 - TextUtils.indexOf("", '0', 0);
                char seed4 = (char) (ViewConfiguration.getTapTimeout() >> 16);
                Object[] decoded4 = new Object[1];
                decodeString(offset4, length4, seed4, decoded4);
                json.put(((String) decoded4[0]).intern(), scanResult.idCategory.ordinal());
            }

            // The remaining optional fields are written only when non-null, so anything reading
            // this JSON must treat a missing key as unset.
            if (scanResult.croppedFacePath != null) {
                int faceCounter = stateCounter + 121;
                stateIndex = faceCounter % 128;
                int faceParity = faceCounter % 2;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int offset4 = 1493 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                int length4 = 15 - ExpandableListView.getPackedPositionGroup(0L);
                char seed4 = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 39423);
                Object[] decoded4 = new Object[1];
                decodeString(offset4, length4, seed4, decoded4);
                json.put(((String) decoded4[0]).intern(), scanResult.croppedFacePath);
            }

            if (scanResult.issueName != null) {
                int issueCounter = stateCounter + 3;
                stateIndex = issueCounter % 128;
                int issueParity = issueCounter % 2;
                String issueNameKey;
                String issueName;
                if (issueParity == 0) {
                    int offset4 = 268 >>> ExpandableListView.getPackedPositionChild(1L);
                    int length4 = 33 - TextUtils.getOffsetAfter("", 1);
                    char seed4 = (char) (0 >>> TextUtils.indexOf("", '5', 0));
                    Object[] decoded4 = new Object[1];
                    decodeString(offset4, length4, seed4, decoded4);
                    issueNameKey = ((String) decoded4[0]).intern();
                    issueName = scanResult.issueName;
                } else {
                    int offset4 = ExpandableListView.getPackedPositionChild(0L) + 1508;
                    int length4 = TextUtils.getOffsetAfter("", 0) + 9;
                    char seed4 = (char) (TextUtils.indexOf("", '0', 0) + 1);
                    Object[] decoded4 = new Object[1];
                    decodeString(offset4, length4, seed4, decoded4);
                    issueNameKey = ((String) decoded4[0]).intern();
                    issueName = scanResult.issueName;
                }
                json.put(issueNameKey, issueName);
            }

            if (scanResult.issueYear != null) {
                int offset4 = KeyEvent.getDeadChar(0, 0) + 1516;
                int length4 = 8 - ExpandableListView.getPackedPositionChild(0L);
                char seed4 = (char) (Color.argb(0, 0, 0, 0) + 51587);
                Object[] decoded4 = new Object[1];
                decodeString(offset4, length4, seed4, decoded4);
                json.put(((String) decoded4[0]).intern(), scanResult.issueYear);
            }

            if (scanResult.countryCode != null) {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int offset4 = 1525 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                int length4 = KeyEvent.normalizeMetaState(0) + 11;
                char seed4 = (char) (-1 - android.os.Process.getGidForName(""));
                Object[] decoded4 = new Object[1];
                decodeString(offset4, length4, seed4, decoded4);
                json.put(((String) decoded4[0]).intern(), scanResult.countryCode);
            }
            if (scanResult.failReason != null) {
                int offset4 = 1536 - (KeyEvent.getMaxKeyCode() >> 16);
                int length4 = 10 - View.resolveSize(0, 0);
                float failLength = PointF.length(0.0F, 0.0F);
                char seed4 = (char) (failLength > 0.0F ? 1 : failLength == 0.0F ? 0 : -1);
                Object[] decoded4 = new Object[1];
                decodeString(offset4, length4, seed4, decoded4);
                json.put(((String) decoded4[0]).intern(), scanResult.failReason);
            }
            int offset4 = 1546 - View.resolveSizeAndState(0, 0, 0);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int length4 = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 17;
            char seed4 = (char) View.MeasureSpec.getMode(0);
            Object[] decoded4 = new Object[1];
            decodeString(offset4, length4, seed4, decoded4);
            // skipBackIdCapture is written unconditionally and is the last field added before the
            // object is serialized.
            json.put(((String) decoded4[0]).intern(), scanResult.skipBackIdCapture);

            // The whole object is written once, under the key the caller supplied. apply()
            // persists asynchronously, while reads through prefs see the new value at once.
            prefs.edit().putString(key, json.toString()).apply();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * args[0] must be the LocalDataSource whose prefs are read. Returns null when the key was
     * never written.
     */
    private static Object readStoredString(Object[] args) {
        LocalDataSource source = (LocalDataSource) args[0];
        int counter = stateIndex + 77;
        stateCounter = counter % 128;
        int parity = counter % 2;
        SharedPreferences prefs = source.prefs;
        int offset = 799 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        int length = TextUtils.lastIndexOf("", '0', 0) + 12;
        char seed = (char) (43617 - KeyEvent.normalizeMetaState(0));
        Object[] decoded = new Object[1];
        decodeString(offset, length, seed, decoded);
        String value = prefs.getString(((String) decoded[0]).intern(), null);
        int nextCounter = stateIndex + 43;
        stateCounter = nextCounter % 128;
        if (nextCounter % 2 == 0) {
            return value;
        }
        throw null;
    }

    /**
     * Any exception thrown by insertFaces propagates to the caller unchanged.
     */
    private void replaceFaces(List faces) throws Exception {
        int counter = stateCounter + 21;
        stateIndex = counter % 128;
        int parity = counter % 2;
        int offset = TextUtils.getCapsMode("", 0, 0) + 2095;
        int length = TextUtils.getOffsetBefore("", 0) + 29;
        char seed = (char) View.getDefaultSize(0, 0);
        Object[] decoded = new Object[1];
        decodeString(offset, length, seed, decoded);
        String message = ((String) decoded[0]).intern();
        Object[] messageArgs = new Object[0];
        eu.a_2.a.d(message, messageArgs);
        // The message is built and passed on before the insert runs, so it goes out even when
        // insertFaces fails.
        insertFaces(faces);
        int nextCounter = stateCounter + 123;
        stateIndex = nextCounter % 128;
        int nextParity = nextCounter % 2;
    }

    /**
     * The key is chosen inside this method from counter parity. saveScanResult owns the
     * serialization and the null handling.
     */
    public final void saveIdScanResult(IdScanResult scanResult) {
        int counter = stateIndex + 99;
        stateCounter = counter % 128;
        Object key;
        if (counter % 2 == 0) {
            int offset = KeyEvent.normalizeMetaState(0) + 1404;
            int length = TextUtils.indexOf("", '0', 0) + 17;
            char seed = (char) (13333 - Color.alpha(0));
            Object[] decoded = new Object[1];
            decodeString(offset, length, seed, decoded);
            key = decoded[0];
        } else {
            int offset = 15705 - KeyEvent.normalizeMetaState(1);
            int length = TextUtils.indexOf("", 'b', 1) + 53;
            char seed = (char) (5484 << Color.alpha(0));
            Object[] decoded = new Object[1];
            decodeString(offset, length, seed, decoded);
            key = decoded[0];
        }
        saveScanResult(((String) key).intern(), scanResult);
    }

    /**
     * Stores the flag with apply(), so the write is asynchronous and the method returns before it
     * reaches disk.
     */
    public final void setStoredFlag(boolean enabled) {
        int counter = stateCounter + 65;
        stateIndex = counter % 128;
        int parity = counter % 2;
        SharedPreferences.Editor edit = prefs.edit();
        int offset = View.getDefaultSize(0, 0) + 1648;
        int length = TextUtils.getTrimmedLength("") + 40;
        char seed = (char) (View.getDefaultSize(0, 0) + 53806);
        Object[] decoded = new Object[1];
        decodeString(offset, length, seed, decoded);
        edit.putBoolean(((String) decoded[0]).intern(), enabled).apply();
        int nextCounter = stateIndex + 65;
        stateCounter = nextCounter % 128;
        int nextParity = nextCounter % 2;
    }

    /**
     * args[0] must be the LocalDataSource. When the key was never written this returns true, so an
     * unset flag behaves as enabled.
     */
    private static Object readStoredFlag(Object[] args) {
        LocalDataSource source = (LocalDataSource) args[0];
        int counter = stateIndex + 123;
        stateCounter = counter % 128;
        int parity = counter % 2;
        SharedPreferences prefs = source.prefs;
        int offset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1048;
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int length = 44 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        char seed = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 47660);
        Object[] decoded = new Object[1];
        decodeString(offset, length, seed, decoded);
        boolean value = prefs.getBoolean(((String) decoded[0]).intern(), true);
        int nextCounter = stateIndex + 57;
        stateCounter = nextCounter % 128;
        if (nextCounter % 2 == 0) {
            return value;
        }
        throw null;
    }

    /**
     * A null type removes the key; any other type stores its ordinal. Both paths decode offset
     * 1759, length 21 and seed 0, so clearing and saving target the same key.
     */
    public final void saveIdType(IdScan.IdType idType) {
        int counter = stateIndex + 59;
        stateCounter = counter % 128;
        int parity = counter % 2;
        if (idType == null) {
            SharedPreferences.Editor edit = prefs.edit();
            int offset = 1759 - ExpandableListView.getPackedPositionType(0L);
            int length = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 21;
            char seed = (char) (ViewConfiguration.getEdgeSlop() >> 16);
            Object[] decoded = new Object[1];
            decodeString(offset, length, seed, decoded);
            // The key is removed instead of written, so a reader falls back to its own default
            // rather than seeing a stale ordinal.
            edit.remove(((String) decoded[0]).intern()).apply();
            return;
        }
        SharedPreferences.Editor edit = prefs.edit();
        int offset = 1759 - TextUtils.getOffsetBefore("", 0);
        int length = ExpandableListView.getPackedPositionChild(0L) + 22;
        char seed = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
        Object[] decoded = new Object[1];
        decodeString(offset, length, seed, decoded);
        // The type is stored by ordinal, so reordering IdScan.IdType constants changes what a
        // saved value means.
        edit.putInt(((String) decoded[0]).intern(), idType.ordinal()).apply();
        int nextCounter = stateCounter + 55;
        stateIndex = nextCounter % 128;
        if (nextCounter % 2 != 0) {
            return;
        }
        throw null;
    }

    /**
     * Stores whether the hint was shown. The write goes through apply(), so it is asynchronous.
     */
    public final void setHintShown(boolean hintShown) {
        int counter = stateIndex + 45;
        stateCounter = counter % 128;
        int parity = counter % 2;
        SharedPreferences.Editor edit = prefs.edit();
        int offset = Gravity.getAbsoluteGravity(0, 0) + 1688;
        int length = 93 - AndroidCharacter.getMirror('0');
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        char seed = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1);
        Object[] decoded = new Object[1];
        decodeString(offset, length, seed, decoded);
        edit.putBoolean(((String) decoded[0]).intern(), hintShown).apply();
        int nextCounter = stateCounter + 83;
        stateIndex = nextCounter % 128;
        if (nextCounter % 2 != 0) {
            return;
        }
        int failure = 8 / 0;
    }

    private static void onInsertResult(Long id) throws Exception {
        int counter = stateCounter + 41;
        stateIndex = counter % 128;
        if (counter % 2 != 0) {
            return;
        }
        throw null;
    }

    private static Boolean isFeatureEnabled(FeatureConfig config) throws Exception {
        return (Boolean) dispatch(new Object[]{config}, -673531775, 673531781,
                (int) System.currentTimeMillis());
    }

    /**
     * Each entry becomes one FeatureConfig with id 0, the key as its name and the value as its
     * flag. A non-String key or a non-Boolean value throws ClassCastException before the insert is
     * issued.
     */
    private void insertFeature(Map.Entry entry) throws Exception {
        database.featureConfigDao()
                .insert(new FeatureConfig(0L, (String) entry.getKey(), (Boolean) entry.getValue()))
                .i(LocalDataSource::onInsertResult, LocalDataSource::handleError);
        int counter = stateCounter + 93;
        stateIndex = counter % 128;
        int parity = counter % 2;
    }

    private static void handleError(Throwable e) throws Exception {
        dispatch(new Object[]{e}, 975947956, -975947930, (int) System.currentTimeMillis());
    }

    /**
     * The instance and the boxed flag are passed together, and the instance must come first in the
     * array.
     */
    public final void applyFlag(boolean enabled) {
        dispatch(new Object[]{this, Boolean.valueOf(enabled)}, 324708498, -324708490,
                System.identityHashCode(this));
    }

    /**
     * All five values are put on one editor chain and committed with a single apply(), so they are
     * written together or not at all. A null responseStart throws before apply() runs, and nothing
     * is stored.
     */
    public final void saveOnboardingStart(final ResponseOnboardingStart responseStart) {
        int counter = stateCounter + 19;
        stateIndex = counter % 128;
        int parity = counter % 2;
        SharedPreferences.Editor edit = prefs.edit();

        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int offset = 1780 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        int length = 28 - TextUtils.indexOf("", "");
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        char seed = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
        Object[] decoded = new Object[1];
        decodeString(offset, length, seed, decoded);
        // The first two ints are read from responseStart through ResponseOnboardingStart.dispatch,
        // and each result is unboxed. A null return from dispatch throws NullPointerException
        // here, before anything is saved.
        SharedPreferences.Editor edit1 = edit.putInt(((String) decoded[0]).intern(),
                ((Integer) ResponseOnboardingStart.dispatch(new Object[]{responseStart}, -241735940, 241735940,
                        System.identityHashCode(responseStart))).intValue());

        int offset1 = AndroidCharacter.getMirror('0') + 1760;
        int length1 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 32;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        char seed1 = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 14423);
        Object[] decoded1 = new Object[1];
        decodeString(offset1, length1, seed1, decoded1);
        SharedPreferences.Editor edit2 = edit1.putInt(((String) decoded1[0]).intern(),
                ((Integer) ResponseOnboardingStart.dispatch(new Object[]{responseStart}, 489178753, -489178751,
                        System.identityHashCode(responseStart))).intValue());

        int offset2 = 1840 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        int length2 = KeyEvent.getDeadChar(0, 0) + 28;
        char seed2 = (char) (58042 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
        Object[] decoded2 = new Object[1];
        decodeString(offset2, length2, seed2, decoded2);
        // skipCurrentValidationPhase() is stored as an int, together with the validation index on
        // the next put.
        SharedPreferences.Editor edit3 = edit2.putInt(((String) decoded2[0]).intern(),
                responseStart.skipCurrentValidationPhase());

        int offset3 = (ViewConfiguration.getTouchSlop() >> 8) + 1868;
        long elapsedCpuTime1 = android.os.Process.getElapsedCpuTime();
        int length3 = 33 - (elapsedCpuTime1 < 0L ? -1 : elapsedCpuTime1 == 0L ? 0 : 1);
        char seed3 = (char) Color.argb(0, 0, 0, 0);
        Object[] decoded3 = new Object[1];
        decodeString(offset3, length3, seed3, decoded3);
        SharedPreferences.Editor edit4 = edit3.putInt(((String) decoded3[0]).intern(),
                responseStart.getValidationIndex());

        int offset4 = (ViewConfiguration.getEdgeSlop() >> 16) + 1900;
        int length4 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 24;
        char seed4 = (char) (ViewConfiguration.getEdgeSlop() >> 16);
        Object[] decoded4 = new Object[1];
        decodeString(offset4, length4, seed4, decoded4);
        // isEnabled() is stored as a boolean. A reader must use getBoolean for this key, because
        // getInt throws ClassCastException on a boolean value.
        SharedPreferences.Editor edit5 = edit4.putBoolean(((String) decoded4[0]).intern(),
                responseStart.isEnabled());

        int offset5 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1924;
        int length5 = MotionEvent.axisFromString("") + 29;
        char seed5 = (char) Color.green(0);
        Object[] decoded5 = new Object[1];
        decodeString(offset5, length5, seed5, decoded5);
        // The last value is a string taken from dispatch. A null string removes this key within
        // the same batch instead of writing an empty value.
        edit5.putString(((String) decoded5[0]).intern(),
                (String) ResponseOnboardingStart.dispatch(new Object[]{responseStart}, -2023905454, 2023905455,
                        System.identityHashCode(responseStart))).apply();

        int nextCounter = stateIndex + 61;
        stateCounter = nextCounter % 128;
        if (nextCounter % 2 == 0) {
            return;
        }
        throw null;
    }

}
