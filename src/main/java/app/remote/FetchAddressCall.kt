/*
 * Loads the user's address proof information and copies the returned AddressResponse fields into a
 * new domain Address, which then goes through toOutcome. A missing body or missing data passes
 * null to toOutcome instead of an Address.
 */
package app.remote

import api.ApiDataSource
import com.zennetra.android_app.data.utils.api.response.BaseResponse
import com.zennetra.android_app.data.utils.api.response.identity.AddressResponse
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.address.Address
import com.zennetra.android_app.utils.toOutcome
import retrofit2.Response

/**
 * Clase que consume una direccion
 */
class FetchAddressCall(private val repository: UserRepositoryImpl) : ApiDataSource<BaseResponse<AddressResponse>, Any?>() {

    override suspend fun fetchResponse(): Response<BaseResponse<AddressResponse>> = repository.remoteApi.getAddressProofInformation()

    override fun onSuccess(response: BaseResponse<AddressResponse>?): Outcome<Any?> {
        val address = response?.data

        val value =
            if (response == null || address == null)
                null
            else
                Address().apply {
                    // The field names differ between the two models: cp becomes zipCode, extNum
                    // becomes outNumber and intNum becomes inNumber. Street, state, city and
                    // colony are copied under the same names.
                    street = address.street
                    zipCode = address.cp
                    state = address.state
                    city = address.city
                    colony = address.colony
                    outNumber = address.extNum
                    inNumber = address.intNum
                }

        return value.toOutcome(null)
    }
}
