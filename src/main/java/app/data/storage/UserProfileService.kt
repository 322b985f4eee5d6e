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
}
