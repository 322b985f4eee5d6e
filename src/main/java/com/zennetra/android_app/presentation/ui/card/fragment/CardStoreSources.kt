package com.zennetra.android_app.presentation.ui.card.fragment

import app.card.usecase.AccountServiceHolder
import app.card.usecase.ApiServiceHolder
import app.data.storage.CardAddressService
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.address.Address
import com.zennetra.android_app.domain.entities.card.PhysicalCardOption

/** Where the card's delivery address is stored. */
internal val ApiServiceHolder.source: CardAddressService get() = service

/**
 * The stored delivery address with whether it is a new one (a missing flag counts as not new);
 * an error when none is stored.
 */
internal val CardAddressService.value: Outcome<Pair<Address, Boolean>>
    get() = when (val stored = getCardAddressPair()) {
        is Outcome.Success -> {
            val address = stored.data.first
            if (address != null) Outcome.Success(Pair(address, stored.data.second ?: false))
            else Outcome.Completed
        }
        is Outcome.Error -> stored
        else -> Outcome.Completed
    }

/** The stored delivery address; its value is null when none is stored. */
internal fun CardAddressService.savedAddress(): Outcome<Address?> = when (val stored = getCardAddressPair()) {
    is Outcome.Success -> Outcome.Success(stored.data.first)
    is Outcome.Error -> stored
    else -> Outcome.Completed
}

/** Where the chosen card option is stored. */
internal val AccountServiceHolder.repository: CardAddressService get() = service

/** The card option the user chose; its value is null while none is chosen. */
internal fun CardAddressService.getCardOptions(): Outcome<PhysicalCardOption?> = getCardOption()
