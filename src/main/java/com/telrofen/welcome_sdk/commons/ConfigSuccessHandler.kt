/*
 * Passes a downloaded config map, together with its wrapper, to
 * SardineRiskSdkWrapper.initWithConfig. DownloadConfigHandler creates one per download and calls
 * it from doOnSuccess.
 */
package com.telrofen.welcome_sdk.commons

import kotlin.jvm.internal.Lambda

internal class ConfigSuccessHandler(
    private val wrapper: SardineRiskSdkWrapper
) : Lambda<Unit>(1), (Map<String, Any>) -> Unit {

    companion object {
        private var seed = 1
        private var counter = 0
    }

    /**
     * seed stays 1, so step is 126, which is even, and the throw below is skipped once the config
     * is applied.
     */
    override fun invoke(config: Map<String, Any>) {
        val step = seed + 125
        counter = step % 128
        applyConfig(config)
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    private fun applyConfig(config: Map<String, Any>) {
        val step = seed + 101
        counter = step % 128
        SardineRiskSdkWrapper.initWithConfig(wrapper, config)
        val next = seed + 21
        counter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }
}
