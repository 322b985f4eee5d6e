package com.telrofen.welcome_sdk.commons.utils

import com.telrofen.welcome_sdk.RootDetectionResultListener
import do_.x_2
import ro.a_2

class RootDetectionCallback(
    private val emitter: x_2<Boolean>
) : RootDetectionResultListener {
    @Suppress("UNCHECKED_CAST")
    override fun onRootDetectionResultReceived(rootInfo: Int, reason: Int) {
        (emitter as a_2.a_3<Boolean>).a(rootInfo != reason)
    }
}
