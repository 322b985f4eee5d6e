/*
 * Activates a boost through the view model's activation use case, then reports the result on the
 * view model's state and, on success, notifies listeners.
 */
package app.boost.viewmodel

import com.zennetra.android_app.domain.entities.Outcome
import app.boost.viewmodel.BoostLoadState as LoadState
import events.BoostUpdatedEvent

suspend fun activateBoost(viewModel: SelectBoostViewModel, boostId: String) = with(viewModel) {
    app.viewmodel.ScreenLoading.setLoading(0, state)
    // Outcomes other than Success or Error leave state as setLoading left it.
    when (val outcome = activateBoostUseCase.activate(boostId)) {
        is Outcome.Success -> {
            state.setValue(LoadState.Empty)
            // Any subscriber on the default EventBus can react to the newly activated boost.
            org.greenrobot.eventbus.EventBus.getDefault().post(BoostUpdatedEvent())
        }

        is Outcome.Error -> state.setValue(LoadState.Failure(outcome.message, true))
        else -> Unit
    }
}
