/*
 * Result wrapper: Success carries data, Error carries a message and a Type, and Completed carries
 * nothing; getValue returns the data only for Success, otherwise null.
 */
package com.zennetra.android_app.domain.entities

sealed class Outcome<out T> {
    data class Success<T>(val data: T) : Outcome<T>()
    data class Error(val message: String, val type: Type = Type.GENERIC) : Outcome<Nothing>() {
        enum class Type {
            GENERIC,
            FORMAT,
            CONNECTION,
        }
    }

    object Completed : Outcome<Nothing>()
    fun getValue(): T? = (this as? Success)?.data

    /** Property form of [getValue]. */
    val value: T?
        @JvmName("value") get() = getValue()
}
