package com.telrofen.welcome_sdk.data.local;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.appcompat.app.w_2;
import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.ReleaseRunnable;
import com.telrofen.welcome_sdk.SessionConfig;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.TemplateModel;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;
import com.telrofen.welcome_sdk.modules.IdScan;

import actions.Action;
import app.sdk.background.QueryCallbackAdapter;
import app.sdk.background.SwitchCallbackAdapter;
import consumers.ConsumerWrapper;
import disposal.CompositeDisposable;
import java.util.List;
import logging.Logger;
import operators.Disposable;
import reactive.Completable;
import reactive.SingleOutcome;
import schedulers.Schedulers;

/**
 * Application-scoped store over SharedPreferences and WelcomeDatabase. Every preference key is
 * built at call time by decodeChars into a one-element out array and interned before use, so two
 * methods share a key only when their three decodeChars arguments evaluate to the same values.
 */
@ApplicationScope
public class LocalDataSource {
    // Counters that drive the opaque branch predicates.
    private static int toggleState;
    /**
     * Every update takes a non-negative field plus a small constant modulo 128, so both counters
     * stay within 0..127 and the additions cannot overflow.
     */
    private static int callCounter;
    // Key material used by decodeChars to decode preference keys.
    private static char[] decodeTable;
    private static long decodeSeed;
    private final Application application;
    private final SharedPreferences preferences;
    private final WelcomeDatabase database;
    private final CompositeDisposable disposables;

    private static Object doNothing(Object[] os) {
        int i = toggleState + 45;
        callCounter = i % 128;
        if ((i % 2 == 0 ? 79 : 53) == 53) {
            return null;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The os[0] slot must hold the LocalDataSource. Returns null when the key has never been
     * written, because getString is given null as its default.
     */
    private static Object readStoredValue(Object[] os) {
        LocalDataSource source = (LocalDataSource) os[0];
        int i = callCounter + 87;
        toggleState = i % 128;
        int i1 = i % 2 != 0 ? 48 : 29;
        SharedPreferences preferences = source.preferences;
        Object o;
        if (i1 != 29) {
            int i2 = 3268 - KeyEvent.normalizeMetaState(1);
            int i3 = 20 % (ViewConfiguration.getLongPressTimeout() - 68);
            char c = (char) (60079 << Color.alpha(1));
            Object[] os1 = new Object[1];
            decodeChars(i2, i3, c, os1);
            o = os1[0];
        } else {
            // On a normal device this evaluates to (419, 17, 60079): normalizeMetaState(0) and
            // Color.alpha(0) are 0, and any long-press timeout under 65536 ms shifts to 0.
            int i2 = KeyEvent.normalizeMetaState(0) + 419;
            int i3 = (ViewConfiguration.getLongPressTimeout() >> 16) + 17;
            char c = (char) (Color.alpha(0) + 60079);
            Object[] os1 = new Object[1];
            decodeChars(i2, i3, c, os1);
            o = os1[0];
        }
        String string = preferences.getString(((String) o).intern(), null);
        int i2 = callCounter + 13;
        toggleState = i2 % 128;
        if ((i2 % 2 != 0 ? 0 : 1) != 1) {
            try {
                int i3 = 86 / 0;
                return string;
            } catch (Throwable e) {
                throw e;
            }
        }
        return string;
    }

    private static Object loadTemplates(Object[] os) {
        LocalDataSource source = (LocalDataSource) os[0];
        int i = callCounter + 113;
        toggleState = i % 128;
        int i1 = i % 2 != 0 ? 0 : 1;
        // The DAO read runs on the calling thread; no scheduler is applied here, unlike the
        // face-info calls.
        List<TemplateModel> all = source.database.templateDao().getAll();
        if (i1 != 1) {
            try {
                int i2 = 48 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return all;
    }

    /**
     * os[0] is the source and os[1] the IdCategory; the preference key is derived per category.
     * The stored int is an IdScan.IdType ordinal, so reordering that enum remaps values already
     * saved.
     */
    private static Object loadIdType(Object[] os) {
        int i = 0;
        LocalDataSource source = (LocalDataSource) os[0];
        IdCategory category = (IdCategory) os[1];
        int i1 = toggleState + 71;
        callCounter = i1 % 128;
        if ((i1 % 2 == 0 ? 0 : 1) != 0) {
            int i2 = source.preferences.getInt((String) invokeByCode(new Object[]{category}, -1378662933,
                    1378662945, (int) System.currentTimeMillis()), -1);
            // The -1 default marks a missing entry, and any negative value yields null rather than
            // an IdType.
            if ((i2 < 0 ? 1 : i) != 0) {
                int i3 = callCounter + 17;
                toggleState = i3 % 128;
                int i4 = i3 % 2;
                return null;
            }
            return IdScan.IdType.values()[i2];
        }
        source.preferences.getInt((String) invokeByCode(new Object[]{category}, -1378662933, 1378662945,
                (int) System.currentTimeMillis()), -1);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Defaults to true when nothing is stored. The key evaluates to (1733, 26, 34275) once the
     * process has used CPU time and its pid is below 2^22. storeEnabled builds the same triple, so
     * the two methods pair up.
     */
    public final boolean isEnabled() {
        int i = callCounter + 37;
        toggleState = i % 128;
        int i1 = i % 2;
        SharedPreferences preferences = this.preferences;
        int i2 = 1733 - TextUtils.getTrimmedLength("");
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int i3 = 27 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        char c = (char) ((android.os.Process.myPid() >> 22) + 34275);
        Object[] os = new Object[1];
        decodeChars(i2, i3, c, os);
        boolean z = preferences.getBoolean(((String) os[0]).intern(), true);
        int i4 = toggleState + 45;
        callCounter = i4 % 128;
        if ((i4 % 2 != 0 ? 0 : 1) != 0) {
            try {
                int i5 = 48 / 0;
                return z;
            } catch (Throwable e) {
                throw e;
            }
        }
        return z;
    }

    @Deprecated
    public final void saveValueOne(String s) {
        invokeByCode(new Object[]{this, s}, -1880371968, 1880371985, System.identityHashCode(this));
    }

    /**
     * Also defaults to true. The key evaluates to (1688, 45, 0): resolveOpacity(0, 0) and
     * getDeadChar(0, 0) both give 0.
     */
    public final boolean isFlagEnabled() {
        int i = callCounter + 107;
        toggleState = i % 128;
        int i1 = i % 2;
        SharedPreferences preferences = this.preferences;
        int i2 = Drawable.resolveOpacity(0, 0) + 1688;
        int i3 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 45;
        char c = (char) KeyEvent.getDeadChar(0, 0);
        Object[] os = new Object[1];
        decodeChars(i2, i3, c, os);
        boolean z = preferences.getBoolean(((String) os[0]).intern(), true);
        int i4 = toggleState + 39;
        callCounter = i4 % 128;
        if ((i4 % 2 == 0 ? 31 : 40) != 31) {
            return z;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The delete runs on the BACKGROUND scheduler and is not awaited. Its subscription goes into
     * disposables so it is released together with the others.
     */
    public final void removeFaceInfo(String s) {
        int i = toggleState + 65;
        callCounter = i % 128;
        if ((i % 2 == 0 ? 80 : 90) != 90) {
            CompositeDisposable disposables = this.disposables;
            Completable completable = database.faceInfoDao().removeFaceInfo(s).subscribeOn(Schedulers.BACKGROUND);
            ReleaseRunnable action = new ReleaseRunnable(1);
            disposables.add(completable.subscribe(new QueryCallbackAdapter(5), action));
            try {
                int i1 = 33 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            CompositeDisposable disposables = this.disposables;
            Completable completable = database.faceInfoDao().removeFaceInfo(s).subscribeOn(Schedulers.BACKGROUND);
            Action action = LocalDataSource::logDebugSafely;
            disposables.add(completable.subscribe(new SwitchCallbackAdapter(4), action));
        }
    }

    public final void setEnabled(boolean z) {
        invokeByCode(new Object[]{this, Boolean.valueOf(z)}, -1561289018, 1561289031,
                System.identityHashCode(this));
    }

    public final void saveValueTwo(String s) {
        int i = callCounter + 103;
        toggleState = i % 128;
        int i1 = i % 2;
        SharedPreferences.Editor editor = preferences.edit();
        int i2 = TextUtils.getOffsetBefore("", 0) + 246;
        int i3 = 18 - View.combineMeasuredStates(0, 0);
        char c = (char) (42359 - ExpandableListView.getPackedPositionType(0L));
        Object[] os = new Object[1];
        decodeChars(i2, i3, c, os);
        // Key here is (246, 18, 42359), since packed position 0 has type 0.
        w_2.f((String) os[0], editor, s);
        int i4 = toggleState + 5;
        callCounter = i4 % 128;
        int i5 = i4 % 2;
    }

    public final void saveValueThree(String s) {
        int i = callCounter + 93;
        toggleState = i % 128;
        int i1 = i % 2;
        SharedPreferences.Editor editor = preferences.edit();
        // getPackedPositionChild(0L) is -1, so the key is (99, 21, 0).
        int i2 = ExpandableListView.getPackedPositionChild(0L) + 100;
        int i3 = View.resolveSizeAndState(0, 0, 0) + 21;
        char c = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        Object[] os = new Object[1];
        decodeChars(i2, i3, c, os);
        w_2.f((String) os[0], editor, s);
        int i4 = toggleState + 125;
        callCounter = i4 % 128;
        if ((i4 % 2 != 0 ? 0 : 1) != 0) {
            try {
                int i5 = 10 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public final List<TemplateModel> getTemplates() {
        return (List) invokeByCode(new Object[]{this}, 1603984828, -1603984817, System.identityHashCode(this));
    }

    /**
     * Returns the Single already moved to the BACKGROUND scheduler but not subscribed, so nothing
     * is queried until the caller subscribes.
     */
    private static Object getFaceInfos(Object[] os) {
        LocalDataSource source = (LocalDataSource) os[0];
        String s = (String) os[1];
        int i = toggleState + 87;
        callCounter = i % 128;
        int i1 = i % 2;
        int i2 = 65;
        int i3 = i1 == 0 ? 95 : 65;
        SingleOutcome<List<FaceInfo>> faceInfosByCustomerId = source.database.faceInfoDao()
                .getFaceInfosByCustomerId(s);
        if (i3 == 65) {
            Disposable scheduled = faceInfosByCustomerId.subscribeOn(Schedulers.BACKGROUND);
            int i4 = toggleState + 83;
            callCounter = i4 % 128;
            if ((i4 % 2 == 0 ? 27 : i2) != 27) {
                return scheduled;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        faceInfosByCustomerId.subscribeOn(Schedulers.BACKGROUND);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final void saveValueSix(String s) {
        invokeByCode(new Object[]{this, s}, -1255586560, 1255586576, System.identityHashCode(this));
    }

    /**
     * os[1] must be a Boolean, which matches setEnabled boxing its argument. apply() updates the
     * in-memory preferences at once and writes to disk asynchronously.
     */
    private static Object storeEnabled(Object[] os) {
        int i = 0;
        LocalDataSource source = (LocalDataSource) os[0];
        boolean booleanValue = (Boolean) os[1];
        int i1 = callCounter + 67;
        toggleState = i1 % 128;
        int i2 = i1 % 2;
        SharedPreferences.Editor editor = source.preferences.edit();
        float complexToFloat = TypedValue.complexToFloat(0);
        int i3 = 1733 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        // axisFromString("") gives -1, so this is 26. With complexToFloat(0) at 0, the triple is
        // (1733, 26, 34275), the key isEnabled reads.
        int i4 = 25 - MotionEvent.axisFromString("");
        char c = (char) (View.combineMeasuredStates(0, 0) + 34275);
        Object[] os1 = new Object[1];
        decodeChars(i3, i4, c, os1);
        editor.putBoolean(((String) os1[0]).intern(), booleanValue).apply();
        int i5 = toggleState + 1;
        callCounter = i5 % 128;
        if ((i5 % 2 == 0 ? 1 : i) == 0) {
            return null;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static void logError(Throwable e) throws Exception {
        int i = callCounter + 63;
        toggleState = i % 128;
        int i1 = i % 2;
        // The message is decoded from (2044, 51, 0) for a touch slop under 256.
        int i2 = 2044 - TextUtils.getTrimmedLength("");
        int i3 = (ViewConfiguration.getTouchSlop() >> 8) + 51;
        char c = (char) View.combineMeasuredStates(0, 0);
        Object[] os = new Object[1];
        decodeChars(i2, i3, c, os);
        String s = ((String) os[0]).intern();
        Object[] os1 = new Object[0];
        Logger.DEFAULT.e(e, s, os1);
        int i4 = toggleState + 125;
        callCounter = i4 % 128;
        if ((i4 % 2 != 0 ? 1 : 0) == 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e1) {
            throw e1;
        }
    }

    public final String getStoredValue() {
        return (String) invokeByCode(new Object[]{this}, -734242130, 734242137, System.identityHashCode(this));
    }

    public final void saveValueFour(String s) {
        int i = toggleState + 29;
        callCounter = i % 128;
        int i1 = i % 2;
        SharedPreferences.Editor editor = preferences.edit();
        // Key is (223, 23, 28792) while the drawing-cache size and key-repeat delay stay below
        // their shift widths.
        int i2 = View.MeasureSpec.makeMeasureSpec(0, 0) + 223;
        int i3 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 23;
        char c = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 28792);
        Object[] os = new Object[1];
        decodeChars(i2, i3, c, os);
        w_2.f((String) os[0], editor, s);
        int i4 = callCounter + 5;
        toggleState = i4 % 128;
        int i5 = i4 % 2;
    }

    private static Object storeValue(Object[] os) {
        int i = 0;
        LocalDataSource source = (LocalDataSource) os[0];
        String s = (String) os[1];
        int i1 = callCounter + 17;
        toggleState = i1 % 128;
        int i2 = i1 % 2;
        SharedPreferences.Editor editor = source.preferences.edit();
        int i3 = Color.argb(0, 0, 0, 0) + 552;
        // '0' has no mirror character, so getMirror returns '0' (48) and this yields 21. The key
        // is (552, 21, 0).
        int i4 = 69 - AndroidCharacter.getMirror('0');
        char c = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object[] os1 = new Object[1];
        decodeChars(i3, i4, c, os1);
        w_2.f((String) os1[0], editor, s);
        int i5 = toggleState + 95;
        callCounter = i5 % 128;
        if ((i5 % 2 == 0 ? 1 : i) == 0) {
            return null;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final void saveValueFive(String s) {
        int i = toggleState + 41;
        callCounter = i % 128;
        int i1 = i % 2;
        SharedPreferences.Editor editor = preferences.edit();
        // Key is (120, 16, 0) for a window touch slop under 256 and a double-tap timeout under
        // 65536 ms.
        int i2 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 120;
        int i3 = 16 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        char c = (char) TextUtils.getTrimmedLength("");
        Object[] os = new Object[1];
        decodeChars(i2, i3, c, os);
        w_2.f((String) os[0], editor, s);
        int i4 = callCounter + 41;
        toggleState = i4 % 128;
        int i5 = i4 % 2;
    }

    public final void saveFaceInfo(FaceInfo info) {
        int i = toggleState + 15;
        callCounter = i % 128;
        int i1 = i % 2;
        CompositeDisposable disposables = this.disposables;
        // Insert runs on BACKGROUND; onFaceInfoAdded is invoked only when the Completable finishes
        // without error.
        Completable completable = database.faceInfoDao().addFaceInfo(info).subscribeOn(Schedulers.BACKGROUND);
        Action action = () -> onFaceInfoAdded();
        disposables.add(completable.subscribe(new ConsumerWrapper(2), action));
        int i2 = toggleState + 15;
        callCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 33 : 65) != 33) {
            return;
        }
        try {
            int i3 = 20 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final void saveSessionConfig(SessionConfig config) {
        // This is a local copy that shadows the static field. The += below changes only the copy,
        // which then feeds toggleState.
        int callCounter = LocalDataSource.callCounter;
        int i = callCounter + 111;
        toggleState = i % 128;
        if ((i % 2 != 0 ? 39 : 98) != 39) {
            // A null config clears the session keys; a non-null one overwrites them. The clear
            // path removes four keys and the write path sets only three of them.
            if (config == null) {
                callCounter += 105;
                toggleState = callCounter % 128;
                int i1 = callCounter % 2;
                SharedPreferences.Editor editor = preferences.edit();
                long uptimeMillis = SystemClock.uptimeMillis();
                // Uptime is positive, so the key is (998, 23, 40828), the same one the interview
                // id is written under.
                int i2 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 997;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int i3 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 22;
                char c = (char) (40828 - (KeyEvent.getMaxKeyCode() >> 16));
                Object[] os = new Object[1];
                decodeChars(i2, i3, c, os);
                SharedPreferences.Editor editor1 = editor.remove(((String) os[0]).intern());
                int i4 = 1021 - KeyEvent.normalizeMetaState(0);
                int i5 = Color.red(0) + 27;
                // Thread priorities run from -20 to 19, so (priority + 20) >> 6 is 0. That gives
                // (1021, 27, 0), the configuration-id key.
                char c1 = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                Object[] os1 = new Object[1];
                decodeChars(i4, i5, c1, os1);
                SharedPreferences.Editor editor2 = editor1.remove(((String) os1[0]).intern());
                // getGidForName("") returns -1, making this (1048, 44, 47660). The non-null branch
                // never writes this key.
                int i6 = 1047 - android.os.Process.getGidForName("");
                int i7 = 44 - TextUtils.indexOf("", "", 0);
                char c2 = (char) (47660 - Color.argb(0, 0, 0, 0));
                Object[] os2 = new Object[1];
                decodeChars(i6, i7, c2, os2);
                SharedPreferences.Editor editor3 = editor2.remove(((String) os2[0]).intern());
                // For a tid under 2^22 this is (1092, 21, 9614), the queue-name key.
                int i8 = (android.os.Process.myTid() >> 22) + 1092;
                int i9 = 21 - View.MeasureSpec.getSize(0);
                char c3 = (char) (9614 - View.getDefaultSize(0, 0));
                Object[] os3 = new Object[1];
                decodeChars(i8, i9, c3, os3);
                editor3.remove(((String) os3[0]).intern()).apply();
                return;
            }
            SharedPreferences.Editor editor = preferences.edit();
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            // complexToFraction with zero inputs is 0, so this is 998. With keyCodeFromString("")
            // at 0, the triple matches the key cleared above.
            int i1 = 998 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            int i2 = 23 - Color.argb(0, 0, 0, 0);
            char c = (char) (KeyEvent.keyCodeFromString("") + 40828);
            Object[] os = new Object[1];
            decodeChars(i1, i2, c, os);
            SharedPreferences.Editor editor1 = editor.putString(((String) os[0]).intern(), config.getInterviewId());
            int i3 = TextUtils.indexOf("", "") + 1021;
            // getPackedPositionChild(0L) is -1, so this gives 27 and the key matches the clear
            // path's (1021, 27, 0).
            int i4 = 26 - ExpandableListView.getPackedPositionChild(0L);
            char c1 = (char) (ViewConfiguration.getScrollBarSize() >> 8);
            Object[] os1 = new Object[1];
            decodeChars(i3, i4, c1, os1);
            SharedPreferences.Editor editor2 = editor1.putString(((String) os1[0]).intern(),
                    config.getConfigurationId());
            int i5 = View.MeasureSpec.getMode(0) + 1092;
            float length = PointF.length(0.0F, 0.0F);
            int i6 = 21 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
            char c2 = (char) (9614 - KeyEvent.normalizeMetaState(0));
            Object[] os2 = new Object[1];
            decodeChars(i5, i6, c2, os2);
            // All three puts go through one editor and one apply(), so readers never see a partial
            // update from this call.
            editor2.putString(((String) os2[0]).intern(), config.getQueueName()).apply();
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Unlike the other flags, this one defaults to false. On the common branch the key is (1606,
     * 42, 0), because the zoom-controls timeout is positive.
     */
    public final boolean isStoredFlag() {
        int i = callCounter + 33;
        toggleState = i % 128;
        SharedPreferences preferences;
        Object o;
        if ((i % 2 != 0 ? 4 : 76) != 4) {
            preferences = this.preferences;
            int i1 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1606;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int i2 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 41;
            char c = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
            Object[] os = new Object[1];
            decodeChars(i1, i2, c, os);
            o = os[0];
        } else {
            preferences = this.preferences;
            int i1 = 17494 >> ViewConfiguration.getFadingEdgeLength() * 88;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int i2 = 89 >> (zoomControlsTimeout < 1L ? -1 : zoomControlsTimeout == 1L ? 0 : 1);
            char c = (char) (ViewConfiguration.getScrollDefaultDelay() >>> 106);
            Object[] os = new Object[1];
            decodeChars(i1, i2, c, os);
            o = os[0];
        }
        return preferences.getBoolean(((String) o).intern(), false);
    }
}
