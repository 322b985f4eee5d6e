package com.telrofen.welcome_sdk.ui.aes

import android.os.Bundle
import callbacks.ScreenInfo

/**
 * Tracks an event whose properties come in a Bundle, as the analytics helpers build them: each
 * key of the bundle becomes one property.
 */
internal fun ScreenInfo.track(event: String, params: Bundle) {
    @Suppress("DEPRECATION")
    track(event, params.keySet().associateWith { params.get(it) })
}

/** Whether the amount check that follows should navigate on (the screen's isNavigate). */
internal var com.zennetra.android_app.presentation.ui.transfer.fragments.TransferAmountFragment.pendingNavigation: Boolean
    get() = isNavigate
    set(value) {
        isNavigate = value
    }

/** Sends the typed amount to the check; the screen's observer goes on when it passes. */
internal fun app.viewmodel.transfer.TransferAmountViewModel.submitAmount(amount: Double) = validateAmount(amount)

/** The birth date picked on the personal data screen. */
internal val com.zennetra.android_app.presentation.ui.registry.RegistryNameFragment.birthDate: java.util.Date
    get() = getBirthDate()

/** Runs a submit action of the personal data screen, as the other screens' view models do. */
internal fun registry.RegistrationViewModel.execute(action: () -> Unit) = action()

/** Runs a check of the beneficiary's general data, as the other screens' view models do. */
internal fun app.presentation.account.BeneficiaryInfoGeneralViewModel.execute(action: () -> Unit) = action()

/** Runs a check of the beneficiary's address, as the other screens' view models do. */
internal fun app.viewmodel.validation.BaseConfirmAddressViewModel.execute(action: () -> Unit) = action()
