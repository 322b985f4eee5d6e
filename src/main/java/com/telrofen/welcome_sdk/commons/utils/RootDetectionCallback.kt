/*
 * Adapts the root detection listener to an RxJava Single, succeeding with whether rootInfo differs
 * from reason.
 */
package com.telrofen.welcome_sdk.commons.utils

import com.telrofen.welcome_sdk.RootDetectionResultListener
import io.reactivex.SingleEmitter

class RootDetectionCallback(
    private val emitter: SingleEmitter<Boolean>
) : RootDetectionResultListener {
    override fun onRootDetectionResultReceived(rootInfo: Int, reason: Int) {
        emitter.onSuccess(rootInfo != reason)
    }
}
