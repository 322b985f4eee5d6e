/*
 * Keeps success listeners and, when onSuccess gets a value, passes that value to each registered
 * listener in the order they were added.
 */
package com.telrofen.welcome_sdk.ui.geolocation.helpers

class Task<T> {
    private val listeners: MutableList<OnSuccessListener<T>> = ArrayList()

    fun addOnSuccessListener(listener: OnSuccessListener<T>) {
        listeners.add(listener)
    }

    fun onSuccess(value: T) {
        notifySuccess(value)
    }

    private fun notifySuccess(value: T) {
        // The value is not stored, so listeners added later never receive it.
        for (listener in listeners) {
            listener.onSuccess(value)
        }
    }

    interface OnSuccessListener<T> {
        fun onSuccess(value: T)
    }
}
