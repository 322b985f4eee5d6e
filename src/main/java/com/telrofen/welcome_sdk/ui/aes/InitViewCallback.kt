/*
 * Opens the PDF at a tapped list position. The entry is read from the view model's current UI
 * state, its document is turned into a string by Document.dispatch, and that string is passed to
 * the activity to open.
 */
package com.telrofen.welcome_sdk.ui.aes

import com.telrofen.welcome_sdk.data.remote.beans.Document
import kotlin.jvm.internal.Lambda

internal class InitViewCallback(private val activity: AESActivity) : Lambda<Unit>(1), (Int) -> Unit {
    override fun invoke(docPosition: Int) {
        val step = counterB + 93
        counterA = step % 128

        val viewModel = activity.viewModel
        // The position must index the current pdfDocuments list, or this lookup throws.
        val document = viewModel.uiState.value.pdfDocuments[docPosition].document
        activity.openPDFDocument(
            Document.dispatch(
                arrayOf<Any?>(document),
                1944259330,
                -1944259330,
                System.identityHashCode(document)
            ) as String
        )
    }

    companion object {
        private var counterA = 0
        private var counterB = 1
    }
}
