package app.card.usecase

import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.card.CardDetails
import com.zennetra.android_app.presentation.App
import app.data.storage.PhysicalCardService
import app.data.storage.UserService
import app.data.storage.VerificationService

/** Define la acción para obtener los detalles de la tarjeta. */
class GetDetails(
    private val store: UserService,
    private val detailsRepository: VerificationService,
    private val cardRepository: PhysicalCardService
) {

    /**
     * Ejecuta el servicio de obtener los detalles de la tarjeta.
     *
     * @param password Contraseña.
     * @param usePassword true para omitir la validación de la contraseña y solicitar siempre el código de verificación.
     * @return El resultado del servicio de detalles de la tarjeta, de lo contrario Outcome.Error.
     */
    suspend fun getDetails(password: String?, usePassword: Boolean): Outcome<CardDetails?> {
        val walletProvider = store.getWalletProvider().value
            ?: return Outcome.Error(App.getStringResource(R.string.card_details_error_not_available))

        // A password is required only when usePassword is false and the provider asks for one;
        // null and empty both count as missing.
        if (password.isNullOrEmpty() && !usePassword && walletProvider.requestPasswordForDetails)
            return Outcome.Error(App.getStringResource(R.string.error_null_password), Outcome.Error.Type.FORMAT)

        val countryCode = store.getCountryCode().value
            ?: return Outcome.Error(App.getStringResource(R.string.card_details_error_not_available))

        var verificationCode: String? = null
        // The code is requested when usePassword is true or the provider asks no password, so a
        // password and a code may both be sent.
        if (usePassword || !walletProvider.requestPasswordForDetails) {
            val userCurp = store.getCustomerId().value
                ?: return Outcome.Error(App.getStringResource(R.string.card_details_error_not_available))
            val codeOutcome =
                detailsRepository.requestVerificationCode(userCurp, countryCode)
            // Outcomes other than Success or Error leave verificationCode null and still reach the
            // final call.
            when (codeOutcome) {
                is Outcome.Success -> verificationCode = codeOutcome.data
                is Outcome.Error -> return codeOutcome
                else -> {}
            }
        }

        @Suppress("UNCHECKED_CAST") return cardRepository.activatePhysicalCard(password, countryCode, verificationCode) as Outcome<CardDetails?>
    }
}
