package com.telrofen.welcome_sdk.data.local;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.appcompat.app.w_2;
import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.ThemeConfiguration;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.commons.utils.SecurityUtils;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.results.IdScanResult;

import disposables.DisposableStore;
import logging.Logger2;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stores SDK values in shared preferences under encoded keys.
 */
@ApplicationScope
public class LocalDataSource {
    /**
     * Both counters are static, so every instance shares them. Each update takes the other counter
     * plus a constant modulo 128, which keeps both within 0..127.
     */
    private static int providesIdCaptureKitObservable;
    private static int getDrawableState;
    /**
     * Every read and write in this class goes through this one preferences object.
     */
    private final SharedPreferences dispatchDisplayHint;
    private final DisposableStore OverlayImagePainter;

    /**
     * Reads an {@link IdScanResult} stored as JSON under the given key.
     */
    private IdScanResult readScanResult(String key) {
        int counter = getDrawableState + 123;
        providesIdCaptureKitObservable = counter % 128;
        int parity = counter % 2;
        // A missing key gives null here, and the JSON parsing below is then skipped.
        String json = dispatchDisplayHint.getString(key, null);
        if ((json == null ? 1 : 0) != 1) {
            try {
                // Malformed stored text throws JSONException, which is caught below, so a corrupt
                // entry reads as null rather than failing the caller.
                JSONObject object = new JSONObject(json);
                // For any thread id below 4194304 the shift yields 0, so the first key starts at
                // offset 1420.
                int firstStart = 1420 - (android.os.Process.myTid() >> 22);
                int firstLength = 11 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                // Searching an empty string finds nothing and returns -1, so the seed is 57631.
                char firstSeed = (char) (TextUtils.indexOf("", '0') + 57632);
                Object[] firstKey = new Object[1];
                decryptString(firstStart, firstLength, firstSeed, firstKey);
                // optString returns an empty string, not null, when the field is absent; the other
                // string fields behave the same.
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
                // An absent third field becomes -1 rather than 0, so a stored zero can be told
                // apart from a missing value.
                Integer thirdValue = object.optInt(((String) thirdKey[0]).intern(), -1);
                IdScan.IdType[] idTypes = IdScan.IdType.values();
                int fourthStart = 1470 - TextUtils.getTrimmedLength("");
                int fourthLength = 11 - (byte) KeyEvent.getModifierMetaStateMask();
                char fourthSeed = (char) Color.alpha(0);
                Object[] fourthKey = new Object[1];
                decryptString(fourthStart, fourthLength, fourthSeed, fourthKey);
                // The stored number is an ordinal of IdScan.IdType. An absent field maps to the
                // first constant, and reordering the enum changes which type existing entries
                // decode to. A number outside the array throws ArrayIndexOutOfBoundsException,
                // which the JSONException handler does not catch.
                IdScan.IdType idType = idTypes[object.optInt(((String) fourthKey[0]).intern(), 0)];
                int fifthStart = 1454 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                int fifthLength = 15 - TextUtils.lastIndexOf("", '0', 0, 0);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                // Scroll friction is positive, so the sign is 1 and the seed is 0.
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
                // The ID type's ordinal rule applies here too: absent means the first IdCategory,
                // and an out-of-range value throws.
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
                // Unlike the third field, no default is given, so an absent value becomes 0.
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
                // The minimum volume is 0.0, which gives sign 0 and a length of 10.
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
                // optBoolean gives false when the field is absent or is not a boolean.
                boolean twelfthValue = object.optBoolean(((String) twelfthKey[0]).intern());
                // The last constructor argument is always null on this path.
                return new IdScanResult(firstValue, secondValue, thirdValue, idType, fifthValue, idCategory,
                        seventhValue, eighthValue, ninthValue, tenthValue, eleventhValue, twelfthValue, null);
            } catch (JSONException e) {
                // The stack trace goes to standard error, and the caller only sees null.
                e.printStackTrace();
                return null;
            }
        }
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

    private static Object indexOfChild(Object[] args) {
        int zero = 0;
        // args[0] must be the LocalDataSource and args[1] the String to store; other types throw
        // ClassCastException.
        LocalDataSource dataSource = (LocalDataSource) args[0];
        String value = (String) args[1];
        int counter = getDrawableState + 91;
        providesIdCaptureKitObservable = counter % 128;
        SharedPreferences.Editor editor;
        Object key;
        if ((counter % 2 != 0 ? 1 : 0) != 0) {
            editor = dataSource.dispatchDisplayHint.edit();
            // An int shift uses only the low five bits of its distance, so << 96 acts as << 0. The
            // outer shift distance is therefore the key repeat delay itself.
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
        // Both branches hand their key and the editor to the same call; only the key derivation
        // differs.
        w_2.f((String) key, editor, value);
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

    private ThemeConfiguration getThemeConfiguration() {
        // The instance is passed in a one-element array. The result is cast to ThemeConfiguration,
        // so any other returned type throws ClassCastException.
        return (ThemeConfiguration) OverlayImagePainter(new Object[]{this}, 302081672, -302081651,
                System.identityHashCode(this));
    }

    public final void LayoutInfo(String value) {
        int counter = providesIdCaptureKitObservable + 31;
        getDrawableState = counter % 128;
        int parity = counter % 2;
        SharedPreferences.Editor editor = dispatchDisplayHint.edit();
        // '0' has no mirrored form, so getMirror returns it unchanged (48) and the key starts at
        // 539.
        int keyStart = 587 - AndroidCharacter.getMirror('0');
        int keyLength = View.resolveSize(0, 0) + 13;
        char keySeed = (char) (android.os.Process.myTid() >> 22);
        Object[] keyHolder = new Object[1];
        decryptString(keyStart, keyLength, keySeed, keyHolder);
        w_2.f((String) keyHolder[0], editor, value);
        int nextCounter = providesIdCaptureKitObservable + 7;
        getDrawableState = nextCounter % 128;
        int nextParity = nextCounter % 2;
    }

    public final void MetadataSource(String value) {
        OverlayImagePainter(new Object[]{this, value}, -1062790028, 1062790055, System.identityHashCode(this));
    }

    public final void PermissionOpenSettingsScreenKt(String value) {
        int counter = getDrawableState + 23;
        providesIdCaptureKitObservable = counter % 128;
        int parity = counter % 2;
        SharedPreferences.Editor editor = dispatchDisplayHint.edit();
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // A running device reports positive elapsed time, so the sign is 1 and the key starts at
        // 305.
        int keyStart = 306 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, which is -16777216 as an int, so the
        // length is 21.
        int keyLength = Color.rgb(0, 0, 0) + 16777237;
        char keySeed = (char) View.getDefaultSize(0, 0);
        Object[] keyHolder = new Object[1];
        decryptString(keyStart, keyLength, keySeed, keyHolder);
        w_2.f((String) keyHolder[0], editor, value);
        int nextCounter = getDrawableState + 69;
        providesIdCaptureKitObservable = nextCounter % 128;
        int nextParity = nextCounter % 2;
    }

    public final void addVideoSelfie(String value) {
        int counter = providesIdCaptureKitObservable + 59;
        getDrawableState = counter % 128;
        int parity = counter % 2;
        SharedPreferences.Editor editor = dispatchDisplayHint.edit();
        int keyStart = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 573;
        float maxVolume = AudioTrack.getMaxVolume();
        // The maximum volume is 1.0, which gives sign 1 and a length of 11.
        int keyLength = 12 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        char keySeed = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 207);
        Object[] keyHolder = new Object[1];
        decryptString(keyStart, keyLength, keySeed, keyHolder);
        w_2.f((String) keyHolder[0], editor, value);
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
     * Returns null when the stored JSON does not parse; field defaults are handled in
     * readScanResult.
     */
    public final IdScanResult loadIdScanResult() {
        int counter = getDrawableState + 59;
        providesIdCaptureKitObservable = counter % 128;
        Object key;
        // The parity of the shared counter decides which of the two derivations builds the key.
        if ((counter % 2 != 0 ? 0 : 1) != 0) {
            int keyStart = (byte) KeyEvent.getModifierMetaStateMask() + 1405;
            int keyLength = 16 - ExpandableListView.getPackedPositionType(0L);
            float maxVolume = AudioTrack.getMaxVolume();
            // A maximum volume of 1.0 gives sign 1, so the seed is 13333.
            char keySeed = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 13332);
            Object[] keyHolder = new Object[1];
            decryptString(keyStart, keyLength, keySeed, keyHolder);
            key = keyHolder[0];
        } else {
            int keyStart = 22316 - (byte) KeyEvent.getModifierMetaStateMask();
            int keyLength = 31 << ExpandableListView.getPackedPositionType(1L);
            float maxVolume = AudioTrack.getMaxVolume();
            // 1.0 is below 2.0, so the sign is -1, and 20669 % -1 gives a seed of 0.
            char keySeed = (char) (20669 % (maxVolume > 2.0F ? 1 : maxVolume == 2.0F ? 0 : -1));
            Object[] keyHolder = new Object[1];
            decryptString(keyStart, keyLength, keySeed, keyHolder);
            key = keyHolder[0];
        }
        return readScanResult(((String) key).intern());
    }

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
        w_2.f((String) keyHolder[0], editor, value);
        int nextCounter = providesIdCaptureKitObservable + 39;
        getDrawableState = nextCounter % 128;
        int nextParity = nextCounter % 2;
    }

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
        w_2.f((String) keyHolder[0], editor, value);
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
            // TextUtils.isEmpty treats null as empty, so null and "" both take this branch and are
            // stored without encryption. Passing null to putString removes the entry instead of
            // storing a value.
            if ((!TextUtils.isEmpty(value) ? 0 : 1) == 1) {
                SharedPreferences.Editor editor = dispatchDisplayHint.edit();
                int keyStart = 174 - KeyEvent.keyCodeFromString("");
                int keyLength = 10 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                char keySeed = (char) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                Object[] keyHolder = new Object[1];
                decryptString(keyStart, keyLength, keySeed, keyHolder);
                // The preference name is what SecurityUtils.CipherOutputStream returns for the
                // decoded key, not the decoded key itself. apply() updates memory at once and
                // writes to disk in the background, so no I/O error reaches this method.
                editor.putString((String) SecurityUtils.CipherOutputStream(new Object[]{((String) keyHolder[0]).intern()},
                        1755138213, -1755138212, (int) System.currentTimeMillis()), value).apply();
                return;
            }
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | IllegalBlockSizeException | BadPaddingException | UnsupportedEncodingException caught) {
            // A crypto or encoding failure is logged and nothing is written, so any earlier value
            // stays in place.
            error = caught;
            Logger2.d(error);
            return;
        }
        int nextCounter = getDrawableState + 3;
        providesIdCaptureKitObservable = nextCounter % 128;
        int nextParity = nextCounter % 2;
        try {
            // Arrays.toString stores the encrypted output in its bracketed, comma-separated text
            // form. A reader has to parse that list back into an array before decrypting.
            String encryptedText = Arrays.toString(SecurityUtils.dispatchDisplayHint(value, SecurityUtils.dispatchDisplayHint()));
            SharedPreferences.Editor editor = dispatchDisplayHint.edit();
            // The key is derived from offset 174, length 10 and seed 0, the same inputs as the
            // empty-value branch, so both forms of the value share one source key.
            int keyStart = View.MeasureSpec.getSize(0) + 174;
            int keyLength = (KeyEvent.getMaxKeyCode() >> 16) + 10;
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            char keySeed = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            Object[] keyHolder = new Object[1];
            decryptString(keyStart, keyLength, keySeed, keyHolder);
            editor.putString((String) SecurityUtils.CipherOutputStream(new Object[]{((String) keyHolder[0]).intern()},
                    1755138213, -1755138212, (int) System.currentTimeMillis()), encryptedText).apply();
            return;
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | IllegalBlockSizeException | BadPaddingException | UnsupportedEncodingException caught) {
            error = caught;
        }
        // This line is reached only when encrypting or writing the non-empty value failed; nothing
        // is stored in that case.
        Logger2.d(error);
    }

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
        w_2.f((String) keyHolder[0], editor, value);
        int nextCounter = providesIdCaptureKitObservable + 23;
        getDrawableState = nextCounter % 128;
        int nextParity = nextCounter % 2;
    }

    public final void isDuplicateParentStateEnabled(String value) {
        int counter = providesIdCaptureKitObservable + 21;
        getDrawableState = counter % 128;
        int parity = counter % 2;
        SharedPreferences.Editor editor = dispatchDisplayHint.edit();
        int keyStart = 477 - KeyEvent.getDeadChar(0, 0);
        // Addition binds tighter than the shift, so this is (priority + 20) >> 6. Thread
        // priorities from -20 to 19 give 0 to 39, which shifts to 0, so the length is 24.
        int keyLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 24;
        char keySeed = (char) (KeyEvent.normalizeMetaState(0) + 21260);
        Object[] keyHolder = new Object[1];
        decryptString(keyStart, keyLength, keySeed, keyHolder);
        w_2.f((String) keyHolder[0], editor, value);
        int nextCounter = providesIdCaptureKitObservable + 71;
        getDrawableState = nextCounter % 128;
        int nextParity = nextCounter % 2;
    }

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
        w_2.f((String) keyHolder[0], editor, value);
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

    public final void putOtherPreferenceValue(String value) {
        int counter = getDrawableState + 101;
        providesIdCaptureKitObservable = counter % 128;
        int parity = counter % 2;
        SharedPreferences.Editor editor = dispatchDisplayHint.edit();
        // lastIndexOf on an empty string returns -1, so the key starts at 927.
        int keyStart = TextUtils.lastIndexOf("", '0', 0) + 928;
        int keyLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 13;
        char keySeed = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object[] keyHolder = new Object[1];
        decryptString(keyStart, keyLength, keySeed, keyHolder);
        w_2.f((String) keyHolder[0], editor, value);
        int nextCounter = getDrawableState + 17;
        providesIdCaptureKitObservable = nextCounter % 128;
        int nextParity = nextCounter % 2;
    }
}
