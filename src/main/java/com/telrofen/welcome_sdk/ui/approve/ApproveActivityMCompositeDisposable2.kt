/*
 * Supplies a new CompositeDisposable each time this zero-argument singleton is invoked. invokeSeed
 * is written only in init, where 1 + 121 leaves it at 122. invoke then gets 195 mod 128 = 67 and
 * createComposite gets 215 mod 128 = 87, both odd, so the returning branches are always taken.
 */
package com.telrofen.welcome_sdk.ui.approve

import io.reactivex.disposables.CompositeDisposable
import kotlin.jvm.internal.Lambda

internal object ApproveActivityMCompositeDisposable2 : Lambda<Any>(0), () -> Any {
    private var invokeCheck: Int = 1
    private var invokeSeed: Int = 0

    init {
        val i = invokeCheck + 121
        invokeSeed = i % 128
        if (i % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Each call builds a new instance, so callers never share a composite.
     */
    fun createComposite(): CompositeDisposable {
        val composite = CompositeDisposable()
        val i = invokeSeed + 93
        invokeCheck = i % 128
        if (i % 2 != 0) {
            return composite
        }
        throw NullPointerException()
    }

    override fun invoke(): Any {
        val i = invokeSeed + 73
        invokeCheck = i % 128
        if (i % 2 != 0) {
            return createComposite()
        }
        createComposite()
        throw NullPointerException()
    }
}
