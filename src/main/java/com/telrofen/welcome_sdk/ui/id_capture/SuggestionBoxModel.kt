package com.telrofen.welcome_sdk.ui.id_capture

import androidx.annotation.StringRes

/** A suggestion shown in a box over the capture frame: its text. */
data class SuggestionBoxModel(@param:StringRes val textResId: Int)
