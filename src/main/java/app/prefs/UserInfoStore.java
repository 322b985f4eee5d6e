/*
 * Keeps user data in the private SharedPreferences file "LocalUserInfo", with each value written
 * here stored as text encrypted by AESEncryption under the key name "USER_INFO_AESKEY". UserData
 * and ProfileData pass through Gson to JSON first, while balances and purchasing power pass
 * through String.valueOf. Each setter writes with apply() and then calls each listener in its
 * field's list; getters reverse the steps and return null when decryption yields null. The
 * listener lists are unsynchronized ArrayLists, so registration and writes should stay on one
 * thread.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.zennetra.android_app.data.utils.preferences.definitions.UserInfo;
import com.zennetra.android_app.domain.entities.user.ProfileData;
import com.zennetra.android_app.domain.entities.user.UserData;
import com.skydoves.preferenceroom.AESEncryption;
import com.skydoves.preferenceroom.PreferenceChangedListener;

import java.util.ArrayList;

public final class UserInfoStore extends UserInfo {

    public interface UserListener extends PreferenceChangedListener {
        void onUserChanged();
    }
    public interface ProfileListener extends PreferenceChangedListener {
        void onProfileChanged();
    }
    public interface AccountListener extends PreferenceChangedListener {
        void onAccountChanged();
    }
    public interface WalletListener extends PreferenceChangedListener {
        void onWalletChanged();
    }
    public interface PendingListener extends PreferenceChangedListener {
        void onPendingChanged();
    }
    public interface InvestmentListener extends PreferenceChangedListener {
        void onInvestmentChanged();
    }
    public interface WithdrawalsListener extends PreferenceChangedListener {
        void onWithdrawalsChanged();
    }
    public interface PurchasingPowerListener extends PreferenceChangedListener {
        void onPurchasingPowerChanged();
    }
    public interface AddressListener extends PreferenceChangedListener {
        void onAddressChanged();
    }
    public interface EmailListener extends PreferenceChangedListener {
        void onEmailChanged();
    }
    public interface PhoneListener extends PreferenceChangedListener {
        void onPhoneChanged();
    }
    public interface DocumentListener extends PreferenceChangedListener {
        void onDocumentChanged();
    }
    public interface SecurityListener extends PreferenceChangedListener {
        void onSecurityChanged();
    }
    public interface BankListener extends PreferenceChangedListener {
        void onBankChanged();
    }
    public interface KycListener extends PreferenceChangedListener {
        void onKycChanged();
    }
    public interface ContactListener extends PreferenceChangedListener {
        void onContactChanged();
    }
    public interface PreferenceListener extends PreferenceChangedListener {
        void onPreferenceChanged();
    }
    public interface NotificationListener extends PreferenceChangedListener {
        void onNotificationChanged();
    }
    public interface SettingsListener extends PreferenceChangedListener {
        void onSettingsChanged();
    }
    public interface RewardListener extends PreferenceChangedListener {
        void onRewardChanged();
    }
    public interface SupportListener extends PreferenceChangedListener {
        void onSupportChanged();
    }

    /**
     * Null until set from outside; the constructor does not assign it.
     */
    public static UserInfoStore instance;
    public final SharedPreferences preferences;

    public UserInfoStore(Context context) {
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        preferences = context.getSharedPreferences("LocalUserInfo", Context.MODE_PRIVATE);
    }

    /** The same preferences, under the short name the request interceptors read. */
    public final SharedPreferences getA() {
        return preferences;
    }
    /**
     * Raw lists: setters cast them to their field's listener interface, so adding any other object
     * throws ClassCastException inside the next setter that notifies that list, after its write
     * has already gone through.
     */
    public final ArrayList userListeners = new ArrayList();
    public final ArrayList profileListeners = new ArrayList();
    public final ArrayList accountListeners = new ArrayList<>();
    public final ArrayList walletListeners = new ArrayList<>();
    public final ArrayList pendingListeners = new ArrayList<>();
    public final ArrayList investmentListeners = new ArrayList<>();
    public final ArrayList withdrawalsListeners = new ArrayList<>();
    public final ArrayList purchasingPowerListeners = new ArrayList<>();
    public final ArrayList addressListeners = new ArrayList<>();
    public final ArrayList emailListeners = new ArrayList<>();
    public final ArrayList phoneListeners = new ArrayList<>();
    public final ArrayList documentListeners = new ArrayList<>();
    public final ArrayList securityListeners = new ArrayList<>();
    public final ArrayList bankListeners = new ArrayList<>();
    public final ArrayList kycListeners = new ArrayList<>();
    public final ArrayList contactListeners = new ArrayList<>();
    public final ArrayList preferenceListeners = new ArrayList<>();
    public final ArrayList notificationListeners = new ArrayList<>();
    public final ArrayList settingsListeners = new ArrayList<>();
    public final ArrayList supportListeners = new ArrayList<>();
    public final ArrayList rewardListeners = new ArrayList<>();

    /**
     * ProfileData lives under "additionalData", not under a key named after the class;
     * setProfileData writes that same key.
     */
    public final ProfileData getProfileData() {
        Gson gson = new Gson();
        // decrypt gets a null second argument and the key name; the stored string is null when the
        // entry was never written.
        String json = AESEncryption.decrypt(preferences.getString("additionalData", null), null, "USER_INFO_AESKEY");
        // Gson runs only on non-null plaintext; malformed JSON throws JsonSyntaxException rather
        // than returning null.
        return json != null ? gson.fromJson(json, ProfileData.class) : null;
    }

    /**
     * Reads the "data" key, the one setUserData writes, with the same decrypt-then-parse steps.
     */
    public final UserData getUserData() {
        Gson gson = new Gson();
        String json = AESEncryption.decrypt(preferences.getString("data", null), null, "USER_INFO_AESKEY");
        return json != null ? gson.fromJson(json, UserData.class) : null;
    }

    /**
     * Passing null stores the encrypted text "null", which is Gson's output for null, and
     * getProfileData parses that back to null.
     */
    public final void setProfileData(ProfileData data) {
        Gson gson = new Gson();
        // apply() updates the in-memory map at once and writes to disk in the background, so the
        // listeners called next already read the new value.
        preferences.edit().putString("additionalData",
                AESEncryption.encrypt(String.valueOf(gson.toJson(data)), "USER_INFO_AESKEY")).apply();
        if (profileListeners != null) {
            // Listeners run in insertion order on the caller's thread; one that adds to or removes
            // from this list during the loop triggers ConcurrentModificationException.
            for (ProfileListener listener : (ArrayList<ProfileListener>) profileListeners) {
                listener.onProfileChanged();
            }
        }
    }

    /**
     * Stores the amount's decimal text, for example 1500.5 becomes "1500.5" and 10000000.0 becomes
     * "1.0E7", then notifies the investment listeners.
     */
    public final void setBalanceInvestment(double amount) {
        SharedPreferences.Editor editor = preferences.edit();
        // Key "balance_investment"; a reader using Double.parseDouble accepts both the plain and
        // exponent forms, and also NaN or Infinity.
        editor.putString("balance_investment",
                AESEncryption.encrypt(String.valueOf(amount), "USER_INFO_AESKEY")).apply();
        if (investmentListeners != null) {
            // Notification follows the apply() call, so listeners see the new balance in memory.
            for (InvestmentListener listener : (ArrayList<InvestmentListener>) investmentListeners) {
                listener.onInvestmentChanged();
            }
        }
    }

    /**
     * Same encoding as setBalanceInvestment, under "balance_pending"; notifies pendingListeners.
     */
    public final void setBalancePending(double amount) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("balance_pending",
                AESEncryption.encrypt(String.valueOf(amount), "USER_INFO_AESKEY")).apply();
        if (pendingListeners != null) {
            for (PendingListener listener : (ArrayList<PendingListener>) pendingListeners) {
                listener.onPendingChanged();
            }
        }
    }

    /**
     * Same encoding, under "balance_withdrawals"; notifies withdrawalsListeners.
     */
    public final void setBalanceWithdrawals(double amount) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("balance_withdrawals",
                AESEncryption.encrypt(String.valueOf(amount), "USER_INFO_AESKEY")).apply();
        if (withdrawalsListeners != null) {
            for (WithdrawalsListener listener : (ArrayList<WithdrawalsListener>) withdrawalsListeners) {
                listener.onWithdrawalsChanged();
            }
        }
    }

    /**
     * Same JSON-then-encrypt steps as setProfileData, under "data", then notifies userListeners.
     */
    public final void setUserData(UserData data) {
        Gson gson = new Gson();
        preferences.edit().putString("data",
                AESEncryption.encrypt(String.valueOf(gson.toJson(data)), "USER_INFO_AESKEY")).apply();
        if (userListeners != null) {
            for (UserListener listener : (ArrayList<UserListener>) userListeners) {
                listener.onUserChanged();
            }
        }
    }

    /**
     * Decimal text under "purchasing_power"; for example 0.1 is stored as "0.1".
     */
    public final void setPurchasingPower(double amount) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("purchasing_power",
                AESEncryption.encrypt(String.valueOf(amount), "USER_INFO_AESKEY")).apply();
        if (purchasingPowerListeners != null) {
            for (PurchasingPowerListener listener : (ArrayList<PurchasingPowerListener>) purchasingPowerListeners) {
                listener.onPurchasingPowerChanged();
            }
        }
    }
}
