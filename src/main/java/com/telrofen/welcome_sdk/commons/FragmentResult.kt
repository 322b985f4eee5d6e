package com.telrofen.welcome_sdk.commons

import android.os.Bundle
import com.telrofen.welcome_sdk.commons.ui.events.UiEvent

/** The result a fragment hands back to its screen: the request key and the result bundle. */
data class FragmentResult(val requestKey: String, val result: Bundle) : UiEvent
