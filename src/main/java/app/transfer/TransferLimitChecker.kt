package app.transfer

import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.card.WalletProvider
import com.zennetra.android_app.domain.entities.transfer.TransferAccount
import com.zennetra.android_app.domain.entities.transfer.TransferType
import com.zennetra.android_app.presentation.App
import formatting.NumberFormatter
import app.data.storage.UserService

/**
 * Verifica si el monto ingresado por el usuario supera el limite de transferencia
 * segun el tipo de cuente destino y el proveedor del remitente.
 *
 * Dos casos contemplados:
 * 1. Monto > otherBanksTransferLimit (si es mayor que cero) y la cuenta destino es externa
 * 2. Monto > sameBankTransferLimit y ambas cuentas son ABC
 *
 * Retorna Outcome.Error con mensaje localizado si se excede algun limite,
 * o Outcome.Completed si el monto esta dentro de los rangos permitidos.
 */
class TransferLimitChecker(val formState: UserService) {

    /**
     * Only the first exceeded limit is reported, and the external-bank check runs before the
     * same-bank check.
     */
    fun checkLimits(
        amount: Double,
        selectedAccount: TransferAccount? = null,
        transferType: TransferType? = null
    ): Outcome<*> {

        // This is the sender's provider, and both limits are read from it.
        val walletProvider = formState.getWalletProvider().value
            ?: return Outcome.Error(App.getStringById(R.string.user_not_found))

        // The destination counts as external if either the selected account or the passed type
        // says so; if both are null, it is not external.
        val isExternalBank = selectedAccount?.getTransferType()?.toExternalBank == true ||
                (transferType != null && transferType.toExternalBank)

        // Caso 1: destino externo y el monto excede el limite de otros bancos
        if (isExternalBank && walletProvider.otherBanksTransferLimit > 0.0 &&
            amount > walletProvider.otherBanksTransferLimit
        ) {
            // This is reached only with a positive limit, so a limit of 0.0 never blocks an
            // external amount.
            return Outcome.Error(
                message = App.getContext().getString(
                    R.string.excessive_amount_transfer,
                    NumberFormatter.formatAmount(walletProvider.otherBanksTransferLimit)
                )
            )
        }

        // Caso 2: ambas cuentas son ABC y el monto excede el limite interno
        val destinationProvider = selectedAccount?.walletProvider
        // This check needs a selected account; with only transferType, the provider is null and
        // the check is skipped. There is no positive-limit guard here.
        if (destinationProvider == WalletProvider.ABC &&
            walletProvider == WalletProvider.ABC &&
            amount > walletProvider.sameBankTransferLimit
        ) {
            return Outcome.Error(
                message = App.getContext().getString(
                    R.string.excessive_amount_transfer,
                    NumberFormatter.formatAmount(walletProvider.sameBankTransferLimit)
                )
            )
        }

        // Comparisons are strict, so an amount equal to either limit passes.
        return Outcome.Completed
    }
}
