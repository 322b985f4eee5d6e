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
}
