package app.remote

import api.ApiDataSource
import com.zennetra.android_app.data.utils.api.response.authentication.GetPhoneCountriesResponse
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.authentication.PhoneCountry
import com.zennetra.android_app.utils.toOutcome

/**
 * Fetches the phone country catalog and maps each entry field by field.
 */
class GetPhoneCountriesRequest(private val repository: AuthRepositoryImpl) : ApiDataSource() {

    override suspend fun fetchResponse() = repository.authService.getPhoneCountries()

    override fun onSuccess(input: Any?): Outcome<List<PhoneCountry>?> {
        // A null response or null country list yields null, which toOutcome reports with "Sin
        // datos".
        val response = input as GetPhoneCountriesResponse?
        val list = response?.countries?.map { phone ->
            PhoneCountry(
                id = phone.id,
                name = phone.name,
                code = phone.code,
                iso = phone.iso,
                regex = phone.regex,
                lada = phone.lada,
                minLength = phone.minLength,
                maxLength = phone.maxLength
            )
        }
        return list.toOutcome("Sin datos")
    }
}
