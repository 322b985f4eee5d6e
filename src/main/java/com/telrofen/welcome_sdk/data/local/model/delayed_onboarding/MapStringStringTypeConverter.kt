/*
 * Turns a string map into JSON text, writing null values as empty strings. toJson returns an empty
 * string for a null map, while mapToString returns null for it and otherwise delegates to toJson.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import org.json.JSONObject

object MapStringStringTypeConverter {

    @JvmStatic
    fun toJson(map: Map<String, String?>?): String {
        if (map == null) {
            return ""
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
    fun mapToString(map: Map<String, String?>?): String? = if (map == null) null else toJson(map)
}
