package com.telrofen.welcome_sdk.data.local;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Environment;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.appcompat.app.w_2;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.MultiStepResultMapper;
import com.telrofen.welcome_sdk.data.TemplateModel;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;

import java.io.File;
import java.util.Map;

import po.h_2;

import app.sdk.background.SwitchCallbackAdapter;

import dispatch.ResponseDataFunction;
import dispatch.ResponseDecodeFunction;
import dispatch.ResponseParserFunction;
import dispatch.ResponseValidationFunction;

/**
 * Application-scoped store for SDK settings. String values go to the dispatchDisplayHint
 * preferences, and templates and stored records come from the getDateOfExpiryCheckDigit database.
 * No preference key or file name is held as a literal here. Each one is rebuilt on every call by
 * decodeString from an offset, a length and a seed char, and comes back through a one-element
 * array.
 */
@ApplicationScope
public class LocalDataSource {

    // Rolling counters updated on every call.
    private static int providesIdCaptureKitObservable;
    /**
     * Both counters stay within 0..127. Each update adds a small positive step to a value already
     * in that range and reduces it mod 128, for example 120 + 113 = 233 and 233 % 128 = 105.
     */
    private static int getDrawableState;

    /**
     * Every setter takes a fresh editor from these preferences, and every getter reads from them
     * with a null default.
     */
    private final SharedPreferences dispatchDisplayHint;
    private final WelcomeDatabase getDateOfExpiryCheckDigit;

    public final void findFirst(String value) {
        int before = providesIdCaptureKitObservable + 113;
        getDrawableState = before % 128;
        int parity = before % 2;
        SharedPreferences.Editor editor = dispatchDisplayHint.edit();
        int offset = (ViewConfiguration.getEdgeSlop() >> 16) + 603;
        // View.MeasureSpec.getSize(0) is 0, so the length argument here is 19.
        int length = 19 - View.MeasureSpec.getSize(0);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        char seed = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 50557);
        Object[] result = new Object[1];
        // decodeString delivers its output in result[0], and the cast below relies on that slot
        // holding a String.
        decodeString(offset, length, seed, result);
        w_2.f((String) result[0], editor, value);
        int after = getDrawableState + 59;
        providesIdCaptureKitObservable = after % 128;
        if (after % 2 == 0) {
            return;
        }
        throw null;
    }

    public final String getAntifraudBus() {
        int before = getDrawableState + 69;
        providesIdCaptureKitObservable = before % 128;
        String key;
        if (before % 2 == 0) {
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int offset = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 204;
            int length = 19 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            char seed = (char) (65445 - (android.os.Process.myTid() >> 22));
            Object[] result = new Object[1];
            decodeString(offset, length, seed, result);
            key = (String) result[0];
        } else {
            float complexToFraction = TypedValue.complexToFraction(1, 0.0F, 0.0F);
            int offset = 11857 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            int length = 99 >>> ViewConfiguration.getDoubleTapTimeout() - 59;
            char seed = (char) (65445 >> android.os.Process.myTid() + 90);
            Object[] result = new Object[1];
            decodeString(offset, length, seed, result);
            key = (String) result[0];
        }
        // A key that was never written yields null, not an empty string, so callers must handle
        // null.
        String string = dispatchDisplayHint.getString(key.intern(), null);
        int after = providesIdCaptureKitObservable + 63;
        getDrawableState = after % 128;
        if (after % 2 != 0) {
            return string;
        }
        throw null;
    }

    /**
     * Writes value under its own decoded key, separate from the key used by findFirst and the
     * other setters.
     */
    public final void getBreakStrategy(String value) {
        int before = getDrawableState + 7;
        providesIdCaptureKitObservable = before % 128;
        int parity = before % 2;
        SharedPreferences.Editor editor = dispatchDisplayHint.edit();
        // A packed position of 0L has type 0, so the offset is 940. With MeasureSpec.getMode(0)
        // also 0, the length is 21.
        int offset = ExpandableListView.getPackedPositionType(0L) + 940;
        int length = 21 - View.MeasureSpec.getMode(0);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        char seed = (char) (63472 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
        Object[] result = new Object[1];
        decodeString(offset, length, seed, result);
        w_2.f((String) result[0], editor, value);
        int after = providesIdCaptureKitObservable + 9;
        getDrawableState = after % 128;
        if (after % 2 != 0) {
            return;
        }
        throw null;
    }

    /**
     * Writes value under its own decoded key.
     */
    public final void getButtonNeedHelpResIdonboard_recogKitFullRelease(String value) {
        int before = getDrawableState + 27;
        providesIdCaptureKitObservable = before % 128;
        int parity = before % 2;
        SharedPreferences.Editor editor = dispatchDisplayHint.edit();
        // Color.alpha(0) is 0, so the offset is 584.
        int offset = Color.alpha(0) + 584;
        int length = TextUtils.indexOf("", "") + 19;
        char seed = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] result = new Object[1];
        decodeString(offset, length, seed, result);
        w_2.f((String) result[0], editor, value);
        int after = getDrawableState + 125;
        providesIdCaptureKitObservable = after % 128;
        if (after % 2 == 0) {
            return;
        }
        throw null;
    }

    /**
     * Writes value under its own decoded key.
     */
    public final void getCompositionTimeEntries(String value) {
        int before = providesIdCaptureKitObservable + 65;
        getDrawableState = before % 128;
        int parity = before % 2;
        SharedPreferences.Editor editor = dispatchDisplayHint.edit();
        int offset = (ViewConfiguration.getScrollBarSize() >> 8) + 799;
        // elapsedRealtimeNanos counts from boot and is positive, so the sign term is 1 and the
        // length is 11.
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int length = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 10;
        char seed = (char) (43617 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
        Object[] result = new Object[1];
        decodeString(offset, length, seed, result);
        w_2.f((String) result[0], editor, value);
        int after = getDrawableState + 85;
        providesIdCaptureKitObservable = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Resolves a file through the two-argument overload. Environment.DIRECTORY_DOWNLOADS is a
     * directory name constant, not a full path, and both branches pass the same one.
     */
    public final File getDateOfExpiryCheckDigit() {
        int before = providesIdCaptureKitObservable + 53;
        getDrawableState = before % 128;
        String directory;
        String name;
        if (before % 2 == 0) {
            directory = Environment.DIRECTORY_DOWNLOADS;
            int offset = TextUtils.indexOf("", "", 0);
            int length = 8 >> View.MeasureSpec.getMode(0);
            char seed = (char) (Gravity.getAbsoluteGravity(0, 0) * 645);
            Object[] result = new Object[1];
            decodeString(offset, length, seed, result);
            name = (String) result[0];
        } else {
            directory = Environment.DIRECTORY_DOWNLOADS;
            int offset = TextUtils.indexOf("", "", 0);
            int length = View.MeasureSpec.getMode(0) + 6;
            char seed = (char) (29542 - Gravity.getAbsoluteGravity(0, 0));
            Object[] result = new Object[1];
            decodeString(offset, length, seed, result);
            name = (String) result[0];
        }
        // The decoded name is interned before it reaches the overload, the same way keys are
        // interned before preference lookups.
        File file = getDateOfExpiryCheckDigit(directory, name.intern());
        int after = getDrawableState + 71;
        providesIdCaptureKitObservable = after % 128;
        int afterParity = after % 2;
        return file;
    }

    /**
     * Returns the stored string, or null when the key is absent.
     */
    public final String getModuleTypeName() {
        int before = getDrawableState + 35;
        providesIdCaptureKitObservable = before % 128;
        String key;
        if (before % 2 != 0) {
            int offset = 277 / (ViewConfiguration.getWindowTouchSlop() >> 126);
            int length = 27 << (android.os.Process.myTid() << 22);
            char seed = (char) (KeyEvent.getMaxKeyCode() % 62);
            Object[] result = new Object[1];
            decodeString(offset, length, seed, result);
            key = (String) result[0];
        } else {
            int offset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 305;
            int length = (android.os.Process.myTid() >> 22) + 21;
            char seed = (char) (KeyEvent.getMaxKeyCode() >> 16);
            Object[] result = new Object[1];
            decodeString(offset, length, seed, result);
            key = (String) result[0];
        }
        // getString with a null default never throws for a missing key.
        return dispatchDisplayHint.getString(key.intern(), null);
    }

    /**
     * Writes value under its own decoded key.
     */
    public final void getRecognitionThresholdonboard_recogKitFullRelease(String value) {
        int before = providesIdCaptureKitObservable + 49;
        getDrawableState = before % 128;
        int parity = before % 2;
        SharedPreferences.Editor editor = dispatchDisplayHint.edit();
        int offset = 828 - TextUtils.indexOf("", '0', 0);
        // The length argument is the touch slop shifted right by 8 plus 16. A slop below 256
        // pixels gives 16.
        int length = (ViewConfiguration.getTouchSlop() >> 8) + 16;
        char seed = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        Object[] result = new Object[1];
        decodeString(offset, length, seed, result);
        w_2.f((String) result[0], editor, value);
        int after = getDrawableState + 61;
        providesIdCaptureKitObservable = after % 128;
        if (after % 2 != 0) {
            int trap = 22 / 0;
        }
    }

    /**
     * Reads the template through the DAO returned by the database's getDateOfExpiryCheckDigit().
     * This class keeps no copy of it.
     */
    public final TemplateModel indexOfChild() {
        int before = providesIdCaptureKitObservable + 77;
        getDrawableState = before % 128;
        TemplateModel template;
        if (before % 2 != 0) {
            template = getDateOfExpiryCheckDigit.getDateOfExpiryCheckDigit().getTemplate();
        } else {
            template = getDateOfExpiryCheckDigit.getDateOfExpiryCheckDigit().getTemplate();
            int trap = 61 / 0;
        }
        int after = providesIdCaptureKitObservable + 65;
        getDrawableState = after % 128;
        if (after % 2 != 0) {
            return template;
        }
        throw null;
    }

    /**
     * Returns the stored string, or null when the key is absent.
     */
    public final String isDuplicateParentStateEnabled() {
        int before = getDrawableState + 97;
        providesIdCaptureKitObservable = before % 128;
        String key;
        if (before % 2 == 0) {
            int offset = 387 - KeyEvent.normalizeMetaState(0);
            int length = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 18;
            char seed = (char) (ExpandableListView.getPackedPositionType(0L) + 3194);
            Object[] result = new Object[1];
            decodeString(offset, length, seed, result);
            key = (String) result[0];
        } else {
            int offset = 8859 >>> KeyEvent.normalizeMetaState(0);
            int length = 124 >> ViewConfiguration.getMinimumFlingVelocity() % 6;
            char seed = (char) (3642 % ExpandableListView.getPackedPositionType(1L));
            Object[] result = new Object[1];
            decodeString(offset, length, seed, result);
            key = (String) result[0];
        }
        return dispatchDisplayHint.getString(key.intern(), null);
    }

    /**
     * Writes value under its own decoded key.
     */
    public final void isImportantForContentCapture(String value) {
        int before = providesIdCaptureKitObservable + 33;
        getDrawableState = before % 128;
        int parity = before % 2;
        SharedPreferences.Editor editor = dispatchDisplayHint.edit();
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int offset = 688 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        // View.MeasureSpec.getSize(0) is 0, so the length argument is 20.
        int length = 20 - View.MeasureSpec.getSize(0);
        char seed = (char) (-1 - TextUtils.lastIndexOf("", '0'));
        Object[] result = new Object[1];
        decodeString(offset, length, seed, result);
        w_2.f((String) result[0], editor, value);
        int after = getDrawableState + 111;
        providesIdCaptureKitObservable = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Returns the stored string, or null when the key is absent.
     */
    public final String isLayoutRequested() {
        int before = getDrawableState + 113;
        providesIdCaptureKitObservable = before % 128;
        int parity = before % 2;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int offset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 361;
        // getOffsetBefore at offset 0 yields 0, so the length argument is 13.
        int length = 13 - TextUtils.getOffsetBefore("", 0);
        float maxVolume = AudioTrack.getMaxVolume();
        char seed = (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
        Object[] result = new Object[1];
        decodeString(offset, length, seed, result);
        String string = dispatchDisplayHint.getString(((String) result[0]).intern(), null);
        int after = getDrawableState + 11;
        providesIdCaptureKitObservable = after % 128;
        if (after % 2 == 0) {
            return string;
        }
        throw null;
    }

    /**
     * Returns the stored string, or null when the key is absent.
     */
    public final String logProcessingEvents() {
        int before = getDrawableState + 69;
        providesIdCaptureKitObservable = before % 128;
        String key;
        if (before % 2 != 0) {
            int offset = MotionEvent.axisFromString("") * 26104;
            int length = 91 - ViewConfiguration.getTapTimeout() / 26;
            char seed = (char) (6274 >>> (ViewConfiguration.getFadingEdgeLength() >>> 32));
            Object[] result = new Object[1];
            decodeString(offset, length, seed, result);
            key = (String) result[0];
        } else {
            int offset = 572 - MotionEvent.axisFromString("");
            int length = (ViewConfiguration.getTapTimeout() >> 16) + 11;
            char seed = (char) (207 - (ViewConfiguration.getFadingEdgeLength() >> 16));
            Object[] result = new Object[1];
            decodeString(offset, length, seed, result);
            key = (String) result[0];
        }
        String string = dispatchDisplayHint.getString(key.intern(), null);
        int after = getDrawableState + 75;
        providesIdCaptureKitObservable = after % 128;
        if (after % 2 == 0) {
            return string;
        }
        throw null;
    }

    /**
     * Returns the stored string, or null when the key is absent.
     */
    public final String onCustomWatchlistProcessed() {
        int before = providesIdCaptureKitObservable + 61;
        getDrawableState = before % 128;
        String key;
        if (before % 2 == 0) {
            int offset = 3476 >> TextUtils.indexOf("", "", 1);
            int length = View.MeasureSpec.makeMeasureSpec(0, 0) + 114;
            char seed = (char) (15183 / KeyEvent.getDeadChar(0, 1));
            Object[] result = new Object[1];
            decodeString(offset, length, seed, result);
            key = (String) result[0];
        } else {
            int offset = 649 - TextUtils.indexOf("", "", 0);
            int length = 9 - View.MeasureSpec.makeMeasureSpec(0, 0);
            char seed = (char) (2810 - KeyEvent.getDeadChar(0, 0));
            Object[] result = new Object[1];
            decodeString(offset, length, seed, result);
            key = (String) result[0];
        }
        return dispatchDisplayHint.getString(key.intern(), null);
    }

    /**
     * Returns the stored string, or null when the key is absent. Unlike most getters here, it
     * always returns after the lookup.
     */
    public final String onEnterTaxIdContinueClicked() {
        int before = providesIdCaptureKitObservable + 43;
        getDrawableState = before % 128;
        String key;
        if (before % 2 != 0) {
            int offset = 501 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            int length = 15 - TextUtils.getCapsMode("", 0, 0);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            char seed = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            Object[] result = new Object[1];
            decodeString(offset, length, seed, result);
            key = (String) result[0];
        } else {
            int offset = 20942 >>> ViewConfiguration.getFadingEdgeLength() % 27;
            int length = 36 >>> TextUtils.getCapsMode("", 0, 0);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(1);
            char seed = (char) (packedPositionForGroup < 1L ? -1 : packedPositionForGroup == 1L ? 0 : 1);
            Object[] result = new Object[1];
            decodeString(offset, length, seed, result);
            key = (String) result[0];
        }
        String string = dispatchDisplayHint.getString(key.intern(), null);
        int after = getDrawableState + 91;
        providesIdCaptureKitObservable = after % 128;
        int afterParity = after % 2;
        return string;
    }

    /**
     * Loads every record through CipherOutputStream().getAll() and converts the result into a map
     * from String to Boolean. toMap receives one function for keys and one for values, so two
     * records that map to the same key collapse into one entry.
     */
    public final do_.w_2<Map<String, Boolean>> onNewFaceDetected() {
        int before = providesIdCaptureKitObservable + 75;
        getDrawableState = before % 128;
        if (before % 2 != 0) {
            // The source is wrapped together with a mapping function before toMap is applied.
            do_.w_2 all = getDateOfExpiryCheckDigit.CipherOutputStream().getAll();
            ResponseDataFunction responseDataFunction = new ResponseDataFunction(0);
            return new h_2<>(all, responseDataFunction).toMap(new MultiStepResultMapper(1), new ResponseDecodeFunction(0));
        }
        do_.w_2 all = getDateOfExpiryCheckDigit.CipherOutputStream().getAll();
        ResponseParserFunction responseParserFunction = new ResponseParserFunction(0);
        new h_2<>(all, responseParserFunction).toMap(new ResponseValidationFunction(0), new SwitchCallbackAdapter(0));
        throw null;
    }

    /**
     * Returns the stored string, or null when the key is absent.
     */
    public final String printStackTrace() {
        int before = getDrawableState + 107;
        providesIdCaptureKitObservable = before % 128;
        String key;
        if (before % 2 == 0) {
            int offset = 9511 >>> ViewConfiguration.getMaximumFlingVelocity() / 50;
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int length = 26 >> (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
            char seed = (char) (ViewConfiguration.getMaximumFlingVelocity() * 26);
            Object[] result = new Object[1];
            decodeString(offset, length, seed, result);
            key = (String) result[0];
        } else {
            int offset = 292 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            // elapsedRealtimeNanos is positive after boot, so the length argument is 12 + 1 = 13.
            int length = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 12;
            char seed = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            Object[] result = new Object[1];
            decodeString(offset, length, seed, result);
            key = (String) result[0];
        }
        return dispatchDisplayHint.getString(key.intern(), null);
    }

    /**
     * Writes value under its own decoded key. The write goes through the same path as every other
     * setter.
     */
    public final void providesIdCaptureKitObservable(String value) {
        int before = providesIdCaptureKitObservable + 63;
        getDrawableState = before % 128;
        int parity = before % 2;
        SharedPreferences.Editor editor = dispatchDisplayHint.edit();
        int offset = 151 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        int length = 23 - (ViewConfiguration.getTapTimeout() >> 16);
        // getPackedPositionGroup(0L) is 0, so the seed passed on is 8689.
        char seed = (char) (8689 - ExpandableListView.getPackedPositionGroup(0L));
        Object[] result = new Object[1];
        decodeString(offset, length, seed, result);
        w_2.f((String) result[0], editor, value);
        int after = getDrawableState + 53;
        providesIdCaptureKitObservable = after % 128;
        int afterParity = after % 2;
    }
}
