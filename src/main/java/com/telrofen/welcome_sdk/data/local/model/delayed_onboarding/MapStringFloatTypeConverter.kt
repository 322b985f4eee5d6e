/*
 * Converts a map from string keys to nullable floats into JSON text and back, and a null input
 * gives null in both directions. toJson writes a null value as an empty string. fromJson reads an
 * empty string as 0.0f, so a null entry comes back as 0.0f, not null.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import org.json.JSONException
import org.json.JSONObject

object MapStringFloatTypeConverter {

    @JvmStatic
    fun toJson(map: Map<String, Float?>?): String? {
        if (map == null) {
            return null
        }
        val jsonObject = JSONObject()
        for ((key, value) in map) {
            if (value != null) {
                jsonObject.put(key, value)
            } else {
                jsonObject.put(key, "")
            }
        }
        return jsonObject.toString()
    }

    @JvmStatic
    @Throws(JSONException::class)
    fun fromJson(json: String?): Map<String, Float>? {
        if (json == null) {
            return null
        }
        val map = LinkedHashMap<String, Float>()
        val jsonObject = JSONObject(json)
        val keys = jsonObject.keys()
        while (keys.hasNext()) {
            val next = keys.next()
            // getString turns a stored number into text, so 1.5 reads back as "1.5" and parses to
            // 1.5f; non-numeric text makes toFloat throw NumberFormatException.
            val value = if (jsonObject.getString(next).length > 0) {
                jsonObject.getString(next).toFloat()
            } else {
                0.0f
            }
            // The LinkedHashMap keeps entries in the order that keys() yields them.
            map.put(next, value)
        }
        return map
    }
}
