/*
 * Suspending calls that read a FoundingClabe and submit its request, each answering through an
 * Outcome.
 */
package app.data.storage

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.syleno.FoundingClabe

interface FoundingClabeService {
    suspend fun getFoundingClabe(): Outcome<FoundingClabe>
    suspend fun submitFoundingClabeRequest(): Outcome<*>
}
