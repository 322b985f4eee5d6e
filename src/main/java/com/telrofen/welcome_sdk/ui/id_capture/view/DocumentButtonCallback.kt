package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlin.jvm.internal.Lambda

/** Semantics block of the document button that leaves the receiver unchanged. */
internal class DocumentButtonCallback : Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {

    /**
     * Empty body: no properties are set, so the receiver stays unchanged.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
    }

    companion object {
        @JvmField
        val INSTANCE = DocumentButtonCallback()
    }
}
