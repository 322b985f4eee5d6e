package com.telrofen.welcome_sdk.ui.id_capture.view

import com.telrofen.camera.analysis.document.DocumentAnalyzer

import `in`.c_2

import org.koin.core.parameter.ParametersHolder

internal class IncodeAnalyzerParams(
    private val config: DocumentAnalyzer.Config,
) : (() -> ParametersHolder) {

    override fun invoke(): ParametersHolder = c_2.u(config)
}
