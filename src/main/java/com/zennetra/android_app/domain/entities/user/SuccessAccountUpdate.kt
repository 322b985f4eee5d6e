/*
 * Carries an account update's success flag, message and flow type, defaulting to false.
 */
package com.zennetra.android_app.domain.entities.user

data class SuccessAccountUpdate(
    var success: Boolean = false,
    var message: String = "",
    var flowType: Int = 0
)
