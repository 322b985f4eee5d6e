/*
 * Deletes one recurrent investment by id for CompanyDetailViewModel, reporting through
 * eventLiveData: loading first, then Empty on completion or Error with the message; any other
 * outcome leaves the loading value set.
 */
package app.viewmodel.trading

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2

suspend fun CompanyDetailViewModel.deleteRecurrentInvestCoroutine(recurrentInvestId: String) {
    app.viewmodel.ScreenLoading.setLoading(0, eventLiveData)

    val res = transactionUseCase.repository.deleteRecurrentInvest(recurrentInvestId)
    when (res) {
        is Outcome.Completed -> {
            eventLiveData.value = UiState2.Empty
        }
        is Outcome.Error -> {
            eventLiveData.value = UiState2.Error(res.message, true)
        }
        else -> {}
    }
}
