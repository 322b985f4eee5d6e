/*
 * Supplies occupation catalog data. One list is built locally and returned without a request; the
 * other is fetched from the address api and mapped row by row.
 */
package app.remote

import api.ApiDataSource
import app.api.AddressRemoteApi
import app.data.storage.OccupationService
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.catalogs.Occupation
import com.zennetra.android_app.utils.toOutcome

class OccupationRepositoryImpl(
    private val api: AddressRemoteApi,
) : OccupationService {
    override fun getOccupationNames(): Outcome<List<String>> {
        val data =
            listOf(
                "Soltero",
                "Casado",
                "Divorciado",
            )
        return data.toOutcome(null)
    }

    override suspend fun getOccupations(): Outcome<List<Occupation>> =
        object : ApiDataSource<List<List<String>>, List<Occupation>>() {
            override suspend fun fetchResponse() =
                api.getOccupations()

            // A null or empty payload is an error. Each row needs at least two strings, taken in
            // order as the two Occupation fields. Shorter rows are dropped and extra entries are
            // ignored, so [[a,b,c],[d]] yields one Occupation from a and b.
            override fun onSuccess(data: List<List<String>>?): Outcome<List<Occupation>> =
                if (data.isNullOrEmpty()) {
                    Outcome.Error("Sin datos")
                } else {
                    data
                        .filter { it.isNotEmpty() && it.size >= 2 }
                        .map {
                            Occupation(
                                it[0], it[1],
                            )
                        }
                        .toOutcome(null)
                }
        }.consume()
}
