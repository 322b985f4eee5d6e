package com.telrofen.welcome_sdk.ui.ekyb

import androidx.annotation.Keep

/**
 * The business verification form as the EKYB screen fills it; the remote data source sends its
 * fields to the EKYB endpoint. The screen has no house-number or country field: those stay empty
 * unless a caller gives them.
 */
@Keep
data class EKYBForm(
    val taxId: String,
    val businessName: String,
    val street: String,
    val addressLine2: String,
    val city: String,
    val state: String,
    val zipCode: String,
    val consentText: String,
    val recaptchaToken: String,
    val houseNumber: String = "",
    val country: String = ""
)
