package com.telrofen.welcome_sdk.commons.extensions

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/** This length in pixels at the given screen density. */
fun Dp.dpToPx(density: Density): Float = with(density) { this@dpToPx.toPx() }
