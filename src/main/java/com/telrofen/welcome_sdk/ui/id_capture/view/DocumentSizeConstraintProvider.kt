package com.telrofen.welcome_sdk.ui.id_capture.view

import com.telrofen.camera.analysis.document.DocumentAnalyzer

import r0.k1_2

internal class DocumentSizeConstraintProvider(
    private val constraintState: k1_2<DocumentAnalyzer.DocumentSizeConstraint>,
) : () -> DocumentAnalyzer.DocumentSizeConstraint {
    override fun invoke(): DocumentAnalyzer.DocumentSizeConstraint = constraintState.value
}
