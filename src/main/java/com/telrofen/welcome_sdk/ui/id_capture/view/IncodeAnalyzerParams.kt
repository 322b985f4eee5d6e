package com.telrofen.welcome_sdk.ui.id_capture.view

import com.telrofen.camera.analysis.document.DocumentAnalyzer

import `in`.c_2

import qt.a_2

internal class IncodeAnalyzerParams(
    private val config: DocumentAnalyzer.Config,
) : (() -> a_2) {

    override fun invoke(): a_2 = c_2.u(config)
}
