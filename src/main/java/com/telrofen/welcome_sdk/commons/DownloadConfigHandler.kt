/*
 * Maps a Boolean flag to a Completable. When the flag is true, it fetches the wrapper's custom
 * config from configRepository and observes it on the Android main thread. It hands a success
 * value to ConfigSuccessHandler and an error to ErrorLogHandler, then drops the value. When the
 * flag is false, it completes at once. The companion fields cm and internalCounter are shared by
 * all instances and decide which branch each call takes.
 */
package com.telrofen.welcome_sdk.commons

import io.reactivex.CompletableSource

import kotlin.jvm.internal.Lambda

internal class DownloadConfigHandler(
    private val wrapper: SardineRiskSdkWrapper
) : Lambda<CompletableSource>(1), (Boolean) -> CompletableSource {

    companion object {
        private var cm: Int = 0
        private var internalCounter = 1
    }

    /**
     * On the first call internalCounter is 1, so step is 124, which is even, and the result of
     * initIfEnabled is returned.
     */
    override fun invoke(truth: Boolean): CompletableSource {
        val step = internalCounter + 123
        cm = step % 128
        if (step % 2 == 0) {
            return initIfEnabled(truth)
        }
        initIfEnabled(truth)
        throw NullPointerException()
    }

    /**
     * On that first call step is 30, which is even, so the flag is checked; a true flag then
     * stores (30 + 91) % 128 = 121 in internalCounter.
     */
    private fun initIfEnabled(truth: Boolean): CompletableSource {
        val step = internalCounter + 29
        cm = step % 128
        if (step % 2 == 0) {
            if (truth) {
                val config = wrapper.configRepository.customConfig.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                val successHandler = ConfigSuccessHandler(wrapper)
                val withSuccess = config.doOnSuccess(io.reactivex.functions.Consumer { value: Map<String, Any> -> invokeOr(successHandler, value) })
                val errorHandler = ErrorLogHandler
                val withError = withSuccess.doOnError(io.reactivex.functions.Consumer { error: Throwable -> applyFunction(errorHandler, error) })
                // ignoreElement keeps only completion or error, so callers of invoke never see the
                // config map itself.
                val completable = withError.ignoreElement()
                internalCounter = (cm + 91) % 128
                return completable
            }
            return io.reactivex.Completable.complete()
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
