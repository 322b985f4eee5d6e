package com.telrofen.welcome_sdk.data.remote.beans

import okhttp3.ResponseBody
import org.json.JSONObject

/** The face template the server keeps for a customer, with the id it is stored under. */
class ResponseFaceTemplate(
    val faceTemplate: String?,
    val templateId: String?
) {

    /** The template itself (the same value as [faceTemplate]). */
    val template: String?
        get() = faceTemplate

    companion object {
        /** Selector of [dispatch] whose member is [templateId]. */
        private const val TEMPLATE_ID = 0

        /** Reads the template from the response body. */
        @JvmStatic
        fun parse(body: ResponseBody): ResponseFaceTemplate = fromJson(JSONObject(body.string()))

        @JvmStatic
        fun parseResponse(body: ResponseBody): ResponseFaceTemplate = parse(body)

        @JvmStatic
        fun fromJson(json: JSONObject): ResponseFaceTemplate = ResponseFaceTemplate(
            faceTemplate = json.optString("faceTemplate").takeIf { json.has("faceTemplate") && !json.isNull("faceTemplate") },
            templateId = json.optString("templateId").takeIf { json.has("templateId") && !json.isNull("templateId") }
        )

        /** Member chosen by [first] + [second]; args[0] is the template. */
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, identity: Int): Any? {
            val template = args[0] as ResponseFaceTemplate
            return when (first + second) {
                TEMPLATE_ID -> template.templateId
                else -> throw IllegalArgumentException("Unknown member " + (first + second))
            }
        }

        @JvmStatic
        fun decodeString(args: Array<Any?>, first: Int, second: Int, identity: Int): Any? =
            dispatch(args, first, second, identity)
    }
}
