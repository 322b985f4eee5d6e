/*
 * Sends an Address to the remote api as a map of string fields and then writes the same address
 * into the profile held by the local store. It reports completion without reading the response
 * map.
 */
package app.remote

import api.ApiDataSource
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.address.Address

class AddressUpdate(
    private val repository: UserRepositoryImpl,
    private val address: Address
) : ApiDataSource<Map<String, String>, Unit>() {

    override suspend fun fetchResponse() = repository.remoteApi.submitAddress(linkedMapOf(
        "calle" to address.street,
        "numero_ext" to address.outNumber,
        "colonia" to address.colony,
        "municipio" to address.city,
        "estado" to address.state,
        "references" to address.reference,
        "cp" to address.zipCode,
    ).apply {
        // The interior number is optional, so its key is left out of the map entirely when it is
        // null instead of being sent empty.
        address.inNumber?.let { put("numero_int", it) }
    })

    /**
     * If the local store has no profile, nothing is saved but the result is still Completed.
     */
    override fun onSuccess(response: Map<String, String>?): Outcome<Unit> =
        repository.localStore.getProfile()?.let { profiler ->
            profiler.address = address
            repository.localStore.saveProfile(profiler)
            Outcome.Completed
        } ?: Outcome.Completed
}
