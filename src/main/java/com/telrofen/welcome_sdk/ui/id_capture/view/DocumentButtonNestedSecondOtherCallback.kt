package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import e2.y_2
import kotlin.jvm.internal.Lambda

/** Semantics block of another inner document button element that applies [y_2.c] to the receiver. */
internal class DocumentButtonNestedSecondOtherCallback : Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        y_2.c(receiver)
    }

    companion object {
        /**
         * No fields, so one shared instance behaves the same for every caller.
         */
        @JvmField
        val INSTANCE = DocumentButtonNestedSecondOtherCallback()
    }
}
