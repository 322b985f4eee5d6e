/*
 * Turns the server's JSON reply for an ID read into one object with typed, nullable fields. parse
 * reads the body text and hands the JSON to fromJson. fromJson takes the name parts from a nested
 * name object, reads dates as numbers, builds both address objects through
 * ResponseAddressFields.fromJson and copies the extended block into a map. Through two private
 * helpers, a missing or JSON-null value becomes null rather than the empty string or zero that
 * org.json's opt methods would give.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import androidx.annotation.Keep
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

/**
 * The data the server read from the user's ID, and the address read from the proof of address.
 * Dates are the server's epoch values; a missing one is null.
 */
@Keep
class ResponseOCRData(
    val fullName: String?,
    val firstName: String?,
    val middleName: String?,
    val lastName: String?,
    val givenNameMrz: String?,
    val lastNameMrz: String?,
    val address: String?,
    val addressFields: ResponseAddressFields,
    val addressFieldsFromStatement: ResponseAddressFields,
    val gender: String?,
    val birthDate: Long?,
    val registrationDate: Long?,
    val issueDate: Long?,
    val expirationDate: Long?,
    val claveDeElector: String?,
    val curp: String?,
    val numeroEmisionCredencial: String?,
    val cic: String?,
    val ocr: String?,
    val notExtracted: Int?,
    val issuingCountry: String?,
    val extendedOcrJsonData: Map<String, Any?>
) : IResponseDocumentScan {

    /**
     * One address split into its parts.
     */
    @Keep
    class ResponseAddressFields(
        val street: String?,
        val colony: String?,
        val postalCode: String?,
        val city: String?,
        val state: String?
    ) {
        override fun toString(): String =
            "ResponseAddressFields{street='$street', colony='$colony', postalCode='$postalCode', city='$city', state='$state'}"

        /** The address lines as the local store keeps them: street, colony, ..., state. */
        val firstLine: String? get() = street
        val secondLine: String? get() = colony
        val fourthLine: String? get() = state

        /**
         * Builds addresses from JSON and reads single parts for callers that name a part by a pair
         * of keys.
         */
        companion object {
            @JvmStatic
            fun fromJson(json: JSONObject?): ResponseAddressFields = ResponseAddressFields(
                json.optStringOrNull("street"),
                json.optStringOrNull("colony"),
                json.optStringOrNull("postalCode"),
                json.optStringOrNull("city"),
                json.optStringOrNull("state")
            )

            /**
             * Reads one part of the address the callers name by a pair of keys: keys adding up to 0
             * give the street, to 3 the colony.
             */
            @JvmStatic
            fun dispatch(args: Array<Any?>, key: Int, keyComplement: Int, identity: Int): Any? {
                // args must hold the address object first; any other type there throws
                // ClassCastException before any key is looked at.
                val fields = args[0] as ResponseAddressFields
                // Only the sum of the two keys counts. For example, key 5 with keyComplement -2
                // sums to 3 and returns the colony, while a sum of 1 throws.
                return when (key + keyComplement) {
                    0 -> fields.street
                    3 -> fields.colony
                    else -> throw IllegalArgumentException("No address part for key ${key + keyComplement}")
                }
            }

            /**
             * Gives the same result as dispatch for the same arguments, including the same
             * exception for an unknown sum.
             */
            @JvmStatic
            fun dispatchGetter(args: Array<Any?>, key: Int, keyComplement: Int, identity: Int): Any? =
                dispatch(args, key, keyComplement, identity)
        }
    }

    override fun toString(): String =
        "ResponseOCRData{fullName='$fullName', birthDate=$birthDate, gender='$gender', address='$address', " +
            "issuingCountry='$issuingCountry'}"

    companion object {
        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun parse(body: ResponseBody): ResponseOCRData = fromJson(JSONObject(body.string()))

        @JvmStatic
        fun fromJson(json: JSONObject): ResponseOCRData {
            // Null when the reply has no name object; the helper accepts a null receiver, so every
            // name part then reads as null without a separate check.
            val name = json.optJSONObject("name")
            val extended = json.optJSONObject("extendedOcrJsonData")
            val extendedData = LinkedHashMap<String, Any?>()
            // Copies the extended block key by key into an insertion-ordered map. Values stay as
            // org.json returns them, so nested objects, arrays and JSONObject.NULL pass through
            // unconverted. Without the block the map is empty, never null.
            extended?.keys()?.forEach { key -> extendedData[key] = extended.opt(key) }
            return ResponseOCRData(
                name.optStringOrNull("fullName") ?: json.optStringOrNull("fullName"),
                name.optStringOrNull("firstName"),
                name.optStringOrNull("middleName"),
                name.optStringOrNull("lastName"),
                name.optStringOrNull("givenNameMrz"),
                name.optStringOrNull("lastNameMrz"),
                json.optStringOrNull("address"),
                ResponseAddressFields.fromJson(json.optJSONObject("addressFields")),
                ResponseAddressFields.fromJson(json.optJSONObject("addressFieldsFromStatement")),
                json.optStringOrNull("gender"),
                json.optLongOrNull("birthDate"),
                json.optLongOrNull("registrationDate"),
                json.optLongOrNull("issueDate"),
                json.optLongOrNull("expirationDate"),
                json.optStringOrNull("claveDeElector"),
                json.optStringOrNull("curp"),
                json.optStringOrNull("numeroEmisionCredencial"),
                json.optStringOrNull("cic"),
                json.optStringOrNull("ocr"),
                if (json.has("notExtracted")) json.optInt("notExtracted") else null,
                json.optStringOrNull("issuingCountry"),
                extendedData
            )
        }

        /**
         * The receiver may be null so that name parts can be read straight from an absent name
         * object. A non-string value comes back as its text, for example 12 as "12".
         */
        private fun JSONObject?.optStringOrNull(key: String): String? =
            if (this == null || !has(key) || isNull(key)) null else optString(key)

        /**
         * A value that is present but cannot be read as a number gives 0 from optLong, not null.
         */
        private fun JSONObject.optLongOrNull(key: String): Long? =
            if (!has(key) || isNull(key)) null else optLong(key)
    }
}
