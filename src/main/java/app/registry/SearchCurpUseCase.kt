/*
 * Builds a lookup from the stored name, birth date, sex and state and sends it through
 * submitEmploymentInfo. On Success with a non-empty curp, it saves that value through setFirstName
 * and returns the gateway outcome unchanged.
 */
package app.registry

import app.format.isNotBlank
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.registry.CurpData
import com.zennetra.android_app.presentation.App
import com.zennetra.android_app.utils.serverFormat2
import app.data.storage.RegistrationService
import app.data.storage.UserProfileService

class SearchCurpUseCase(
    private val gateway: RegistrationService,
    private val store: UserProfileService
) {
    suspend fun searchCurp(): Outcome<CurpData> {
        // Name, birth date, sex and state are checked in that order. The first one that is missing
        // returns an error built from error_on_update_information.
        val name = store.getName().value
            ?: return Outcome.Error(App.getString(R.string.error_on_update_information))
        val birthDate = store.getBirthDate().value
            ?: return Outcome.Error(App.getString(R.string.error_on_update_information))
        val sex = store.getSex().value
            ?: return Outcome.Error(App.getString(R.string.error_on_update_information))
        val state = store.getState().value
            ?: return Outcome.Error(App.getString(R.string.error_on_update_information))
        // Single-letter sex code expected by the lookup
        val sexCode = if (sex.name.startsWith("M")) "H" else "M"
        // A sex name starting with M is sent as H and any other as M. The birth date is formatted
        // with serverFormat2, and a blank third name part is sent as null.
        val outcome = gateway.submitEmploymentInfo(
            name[0],
            name[1],
            name[2].takeIf { isNotBlank(it) },
            sexCode,
            serverFormat2.format(birthDate),
            state.id
        )
        if (outcome is Outcome.Success) {
            if (outcome.data.curp.isNotEmpty()) {
                store.setFirstName(outcome.data.curp)
            }
        }
        return outcome
    }
}
