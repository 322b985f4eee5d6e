/*
 * Holds the beneficiary state for the account screens. Loaded beneficiaries go into
 * beneficiaryListLiveData: loadAllBeneficiaries hands a LoadAllBeneficiariesLauncher to execute,
 * and that launcher writes the result. Saves made by saveBeneficiariesCoroutine through the two
 * beneficiary services report into saveResult and loadState. storeBeneficiary stands apart from
 * this state and keys a beneficiary into the hosting activity's collection.
 */
package app.presentation.account

import androidx.lifecycle.MutableLiveData
import com.zennetra.android_app.domain.entities.syleno.GetAllBeneficiaryData
import com.zennetra.android_app.presentation.ui.syleno.AccountMenuActivity
import com.zennetra.android_app.utils.UiState2
import app.viewmodel.BaseViewModel2
import app.model.wrap.TokenHolder
import app.domain.usecase.ExportProvider
import app.domain.usecase.ImportProvider
import app.domain.usecase.PromoProvider
import app.domain.usecase.ReminderProvider
import androidx.fragment.app.FragmentActivity

class AccountBeneficiariesViewModel(
    promoProvider: PromoProvider,
    reminderProvider: ReminderProvider,
    val secondaryBeneficiaryService: ImportProvider,
    val primaryBeneficiaryService: ExportProvider,
    val loadBeneficiariesUseCase: TokenHolder
) : BaseViewModel2() {

    val beneficiaryListLiveData = MutableLiveData<List<GetAllBeneficiaryData>>()
    val savedBeneficiaries = MutableLiveData<List<GetAllBeneficiaryData>>()
    /**
     * Set with postValue to UiState2.Empty only when a save completes, and never reset.
     */
    val saveResult = MutableLiveData<UiState2>()

    /** Starts a beneficiary request with loading shown; the launcher posts its result. */
    fun execute(launcher: () -> Unit) = runWithLoading(launcher)

    companion object {
        // The activity must be an AccountMenuActivity, since the as cast throws ClassCastException
        // for any other activity.
        fun storeBeneficiary(activity: FragmentActivity, data: GetAllBeneficiaryData) {
            val beneficiaries = (activity as AccountMenuActivity).beneficiaries
            // The key is the count before insertion. With three entries held, the new beneficiary
            // gets key 3, which is written onto data.key and used as the slot it is stored in.
            val key = beneficiaries.size
            data.key = key
            beneficiaries[key] = data
        }
    }

    /** The loaded beneficiaries, as the beneficiary list screen observes them. */
    val beneficiaryList: MutableLiveData<List<GetAllBeneficiaryData>>
        get() = beneficiaryListLiveData

    /** Reloads the beneficiaries from the server into [beneficiaryListLiveData]. */
    fun loadAllBeneficiaries() = execute(LoadAllBeneficiariesLauncher(this))
}
