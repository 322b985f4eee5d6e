package app.card.usecase

import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.card.Card
import com.zennetra.android_app.presentation.App
import app.data.storage.PhysicalCardService
import app.data.storage.SessionStatusService
import app.data.storage.UserService

/** Define la acción para bloquear/desbloquear la tarjeta del usuario. */
class ChangeLockStatus(
    val sessionStore: UserService,
    val tokenStore: SessionStatusService,
    val cardRepository: PhysicalCardService
) {

    /**
     * Ejecuta el servicio que bloquea/desbloquea la tarjeta.
     *
     * @return El valor `enabled` del nuevo estado de la tarjeta si
     * fue exitoso. De lo contrario Outcome.Error.
     */
    suspend fun execute(cardToken: String): Outcome<Boolean> {
        // A missing refresh token, a missing card, or a card whose status is not available fails
        // early without calling the service.
        val refreshToken = tokenStore.getRefreshToken().value
        val card = sessionStore.getCard().value
        if (refreshToken == null || card == null || !card.status.available)
            return Outcome.Error(App.getStringResource(R.string.token_error_exception))

        val updateCardPinOutcome =
            cardRepository.updateCardPin(cardToken, refreshToken)
        return if (updateCardPinOutcome is Outcome.Completed) {
            // Any status other than UNLOCKED becomes UNLOCKED, so a LOCKED card unlocks.
            val newCardStatus = with(card.status) {
                if (this == Card.Status.UNLOCKED) Card.Status.LOCKED
                else Card.Status.UNLOCKED
            }
            // The stored status changes only after a Completed outcome; every other outcome is
            // returned as it came.
            sessionStore.setCardStatus(newCardStatus)
            Outcome.Success(newCardStatus.enabled)
        } else {
            @Suppress("UNCHECKED_CAST") (updateCardPinOutcome as Outcome<Boolean>)
        }
    }
    /** Locks an unlocked card or unlocks a locked one; the same as [execute]. */
    suspend fun switchLock(cardToken: String): Outcome<Boolean> = execute(cardToken)
}
