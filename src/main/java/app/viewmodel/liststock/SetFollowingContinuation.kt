/*
 * Follows or unfollows one company for AddListStockChooserViewModel, via the setFollowing
 * extension on the follow repository. On Completed it posts true to followCompleteData and sends
 * CompanyFollowChangedEvent carrying the company id. On Error it posts false and then the message.
 */
package app.viewmodel.liststock

import app.domain.repository.setFollowing
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2
import app.finance.CompanyFollowChangedEvent

class SetFollowingContinuation(
    private val viewModel: AddListStockChooserViewModel,
    private val companyId: String,
    private val setFollowing: Boolean
) {
    suspend fun setFollowing() {
        app.viewmodel.ScreenLoading.setLoading(0, viewModel.loadState)
        // setFollowing is the extension imported from app.domain.repository, applied to
        // followUseCase.repository.
        when (val response = viewModel.followUseCase.repository.setFollowing(companyId,setFollowing)) {
            is Outcome.Completed -> {
                viewModel.loadState.setValue(UiState2.Empty)
                viewModel.followCompleteData.setValue(true)
                org.greenrobot.eventbus.EventBus.getDefault().post(CompanyFollowChangedEvent(companyId))
            }
            is Outcome.Error -> {
                viewModel.followCompleteData.setValue(false)
                viewModel.loadState.setValue(UiState2.Error(response.message, true))
            }
            else -> {}
        }
        // Runs after every outcome, so the Empty or Error state set above is replaced by null.
        viewModel.loadState.setValue(null)
    }
}
