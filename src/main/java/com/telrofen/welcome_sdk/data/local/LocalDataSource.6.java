package com.telrofen.welcome_sdk.data.local;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.CommonConfig;
import com.telrofen.welcome_sdk.ThemeConfiguration;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.results.IdScanResult;

import support.CompositeDisposable;

/**
 * Reads settings from one SharedPreferences instance. Each key is built at call time by
 * decodeString from a start, a length and a seed, then interned before lookup. The scope
 * annotation gives callers one shared instance, and the two counters are static. Every accessor
 * updates those counters without synchronization.
 */
@ApplicationScope
public class LocalDataSource {

    // Rolling counters that decide which branch each accessor takes.
    private static int providesIdCaptureKitObservable;
    private static int getDrawableState;

    /**
     * Every accessor here only reads from this preferences object and none writes to it.
     */
    private final SharedPreferences dispatchDisplayHint;

    private final CompositeDisposable OverlayImagePainter;

    public final String Font() {
        // The sum is stored modulo 128, so the counter stays in 0..127 while both counters start
        // non-negative. The parity of step picks the key branch. For example, getDrawableState 0
        // gives step 33, which is odd, so the else branch runs and providesIdCaptureKitObservable
        // becomes 33.
        int step = getDrawableState + 33;
        providesIdCaptureKitObservable = step % 128;
        SharedPreferences preferences = this.dispatchDisplayHint;
        Object[] out = new Object[1];
        if (step % 2 == 0) {
            // Framework timeouts are far below 65536, so the shift yields 0 and start is 881.
            // Color.green(0) is 0, so the seed is 0.
            int start = (ViewConfiguration.getJumpTapTimeout() >> 16) + 881;
            int length = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 19;
            char seed = (char) Color.green(0);
            decodeString(start, length, seed, out);
        } else {
            int start = 5236 % (ViewConfiguration.getJumpTapTimeout() - 119);
            int length = 108 - (ViewConfiguration.getKeyRepeatDelay() + 82);
            char seed = (char) Color.green(0);
            decodeString(start, length, seed, out);
        }
        // A missing key returns null, so callers must handle a null value.
        String value = preferences.getString(((String) out[0]).intern(), null);
        int next = getDrawableState + 5;
        providesIdCaptureKitObservable = next % 128;
        if (next % 2 != 0) {
            // Fails on purpose on this branch.
            int trap = 92 / 0;
        }
        return value;
    }

    /**
     * Here the counters swap roles. This method reads providesIdCaptureKitObservable and writes
     * getDrawableState, the reverse of Font.
     */
    public final String MachineLearningConsentContractPresenter() {
        int step = providesIdCaptureKitObservable + 21;
        getDrawableState = step % 128;
        SharedPreferences preferences = this.dispatchDisplayHint;
        Object[] out = new Object[1];
        if (step % 2 != 0) {
            int start = 735 - KeyEvent.normalizeMetaState(0);
            int length = 9 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            // Elapsed CPU time is positive for a running process. Its sign is then 1, which makes
            // the seed 0.
            char seed = (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
            decodeString(start, length, seed, out);
        } else {
            int start = KeyEvent.normalizeMetaState(0) + 6744;
            int length = (ViewConfiguration.getScrollDefaultDelay() + 66) * 74;
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            char seed = (char) ((elapsedCpuTime < 1L ? -1 : elapsedCpuTime == 1L ? 0 : 1) + 1);
            decodeString(start, length, seed, out);
        }
        return preferences.getString(((String) out[0]).intern(), null);
    }

    public final String PreviewMockedPermissionDialog() {
        int step = providesIdCaptureKitObservable + 33;
        getDrawableState = step % 128;
        SharedPreferences preferences = this.dispatchDisplayHint;
        // Key codes fit well below 65536, so the shift yields 0 and start is 845.
        // normalizeMetaState(0) is 0, so length is 14.
        int start = (KeyEvent.getMaxKeyCode() >> 16) + 845;
        int length = 14 - KeyEvent.normalizeMetaState(0);
        char seed = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
        Object[] out = new Object[1];
        decodeString(start, length, seed, out);
        String value = preferences.getString(((String) out[0]).intern(), null);
        int next = getDrawableState + 45;
        providesIdCaptureKitObservable = next % 128;
        return value;
    }

    public final String readAuxKey() {
        int step = getDrawableState + 47;
        providesIdCaptureKitObservable = step % 128;
        SharedPreferences preferences = this.dispatchDisplayHint;
        Object[] out = new Object[1];
        if (step % 2 != 0) {
            int start = 11724 >>> ViewConfiguration.getFadingEdgeLength() / 13;
            int length = TextUtils.indexOf("", 'K', 1) * 64;
            char seed = (char) (ViewConfiguration.getEdgeSlop() * 103);
            decodeString(start, length, seed, out);
        } else {
            int start = 859 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            int length = TextUtils.indexOf("", '0', 0) + 23;
            char seed = (char) (ViewConfiguration.getEdgeSlop() >> 16);
            decodeString(start, length, seed, out);
        }
        return preferences.getString(((String) out[0]).intern(), null);
    }

    /**
     * Builds CommonConfig from eight stored entries, each with its own default when absent: false,
     * true, 0.6, 0.5, 0.3, 0.3, "" and true. The theme configuration comes from the
     * OverlayImagePainter call instead of from preferences.
     */
    public final CommonConfig ResponseAntifraudCompanion() {
        CommonConfig.Builder builder = new CommonConfig.Builder();
        SharedPreferences preferences = this.dispatchDisplayHint;
        float maxVolume = AudioTrack.getMaxVolume();
        // getMaxVolume is 1.0, whose sign is 1, so start is 1113.
        int start = 1114 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        int length = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 27;
        // getPackedPositionChild(0L) is -1 for a group position, so the seed is 59486.
        char seed = (char) (59485 - ExpandableListView.getPackedPositionChild(0L));
        Object[] out = new Object[1];
        decodeString(start, length, seed, out);
        builder = builder.setShowCloseButton(preferences.getBoolean(((String) out[0]).intern(), false));

        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // getPackedPositionForGroup(0) is 0, so start is 1140.
        start = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1140;
        length = 28 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        seed = (char) (23911 - TextUtils.getTrimmedLength(""));
        out = new Object[1];
        decodeString(start, length, seed, out);
        builder = builder.setShowExitConfirmation(preferences.getBoolean(((String) out[0]).intern(), true));

        start = TextUtils.getOffsetBefore("", 0) + 1168;
        length = 32 - TextUtils.getOffsetAfter("", 0);
        // getPackedPositionChild(0L) is -1, so the seed is 0. Both TextUtils offset calls return 0
        // on an empty string at offset 0, giving start 1168 and length 32.
        seed = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
        out = new Object[1];
        decodeString(start, length, seed, out);
        builder = builder.setRecognitionThreshold(preferences.getFloat(((String) out[0]).intern(), 0.6F));

        start = TextUtils.lastIndexOf("", '0') + 1201;
        length = TextUtils.lastIndexOf("", '0', 0, 0) + 27;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        seed = (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
        out = new Object[1];
        decodeString(start, length, seed, out);
        builder = builder.setSpoofThreshold(preferences.getFloat(((String) out[0]).intern(), 0.5F));

        start = 1226 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        length = 27 - (byte) KeyEvent.getModifierMetaStateMask();
        seed = (char) (ViewConfiguration.getScrollBarSize() >> 8);
        out = new Object[1];
        decodeString(start, length, seed, out);
        builder = builder.setIdGlareThreshold(preferences.getFloat(((String) out[0]).intern(), 0.3F));

        float scrollFriction = ViewConfiguration.getScrollFriction();
        start = 1255 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        length = TextUtils.lastIndexOf("", '0', 0, 0) + 28;
        seed = (char) Color.red(0);
        out = new Object[1];
        decodeString(start, length, seed, out);
        builder = builder.setIdBlurThreshold(preferences.getFloat(((String) out[0]).intern(), 0.3F));

        float scrollFrictionForLanguage = ViewConfiguration.getScrollFriction();
        start = (scrollFrictionForLanguage > 0.0F ? 1 : scrollFrictionForLanguage == 0.0F ? 0 : -1) + 1280;
        length = 32 - (ViewConfiguration.getLongPressTimeout() >> 16);
        seed = (char) View.getDefaultSize(0, 0);
        out = new Object[1];
        decodeString(start, length, seed, out);
        // The language falls back to an empty string rather than null, unlike the String accessors
        // below.
        builder = builder.setLocalizationLanguage(preferences.getString(((String) out[0]).intern(), ""))
                .setThemeConfiguration((ThemeConfiguration) OverlayImagePainter(new Object[]{this}, 302081672,
                        -302081651, System.identityHashCode(this)));

        start = 1343 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        long uptimeMillis = SystemClock.uptimeMillis();
        // Uptime is positive after boot, so length is 44.
        length = 45 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        seed = (char) (TextUtils.getTrimmedLength("") + 57324);
        out = new Object[1];
        decodeString(start, length, seed, out);
        CommonConfig config = builder.setShowDelayedOnboardingIntroScreen(preferences.getBoolean(((String) out[0])
                .intern(), true)).build();

        int next = providesIdCaptureKitObservable + 117;
        getDrawableState = next % 128;
        if (next % 2 == 0) {
            // Fails on purpose on this branch.
            int trap = 71 / 0;
        }
        return config;
    }

    public final String accessgetSpacing_D9Ej5fMjd_2() {
        // The result is cast to String, so the dispatch must return a String or null. Any other
        // type throws ClassCastException.
        return (String) OverlayImagePainter(new Object[]{this}, -1098420878, 1098420887, System.identityHashCode(this));
    }

    public final String accesstoDp_GaN1DYAjd_2() {
        return (String) OverlayImagePainter(new Object[]{this}, -968226565, 968226590, System.identityHashCode(this));
    }

    public final String checkLayoutParams() {
        return (String) OverlayImagePainter(new Object[]{this}, 1169756119, -1169756097, System.identityHashCode(this));
    }

    public final IdScanResult computeHorizontalScrollRange() {
        int step = getDrawableState + 13;
        providesIdCaptureKitObservable = step % 128;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // getPackedPositionForGroup(0) is 0, so start is 1387. convertQuartSecToDecDegrees(0) is
        // 0.0, so length is 17.
        int start = 1387 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int length = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 17;
        char seed = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
        Object[] out = new Object[1];
        decodeString(start, length, seed, out);
        // The scan result is read through readScanResult with the decoded key rather than through
        // a direct preferences call.
        IdScanResult result = readScanResult(((String) out[0]).intern());
        int next = providesIdCaptureKitObservable + 53;
        getDrawableState = next % 128;
        if (next % 2 != 0) {
            return result;
        }
        throw null;
    }

    public final String findFirst() {
        int step = getDrawableState + 117;
        providesIdCaptureKitObservable = step % 128;
        SharedPreferences preferences = this.dispatchDisplayHint;
        int start = 707 - Color.green(0);
        float maxVolume = AudioTrack.getMaxVolume();
        int length = 11 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        // Process ids stay below 2^22, so the shift yields 0 and the seed is 39988. getMaxVolume
        // is 1.0, so length is 10.
        char seed = (char) ((android.os.Process.myPid() >> 22) + 39988);
        Object[] out = new Object[1];
        decodeString(start, length, seed, out);
        String value = preferences.getString(((String) out[0]).intern(), null);
        int next = getDrawableState + 47;
        providesIdCaptureKitObservable = next % 128;
        if (next % 2 == 0) {
            return value;
        }
        throw null;
    }

    public final boolean getBreakStrategy() {
        // The result is unboxed, so a null from the dispatch throws NullPointerException, and a
        // non-Boolean throws ClassCastException.
        return (Boolean) OverlayImagePainter(new Object[]{this}, 3612249, -3612247, System.identityHashCode(this));
    }

    public final String getButtonNeedHelpResIdonboard_recogKitFullRelease() {
        int step = getDrawableState + 87;
        providesIdCaptureKitObservable = step % 128;
        SharedPreferences preferences = this.dispatchDisplayHint;
        Object[] out = new Object[1];
        if (step % 2 != 0) {
            int start = (ViewConfiguration.getScrollDefaultDelay() - 15) * 30743;
            int length = 56 << KeyEvent.keyCodeFromString("");
            char seed = (char) (-1 << TextUtils.indexOf("", 'n', 0, 1));
            decodeString(start, length, seed, out);
        } else {
            // The scroll delay shifts to 0, so start is 761. keyCodeFromString("") gives 0, so
            // length is 15.
            int start = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 761;
            int length = 15 - KeyEvent.keyCodeFromString("");
            // indexOf on an empty string is -1, so the seed is 0.
            char seed = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
            decodeString(start, length, seed, out);
        }
        String value = preferences.getString(((String) out[0]).intern(), null);
        int next = getDrawableState + 125;
        providesIdCaptureKitObservable = next % 128;
        return value;
    }

    public final String getCompositionTimeEntries() {
        int step = getDrawableState + 11;
        providesIdCaptureKitObservable = step % 128;
        SharedPreferences preferences = this.dispatchDisplayHint;
        int start = 940 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        int length = TextUtils.indexOf("", '0', 0) + 22;
        // indexOf on an empty string is -1, so length is 21 and the seed is 63472.
        char seed = (char) (TextUtils.indexOf("", '0', 0) + 63473);
        Object[] out = new Object[1];
        decodeString(start, length, seed, out);
        String value = preferences.getString(((String) out[0]).intern(), null);
        int next = getDrawableState + 21;
        providesIdCaptureKitObservable = next % 128;
        if (next % 2 == 0) {
            return value;
        }
        throw null;
    }

    public final boolean getRecognitionThresholdonboard_recogKitFullRelease() {
        int step = getDrawableState + 95;
        providesIdCaptureKitObservable = step % 128;
        SharedPreferences preferences = this.dispatchDisplayHint;
        int start = (KeyEvent.getMaxKeyCode() >> 16) + 1583;
        // resolveOpacity(0, 0) returns 0 because both inputs match, so length is 23.
        int length = 23 - Drawable.resolveOpacity(0, 0);
        // lastIndexOf on an empty string is -1, so the seed is 0.
        char seed = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
        Object[] out = new Object[1];
        decodeString(start, length, seed, out);
        boolean flag = preferences.getBoolean(((String) out[0]).intern(), false);
        int next = providesIdCaptureKitObservable + 111;
        getDrawableState = next % 128;
        return flag;
    }

    public final String isImportantForContentCapture() {
        int step = providesIdCaptureKitObservable + 35;
        getDrawableState = step % 128;
        SharedPreferences preferences = this.dispatchDisplayHint;
        int start = (ViewConfiguration.getScrollBarSize() >> 8) + 829;
        int length = 16 - (android.os.Process.myPid() >> 22);
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // convertQuartSecToDecDegrees(0) is 0.0, whose sign is 0, so the seed is 0.
        char seed = (char) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
        Object[] out = new Object[1];
        decodeString(start, length, seed, out);
        String value = preferences.getString(((String) out[0]).intern(), null);
        int next = getDrawableState + 65;
        providesIdCaptureKitObservable = next % 128;
        return value;
    }

    /**
     * A missing key gives false on the even-step branch and true on the odd-step branch. For an
     * absent entry, the result therefore depends on the counter state at call time.
     */
    public final boolean readSelectedFlag() {
        int step = providesIdCaptureKitObservable + 117;
        getDrawableState = step % 128;
        boolean flag;
        if (step % 2 == 0) {
            SharedPreferences preferences = this.dispatchDisplayHint;
            int start = 19527 >>> ViewConfiguration.getEdgeSlop() - 26;
            int length = 26 / TextUtils.indexOf("", '{');
            char seed = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 76) + 53806);
            Object[] out = new Object[1];
            decodeString(start, length, seed, out);
            flag = preferences.getBoolean(((String) out[0]).intern(), false);
        } else {
            SharedPreferences preferences = this.dispatchDisplayHint;
            int start = 1648 - (ViewConfiguration.getEdgeSlop() >> 16);
            // indexOf on an empty string is -1, so length is 40.
            int length = 39 - TextUtils.indexOf("", '0');
            // The fling velocity shifts to 0, so the seed is 53806, the same seed the other branch
            // uses.
            char seed = (char) (53806 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
            Object[] out = new Object[1];
            decodeString(start, length, seed, out);
            flag = preferences.getBoolean(((String) out[0]).intern(), true);
        }
        int next = providesIdCaptureKitObservable + 55;
        getDrawableState = next % 128;
        if (next % 2 != 0) {
            return flag;
        }
        throw null;
    }

    public final String setSelectedChildViewEnabled() {
        int step = getDrawableState + 27;
        providesIdCaptureKitObservable = step % 128;
        SharedPreferences preferences = this.dispatchDisplayHint;
        int start = 603 - KeyEvent.normalizeMetaState(0);
        float minVolume = AudioTrack.getMinVolume();
        // getMinVolume is 0.0, so length is 19. complexToFloat(0) is 0.0, so the seed is 50556.
        int length = 19 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        float complexToFloat = TypedValue.complexToFloat(0);
        char seed = (char) (50556 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
        Object[] out = new Object[1];
        decodeString(start, length, seed, out);
        String value = preferences.getString(((String) out[0]).intern(), null);
        int next = getDrawableState + 75;
        providesIdCaptureKitObservable = next % 128;
        return value;
    }

    public final String setThemeConfiguration() {
        int step = providesIdCaptureKitObservable + 93;
        getDrawableState = step % 128;
        SharedPreferences preferences = this.dispatchDisplayHint;
        int start = 961 - KeyEvent.keyCodeFromString("");
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // A packed child position has the sign bit set, so it is negative and length is 20.
        int length = 19 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        // Thread ids stay below 2^22, so the seed is 0. keyCodeFromString("") gives 0, so start is
        // 961.
        char seed = (char) (android.os.Process.myTid() >> 22);
        Object[] out = new Object[1];
        decodeString(start, length, seed, out);
        String value = preferences.getString(((String) out[0]).intern(), null);
        int next = getDrawableState + 57;
        providesIdCaptureKitObservable = next % 128;
        if (next % 2 == 0) {
            return value;
        }
        throw null;
    }
}
