package app.viewmodel.liststock

import app.finance.CompanyKey
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2
import rs.b_2

suspend fun setFollowing(viewModel: DetailCustomListViewModel,code: String,isFollowing: Boolean,position: Int) {
    viewModel.loadState.k(UiState2.Loading())
    // position is never sent to the repository; it only tags followingStatus for the matching row.
    when (val result = viewModel.followUseCase.repository.setFollowing(code, isFollowing)) {
        is Outcome.Completed -> {
            viewModel.loadState.k(UiState2.Empty)
            // The status is raised and then cleared again, so observers see a one-shot signal.
            viewModel.followingStatus.k(Pair(position, true))
            b_2.b().e(CompanyKey(code))
            viewModel.followingStatus.k(Pair(position, false))
        }
        is Outcome.Error -> {
            // On failure only the false pair is sent, never true.
            viewModel.followingStatus.k(Pair(position, false))
            viewModel.loadState.k(UiState2.Error(result.message,true))
        }
        else -> {}
    }
    // loadState ends at null on every path, after Empty or Error.
    viewModel.loadState.k(null)
}
