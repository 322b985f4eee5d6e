package com.telrofen.welcome_sdk.data.remote.beans

import org.json.JSONObject

/** One business check of an eKYB answer: its name, its status and the details the server sent with it. */
data class EKYBResultCheck(
    val key: String,
    val status: String,
    val details: Map<String, Any?>
) {

    companion object {
        private const val KEY = "key"
        private const val STATUS = "status"

        /** The check read from one object of the answer's array. */
        @JvmStatic
        fun dispatchDisplayHint(jsonObject: JSONObject): EKYBResultCheck {
            val details = LinkedHashMap<String, Any?>()
            val names = jsonObject.keys()
            while (names.hasNext()) {
                val name = names.next()
                if (name != KEY && name != STATUS) {
                    details[name] = jsonObject.opt(name)
                }
            }
            return EKYBResultCheck(jsonObject.optString(KEY), jsonObject.optString(STATUS), details)
        }
    }
}
