/*
 * Fetches a company for the current mode into companyInfo, reporting success or the error message
 * through loadingState.
 */
package app.viewmodel.trading

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2

suspend fun TopCompaniesViewModel.discoverCompanyCoroutine() {
    val res = companyRepository.repository.fetchCompany(mode)
    when (res) {
        is Outcome.Success -> {
            loadingState.value = UiState2.Empty
            companyInfo.value = res.value
        }
        is Outcome.Error -> {
            loadingState.value = UiState2.Error(res.message, true)
        }
    }
    // Reset after either result, so an observer that attaches later gets null rather than the
    // stale result state.
    loadingState.value = null
}
