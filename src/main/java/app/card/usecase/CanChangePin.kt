package app.card.usecase

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.user.AccountStatus
import app.data.storage.UserService

/** Obtiene si el usuario tiene acceso para cambiar el PIN de su tarjeta. */
class CanChangePin(private val store: UserService) {

    /**
     * Ejecuta la evaluación de condiciones para poder cambiar el PIN de la tarjeta del usuario.
     *
     * @return TRUE si es posible de lo contrario FALSE.
     */
    fun canChangePin(): Outcome<Boolean> {
        // A missing card and a missing account status return the same error message.
        val card = store.getCard().value ?: return Outcome.Error("Sin datos de tarjeta")
        val accountStatus =
            store.getAccountStatus().value ?: return Outcome.Error("Sin datos de tarjeta")
        // All three must hold: the provider allows PIN changes, the card is available, and the
        // account is PHYSICAL_CARD.
        return Outcome.Success(
            card.provider.withPINChangeAccess
              && card.status.available
              && accountStatus == AccountStatus.PHYSICAL_CARD
        )
    }
}
