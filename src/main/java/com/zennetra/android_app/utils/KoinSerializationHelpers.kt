package com.zennetra.android_app.utils

import android.util.Log
import androidx.compose.ui.input.key.Key
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer
import org.koin.core.module.Module
import org.koin.dsl.module
import kotlin.reflect.KType

/**
 * Merged statics: Koin module building, serializer lookup and Compose key codes; an instance
 * ([logger]) logs Crashlytics report messages.
 */
class KoinSerializationHelpers {

    /** Logs a debug message. */
    fun debug(message: String) {
        Log.d(TAG, message)
    }

    /** Logs a warning, with the throwable's stack trace when there is one. */
    fun warn(message: String, throwable: Throwable?) {
        Log.w(TAG, message, throwable)
    }

    companion object {
        private const val TAG = "FirebaseCrashlytics"

        /** The shared logger. */
        @JvmField
        val logger = KoinSerializationHelpers()

        /** A Koin module built by the declaration. The last argument is the caller's default-argument mask. */
        @JvmStatic
        fun buildModule(createdAtStart: Boolean, declaration: (Module) -> Unit, mask: Int): Module =
            module(createdAtStart, declaration)

        /** The serializer of the type, looked up in the module. */
        @JvmStatic
        fun serializerOf(module: SerializersModule, type: KType): KSerializer<Any?> = module.serializer(type)

        /** The Compose key code (native key code in the upper 32 bits) of an Android key code. */
        @JvmStatic
        fun composeKeyCode(nativeKeyCode: Int): Long = Key(nativeKeyCode).keyCode
    }
}
