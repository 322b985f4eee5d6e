package com.telrofen.welcome_sdk.commons.extensions

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
internal fun Float.toPx(density: Density) = with(density) { this@toPx.dp.toPx() }

/** This length in pixels at the given screen density. */
fun Dp.dpToPx(density: Density): Float = with(density) { this@dpToPx.toPx() }
