package com.telrofen.welcome_sdk.data.remote.beans

import androidx.annotation.Keep

/** Whether a module works on the user's main ID or on a second one. */
@Keep
enum class IdRank {
    PRIMARY,
    SECONDARY
}
