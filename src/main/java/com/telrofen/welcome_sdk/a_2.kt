package com.telrofen.welcome_sdk

/** Outline of string templates: the two values joined as text. */
object a_2 {

    @JvmStatic
    fun a(first: Any?, second: Any?): String = "$first$second"
}
