package app.data.storage

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.address.Address
import com.zennetra.android_app.domain.entities.catalogs.Country
import com.zennetra.android_app.domain.entities.catalogs.Occupation
import com.zennetra.android_app.domain.entities.catalogs.State
import com.zennetra.android_app.domain.entities.user.Sex
import java.io.InputStream
import java.util.Date

interface UserProfileService {
    fun setName(name: String, lastName: String): Outcome.Completed
    /**
     * Returns the name as a nullable list, while getLastName returns a single string.
     */
    fun getName(): Outcome<List<String>?>
    fun getLastName(): Outcome<String?>
    fun getNamePair(): Outcome<Pair<String?, String?>>
    /**
     * Takes separate name parts and a nullable birth date, while setBirthDate requires a non-null
     * one.
     */
    fun updateUserProfile(
        name: String,
        firstName: String,
        lastName: String,
        secondLastName: String,
        birthDate: Date?,
        curp: String
    ): Outcome.Completed
    fun setFullName(fullName: String): Outcome.Completed
    fun getBirthDate(): Outcome<Date?>
    fun setBirthDate(birthDate: Date): Outcome.Completed
    fun setCurp(curp: String): Outcome.Completed
    fun getCURP(): Outcome<String?>
    fun getPhone(): Outcome<String?>
    fun setPhone(phone: String): Outcome.Completed
    /**
     * Country and state are set together, but only the state has a getter.
     */
    fun setCountryAndState(country: Country, state: State): Outcome.Completed
    fun getState(): Outcome<State?>
    fun setEmail(email: String): Outcome.Completed
    fun getEmail(): Outcome<String?>
    fun setAddress(address: Address): Outcome.Completed
    fun setOccupation(occupation: Occupation, occupationName: String): Outcome.Completed
    /**
     * The only suspending call here, and a successful Outcome may still hold a null stream.
     */
    suspend fun downloadPhoto(id: String?): Outcome<InputStream?>
    fun setSex(sex: Sex): Outcome.Completed
    fun getSex(): Outcome<Sex?>
    fun clear(): Outcome.Completed

    // Registry entries the registry use cases read and write by these names.
    fun getCurlp(): Outcome<String>
    fun setFirstName(id: String): Outcome.Completed
    fun setFullName(countryCode: String, phoneNumber: String): Outcome.Completed
    fun setMiddleName(tag: String): Outcome.Completed
    fun setLastNameUpdate(email: String): Outcome.Completed
    fun updateProfile(firstName: String, middleName: String, lastName: String?, email: String, birthDate: Date, americaNss: String?): Outcome.Completed
    suspend fun loadPdfFile(url: String?): Outcome<InputStream>

    // The same writes and reads under the names the registry screens call them by.
    suspend fun loadPdf(url: String?): Outcome<InputStream> = loadPdfFile(url)
    fun saveOccupation(occupation: Occupation, occupationName: String): Outcome.Completed = setOccupation(occupation, occupationName)
    /** The registry keeps the password in the entry setPhone writes ("password"). */
    fun savePassword(password: String): Outcome.Completed = setPhone(password)
    /** The registry keeps the account's email in the entry setLastNameUpdate writes ("email"), as SaveEmailUseCase does. */
    fun saveEmail(email: String): Outcome.Completed = setLastNameUpdate(email)
    fun saveAddress(address: Address): Outcome.Completed = setAddress(address)
    fun validateCountryState(country: Country, state: State): Outcome.Completed = setCountryAndState(country, state)

    /** The stored email of the account being registered, which a new password must not contain. */
    fun accountData(): Outcome<String?> = getEmail()
}
