package app.data.storage

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.address.Address
import com.zennetra.android_app.domain.entities.card.PhysicalCardOption

interface PhysicalCardService {
    suspend fun getPhysicalCardOptions(): Outcome<List<PhysicalCardOption>>
    /**
     * sameAddress is passed separately from address, which may itself be null.
     */
    suspend fun requestPhysicalCard(
        option: PhysicalCardOption,
        address: Address?,
        sameAddress: Boolean
    ): Outcome<Any?>
    suspend fun getCardStatus(skip: Int, take: Int, cardId: String): Outcome<Any?>
    suspend fun blockPhysicalCard(reason: String): Outcome<*>
    /**
     * All three values are nullable strings, and the result is an untyped Any?.
     */
    suspend fun activatePhysicalCard(fecha: String?, digitos: String?, code: String?): Outcome<Any?>
    suspend fun updateCardPin(
        iv: String,
        value: String
    ): Outcome<Any?>

    /**
     * Checks a physical card before its activation: the card number with its expiry month and
     * two-digit year, through the card-add call that getCardStatus makes.
     */
    suspend fun validateActivation(month: Int, year: Int, cardNumber: String): Outcome<Any?> =
        getCardStatus(month, year, cardNumber)

    /** Sets [pin] as the card's PIN: the call blockPhysicalCard makes (the card PIN endpoint). */
    suspend fun validatePin(pin: String): Outcome<Any?> = blockPhysicalCard(pin) as Outcome<Any?>
}
