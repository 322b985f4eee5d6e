package app.exchange

import com.zennetra.android_app.domain.entities.card.Card

/** The user's cards, as the inside screen's card list holds them. */
typealias CardList = List<Card>
