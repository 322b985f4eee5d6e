package com.telrofen.welcome_sdk.commons.extensions

import u2.c_2

internal fun Float.toPx(density: c_2) = density.V0(this)
