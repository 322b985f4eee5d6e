package com.telrofen.welcome_sdk.commons.extensions

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
internal fun Float.toPx(density: Density) = with(density) { this@toPx.dp.toPx() }
