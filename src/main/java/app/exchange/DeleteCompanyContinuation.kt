/*
 * Deletes companies through the payload repository while loadState shows loading. On completion it
 * clears loadState and posts a RefreshEvent on the default EventBus. On error it puts the message
 * into loadState. Any other outcome leaves loadState as setLoading set it.
 */
package app.exchange

import app.finance.RefreshEvent
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2

suspend inline fun HomeViewModel.deleteCompanyFromList(position: Int, companyIds: List<String>) {
    app.viewmodel.ScreenLoading.setLoading(0, loadState)
    val outcome = payloadRepository.repository.deleteCompany(position, companyIds)
    if (outcome is Outcome.Completed) {
        loadState.setValue(UiState2.Empty)
        isDeleteLoading.setValue(true)
        // Subscribers to RefreshEvent reload after the deletion; isDeleteLoading goes true, then
        // false, around this post.
        org.greenrobot.eventbus.EventBus.getDefault().post(RefreshEvent())
        isDeleteLoading.setValue(false)
    } else if (outcome is Outcome.Error) {
        isDeleteLoading.setValue(false)
        loadState.setValue(UiState2.Error(outcome.message, true))
    }
}
