/*
 * Reads the followed companies through listStockUseCase.repository and publishes them in
 * followingCompanies, with loadState going to Loading, then to Empty or Error.
 */
package app.viewmodel.liststock

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2

suspend fun fetchFollowingCompanies(viewModel: DetailCustomListViewModel) {
    viewModel.loadState.setValue(UiState2.Loading())
    // Outcomes other than Success and Error change nothing, so loadState stays at Loading.
    when (val result = viewModel.listStockUseCase.repository.getCompanyFollows()) {
        is Outcome.Success -> {
            viewModel.loadState.setValue(UiState2.Empty)
            viewModel.followingCompanies.setValue(result.data)
        }
        is Outcome.Error -> viewModel.loadState.setValue(UiState2.Error(result.message,true))
        else -> {}
    }
}
