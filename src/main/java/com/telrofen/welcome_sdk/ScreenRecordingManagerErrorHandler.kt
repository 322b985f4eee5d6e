package com.telrofen.welcome_sdk

internal object ScreenRecordingManagerErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        eu.a_2.a.e(e)
    }

}
