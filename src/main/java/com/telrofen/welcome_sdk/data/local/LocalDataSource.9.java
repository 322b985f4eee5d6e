package com.telrofen.welcome_sdk.data.local;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.CommonConfig;
import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.ThemeConfigurationKt;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.results.IdScanResult;

import fo.a_2;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * Keeps configuration, ID type choices and flags in one SharedPreferences file. Every preference
 * key comes from decodeString, built from an offset, a length and a seed rather than written as a
 * literal.
 */
@ApplicationScope
public class LocalDataSource {

    /**
     * Both counters are set through % 128 on every update, so they stay within 0..127. saveConfig
     * and saveIdType pick their branch from the argument, not from these counters.
     */
    private static int sequenceCounter;
    private static int stateCounter;
    private final SharedPreferences preferences;
    private final WelcomeDatabase database;
    private final a_2 disposables;

    public final do_.j_2<List<FaceInfo>> observeFaces(String key) {
        return (do_.j_2) dispatch(new Object[]{this, key}, -346773884, 346773884,
                System.identityHashCode(this));
    }

    private static String featureKey(FeatureConfig config) throws Exception {
        int step = sequenceCounter + 95;
        stateCounter = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            String key = config.getKey();
            int nextStep = sequenceCounter + 67;
            stateCounter = nextStep % 128;
            if ((nextStep % 2 == 0 ? 3 : 95) != 95) {
                try {
                    int trap = 37 / 0;
                    return key;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return key;
        }
        config.getKey();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final File getDataFile() {
        return (File) dispatch(new Object[]{this}, -2140286112, 2140286126, System.identityHashCode(this));
    }

    private static void onError(Throwable error) throws Exception {
        dispatch(new Object[]{error}, -1875931064, 1875931083, (int) System.currentTimeMillis());
    }

    /**
     * The receiver goes first and the boxed flag second, the same layout that storeFlag reads back
     * by position.
     */
    public final void setFlag(boolean enabled) {
        dispatch(new Object[]{this, Boolean.valueOf(enabled)}, -2313310, 2313333, System.identityHashCode(this));
    }

    private static String categoryKey(IdCategory category) {
        return (String) dispatch(new Object[]{category}, -1378662933, 1378662945,
                (int) System.currentTimeMillis());
    }

    // Preference keys are decoded at runtime; a null config clears every stored value.
    public final void saveConfig(CommonConfig config) {
        int state = LocalDataSource.stateCounter;
        int step = state + 11;
        sequenceCounter = step % 128;
        int parity = step % 2;
        if ((config == null ? 40 : 32) != 40) {
            // All nine values go through one editor chain and a single apply(). Readers in the
            // process see them change together, while the write to disk happens asynchronously and
            // reports no failure.
            SharedPreferences.Editor editor = preferences.edit();
            // PointF.length(0, 0) is 0, so the offset is 1113. lastIndexOf on an empty string
            // returns -1, so the length is 27.
            float originDistance = PointF.length(0.0F, 0.0F);
            int closeButtonOffset = 1113 - (originDistance > 0.0F ? 1 : originDistance == 0.0F ? 0 : -1);
            int closeButtonLength = 26 - TextUtils.lastIndexOf("", '0', 0, 0);
            char closeButtonSeed = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 59486);
            Object[] closeButtonKey = new Object[1];
            decodeString(closeButtonOffset, closeButtonLength, closeButtonSeed, closeButtonKey);
            SharedPreferences.Editor closeButtonEditor = editor.putBoolean(((String) closeButtonKey[0]).intern(),
                    config.isShowCloseButton());
            // Color.rgb(0, 0, 0) is opaque black, -16777216, so the offset is 1140.
            int exitConfirmationOffset = Color.rgb(0, 0, 0) + 16778356;
            int exitConfirmationLength = 28 - TextUtils.getTrimmedLength("");
            float scrollFriction = ViewConfiguration.getScrollFriction();
            char exitConfirmationSeed = (char) (23912 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
            Object[] exitConfirmationKey = new Object[1];
            decodeString(exitConfirmationOffset, exitConfirmationLength, exitConfirmationSeed, exitConfirmationKey);
            SharedPreferences.Editor exitConfirmationEditor = closeButtonEditor.putBoolean(
                    ((String) exitConfirmationKey[0]).intern(), config.isShowExitConfirmation());
            int recognitionOffset = 1168 - ExpandableListView.getPackedPositionType(0L);
            float recognitionDistance = PointF.length(0.0F, 0.0F);
            int recognitionLength = (recognitionDistance > 0.0F ? 1 : recognitionDistance == 0.0F ? 0 : -1) + 32;
            char recognitionSeed = (char) Drawable.resolveOpacity(0, 0);
            Object[] recognitionKey = new Object[1];
            decodeString(recognitionOffset, recognitionLength, recognitionSeed, recognitionKey);
            SharedPreferences.Editor recognitionEditor = exitConfirmationEditor.putFloat(
                    ((String) recognitionKey[0]).intern(), config.getRecognitionThreshold());
            int spoofOffset = 1200 - Color.red(0);
            int spoofLength = Color.argb(0, 0, 0, 0) + 26;
            char spoofSeed = (char) Color.argb(0, 0, 0, 0);
            Object[] spoofKey = new Object[1];
            decodeString(spoofOffset, spoofLength, spoofSeed, spoofKey);
            SharedPreferences.Editor spoofEditor = recognitionEditor.putFloat(((String) spoofKey[0]).intern(),
                    config.getSpoofThreshold());
            int glareOffset = 1226 - View.MeasureSpec.getMode(0);
            int glareLength = 27 - TextUtils.lastIndexOf("", '0', 0, 0);
            // Zero quarter-seconds convert to 0.0 degrees, so the seed is 0.
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            char glareSeed = (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
            Object[] glareKey = new Object[1];
            decodeString(glareOffset, glareLength, glareSeed, glareKey);
            SharedPreferences.Editor glareEditor = spoofEditor.putFloat(((String) glareKey[0]).intern(),
                    config.getIdGlareThreshold());
            int blurOffset = 1254 - (ViewConfiguration.getTouchSlop() >> 8);
            int blurLength = 27 - Color.argb(0, 0, 0, 0);
            char blurSeed = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
            Object[] blurKey = new Object[1];
            decodeString(blurOffset, blurLength, blurSeed, blurKey);
            SharedPreferences.Editor blurEditor = glareEditor.putFloat(((String) blurKey[0]).intern(),
                    config.getIdBlurThreshold());
            int languageOffset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 1281;
            int languageLength = TextUtils.indexOf("", "") + 32;
            char languageSeed = (char) KeyEvent.normalizeMetaState(0);
            Object[] languageKey = new Object[1];
            decodeString(languageOffset, languageLength, languageSeed, languageKey);
            SharedPreferences.Editor languageEditor = blurEditor.putString(((String) languageKey[0]).intern(),
                    config.getLocalizationLanguage());
            // Uptime is positive on a running device and the zoom timeout is positive, giving
            // offset 1313 and length 30. The removal branch must reach the same 1313/30/1151
            // triple.
            long uptimeMillis = SystemClock.uptimeMillis();
            int themeOffset = 1314 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int themeLength = 31 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
            char themeSeed = (char) (1150 - TextUtils.lastIndexOf("", '0'));
            Object[] themeKey = new Object[1];
            decodeString(themeOffset, themeLength, themeSeed, themeKey);
            SharedPreferences.Editor themeEditor = languageEditor.putString(((String) themeKey[0]).intern(),
                    ThemeConfigurationKt.serialize(config.getThemeConfiguration()));
            long threadTimeMillis = SystemClock.currentThreadTimeMillis();
            int introOffset = (threadTimeMillis < -1L ? -1 : threadTimeMillis == -1L ? 0 : 1) + 1342;
            long introZoomTimeout = ViewConfiguration.getZoomControlsTimeout();
            int introLength = 45 - (introZoomTimeout < 0L ? -1 : introZoomTimeout == 0L ? 0 : 1);
            char introSeed = (char) (57324 - Drawable.resolveOpacity(0, 0));
            Object[] introKey = new Object[1];
            decodeString(introOffset, introLength, introSeed, introKey);
            // This apply() commits the whole chain, including every put above, in one edit.
            themeEditor.putBoolean(((String) introKey[0]).intern(), config.isShowDelayedOnboardingIntroScreen()).apply();
            int exitStep = LocalDataSource.stateCounter + 83;
            sequenceCounter = exitStep % 128;
            int exitParity = exitStep % 2;
            return;
        }
        // Removal branch. Each key must decode from the same offset, length and seed as its put
        // counterpart, for example 1113/27/59486 for the first one. Otherwise a null config would
        // leave the earlier value in place.
        state += 113;
        sequenceCounter = state % 128;
        int removeParity = state % 2;
        SharedPreferences.Editor editor = preferences.edit();
        int closeButtonOffset = TextUtils.indexOf("", '0', 0) + 1114;
        int closeButtonLength = 27 - View.getDefaultSize(0, 0);
        // Thread ids below 4194304 shift to 0, which keeps the seed at 59486 as in the put branch.
        char closeButtonSeed = (char) ((android.os.Process.myTid() >> 22) + 59486);
        Object[] closeButtonKey = new Object[1];
        decodeString(closeButtonOffset, closeButtonLength, closeButtonSeed, closeButtonKey);
        SharedPreferences.Editor closeButtonEditor = editor.remove(((String) closeButtonKey[0]).intern());
        int exitConfirmationOffset = Color.blue(0) + 1140;
        // Process ids below 4194304 shift to 0, which gives length 28 and seed 23911, matching the
        // put branch.
        int exitConfirmationLength = 28 - (android.os.Process.myPid() >> 22);
        char exitConfirmationSeed = (char) ((android.os.Process.myPid() >> 22) + 23911);
        Object[] exitConfirmationKey = new Object[1];
        decodeString(exitConfirmationOffset, exitConfirmationLength, exitConfirmationSeed, exitConfirmationKey);
        SharedPreferences.Editor exitConfirmationEditor = closeButtonEditor.remove(
                ((String) exitConfirmationKey[0]).intern());
        int recognitionOffset = 1168 - View.combineMeasuredStates(0, 0);
        int recognitionLength = 32 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        char recognitionSeed = (char) ExpandableListView.getPackedPositionType(0L);
        Object[] recognitionKey = new Object[1];
        decodeString(recognitionOffset, recognitionLength, recognitionSeed, recognitionKey);
        SharedPreferences.Editor recognitionEditor = exitConfirmationEditor.remove(
                ((String) recognitionKey[0]).intern());
        int spoofOffset = 1200 - TextUtils.indexOf("", "");
        int spoofLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 26;
        char spoofSeed = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] spoofKey = new Object[1];
        decodeString(spoofOffset, spoofLength, spoofSeed, spoofKey);
        SharedPreferences.Editor spoofEditor = recognitionEditor.remove(((String) spoofKey[0]).intern());
        int glareOffset = 1226 - TextUtils.indexOf("", "", 0, 0);
        int glareLength = TextUtils.getTrimmedLength("") + 28;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        char glareSeed = (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
        Object[] glareKey = new Object[1];
        decodeString(glareOffset, glareLength, glareSeed, glareKey);
        SharedPreferences.Editor glareEditor = spoofEditor.remove(((String) glareKey[0]).intern());
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int blurOffset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 1253;
        int blurLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 27;
        // Subtracting opaque black from -16777216 gives 0, the same seed used when storing.
        char blurSeed = (char) (-16777216 - Color.rgb(0, 0, 0));
        Object[] blurKey = new Object[1];
        decodeString(blurOffset, blurLength, blurSeed, blurKey);
        SharedPreferences.Editor blurEditor = glareEditor.remove(((String) blurKey[0]).intern());
        int languageOffset = ExpandableListView.getPackedPositionGroup(0L) + 1281;
        int languageLength = 32 - View.MeasureSpec.makeMeasureSpec(0, 0);
        char languageSeed = (char) (TextUtils.indexOf("", '0', 0) + 1);
        Object[] languageKey = new Object[1];
        decodeString(languageOffset, languageLength, languageSeed, languageKey);
        SharedPreferences.Editor languageEditor = blurEditor.remove(((String) languageKey[0]).intern());
        int themeOffset = 1313 - Gravity.getAbsoluteGravity(0, 0);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // A positive elapsed time gives 29 + 1 = 30, and a positive CPU time gives seed 1152 - 1 =
        // 1151.
        int themeLength = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 29;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        char themeSeed = (char) (1152 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
        Object[] themeKey = new Object[1];
        decodeString(themeOffset, themeLength, themeSeed, themeKey);
        SharedPreferences.Editor themeEditor = languageEditor.remove(((String) themeKey[0]).intern());
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int introOffset = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1343;
        int introLength = KeyEvent.getDeadChar(0, 0) + 44;
        char introSeed = (char) (57324 - Color.blue(0));
        Object[] introKey = new Object[1];
        decodeString(introOffset, introLength, introSeed, introKey);
        // One apply() clears all nine keys together.
        themeEditor.remove(((String) introKey[0]).intern()).apply();
    }

    public final void saveScanResult(IdScanResult result) {
        int step = sequenceCounter + 61;
        stateCounter = step % 128;
        Object key;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            long uptimeMillis = SystemClock.uptimeMillis();
            int keyOffset = 2611 / (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
            int keyLength = 93 % TextUtils.lastIndexOf("", 'G', 1);
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            char keySeed = (char) (-1 >>> (elapsedRealtimeNanos < 1L ? -1 : elapsedRealtimeNanos == 1L ? 0 : 1));
            Object[] decoded = new Object[1];
            decodeString(keyOffset, keyLength, keySeed, decoded);
            key = decoded[0];
        } else {
            // With positive uptime and elapsed time, the key is decoded from offset 1387, length
            // 17 and seed 0.
            long uptimeMillis = SystemClock.uptimeMillis();
            int keyOffset = 1388 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
            int keyLength = TextUtils.lastIndexOf("", '0', 0) + 18;
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            char keySeed = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1);
            Object[] decoded = new Object[1];
            decodeString(keyOffset, keyLength, keySeed, decoded);
            key = decoded[0];
        }
        storeScanResult(((String) key).intern(), result);
    }

    public final void saveIdType(IdScan.IdType type, IdCategory category) {
        int state = LocalDataSource.stateCounter;
        int step = state + 99;
        sequenceCounter = step % 128;
        int parity = step % 2;
        // The type is stored by ordinal. Reordering or inserting IdType constants changes what
        // already stored numbers mean.
        if ((type == null ? 24 : 91) != 24) {
            // The key is built by the same dispatch call and constants as categoryKey. Keep them
            // identical so that storing and removing use the same key for a category.
            preferences.edit()
                    .putInt((String) dispatch(new Object[]{category}, -1378662933, 1378662945,
                    (int) System.currentTimeMillis()), type.ordinal()).apply();
            return;
        }
        // A null type removes the entry instead of storing a value, so no stale ordinal remains
        // for that category.
        state += 13;
        sequenceCounter = state % 128;
        int removeParity = state % 2;
        preferences.edit()
                .remove((String) dispatch(new Object[]{category}, -1378662933, 1378662945,
                (int) System.currentTimeMillis())).apply();
    }

    /**
     * Expects args[0] to be a LocalDataSource and args[1] a Boolean. A null in args[1] throws
     * NullPointerException when it is unboxed.
     */
    private static Object storeFlag(Object[] args) {
        int zero = 0;
        LocalDataSource source = (LocalDataSource) args[0];
        boolean value = (Boolean) args[1];
        int step = sequenceCounter + 103;
        stateCounter = step % 128;
        int parity = step % 2;
        SharedPreferences.Editor editor = source.preferences.edit();
        // getCapsMode on an empty string is 0 and indexOf is -1, which gives offset 1048, length
        // 44 and seed 47660.
        int keyOffset = TextUtils.getCapsMode("", 0, 0) + 1048;
        int keyLength = TextUtils.indexOf("", '0', 0) + 45;
        char keySeed = (char) (47659 - TextUtils.indexOf("", '0', 0));
        Object[] decoded = new Object[1];
        decodeString(keyOffset, keyLength, keySeed, decoded);
        editor.putBoolean(((String) decoded[0]).intern(), value).apply();
        int exitStep = sequenceCounter + 85;
        stateCounter = exitStep % 128;
        if ((exitStep % 2 != 0 ? 1 : zero) != 0) {
            return null;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final void setActiveFlag(boolean active) {
        int step = stateCounter + 125;
        sequenceCounter = step % 128;
        int parity = step % 2;
        SharedPreferences.Editor editor = preferences.edit();
        // Process ids below 4194304 shift to 0, so the offset is 1606. A minimum volume of 0.0
        // gives seed 0.
        int keyOffset = (android.os.Process.myPid() >> 22) + 1606;
        int keyLength = Gravity.getAbsoluteGravity(0, 0) + 42;
        float minVolume = AudioTrack.getMinVolume();
        char keySeed = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        Object[] decoded = new Object[1];
        decodeString(keyOffset, keyLength, keySeed, decoded);
        editor.putBoolean(((String) decoded[0]).intern(), active).apply();
        int exitStep = stateCounter + 43;
        sequenceCounter = exitStep % 128;
        if ((exitStep % 2 == 0 ? 1 : 0) == 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Logs the error together with a decoded message.
     */
    private static void handleFailure(Throwable error) throws Exception {
        int step = sequenceCounter + 57;
        stateCounter = step % 128;
        int parity = step % 2;
        long threadTimeMillis = SystemClock.currentThreadTimeMillis();
        // When the thread time is above -1, this gives offset 1997. lastIndexOf returns -1, so the
        // length is 47.
        int messageOffset = (threadTimeMillis < -1L ? -1 : threadTimeMillis == -1L ? 0 : 1) + 1996;
        int messageLength = 46 - TextUtils.lastIndexOf("", '0', 0, 0);
        char messageSeed = (char) TextUtils.indexOf("", "");
        Object[] decoded = new Object[1];
        decodeString(messageOffset, messageLength, messageSeed, decoded);
        String message = ((String) decoded[0]).intern();
        Object[] formatArgs = new Object[0];
        eu.a_2.a.e(error, message, formatArgs);
        int exitStep = stateCounter + 103;
        sequenceCounter = exitStep % 128;
        int exitParity = exitStep % 2;
    }

    public final void saveFlags(Map<String, Boolean> map) {
        dispatch(new Object[]{this, map}, 1763335638, -1763335633, System.identityHashCode(this));
    }

    public final IdScan.IdType loadIdType(IdCategory category) {
        return (IdScan.IdType) dispatch(new Object[]{this, category}, -1429071373, 1429071393,
                System.identityHashCode(this));
    }

    public final void saveValue(String value) {
        dispatch(new Object[]{this, value}, -93840798, 93840816, System.identityHashCode(this));
    }

    public final String loadValue() {
        return (String) dispatch(new Object[]{this}, 1940705398, -1940705369, System.identityHashCode(this));
    }
}
