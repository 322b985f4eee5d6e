package com.telrofen.welcome_sdk.ui.government_validation

import com.telrofen.welcome_sdk.data.remote.beans.ResponseGovernmentValidation

/** The validation status the server sent: 0 verified, 1 not verified, else an error code. */
internal val ResponseGovernmentValidation.status: Int
    get() = value
