package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.invisibleToUser
import kotlin.jvm.internal.Lambda

/** Semantics block of an inner document button element that applies [y_2.c] to the receiver. */
internal class DocumentButtonNestedSecondCallback : Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {

    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Only this one call is made on the receiver; nothing else is set here.
        receiver.invisibleToUser()
    }

    companion object {
        @JvmField
        val INSTANCE = DocumentButtonNestedSecondCallback()
    }
}
