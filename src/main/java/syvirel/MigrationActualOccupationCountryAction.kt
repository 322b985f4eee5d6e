/*
 * Records a picked occupation: its id becomes the fragment's occupationId, and isEmployed is true
 * only for the ids EMPLOYED and SELFEMPLOYED.
 */
package syvirel

import com.zennetra.android_app.domain.entities.catalogs.Country
import com.zennetra.android_app.presentation.ui.webull.migration.beginning.MigrationActualOccupationFragment
import kotlin.jvm.functions.Function1

class MigrationActualOccupationCountryAction(private val fragment: MigrationActualOccupationFragment) :
    Function1<Country, Unit> {
    override fun invoke(data: Country) {
        val address = data.id
        val check = data.id == "EMPLOYED" || data.id == "SELFEMPLOYED"
        fragment.occupationId = address
        fragment.isEmployed = check
        // The view model receives the same id and flag that were just stored on the fragment, then
        // selectOption is called with that id.
        fragment.viewModel.setOccupation(address, check)
        fragment.viewModel.selectOption(address)
    }
}
