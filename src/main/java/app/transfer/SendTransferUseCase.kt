package app.transfer

import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.transfer.TransferType
import com.zennetra.android_app.presentation.App
import app.data.storage.TransferService
import app.data.storage.UserService
import app.data.storage.VerificationService
import java.util.Date

/**
 * Solicita el codigo de verificacion y luego crea el registro de transferencia.
 */
class SendTransferUseCase(
    val formState: UserService,
    val transferService: VerificationService,
    val transferRepository: TransferService
) {

    /**
     * All user values are checked before a verification code is requested, so no code is asked for
     * when user data is missing.
     */
    suspend operator fun invoke(
        transferType: TransferType,
        amount: Double,
        beneficiary: String,
        account: String,
        concept: String,
        reference: String,
        description: String,
        currency: String,
        beneficiaryBankCode: String
    ): Outcome<Triple<String, String, Date>> {

        // A missing country code, customer id, wallet provider or region all return the same
        // user_not_found error.
        val countryCode = formState.getCountryCode().value
            ?: return Outcome.Error(App.getStringById(R.string.user_not_found))

        val customerId = formState.getCustomerId().value
            ?: return Outcome.Error(App.getStringById(R.string.user_not_found))

        val walletProvider = formState.getWalletProvider().value
            ?: return Outcome.Error(App.getStringById(R.string.user_not_found))

        // El token bancario solo se pide si el proveedor lo requiere; si no, va vacio.
        val bankToken = if (!walletProvider.requieresBankToken) {
            ""
        } else {
            // When the provider requires a bank token, the region value is sent as the token.
            formState.getRegion().value
                ?: return Outcome.Error(App.getStringById(R.string.user_not_found))
        }

        // The request is made only once every required user value is present.
        when (val codeResult = transferService.requestVerificationCode(customerId, countryCode)) {
            is Outcome.Success -> {
                // This code is passed straight to createTransfer, and that result is returned
                // unchanged.
                val verificationCode = codeResult.data
                // The view model passes (beneficiary, bank id, account, concept, reference, alias,
                // tag) in the positions named beneficiary .. beneficiaryBankCode above. The service
                // implementation reads its positions as (beneficiary, bank, account number,
                // concept, reference, code, provider, bank token, latitude, longitude); no location
                // is known here, so both stay empty. A receipt without a date is dated now.
                val sent = transferRepository.createTransfer(
                    transferType = transferType,
                    amount = amount,
                    vra = beneficiary,
                    beneficiaryId = account,
                    receiverName = concept,
                    clabe = reference,
                    email = description,
                    pix = verificationCode,
                    walletProvider = walletProvider,
                    accountNumber = bankToken,
                    accountType = "",
                    bankName = ""
                )
                return when (sent) {
                    is Outcome.Success -> Outcome.Success(Triple(sent.data.first, sent.data.second, sent.data.third ?: Date()))
                    is Outcome.Error -> Outcome.Error(sent.message, sent.type)
                    Outcome.Completed -> Outcome.Completed
                }
            }

            is Outcome.Error -> return codeResult
            // Completed carries no code, so it is reported as an invalid verification code.
            Outcome.Completed -> return Outcome.Error(App.getStringById(R.string.verification_code_key_invalid))
        }
    }
}
