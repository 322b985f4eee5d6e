/*
 * Keeps the SDK's local state: single values, flags, the common and session configs and ID scan
 * results in one SharedPreferences file, and face infos, feature flags and templates in
 * WelcomeDatabase DAOs. Most preference keys come from decodeString, which writes the three
 * numbers it is given as text, so a setter and a getter share a key only when their expressions
 * evaluate to the same offset, length and seed. Many public methods route through the static
 * dispatcher OverlayImagePainter(Object[], int, int, int), whose case is the sum of its first two
 * int keys. Several pairs of static counters are stepped on nearly every call, and their parity
 * picks between alternative branches. Database work is subscribed on Schedulers.io(), and the
 * resulting Disposables go into one shared CompositeDisposable. The last part of the class reads
 * and writes plain keys that start with "onboard_sdk_".
 */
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

import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.ThemeConfigurationKt;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;
import com.telrofen.welcome_sdk.data.remote.RemoteCallbacks;

import io.reactivex.disposables.CompositeDisposable;
import java.util.Map;

import app.adapter.ListenerAdapter;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;
import android.graphics.drawable.Drawable;
import android.os.Process;
import com.telrofen.welcome_sdk.commons.utils.SecurityUtils;
import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import android.os.Environment;
import com.telrofen.welcome_sdk.data.MultiStepResultMapper;
import com.telrofen.welcome_sdk.data.TemplateModel;
import app.sdk.background.SwitchCallbackAdapter;
import dispatch.ResponseDataFunction;
import dispatch.ResponseDecodeFunction;
import dispatch.ResponseParserFunction;
import dispatch.ResponseValidationFunction;
import io.reactivex.Single;
import android.graphics.ImageFormat;
import android.telephony.cdma.CdmaCellLocation;
import com.telrofen.welcome_sdk.ThemeConfiguration;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.results.IdScanResult;
import java.util.Arrays;
import org.json.JSONException;
import org.json.JSONObject;
import android.graphics.PointF;
import com.telrofen.welcome_sdk.SessionConfig;
import com.telrofen.welcome_sdk.data.MultiRoleHandler;
import io.reactivex.Completable;
import handlers.SelectorHandler;
import java.util.List;
import mapping.FlowsMapper;
import dispatch.DismissRunnable;
import io.reactivex.Maybe;
import io.reactivex.functions.Action;
import com.telrofen.welcome_sdk.CommonConfig;
import com.telrofen.welcome_sdk.ReleaseRunnable;
import app.sdk.background.QueryCallbackAdapter;
import consumers.ConsumerWrapper;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;

/**
 * Application-scoped store that reads and writes single string values in one SharedPreferences
 * instance and provides one subdirectory under the app's files directory. Each preference key is
 * built at call time by decodeChars into objArr[0], so no key appears as a literal.
 *
 * Application-scoped store for SDK settings. String values go to the dispatchDisplayHint
 * preferences, and templates and stored records come from the getDateOfExpiryCheckDigit database.
 * No preference key or file name is held as a literal here. Each one is rebuilt on every call by
 * decodeString from an offset, a length and a seed char, and comes back through a one-element
 * array.
 *
 * Stores SDK values in shared preferences under encoded keys.
 *
 * One instance per application scope. It keeps preference entries under key names built at run
 * time by decodeString, and it reads and writes face infos and other rows through WelcomeDatabase.
 *
 * Reads settings from one SharedPreferences instance. Each key is built at call time by
 * decodeString from a start, a length and a seed, then interned before lookup. The scope
 * annotation gives callers one shared instance, and the two counters are static. Every accessor
 * updates those counters without synchronization.
 *
 * Application-scoped store over SharedPreferences and WelcomeDatabase. Every preference key is
 * built at call time by decodeChars into a one-element out array and interned before use, so two
 * methods share a key only when their three decodeChars arguments evaluate to the same values.
 *
 * Application-scoped store backed by SharedPreferences and the WelcomeDatabase. Each preference
 * key is built by decodeString where it is used, and the resulting string is interned before it is
 * passed on.
 *
 * Keeps configuration, ID type choices and flags in one SharedPreferences file. Every preference
 * key comes from decodeString, built from an offset, a length and a seed rather than written as a
 * literal.
 */
@ApplicationScope
public class LocalDataSource {

    // Rolling counters updated on every call.
    /**
     * Both counters are static, so every instance shares them. Each update takes the other counter
     * plus a constant modulo 128, which keeps both within 0..127.
     */
    // Rolling counters that decide which branch each accessor takes.
    private static int providesIdCaptureKitObservable;
    /**
     * Partner of providesIdCaptureKitObservable. Each step adds a constant to the other counter
     * and keeps the result modulo 128, for example 100 + 113 = 213, which is stored as 213 % 128 =
     * 85. Only the parity of these counters is ever tested.
     */
    private static int getDrawableState;
    private static char[] cancel;
    private static long skipCurrentValidationPhase;
    /**
     * The Application passed to the constructor. The constructor also stores it in application, so
     * both fields hold the same object, and file paths come from either one.
     */
    private final Application CipherOutputStream;

    /**
     * The SharedPreferences that the hidden-key accessors use. The constructor assigns the same
     * instance to preferences and prefs, so a value written under one field name can be read under
     * the others.
     */
    private final SharedPreferences dispatchDisplayHint;
    /**
     * The database handle. It is the same object as the database field, and methods under both
     * names reach the same DAOs.
     */
    private final WelcomeDatabase getDateOfExpiryCheckDigit;
    /**
     * Collects the subscriptions of the fire-and-forget database jobs. The disposables field
     * points to this same container, so every job lands in one place.
     */
    private final CompositeDisposable OverlayImagePainter;

    /**
     * Stores the three injected dependencies twice, once under each field naming used in the
     * class. One CompositeDisposable is created here for all background jobs.
     */
    public LocalDataSource(Application application, SharedPreferences preferences, WelcomeDatabase database) {
        CipherOutputStream = application;
        this.dispatchDisplayHint = preferences;
        this.getDateOfExpiryCheckDigit = database;
        // This single container is later aliased as disposables. Creating it in the constructor
        // means no method ever sees a null container.
        OverlayImagePainter = new CompositeDisposable();
        // The slices name the same values differently; each name refers to the same object.
        this.application = application;
        this.preferences = preferences;
        this.prefs = preferences;
        this.database = database;
        this.disposables = OverlayImagePainter;
    }

    // Runs the operation selected by the three key arguments on the values in objArr.
    public static Object OverlayImagePainter(Object[] objArr, int i, int i1, int i2) {
        int i3 = ~i1;
        int i4 = ~i2;
        int i5 = 55;
        Object obj = null;
        // Taken bit by bit, the expression reduces to i + i1, so i2 (an identity hash or the clock
        // at the call sites) never changes the case. For example, getThemeConfiguration passes
        // 302081672 and -302081651, which add up to 21.
        switch ((~(i | i4) | ~(i3 | i4)) * 865 + (~(i2 | i) * 865 + ((~(~i | i4) | i3) * -865 + (i1 * -864 + i * 866)))) {
            case 1: {
                // Case 1, reached by saveLayerValue (1156837405 + -1156837404 = 1). objArr[0] is
                // the instance and objArr[1] is the string to store.
                LocalDataSource localDataSource = (LocalDataSource) objArr[0];
                String str = (String) objArr[1];
                // The counter step only feeds later parity tests. The parity computed on the next
                // line is not read.
                int i6 = providesIdCaptureKitObservable + 113;
                getDrawableState = i6 % 128;
                int i7 = i6 % 2;
                // A new Editor is opened for each write. Nothing is shared between calls, so
                // concurrent writes do not reuse one Editor.
                SharedPreferences.Editor edit = localDataSource.dispatchDisplayHint.edit();
                int i8 = TextUtils.getTrimmedLength("") + 436;
                int i9 = 24 - MotionEvent.axisFromString("");
                char c = (char) (16470 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                Object[] objArr2 = new Object[1];
                decodeChars(i8, i9, c, objArr2);
                // PreferenceWriter.putString receives the key, the editor and the value, and
                // performs the write. This case itself calls no apply or commit.
                PreferenceWriter.putString((String) objArr2[0], edit, str);
                int i10 = providesIdCaptureKitObservable + 73;
                getDrawableState = i10 % 128;
                int i11 = i10 % 2;
                break;
            }
            // Case 2: getBreakStrategy() reads a boolean through readStoredFlag.
            case 2:
                obj = cancel(objArr);
                break;
            // Case 3, reached by saveResumeValue. It stores objArr[1] under its own decoded key,
            // as case 1 does.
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
                PreferenceWriter.putString((String) objArr2[0], edit, str);
                int i10 = providesIdCaptureKitObservable + 73;
                getDrawableState = i10 % 128;
                int i11 = i10 % 2;
                break;
            }
            // Case 4, reached by saveRecordSessionValue. The key length uses the sign of
            // getPackedPositionForGroup(0), plus 13.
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
                PreferenceWriter.putString((String) objArr2[0], edit, str);
                int i10 = getDrawableState + 89;
                providesIdCaptureKitObservable = i10 % 128;
                int i11 = i10 % 2;
                break;
            }
            // Case 5, reached by saveFlags. objArr[1] is a map from feature name to on/off, and it
            // replaces the stored feature flags.
            case 5: {
                LocalDataSource localDataSource = (LocalDataSource) objArr[0];
                Map map = (Map) objArr[1];
                int i6 = getDrawableState + 7;
                providesIdCaptureKitObservable = i6 % 128;
                int i7 = i6 % 2;
                // deleteAll() is the head of this chain. The map's entries enter it only through
                // the following call, so the table is cleared as part of the same subscription.
                // The subscription result is passed to this instance's own CompositeDisposable field.
                localDataSource.OverlayImagePainter.add(localDataSource.getDateOfExpiryCheckDigit.CipherOutputStream().deleteAll()
                        .andThen(Observable.fromIterable(map.entrySet())).subscribeOn(Schedulers.io())
                        .subscribe(new ListenerAdapter(8, localDataSource), new RemoteCallbacks(3)));
                int i8 = providesIdCaptureKitObservable + 37;
                getDrawableState = i8 % 128;
                int i9 = i8 % 2;
                break;
            }
            // Case 6, reached by isFeatureEnabled. It forwards the FeatureConfig to
            // FeatureConfig's own dispatcher and unboxes the Boolean that comes back.
            case 6: {
                FeatureConfig featureConfig = (FeatureConfig) objArr[0];
                int i6 = getDrawableState + 19;
                providesIdCaptureKitObservable = i6 % 128;
                int i7 = i6 % 2;
                obj = ((Boolean) FeatureConfig.OverlayImagePainter(new Object[]{featureConfig}, -1391505602, 1391505602,
                        System.identityHashCode(featureConfig))).booleanValue();
                int i8 = providesIdCaptureKitObservable + 91;
                getDrawableState = i8 % 128;
                int i9 = i8 % 2;
                break;
            }
            // Case 7 reads a string under a decoded key and returns null when the key is absent.
            // saveValueFive writes the key whose numbers also reduce to 120, 16 and 0.
            case 7: {
                LocalDataSource localDataSource = (LocalDataSource) objArr[0];
                int i6 = getDrawableState + 123;
                providesIdCaptureKitObservable = i6 % 128;
                int i7 = i6 % 2;
                SharedPreferences sharedPreferences = localDataSource.dispatchDisplayHint;
                int i8 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 120;
                int i9 = Color.argb(0, 0, 0, 0) + 16;
                char c = (char) (ViewConfiguration.getTouchSlop() >> 8);
                Object[] objArr2 = new Object[1];
                decodeChars(i8, i9, c, objArr2);
                obj = sharedPreferences.getString(((String) objArr2[0]).intern(), null);
                int i10 = providesIdCaptureKitObservable + 79;
                getDrawableState = i10 % 128;
                int i11 = i10 % 2;
                break;
            }
            // Case 8, reached by applyFlag, stores a boolean through storeFlag.
            case 8:
                obj = OverlayImagePainter(objArr);
                break;
            // Case 9, reached by accessgetSpacing_D9Ej5fMjd_2, reads a string through
            // readStoredString.
            case 9:
                obj = CipherOutputStream(objArr);
                break;
            // Case 10, reached by saveExtraValue. Its key numbers (845, 14, 0) are the ones
            // PreviewMockedPermissionDialog reads back.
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
                PreferenceWriter.putString((String) objArr2[0], edit, str);
                int i10 = getDrawableState + 49;
                providesIdCaptureKitObservable = i10 % 128;
                int i11 = i10 % 2;
                break;
            }
            // Case 11 goes to a holder that returns null.
            case 11:
                obj = getDateOfExpiryCheckDigit(objArr);
                break;
            // Case 12, reached by categoryKey and by both saveIdType overloads. It builds one
            // preference key per IdCategory.
            case 12: {
                IdCategory category = (IdCategory) objArr[0];
                // A null category skips key building. obj stays null, and only the counters move.
                if ((category == null ? 1 : 0) != 1) {
                    CharSequence[] charSequenceArr = new CharSequence[2];
                    int i6 = TextUtils.getCapsMode("", 0, 0) + 1563;
                    int i7 = View.MeasureSpec.getSize(0) + 20;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    char c = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 29872);
                    Object[] objArr2 = new Object[1];
                    decodeChars(i6, i7, c, objArr2);
                    // The decoded prefix is interned before it is joined, so equal prefixes share
                    // one String instance.
                    charSequenceArr[0] = ((String) objArr2[0]).intern();
                    // The category's toString() is appended to the prefix, so each category gets
                    // its own key. With prefix P, the result is P followed by the category's text.
                    charSequenceArr[1] = category.toString();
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
            // Case 13 goes to a holder that returns null.
            case 13:
                obj = getObbDir(objArr);
                break;
            // Case 14 goes to a holder that returns null.
            case 14:
                obj = getDrawableState(objArr);
                break;
            // Case 15, reached by saveResetValue. The offset is Color.rgb(0, 0, 0) plus 16777992.
            // rgb gives an int with the alpha byte set, and the sum lands back on a small offset.
            case 15: {
                LocalDataSource localDataSource = (LocalDataSource) objArr[0];
                String str = (String) objArr[1];
                int i6 = providesIdCaptureKitObservable + 31;
                getDrawableState = i6 % 128;
                int i7 = i6 % 2;
                SharedPreferences.Editor edit = localDataSource.dispatchDisplayHint.edit();
                int i8 = Color.rgb(0, 0, 0) + 16777992;
                int i9 = (ViewConfiguration.getPressedStateDuration() >> 16) + 23;
                char c = (char) ExpandableListView.getPackedPositionType(0L);
                Object[] objArr2 = new Object[1];
                decodeChars(i8, i9, c, objArr2);
                PreferenceWriter.putString((String) objArr2[0], edit, str);
                int i10 = providesIdCaptureKitObservable + 13;
                getDrawableState = i10 % 128;
                int i11 = i10 % 2;
                break;
            }
            // Case 16 goes to a holder that returns null.
            case 16:
                obj = providesIdCaptureKitObservable(objArr);
                break;
            // Case 17 goes to a holder that returns null.
            case 17:
                obj = skipCurrentValidationPhase(objArr);
                break;
            // Case 18, reached by saveValue. It stores objArr[1] through the static indexOfChild.
            case 18:
                obj = indexOfChild(objArr);
                break;
            // Case 19, reached by onError. It logs objArr[0] with Timber.e under a decoded
            // message, chosen by the parity of the counter.
            case 19: {
                Throwable th = (Throwable) objArr[0];
                int i6 = getDrawableState + 19;
                providesIdCaptureKitObservable = i6 % 128;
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
                    Timber.e(th, intern, objArr3);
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
                Timber.e(th, intern, objArr3);
                break;
            }
            // Case 20, reached by loadIdType(IdCategory), goes on to the static loadIdType with
            // {this, category}.
            case 20:
                obj = setMaxEms(objArr);
                break;
            // Case 21, reached by getThemeConfiguration and by ResponseAntifraudCompanion. It
            // returns the stored theme.
            case 21: {
                LocalDataSource localDataSource = (LocalDataSource) objArr[0];
                int i6 = getDrawableState + 119;
                providesIdCaptureKitObservable = i6 % 128;
                int i7 = i6 % 2 != 0 ? 1 : 0;
                SharedPreferences sharedPreferences = localDataSource.dispatchDisplayHint;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                Object key;
                // The parity picks one of two key builds. Only the key changes between them; the
                // lookup after them is the same.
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
                // The stored text, or null when the entry is missing, is handed to
                // ThemeConfigurationKt.getDateOfExpiryCheckDigit, and that function's result is
                // what callers receive as the theme.
                obj = ThemeConfigurationKt.getDateOfExpiryCheckDigit(sharedPreferences.getString(((String) key)
                        .intern(), null));
                break;
            }
            // Case 22, reached by checkLayoutParams. It reads a string and returns null when the
            // entry is absent.
            case 22: {
                LocalDataSource localDataSource = (LocalDataSource) objArr[0];
                int i6 = providesIdCaptureKitObservable + 89;
                getDrawableState = i6 % 128;
                int i7 = i6 % 2;
                SharedPreferences sharedPreferences = localDataSource.dispatchDisplayHint;
                int i8 = KeyEvent.keyCodeFromString("") + 927;
                float maxVolume = AudioTrack.getMaxVolume();
                // Adds the sign of AudioTrack.getMaxVolume() to 12. The length is 13 when the
                // volume is positive.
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
            // Case 23, reached by setFlag. objArr[1] is unboxed and written as a boolean.
            case 23: {
                LocalDataSource localDataSource = (LocalDataSource) objArr[0];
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
                // putBoolean is chained straight into apply(), so the flag is written
                // asynchronously. getRecognitionThresholdonboard_recogKitFullRelease reads the key
                // whose numbers also reduce to 1583, 23 and 0.
                edit.putBoolean(((String) objArr2[0]).intern(), booleanValue).apply();
                int i10 = getDrawableState + 77;
                providesIdCaptureKitObservable = i10 % 128;
                int i11 = i10 % 2;
                break;
            }
            // Case 24, reached by saveProcessingEvents, stores a string through savePlainValue.
            case 24:
                obj = Approval(objArr);
                break;
            // Case 25, reached by accesstoDp_GaN1DYAjd_2, reads a string through readStoredValue.
            case 25:
                obj = getAntifraudBus(objArr);
                break;
            // Case 26, reached by handleError. It logs objArr[0] with Timber.e under a decoded
            // message.
            case 26: {
                Throwable th = (Throwable) objArr[0];
                int i6 = providesIdCaptureKitObservable + 31;
                getDrawableState = i6 % 128;
                if ((i6 % 2 == 0 ? 44 : 56) != 56) {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int i7 = 28749 % (elapsedRealtime < 1L ? -1 : elapsedRealtime == 1L ? 0 : 1);
                    int i8 = 97 / KeyEvent.keyCodeFromString("");
                    char c = (char) (android.os.Process.myPid() >> 38);
                    Object[] objArr2 = new Object[1];
                    decodeChars(i7, i8, c, objArr2);
                    String intern = ((String) objArr2[0]).intern();
                    Object[] objArr3 = new Object[1];
                    Timber.e(th, intern, objArr3);
                    break;
                }
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int i7 = 1953 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                int i8 = 45 - KeyEvent.keyCodeFromString("");
                char c = (char) (android.os.Process.myPid() >> 22);
                Object[] objArr2 = new Object[1];
                decodeChars(i7, i8, c, objArr2);
                String intern = ((String) objArr2[0]).intern();
                Object[] objArr3 = new Object[0];
                Timber.e(th, intern, objArr3);
                break;
            }
            // Case 27, reached by MetadataSource. It stores objArr[1] under a decoded key.
            case 27: {
                LocalDataSource localDataSource = (LocalDataSource) objArr[0];
                String str = (String) objArr[1];
                int i6 = getDrawableState + 87;
                providesIdCaptureKitObservable = i6 % 128;
                int i7 = i6 % 2;
                SharedPreferences.Editor edit = localDataSource.dispatchDisplayHint.edit();
                int i8 = 405 - (ViewConfiguration.getEdgeSlop() >> 16);
                // complexToFraction(0, 0, 0) is compared with zero, and the sign is added to 14 to
                // give the key length.
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int i9 = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 14;
                char c = (char) (Color.red(0) + 59842);
                Object[] objArr2 = new Object[1];
                decodeChars(i8, i9, c, objArr2);
                PreferenceWriter.putString((String) objArr2[0], edit, str);
                int i10 = getDrawableState + 69;
                providesIdCaptureKitObservable = i10 % 128;
                int i11 = i10 % 2;
                break;
            }
            // Case 28 goes to a holder that returns null.
            case 28:
                obj = PermissionOpenSettingsScreenKt(objArr);
                break;
            // Case 29, reached by loadValue. It reads a string and returns null when the entry is
            // absent.
            case 29: {
                LocalDataSource localDataSource = (LocalDataSource) objArr[0];
                int i6 = getDrawableState + 83;
                providesIdCaptureKitObservable = i6 % 128;
                int i7 = i6 % 2;
                SharedPreferences sharedPreferences = localDataSource.dispatchDisplayHint;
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
            // Any sum that matches no case ends here and yields null.
            default:
                obj = dispatchDisplayHint(objArr);
                break;
        }
        return obj;
    }

    /**
     * Logs a decoded debug message through Timber.d. It is reached through initProgressBarRange,
     * which rethrows whatever this throws.
     */
    private static void ProgressBarRangeInfo() throws Exception {
        int i = providesIdCaptureKitObservable + 59;
        getDrawableState = i % 128;
        int i1 = i % 2;
        int i2 = (android.os.Process.myPid() >> 22) + 2242;
        int i3 = 36 - TextUtils.indexOf("", '0');
        char c = (char) View.resolveSize(0, 0);
        Object[] objArr = new Object[1];
        decodeChars(i2, i3, c, objArr);
        String intern = ((String) objArr[0]).intern();
        Object[] objArr2 = new Object[0];
        Timber.d(intern, objArr2);
        int i4 = getDrawableState + 45;
        providesIdCaptureKitObservable = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * Logs th at error level through the Throwable overload of OverlayImagePainter. A failure
     * while logging is rethrown unchanged by rethrow$.
     */
    public static void reportError(Throwable th) {
        try {
            OverlayImagePainter(th);
        } catch (Throwable th2) {
            throw rethrow$(th2);
        }
    }

    /**
     * Logs th at warning level through the Throwable overload of CipherOutputStream.
     */
    public static void reportFailure(Throwable th) {
        try {
            CipherOutputStream(th);
        } catch (Throwable th2) {
            throw rethrow$(th2);
        }
    }

    /**
     * Logs th at warning level. It is used as the error consumer of put and is aliased by
     * logWarningSafely and g.
     */
    public static void reportWarning(Throwable th) {
        try {
            getDateOfExpiryCheckDigit(th);
        } catch (Throwable th2) {
            throw rethrow$(th2);
        }
    }

    /**
     * Writes a fixed debug line through getPaddingRight. The completion actions of several
     * database jobs call it.
     */
    public static void reportDebug() {
        try {
            getPaddingRight();
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /** Completion action of clearAll: the same debug report that the other branch of clearAll makes. */
    public static void onDataCleared() {
        reportDebug();
    }

    /** Completion action of removeFaceInfo: the debug report, which must not fail the finished delete. */
    public static void logDebugSafely() {
        try {
            reportDebug();
        } catch (RuntimeException e) {
            Timber.e(e);
        }
    }

    // Counters stepped on every call; their parity picks between code paths.
    private static int stateIndex;
    /**
     * Partner of stateIndex. Each step is the other counter plus a constant, modulo 128.
     */
    private static int stateFlag;

    private static char[] decodeBuffer;

    /**
     * The same Application as CipherOutputStream. getDataDirectory and the directory helpers use
     * it.
     */
    private final Application application;
    /**
     * The same SharedPreferences as dispatchDisplayHint and prefs.
     */
    private final SharedPreferences preferences;

    /**
     * Reads a string and returns null when absent. isLayoutRequested(String) writes the key whose
     * numbers reduce to the same values when TextUtils.lastIndexOf on "" gives -1 and the process
     * CPU time is positive, that is, 461, 16 and 20453.
     */
    public final String getLayoutInfo() {
        stateFlag = (stateIndex + 95) % 128;
        SharedPreferences preferences1 = this.preferences;
        Object[] objArr = new Object[1];
        decodeChars(460 - TextUtils.lastIndexOf("", '0', 0), 16 - KeyEvent.getDeadChar(0, 0), (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 20453), objArr);
        Object preferencesProxy = preferences1.getString(((String) objArr[0]).intern(), null);
        stateFlag = (stateIndex + 93) % 128;
        return ((String) preferencesProxy);
    }

    /**
     * Stores value under a decoded key. AndroidCharacter.getMirror('0') returns '0' itself,
     * because a digit has no mirror, so the offset is 574 + 48.
     */
    public final void setMachineLearningConsent(String value) {
        stateIndex = (stateFlag + 13) % 128;
        SharedPreferences.Editor preferencesEdit = this.preferences.edit();
        Object[] objArr = new Object[1];
        decodeChars(574 + AndroidCharacter.getMirror('0'), Process.getGidForName("") + 28, (char) (44188 - (ViewConfiguration.getZoomControlsTimeout() > 0 ? 1 : (ViewConfiguration.getZoomControlsTimeout() == 0 ? 0 : -1))), objArr);
        PreferenceWriter.putString((String) objArr[0], preferencesEdit, value);
        stateIndex = (stateFlag + 77) % 128;
        if (stateIndex % 2 != 0) {
            int i = 85 / 0;
        }
    }

    /**
     * Reads a string and returns null when absent. getModuleTypeName(String) writes the key whose
     * numbers also reduce to 375, 12 and 12888.
     */
    public final String getMetadataSource() {
        stateFlag = (stateIndex + 19) % 128;
        SharedPreferences preferences1 = this.preferences;
        Object[] objArr = new Object[1];
        decodeChars(375 - Gravity.getAbsoluteGravity(0, 0), 13 + TextUtils.lastIndexOf("", '0'), (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 12889), objArr);
        Object preferencesProxy = preferences1.getString(((String) objArr[0]).intern(), null);
        stateFlag = (stateIndex + 111) % 128;
        return ((String) preferencesProxy);
    }

    /**
     * The parity of stateFlag picks one of two key builds. The odd branch's numbers (223, 23,
     * 28792 when the CPU time is positive) match saveValueFour's key.
     */
    public final String getPermissionSettings() {
        String obj;
        stateFlag = (stateIndex + 53) % 128;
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

    /**
     * Stores str under a decoded key. The key length uses Process.getThreadPriority(0) shifted
     * right by 6 after adding 20.
     */
    public final void setMockedPermissionDialog(String str) {
        stateIndex = (stateFlag + 87) % 128;
        SharedPreferences.Editor preferencesEdit = this.preferences.edit();
        Object[] objArr = new Object[1];
        decodeChars(717 - (ViewConfiguration.getEdgeSlop() >> 16), 18 - (Process.getThreadPriority(0) + 20 >> 6), (char) (Process.myPid() >> 22), objArr);
        PreferenceWriter.putString((String) objArr[0], preferencesEdit, str);
        stateIndex = (stateFlag + 81) % 128;
        if (stateIndex % 2 != 0) {
            throw null;
        }
    }

    /**
     * Reads the value that saveEncryptedValue stores, passes the key through
     * SecurityUtils.dispatch, and turns the stored byte list back into text with
     * SecurityUtils.decrypt.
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
                // The even branch builds the numbers 186, 18 and 0, the same ones
                // saveEncryptedValue uses for its key.
                decodeChars(
                        186 - (TypedValue.complexToFloat(0) > 0.0f ? 1 : TypedValue.complexToFloat(0) == 0.0f ? 0 : -1),
                        18 - (ViewConfiguration.getScrollBarSize() >> 8), (char) Drawable.resolveOpacity(0, 0),
                        objArr
                );
            }
            // The decoded key is interned and passed through SecurityUtils.dispatch before the
            // lookup, as the writer does. A missing entry gives null.
            String preferencesProxy = preferences1.getString((String) SecurityUtils.dispatch(
                    new Object[]{((String) objArr[0]).intern()}, 1755138213, -1755138212, (int) System.currentTimeMillis()
            ), null);
            // Nothing stored means null, and no decryption is tried.
            if (preferencesProxy == null) {
                return null;
            }
            stateFlag = (stateIndex + 71) % 128;
            // A stored text of one character or none cannot hold a byte list, so the method
            // returns null.
            if (preferencesProxy.length() > 1) {
                // Drops the first and last characters, the brackets that Arrays.toString adds. For
                // example, "[12, -3]" becomes "12, -3".
                String str = preferencesProxy.substring(1, preferencesProxy.length() - 1);
                Object[] objArr2 = new Object[1];
                decodeChars(
                        184 + (Process.getThreadPriority(0) + 20 >> 6),
                        1 - TextUtils.lastIndexOf("", '0', 0),
                        (char) (915 - TextUtils.lastIndexOf("", '0', 0, 0)),
                        objArr2
                );
                // Splits the text at the decoded separator. Each piece must then parse as a byte.
                String[] strArr = str.split(((String) objArr2[0]).intern());
                bArr = new byte[strArr.length];
                for (int i = 0; i < strArr.length; ) {
                    stateFlag = (stateIndex + 113) % 128;
                    // Byte.parseByte accepts -128..127. A piece outside that range, or one that is
                    // not a number, throws NumberFormatException, which the catch below does not
                    // list.
                    bArr[i] = Byte.parseByte(strArr[i]);
                    i += stateFlag % 2 == 0 ? 59 : 1;
                }
                // Decrypts the parsed bytes with the cipher from SecurityUtils.getCipher() and
                // returns the resulting text.
                return SecurityUtils.decrypt(bArr, SecurityUtils.getCipher());
            }
            return null;
        } catch (NoSuchAlgorithmException | InvalidKeyException | NoSuchPaddingException | BadPaddingException | UnsupportedEncodingException | IllegalBlockSizeException e) {
            Timber.d(e);
            return null;
        }
    }

    /**
     * Stores str under a decoded key. The seed is the sign of
     * ViewConfiguration.getScrollFriction() minus 1.
     */
    public final void setPreviewValue(String str) {
        stateIndex = (stateFlag + 85) % 128;
        SharedPreferences.Editor preferencesEdit = this.preferences.edit();
        Object[] objArr = new Object[1];
        decodeChars(783 - AndroidCharacter.getMirror('0'), 9 + TextUtils.indexOf("", "", 0, 0), (char) ((ViewConfiguration.getScrollFriction() > 0.0f ? 1 : (ViewConfiguration.getScrollFriction() == 0.0f ? 0 : -1)) - 1), objArr);
        PreferenceWriter.putString((String) objArr[0], preferencesEdit, str);
        stateFlag = (stateIndex + 19) % 128;
        if (stateFlag % 2 == 0) {
            throw null;
        }
    }

    /**
     * Stores str under a decoded key. The key length is 23 minus the sign of
     * elapsedRealtimeNanos().
     */
    public final void setAntifraudResponse(String str) {
        stateIndex = (stateFlag + 97) % 128;
        SharedPreferences.Editor preferencesEdit = this.preferences.edit();
        Object[] objArr = new Object[1];
        decodeChars(858 - TextUtils.lastIndexOf("", '0', 0, 0),
                23 - (android.os.SystemClock.elapsedRealtimeNanos() > 0 ? 1 : (android.os.SystemClock.elapsedRealtimeNanos() == 0 ? 0 : -1)),
                (char) View.getDefaultSize(0, 0), objArr);
        PreferenceWriter.putString((String) objArr[0], preferencesEdit, str);
        stateFlag = (stateIndex + 47) % 128;
    }

    /**
     * The parity of stateIndex picks one of two key builds. Whichever is chosen, the value then
     * goes through PreferenceWriter.putString.
     */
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
        PreferenceWriter.putString((String) obj, preferencesEdit, str);
    }

    /**
     * Stores str. Its numbers reduce to 707, 10 and 39988, which are the ones findFirst() reads
     * back.
     */
    public final void setSpacingValue(String str) {
        stateIndex = (stateFlag + 39) % 128;
        SharedPreferences preferences1 = this.preferences;
        SharedPreferences.Editor preferencesEdit = preferences1.edit();
        Object[] objArr = new Object[1];
        decodeChars(706 - TextUtils.lastIndexOf("", '0'), 10 + ExpandableListView.getPackedPositionGroup(0), (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 39988), objArr);
        PreferenceWriter.putString((String) objArr[0], preferencesEdit, str);
        stateIndex = (stateFlag + 93) % 128;
        if (stateIndex % 2 != 0) {
            throw null;
        }
    }

    /**
     * Stores str. Its numbers reduce to 419, 17 and 60079, the key that readStoredValue reads on
     * its usual branch, so accesstoDp_GaN1DYAjd_2 returns what this writes.
     */
    public final void setDpValue(String str) {
        stateFlag = (stateIndex + 43) % 128;
        SharedPreferences preferences1 = preferences;
        SharedPreferences.Editor preferencesEdit = preferences1.edit();
        Object[] objArr = new Object[1];
        decodeChars(419 - (ViewConfiguration.getLongPressTimeout() >> 16), 17 - (ViewConfiguration.getFadingEdgeLength() >> 16), (char) (60079 - (Process.myPid() >> 22)), objArr);
        PreferenceWriter.putString((String) objArr[0], preferencesEdit, str);
        stateIndex = (stateFlag + 9) % 128;
    }

    /**
     * Reads a string and returns null when absent. The return happens on the odd parity of
     * stateFlag.
     */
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
     * Returns a subdirectory of the app's files directory, creating it when it is missing. It
     * returns null when the directory cannot be made.
     */
    public final File getDataDirectory() {
        File filesDir = application.getFilesDir();
        int i = (ExpandableListView.getPackedPositionForChild(0, 0) > 0 ? 1 : (ExpandableListView.getPackedPositionForChild(0, 0) == 0 ? 0 : -1)) + 1;
        Object[] objArr = new Object[1];
        decodeChars(i, 6 - TextUtils.getOffsetAfter("", 0), (char) (29542 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)), objArr);
        // The subdirectory name is decoded from its three numbers and interned.
        File file = new File(filesDir, ((String) objArr[0]).intern());
        // An existing path is returned without a call to mkdirs. If the path exists as a plain
        // file, it is returned as well.
        if (!(file.exists())) {
            stateIndex = (stateFlag + 97) % 128;
            if (stateIndex % 2 != 0) {
                file.mkdirs();
                throw null;
            }
            // mkdirs returns false when the directory could not be created. That failure is logged
            // with the path, and the method returns null.
            if (!file.mkdirs()) {
                stateIndex = (stateFlag + 109) % 128;
                Object[] objArr2 = new Object[1];
                if (stateIndex % 2 == 0) {
                    decodeChars(7 + AndroidCharacter.getMirror('0'), 44 + (TypedValue.complexToFloat(0) > 0.0f ? 1 : (TypedValue.complexToFloat(0) == 0.0f ? 0 : -1)), (char) (57291 - (ViewConfiguration.getPressedStateDuration() >> 16)), objArr2);
                    Timber.e(((String) objArr2[0]).intern(), file.getAbsolutePath());
                } else {
                    decodeChars(4 - AndroidCharacter.getMirror('&'), 45 << (TypedValue.complexToFloat(1) > 1.0f ? 1 : (TypedValue.complexToFloat(1) == 1.0f ? 0 : -1)), (char) (ViewConfiguration.getPressedStateDuration() - 12 + 57291), objArr2);
                    Object[] args = new Object[1];
                    args[1] = file.getAbsolutePath();
                    Timber.e(((String) objArr2[0]).intern(), args);
                }
                return null;
            }
        }
        // Reached when the directory already existed or mkdirs succeeded.
        return file;
    }

    /**
     * Stores str under a decoded key. The offset is 761 minus getPackedPositionGroup(0).
     */
    public final void setLayoutParams(String str) {
        stateIndex = (stateFlag + 69) % 128;
        SharedPreferences.Editor preferencesEdit = this.preferences.edit();
        Object[] objArr = new Object[1];
        decodeChars(761 - ExpandableListView.getPackedPositionGroup(0), 15 + KeyEvent.normalizeMetaState(0), (char) (ViewConfiguration.getEdgeSlop() >> 16), objArr);
        PreferenceWriter.putString((String) objArr[0], preferencesEdit, str);
        stateIndex = (stateFlag + 119) % 128;
    }

    /**
     * Stores str under a decoded key. The seed is 42547 minus TextUtils.lastIndexOf("", '0').
     */
    public final void setHorizontalScrollRange(String str) {
        stateFlag = (stateIndex + 113) % 128;
        SharedPreferences.Editor preferencesEdit = this.preferences.edit();
        Object[] objArr = new Object[1];
        decodeChars(900 + View.combineMeasuredStates(0, 0), 27 - Color.alpha(0), (char) (42547 - TextUtils.lastIndexOf("", '0')), objArr);
        PreferenceWriter.putString((String) objArr[0], preferencesEdit, str);
        stateIndex = (stateFlag + 95) % 128;
        if (stateIndex % 2 != 0) {
            throw null;
        }
    }

    /**
     * Stores value. It works like the other setters in this part but builds its key with
     * decodeString directly.
     */
    public final void findFirst(String value) {
        int before = providesIdCaptureKitObservable + 113;
        getDrawableState = before % 128;
        int parity = before % 2;
        SharedPreferences.Editor editor = dispatchDisplayHint.edit();
        int offset = (ViewConfiguration.getEdgeSlop() >> 16) + 603;
        int length = 19 - View.MeasureSpec.getSize(0);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // getPackedPositionForChild(0, 0) is compared with zero, and its sign is added to 50557 to
        // give the seed.
        char seed = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 50557);
        Object[] result = new Object[1];
        decodeString(offset, length, seed, result);
        PreferenceWriter.putString((String) result[0], editor, value);
        int after = getDrawableState + 59;
        providesIdCaptureKitObservable = after % 128;
        if (after % 2 == 0) {
            return;
        }
        throw null;
    }

    /**
     * Reads a string chosen by the parity of the counter. The even branch's numbers (204, 19,
     * 65445) are the ones savePrimaryValue writes.
     */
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
        // A missing key gives null. The value is returned on the odd parity of the next step.
        String string = dispatchDisplayHint.getString(key.intern(), null);
        int after = providesIdCaptureKitObservable + 63;
        getDrawableState = after % 128;
        if (after % 2 != 0) {
            return string;
        }
        throw null;
    }

    /**
     * Stores value. Its numbers reduce to 940, 21 and 63472, which getCompositionTimeEntries()
     * reads back.
     */
    public final void getBreakStrategy(String value) {
        int before = getDrawableState + 7;
        providesIdCaptureKitObservable = before % 128;
        int parity = before % 2;
        SharedPreferences.Editor editor = dispatchDisplayHint.edit();
        int offset = ExpandableListView.getPackedPositionType(0L) + 940;
        int length = 21 - View.MeasureSpec.getMode(0);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        char seed = (char) (63472 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
        Object[] result = new Object[1];
        decodeString(offset, length, seed, result);
        PreferenceWriter.putString((String) result[0], editor, value);
        int after = providesIdCaptureKitObservable + 9;
        getDrawableState = after % 128;
        if (after % 2 != 0) {
            return;
        }
        throw null;
    }

    /**
     * Stores value under a decoded key. The seed is getDoubleTapTimeout() shifted right by 16.
     */
    public final void getButtonNeedHelpResIdonboard_recogKitFullRelease(String value) {
        int before = getDrawableState + 27;
        providesIdCaptureKitObservable = before % 128;
        int parity = before % 2;
        SharedPreferences.Editor editor = dispatchDisplayHint.edit();
        int offset = Color.alpha(0) + 584;
        int length = TextUtils.indexOf("", "") + 19;
        char seed = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] result = new Object[1];
        decodeString(offset, length, seed, result);
        PreferenceWriter.putString((String) result[0], editor, value);
        int after = getDrawableState + 125;
        providesIdCaptureKitObservable = after % 128;
        if (after % 2 == 0) {
            return;
        }
        throw null;
    }

    /**
     * Stores value. Its numbers reduce to 799, 11 and 43617 when elapsedRealtimeNanos is positive,
     * the key that readStoredString reads.
     */
    public final void getCompositionTimeEntries(String value) {
        int before = providesIdCaptureKitObservable + 65;
        getDrawableState = before % 128;
        int parity = before % 2;
        SharedPreferences.Editor editor = dispatchDisplayHint.edit();
        int offset = (ViewConfiguration.getScrollBarSize() >> 8) + 799;
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int length = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 10;
        char seed = (char) (43617 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
        Object[] result = new Object[1];
        decodeString(offset, length, seed, result);
        PreferenceWriter.putString((String) result[0], editor, value);
        int after = getDrawableState + 85;
        providesIdCaptureKitObservable = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Returns a File under the shared Downloads folder whose name is decoded from three numbers.
     * Both branches use Environment.DIRECTORY_DOWNLOADS and differ only in the name's numbers.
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
        // Joins Environment.getExternalStoragePublicDirectory(directory) with the interned name.
        // The file itself is not created here.
        File file = getDateOfExpiryCheckDigit(directory, name.intern());
        int after = getDrawableState + 71;
        providesIdCaptureKitObservable = after % 128;
        int afterParity = after % 2;
        return file;
    }

    /**
     * Reads a string and returns null when absent. The key depends on the parity of the counter.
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
        return dispatchDisplayHint.getString(key.intern(), null);
    }

    /**
     * Stores value under a decoded key. The offset is 828 minus TextUtils.indexOf("", '0', 0).
     */
    public final void getRecognitionThresholdonboard_recogKitFullRelease(String value) {
        int before = providesIdCaptureKitObservable + 49;
        getDrawableState = before % 128;
        int parity = before % 2;
        SharedPreferences.Editor editor = dispatchDisplayHint.edit();
        int offset = 828 - TextUtils.indexOf("", '0', 0);
        int length = (ViewConfiguration.getTouchSlop() >> 8) + 16;
        char seed = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        Object[] result = new Object[1];
        decodeString(offset, length, seed, result);
        PreferenceWriter.putString((String) result[0], editor, value);
        int after = getDrawableState + 61;
        providesIdCaptureKitObservable = after % 128;
        if (after % 2 != 0) {
            int trap = 22 / 0;
        }
    }

    /**
     * Returns the template from the DAO that getDateOfExpiryCheckDigit.getDateOfExpiryCheckDigit()
     * supplies. The query runs on the calling thread.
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
     * Reads a string and returns null when absent. The even branch's numbers (387, 18, 3194) match
     * saveUpRecreateValue's key.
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
     * Stores value. The offset is 688 minus the sign of getZoomControlsTimeout().
     */
    public final void isImportantForContentCapture(String value) {
        int before = providesIdCaptureKitObservable + 33;
        getDrawableState = before % 128;
        int parity = before % 2;
        SharedPreferences.Editor editor = dispatchDisplayHint.edit();
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int offset = 688 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        int length = 20 - View.MeasureSpec.getSize(0);
        char seed = (char) (-1 - TextUtils.lastIndexOf("", '0'));
        Object[] result = new Object[1];
        decodeString(offset, length, seed, result);
        PreferenceWriter.putString((String) result[0], editor, value);
        int after = getDrawableState + 111;
        providesIdCaptureKitObservable = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Reads a string and returns null when absent. The offset is 361 plus the sign of the
     * process's elapsed CPU time.
     */
    public final String isLayoutRequested() {
        int before = getDrawableState + 113;
        providesIdCaptureKitObservable = before % 128;
        int parity = before % 2;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int offset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 361;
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
     * Reads a string whose key depends on the parity of the counter. A missing entry gives null.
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
     * Reads a string. The odd branch's numbers (649, 9, 2810) match saveCustomWatchlist's key.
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
     * Reads a string and returns null when absent. The branch depends on the parity of
     * providesIdCaptureKitObservable after the step.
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
     * Loads every row from the CipherOutputStream() DAO and collects them into a Map, using the
     * two mapper objects for keys and values. The returned Single does no work until it is
     * subscribed.
     */
    public final Single<Map<String, Boolean>> onNewFaceDetected() {
        int before = providesIdCaptureKitObservable + 75;
        getDrawableState = before % 128;
        if (before % 2 != 0) {
            Single all = getDateOfExpiryCheckDigit.CipherOutputStream().getAll();
            ResponseDataFunction responseDataFunction = new ResponseDataFunction(0);
            // flatMapObservable turns the single list into a stream of rows, and toMap gathers
            // them. Rows whose keys are equal overwrite each other, and the last one wins.
            return all.flatMapObservable(responseDataFunction).toMap(new MultiStepResultMapper(1), new ResponseDecodeFunction(0));
        }
        Single all = getDateOfExpiryCheckDigit.CipherOutputStream().getAll();
        ResponseParserFunction responseParserFunction = new ResponseParserFunction(0);
        all.flatMapObservable(responseParserFunction).toMap(new ResponseValidationFunction(0), new SwitchCallbackAdapter(0));
        throw null;
    }

    /**
     * Reads a string chosen by the parity of the counter. The odd branch's numbers (292, 13, 0)
     * are the ones saveMaxEms writes.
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
            int length = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 12;
            char seed = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            Object[] result = new Object[1];
            decodeString(offset, length, seed, result);
            key = (String) result[0];
        }
        return dispatchDisplayHint.getString(key.intern(), null);
    }

    /**
     * Stores value under a decoded key. The seed is 8689 minus getPackedPositionGroup(0L).
     */
    public final void providesIdCaptureKitObservable(String value) {
        int before = providesIdCaptureKitObservable + 63;
        getDrawableState = before % 128;
        int parity = before % 2;
        SharedPreferences.Editor editor = dispatchDisplayHint.edit();
        int offset = 151 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        int length = 23 - (ViewConfiguration.getTapTimeout() >> 16);
        char seed = (char) (8689 - ExpandableListView.getPackedPositionGroup(0L));
        Object[] result = new Object[1];
        decodeString(offset, length, seed, result);
        PreferenceWriter.putString((String) result[0], editor, value);
        int after = getDrawableState + 53;
        providesIdCaptureKitObservable = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Reads an {@link IdScanResult} stored as JSON under the given key.
     */
    private IdScanResult readScanResult(String key) {
        // The counter step only feeds the parity tests further down.
        int counter = getDrawableState + 123;
        providesIdCaptureKitObservable = counter % 128;
        int parity = counter % 2;
        // A missing key gives a null json, which skips parsing and leads to a null result.
        String json = dispatchDisplayHint.getString(key, null);
        if ((json == null ? 1 : 0) != 1) {
            try {
                // A text that is not a JSON object throws JSONException. The catch at the end
                // prints it and returns null.
                JSONObject object = new JSONObject(json);
                int firstStart = 1420 - (android.os.Process.myTid() >> 22);
                int firstLength = 11 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                char firstSeed = (char) (TextUtils.indexOf("", '0') + 57632);
                Object[] firstKey = new Object[1];
                decryptString(firstStart, firstLength, firstSeed, firstKey);
                // optString returns an empty string, not null, when the field is absent.
                String firstValue = object.optString(((String) firstKey[0]).intern());
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int secondStart = 1431 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                int secondLength = 13 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                char secondSeed = (char) View.resolveSizeAndState(0, 0, 0);
                Object[] secondKey = new Object[1];
                decryptString(secondStart, secondLength, secondSeed, secondKey);
                String secondValue = object.optString(((String) secondKey[0]).intern());
                int thirdStart = 1443 - ImageFormat.getBitsPerPixel(0);
                int thirdLength = KeyEvent.getDeadChar(0, 0) + 10;
                char thirdSeed = (char) (46278 - Gravity.getAbsoluteGravity(0, 0));
                Object[] thirdKey = new Object[1];
                decryptString(thirdStart, thirdLength, thirdSeed, thirdKey);
                // optInt returns -1 when this field is absent.
                Integer thirdValue = object.optInt(((String) thirdKey[0]).intern(), -1);
                IdScan.IdType[] idTypes = IdScan.IdType.values();
                int fourthStart = 1470 - TextUtils.getTrimmedLength("");
                int fourthLength = 11 - (byte) KeyEvent.getModifierMetaStateMask();
                char fourthSeed = (char) Color.alpha(0);
                Object[] fourthKey = new Object[1];
                decryptString(fourthStart, fourthLength, fourthSeed, fourthKey);
                // The stored integer is used as an index into IdType.values(), with 0 as the
                // default. An index outside the array throws ArrayIndexOutOfBoundsException, which
                // the JSONException catch does not take.
                IdScan.IdType idType = idTypes[object.optInt(((String) fourthKey[0]).intern(), 0)];
                int fifthStart = 1454 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                int fifthLength = 15 - TextUtils.lastIndexOf("", '0', 0, 0);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                char fifthSeed = (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                Object[] fifthKey = new Object[1];
                decryptString(fifthStart, fifthLength, fifthSeed, fifthKey);
                String fifthValue = object.optString(((String) fifthKey[0]).intern());
                IdCategory[] idCategories = IdCategory.values();
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int sixthStart = 1482 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int sixthLength = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 9;
                char sixthSeed = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                Object[] sixthKey = new Object[1];
                decryptString(sixthStart, sixthLength, sixthSeed, sixthKey);
                // Same as the ID type: the stored index selects an IdCategory, and a missing field
                // gives the first constant.
                IdCategory idCategory = idCategories[object.optInt(((String) sixthKey[0]).intern(), 0)];
                int seventhStart = (ViewConfiguration.getLongPressTimeout() >> 16) + 1492;
                int seventhLength = 15 - (KeyEvent.getMaxKeyCode() >> 16);
                char seventhSeed = (char) (TextUtils.indexOf("", "", 0) + 39423);
                Object[] seventhKey = new Object[1];
                decryptString(seventhStart, seventhLength, seventhSeed, seventhKey);
                String seventhValue = object.optString(((String) seventhKey[0]).intern());
                int eighthStart = 1507 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                int eighthLength = ExpandableListView.getPackedPositionGroup(0L) + 9;
                float scrollFriction1 = ViewConfiguration.getScrollFriction();
                char eighthSeed = (char) ((scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1) - 1);
                Object[] eighthKey = new Object[1];
                decryptString(eighthStart, eighthLength, eighthSeed, eighthKey);
                String eighthValue = object.optString(((String) eighthKey[0]).intern());
                int ninthStart = KeyEvent.getDeadChar(0, 0) + 1516;
                int ninthLength = 9 - TextUtils.indexOf("", "");
                char ninthSeed = (char) (51587 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                Object[] ninthKey = new Object[1];
                decryptString(ninthStart, ninthLength, ninthSeed, ninthKey);
                // optInt without a default gives 0 when the field is absent.
                Integer ninthValue = object.optInt(((String) ninthKey[0]).intern());
                int tenthStart = View.getDefaultSize(0, 0) + 1525;
                long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
                int tenthLength = 12 - (globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1);
                char tenthSeed = (char) KeyEvent.getDeadChar(0, 0);
                Object[] tenthKey = new Object[1];
                decryptString(tenthStart, tenthLength, tenthSeed, tenthKey);
                String tenthValue = object.optString(((String) tenthKey[0]).intern());
                int eleventhStart = ExpandableListView.getPackedPositionChild(0L) + 1537;
                float minVolume = AudioTrack.getMinVolume();
                int eleventhLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 10;
                char eleventhSeed = (char) View.resolveSizeAndState(0, 0, 0);
                Object[] eleventhKey = new Object[1];
                decryptString(eleventhStart, eleventhLength, eleventhSeed, eleventhKey);
                String eleventhValue = object.optString(((String) eleventhKey[0]).intern());
                int twelfthStart = 1546 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                int twelfthLength = 17 - Gravity.getAbsoluteGravity(0, 0);
                char twelfthSeed = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
                Object[] twelfthKey = new Object[1];
                decryptString(twelfthStart, twelfthLength, twelfthSeed, twelfthKey);
                // optBoolean gives false when the field is absent.
                boolean twelfthValue = object.optBoolean(((String) twelfthKey[0]).intern());
                // The twelve fields go to IdScanResult in the order they were read. The last
                // argument is null.
                return new IdScanResult(firstValue, secondValue, thirdValue, idType, fifthValue, idCategory,
                        seventhValue, eighthValue, ninthValue, tenthValue, eleventhValue, twelfthValue, null);
            } catch (JSONException e) {
                // Malformed JSON is printed, and the method reports no result rather than failing.
                e.printStackTrace();
                return null;
            }
        }
        // Reached only when nothing was stored under the key.
        int nextCounter = getDrawableState + 1;
        providesIdCaptureKitObservable = nextCounter % 128;
        if ((nextCounter % 2 != 0 ? 0 : 1) == 1) {
            return null;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Case 18 of the dispatcher, reached by saveValue with {this, value}. It stores the string
     * under a decoded key picked by the parity of the counter.
     */
    private static Object indexOfChild(Object[] args) {
        int zero = 0;
        LocalDataSource dataSource = (LocalDataSource) args[0];
        String value = (String) args[1];
        int counter = getDrawableState + 91;
        providesIdCaptureKitObservable = counter % 128;
        SharedPreferences.Editor editor;
        Object key;
        if ((counter % 2 != 0 ? 1 : 0) != 0) {
            editor = dataSource.dispatchDisplayHint.edit();
            int keyStart = 26794 << (ViewConfiguration.getKeyRepeatDelay() << 96);
            int keyLength = 60 << Drawable.resolveOpacity(1, 0);
            char keySeed = (char) ExpandableListView.getPackedPositionGroup(1L);
            Object[] keyHolder = new Object[1];
            decryptString(keyStart, keyLength, keySeed, keyHolder);
            key = keyHolder[0];
        } else {
            editor = dataSource.dispatchDisplayHint.edit();
            int keyStart = 136 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            int keyLength = 15 - Drawable.resolveOpacity(0, 0);
            char keySeed = (char) ExpandableListView.getPackedPositionGroup(0L);
            Object[] keyHolder = new Object[1];
            decryptString(keyStart, keyLength, keySeed, keyHolder);
            key = keyHolder[0];
        }
        // The chosen key, the editor and the value go to PreferenceWriter.putString, which
        // performs the write.
        PreferenceWriter.putString((String) key, editor, value);
        int nextCounter = getDrawableState + 73;
        providesIdCaptureKitObservable = nextCounter % 128;
        if ((nextCounter % 2 != 0 ? 1 : zero) != 1) {
            return null;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Dispatcher keys that add up to 21 select case 21, which reads the stored theme text and
     * converts it.
     */
    private ThemeConfiguration getThemeConfiguration() {
        return (ThemeConfiguration) OverlayImagePainter(new Object[]{this}, 302081672, -302081651,
                System.identityHashCode(this));
    }

    /**
     * Stores value under a decoded key. The offset is 587 minus getMirror('0'), which is 587 - 48
     * = 539.
     */
    public final void LayoutInfo(String value) {
        int counter = providesIdCaptureKitObservable + 31;
        getDrawableState = counter % 128;
        int parity = counter % 2;
        SharedPreferences.Editor editor = dispatchDisplayHint.edit();
        int keyStart = 587 - AndroidCharacter.getMirror('0');
        int keyLength = View.resolveSize(0, 0) + 13;
        char keySeed = (char) (android.os.Process.myTid() >> 22);
        Object[] keyHolder = new Object[1];
        decryptString(keyStart, keyLength, keySeed, keyHolder);
        PreferenceWriter.putString((String) keyHolder[0], editor, value);
        int nextCounter = providesIdCaptureKitObservable + 7;
        getDrawableState = nextCounter % 128;
        int nextParity = nextCounter % 2;
    }

    /**
     * Keys that add up to 27 select case 27, which writes value under that case's decoded key.
     */
    public final void MetadataSource(String value) {
        OverlayImagePainter(new Object[]{this, value}, -1062790028, 1062790055, System.identityHashCode(this));
    }

    /**
     * Stores value under a decoded key. The length adds 16777237 to Color.rgb(0, 0, 0), which
     * cancels rgb's alpha bits.
     */
    public final void PermissionOpenSettingsScreenKt(String value) {
        int counter = getDrawableState + 23;
        providesIdCaptureKitObservable = counter % 128;
        int parity = counter % 2;
        SharedPreferences.Editor editor = dispatchDisplayHint.edit();
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int keyStart = 306 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        int keyLength = Color.rgb(0, 0, 0) + 16777237;
        char keySeed = (char) View.getDefaultSize(0, 0);
        Object[] keyHolder = new Object[1];
        decryptString(keyStart, keyLength, keySeed, keyHolder);
        PreferenceWriter.putString((String) keyHolder[0], editor, value);
        int nextCounter = getDrawableState + 69;
        providesIdCaptureKitObservable = nextCounter % 128;
        int nextParity = nextCounter % 2;
    }

    /**
     * Stores value under a decoded key. The seed is getTouchSlop() shifted right by 8, plus 207.
     */
    public final void addVideoSelfie(String value) {
        int counter = providesIdCaptureKitObservable + 59;
        getDrawableState = counter % 128;
        int parity = counter % 2;
        SharedPreferences.Editor editor = dispatchDisplayHint.edit();
        int keyStart = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 573;
        float maxVolume = AudioTrack.getMaxVolume();
        int keyLength = 12 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        char keySeed = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 207);
        Object[] keyHolder = new Object[1];
        decryptString(keyStart, keyLength, keySeed, keyHolder);
        PreferenceWriter.putString((String) keyHolder[0], editor, value);
        int nextCounter = providesIdCaptureKitObservable + 81;
        getDrawableState = nextCounter % 128;
        if ((nextCounter % 2 == 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Reads the IdScanResult stored by saveIdScanResult. On the even branch, the byte cast of
     * getModifierMetaStateMask() and the volume sign give 1404, 16 and 13333, the writer's
     * numbers.
     */
    public final IdScanResult loadIdScanResult() {
        int counter = getDrawableState + 59;
        providesIdCaptureKitObservable = counter % 128;
        Object key;
        if ((counter % 2 != 0 ? 0 : 1) != 0) {
            int keyStart = (byte) KeyEvent.getModifierMetaStateMask() + 1405;
            int keyLength = 16 - ExpandableListView.getPackedPositionType(0L);
            float maxVolume = AudioTrack.getMaxVolume();
            char keySeed = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 13332);
            Object[] keyHolder = new Object[1];
            decryptString(keyStart, keyLength, keySeed, keyHolder);
            key = keyHolder[0];
        } else {
            int keyStart = 22316 - (byte) KeyEvent.getModifierMetaStateMask();
            int keyLength = 31 << ExpandableListView.getPackedPositionType(1L);
            float maxVolume = AudioTrack.getMaxVolume();
            char keySeed = (char) (20669 % (maxVolume > 2.0F ? 1 : maxVolume == 2.0F ? 0 : -1));
            Object[] keyHolder = new Object[1];
            decryptString(keyStart, keyLength, keySeed, keyHolder);
            key = keyHolder[0];
        }
        // Parsing, and the null result when nothing is stored, happen in readScanResult.
        return readScanResult(((String) key).intern());
    }

    /**
     * Stores value under a decoded key. The offset is 961 minus getMaxKeyCode() shifted right by
     * 16.
     */
    public final void putPreferenceValue(String value) {
        int counter = providesIdCaptureKitObservable + 119;
        getDrawableState = counter % 128;
        int parity = counter % 2;
        SharedPreferences.Editor editor = dispatchDisplayHint.edit();
        int keyStart = 961 - (KeyEvent.getMaxKeyCode() >> 16);
        int keyLength = 20 - KeyEvent.normalizeMetaState(0);
        char keySeed = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        Object[] keyHolder = new Object[1];
        decryptString(keyStart, keyLength, keySeed, keyHolder);
        PreferenceWriter.putString((String) keyHolder[0], editor, value);
        int nextCounter = providesIdCaptureKitObservable + 39;
        getDrawableState = nextCounter % 128;
        int nextParity = nextCounter % 2;
    }

    /**
     * Stores value under a decoded key. The seed is the sign of getPackedPositionForGroup(0).
     */
    public final void getAntifraudBus(String value) {
        int counter = providesIdCaptureKitObservable + 119;
        getDrawableState = counter % 128;
        int parity = counter % 2;
        SharedPreferences.Editor editor = dispatchDisplayHint.edit();
        int keyStart = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 274;
        int keyLength = 18 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        char keySeed = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        Object[] keyHolder = new Object[1];
        decryptString(keyStart, keyLength, keySeed, keyHolder);
        PreferenceWriter.putString((String) keyHolder[0], editor, value);
        int nextCounter = getDrawableState + 91;
        providesIdCaptureKitObservable = nextCounter % 128;
        if ((nextCounter % 2 != 0 ? 99 : 46) == 46) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Stores the value encrypted; an empty value is stored as it is.
     */
    public final void getDrawableState(String value) {
        int counter = getDrawableState + 45;
        providesIdCaptureKitObservable = counter % 128;
        int parity = counter % 2;
        Exception error;
        try {
            if (false) {
                throw (NoSuchAlgorithmException) null;
            }
            if (false) {
                throw (NoSuchPaddingException) null;
            }
            if (false) {
                throw (InvalidKeyException) null;
            }
            if (false) {
                throw (IllegalBlockSizeException) null;
            }
            if (false) {
                throw (BadPaddingException) null;
            }
            if (false) {
                throw (UnsupportedEncodingException) null;
            }
            // An empty or null value is not encrypted. It is written as it is under the key that
            // SecurityUtils.CipherOutputStream derives from the decoded name.
            if ((!TextUtils.isEmpty(value) ? 0 : 1) == 1) {
                SharedPreferences.Editor editor = dispatchDisplayHint.edit();
                int keyStart = 174 - KeyEvent.keyCodeFromString("");
                int keyLength = 10 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                char keySeed = (char) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                Object[] keyHolder = new Object[1];
                decryptString(keyStart, keyLength, keySeed, keyHolder);
                // The decoded name is interned and passed through
                // SecurityUtils.CipherOutputStream. Its result is the actual preference key, and
                // the write is applied asynchronously.
                editor.putString((String) SecurityUtils.CipherOutputStream(new Object[]{((String) keyHolder[0]).intern()},
                        1755138213, -1755138212, (int) System.currentTimeMillis()), value).apply();
                return;
            }
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | IllegalBlockSizeException | BadPaddingException | UnsupportedEncodingException caught) {
            error = caught;
            Timber.d(error);
            return;
        }
        int nextCounter = getDrawableState + 3;
        providesIdCaptureKitObservable = nextCounter % 128;
        int nextParity = nextCounter % 2;
        try {
            // A non-empty value is encrypted with the key from
            // SecurityUtils.dispatchDisplayHint(). The byte array is stored as Arrays.toString
            // text, for example "[12, -3]".
            String encryptedText = Arrays.toString(SecurityUtils.dispatchDisplayHint(value, SecurityUtils.dispatchDisplayHint()));
            SharedPreferences.Editor editor = dispatchDisplayHint.edit();
            int keyStart = View.MeasureSpec.getSize(0) + 174;
            int keyLength = (KeyEvent.getMaxKeyCode() >> 16) + 10;
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            char keySeed = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            Object[] keyHolder = new Object[1];
            decryptString(keyStart, keyLength, keySeed, keyHolder);
            // The numbers 174, 10 and 0 give the same key name as the empty-value branch, so
            // either branch overwrites the other's entry.
            editor.putString((String) SecurityUtils.CipherOutputStream(new Object[]{((String) keyHolder[0]).intern()},
                    1755138213, -1755138212, (int) System.currentTimeMillis()), encryptedText).apply();
            return;
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | IllegalBlockSizeException | BadPaddingException | UnsupportedEncodingException caught) {
            // A crypto or encoding failure leaves the previous stored value unchanged and is only
            // logged at debug level.
            error = caught;
        }
        Timber.d(error);
    }

    /**
     * Stores value. Its numbers reduce to 375, 12 and 12888, the key that getMetadataSource reads.
     */
    public final void getModuleTypeName(String value) {
        int counter = providesIdCaptureKitObservable + 27;
        getDrawableState = counter % 128;
        int parity = counter % 2;
        SharedPreferences.Editor editor = dispatchDisplayHint.edit();
        int keyStart = (ViewConfiguration.getWindowTouchSlop() >> 8) + 375;
        int keyLength = KeyEvent.keyCodeFromString("") + 12;
        char keySeed = (char) (12888 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
        Object[] keyHolder = new Object[1];
        decryptString(keyStart, keyLength, keySeed, keyHolder);
        PreferenceWriter.putString((String) keyHolder[0], editor, value);
        int nextCounter = providesIdCaptureKitObservable + 23;
        getDrawableState = nextCounter % 128;
        int nextParity = nextCounter % 2;
    }

    /**
     * Stores value under a decoded key. The length adds 24 to Process.getThreadPriority(0) plus
     * 20, shifted right by 6.
     */
    public final void isDuplicateParentStateEnabled(String value) {
        int counter = providesIdCaptureKitObservable + 21;
        getDrawableState = counter % 128;
        int parity = counter % 2;
        SharedPreferences.Editor editor = dispatchDisplayHint.edit();
        int keyStart = 477 - KeyEvent.getDeadChar(0, 0);
        int keyLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 24;
        char keySeed = (char) (KeyEvent.normalizeMetaState(0) + 21260);
        Object[] keyHolder = new Object[1];
        decryptString(keyStart, keyLength, keySeed, keyHolder);
        PreferenceWriter.putString((String) keyHolder[0], editor, value);
        int nextCounter = providesIdCaptureKitObservable + 71;
        getDrawableState = nextCounter % 128;
        int nextParity = nextCounter % 2;
    }

    /**
     * Stores value. Its numbers reduce to 461, 16 and 20453 when the CPU time is positive, the key
     * that getLayoutInfo reads.
     */
    public final void isLayoutRequested(String value) {
        int counter = providesIdCaptureKitObservable + 63;
        getDrawableState = counter % 128;
        int parity = counter % 2;
        SharedPreferences.Editor editor = dispatchDisplayHint.edit();
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int keyStart = 462 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        int keyLength = Drawable.resolveOpacity(0, 0) + 16;
        char keySeed = (char) (KeyEvent.keyCodeFromString("") + 20453);
        Object[] keyHolder = new Object[1];
        decryptString(keyStart, keyLength, keySeed, keyHolder);
        PreferenceWriter.putString((String) keyHolder[0], editor, value);
        int nextCounter = providesIdCaptureKitObservable + 11;
        getDrawableState = nextCounter % 128;
        if ((nextCounter % 2 == 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            int failure = 32 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Stores value under a decoded key. The offset is 928 plus TextUtils.lastIndexOf("", '0', 0).
     */
    public final void putOtherPreferenceValue(String value) {
        int counter = getDrawableState + 101;
        providesIdCaptureKitObservable = counter % 128;
        int parity = counter % 2;
        SharedPreferences.Editor editor = dispatchDisplayHint.edit();
        int keyStart = TextUtils.lastIndexOf("", '0', 0) + 928;
        int keyLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 13;
        char keySeed = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object[] keyHolder = new Object[1];
        decryptString(keyStart, keyLength, keySeed, keyHolder);
        PreferenceWriter.putString((String) keyHolder[0], editor, value);
        int nextCounter = getDrawableState + 17;
        providesIdCaptureKitObservable = nextCounter % 128;
        int nextParity = nextCounter % 2;
    }
    /**
     * Partner counter of previousSequence. The methods in this part step these two instead of the
     * other pairs.
     */
    private static int sequence;
    private static int previousSequence;
    private static char[] charTable;
    private static long charKey;
    /**
     * The same WelcomeDatabase as getDateOfExpiryCheckDigit. It gives access to the face info,
     * data, feature and template DAOs.
     */
    private final WelcomeDatabase database;
    /**
     * The same container as OverlayImagePainter. Every background subscription in the class ends
     * up here.
     */
    private final CompositeDisposable disposables;

    /**
     * Stores value under a key whose numbers depend on the parity of sequence. The two branches
     * build different key names.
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
        PreferenceWriter.putString((String) o, editor, value);
    }

    /**
     * Keys that add up to 24 select case 24, which stores value through savePlainValue.
     */
    public final void saveProcessingEvents(String value) {
        dispatch(new Object[]{this, value}, -1641624843, 1641624867, System.identityHashCode(this));
    }

    /**
     * Empties the dataDao() table in the background. The parity decides which completion and error
     * handlers are attached, and the returned Completable is only subscribed, never awaited.
     */
    public final void clearAll() {
        int i = previousSequence + 23;
        sequence = i % 128;
        if ((i % 2 != 0 ? 67 : 9) != 9) {
            CompositeDisposable composite = disposables;
            // The delete is subscribed on Schedulers.io(). The resulting subscription is added to
            // disposables rather than awaited, so clearAll returns before the rows are gone.
            Completable completable = database.dataDao().deleteAll().subscribeOn(Schedulers.io());
            // On completion, onDataCleared writes the debug report. Errors go to the
            // SelectorHandler.
            Action onComplete = LocalDataSource::onDataCleared;
            composite.add(completable.subscribe(onComplete, new SelectorHandler(2)));
            try {
                int i1 = 61 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            CompositeDisposable composite = disposables;
            Completable completable = database.dataDao().deleteAll().subscribeOn(Schedulers.io());
            DismissRunnable dismissRunnable = new DismissRunnable(0);
            // The other branch uses DismissRunnable for completion and FlowsMapper for errors. The
            // delete itself is the same.
            composite.add(completable.subscribe(dismissRunnable, new FlowsMapper(3)));
        }
    }

    /**
     * Stores value. Its numbers reduce to 649, 9 and 2810 when the minimum volume is 0, the key
     * that onCustomWatchlistProcessed reads.
     */
    public final void saveCustomWatchlist(String value) {
        int i = previousSequence + 85;
        sequence = i % 128;
        int i1 = i % 2;
        SharedPreferences.Editor editor = preferences.edit();
        int i2 = 649 - (ViewConfiguration.getEdgeSlop() >> 16);
        float minVolume = AudioTrack.getMinVolume();
        int i3 = 9 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        char c = (char) (2810 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
        Object[] os = new Object[1];
        decodeString(i2, i3, c, os);
        PreferenceWriter.putString((String) os[0], editor, value);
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

    /**
     * Stores value under a decoded key. The length is getMirror('0') minus 25, that is 48 - 25 =
     * 23.
     */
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
        PreferenceWriter.putString((String) os[0], editor, value);
        int i4 = sequence + 123;
        previousSequence = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * Stores value under a decoded key. The seed is axisFromString("") plus 1.
     */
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
        PreferenceWriter.putString((String) os[0], editor, value);
        int i4 = previousSequence + 23;
        sequence = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * Keys that add up to 3 select case 3, which stores value under its own key.
     */
    public final void saveResumeValue(String value) {
        dispatch(new Object[]{this, value}, 1259465489, -1259465486, System.identityHashCode(this));
    }

    /**
     * Keys that add up to 1 select case 1.
     */
    public final void saveLayerValue(String value) {
        dispatch(new Object[]{this, value}, 1156837405, -1156837404, System.identityHashCode(this));
    }

    /**
     * Stores value under a decoded key. The length is 21 minus TextUtils.lastIndexOf("", '0', 0,
     * 0).
     */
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
        PreferenceWriter.putString((String) os[0], editor, value);
        int i4 = sequence + 105;
        previousSequence = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * Stores value. Its numbers reduce to 292, 13 and 0, which printStackTrace reads on its odd
     * branch.
     */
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
        PreferenceWriter.putString((String) os[0], editor, value);
        int i4 = sequence + 65;
        previousSequence = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * Keys that add up to 4 select case 4.
     */
    public final void saveRecordSessionValue(String value) {
        dispatch(new Object[]{this, value}, 530729114, -530729110, System.identityHashCode(this));
    }

    /**
     * Keys that add up to 15 select case 15.
     */
    public final void saveResetValue(String value) {
        dispatch(new Object[]{this, value}, -1185504308, 1185504323, System.identityHashCode(this));
    }

    /**
     * Stores value. Its numbers reduce to 387, 18 and 3194 when elapsedRealtime is positive, the
     * key that isDuplicateParentStateEnabled reads.
     */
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
        PreferenceWriter.putString((String) os[0], editor, value);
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

    /**
     * Keys that add up to 10 select case 10, whose key PreviewMockedPermissionDialog reads back.
     */
    public final void saveExtraValue(String value) {
        dispatch(new Object[]{this, value}, -740122809, 740122819, System.identityHashCode(this));
    }

    /**
     * The DAO query is returned subscribed on Schedulers.io(). Callers get the pending result, not
     * a list that has already been read.
     */
    public final Maybe<List<FaceInfo>> loadFaceInfos() {
        int i = sequence + 99;
        previousSequence = i % 128;
        int i1 = i % 2;
        // The Maybe completes empty or emits the list, depending on the DAO's query result.
        Maybe faceInfos = database.faceInfoDao().getFaceInfos().subscribeOn(Schedulers.io());
        int i2 = sequence + 87;
        previousSequence = i2 % 128;
        int i3 = i2 % 2;
        return faceInfos;
    }

    /**
     * Replaces the stored face infos. The table is cleared first, and the new list is written only
     * after the delete completes.
     */
    public final void saveFaceInfos(List<FaceInfo> list) {
        int i = previousSequence + 17;
        sequence = i % 128;
        int i1 = i % 2;
        CompositeDisposable composite = disposables;
        // The delete runs on Schedulers.io(). Starting the insert from its completion, and not
        // alongside it, keeps the new rows from being deleted.
        Completable completable = database.faceInfoDao().deleteFaceInfos().subscribeOn(Schedulers.io());
        LocalDataSource source = this;
        // On completion the lambda calls persistFaceInfos, which adds a second subscription for
        // the insert. A failed delete goes to MultiRoleHandler, and the insert is skipped.
        Action persistAction = () -> source.persistFaceInfos(list);
        composite.add(completable.subscribe(persistAction, new MultiRoleHandler(4)));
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
     * Reads a string whose key depends on the parity of sequence. A missing entry gives null.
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
        return prefs.getString(((String) o).intern(), null);
    }

    /**
     * Reads a string under a decoded key. The offset is 675 plus TextUtils.indexOf("", "", 0, 0).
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

    /**
     * Stores value. Its numbers reduce to 204, 19 and 65445 when the maximum volume is positive,
     * which is what getAntifraudBus() reads on its even branch.
     */
    public final void savePrimaryValue(String value) {
        int i = previousSequence + 7;
        sequence = i % 128;
        int i1 = i % 2;
        SharedPreferences.Editor editor = preferences.edit();
        float maxVolume = AudioTrack.getMaxVolume();
        int i2 = 205 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int i3 = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 19;
        char c = (char) (65445 - Color.alpha(0));
        Object[] os = new Object[1];
        decodeString(i2, i3, c, os);
        PreferenceWriter.putString((String) os[0], editor, value);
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
     * Case 24 of the dispatcher, reached by saveProcessingEvents. os[0] is the instance and os[1]
     * is the value.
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
        // The decoded key, the editor and the value go to PreferenceWriter.putString. This method itself calls no
        // commit or apply.
        PreferenceWriter.putString((String) os1[0], editor, value);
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
            // The test is for a non-empty value. Null and "" take the remove path further down.
            if ((!TextUtils.isEmpty(value) ? 1 : 0) != 0) {
                // Encrypts with SecurityUtils.getEncryptionKey() and stores the bytes as
                // Arrays.toString text, which parseStoredBytes turns back into bytes.
                String encrypted = Arrays.toString(SecurityUtils.encrypt(value, SecurityUtils.getEncryptionKey()));
                SharedPreferences.Editor editor = source.preferences.edit();
                int i3 = 186 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                int i4 = 18 - (KeyEvent.getMaxKeyCode() >> 16);
                char c = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                Object[] os1 = new Object[1];
                decodeString(i3, i4, c, os1);
                // The decoded name (186, 18, 0) is passed through SecurityUtils.dispatch to form
                // the real key, the same way parseStoredBytes forms it.
                editor.putString((String) SecurityUtils.dispatch(new Object[]{((String) os1[0]).intern()},
                        1755138213, -1755138212, (int) System.currentTimeMillis()), encrypted).apply();
                return null;
            }
            SharedPreferences.Editor editor = source.preferences.edit();
            int i3 = 186 - KeyEvent.getDeadChar(0, 0);
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int i4 = 19 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            char c = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
            Object[] os1 = new Object[1];
            decodeString(i3, i4, c, os1);
            // An empty value removes the entry. parseStoredBytes then finds nothing and returns
            // null.
            editor.remove((String) SecurityUtils.dispatch(new Object[]{((String) os1[0]).intern()},
                    1755138213, -1755138212, (int) System.currentTimeMillis())).apply();
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | IllegalBlockSizeException | BadPaddingException | UnsupportedEncodingException e) {
            // A crypto or encoding failure leaves the stored entry as it was.
            Timber.d(e);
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
     * Builds a SessionConfig from three strings, the interview id, the configuration id and the
     * queue name. Each one defaults to "" when it is missing.
     */
    public final SessionConfig buildSessionConfig() {
        SessionConfig.Builder builder = new SessionConfig.Builder();
        SharedPreferences prefs = this.preferences;
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int i = 998 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        int i1 = View.MeasureSpec.getSize(0) + 23;
        char c = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 40828);
        Object[] os = new Object[1];
        decodeString(i, i1, c, os);
        // The numbers reduce to 998, 23 and 40828, the key that saveSessionConfig writes the
        // interview id under.
        SessionConfig.Builder builder1 = builder.setInterviewId(prefs.getString(((String) os[0]).intern(),
                ""));
        SharedPreferences prefs1 = this.preferences;
        float length = PointF.length(0.0F, 0.0F);
        int i2 = 1021 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        int i3 = 27 - (ViewConfiguration.getEdgeSlop() >> 16);
        char secondChar = (char) (ViewConfiguration.getScrollBarSize() >> 8);
        Object[] os1 = new Object[1];
        decodeString(i2, i3, secondChar, os1);
        // The numbers reduce to 1021, 27 and 0, the key of the configuration id.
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
        // The numbers reduce to 1092, 21 and 9613 plus the sign of the zoom timeout. build() is
        // called only after all three setters.
        SessionConfig config = builder2.setQueueName(prefs2.getString(((String) os2[0]).intern(), ""))
                .build();
        int i6 = sequence + 29;
        previousSequence = i6 % 128;
        int i7 = i6 % 2;
        return config;
    }

    /**
     * Reads a string and returns null when absent. The branch depends on the parity of the counter
     * after the step.
     */
    public final String Font() {
        int step = getDrawableState + 33;
        providesIdCaptureKitObservable = step % 128;
        SharedPreferences preferences = this.dispatchDisplayHint;
        Object[] out = new Object[1];
        if (step % 2 == 0) {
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
     * Reads a string chosen by the parity of the counter. A missing entry gives null.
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

    /**
     * Reads a string. Its numbers reduce to 845, 14 and 0, which case 10 (saveExtraValue) writes.
     */
    public final String PreviewMockedPermissionDialog() {
        int step = providesIdCaptureKitObservable + 33;
        getDrawableState = step % 128;
        SharedPreferences preferences = this.dispatchDisplayHint;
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

    /**
     * Reads a string. The even branch's numbers reduce to 859, 22 and 0.
     */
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
     * Builds a CommonConfig from stored values. Each key matches one that saveConfig writes, and
     * missing entries fall back to the defaults given here.
     */
    public final CommonConfig ResponseAntifraudCompanion() {
        CommonConfig.Builder builder = new CommonConfig.Builder();
        SharedPreferences preferences = this.dispatchDisplayHint;
        float maxVolume = AudioTrack.getMaxVolume();
        int start = 1114 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        int length = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 27;
        char seed = (char) (59485 - ExpandableListView.getPackedPositionChild(0L));
        Object[] out = new Object[1];
        decodeString(start, length, seed, out);
        // The close button defaults to false.
        builder = builder.setShowCloseButton(preferences.getBoolean(((String) out[0]).intern(), false));

        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        start = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1140;
        length = 28 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        seed = (char) (23911 - TextUtils.getTrimmedLength(""));
        out = new Object[1];
        decodeString(start, length, seed, out);
        // The exit confirmation defaults to true.
        builder = builder.setShowExitConfirmation(preferences.getBoolean(((String) out[0]).intern(), true));

        start = TextUtils.getOffsetBefore("", 0) + 1168;
        length = 32 - TextUtils.getOffsetAfter("", 0);
        seed = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
        out = new Object[1];
        decodeString(start, length, seed, out);
        // getFloat throws ClassCastException if a non-float is stored under this key. The
        // recognition threshold defaults to 0.6.
        builder = builder.setRecognitionThreshold(preferences.getFloat(((String) out[0]).intern(), 0.6F));

        start = TextUtils.lastIndexOf("", '0') + 1201;
        length = TextUtils.lastIndexOf("", '0', 0, 0) + 27;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        seed = (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
        out = new Object[1];
        decodeString(start, length, seed, out);
        // The spoof threshold defaults to 0.5.
        builder = builder.setSpoofThreshold(preferences.getFloat(((String) out[0]).intern(), 0.5F));

        start = 1226 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        length = 27 - (byte) KeyEvent.getModifierMetaStateMask();
        seed = (char) (ViewConfiguration.getScrollBarSize() >> 8);
        out = new Object[1];
        decodeString(start, length, seed, out);
        // The glare threshold defaults to 0.3.
        builder = builder.setIdGlareThreshold(preferences.getFloat(((String) out[0]).intern(), 0.3F));

        float scrollFriction = ViewConfiguration.getScrollFriction();
        start = 1255 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        length = TextUtils.lastIndexOf("", '0', 0, 0) + 28;
        seed = (char) Color.red(0);
        out = new Object[1];
        decodeString(start, length, seed, out);
        // The blur threshold also defaults to 0.3.
        builder = builder.setIdBlurThreshold(preferences.getFloat(((String) out[0]).intern(), 0.3F));

        float scrollFrictionForLanguage = ViewConfiguration.getScrollFriction();
        start = (scrollFrictionForLanguage > 0.0F ? 1 : scrollFrictionForLanguage == 0.0F ? 0 : -1) + 1280;
        length = 32 - (ViewConfiguration.getLongPressTimeout() >> 16);
        seed = (char) View.getDefaultSize(0, 0);
        out = new Object[1];
        decodeString(start, length, seed, out);
        // The language defaults to "". The theme comes from dispatcher case 21, the same lookup
        // getThemeConfiguration makes.
        builder = builder.setLocalizationLanguage(preferences.getString(((String) out[0]).intern(), ""))
                .setThemeConfiguration((ThemeConfiguration) OverlayImagePainter(new Object[]{this}, 302081672,
                        -302081651, System.identityHashCode(this)));

        start = 1343 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        long uptimeMillis = SystemClock.uptimeMillis();
        length = 45 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        seed = (char) (TextUtils.getTrimmedLength("") + 57324);
        out = new Object[1];
        decodeString(start, length, seed, out);
        // The delayed onboarding intro defaults to true. build() runs after the last setter.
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

    /**
     * Keys that add up to 9 select case 9, which reads through readStoredString.
     */
    public final String accessgetSpacing_D9Ej5fMjd_2() {
        return (String) OverlayImagePainter(new Object[]{this}, -1098420878, 1098420887, System.identityHashCode(this));
    }

    /**
     * Keys that add up to 25 select case 25, which reads the key that setDpValue writes.
     */
    public final String accesstoDp_GaN1DYAjd_2() {
        return (String) OverlayImagePainter(new Object[]{this}, -968226565, 968226590, System.identityHashCode(this));
    }

    /**
     * Keys that add up to 22 select case 22.
     */
    public final String checkLayoutParams() {
        return (String) OverlayImagePainter(new Object[]{this}, 1169756119, -1169756097, System.identityHashCode(this));
    }

    /**
     * Reads the IdScanResult stored by saveScanResult(IdScanResult). The numbers reduce to 1387,
     * 17 and 0, the writer's numbers on its usual branch.
     */
    public final IdScanResult computeHorizontalScrollRange() {
        int step = getDrawableState + 13;
        providesIdCaptureKitObservable = step % 128;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int start = 1387 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int length = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 17;
        char seed = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
        Object[] out = new Object[1];
        decodeString(start, length, seed, out);
        // The lookup, the JSON parsing and the null result for a missing entry all happen in
        // readScanResult.
        IdScanResult result = readScanResult(((String) out[0]).intern());
        int next = providesIdCaptureKitObservable + 53;
        getDrawableState = next % 128;
        if (next % 2 != 0) {
            return result;
        }
        throw null;
    }

    /**
     * Reads the string that setSpacingValue writes (707, 10, 39988) and returns null when absent.
     */
    public final String findFirst() {
        int step = getDrawableState + 117;
        providesIdCaptureKitObservable = step % 128;
        SharedPreferences preferences = this.dispatchDisplayHint;
        int start = 707 - Color.green(0);
        float maxVolume = AudioTrack.getMaxVolume();
        int length = 11 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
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

    /**
     * Keys that add up to 2 select case 2, which unboxes the flag from readStoredFlag.
     */
    public final boolean getBreakStrategy() {
        return (Boolean) OverlayImagePainter(new Object[]{this}, 3612249, -3612247, System.identityHashCode(this));
    }

    /**
     * Reads a string. The even branch's numbers reduce to 761, 15 and 0.
     */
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
            int start = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 761;
            int length = 15 - KeyEvent.keyCodeFromString("");
            char seed = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
            decodeString(start, length, seed, out);
        }
        String value = preferences.getString(((String) out[0]).intern(), null);
        int next = getDrawableState + 125;
        providesIdCaptureKitObservable = next % 128;
        return value;
    }

    /**
     * Reads the string that getBreakStrategy(String) writes (940, 21, 63472).
     */
    public final String getCompositionTimeEntries() {
        int step = getDrawableState + 11;
        providesIdCaptureKitObservable = step % 128;
        SharedPreferences preferences = this.dispatchDisplayHint;
        int start = 940 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        int length = TextUtils.indexOf("", '0', 0) + 22;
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

    /**
     * Reads a boolean. It defaults to false, and its numbers reduce to 1583, 23 and 0, the key
     * that case 23 (setFlag) writes.
     */
    public final boolean getRecognitionThresholdonboard_recogKitFullRelease() {
        int step = getDrawableState + 95;
        providesIdCaptureKitObservable = step % 128;
        SharedPreferences preferences = this.dispatchDisplayHint;
        int start = (KeyEvent.getMaxKeyCode() >> 16) + 1583;
        int length = 23 - Drawable.resolveOpacity(0, 0);
        char seed = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
        Object[] out = new Object[1];
        decodeString(start, length, seed, out);
        boolean flag = preferences.getBoolean(((String) out[0]).intern(), false);
        int next = providesIdCaptureKitObservable + 111;
        getDrawableState = next % 128;
        return flag;
    }

    /**
     * Reads a string under a decoded key. The seed is the sign of convertQuartSecToDecDegrees(0).
     */
    public final String isImportantForContentCapture() {
        int step = providesIdCaptureKitObservable + 35;
        getDrawableState = step % 128;
        SharedPreferences preferences = this.dispatchDisplayHint;
        int start = (ViewConfiguration.getScrollBarSize() >> 8) + 829;
        int length = 16 - (android.os.Process.myPid() >> 22);
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        char seed = (char) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
        Object[] out = new Object[1];
        decodeString(start, length, seed, out);
        String value = preferences.getString(((String) out[0]).intern(), null);
        int next = getDrawableState + 65;
        providesIdCaptureKitObservable = next % 128;
        return value;
    }

    /**
     * Reads a boolean. The usual branch defaults to true, and its numbers reduce to 1648, 40 and
     * 53806, which setStoredFlag writes.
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
            int length = 39 - TextUtils.indexOf("", '0');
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

    /**
     * Reads a string and returns null when absent. The seed is 50556 minus the sign of
     * complexToFloat(0).
     */
    public final String setSelectedChildViewEnabled() {
        int step = getDrawableState + 27;
        providesIdCaptureKitObservable = step % 128;
        SharedPreferences preferences = this.dispatchDisplayHint;
        int start = 603 - KeyEvent.normalizeMetaState(0);
        float minVolume = AudioTrack.getMinVolume();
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

    /**
     * Reads a string under a decoded key. The length is 19 minus the sign of
     * getPackedPositionForChild(0, 0).
     */
    public final String setThemeConfiguration() {
        int step = providesIdCaptureKitObservable + 93;
        getDrawableState = step % 128;
        SharedPreferences preferences = this.dispatchDisplayHint;
        int start = 961 - KeyEvent.keyCodeFromString("");
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int length = 19 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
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
    // Counters that drive the opaque branch predicates.
    private static int toggleState;
    /**
     * Partner of toggleState. Each update is the other counter plus a constant, modulo 128.
     */
    private static int callCounter;
    // Key material used by decodeChars to decode preference keys.
    private static char[] decodeTable;
    private static long decodeSeed;

    /**
     * Only steps the counters and returns null on one parity.
     */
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
     * Case 25 of the dispatcher, reached through the getAntifraudBus(Object[]) helper. It reads a
     * string from os[0]'s preferences.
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
            int i2 = KeyEvent.normalizeMetaState(0) + 419;
            int i3 = (ViewConfiguration.getLongPressTimeout() >> 16) + 17;
            char c = (char) (Color.alpha(0) + 60079);
            Object[] os1 = new Object[1];
            decodeChars(i2, i3, c, os1);
            o = os1[0];
        }
        // On the usual branch, the key numbers reduce to 419, 17 and 60079, the key that
        // setDpValue writes.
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

    /**
     * Returns every template from templateDao().getAll(). The query is synchronous and runs on the
     * caller's thread.
     */
    private static Object loadTemplates(Object[] os) {
        LocalDataSource source = (LocalDataSource) os[0];
        int i = callCounter + 113;
        toggleState = i % 128;
        int i1 = i % 2 != 0 ? 0 : 1;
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
     * Case 20 target. It reads an ID type ordinal under the category key and maps it back to an
     * IdScan.IdType.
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
            // A negative stored value, including the -1 default for a missing key, means no ID
            // type was chosen, and the method returns null.
            if ((i2 < 0 ? 1 : i) != 0) {
                int i3 = callCounter + 17;
                toggleState = i3 % 128;
                int i4 = i3 % 2;
                return null;
            }
            // The stored ordinal indexes IdType.values(). A value past the end throws
            // ArrayIndexOutOfBoundsException.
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
     * Reads a boolean that defaults to true. Its numbers reduce to 1733, 26 and 34275, the key
     * that storeEnabled writes.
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

    /**
     * Passes {this, s} and two keys to invokeByCode, which returns null without acting.
     */
    @Deprecated
    public final void saveValueOne(String s) {
        invokeByCode(new Object[]{this, s}, -1880371968, 1880371985, System.identityHashCode(this));
    }

    /**
     * Reads a boolean that defaults to true. Its numbers reduce to 1688, 45 and 0, which
     * setHintShown writes.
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
     * The delete runs on the io scheduler and is not awaited. Its subscription goes into
     * disposables so it is released together with the others.
     */
    public final void removeFaceInfo(String s) {
        int i = toggleState + 65;
        callCounter = i % 128;
        if ((i % 2 == 0 ? 80 : 90) != 90) {
            CompositeDisposable disposables = this.disposables;
            Completable completable = database.faceInfoDao().removeFaceInfo(s).subscribeOn(Schedulers.io());
            ReleaseRunnable action = new ReleaseRunnable(1);
            disposables.add(completable.subscribe(action, new QueryCallbackAdapter(5)));
            try {
                int i1 = 33 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            CompositeDisposable disposables = this.disposables;
            Completable completable = database.faceInfoDao().removeFaceInfo(s).subscribeOn(Schedulers.io());
            // On completion, logDebugSafely writes the debug report, and a RuntimeException from
            // it is logged, not thrown. Errors of the delete go to SwitchCallbackAdapter.
            Action action = LocalDataSource::logDebugSafely;
            disposables.add(completable.subscribe(action, new SwitchCallbackAdapter(4)));
        }
    }

    /**
     * Boxes z and passes it to invokeByCode, which returns null without acting.
     */
    public final void setEnabled(boolean z) {
        invokeByCode(new Object[]{this, Boolean.valueOf(z)}, -1561289018, 1561289031,
                System.identityHashCode(this));
    }

    /**
     * Stores s under a decoded key. The seed is 42359 minus getPackedPositionType(0L).
     */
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
        PreferenceWriter.putString((String) os[0], editor, s);
        int i4 = toggleState + 5;
        callCounter = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * Stores s under a decoded key. The offset is getPackedPositionChild(0L) plus 100.
     */
    public final void saveValueThree(String s) {
        int i = callCounter + 93;
        toggleState = i % 128;
        int i1 = i % 2;
        SharedPreferences.Editor editor = preferences.edit();
        int i2 = ExpandableListView.getPackedPositionChild(0L) + 100;
        int i3 = View.resolveSizeAndState(0, 0, 0) + 21;
        char c = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        Object[] os = new Object[1];
        decodeChars(i2, i3, c, os);
        PreferenceWriter.putString((String) os[0], editor, s);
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

    /**
     * invokeByCode returns null, so this cast hands back null.
     */
    public final List<TemplateModel> getTemplates() {
        return (List) invokeByCode(new Object[]{this}, 1603984828, -1603984817, System.identityHashCode(this));
    }

    /**
     * Returns the Maybe already moved to the io scheduler but not subscribed, so nothing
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
        Maybe<List<FaceInfo>> faceInfosByCustomerId = source.database.faceInfoDao()
                .getFaceInfosByCustomerId(s);
        if (i3 == 65) {
            // subscribeOn makes the query run on Schedulers.io() once the caller subscribes.
            Maybe scheduled = faceInfosByCustomerId.subscribeOn(Schedulers.io());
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
        faceInfosByCustomerId.subscribeOn(Schedulers.io());
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Passes {this, s} to invokeByCode, which returns null without acting.
     */
    public final void saveValueSix(String s) {
        invokeByCode(new Object[]{this, s}, -1255586560, 1255586576, System.identityHashCode(this));
    }

    /**
     * Writes the boolean in os[1] and applies it asynchronously. Its numbers reduce to 1733, 26
     * and 34275, which isEnabled reads.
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

    /**
     * Logs e with Timber.e under a decoded message. The length adds 51 to getTouchSlop() shifted
     * right by 8.
     */
    private static void logError(Throwable e) throws Exception {
        int i = callCounter + 63;
        toggleState = i % 128;
        int i1 = i % 2;
        int i2 = 2044 - TextUtils.getTrimmedLength("");
        int i3 = (ViewConfiguration.getTouchSlop() >> 8) + 51;
        char c = (char) View.combineMeasuredStates(0, 0);
        Object[] os = new Object[1];
        decodeChars(i2, i3, c, os);
        String s = ((String) os[0]).intern();
        Object[] os1 = new Object[0];
        Timber.e(e, s, os1);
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

    /**
     * invokeByCode returns null, so this returns null.
     */
    public final String getStoredValue() {
        return (String) invokeByCode(new Object[]{this}, -734242130, 734242137, System.identityHashCode(this));
    }

    /**
     * Stores s. Its numbers reduce to 223, 23 and 28792, which getPermissionSettings reads on one
     * branch.
     */
    public final void saveValueFour(String s) {
        int i = toggleState + 29;
        callCounter = i % 128;
        int i1 = i % 2;
        SharedPreferences.Editor editor = preferences.edit();
        int i2 = View.MeasureSpec.makeMeasureSpec(0, 0) + 223;
        int i3 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 23;
        char c = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 28792);
        Object[] os = new Object[1];
        decodeChars(i2, i3, c, os);
        PreferenceWriter.putString((String) os[0], editor, s);
        int i4 = callCounter + 5;
        toggleState = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * Stores os[1] under a decoded key. The length is 69 minus getMirror('0'), that is 69 - 48 =
     * 21.
     */
    private static Object storeValue(Object[] os) {
        int i = 0;
        LocalDataSource source = (LocalDataSource) os[0];
        String s = (String) os[1];
        int i1 = callCounter + 17;
        toggleState = i1 % 128;
        int i2 = i1 % 2;
        SharedPreferences.Editor editor = source.preferences.edit();
        int i3 = Color.argb(0, 0, 0, 0) + 552;
        int i4 = 69 - AndroidCharacter.getMirror('0');
        char c = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object[] os1 = new Object[1];
        decodeChars(i3, i4, c, os1);
        PreferenceWriter.putString((String) os1[0], editor, s);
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

    /**
     * Stores s. Its numbers reduce to 120, 16 and 0, which dispatcher case 7 reads.
     */
    public final void saveValueFive(String s) {
        int i = toggleState + 41;
        callCounter = i % 128;
        int i1 = i % 2;
        SharedPreferences.Editor editor = preferences.edit();
        int i2 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 120;
        int i3 = 16 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        char c = (char) TextUtils.getTrimmedLength("");
        Object[] os = new Object[1];
        decodeChars(i2, i3, c, os);
        PreferenceWriter.putString((String) os[0], editor, s);
        int i4 = callCounter + 41;
        toggleState = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * Inserts one face info in the background. The insert is not awaited, and its subscription
     * goes into disposables.
     */
    public final void saveFaceInfo(FaceInfo info) {
        int i = toggleState + 15;
        callCounter = i % 128;
        int i1 = i % 2;
        CompositeDisposable disposables = this.disposables;
        // Insert runs on io(); onFaceInfoAdded is invoked only when the Completable finishes
        // without error.
        Completable completable = database.faceInfoDao().addFaceInfo(info).subscribeOn(Schedulers.io());
        Action action = () -> onFaceInfoAdded();
        // Errors of the insert go to ConsumerWrapper, and the success action is then skipped.
        disposables.add(completable.subscribe(action, new ConsumerWrapper(2)));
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

    /**
     * Writes the three fields of config, or removes the stored entries when config is null. The
     * changes go through one Editor and are applied once.
     */
    public final void saveSessionConfig(SessionConfig config) {
        int callCounter = LocalDataSource.callCounter;
        int i = callCounter + 111;
        toggleState = i % 128;
        if ((i % 2 != 0 ? 39 : 98) != 39) {
            // For a null config, four entries are removed in one chained edit: the three that the
            // non-null branch writes plus one more decoded key.
            if (config == null) {
                callCounter += 105;
                toggleState = callCounter % 128;
                int i1 = callCounter % 2;
                SharedPreferences.Editor editor = preferences.edit();
                long uptimeMillis = SystemClock.uptimeMillis();
                int i2 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 997;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int i3 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 22;
                char c = (char) (40828 - (KeyEvent.getMaxKeyCode() >> 16));
                Object[] os = new Object[1];
                decodeChars(i2, i3, c, os);
                SharedPreferences.Editor editor1 = editor.remove(((String) os[0]).intern());
                int i4 = 1021 - KeyEvent.normalizeMetaState(0);
                int i5 = Color.red(0) + 27;
                char c1 = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                Object[] os1 = new Object[1];
                decodeChars(i4, i5, c1, os1);
                SharedPreferences.Editor editor2 = editor1.remove(((String) os1[0]).intern());
                int i6 = 1047 - android.os.Process.getGidForName("");
                int i7 = 44 - TextUtils.indexOf("", "", 0);
                char c2 = (char) (47660 - Color.argb(0, 0, 0, 0));
                Object[] os2 = new Object[1];
                decodeChars(i6, i7, c2, os2);
                SharedPreferences.Editor editor3 = editor2.remove(((String) os2[0]).intern());
                int i8 = (android.os.Process.myTid() >> 22) + 1092;
                int i9 = 21 - View.MeasureSpec.getSize(0);
                char c3 = (char) (9614 - View.getDefaultSize(0, 0));
                Object[] os3 = new Object[1];
                decodeChars(i8, i9, c3, os3);
                // The four removals reach storage together in one apply().
                editor3.remove(((String) os3[0]).intern()).apply();
                return;
            }
            SharedPreferences.Editor editor = preferences.edit();
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int i1 = 998 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            int i2 = 23 - Color.argb(0, 0, 0, 0);
            char c = (char) (KeyEvent.keyCodeFromString("") + 40828);
            Object[] os = new Object[1];
            decodeChars(i1, i2, c, os);
            // Key numbers 998, 23 and 40828 are the ones buildSessionConfig reads the interview id
            // from.
            SharedPreferences.Editor editor1 = editor.putString(((String) os[0]).intern(), config.getInterviewId());
            int i3 = TextUtils.indexOf("", "") + 1021;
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
            // A single apply() writes all three strings. Readers on this thread see them at once,
            // and the disk write follows in the background.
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
     * Reads a boolean that defaults to false. Its usual branch reduces to 1606, 42 and 0, which
     * setActiveFlag writes.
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
    /**
     * Counter shared with stateIndex and sequenceCounter by the scan-result and flag methods.
     */
    private static int stateCounter;
    /**
     * The same SharedPreferences as dispatchDisplayHint. The named-key methods use this field.
     */
    private final SharedPreferences prefs;

    // Stores the scan result as JSON under the given key; the JSON keys are decoded at runtime.
    private void saveScanResult(String key, IdScanResult scanResult) {
        int counter = stateIndex + 61;
        stateCounter = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        // Storing a null string under a key removes the entry in SharedPreferences, so a null
        // result clears what was saved before.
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
            // put stores idImagePath as it is. A null value leaves the field out of the JSON, and
            // readScanResult's optString then returns "".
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
            // The scan status is written unconditionally. A missing field is read back as -1.
            json.put(((String) decoded2[0]).intern(), scanResult.scanStatus);

            int offset3 = Color.argb(0, 0, 0, 0) + 1454;
            int length3 = KeyEvent.keyCodeFromString("") + 16;
            float pointLength = PointF.length(0.0F, 0.0F);
            char seed3 = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
            Object[] decoded3 = new Object[1];
            decodeString(offset3, length3, seed3, decoded3);
            json.put(((String) decoded3[0]).intern(), scanResult.classifiedIdType);

            // The ID type is written as its ordinal, and only when one was chosen. Reordering the
            // IdType constants would change what stored ordinals mean.
            if (scanResult.chosenIdType != null) {
                int offset4 = (KeyEvent.getMaxKeyCode() >> 16) + 1470;
                int length4 = 12 - KeyEvent.keyCodeFromString("");
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                char seed4 = (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                Object[] decoded4 = new Object[1];
                decodeString(offset4, length4, seed4, decoded4);
                json.put(((String) decoded4[0]).intern(), scanResult.chosenIdType.ordinal());
            }

            // The category is written as its ordinal too, so the order of IdCategory constants
            // must stay stable for stored data.
            if (scanResult.idCategory != null) {
                int offset4 = TextUtils.getOffsetAfter("", 0) + 1482;
                int length4 = 9 - TextUtils.indexOf("", '0', 0);
                char seed4 = (char) (ViewConfiguration.getTapTimeout() >> 16);
                Object[] decoded4 = new Object[1];
                decodeString(offset4, length4, seed4, decoded4);
                json.put(((String) decoded4[0]).intern(), scanResult.idCategory.ordinal());
            }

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

            // The issue name's key depends on the parity of the counter. The odd branch's numbers
            // (1507, 9, 0) match readScanResult's eighth field.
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
            // The skip-back-capture flag is always written. readScanResult reads it with
            // optBoolean.
            json.put(((String) decoded4[0]).intern(), scanResult.skipBackIdCapture);

            // The whole JSON is written in one apply(). A JSONException from any put skips this
            // line, and the previous entry stays as it was.
            prefs.edit().putString(key, json.toString()).apply();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Case 9 of the dispatcher, reached by accessgetSpacing_D9Ej5fMjd_2. It reads the string under
     * 799, 11 and 43617, the key that getCompositionTimeEntries(String) writes.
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
     * Logs a decoded debug line and then writes faces through insertFaces.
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
        Timber.d(message, messageArgs);
        insertFaces(faces);
        int nextCounter = stateCounter + 123;
        stateIndex = nextCounter % 128;
        int nextParity = nextCounter % 2;
    }

    /**
     * Saves a scan result under a key chosen by the parity of the counter. The even branch (1404,
     * 16, 13333) is the key loadIdScanResult reads.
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
     * Writes enabled under 1648, 40 and 53806, the key that readSelectedFlag reads with a default
     * of true.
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
     * Case 2 of the dispatcher. It reads a boolean that defaults to true, under numbers that
     * reduce to 1048, 44 and 47660, the key that storeFlag writes.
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
     * Saves the chosen ID type as its ordinal, or removes the entry when idType is null. Both
     * branches build the same key, 1759, 21 and 0.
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
            edit.remove(((String) decoded[0]).intern()).apply();
            return;
        }
        SharedPreferences.Editor edit = prefs.edit();
        int offset = 1759 - TextUtils.getOffsetBefore("", 0);
        int length = ExpandableListView.getPackedPositionChild(0L) + 22;
        char seed = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
        Object[] decoded = new Object[1];
        decodeString(offset, length, seed, decoded);
        edit.putInt(((String) decoded[0]).intern(), idType.ordinal()).apply();
        int nextCounter = stateCounter + 55;
        stateIndex = nextCounter % 128;
        if (nextCounter % 2 != 0) {
            return;
        }
        throw null;
    }

    /**
     * Writes hintShown under 1688, 45 and 0, the key that isFlagEnabled reads.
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

    /**
     * Success consumer of insertFeature. It receives the new row id and does not use it.
     */
    private static void onInsertResult(Long id) throws Exception {
        int counter = stateCounter + 41;
        stateIndex = counter % 128;
        if (counter % 2 != 0) {
            return;
        }
        throw null;
    }

    /**
     * Keys that add up to 6 select case 6, which asks FeatureConfig's dispatcher for the flag.
     */
    private static Boolean isFeatureEnabled(FeatureConfig config) throws Exception {
        return (Boolean) dispatch(new Object[]{config}, -673531775, 673531781,
                (int) System.currentTimeMillis());
    }

    /**
     * Inserts one feature flag row built from a map entry. The insert is subscribed without
     * subscribeOn and without adding to disposables.
     */
    private void insertFeature(Map.Entry entry) throws Exception {
        database.featureConfigDao()
                .insert(new FeatureConfig(0L, (String) entry.getKey(), (Boolean) entry.getValue()))
                .subscribe(LocalDataSource::onInsertResult, LocalDataSource::handleError);
        int counter = stateCounter + 93;
        stateIndex = counter % 128;
        int parity = counter % 2;
    }

    /**
     * Keys that add up to 26 select case 26, which logs e at error level.
     */
    private static void handleError(Throwable e) throws Exception {
        dispatch(new Object[]{e}, 975947956, -975947930, (int) System.currentTimeMillis());
    }

    /**
     * Keys that add up to 8 select case 8, which writes enabled through storeFlag.
     */
    public final void applyFlag(boolean enabled) {
        dispatch(new Object[]{this, Boolean.valueOf(enabled)}, 324708498, -324708490,
                System.identityHashCode(this));
    }

    /**
     * Copies five fields of an onboarding start response into preferences through one chained
     * Editor, and applies them once at the end.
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
        // The first integer comes from ResponseOnboardingStart's dispatcher. A null result would
        // fail the unboxing before anything is written.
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
        // The third integer is read directly from responseStart.skipCurrentValidationPhase().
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
        // The flag comes from responseStart.isEnabled().
        SharedPreferences.Editor edit5 = edit4.putBoolean(((String) decoded4[0]).intern(),
                responseStart.isEnabled());

        int offset5 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1924;
        int length5 = MotionEvent.axisFromString("") + 29;
        char seed5 = (char) Color.green(0);
        Object[] decoded5 = new Object[1];
        decodeString(offset5, length5, seed5, decoded5);
        // The string field also comes from ResponseOnboardingStart's dispatcher. This apply()
        // writes all five fields together.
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

    /**
     * Third counter of this part, stepped by saveConfig, saveScanResult and saveIdType.
     */
    private static int sequenceCounter;

    public final Maybe<List<FaceInfo>> observeFaces(String key) {
        return (Maybe) dispatch(new Object[]{this, key}, -346773884, 346773884,
                System.identityHashCode(this));
    }

    /**
     * Returns the key of a feature config. The parity checks do not change the value.
     */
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

    /**
     * Keys that add up to 19 select case 19, which logs error at error level.
     */
    private static void onError(Throwable error) throws Exception {
        dispatch(new Object[]{error}, -1875931064, 1875931083, (int) System.currentTimeMillis());
    }

    /**
     * Keys that add up to 23 select case 23, which writes enabled as a boolean.
     */
    public final void setFlag(boolean enabled) {
        dispatch(new Object[]{this, Boolean.valueOf(enabled)}, -2313310, 2313333, System.identityHashCode(this));
    }

    /**
     * Keys that add up to 12 select case 12: the decoded prefix plus the category's text, or null
     * for a null category.
     */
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
            SharedPreferences.Editor editor = preferences.edit();
            float originDistance = PointF.length(0.0F, 0.0F);
            int closeButtonOffset = 1113 - (originDistance > 0.0F ? 1 : originDistance == 0.0F ? 0 : -1);
            int closeButtonLength = 26 - TextUtils.lastIndexOf("", '0', 0, 0);
            char closeButtonSeed = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 59486);
            Object[] closeButtonKey = new Object[1];
            decodeString(closeButtonOffset, closeButtonLength, closeButtonSeed, closeButtonKey);
            // The numbers reduce to 1114, 27 and 59486, the key of the close button flag in
            // ResponseAntifraudCompanion.
            SharedPreferences.Editor closeButtonEditor = editor.putBoolean(((String) closeButtonKey[0]).intern(),
                    config.isShowCloseButton());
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
            // Thresholds are stored as floats, which ResponseAntifraudCompanion reads with
            // getFloat.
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
            long uptimeMillis = SystemClock.uptimeMillis();
            int themeOffset = 1314 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int themeLength = 31 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
            char themeSeed = (char) (1150 - TextUtils.lastIndexOf("", '0'));
            Object[] themeKey = new Object[1];
            decodeString(themeOffset, themeLength, themeSeed, themeKey);
            // The theme is stored as the text that ThemeConfigurationKt.serialize returns. Case 21
            // converts that text back when reading.
            SharedPreferences.Editor themeEditor = languageEditor.putString(((String) themeKey[0]).intern(),
                    ThemeConfigurationKt.serialize(config.getThemeConfiguration()));
            long threadTimeMillis = SystemClock.currentThreadTimeMillis();
            int introOffset = (threadTimeMillis < -1L ? -1 : threadTimeMillis == -1L ? 0 : 1) + 1342;
            long introZoomTimeout = ViewConfiguration.getZoomControlsTimeout();
            int introLength = 45 - (introZoomTimeout < 0L ? -1 : introZoomTimeout == 0L ? 0 : 1);
            char introSeed = (char) (57324 - Drawable.resolveOpacity(0, 0));
            Object[] introKey = new Object[1];
            decodeString(introOffset, introLength, introSeed, introKey);
            // One apply() writes all eight values, so readers never see part of the config.
            themeEditor.putBoolean(((String) introKey[0]).intern(), config.isShowDelayedOnboardingIntroScreen()).apply();
            int exitStep = LocalDataSource.stateCounter + 83;
            sequenceCounter = exitStep % 128;
            int exitParity = exitStep % 2;
            return;
        }
        // Null config: the same eight keys are removed. ResponseAntifraudCompanion then falls back
        // to its defaults, such as 0.6 for recognition.
        state += 113;
        sequenceCounter = state % 128;
        int removeParity = state % 2;
        SharedPreferences.Editor editor = preferences.edit();
        int closeButtonOffset = TextUtils.indexOf("", '0', 0) + 1114;
        int closeButtonLength = 27 - View.getDefaultSize(0, 0);
        char closeButtonSeed = (char) ((android.os.Process.myTid() >> 22) + 59486);
        Object[] closeButtonKey = new Object[1];
        decodeString(closeButtonOffset, closeButtonLength, closeButtonSeed, closeButtonKey);
        SharedPreferences.Editor closeButtonEditor = editor.remove(((String) closeButtonKey[0]).intern());
        int exitConfirmationOffset = Color.blue(0) + 1140;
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
        // All eight removals reach storage together.
        themeEditor.remove(((String) introKey[0]).intern()).apply();
    }

    /**
     * Saves a scan result. The usual branch's numbers reduce to 1387, 17 and 0, the key
     * computeHorizontalScrollRange reads.
     */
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
            long uptimeMillis = SystemClock.uptimeMillis();
            int keyOffset = 1388 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
            int keyLength = TextUtils.lastIndexOf("", '0', 0) + 18;
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            char keySeed = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1);
            Object[] decoded = new Object[1];
            decodeString(keyOffset, keyLength, keySeed, decoded);
            key = decoded[0];
        }
        // storeScanResult goes straight to saveScanResult(String, IdScanResult), where a null
        // result removes the entry.
        storeScanResult(((String) key).intern(), result);
    }

    /**
     * Saves the ID type chosen for one category under that category's key from case 12. A null
     * type removes the entry.
     */
    public final void saveIdType(IdScan.IdType type, IdCategory category) {
        int state = LocalDataSource.stateCounter;
        int step = state + 99;
        sequenceCounter = step % 128;
        int parity = step % 2;
        if ((type == null ? 24 : 91) != 24) {
            // The ordinal is stored, so the static loadIdType maps it back with IdType.values().
            preferences.edit()
                    .putInt((String) dispatch(new Object[]{category}, -1378662933, 1378662945,
                    (int) System.currentTimeMillis()), type.ordinal()).apply();
            return;
        }
        state += 13;
        sequenceCounter = state % 128;
        int removeParity = state % 2;
        preferences.edit()
                .remove((String) dispatch(new Object[]{category}, -1378662933, 1378662945,
                (int) System.currentTimeMillis())).apply();
    }

    /**
     * Case 8 of the dispatcher, reached by applyFlag. It writes args[1] under 1048, 44 and 47660,
     * the key readStoredFlag reads.
     */
    private static Object storeFlag(Object[] args) {
        int zero = 0;
        LocalDataSource source = (LocalDataSource) args[0];
        boolean value = (Boolean) args[1];
        int step = sequenceCounter + 103;
        stateCounter = step % 128;
        int parity = step % 2;
        SharedPreferences.Editor editor = source.preferences.edit();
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

    /**
     * Writes active under 1606, 42 and 0, the key isStoredFlag reads with a default of false.
     */
    public final void setActiveFlag(boolean active) {
        int step = stateCounter + 125;
        sequenceCounter = step % 128;
        int parity = step % 2;
        SharedPreferences.Editor editor = preferences.edit();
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
     * Logs error with Timber.e under a decoded message. The offset is 1996 plus the sign of the
     * thread's CPU time compared with -1.
     */
    private static void handleFailure(Throwable error) throws Exception {
        int step = sequenceCounter + 57;
        stateCounter = step % 128;
        int parity = step % 2;
        long threadTimeMillis = SystemClock.currentThreadTimeMillis();
        int messageOffset = (threadTimeMillis < -1L ? -1 : threadTimeMillis == -1L ? 0 : 1) + 1996;
        int messageLength = 46 - TextUtils.lastIndexOf("", '0', 0, 0);
        char messageSeed = (char) TextUtils.indexOf("", "");
        Object[] decoded = new Object[1];
        decodeString(messageOffset, messageLength, messageSeed, decoded);
        String message = ((String) decoded[0]).intern();
        Object[] formatArgs = new Object[0];
        Timber.e(error, message, formatArgs);
        int exitStep = stateCounter + 103;
        sequenceCounter = exitStep % 128;
        int exitParity = exitStep % 2;
    }

    /**
     * Keys that add up to 5 select case 5, which clears the feature table and then feeds the map's
     * entries on.
     */
    public final void saveFlags(Map<String, Boolean> map) {
        dispatch(new Object[]{this, map}, 1763335638, -1763335633, System.identityHashCode(this));
    }

    /**
     * Keys that add up to 20 select case 20, which goes on to the static loadIdType.
     */
    public final IdScan.IdType loadIdType(IdCategory category) {
        return (IdScan.IdType) dispatch(new Object[]{this, category}, -1429071373, 1429071393,
                System.identityHashCode(this));
    }

    /**
     * Keys that add up to 18 select case 18, which stores value through the static indexOfChild.
     */
    public final void saveValue(String value) {
        dispatch(new Object[]{this, value}, -93840798, 93840816, System.identityHashCode(this));
    }

    /**
     * Keys that add up to 29 select case 29, which returns the stored string or null.
     */
    public final String loadValue() {
        return (String) dispatch(new Object[]{this}, 1940705398, -1940705369, System.identityHashCode(this));
    }

    // ----- Values the repository stores and reads by name -----
    // Plain keys in the SDK's preferences (the keys of the accessors above are hidden). The ID's
    // OCR data, the session's tokens and the interview's ids live here for the length of an
    // onboarding; clearAll() empties the preferences with everything else.

    private static final String NAMED_KEY_PREFIX = "onboard_sdk_";
    /**
     * Every named key is this prefix plus a fixed suffix. A rename would leave existing entries
     * under the old key unread.
     */
    private static final String KEY_TOKEN = NAMED_KEY_PREFIX + "token";
    private static final String KEY_INTERVIEW_ID = NAMED_KEY_PREFIX + "interview_id";
    private static final String KEY_INTERVIEW_CODE = NAMED_KEY_PREFIX + "interview_code";
    private static final String KEY_INTERVIEW_TOKEN = NAMED_KEY_PREFIX + "interview_token";
    private static final String KEY_INTERVIEW_SESSION_ID = NAMED_KEY_PREFIX + "interview_session_id";
    private static final String KEY_CUSTOMER_UUID = NAMED_KEY_PREFIX + "customer_uuid";
    private static final String KEY_EXTERNAL_CUSTOMER_ID = NAMED_KEY_PREFIX + "external_customer_id";
    private static final String KEY_EXTERNAL_ID = NAMED_KEY_PREFIX + "external_id";
    private static final String KEY_FIRST_NAME = NAMED_KEY_PREFIX + "first_name";
    private static final String KEY_MIDDLE_NAME = NAMED_KEY_PREFIX + "middle_name";
    private static final String KEY_LAST_NAME = NAMED_KEY_PREFIX + "last_name";
    private static final String KEY_FULL_NAME = NAMED_KEY_PREFIX + "full_name";
    private static final String KEY_GENDER = NAMED_KEY_PREFIX + "gender";
    private static final String KEY_GIVEN_NAME_MRZ = NAMED_KEY_PREFIX + "given_name_mrz";
    private static final String KEY_LAST_NAME_MRZ = NAMED_KEY_PREFIX + "last_name_mrz";
    private static final String KEY_ISSUING_COUNTRY = NAMED_KEY_PREFIX + "issuing_country";
    private static final String KEY_ADDRESS = NAMED_KEY_PREFIX + "address";
    private static final String KEY_ADDRESS_FIRST_LINE = NAMED_KEY_PREFIX + "address_first_line";
    private static final String KEY_ADDRESS_THIRD_LINE = NAMED_KEY_PREFIX + "address_third_line";
    private static final String KEY_STREET = NAMED_KEY_PREFIX + "street";
    private static final String KEY_HOUSE_NUMBER = NAMED_KEY_PREFIX + "house_number";
    private static final String KEY_POSTAL_CODE = NAMED_KEY_PREFIX + "postal_code";
    private static final String KEY_CITY = NAMED_KEY_PREFIX + "city";
    private static final String KEY_STATE = NAMED_KEY_PREFIX + "state";
    private static final String KEY_POA_CITY = NAMED_KEY_PREFIX + "poa_city";
    private static final String KEY_POA_POSTAL_CODE = NAMED_KEY_PREFIX + "poa_postal_code";
    private static final String KEY_CURP = NAMED_KEY_PREFIX + "curp";
    private static final String KEY_CIC = NAMED_KEY_PREFIX + "cic";
    private static final String KEY_DOCUMENT_NUMBER = NAMED_KEY_PREFIX + "document_number";
    private static final String KEY_EXPIRE_AT = NAMED_KEY_PREFIX + "expire_at";
    private static final String KEY_DOCUMENT_NUMBER_SECOND_ID = NAMED_KEY_PREFIX + "document_number_second_id";
    private static final String KEY_FULL_NAME_SECOND_ID = NAMED_KEY_PREFIX + "full_name_second_id";
    private static final String KEY_BIRTH_DATE_SECOND_ID = NAMED_KEY_PREFIX + "birth_date_second_id";
    private static final String KEY_EXPIRE_AT_SECOND_ID = NAMED_KEY_PREFIX + "expire_at_second_id";
    private static final String KEY_MODEL_AND_LIBS_PATH = NAMED_KEY_PREFIX + "model_and_libs_path";
    private static final String KEY_ID_FRONT_RESULT = NAMED_KEY_PREFIX + "id_front_result";
    private static final String KEY_ID_BACK_RESULT = NAMED_KEY_PREFIX + "id_back_result";
    private static final String KEY_NFC_ID_TYPE = NAMED_KEY_PREFIX + "nfc_id_type";
    private static final String KEY_NFC_SYMBOL_CONFIRMATION = NAMED_KEY_PREFIX + "show_nfc_symbol_confirmation";
    private static final String KEY_RETAKE_FOR_AUTO_CAPTURE = NAMED_KEY_PREFIX + "retake_for_auto_capture";
    private static final String KEY_ROTATION_ON_RETAKE = NAMED_KEY_PREFIX + "enable_rotation_on_retake_screen";
    private static final String KEY_EXTERNAL_TOKEN_USED = NAMED_KEY_PREFIX + "external_token_used";
    /**
     * Name of the internal images folder under the app's files directory.
     */
    private static final String IMAGES_DIRECTORY_NAME = "images";

    /**
     * A null value removes the key, as SharedPreferences does for putString(key, null). The write
     * is applied asynchronously.
     */
    private void putNamedString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    /**
     * Returns null when the key was never written or was removed.
     */
    private String getNamedString(String key) {
        return prefs.getString(key, null);
    }

    /**
     * The session token under the plain token key. getToken reads it back.
     */
    public final void saveToken(String value) {
        putNamedString(KEY_TOKEN, value);
    }

    public final String getToken() {
        return getNamedString(KEY_TOKEN);
    }

    /**
     * Only a setter is shown for the interview id. buildSessionConfig reads its own, differently
     * built key.
     */
    public final void saveInterviewId(String value) {
        putNamedString(KEY_INTERVIEW_ID, value);
    }

    public final void saveInterviewCode(String value) {
        putNamedString(KEY_INTERVIEW_CODE, value);
    }

    public final String getInterviewCode() {
        return getNamedString(KEY_INTERVIEW_CODE);
    }

    public final void saveInterviewToken(String value) {
        putNamedString(KEY_INTERVIEW_TOKEN, value);
    }

    public final String getInterviewToken() {
        return getNamedString(KEY_INTERVIEW_TOKEN);
    }

    public final void saveInterviewSessionId(String value) {
        putNamedString(KEY_INTERVIEW_SESSION_ID, value);
    }

    public final String getInterviewSessionId() {
        return getNamedString(KEY_INTERVIEW_SESSION_ID);
    }

    /**
     * Stores the customer UUID. getCustomerUUID reads it back.
     */
    public final void setCustomerUUID(String value) {
        putNamedString(KEY_CUSTOMER_UUID, value);
    }

    public final void setExternalCustomerId(String value) {
        putNamedString(KEY_EXTERNAL_CUSTOMER_ID, value);
    }

    public final String getExternalCustomerId() {
        return getNamedString(KEY_EXTERNAL_CUSTOMER_ID);
    }

    /**
     * No method in this class writes KEY_EXTERNAL_ID, so this reads whatever was stored under that
     * key before.
     */
    public final String getExternalId() {
        return getNamedString(KEY_EXTERNAL_ID);
    }

    public final void saveFirstName(String value) {
        putNamedString(KEY_FIRST_NAME, value);
    }

    public final String getFirstName() {
        return getNamedString(KEY_FIRST_NAME);
    }

    public final void saveMiddleName(String value) {
        putNamedString(KEY_MIDDLE_NAME, value);
    }

    public final void saveLastName(String value) {
        putNamedString(KEY_LAST_NAME, value);
    }

    public final void saveFullName(String value) {
        putNamedString(KEY_FULL_NAME, value);
    }

    public final String getFullName() {
        return getNamedString(KEY_FULL_NAME);
    }

    public final void saveGender(String value) {
        putNamedString(KEY_GENDER, value);
    }

    public final String getGender() {
        return getNamedString(KEY_GENDER);
    }

    public final void saveGivenNameMrz(String value) {
        putNamedString(KEY_GIVEN_NAME_MRZ, value);
    }

    public final void saveLastNameMrz(String value) {
        putNamedString(KEY_LAST_NAME_MRZ, value);
    }

    public final void saveIssuingCountry(String value) {
        putNamedString(KEY_ISSUING_COUNTRY, value);
    }

    /**
     * saveAddress and setAddress write the same key, so the last call wins.
     */
    public final void saveAddress(String value) {
        putNamedString(KEY_ADDRESS, value);
    }

    public final void setAddress(String value) {
        putNamedString(KEY_ADDRESS, value);
    }

    public final void saveAddressFirstLine(String value) {
        putNamedString(KEY_ADDRESS_FIRST_LINE, value);
    }

    public final void saveAddressThirdLine(String value) {
        putNamedString(KEY_ADDRESS_THIRD_LINE, value);
    }

    public final void saveStreet(String value) {
        putNamedString(KEY_STREET, value);
    }

    public final void saveHouseNumber(String value) {
        putNamedString(KEY_HOUSE_NUMBER, value);
    }

    public final String getHouseNumber() {
        return getNamedString(KEY_HOUSE_NUMBER);
    }

    public final void savePostalCode(String value) {
        putNamedString(KEY_POSTAL_CODE, value);
    }

    public final void setCity(String value) {
        putNamedString(KEY_CITY, value);
    }

    public final void saveState(String value) {
        putNamedString(KEY_STATE, value);
    }

    public final void savePoaCity(String value) {
        putNamedString(KEY_POA_CITY, value);
    }

    public final void savePoaPostalCode(String value) {
        putNamedString(KEY_POA_POSTAL_CODE, value);
    }

    /**
     * saveCurp and setCurp write the same key.
     */
    public final void saveCurp(String value) {
        putNamedString(KEY_CURP, value);
    }

    public final void setCurp(String value) {
        putNamedString(KEY_CURP, value);
    }

    public final void saveCic(String value) {
        putNamedString(KEY_CIC, value);
    }

    public final String getIdCic() {
        return getNamedString(KEY_CIC);
    }

    public final void setDocumentNumber(String value) {
        putNamedString(KEY_DOCUMENT_NUMBER, value);
    }

    /**
     * Writes the expiry date under KEY_EXPIRE_AT.
     */
    public final void saveValueK(String value) {
        putNamedString(KEY_EXPIRE_AT, value);
    }

    public final void setDocumentNumberSecondId(String value) {
        putNamedString(KEY_DOCUMENT_NUMBER_SECOND_ID, value);
    }

    public final String getDocumentNumberSecondId() {
        return getNamedString(KEY_DOCUMENT_NUMBER_SECOND_ID);
    }

    public final void saveFullNameSecondId(String value) {
        putNamedString(KEY_FULL_NAME_SECOND_ID, value);
    }

    public final String getFullNameSecondId() {
        return getNamedString(KEY_FULL_NAME_SECOND_ID);
    }

    public final void setBirthDateSecondId(String value) {
        putNamedString(KEY_BIRTH_DATE_SECOND_ID, value);
    }

    public final void setExpireAtSecondId(String value) {
        putNamedString(KEY_EXPIRE_AT_SECOND_ID, value);
    }

    public final String getExpireAtSecondId() {
        return getNamedString(KEY_EXPIRE_AT_SECOND_ID);
    }

    /**
     * Stores the path of the model and libraries.
     */
    public final void saveModelAndLibsPath(String value) {
        putNamedString(KEY_MODEL_AND_LIBS_PATH, value);
    }

    /** True when the session runs on a token the host app gave instead of one the SDK started. */
    public final boolean isExternalTokenUsed() {
        return prefs.getBoolean(KEY_EXTERNAL_TOKEN_USED, false);
    }

    /** Whether the NFC symbol confirmation screen is shown before an NFC scan. */
    public final void saveNfcSymbolConfirmation(boolean show) {
        prefs.edit().putBoolean(KEY_NFC_SYMBOL_CONFIRMATION, show).apply();
    }

    /**
     * Reads the NFC symbol confirmation flag that saveNfcSymbolConfirmation writes. It defaults to
     * false.
     */
    public final boolean isFlagSet() {
        return prefs.getBoolean(KEY_NFC_SYMBOL_CONFIRMATION, false);
    }

    /** The ID type chosen for the NFC scan, by name; null clears it. */
    public final void saveNfcIdType(IdScan.IdType idType) {
        putNamedString(KEY_NFC_ID_TYPE, idType == null ? null : idType.name());
    }

    /**
     * Writes the retake flag and applies it asynchronously.
     */
    public final void saveRetakeForAutoCapture(boolean retake) {
        prefs.edit().putBoolean(KEY_RETAKE_FOR_AUTO_CAPTURE, retake).apply();
    }

    public final void persistEnableRotationOnRetakeScreen(boolean enable) {
        prefs.edit().putBoolean(KEY_ROTATION_ON_RETAKE, enable).apply();
    }

    /** Stores the settings shared by all screens (saveConfig; ResponseAntifraudCompanion reads them). */
    public final void persistCommonConfig(CommonConfig config) {
        saveConfig(config);
    }

    // ----- ID scan results of the front and back, as JSON (saveScanResult / readScanResult) -----

    public final void saveIdFrontResult(IdScanResult result) {
        // The front and back results each have their own JSON entry. A null result clears that
        // side only.
        saveScanResult(KEY_ID_FRONT_RESULT, result);
    }

    public final void saveIdBackResult(IdScanResult result) {
        saveScanResult(KEY_ID_BACK_RESULT, result);
    }

    /**
     * Returns null when no front result is stored or its JSON cannot be parsed.
     */
    public final IdScanResult getIdFrontResult() {
        return readScanResult(KEY_ID_FRONT_RESULT);
    }

    /** saveScanResult under the name the ID-type accessors call it by. */
    private void storeScanResult(String key, IdScanResult result) {
        saveScanResult(key, result);
    }

    // ----- Faces of face login, in the database's face_info table -----

    public final void saveFace(FaceInfo faceInfo) {
        saveFaceInfo(faceInfo);
    }

    /** Replaces the stored faces with the given list. */
    public final void saveFaces(List<FaceInfo> faces) {
        saveFaceInfos(faces);
    }

    /**
     * Returns loadFaceInfos' Maybe, which queries on Schedulers.io() once it is subscribed.
     */
    public final Maybe<List<FaceInfo>> getFaces() {
        return loadFaceInfos();
    }

    /**
     * Deletes the face infos stored for customerId in the background.
     */
    public final void deleteFace(String customerId) {
        removeFaceInfo(customerId);
    }

    /** Writes the list into the emptied table (second step of saveFaceInfos). */
    public final void persistFaceInfos(List<FaceInfo> faces) {
        // Inserts the list on Schedulers.io(). Success writes the debug report, failures are
        // logged by reportError, and the subscription goes into disposables.
        disposables.add(database.faceInfoDao().setFaceInfos(faces).subscribeOn(Schedulers.io())
                .subscribe(LocalDataSource::logDebugSafely, LocalDataSource::reportError));
    }

    // ----- Directories -----

    /** App-private folder of the captured images, made when missing; null when it cannot be made. */
    public final File getInternalImagesDirectory() {
        return ensureDirectory(new File(application.getFilesDir(), IMAGES_DIRECTORY_NAME));
    }

    /** Folder of the captured images: the app's external pictures folder, or the internal one. */
    public final File getImagesDirectory() {
        // getExternalFilesDir returns null when shared storage is unavailable, which sends this to
        // the internal folder.
        File external = application.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return external != null ? ensureDirectory(external) : getInternalImagesDirectory();
    }

    /** Folder of downloaded documents: the app's external downloads folder, or an internal one. */
    public final File getDownloadsDirectory() {
        // Falls back to a Downloads-named folder inside the app's files directory when there is no
        // external folder.
        File external = application.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        return ensureDirectory(external != null ? external
                : new File(application.getFilesDir(), Environment.DIRECTORY_DOWNLOADS));
    }

    /**
     * Returns the directory when it exists or was just created, and null otherwise. A caller must
     * check for null before writing files there.
     */
    private static File ensureDirectory(File directory) {
        // mkdirs runs only when the path is missing. Its false result is the failure case, logged
        // with the absolute path.
        if (!directory.exists() && !directory.mkdirs()) {
            Timber.e("Cannot create %s", directory.getAbsolutePath());
            return null;
        }
        return directory;
    }

    /** Same dispatcher as OverlayImagePainter(Object[], int, int, int): the keys select the case. */
    public static Object dispatch(Object[] args, int key, int key1, int key2) {
        return OverlayImagePainter(args, key, key1, key2);
    }

    /** Same dispatcher as OverlayImagePainter(Object[], int, int, int): the keys select the case. */
    public static Object dispatchCall(Object[] args, int key, int key1, int key2) {
        return OverlayImagePainter(args, key, key1, key2);
    }

    /**
     * Throws the given throwable as it is, checked or not, without wrapping it; the return type
     * lets callers write "throw rethrow$(e)" so the compiler sees the method end there.
     */
    private static RuntimeException rethrow$(Throwable throwable) {
        // The return type lets a catch block write "throw rethrow$(e)" with no return after it.
        // The call itself never returns.
        throw LocalDataSource.<RuntimeException>sneakyThrow(throwable);
    }

    /**
     * The unchecked cast to T is erased at run time, so a checked exception passes through a
     * method that does not declare it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /*
     * Plain pass-through holders for the key builders the accessors call: they decode nothing and
     * hold no table. The key is the call's own arguments written out, so a setter and a getter
     * share a key exactly when their three arguments are the same.
     */
    private static void decodeString(int offset, int length, char seed, Object[] out) {
        // For example, decodeString(174, 10, 'A', out) leaves "174.10.65" in out[0]. Setters and
        // getters share a key only if all three numbers match.
        out[0] = offset + "." + length + "." + (int) seed;
    }

    /**
     * Same result as decodeString. The three names exist only because different parts of the class
     * call different ones.
     */
    private static void decodeChars(int offset, int length, char seed, Object[] out) {
        decodeString(offset, length, seed, out);
    }

    /**
     * Same as decodeString.
     */
    private static void decryptString(int offset, int length, char seed, Object[] out) {
        decodeString(offset, length, seed, out);
    }

    // Case helpers the dispatcher names; each routes to the member its callers show.
    /** Case 2: getBreakStrategy() reads a Boolean flag from {this}. */
    private static Object cancel(Object[] args) {
        return readStoredFlag(args);
    }

    /** Case 9: accessgetSpacing_D9Ej5fMjd_2() reads a String from {this}. */
    private static Object CipherOutputStream(Object[] args) {
        return readStoredString(args);
    }

    /** Case 20: loadIdType(category) passes {this, category}. */
    private static Object setMaxEms(Object[] args) {
        return loadIdType(args);
    }

    /** Case 24: saveProcessingEvents(value) passes {this, value}. */
    private static Object Approval(Object[] args) {
        return savePlainValue(args);
    }

    /** Cases 13 and 17: no caller passes these keys; nothing to do. */
    private static Object getObbDir(Object[] args) {
        return null;
    }

    private static Object skipCurrentValidationPhase(Object[] args) {
        return null;
    }

    /** Keys outside the known cases select nothing. */
    private static Object dispatchDisplayHint(Object[] args) {
        return null;
    }

    /** Case 8: applyFlag(enabled) passes {this, enabled}. */
    private static Object OverlayImagePainter(Object[] args) {
        return storeFlag(args);
    }

    /** Case 25: accesstoDp_GaN1DYAjd_2() reads a String from {this}. */
    private static Object getAntifraudBus(Object[] args) {
        return readStoredValue(args);
    }

    /** The server configuration of a start response is the stored onboarding start. */
    public final void saveServerConfig(ResponseOnboardingStart responseStart) {
        saveOnboardingStart(responseStart);
    }

    public final String getCustomerUUID() {
        return getNamedString(KEY_CUSTOMER_UUID);
    }

    /** Hidden-value dispatch holder: it calls no target and hands back no value. */
    public static Object invokeByCode(Object[] args, int first, int second, int seed) {
        return null;
    }

    /**
     * Completion action of saveFaceInfo. It writes the debug report.
     */
    private void onFaceInfoAdded() {
        reportDebug();
    }

    /**
     * Used by replaceFaces. It writes the list through persistFaceInfos.
     */
    private void insertFaces(List<FaceInfo> faces) {
        persistFaceInfos(faces);
    }

    /**
     * Target of reportDebug. It logs a fixed debug line.
     */
    private static void getPaddingRight() {
        Timber.d("debug report");
    }

    /** The name of the feature a stored configuration is for. */
    public static String getFeatureName(FeatureConfig config) {
        return config.getKey();
    }

    /** Whether a stored feature configuration is on. */
    public static boolean getFeatureFlag(FeatureConfig config) {
        return config.getValue();
    }

    /** reportWarning under the name the id-scan mapper calls it by. */
    public static void logWarningSafely(Throwable th) {
        reportWarning(th);
    }

    /** reportWarning under the short name the background adapters call it by. */
    public static void g(Throwable th) {
        reportWarning(th);
    }

    /** The on/off flag of a stored feature configuration, under the short name SwitchCallbackAdapter uses. */
    public static boolean f(FeatureConfig config) {
        return getFeatureFlag(config);
    }

    // ----- the overloads the error reports and the packed dispatch name -----

    /** Logs a reported error. */
    private static void OverlayImagePainter(Throwable th) {
        Timber.e(th);
    }

    /** Logs a reported failure. */
    private static void CipherOutputStream(Throwable th) {
        Timber.w(th);
    }

    /** Logs a reported warning. */
    private static void getDateOfExpiryCheckDigit(Throwable th) {
        Timber.w(th);
    }

    /** The file of the given name in the shared folder of the given type (a DIRECTORY_* name of Environment). */
    private static File getDateOfExpiryCheckDigit(String directory, String name) {
        return new File(Environment.getExternalStoragePublicDirectory(directory), name);
    }

    /** Hidden-value dispatch holders: they call no target and hand back no value. */
    private static Object getDateOfExpiryCheckDigit(Object[] args) {
        return null;
    }

    private static Object getDrawableState(Object[] args) {
        return null;
    }

    private static Object providesIdCaptureKitObservable(Object[] args) {
        return null;
    }

    private static Object PermissionOpenSettingsScreenKt(Object[] args) {
        return null;
    }

    /** Runs the progress-bar range setup; whatever it throws leaves through rethrow$. */
    public static void initProgressBarRange() {
        try {
            ProgressBarRangeInfo();
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /** Stores one feature flag (name to on/off) of the server's feature config. */
    public static void put(LocalDataSource source, Map.Entry entry) {
        FeatureConfig config = new FeatureConfig(0L, (String) entry.getKey(), (Boolean) entry.getValue());
        // The insert runs on Schedulers.io(), and its row id is ignored. Failures are logged as
        // warnings, and the subscription is kept in the shared container.
        source.OverlayImagePainter.add(source.getDateOfExpiryCheckDigit.CipherOutputStream().insert(config)
                .subscribeOn(Schedulers.io())
                .subscribe(id -> { }, LocalDataSource::reportWarning));
    }

    // Read back of the named values for the eKYC form. The proof-of-address street and state and
    // the birth date have no named key yet: their setters go through the hidden-key dispatcher, so
    // these three read empty until a named setter writes them.
    private static final String KEY_POA_STREET = NAMED_KEY_PREFIX + "poa_street";
    private static final String KEY_POA_STATE = NAMED_KEY_PREFIX + "poa_state";
    private static final String KEY_BIRTH_DATE = NAMED_KEY_PREFIX + "birth_date";

    /**
     * Reads the last name that saveLastName writes, or null.
     */
    public final String getLastName() {
        return getNamedString(KEY_LAST_NAME);
    }

    public final String getMiddleName() {
        return getNamedString(KEY_MIDDLE_NAME);
    }

    public final String getStreet() {
        return getNamedString(KEY_STREET);
    }

    public final String getPostalCode() {
        return getNamedString(KEY_POSTAL_CODE);
    }

    public final String getState() {
        return getNamedString(KEY_STATE);
    }

    public final String getCity() {
        return getNamedString(KEY_CITY);
    }

    public final String getPoaPostalCode() {
        return getNamedString(KEY_POA_POSTAL_CODE);
    }

    public final String getPoaCity() {
        return getNamedString(KEY_POA_CITY);
    }

    /**
     * No method in this class writes KEY_POA_STREET, so this reads whatever was stored under that
     * key before.
     */
    public final String getPoaStreet() {
        return getNamedString(KEY_POA_STREET);
    }

    public final String getPoaState() {
        return getNamedString(KEY_POA_STATE);
    }

    /**
     * No method in this class writes KEY_BIRTH_DATE. setBirthDateSecondId writes a different key.
     */
    public final String getBirthDate() {
        return getNamedString(KEY_BIRTH_DATE);
    }
}
