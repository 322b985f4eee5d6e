package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

/**
 * Outcome of a module, carried by every result.
 */
@Keep
enum class ResultCode {
    SUCCESS,
    ERROR,
    USER_CANCELLED,
    EMULATOR_DETECTED,
    GENERIC_ERROR,
    SHOW_DYNAMIC,
    UNCONFIRMED_EMAIL,
    UNREGISTERED_EMAIL,
    UNMATCHED_DEVICE,
    UPDATE_APP,
    WRONG_CREDENTIALS
}
