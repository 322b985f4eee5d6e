package com.telrofen.welcome_sdk.ui.id_capture.view

import e2.b0_2
import kotlin.jvm.internal.Lambda

/** Semantics block of the document button that leaves the receiver unchanged. */
internal class DocumentButtonCallback : Lambda<Unit>(1), Function1<b0_2, Unit> {

    /**
     * Empty body: no properties are set, so the receiver stays unchanged.
     */
    override fun invoke(receiver: b0_2) {
    }

    companion object {
        @JvmField
        val INSTANCE = DocumentButtonCallback()
    }
}
