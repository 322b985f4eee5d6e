/*
 * Adds a Disposable to a CompositeDisposable and also steps this file's own counterA and counterB,
 * which are separate from the fields with the same names in the other files.
 */
@file:JvmName("RxExtensionsKt")

package com.telrofen.welcome_sdk.commons.extensions

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
private var counterB = 0

private var counterA = 1

fun CompositeDisposable.addDisposable(disposable: Disposable) {
    val i = counterB + 57
    counterA = i % 128
    if (i % 2 != 0) {
        add(disposable)
    } else {
        add(disposable)
        val zero = 79 / 0
    }
    val i3 = counterB + 103
    counterA = i3 % 128
    if (i3 % 2 != 0) {
        return
    }
    throw NullPointerException()
}
