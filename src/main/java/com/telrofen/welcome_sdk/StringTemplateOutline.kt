package com.telrofen.welcome_sdk

/** Outline of string templates: the two values joined as text. */
object StringTemplateOutline {

    @JvmStatic
    fun concat(first: Any?, second: Any?): String = "$first$second"
}
