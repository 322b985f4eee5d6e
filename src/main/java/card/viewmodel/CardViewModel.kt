package card.viewmodel

import app.data.storage.UserService
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.card.Card

/** The card home view model under the name its coroutine pieces (balance, lock, movements) use. */
typealias CardViewModel = CardHomeViewModel

/** The stored card, under the name the lock switch reads it back by. */
internal fun UserService.observeCard(): Outcome<Card> = getCard()

/** The same UserService, under the name the card view model reads it by. */
internal val app.card.usecase.CardStoreHolder.repository: UserService
    get() = store
