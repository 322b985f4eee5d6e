/*
 * Loads the active boost for the boost screen, then the list of other boosts, reporting progress
 * on loadState. The list request runs only after the first request succeeds, and an error from
 * either request ends with a Failure state.
 */
package app.boost.viewmodel

import com.zennetra.android_app.domain.entities.Outcome
import app.boost.viewmodel.BoostLoadState as LoadState
import events.BoostUpdatedEvent

suspend fun loadBoostInfo(viewModel: SelectBoostViewModel) = with(viewModel) {
    app.viewmodel.ScreenLoading.setLoading(0, loadState)
    when (val outcome = cardService.getActiveBoost()) {
        is Outcome.Success -> {
            with(outcome) {
                // data.first -> selectedBoost
                // data.second -> isActivate

                if (data.second) {
                    selectedBoost.setValue(data.first)
                } else {
                    // With no active boost, the selection is cleared and a BoostUpdatedEvent is
                    // posted.
                    selectedBoost.setValue(null)
                    org.greenrobot.eventbus.EventBus.getDefault().post(BoostUpdatedEvent())
                }

                // Only an inactive but present boost is passed on: active → null, inactive with
                // boost B → B, inactive with none → null.
                val restBoosts = if (data.second || data.first == null) null else data.first

                when (val contentBoosts = loadBoostUseCase.getOtherBoosts(restBoosts)) {
                    is Outcome.Success -> loadState.setValue(LoadState.Empty).also {
                        boosts.setValue(contentBoosts.data)
                    }

                    is Outcome.Error -> loadState.setValue(LoadState.Failure(contentBoosts.message, true))
                    else -> Unit
                }
            }
        }

        is Outcome.Error -> loadState.setValue(LoadState.Failure(outcome.message, true))
        else -> Unit
    }
}
