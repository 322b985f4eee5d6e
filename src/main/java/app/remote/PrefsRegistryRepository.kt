/*
 * Stores the user's registry profile in the preferences of a UserRegistryStore. Each string
 * written here is encrypted with AESEncryption and PREF_KEY, and decrypted again when read.
 * Getters decrypt one or more keys and turn a missing value into Outcome.Error with a Spanish
 * message through toOutcome. Setters apply a separate edit per key and, after each write, call
 * that key's listener list on the store. Catalog and address objects are kept as Gson JSON, birth
 * dates go through storage.setBirthDate, and loadPdfFile downloads a stream over HTTP or HTTPS on
 * the IO dispatcher.
 */
package app.remote

import app.data.storage.UserProfileService
import app.prefs.UserRegistryStore
import com.google.gson.Gson
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.address.Address
import com.zennetra.android_app.domain.entities.catalogs.Country
import com.zennetra.android_app.domain.entities.catalogs.Occupation
import com.zennetra.android_app.domain.entities.catalogs.State
import com.zennetra.android_app.domain.entities.user.Sex
import com.zennetra.android_app.utils.DateUtils2
import com.zennetra.android_app.utils.toOutcome
import com.skydoves.preferenceroom.AESEncryption
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.BufferedInputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.Date
import javax.net.ssl.HttpsURLConnection

// Key used to encrypt the values kept in the registry preferences
private const val PREF_KEY = "YOUR_PREFS_AES_KEY"

class PrefsRegistryRepository(private val storage: UserRegistryStore) : UserProfileService {
    /**
     * Needs both firstName and middleName; a missing lastName becomes an empty string. With
     * firstName "Ana", middleName "Ruiz" and no lastName stored, the result is ["Ana", "Ruiz",
     * ""]. With no middleName stored, the result is the error instead.
     */
    override fun getName(): Outcome<List<String>> {
        val firstName = AESEncryption.decrypt(
            storage.preferences.getString("firstName", null),
            null,
            PREF_KEY
        )
        val middleName = AESEncryption.decrypt(
            storage.preferences.getString("middleName", null),
            null,
            PREF_KEY
        )
        val lastName = AESEncryption.decrypt(
            storage.preferences.getString("lastName", null),
            null,
            PREF_KEY
        )
        return if (firstName != null && middleName != null) {
            listOf(firstName, middleName, lastName ?: "").toOutcome(null)
        } else Outcome.Error("Nombre no registrado")
    }
    /**
     * Returns the decrypted countryCode and phoneNumber as a pair in that order, the two keys
     * setFullName(countryCode, phoneNumber) writes; either one missing gives the error.
     */
    override fun getNamePair(): Outcome<Pair<String, String>> {
        val countryCode = AESEncryption.decrypt(
            storage.preferences.getString("countryCode", null),
            null,
            PREF_KEY
        )
        val phone = AESEncryption.decrypt(
            storage.preferences.getString("phoneNumber", null),
            null,
            PREF_KEY
        )
        return if (countryCode != null && phone != null) (countryCode to phone).toOutcome(null)
        else Outcome.Error("Teléfono no registrado")
    }
    /**
     * Reads the firstEmail key, which setEmail and updateProfile write, not the email key.
     */
    override fun getEmail(): Outcome<String> {
        return AESEncryption
            .decrypt(
                storage.preferences.getString("firstEmail", null),
                null,
                PREF_KEY
            ).toOutcome("Email no registrado")
    }
    /**
     * Reads the password key, the key setPhone writes.
     */
    override fun getPhone(): Outcome<String> {
        return AESEncryption
            .decrypt(
                storage.preferences.getString("password", null),
                null,
                PREF_KEY
            ).toOutcome("Contraseña no registrada")
    }
    /**
     * Reads the email key, the one setLastNameUpdate writes; getEmail uses firstEmail instead.
     */
    override fun getLastName(): Outcome<String> {
        return AESEncryption
            .decrypt(
                storage.preferences.getString("email", null),
                null,
                PREF_KEY
            ).toOutcome("Email no registrado")
    }
    override fun getSex(): Outcome<Sex> {
        val sex = AESEncryption
            .decrypt(
                storage.preferences.getString("sex", null),
                null,
                PREF_KEY
            )
        // setSex stores sex.id as text, so the decrypted string is handed to Sex.fromId; a null
        // from either step becomes the error.
        return Sex.fromId(sex).toOutcome("Sexo no registrado")
    }
    override fun getBirthDate(): Outcome<Date> {
        val birthDate = AESEncryption
            .decrypt(
                storage.preferences.getString("birthDate", null),
                null,
                PREF_KEY
            )
        // Parsing runs only when a value was decrypted; a missing entry gives the error without
        // calling DateUtils2.
        return (birthDate?.let { DateUtils2.parseDate(it, false) }).toOutcome("Fecha de nacimiento no registrada")
    }
    override fun getState(): Outcome<State> {
        val gson = Gson()
        val state = AESEncryption.decrypt(
            storage.preferences.getString("bornState", null),
            null,
            PREF_KEY
        )
        // bornState holds the State JSON written by setCountryAndState; Gson runs only when the
        // entry exists, otherwise the null becomes the error.
        val stateObject = if (state != null) gson.fromJson(state, State::class.java) else null
        return stateObject.toOutcome("Estado no registrado")
    }
    /**
     * Reads americaNSS, written by setCurp and updateProfile; getCURP returns this same result.
     */
    override fun getCurlp(): Outcome<String> {
        return AESEncryption
            .decrypt(
                storage.preferences.getString("americaNSS", null),
                null,
                PREF_KEY
            ).toOutcome("Sin american NSS")
    }
    /**
     * Writes id under identityId and then calls onTaxIdChanged on each registered listener. A null
     * listener list on the store skips notification, as with every setter here.
     */
    override fun setFirstName(id: String): Outcome.Completed {
        storage.preferences.edit().putString("identityId", AESEncryption.encrypt(id, PREF_KEY)).apply()
        storage.identityIdListeners?.forEach { it.onTaxIdChanged() }
        return Outcome.Completed
    }
    /**
     * Two separate edits: the country code is written and its listeners run before the phone
     * number is stored. A countryCodeListeners callback that reads getNamePair therefore still
     * sees the previous phone number.
     */
    override fun setFullName(countryCode: String, phoneNumber: String): Outcome.Completed {
        storage.preferences.edit().putString("countryCode", AESEncryption.encrypt(countryCode, PREF_KEY)).apply()
        storage.countryCodeListeners?.forEach { it.onEmailRegistryChanged() }
        storage.preferences.edit().putString("phoneNumber", AESEncryption.encrypt(phoneNumber, PREF_KEY)).apply()
        storage.phoneNumberListeners?.forEach { it.onPhoneRegistryChanged() }
        return Outcome.Completed
    }
    /**
     * Stores the value under the password key, which getPhone reads back.
     */
    override fun setPhone(name: String): Outcome.Completed {
        storage.preferences.edit().putString("password", AESEncryption.encrypt(name, PREF_KEY)).apply()
        storage.passwordListeners?.forEach { it.onCitizenshipChanged() }
        return Outcome.Completed
    }
    override fun setSex(sex: Sex): Outcome.Completed {
        storage.preferences.edit().putString(
            "sex",
            AESEncryption.encrypt(sex.id.toString(), PREF_KEY)
        ).apply()
        storage.sexListeners?.forEach { it.onCountryChanged() }
        return Outcome.Completed
    }
    override fun setMiddleName(tag: String): Outcome.Completed {
        storage.preferences.edit().putString("flinkerTag", AESEncryption.encrypt(tag, PREF_KEY)).apply()
        storage.flinkerTagListeners?.forEach { it.onEmployerChanged() }
        return Outcome.Completed
    }
    /**
     * Writes the email key read by getLastName; getEmail's firstEmail key is left unchanged.
     */
    override fun setLastNameUpdate(email: String): Outcome.Completed {
        storage.preferences.edit().putString("email", AESEncryption.encrypt(email, PREF_KEY)).apply()
        storage.emailListeners?.forEach { it.onNationalityChanged() }
        return Outcome.Completed
    }
    override fun setBirthDate(birthDate: Date): Outcome.Completed {
        storage.setBirthDate(birthDate)
        return Outcome.Completed
    }
    /**
     * Both objects are stored as encrypted Gson JSON, country under country and state under
     * bornState, the key getState parses. Country listeners run before bornState is written.
     */
    override fun setCountryAndState(country: Country, state: State): Outcome.Completed {
        val gson = Gson()
        storage.preferences.edit().putString(
            "country",
            AESEncryption.encrypt(gson.toJson(country), PREF_KEY)
        ).apply()
        storage.countryListeners?.forEach { it.onCityChanged() }
        storage.preferences.edit().putString(
            "bornState",
            AESEncryption.encrypt(gson.toJson(state), PREF_KEY)
        ).apply()
        storage.bornStateListeners?.forEach { it.onLanguageRegistryChanged() }
        return Outcome.Completed
    }
    /**
     * occupation is stored as encrypted JSON and civil as encrypted plain text, each followed by
     * its own listener call.
     */
    override fun setOccupation(occupation: Occupation, civil: String): Outcome.Completed {
        val gson = Gson()
        storage.preferences.edit().putString(
            "occupation", AESEncryption.encrypt(
                gson.toJson(occupation), PREF_KEY
            )
        ).apply()
        storage.occupationListeners?.forEach { it.onPostalCodeChanged() }
        storage.preferences.edit().putString("civil", AESEncryption.encrypt(civil, PREF_KEY)).apply()
        storage.civilListeners?.forEach { it.onDocumentChanged() }
        return Outcome.Completed
    }
    /**
     * The whole Address is serialised to JSON before encryption, so a later reader needs Gson to
     * rebuild it.
     */
    override fun setAddress(address: Address): Outcome.Completed {
        val gson = Gson()
        storage.preferences.edit().putString(
            "address", AESEncryption.encrypt(
                gson.toJson(address), PREF_KEY
            )
        ).apply()
        storage.addressListeners?.forEach { it.onResidenceChanged() }
        return Outcome.Completed
    }
    /**
     * A null lastName or americaNss removes the stored entry rather than storing a value.
     */
    override fun updateProfile(firstName: String, middleName: String, lastName: String?, email: String, birthDate: Date, americaNss: String?): Outcome.Completed {
        // Each field's listeners run right after that field's own write. Earlier listeners can
        // therefore observe the profile half updated, for example the new firstName with the old
        // email.
        storage.preferences.edit().putString("firstName", AESEncryption.encrypt(firstName, PREF_KEY)).apply()
        storage.firstNameListeners?.forEach { it.onNameChanged() }
        storage.preferences.edit().putString("middleName", AESEncryption.encrypt(middleName, PREF_KEY)).apply()
        storage.middleNameListeners?.forEach { it.onOccupationChanged() }
        // After a null lastName, getName still succeeds with an empty last name, since only
        // firstName and middleName are required.
        storage.preferences.edit().putString(
            "lastName",
            lastName?.let { AESEncryption.encrypt(it, PREF_KEY) }
        ).apply()
        storage.lastNameListeners?.forEach { it.onIncomeChanged() }
        storage.preferences.edit().putString("firstEmail", AESEncryption.encrypt(email, PREF_KEY)).apply()
        storage.firstEmailListeners?.forEach { it.onGenderChanged() }
        // The birth date goes through the store with no listener call here.
        storage.setBirthDate(birthDate)
        // After a null americaNss, getCurlp and getCURP return the Sin american NSS error.
        storage.preferences.edit().putString("americaNSS", americaNss?.let { AESEncryption.encrypt(it, PREF_KEY) }).apply()
        storage.americaNssListeners?.forEach { it.onAddressRegistryChanged() }
        return Outcome.Completed
    }
    /**
     * Removes all keys of storage.preferences in one edit and notifies no listeners.
     */
    override fun clear(): Outcome.Completed {
        storage.preferences.edit().clear().apply()
        return Outcome.Completed
    }
    /**
     * Runs on Dispatchers.IO. The caller owns the returned BufferedInputStream and must close it,
     * since the connection stays open while the body is read.
     */
    override suspend fun loadPdfFile(url: String?): Outcome<InputStream> = withContext(Dispatchers.IO) {
        try {
            val pdfUrl = URL(url)
            var urlConnection: HttpURLConnection?
            urlConnection = if (url!!.startsWith("https", ignoreCase = true)) {
                pdfUrl.openConnection() as HttpsURLConnection
            } else {
                pdfUrl.openConnection() as HttpURLConnection
            }
            // Reading responseCode sends the request. Only 200 counts as success, so a 404 or 500
            // disconnects and falls through to the error.
            if (urlConnection.responseCode == HttpURLConnection.HTTP_OK) {
                val inputStream = BufferedInputStream(urlConnection.inputStream)
                return@withContext Outcome.Success(inputStream)
            }
            urlConnection.disconnect()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return@withContext Outcome.Error("error descargando el pdf")
    }
    /**
     * Writes only firstName and lastName; middleName is untouched, so getName still fails if no
     * middleName was stored before.
     */
    override fun setName(name: String, lastName: String): Outcome.Completed {
        storage.preferences.edit().putString("firstName", AESEncryption.encrypt(name, PREF_KEY)).apply()
        storage.firstNameListeners?.forEach { it.onNameChanged() }
        storage.preferences.edit().putString("lastName", AESEncryption.encrypt(lastName, PREF_KEY)).apply()
        storage.lastNameListeners?.forEach { it.onIncomeChanged() }
        return Outcome.Completed
    }
    /**
     * Stores the whole name as one encrypted text under fullName, separate from the firstName,
     * middleName and lastName keys getName reads.
     */
    override fun setFullName(fullName: String): Outcome.Completed {
        storage.preferences.edit().putString("fullName", AESEncryption.encrypt(fullName, PREF_KEY)).apply()
        storage.fullNameListeners?.forEach { it.onNameChanged() }
        return Outcome.Completed
    }
    /**
     * The given name, both surnames, birth date and CURP, stored under the keys getName,
     * getBirthDate and getCURP read; [name] is the full name as one text.
     */
    override fun updateUserProfile(
        name: String,
        firstName: String,
        lastName: String,
        secondLastName: String,
        birthDate: Date?,
        curp: String
    ): Outcome.Completed {
        // Calls the single-argument setFullName overload, storing name under fullName.
        setFullName(name)
        storage.preferences.edit().putString("firstName", AESEncryption.encrypt(firstName, PREF_KEY)).apply()
        storage.firstNameListeners?.forEach { it.onNameChanged() }
        // lastName goes to middleName and secondLastName to lastName, so getName returns
        // [firstName, lastName, secondLastName] in that order.
        storage.preferences.edit().putString("middleName", AESEncryption.encrypt(lastName, PREF_KEY)).apply()
        storage.middleNameListeners?.forEach { it.onOccupationChanged() }
        storage.preferences.edit().putString("lastName", AESEncryption.encrypt(secondLastName, PREF_KEY)).apply()
        storage.lastNameListeners?.forEach { it.onIncomeChanged() }
        // A null birthDate leaves any stored birth date as it was.
        if (birthDate != null) storage.setBirthDate(birthDate)
        // The result is setCurp's, which writes americaNSS and notifies its listeners last.
        return setCurp(curp)
    }
    override fun setCurp(curp: String): Outcome.Completed {
        storage.preferences.edit().putString("americaNSS", AESEncryption.encrypt(curp, PREF_KEY)).apply()
        storage.americaNssListeners?.forEach { it.onAddressRegistryChanged() }
        return Outcome.Completed
    }
    override fun getCURP(): Outcome<String?> = getCurlp()
    /**
     * Writes firstEmail, the key getEmail reads, the same as updateProfile does with its email
     * argument.
     */
    override fun setEmail(email: String): Outcome.Completed {
        storage.preferences.edit().putString("firstEmail", AESEncryption.encrypt(email, PREF_KEY)).apply()
        storage.firstEmailListeners?.forEach { it.onGenderChanged() }
        return Outcome.Completed
    }
    /**
     * The id is used directly as the URL, so it must be a full http or https address; the same
     * rules as loadPdfFile apply.
     */
    override suspend fun downloadPhoto(id: String?): Outcome<InputStream?> = loadPdfFile(id)
}
