package app.boost.viewmodel

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.boost.Boost
import com.zennetra.android_app.utils.UiState2
import domain.boost.BoostActivator
import domain.boost.BoostListUseCase

/**
 * The load and activation states of the boost screen, which observes them as UiState2: a finished
 * load is Empty, a failed one an Error with its message.
 */
object BoostLoadState {
    val Empty: UiState2 = UiState2.Empty

    fun Failure(message: String, show: Boolean): UiState2 = UiState2.Error(message, show)
}

/** The boosts other than the given one. */
suspend fun BoostListUseCase.getOtherBoosts(selected: Boost?): Outcome<List<Boost>> = invoke(selected)

/** Activates the boost with the given id. */
suspend fun BoostActivator.activate(id: String): Outcome<Boost> = invoke(id)
