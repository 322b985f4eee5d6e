/*
 * Fetches the phone country catalog through the repository's auth service and turns each returned
 * country into a PhoneCountry, with the min and max fields becoming minDigits and maxDigits.
 */
package app.remote

import api.ApiDataSource
import com.zennetra.android_app.data.utils.api.response.authentication.GetPhoneCountriesResponse
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.authentication.PhoneCountry
import com.zennetra.android_app.utils.toOutcome

internal class GetPhoneCountriesRequest(private val repository: AuthRepositoryImpl) : ApiDataSource<GetPhoneCountriesResponse, List<PhoneCountry>?>() {

    override suspend fun fetchResponse() = repository.authService.getPhoneCountries()

    override fun onSuccess(input: GetPhoneCountriesResponse?): Outcome<List<PhoneCountry>?> {
        val response = input as GetPhoneCountriesResponse?
        val list = response?.countries?.map { phone ->
            PhoneCountry(
                id = phone.id,
                name = phone.country,
                code = phone.code,
                flag = phone.flag,
                regex = phone.regex,
                lada = phone.lada,
                minDigits = phone.min,
                maxDigits = phone.max
            )
        }
        // The list is null when the response or its countries field is null; that case goes to
        // toOutcome with the message "Sin datos".
        return list.toOutcome("Sin datos")
    }
}
