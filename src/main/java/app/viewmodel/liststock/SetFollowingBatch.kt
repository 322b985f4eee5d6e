/*
 * Sets the follow flag for many stock codes, one request at a time in list order, and reports one
 * completion for the batch. Each success is announced on EventBus as a CompanyKey, while failures
 * are only counted.
 */
package app.viewmodel.liststock

import app.domain.repository.setFollowing
import app.finance.CompanyKey
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2
import org.greenrobot.eventbus.EventBus

suspend fun setFollowingBatch(viewModel: SearchAddCustomListViewModel,codes: List<String>,isFollowing: Boolean) {
    viewModel.loadState.setValue(UiState2.Loading())
    // Counts answered requests; completion is reported once every code has an answer, failed or not.
    var response = 0
    for(code in codes) {
        when (val result = viewModel.followUseCase.repository.setFollowing(code, isFollowing)) {
            is Outcome.Completed -> {
                response +=1
                // For example, with three codes where the second fails, response goes 1, 2, 3, and
                // only the third answer sets Empty and completion.
                if(codes.size == response){
                    viewModel.loadState.setValue(UiState2.Empty)
                    viewModel.setFollowingCompleted.setValue(true)
                }
                EventBus.getDefault().post(CompanyKey(code))
            }
            is Outcome.Error -> {
                response +=1
                if(codes.size == response){
                    viewModel.loadState.setValue(UiState2.Empty)
                    viewModel.setFollowingCompleted.setValue(true)
                }
            }
            else -> {}
        }
    }

    // This runs in every case; with empty codes this null is the only state set after Loading.
    viewModel.loadState.setValue(null)
}
