package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.invisibleToUser
import kotlin.jvm.internal.Lambda

/** Semantics block of the document button content that applies [y_2.c] to the receiver. */
internal class DocumentButtonNestedCallback : Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {

    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.invisibleToUser()
    }

    companion object {
        @JvmField
        val INSTANCE = DocumentButtonNestedCallback()
    }
}
