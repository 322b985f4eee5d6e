/*
 * Fixed catalogue of wallet providers, each bundling display names, transfer limits and feature
 * switches that decide which account actions are offered. Callers resolve a provider from a
 * numeric id through fromId, which falls back to CACAO, so they always receive an entry. The
 * onboarding step list is private and is reached only through isInOnboarding.
 */
package com.zennetra.android_app.domain.entities.card

import com.zennetra.android_app.domain.entities.user.OnboardingStatus
import com.zennetra.android_app.domain.entities.user.OnboardingStatus.ADDRESS_STATEMENT
import com.zennetra.android_app.domain.entities.user.OnboardingStatus.ADI_COMPLEMENTARY
import com.zennetra.android_app.domain.entities.user.OnboardingStatus.ADI_REGISTRY
import com.zennetra.android_app.domain.entities.user.OnboardingStatus.BASIC_REGISTRY
import com.zennetra.android_app.domain.entities.user.OnboardingStatus.CONTRACT_SIGNING
import com.zennetra.android_app.domain.entities.user.OnboardingStatus.IDENTITY_VERIFICATION

/**
 * The id is nullable, yet every entry sets a non-null one, so fromId(null) matches nothing and
 * returns CACAO.
 */
enum class WalletProvider(
    val id: Int?,
    val tag: String,
    val label: String,
    val bankName: String,
    val showFullMovementTimeStamp: Boolean,
    val requestPasswordForDetails: Boolean,
    val sameBankTransferLimit: Double,
    val otherBanksTransferLimit: Double,
    val requieresBankToken: Boolean,
    val withPayServicesAccess: Boolean,
    val withCashRechargeAccess: Boolean,
    val withPINChangeAccess: Boolean,
    val withPasswordChangeAccess: Boolean,
    private val onboardingSteps: List<OnboardingStatus>
) {
    /**
     * NONE has the same limits and switches as CACAO, both limits at 0.00; only id, tag, label and
     * bankName differ.
     */
    NONE(
        id = 0,
        tag = "none",
        label = "None",
        bankName = "NONE",
        showFullMovementTimeStamp = false,
        requestPasswordForDetails = true,
        sameBankTransferLimit = 0.00,
        otherBanksTransferLimit = 0.00,
        requieresBankToken = false,
        withPayServicesAccess = true,
        withCashRechargeAccess = true,
        withPINChangeAccess = true,
        withPasswordChangeAccess = false,
        onboardingSteps = listOf(
            BASIC_REGISTRY,
            ADI_REGISTRY,
            IDENTITY_VERIFICATION,
            ADDRESS_STATEMENT,
            ADI_COMPLEMENTARY,
            CONTRACT_SIGNING
        )
    ),
    CACAO(
        id = 1,
        tag = "cacao",
        label = "Cacao",
        bankName = "Sistema de Transferencias y Pagos (STP)",
        showFullMovementTimeStamp = false,
        requestPasswordForDetails = true,
        sameBankTransferLimit = 0.00,
        otherBanksTransferLimit = 0.00,
        requieresBankToken = false,
        withPayServicesAccess = true,
        withCashRechargeAccess = true,
        withPINChangeAccess = true,
        withPasswordChangeAccess = false,
        onboardingSteps = listOf(
            BASIC_REGISTRY,
            ADI_REGISTRY,
            IDENTITY_VERIFICATION,
            ADDRESS_STATEMENT,
            ADI_COMPLEMENTARY,
            CONTRACT_SIGNING
        )
    ),
    /**
     * ABC is the only entry that needs a bank token, shows full movement timestamps, allows
     * password change and sets non-zero limits of 8000.00 for both transfer kinds. It also turns
     * off service payments, cash recharge and PIN change.
     */
    ABC(
        id = 2,
        tag = "abc",
        label = "ABC",
        bankName = "ABC Capital, S.A., Institución de Banca Múltiple",
        showFullMovementTimeStamp = true,
        requestPasswordForDetails = false,
        sameBankTransferLimit = 8000.00,
        otherBanksTransferLimit = 8000.00,
        requieresBankToken = true,
        withPayServicesAccess = false,
        withCashRechargeAccess = false,
        withPINChangeAccess = false,
        withPasswordChangeAccess = true,
        onboardingSteps = listOf(
            BASIC_REGISTRY,
            ADI_REGISTRY,
            IDENTITY_VERIFICATION,
            ADDRESS_STATEMENT,
            ADI_COMPLEMENTARY,
            CONTRACT_SIGNING
        )
    );

    /**
     * A null status gives false because no step list holds null. Every entry lists the same six
     * steps, so the result is the same whichever provider is asked.
     */
    fun isInOnboarding(status: OnboardingStatus?): Boolean {
        return onboardingSteps.contains(status)
    }

    companion object {
        fun fromId(id: Int?): WalletProvider {
            // The scan follows declaration order: fromId(2) gives ABC, while fromId(7) or
            // fromId(null) gives CACAO. Only id 0 yields NONE.
            return values().firstOrNull { it.id == id } ?: CACAO
        }
    }
}
