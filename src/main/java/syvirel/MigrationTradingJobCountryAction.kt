/*
 * Handles a job picked from a Country catalog entry: its id is saved as the view model's answer
 * and as the fragment's jobId, then navigation branches on it.
 */
package syvirel

import androidx.navigation.fragment.findNavController
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.catalogs.Country
import com.zennetra.android_app.presentation.ui.webull.migration.beginning.MigrationTradingJobFragment
import kotlin.jvm.functions.Function1

class MigrationTradingJobCountryAction(private val fragment: MigrationTradingJobFragment) :
    Function1<Country, Unit> {
    override fun invoke(data: Country) {
        val address = data.id
        fragment.viewModel.saveAnswer(address)
        fragment.jobId = data.id
        // Only the id 48 leads to the trading address screen; every other id goes to the real
        // estate loan screen.
        if (fragment.jobId == "48") {
            fragment.findNavController().navigate(R.id.actionMigrationTradingAddressFragment, null, null)
        } else {
            fragment.findNavController().navigate(R.id.actionMigrationTradingRealEstateLoanFragment, null, null)
        }
    }
}
