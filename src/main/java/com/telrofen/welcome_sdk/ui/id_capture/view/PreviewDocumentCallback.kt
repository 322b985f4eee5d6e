package com.telrofen.welcome_sdk.ui.id_capture.view

import kotlin.jvm.internal.Lambda

/** No-op action of the document selection preview. */
internal class PreviewDocumentCallback : Lambda<Unit>(0), Function0<Unit> {

    /**
     * Invoking this does nothing; arity 0 in Lambda matches this parameterless invoke.
     */
    override fun invoke() {
    }

    companion object {
        @JvmField
        val INSTANCE = PreviewDocumentCallback()
    }
}
