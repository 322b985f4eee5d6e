package com.telrofen.welcome_sdk.commons.extensions

import org.json.JSONArray
import org.json.JSONObject

/** The array under [key], or an empty array when the object holds none. */
fun JSONObject.dispatchDisplayHint(key: String): JSONArray = optJSONArray(key) ?: JSONArray()
