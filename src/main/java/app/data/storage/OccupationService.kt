package app.data.storage

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.catalogs.Occupation

interface OccupationService {
    suspend fun getOccupations(): Outcome<List<Occupation>>
    /**
     * Synchronous, and the list inside a successful Outcome may still be null.
     */
    fun getOccupationNames(): Outcome<List<String>?>

    /** The occupations catalogue, under the name the registry's personal-data step loads it by. */
    suspend fun load(): Outcome<List<Occupation>> = getOccupations()

    /** The civil statuses offered in the registry, which this catalogue lists by name. */
    fun getCivilStatuses(): Outcome<List<String>?> = getOccupationNames()
}
