/*
 * Holds the user's registry entries in the private SharedPreferences file "UserRegistry" for the
 * Registry definitions, along with raw listener lists for whole topics and typed listener lists
 * for single keys. Only the birth date has a setter here: it formats the date, encrypts the text,
 * writes it with apply() and then calls each BirthDateListener. Each per-key list's element type
 * comes from its declaration rather than its name, for example countryCodeListeners holds
 * EmailRegistryListener, so a notifier calls onEmailRegistryChanged on its elements.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.zennetra.android_app.data.utils.preferences.definitions.Registry;
import com.zennetra.android_app.utils.DateUtils2;
import com.skydoves.preferenceroom.AESEncryption;
import com.skydoves.preferenceroom.PreferenceChangedListener;

import java.util.ArrayList;
import java.util.Date;

/**
 * Registry fields use the key argument "YOUR_PREFS_AES_KEY" (PrefsRegistryRepository writes and
 * reads them all with it), separate from user info and trading data.
 */
public final class UserRegistryStore extends Registry {

    public interface AddressRegistryListener extends PreferenceChangedListener {
        void onAddressRegistryChanged();
    }
    public interface EmailRegistryListener extends PreferenceChangedListener {
        void onEmailRegistryChanged();
    }
    public interface PhoneRegistryListener extends PreferenceChangedListener {
        void onPhoneRegistryChanged();
    }
    public interface LanguageRegistryListener extends PreferenceChangedListener {
        void onLanguageRegistryChanged();
    }
    public interface DocumentListener extends PreferenceChangedListener {
        void onDocumentChanged();
    }
    public interface TaxIdListener extends PreferenceChangedListener {
        void onTaxIdChanged();
    }
    public interface CitizenshipListener extends PreferenceChangedListener {
        void onCitizenshipChanged();
    }
    public interface ResidenceListener extends PreferenceChangedListener {
        void onResidenceChanged();
    }
    public interface NameListener extends PreferenceChangedListener {
        void onNameChanged();
    }
    public interface BirthDateListener extends PreferenceChangedListener {
        void onBirthDateChanged();
    }
    public interface GenderListener extends PreferenceChangedListener {
        void onGenderChanged();
    }
    public interface NationalityListener extends PreferenceChangedListener {
        void onNationalityChanged();
    }
    public interface CityListener extends PreferenceChangedListener {
        void onCityChanged();
    }
    public interface CountryListener extends PreferenceChangedListener {
        void onCountryChanged();
    }
    public interface PostalCodeListener extends PreferenceChangedListener {
        void onPostalCodeChanged();
    }
    public interface OccupationListener extends PreferenceChangedListener {
        void onOccupationChanged();
    }
    public interface EmployerListener extends PreferenceChangedListener {
        void onEmployerChanged();
    }
    public interface IncomeListener extends PreferenceChangedListener {
        void onIncomeChanged();
    }

    /**
     * Null until set from outside; the constructor does not assign it.
     */
    public static UserRegistryStore instance;
    public final SharedPreferences preferences;

    public UserRegistryStore(Context context) {
        // MODE_PRIVATE limits the file to this app's user id.
        preferences = context.getSharedPreferences("UserRegistry", Context.MODE_PRIVATE);
    }
    /**
     * Raw lists hold any object; a notifier casts to the matching interface, as setBirthDate does
     * with birthDateListeners, and a wrong element throws ClassCastException there.
     */
    public final ArrayList addressRegistryListeners = new ArrayList<>();
    public final ArrayList phoneRegistryListeners = new ArrayList<>();
    public final ArrayList emailRegistryListeners = new ArrayList<>();
    public final ArrayList documentRegistryListeners = new ArrayList<>();
    public final ArrayList nameRegistryListeners = new ArrayList<>();
    public final ArrayList genderRegistryListeners = new ArrayList<>();
    public final ArrayList nationalityRegistryListeners = new ArrayList<>();
    /**
     * Raw-typed, yet it is the only list this class notifies, so any element that is not a
     * BirthDateListener breaks setBirthDate after the write.
     */
    public final ArrayList birthDateListeners = new ArrayList<>();
    public final ArrayList countryRegistryListeners = new ArrayList<>();
    public final ArrayList cityRegistryListeners = new ArrayList<>();
    public final ArrayList postalCodeListeners = new ArrayList<>();
    public final ArrayList taxIdListeners = new ArrayList<>();
    /**
     * Typed with PostalCodeListener, so its elements answer onPostalCodeChanged, not an occupation
     * method.
     */
    public final ArrayList<PostalCodeListener> occupationListeners = new ArrayList<>();
    public final ArrayList incomeListeners = new ArrayList<>();
    public final ArrayList employerListeners = new ArrayList<>();
    public final ArrayList languageRegistryListeners = new ArrayList<>();
    public final ArrayList citizenshipListeners = new ArrayList<>();
    public final ArrayList residenceListeners = new ArrayList<>();

    // Per-key listener lists, notified after each value is written.
    public final ArrayList<TaxIdListener> identityIdListeners = new ArrayList<>();
    /**
     * List and element type pair as declared: identityIdListeners takes TaxIdListener, this one
     * EmailRegistryListener, phoneNumberListeners PhoneRegistryListener, and firstNameListeners
     * and fullNameListeners both NameListener.
     */
    public final ArrayList<EmailRegistryListener> countryCodeListeners = new ArrayList<>();
    public final ArrayList<PhoneRegistryListener> phoneNumberListeners = new ArrayList<>();
    public final ArrayList<CitizenshipListener> passwordListeners = new ArrayList<>();
    /**
     * sexListeners holds CountryListener, whose method is onCountryChanged.
     */
    public final ArrayList<CountryListener> sexListeners = new ArrayList<>();
    public final ArrayList<EmployerListener> flinkerTagListeners = new ArrayList<>();
    public final ArrayList<NationalityListener> emailListeners = new ArrayList<>();
    public final ArrayList<CityListener> countryListeners = new ArrayList<>();
    public final ArrayList<LanguageRegistryListener> bornStateListeners = new ArrayList<>();
    public final ArrayList<DocumentListener> civilListeners = new ArrayList<>();
    public final ArrayList<ResidenceListener> addressListeners = new ArrayList<>();
    public final ArrayList<NameListener> firstNameListeners = new ArrayList<>();
    public final ArrayList<OccupationListener> middleNameListeners = new ArrayList<>();
    public final ArrayList<IncomeListener> lastNameListeners = new ArrayList<>();
    public final ArrayList<GenderListener> firstEmailListeners = new ArrayList<>();
    public final ArrayList<AddressRegistryListener> americaNssListeners = new ArrayList<>();
    /**
     * Shares NameListener with firstNameListeners, so one listener object can sit in both and
     * receive onNameChanged from either.
     */
    public final ArrayList<NameListener> fullNameListeners = new ArrayList<>();

    /**
     * Stores the date as server-format text (DateUtils2.formatServer, yyyy-MM-dd), encrypted with the
     * key PrefsRegistryRepository.getBirthDate reads it with.
     */
    public final void setBirthDate(Date date) {
        // apply() makes the text visible in memory at once and persists it in the background, so
        // the listeners notified next can already read it back.
        preferences.edit().putString("birthDate",
                AESEncryption.encrypt(DateUtils2.INSTANCE.formatServer(date), "YOUR_PREFS_AES_KEY")).apply();
        if (birthDateListeners != null) {
            // Listeners run in insertion order on the caller's thread; if one throws, later ones
            // are not called, though the value is already written.
            for (BirthDateListener listener : (ArrayList<BirthDateListener>) birthDateListeners) {
                listener.onBirthDateChanged();
            }
        }
    }
}
