package app.boost.viewmodel

import androidx.lifecycle.MutableLiveData
import app.domain.usecase.ActiveBoostUseCase
import app.domain.usecase.RatingProvider
import app.viewmodel.BaseViewModel
import com.zennetra.android_app.domain.entities.boost.Boost
import com.zennetra.android_app.domain.entities.card.Card
import com.zennetra.android_app.utils.UiState2 as LoadState
import domain.boost.BoostActivator
import domain.boost.BoostListUseCase

/**
 * loadBoostInfo reports its progress through loadState and activateBoost through state, so the two
 * never overwrite each other.
 */
class SelectBoostViewModel(
    val boostService: RatingProvider,
    val cardService: ActiveBoostUseCase,
    val loadBoostUseCase: BoostListUseCase,
    val activateBoostUseCase: BoostActivator,
) : BaseViewModel() {

    val card = MutableLiveData<Card>()
    val selectedBoost = MutableLiveData<Boost?>()

    val boosts = MutableLiveData<List<Boost>?>()

    val state = MutableLiveData<LoadState?>()

    /** Activates the boost with the given code; progress goes to state. */
    suspend fun activateBoost(code: String) = app.boost.viewmodel.activateBoost(this, code)

    /** Loads the active boost and the other boosts; progress goes to loadState. */
    suspend fun loadBoosts() = loadBoostInfo(this)

    /** The card data the screen seeds its card from. */
    val cardsUseCase: ActiveBoostUseCase get() = cardService
}
