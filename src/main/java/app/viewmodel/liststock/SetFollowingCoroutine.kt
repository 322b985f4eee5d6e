/*
 * Sets the follow flag for one stock code. position travels in each followingStatus pair so
 * observers can tell which entry changed, and a success is announced on EventBus as a CompanyKey.
 */
package app.viewmodel.liststock

import app.domain.repository.setFollowing
import app.finance.CompanyKey
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2
import org.greenrobot.eventbus.EventBus

suspend fun setFollowing(viewModel: DetailCustomListViewModel,code: String,isFollowing: Boolean,position: Int) {
    viewModel.loadState.setValue(UiState2.Loading())
    when (val result = viewModel.followUseCase.repository.setFollowing(code, isFollowing)) {
        is Outcome.Completed -> {
            viewModel.loadState.setValue(UiState2.Empty)
            // The status is raised and then cleared again, so observers see a one-shot signal.
            viewModel.followingStatus.setValue(Pair(position, true))
            EventBus.getDefault().post(CompanyKey(code))
            viewModel.followingStatus.setValue(Pair(position, false))
        }
        is Outcome.Error -> {
            // On failure, the status pair is reset to false before the error is shown.
            viewModel.followingStatus.setValue(Pair(position, false))
            viewModel.loadState.setValue(UiState2.Error(result.message,true))
        }
        else -> {}
    }
    // This runs after both branches, so an Error set just above is replaced by null within this
    // call and reaches only observers active at that moment.
    viewModel.loadState.setValue(null)
}
