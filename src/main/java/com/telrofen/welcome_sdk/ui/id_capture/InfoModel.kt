package com.telrofen.welcome_sdk.ui.id_capture

import androidx.annotation.StringRes

/** An information message shown on the capture screen: its title and text. */
data class InfoModel(@param:StringRes val titleResId: Int, @param:StringRes val textResId: Int)
