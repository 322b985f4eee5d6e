/*
 * Turns a stored document analyzer config into Koin parameters on demand, through a function
 * object that takes no arguments.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import com.telrofen.camera.analysis.document.DocumentAnalyzer

import com.telrofen.welcome_sdk.di.KoinShortcuts

import org.koin.core.parameter.ParametersHolder

internal class IncodeAnalyzerParams(
    private val config: DocumentAnalyzer.Config,
) : (() -> ParametersHolder) {

    /**
     * Calls KoinShortcuts.parameters with the stored config on each invocation.
     */
    override fun invoke(): ParametersHolder = KoinShortcuts.parameters(config)
}
