/*
 * A suspending paged lookup of Flinker entries for one id; the list may be null.
 */
package app.data.storage

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.inside.Flinker

interface ProcessStatusService {
    suspend fun getProcessStatus(page: Int, pageSize: Int, id: String): Outcome<List<Flinker>?>
}
