package com.telrofen.welcome_sdk.data.local;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioTrack;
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

import androidx.appcompat.app.w_2;
import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.ThemeConfigurationKt;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;
import com.telrofen.welcome_sdk.data.remote.RemoteCallbacks;

import fo.a_2;
import java.util.Map;

import app.adapter.ListenerAdapter;

@ApplicationScope
public class LocalDataSource {
    private static int providesIdCaptureKitObservable;
    private static int getDrawableState;
    private static char[] cancel;
    private static long skipCurrentValidationPhase;
    private final Application CipherOutputStream;
    private final SharedPreferences dispatchDisplayHint;
    private final WelcomeDatabase getDateOfExpiryCheckDigit;
    private final a_2 OverlayImagePainter;

    public LocalDataSource(Application application, SharedPreferences preferences, WelcomeDatabase database) {
        CipherOutputStream = application;
        this.dispatchDisplayHint = preferences;
        this.getDateOfExpiryCheckDigit = database;
        OverlayImagePainter = new a_2();
    }

    // Runs the operation selected by the three key arguments on the values in objArr.
    public static Object OverlayImagePainter(Object[] objArr, int i, int i1, int i2) {
        int i3 = ~i1;
        int i4 = ~i2;
        int i5 = 55;
        Object obj = null;
        // Every case leaves obj null unless it assigns it. The write cases (1, 3, 4, 10, 15, 23,
        // 27) and the logging cases (19, 26) therefore return null.
        switch ((~(i | i4) | ~(i3 | i4)) * 865 + (~(i2 | i) * 865 + ((~(~i | i4) | i3) * -865 + (i1 * -864 + i * 866)))) {
            case 1: {
                LocalDataSource localDataSource = (LocalDataSource) objArr[0];
                String str = (String) objArr[1];
                // Each counter update takes the other static int plus a constant, modulo 128. From
                // a non-negative start this keeps both counters in 0..127. Apart from cases 19, 21
                // and 26, the result of a case never reads them.
                int i6 = providesIdCaptureKitObservable + 113;
                getDrawableState = i6 % 128;
                int i7 = i6 % 2;
                SharedPreferences.Editor edit = localDataSource.dispatchDisplayHint.edit();
                // These platform calls return fixed values for the inputs given. For example,
                // getTrimmedLength("") is 0 and the scroll-bar fade duration shifted right by 16
                // is 0, so this call receives 436, 25 and (char) 16470.
                int i8 = TextUtils.getTrimmedLength("") + 436;
                int i9 = 24 - MotionEvent.axisFromString("");
                char c = (char) (16470 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                Object[] objArr2 = new Object[1];
                decodeChars(i8, i9, c, objArr2);
                w_2.f((String) objArr2[0], edit, str);
                int i10 = providesIdCaptureKitObservable + 73;
                getDrawableState = i10 % 128;
                int i11 = i10 % 2;
                break;
            }
            case 2:
                obj = cancel(objArr);
                break;
            case 3: {
                LocalDataSource localDataSource = (LocalDataSource) objArr[0];
                String str = (String) objArr[1];
                int i6 = providesIdCaptureKitObservable + 105;
                getDrawableState = i6 % 128;
                int i7 = i6 % 2;
                SharedPreferences.Editor edit = localDataSource.dispatchDisplayHint.edit();
                int i8 = Color.alpha(0) + 744;
                int i9 = TextUtils.lastIndexOf("", '0') + 18;
                char c = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                Object[] objArr2 = new Object[1];
                decodeChars(i8, i9, c, objArr2);
                w_2.f((String) objArr2[0], edit, str);
                int i10 = providesIdCaptureKitObservable + 73;
                getDrawableState = i10 % 128;
                int i11 = i10 % 2;
                break;
            }
            case 4: {
                LocalDataSource localDataSource = (LocalDataSource) objArr[0];
                String str = (String) objArr[1];
                int i6 = providesIdCaptureKitObservable + 7;
                getDrawableState = i6 % 128;
                int i7 = i6 % 2;
                SharedPreferences.Editor edit = localDataSource.dispatchDisplayHint.edit();
                int i8 = 362 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int i9 = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 13;
                char c = (char) View.resolveSize(0, 0);
                Object[] objArr2 = new Object[1];
                decodeChars(i8, i9, c, objArr2);
                w_2.f((String) objArr2[0], edit, str);
                int i10 = getDrawableState + 89;
                providesIdCaptureKitObservable = i10 % 128;
                int i11 = i10 % 2;
                break;
            }
            case 5: {
                LocalDataSource localDataSource = (LocalDataSource) objArr[0];
                Map map = (Map) objArr[1];
                int i6 = getDrawableState + 7;
                providesIdCaptureKitObservable = i6 % 128;
                int i7 = i6 % 2;
                // deleteAll() is the head of this chain. The map's entries enter it only through
                // the following call, so the table is cleared as part of the same subscription.
                // The subscription result is passed to this instance's own a_2 field.
                localDataSource.OverlayImagePainter.a(localDataSource.getDateOfExpiryCheckDigit.CipherOutputStream().deleteAll()
                        .d(do_.n_2.fromIterable(map.entrySet())).subscribeOn(zo.a_2.c)
                        .subscribe(new ListenerAdapter(8, localDataSource), new RemoteCallbacks(3)));
                int i8 = providesIdCaptureKitObservable + 37;
                getDrawableState = i8 % 128;
                int i9 = i8 % 2;
                break;
            }
            case 6: {
                FeatureConfig featureConfig = (FeatureConfig) objArr[0];
                int i6 = getDrawableState + 19;
                providesIdCaptureKitObservable = i6 % 128;
                int i7 = i6 % 2;
                // The Boolean is unboxed and then autoboxed again into obj. A null result from the
                // call would throw NullPointerException at booleanValue().
                obj = ((Boolean) FeatureConfig.OverlayImagePainter(new Object[]{featureConfig}, -1391505602, 1391505602,
                        System.identityHashCode(featureConfig))).booleanValue();
                int i8 = providesIdCaptureKitObservable + 91;
                getDrawableState = i8 % 128;
                int i9 = i8 % 2;
                break;
            }
            case 7: {
                LocalDataSource localDataSource = (LocalDataSource) objArr[0];
                int i6 = getDrawableState + 123;
                providesIdCaptureKitObservable = i6 % 128;
                int i7 = i6 % 2;
                SharedPreferences sharedPreferences = localDataSource.dispatchDisplayHint;
                // The key repeat delay shifted right by 16, argb(0, 0, 0, 0) and the touch slop
                // shifted right by 8 all come out as 0. The call therefore receives 120, 16 and
                // (char) 0.
                int i8 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 120;
                int i9 = Color.argb(0, 0, 0, 0) + 16;
                char c = (char) (ViewConfiguration.getTouchSlop() >> 8);
                Object[] objArr2 = new Object[1];
                decodeChars(i8, i9, c, objArr2);
                // getString returns null when the preference is absent. Callers must handle a null
                // result.
                obj = sharedPreferences.getString(((String) objArr2[0]).intern(), null);
                int i10 = providesIdCaptureKitObservable + 79;
                getDrawableState = i10 % 128;
                int i11 = i10 % 2;
                break;
            }
            case 8:
                obj = OverlayImagePainter(objArr);
                break;
            case 9:
                obj = CipherOutputStream(objArr);
                break;
            case 10: {
                LocalDataSource localDataSource = (LocalDataSource) objArr[0];
                String str = (String) objArr[1];
                int i6 = getDrawableState + 7;
                providesIdCaptureKitObservable = i6 % 128;
                int i7 = i6 % 2;
                SharedPreferences.Editor edit = localDataSource.dispatchDisplayHint.edit();
                int i8 = 845 - Gravity.getAbsoluteGravity(0, 0);
                int i9 = 14 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                char c = (char) View.MeasureSpec.getMode(0);
                Object[] objArr2 = new Object[1];
                decodeChars(i8, i9, c, objArr2);
                w_2.f((String) objArr2[0], edit, str);
                int i10 = getDrawableState + 49;
                providesIdCaptureKitObservable = i10 % 128;
                int i11 = i10 % 2;
                break;
            }
            case 11:
                obj = getDateOfExpiryCheckDigit(objArr);
                break;
            case 12: {
                IdCategory category = (IdCategory) objArr[0];
                // A null category skips the lookup and returns null. Only the counters change on
                // that path.
                if ((category == null ? 1 : 0) != 1) {
                    CharSequence[] charSequenceArr = new CharSequence[2];
                    // The caps mode of "" and getSize(0) are both 0. With a positive uptime the
                    // arguments are 1563, 20 and (char) 29873.
                    int i6 = TextUtils.getCapsMode("", 0, 0) + 1563;
                    int i7 = View.MeasureSpec.getSize(0) + 20;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    char c = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 29872);
                    Object[] objArr2 = new Object[1];
                    decodeChars(i6, i7, c, objArr2);
                    charSequenceArr[0] = ((String) objArr2[0]).intern();
                    charSequenceArr[1] = category.toString();
                    // The result is the decoded prefix followed directly by category.toString(),
                    // with no separator between them.
                    obj = TextUtils.concat(charSequenceArr).toString();
                    int i8 = providesIdCaptureKitObservable + 37;
                    getDrawableState = i8 % 128;
                    int i9 = i8 % 2;
                    break;
                }
                int i6 = providesIdCaptureKitObservable + 81;
                int i7 = getDrawableState = i6 % 128;
                int i8 = i6 % 2;
                int i9 = i7 + 19;
                providesIdCaptureKitObservable = i9 % 128;
                int i10 = i9 % 2;
                break;
            }
            case 13:
                obj = getObbDir(objArr);
                break;
            case 14:
                obj = getDrawableState(objArr);
                break;
            case 15: {
                LocalDataSource localDataSource = (LocalDataSource) objArr[0];
                String str = (String) objArr[1];
                int i6 = providesIdCaptureKitObservable + 31;
                getDrawableState = i6 % 128;
                int i7 = i6 % 2;
                SharedPreferences.Editor edit = localDataSource.dispatchDisplayHint.edit();
                // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216 as an int. Adding 16777992
                // gives a start of 776, and the pressed-state duration term adds 0 to the count of
                // 23.
                int i8 = Color.rgb(0, 0, 0) + 16777992;
                int i9 = (ViewConfiguration.getPressedStateDuration() >> 16) + 23;
                char c = (char) ExpandableListView.getPackedPositionType(0L);
                Object[] objArr2 = new Object[1];
                decodeChars(i8, i9, c, objArr2);
                w_2.f((String) objArr2[0], edit, str);
                int i10 = providesIdCaptureKitObservable + 13;
                getDrawableState = i10 % 128;
                int i11 = i10 % 2;
                break;
            }
            case 16:
                obj = providesIdCaptureKitObservable(objArr);
                break;
            case 17:
                obj = skipCurrentValidationPhase(objArr);
                break;
            case 18:
                obj = indexOfChild(objArr);
                break;
            case 19: {
                Throwable th = (Throwable) objArr[0];
                int i6 = getDrawableState + 19;
                providesIdCaptureKitObservable = i6 % 128;
                // An even counter takes this branch. lastIndexOf("", '0') is -1, so the arguments
                // are 1997 and 47. A non-negative thread time makes the char 0.
                if ((i6 % 2 != 0 ? 49 : i5) != 49) {
                    int i7 = 1996 - TextUtils.lastIndexOf("", '0');
                    int i8 = TextUtils.lastIndexOf("", '0') + 48;
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    char c = (char) (1
                            - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                    Object[] objArr2 = new Object[1];
                    decodeChars(i7, i8, c, objArr2);
                    String intern = ((String) objArr2[0]).intern();
                    Object[] objArr3 = new Object[0];
                    eu.a_2.a.e(th, intern, objArr3);
                    break;
                }
                int i7 = TextUtils.lastIndexOf("", 'B') * 6031;
                int i8 = 120 >>> TextUtils.lastIndexOf("", 's');
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                char c = (char) (0 / (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                Object[] objArr2 = new Object[1];
                decodeChars(i7, i8, c, objArr2);
                String intern = ((String) objArr2[0]).intern();
                Object[] objArr3 = new Object[0];
                eu.a_2.a.e(th, intern, objArr3);
                break;
            }
            case 20:
                obj = setMaxEms(objArr);
                break;
            case 21: {
                LocalDataSource localDataSource = (LocalDataSource) objArr[0];
                int i6 = getDrawableState + 119;
                providesIdCaptureKitObservable = i6 % 128;
                int i7 = i6 % 2 != 0 ? 1 : 0;
                SharedPreferences sharedPreferences = localDataSource.dispatchDisplayHint;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                Object key;
                // The counter's parity chooses which of the two decoded keys is read. Both keys
                // feed the same conversion.
                if (i7 != 1) {
                    int i8 = View.MeasureSpec.getMode(0) + 30;
                    char c = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 1151);
                    Object[] objArr2 = new Object[1];
                    decodeChars(1314 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), i8, c, objArr2);
                    key = objArr2[0];
                } else {
                    int i8 = 16 >> View.MeasureSpec.getMode(1);
                    char c = (char) (25478 - View.MeasureSpec.makeMeasureSpec(0, 0));
                    Object[] objArr2 = new Object[1];
                    decodeChars(21455 - (globalActionKeyTimeout < 1L ? -1 : globalActionKeyTimeout == 1L ? 0 : 1), i8, c, objArr2);
                    key = objArr2[0];
                }
                // A missing preference passes null into the conversion.
                obj = ThemeConfigurationKt.getDateOfExpiryCheckDigit(sharedPreferences.getString(((String) key)
                        .intern(), null));
                break;
            }
            case 22: {
                LocalDataSource localDataSource = (LocalDataSource) objArr[0];
                int i6 = providesIdCaptureKitObservable + 89;
                getDrawableState = i6 % 128;
                int i7 = i6 % 2;
                SharedPreferences sharedPreferences = localDataSource.dispatchDisplayHint;
                int i8 = KeyEvent.keyCodeFromString("") + 927;
                float maxVolume = AudioTrack.getMaxVolume();
                // The max volume is positive, so the count becomes 13.
                int i9 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 12;
                char c = (char) TextUtils.getOffsetAfter("", 0);
                Object[] objArr2 = new Object[1];
                decodeChars(i8, i9, c, objArr2);
                obj = sharedPreferences.getString(((String) objArr2[0]).intern(), null);
                int i10 = getDrawableState + 29;
                providesIdCaptureKitObservable = i10 % 128;
                int i11 = i10 % 2;
                break;
            }
            case 23: {
                LocalDataSource localDataSource = (LocalDataSource) objArr[0];
                // Unboxing a null value in objArr[1] would throw NullPointerException here.
                boolean booleanValue = (Boolean) objArr[1];
                int i6 = getDrawableState + 55;
                providesIdCaptureKitObservable = i6 % 128;
                int i7 = i6 % 2;
                SharedPreferences.Editor edit = localDataSource.dispatchDisplayHint.edit();
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int i8 = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1584;
                int i9 = 23 - View.MeasureSpec.getSize(0);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                char c = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1);
                Object[] objArr2 = new Object[1];
                decodeChars(i8, i9, c, objArr2);
                // apply() writes asynchronously. A read that follows sees the new value in memory,
                // but a crash before the disk write can lose it.
                edit.putBoolean(((String) objArr2[0]).intern(), booleanValue).apply();
                int i10 = getDrawableState + 77;
                providesIdCaptureKitObservable = i10 % 128;
                int i11 = i10 % 2;
                break;
            }
            case 24:
                obj = Approval(objArr);
                break;
            case 25:
                obj = getAntifraudBus(objArr);
                break;
            case 26: {
                Throwable th = (Throwable) objArr[0];
                int i6 = providesIdCaptureKitObservable + 31;
                getDrawableState = i6 % 128;
                // An odd counter skips this branch and takes the one below.
                if ((i6 % 2 == 0 ? 44 : 56) != 56) {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int i7 = 28749 % (elapsedRealtime < 1L ? -1 : elapsedRealtime == 1L ? 0 : 1);
                    int i8 = 97 / KeyEvent.keyCodeFromString("");
                    char c = (char) (android.os.Process.myPid() >> 38);
                    Object[] objArr2 = new Object[1];
                    decodeChars(i7, i8, c, objArr2);
                    String intern = ((String) objArr2[0]).intern();
                    Object[] objArr3 = new Object[1];
                    eu.a_2.a.e(th, intern, objArr3);
                    break;
                }
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // With a positive elapsed realtime the start is 1952.
                int i7 = 1953 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                int i8 = 45 - KeyEvent.keyCodeFromString("");
                // Process ids below 2^22 shift to 0, so the char is 0.
                char c = (char) (android.os.Process.myPid() >> 22);
                Object[] objArr2 = new Object[1];
                decodeChars(i7, i8, c, objArr2);
                String intern = ((String) objArr2[0]).intern();
                Object[] objArr3 = new Object[0];
                eu.a_2.a.e(th, intern, objArr3);
                break;
            }
            case 27: {
                LocalDataSource localDataSource = (LocalDataSource) objArr[0];
                String str = (String) objArr[1];
                int i6 = getDrawableState + 87;
                providesIdCaptureKitObservable = i6 % 128;
                int i7 = i6 % 2;
                SharedPreferences.Editor edit = localDataSource.dispatchDisplayHint.edit();
                // The edge slop shifted right by 16 is 0, and complexToFraction(0, 0, 0) is 0. The
                // call gets 405, 14 and (char) 59842.
                int i8 = 405 - (ViewConfiguration.getEdgeSlop() >> 16);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int i9 = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 14;
                char c = (char) (Color.red(0) + 59842);
                Object[] objArr2 = new Object[1];
                decodeChars(i8, i9, c, objArr2);
                w_2.f((String) objArr2[0], edit, str);
                int i10 = getDrawableState + 69;
                providesIdCaptureKitObservable = i10 % 128;
                int i11 = i10 % 2;
                break;
            }
            case 28:
                obj = PermissionOpenSettingsScreenKt(objArr);
                break;
            case 29: {
                LocalDataSource localDataSource = (LocalDataSource) objArr[0];
                int i6 = getDrawableState + 83;
                providesIdCaptureKitObservable = i6 % 128;
                int i7 = i6 % 2;
                SharedPreferences sharedPreferences = localDataSource.dispatchDisplayHint;
                // getMirror('0') returns '0' (48), so the start is 99. indexOf on "" is -1, which
                // makes the count 21.
                int i8 = 147 - AndroidCharacter.getMirror('0');
                int i9 = 20 - TextUtils.indexOf("", '0', 0, 0);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                char c = (char) (1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                Object[] objArr2 = new Object[1];
                decodeChars(i8, i9, c, objArr2);
                obj = sharedPreferences.getString(((String) objArr2[0]).intern(), null);
                int i10 = providesIdCaptureKitObservable + 125;
                getDrawableState = i10 % 128;
                int i11 = i10 % 2;
                break;
            }
            default:
                obj = dispatchDisplayHint(objArr);
                break;
        }
        return obj;
    }

    private static void ProgressBarRangeInfo() throws Exception {
        int i = providesIdCaptureKitObservable + 59;
        getDrawableState = i % 128;
        int i1 = i % 2;
        // For process ids below 2^22 the arguments are 2242, 37 and (char) 0.
        int i2 = (android.os.Process.myPid() >> 22) + 2242;
        int i3 = 36 - TextUtils.indexOf("", '0');
        char c = (char) View.resolveSize(0, 0);
        Object[] objArr = new Object[1];
        decodeChars(i2, i3, c, objArr);
        String intern = ((String) objArr[0]).intern();
        Object[] objArr2 = new Object[0];
        eu.a_2.a.d(intern, objArr2);
        // The counter updates wrap on both sides of the log call. They do not affect what is
        // logged.
        int i4 = getDrawableState + 45;
        providesIdCaptureKitObservable = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * Whatever the overload throws, checked or not, is passed through rethrow$. The value it
     * returns is then thrown, so this method declares no checked exceptions.
     */
    public static void reportError(Throwable th) {
        try {
            OverlayImagePainter(th);
        } catch (Throwable th2) {
            throw rethrow$(th2);
        }
    }

    /**
     * This follows the same rethrow pattern as reportError, delegating to the
     * CipherOutputStream(Throwable) overload.
     */
    public static void reportFailure(Throwable th) {
        try {
            CipherOutputStream(th);
        } catch (Throwable th2) {
            throw rethrow$(th2);
        }
    }

    /**
     * This follows the same rethrow pattern, delegating to the
     * getDateOfExpiryCheckDigit(Throwable) overload.
     */
    public static void reportWarning(Throwable th) {
        try {
            getDateOfExpiryCheckDigit(th);
        } catch (Throwable th2) {
            throw rethrow$(th2);
        }
    }

    /**
     * This takes no argument. Any Throwable from getPaddingRight() leaves through rethrow$.
     */
    public static void reportDebug() {
        try {
            getPaddingRight();
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }
}
