package com.telrofen.welcome_sdk.ui.aes

import com.telrofen.welcome_sdk.results.AESResult
import com.telrofen.welcome_sdk.results.ResultCode
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body used while signing documents: reports an [ResultCode.ERROR] result
 * through the view model's result callback.
 */
internal class SignDocumentsCoroutine(private val model: AESViewModel) {

    suspend operator fun invoke(scope: CoroutineScope) {
        model.invokeWithDelay(model.onResult, AESResult(ResultCode.ERROR, false))
    }
}
