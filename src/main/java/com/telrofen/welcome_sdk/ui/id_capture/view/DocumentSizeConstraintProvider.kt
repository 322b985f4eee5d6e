/*
 * Wraps a Compose state holding a document size constraint so callers can read it as a plain
 * function.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import com.telrofen.camera.analysis.document.DocumentAnalyzer

import androidx.compose.runtime.MutableState

internal class DocumentSizeConstraintProvider(
    private val constraintState: MutableState<DocumentAnalyzer.DocumentSizeConstraint>,
) : () -> DocumentAnalyzer.DocumentSizeConstraint {
    /**
     * Reads the state on every call, so later writes to it are seen.
     */
    override fun invoke(): DocumentAnalyzer.DocumentSizeConstraint = constraintState.value
}
