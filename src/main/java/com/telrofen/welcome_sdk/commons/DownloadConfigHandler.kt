package com.telrofen.welcome_sdk.commons

import do_.f_2
import ro.g_2
import ro.i_2

import kotlin.jvm.internal.Lambda

internal class DownloadConfigHandler(
    private val wrapper: SardineRiskSdkWrapper
) : Lambda<f_2>(1), (Boolean) -> f_2 {

    companion object {
        private var cm: Int = 0
        private var internalCounter = 1
    }

    override fun invoke(truth: Boolean): f_2 {
        val step = internalCounter + 123
        cm = step % 128
        if (step % 2 == 0) {
            return initIfEnabled(truth)
        }
        initIfEnabled(truth)
        throw NullPointerException()
    }

    private fun initIfEnabled(truth: Boolean): f_2 {
        val step = internalCounter + 29
        cm = step % 128
        if (step % 2 == 0) {
            if (truth) {
                val config = wrapper.configRepository.customConfig.g(eo.a_2.a())
                val successHandler = ConfigSuccessHandler(wrapper)
                val withSuccess = i_2(config, ho.f_2 { value: Map<String, Any> -> invokeOr(successHandler, value) })
                val errorHandler = ErrorLogHandler
                val withError = g_2(withSuccess, ho.f_2 { error: Throwable -> applyFunction(errorHandler, error) })
                val completable = mo.k_2(withError)
                internalCounter = (cm + 91) % 128
                return completable
            }
            return mo.h_2.a
        }
        throw NullPointerException()
    }

    @Suppress("unchecked_cast")
    private fun <T : Any> invokeOr(function: (T) -> Unit, value: Any?) {
        val step = internalCounter + 111
        cm = step % 128
        function(value as T)
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    @Suppress("unchecked_cast")
    private fun <T : Any> applyFunction(function: (T) -> Unit, value: Any?) {
        val step = internalCounter + 85
        cm = step % 128
        function(value as T)
        internalCounter = (cm + 85) % 128
    }
}
