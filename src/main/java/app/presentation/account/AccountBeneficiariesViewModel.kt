package app.presentation.account

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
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
    val saveResult = MutableLiveData<UiState2>()

    /** Starts a beneficiary request with loading shown; the launcher posts its result. */
    fun execute(launcher: () -> Unit) = runWithLoading(launcher)

    companion object {
        // The key is the current size: with three stored entries, the new one gets key 3.
        fun storeBeneficiary(activity: FragmentActivity, data: GetAllBeneficiaryData) {
            // Throws ClassCastException unless activity is an AccountMenuActivity.
            val beneficiaries = (activity as AccountMenuActivity).beneficiaries
            val key = beneficiaries.size
            // The key is written into data before it is stored, so the entry and its key agree.
            data.key = key
            beneficiaries[key] = data
        }
    }

    /** The loaded beneficiaries, as the beneficiary list screen observes them. */
    val beneficiaryList: MutableLiveData<List<GetAllBeneficiaryData>>
        get() = beneficiaryListLiveData

    /** Reloads the beneficiaries from the server into [beneficiaryListLiveData]. */
    fun loadAllBeneficiaries() = execute(LoadAllBeneficiariesLauncher(this))

    /**
     * Saves the beneficiaries held by the account menu screen: a first list is sent through the
     * secondary service (none was loaded from the server), an edited one through the primary
     * service. The result arrives in [saveResult] and [loadState].
     */
    fun saveBeneficiaries(activity: FragmentActivity) {
        val beneficiaries = (activity as AccountMenuActivity).beneficiaries.values.toList()
        val request = com.zennetra.android_app.data.utils.api.request.syleno.BeneficiariesRequest(beneficiaries)
        val firstList = beneficiaryListLiveData.value.isNullOrEmpty()
        execute {
            androidx.databinding.a_2.A(this).launch {
                val outcome = if (firstList) {
                    secondaryBeneficiaryService.app.importBeneficiaries(request)
                } else {
                    primaryBeneficiaryService.app.saveBeneficiaries(request)
                }
                when (outcome) {
                    is com.zennetra.android_app.domain.entities.Outcome.Completed -> {
                        loadState.value = UiState2.Empty
                        saveResult.postValue(UiState2.Empty)
                    }
                    is com.zennetra.android_app.domain.entities.Outcome.Error ->
                        loadState.value = UiState2.Error(outcome.message, true)
                    else -> Unit
                }
                loadState.value = null
            }
        }
    }
}
