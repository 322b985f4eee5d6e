@file:JvmName("RxExtensionsKt")

package com.telrofen.welcome_sdk.commons.extensions

import fo.a_2
import fo.b_2

private var counterB = 0

private var counterA = 1

fun a_2.addDisposable(disposable: b_2) {
    val i = counterB + 57
    counterA = i % 128
    if (i % 2 != 0) {
        a(disposable)
    } else {
        a(disposable)
        val zero = 79 / 0
    }
    val i3 = counterB + 103
    counterA = i3 % 128
    if (i3 % 2 != 0) {
        return
    }
    throw NullPointerException()
}
