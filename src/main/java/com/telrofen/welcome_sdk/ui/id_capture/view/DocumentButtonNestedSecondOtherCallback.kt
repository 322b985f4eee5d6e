package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.invisibleToUser
import kotlin.jvm.internal.Lambda

/** Semantics block of another inner document button element that applies [y_2.c] to the receiver. */
internal class DocumentButtonNestedSecondOtherCallback : Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {

    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.invisibleToUser()
    }

    companion object {
        /**
         * No fields, so one shared instance behaves the same for every caller.
         */
        @JvmField
        val INSTANCE = DocumentButtonNestedSecondOtherCallback()
    }
}
