package com.telrofen.welcome_sdk.data.remote.beans

import org.json.JSONArray
import org.json.JSONObject

/** Reads the dynamic forms a workflow module carries: one entry per form of the array, null entries left out. */
object DynamicFormsResponseParser {

    @JvmStatic
    fun parse(formsArray: JSONArray): List<Any> {
        val forms = ArrayList<Any>(formsArray.length())
        for (index in 0 until formsArray.length()) {
            val form = formsArray.opt(index)
            if (form != null && form != JSONObject.NULL) {
                forms.add(form)
            }
        }
        return forms
    }
}
