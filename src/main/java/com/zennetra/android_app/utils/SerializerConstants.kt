package com.zennetra.android_app.utils

import kotlinx.serialization.KSerializer

/** Shared constant of hand-written serializers, and the current time stamp. */
object SerializerConstants {

    /** What a generated serializer of a class without type parameters returns. */
    @JvmField
    val EMPTY_SERIALIZERS: Array<KSerializer<*>> = arrayOf()

    /** The current time in milliseconds, as text. */
    @JvmStatic
    fun currentStamp(): String = System.currentTimeMillis().toString()
}
