package com.telrofen.welcome_sdk.data.remote.beans

/** Outline: a StringBuilder starting with the prefix. */
object StringBuilders {

    @JvmStatic
    fun newBuilder(prefix: String?): StringBuilder = StringBuilder().append(prefix)
}
