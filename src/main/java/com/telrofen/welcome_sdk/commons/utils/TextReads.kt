package com.telrofen.welcome_sdk.commons.utils

import android.widget.TextView
import org.json.JSONObject

/** Merged outlines: JSON string reads and the text length of a field. */
object TextReads {

    /** The string under the key, or the fallback when the key is missing. */
    @JvmStatic
    fun optString(key: String?, json: JSONObject, fallback: String): String = json.optString(key, fallback)

    /** The number of characters in the view's text. */
    @JvmStatic
    fun textLength(view: TextView): Int = view.text.toString().length
}
