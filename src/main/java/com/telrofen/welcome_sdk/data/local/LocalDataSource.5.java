package com.telrofen.welcome_sdk.data.local;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.appcompat.app.w_2;
import com.telrofen.welcome_sdk.SessionConfig;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.commons.utils.SecurityUtils;
import com.telrofen.welcome_sdk.data.MultiRoleHandler;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;

import do_.b_2;

import fo.a_2;
import handlers.SelectorHandler;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import mapping.FlowsMapper;

import dispatch.DismissRunnable;

/**
 * One instance per application scope. It keeps preference entries under key names built at run
 * time by decodeString, and it reads and writes face infos and other rows through WelcomeDatabase.
 */
@ApplicationScope
public class LocalDataSource {
    /**
     * Each method adds a step to one counter and stores the result modulo 128 in the other. Both
     * counters start at 0, so they stay within 0..127, and the sums stay far below int overflow.
     */
    private static int sequence;
    private static int previousSequence;
    private static char[] charTable;
    private static long charKey;
    private final Application application;
    private final SharedPreferences preferences;
    private final WelcomeDatabase database;
    private final a_2 disposables;

    /**
     * The key name never appears as a literal. It comes from the three arguments given to
     * decodeString. If any argument changes, the key changes, and values saved under the old key
     * can no longer be reached.
     */
    public final void saveDefaultValue(String value) {
        int i = sequence + 23;
        previousSequence = i % 128;
        SharedPreferences.Editor editor;
        Object o;
        if ((i % 2 == 0 ? 43 : 46) != 43) {
            editor = preferences.edit();
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int i1 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 980;
            int i2 = KeyEvent.keyCodeFromString("") + 17;
            char c = (char) KeyEvent.keyCodeFromString("");
            Object[] os = new Object[1];
            // decodeString writes its result into os[0]. The caller supplies a one-element array
            // and reads that slot afterwards.
            decodeString(i1, i2, c, os);
            o = os[0];
        } else {
            editor = preferences.edit();
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int i1 = 5803 % (elapsedRealtimeNanos < 1L ? -1 : elapsedRealtimeNanos == 1L ? 0 : 1);
            int i2 = 14 - KeyEvent.keyCodeFromString("");
            char c = (char) KeyEvent.keyCodeFromString("");
            Object[] os = new Object[1];
            decodeString(i1, i2, c, os);
            o = os[0];
        }
        w_2.f((String) o, editor, value);
    }

    public final void saveProcessingEvents(String value) {
        // The receiver goes first and the value second. savePlainValue and saveEncryptedValue read
        // their arguments in that order.
        dispatch(new Object[]{this, value}, -1641624843, 1641624867, System.identityHashCode(this));
    }

    /**
     * Only rows reached through dataDao().deleteAll() are removed here. Preference entries are
     * left as they are.
     */
    public final void clearAll() {
        int i = previousSequence + 23;
        sequence = i % 128;
        if ((i % 2 != 0 ? 67 : 9) != 9) {
            a_2 composite = disposables;
            // The delete is scheduled with n(zo.a_2.c). The resulting subscription is added to
            // disposables rather than awaited, so clearAll returns before the rows are gone.
            b_2 completable = database.dataDao().deleteAll().n(zo.a_2.c);
            ho.a_2 onComplete = LocalDataSource::onDataCleared;
            composite.a(completable.l(new SelectorHandler(2), onComplete));
            try {
                int i1 = 61 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            a_2 composite = disposables;
            b_2 completable = database.dataDao().deleteAll().n(zo.a_2.c);
            DismissRunnable dismissRunnable = new DismissRunnable(0);
            composite.a(completable.l(new FlowsMapper(3), dismissRunnable));
        }
    }

    public final void saveCustomWatchlist(String value) {
        int i = previousSequence + 85;
        sequence = i % 128;
        int i1 = i % 2;
        SharedPreferences.Editor editor = preferences.edit();
        int i2 = 649 - (ViewConfiguration.getEdgeSlop() >> 16);
        float minVolume = AudioTrack.getMinVolume();
        // The sign comparison gives -1, 0 or 1, so i3 is always 8, 9 or 10, whatever the volume
        // is.
        int i3 = 9 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        char c = (char) (2810 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
        Object[] os = new Object[1];
        decodeString(i2, i3, c, os);
        w_2.f((String) os[0], editor, value);
        int i4 = previousSequence + 53;
        sequence = i4 % 128;
        if ((i4 % 2 != 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final void saveTaxIdContinue(String value) {
        int i = sequence + 105;
        previousSequence = i % 128;
        int i1 = i % 2;
        SharedPreferences.Editor editor = preferences.edit();
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int i2 = 517 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        int i3 = AndroidCharacter.getMirror('0') - 25;
        char c = (char) View.getDefaultSize(0, 0);
        Object[] os = new Object[1];
        decodeString(i2, i3, c, os);
        w_2.f((String) os[0], editor, value);
        int i4 = sequence + 123;
        previousSequence = i4 % 128;
        int i5 = i4 % 2;
    }

    public final void saveStackTraceValue(String value) {
        int i = sequence + 35;
        previousSequence = i % 128;
        int i1 = i % 2;
        SharedPreferences.Editor editor = preferences.edit();
        int i2 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 326;
        int i3 = 14 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        char c = (char) (MotionEvent.axisFromString("") + 1);
        Object[] os = new Object[1];
        decodeString(i2, i3, c, os);
        w_2.f((String) os[0], editor, value);
        int i4 = previousSequence + 23;
        sequence = i4 % 128;
        int i5 = i4 % 2;
    }

    public final void saveResumeValue(String value) {
        dispatch(new Object[]{this, value}, 1259465489, -1259465486, System.identityHashCode(this));
    }

    public final void saveLayerValue(String value) {
        dispatch(new Object[]{this, value}, 1156837405, -1156837404, System.identityHashCode(this));
    }

    public final void saveDrawingCacheFlag(String value) {
        int i = sequence + 41;
        previousSequence = i % 128;
        int i1 = i % 2;
        SharedPreferences.Editor editor = preferences.edit();
        int i2 = 340 - Color.red(0);
        int i3 = 21 - TextUtils.lastIndexOf("", '0', 0, 0);
        char c = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object[] os = new Object[1];
        decodeString(i2, i3, c, os);
        w_2.f((String) os[0], editor, value);
        int i4 = sequence + 105;
        previousSequence = i4 % 128;
        int i5 = i4 % 2;
    }

    public final void saveMaxEms(String value) {
        int i = previousSequence + 111;
        sequence = i % 128;
        int i1 = i % 2;
        SharedPreferences.Editor editor = preferences.edit();
        int i2 = 292 - TextUtils.getCapsMode("", 0, 0);
        int i3 = Color.green(0) + 13;
        char c = (char) TextUtils.getOffsetBefore("", 0);
        Object[] os = new Object[1];
        decodeString(i2, i3, c, os);
        w_2.f((String) os[0], editor, value);
        int i4 = sequence + 65;
        previousSequence = i4 % 128;
        int i5 = i4 % 2;
    }

    public final void saveRecordSessionValue(String value) {
        dispatch(new Object[]{this, value}, 530729114, -530729110, System.identityHashCode(this));
    }

    public final void saveResetValue(String value) {
        dispatch(new Object[]{this, value}, -1185504308, 1185504323, System.identityHashCode(this));
    }

    public final void saveUpRecreateValue(String value) {
        int i = previousSequence + 125;
        sequence = i % 128;
        int i1 = i % 2;
        SharedPreferences.Editor editor = preferences.edit();
        int i2 = 387 - Drawable.resolveOpacity(0, 0);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int i3 = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 17;
        char c = (char) (3194 - (ViewConfiguration.getJumpTapTimeout() >> 16));
        Object[] os = new Object[1];
        decodeString(i2, i3, c, os);
        w_2.f((String) os[0], editor, value);
        int i4 = previousSequence + 61;
        sequence = i4 % 128;
        if ((i4 % 2 != 0 ? 44 : 59) != 44) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final void saveExtraValue(String value) {
        dispatch(new Object[]{this, value}, -740122809, 740122819, System.identityHashCode(this));
    }

    /**
     * The DAO query is returned with f(zo.a_2.c) applied. Callers get the pending result, not a
     * list that has already been read.
     */
    public final do_.j_2<List<FaceInfo>> loadFaceInfos() {
        int i = sequence + 99;
        previousSequence = i % 128;
        int i1 = i % 2;
        oo.k_2 faceInfos = database.faceInfoDao().getFaceInfos().f(zo.a_2.c);
        int i2 = sequence + 87;
        previousSequence = i2 % 128;
        int i3 = i2 % 2;
        return faceInfos;
    }

    /**
     * The existing face infos are deleted first. persistFaceInfos runs as the action handed to
     * that delete, so the new list is written by it and not directly here. The list is captured as
     * given.
     */
    public final void saveFaceInfos(List<FaceInfo> list) {
        int i = previousSequence + 17;
        sequence = i % 128;
        int i1 = i % 2;
        a_2 composite = disposables;
        b_2 completable = database.faceInfoDao().deleteFaceInfos().n(zo.a_2.c);
        LocalDataSource source = this;
        ho.a_2 persistAction = () -> source.persistFaceInfos(list);
        // The subscription is kept in disposables, like the one in clearAll.
        composite.a(completable.l(new MultiRoleHandler(4), persistAction));
        int i2 = sequence + 59;
        previousSequence = i2 % 128;
        if ((i2 % 2 == 0 ? 83 : 63) != 63) {
            try {
                int i3 = 58 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Returns null when no entry exists under the decoded key. This differs from
     * buildSessionConfig, which falls back to an empty string.
     */
    public final String readPrimaryValue() {
        int i = sequence + 91;
        previousSequence = i % 128;
        SharedPreferences prefs;
        Object o;
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            prefs = this.preferences;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int i1 = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 135;
            int i2 = 15 - TextUtils.indexOf("", "", 0, 0);
            char c = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
            Object[] os = new Object[1];
            decodeString(i1, i2, c, os);
            o = os[0];
        } else {
            prefs = this.preferences;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int i1 = 25513 >>> (elapsedRealtime < 1L ? -1 : elapsedRealtime == 1L ? 0 : 1);
            int i2 = TextUtils.indexOf("", "", 0, 1) + 28;
            char c = (char) (TextUtils.indexOf("", 'E', 1, 0) * 1);
            Object[] os = new Object[1];
            decodeString(i1, i2, c, os);
            o = os[0];
        }
        // Keys are interned before lookup. Equal key text reaches SharedPreferences as the same
        // String instance.
        return prefs.getString(((String) o).intern(), null);
    }

    /**
     * Like readPrimaryValue, this returns null when the entry is absent.
     */
    public final String readSecondaryValue() {
        int i = previousSequence + 1;
        sequence = i % 128;
        int i1 = i % 2;
        SharedPreferences prefs = this.preferences;
        int i2 = TextUtils.indexOf("", "", 0, 0) + 675;
        int i3 = KeyEvent.getDeadChar(0, 0) + 12;
        char c = (char) (30894 - View.getDefaultSize(0, 0));
        Object[] os = new Object[1];
        decodeString(i2, i3, c, os);
        String string = prefs.getString(((String) os[0]).intern(), null);
        int i4 = sequence + 87;
        previousSequence = i4 % 128;
        if ((i4 % 2 == 0 ? 1 : 0) != 1) {
            return string;
        }
        try {
            int i5 = 21 / 0;
            return string;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final void savePrimaryValue(String value) {
        int i = previousSequence + 7;
        sequence = i % 128;
        int i1 = i % 2;
        SharedPreferences.Editor editor = preferences.edit();
        float maxVolume = AudioTrack.getMaxVolume();
        // i2 can only be 204, 205 or 206, because the comparison adds -1, 0 or 1.
        int i2 = 205 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int i3 = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 19;
        char c = (char) (65445 - Color.alpha(0));
        Object[] os = new Object[1];
        decodeString(i2, i3, c, os);
        w_2.f((String) os[0], editor, value);
        int i4 = previousSequence + 21;
        sequence = i4 % 128;
        if ((i4 % 2 == 0 ? 25 : 2) != 25) {
            try {
                int i5 = 98 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Expects os[0] to be the LocalDataSource and os[1] the String value. Any other order fails
     * with a ClassCastException.
     */
    private static Object savePlainValue(Object[] os) {
        LocalDataSource source = (LocalDataSource) os[0];
        String value = (String) os[1];
        int i = previousSequence + 97;
        sequence = i % 128;
        int i1 = i % 2;
        SharedPreferences.Editor editor = source.preferences.edit();
        int i2 = 264 - Drawable.resolveOpacity(0, 0);
        int i3 = 10 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        char c = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        Object[] os1 = new Object[1];
        decodeString(i2, i3, c, os1);
        // The decoded key, the editor and the value go to w_2.f. This method itself calls no
        // commit or apply.
        w_2.f((String) os1[0], editor, value);
        int i4 = sequence + 99;
        previousSequence = i4 % 128;
        if ((i4 % 2 == 0 ? 79 : 78) != 79) {
            return null;
        }
        try {
            int i5 = 77 / 0;
            return null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Stores the value encrypted, or removes the entry when the value is empty.
    private static Object saveEncryptedValue(Object[] os) {
        int i = 0;
        LocalDataSource source = (LocalDataSource) os[0];
        String value = (String) os[1];
        int i1 = sequence + 45;
        previousSequence = i1 % 128;
        int i2 = i1 % 2;
        try {
            // A null or empty value takes the removal branch below, so no blank entry is ever
            // stored.
            if ((!TextUtils.isEmpty(value) ? 1 : 0) != 0) {
                // The cipher bytes are stored in Arrays.toString form. For example, bytes 12, -3,
                // 7 become the text "[12, -3, 7]", so a reader must parse that format back.
                String encrypted = Arrays.toString(SecurityUtils.encrypt(value, SecurityUtils.getEncryptionKey()));
                SharedPreferences.Editor editor = source.preferences.edit();
                int i3 = 186 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                int i4 = 18 - (KeyEvent.getMaxKeyCode() >> 16);
                char c = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                Object[] os1 = new Object[1];
                decodeString(i3, i4, c, os1);
                // The decoded name goes through SecurityUtils.dispatch before it is used as the
                // key. The removal branch does the same, so both branches work on the transformed
                // name.
                editor.putString((String) SecurityUtils.dispatch(new Object[]{((String) os1[0]).intern()},
                        1755138213, -1755138212, (int) System.currentTimeMillis()), encrypted).apply();
                return null;
            }
            // Reached only when the value is empty. It removes the entry instead of writing an
            // empty cipher.
            SharedPreferences.Editor editor = source.preferences.edit();
            int i3 = 186 - KeyEvent.getDeadChar(0, 0);
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int i4 = 19 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            char c = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
            Object[] os1 = new Object[1];
            decodeString(i3, i4, c, os1);
            editor.remove((String) SecurityUtils.dispatch(new Object[]{((String) os1[0]).intern()},
                    1755138213, -1755138212, (int) System.currentTimeMillis())).apply();
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | IllegalBlockSizeException | BadPaddingException | UnsupportedEncodingException e) {
            eu.a_2.d(e);
            return null;
        }
        int i3 = sequence + 69;
        previousSequence = i3 % 128;
        if ((i3 % 2 == 0 ? 1 : i) == 0) {
            return null;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Reads three entries, each defaulting to "", so the builder never receives null. A missing
     * entry shows up as an empty interview ID, configuration ID or queue name.
     */
    public final SessionConfig buildSessionConfig() {
        SessionConfig.Builder builder = new SessionConfig.Builder();
        SharedPreferences prefs = this.preferences;
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // The sign comparison gives 0 for the all-zero input, which keeps i at 998 for this call.
        int i = 998 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        int i1 = View.MeasureSpec.getSize(0) + 23;
        char c = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 40828);
        Object[] os = new Object[1];
        decodeString(i, i1, c, os);
        SessionConfig.Builder builder1 = builder.setInterviewId(prefs.getString(((String) os[0]).intern(),
                ""));
        SharedPreferences prefs1 = this.preferences;
        float length = PointF.length(0.0F, 0.0F);
        int i2 = 1021 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        int i3 = 27 - (ViewConfiguration.getEdgeSlop() >> 16);
        char secondChar = (char) (ViewConfiguration.getScrollBarSize() >> 8);
        Object[] os1 = new Object[1];
        decodeString(i2, i3, secondChar, os1);
        SessionConfig.Builder builder2 = builder1.setConfigurationId(prefs1.getString(((String) os1[0])
                .intern(), ""));
        SharedPreferences prefs2 = this.preferences;
        int i4 = 1092 - (ViewConfiguration.getPressedStateDuration() >> 16);
        float complexToFloat = TypedValue.complexToFloat(0);
        int i5 = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 21;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        char thirdChar = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 9613);
        Object[] os2 = new Object[1];
        decodeString(i4, i5, thirdChar, os2);
        // build() runs only after all three fields are set, so the returned config always has all
        // three from the same moment.
        SessionConfig config = builder2.setQueueName(prefs2.getString(((String) os2[0]).intern(), ""))
                .build();
        int i6 = sequence + 29;
        previousSequence = i6 % 128;
        int i7 = i6 % 2;
        return config;
    }
}
