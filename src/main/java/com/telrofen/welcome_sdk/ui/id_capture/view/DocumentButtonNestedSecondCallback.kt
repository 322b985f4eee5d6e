package com.telrofen.welcome_sdk.ui.id_capture.view

import e2.b0_2
import e2.y_2
import kotlin.jvm.internal.Lambda

/** Semantics block of an inner document button element that applies [y_2.c] to the receiver. */
internal class DocumentButtonNestedSecondCallback : Lambda<Unit>(1), Function1<b0_2, Unit> {

    override fun invoke(receiver: b0_2) {
        // Only this one call is made on the receiver; nothing else is set here.
        y_2.c(receiver)
    }

    companion object {
        @JvmField
        val INSTANCE = DocumentButtonNestedSecondCallback()
    }
}
