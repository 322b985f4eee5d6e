/*
 * Reads and writes LoginRequest as a JSON object with eight snake_case keys, mapping each key to
 * its Kotlin property. fromJson collects values by key position into nullable locals, then calls
 * the constructor directly, since every key must be present. toJson writes all eight back in the
 * same order. One String adapter serves the seven text fields, and a primitive Boolean adapter
 * serves is_remembered.
 */
package com.zennetra.android_app.data.utils.api.request

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LoginRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoginRequest>() {
    /**
     * Index order drives the when branches: for example, index 4 is device_key, which lands in
     * sessionKey.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email", "password",
            "app_version", "app_os", "device_key", "flyer_id", "clevertap_id", "is_remembered")

    /**
     * Shared by all seven string properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "email")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isRemembered")

    /**
     * A key appearing twice keeps its last value. An explicit JSON null for any key throws
     * immediately, and the error names both the Kotlin and the JSON name, for example sessionKey
     * and device_key.
     */
    override fun fromJson(reader: JsonReader): LoginRequest {
        var email: String? = null
        var password: String? = null
        var appVersion: String? = null
        var appOs: String? = null
        var sessionKey: String? = null
        var flyerId: String? = null
        var clevertapId: String? = null
        var isRemembered: Boolean? = null
        // Anything other than an object start, such as a top-level null, fails here before any
        // field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
                        "email", reader)
                1 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "password", "password", reader)
                2 -> appVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "appVersion", "app_version", reader)
                3 -> appOs = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appOs",
                        "app_os", reader)
                4 -> sessionKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "sessionKey", "device_key", reader)
                5 -> flyerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flyerId",
                        "flyer_id", reader)
                6 -> clevertapId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "clevertapId", "clevertap_id", reader)
                7 -> isRemembered = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isRemembered", "is_remembered", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so the name is skipped first and
                    // then its value, which may be a nested object or array.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader continues after this object.
        reader.endObject()
        // Every key is required. The checks run in parameter order, so if several keys are
        // missing, the first one in that order is the one reported.
        return LoginRequest(
                email = email ?: throw Util.missingProperty("email", "email", reader),
                password = password ?: throw Util.missingProperty("password", "password", reader),
                appVersion = appVersion ?: throw Util.missingProperty("appVersion", "app_version",
                        reader),
                appOs = appOs ?: throw Util.missingProperty("appOs", "app_os", reader),
                sessionKey = sessionKey ?: throw Util.missingProperty("sessionKey", "device_key",
                        reader),
                flyerId = flyerId ?: throw Util.missingProperty("flyerId", "flyer_id", reader),
                clevertapId = clevertapId ?: throw Util.missingProperty("clevertapId", "clevertap_id",
                        reader),
                isRemembered = isRemembered ?: throw Util.missingProperty("isRemembered",
                        "is_remembered", reader)
        )
    }

    /**
     * Writes the JSON names, not the Kotlin ones, in the same order as the options table.
     */
    override fun toJson(writer: JsonWriter, value_: LoginRequest?) {
        // Null is refused here; a nullSafe() wrapper must handle it before this call.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("password")
        stringAdapter.toJson(writer, value_.password)
        writer.name("app_version")
        stringAdapter.toJson(writer, value_.appVersion)
        writer.name("app_os")
        stringAdapter.toJson(writer, value_.appOs)
        writer.name("device_key")
        stringAdapter.toJson(writer, value_.sessionKey)
        writer.name("flyer_id")
        stringAdapter.toJson(writer, value_.flyerId)
        writer.name("clevertap_id")
        stringAdapter.toJson(writer, value_.clevertapId)
        writer.name("is_remembered")
        booleanAdapter.toJson(writer, value_.isRemembered)
        writer.endObject()
    }

    /**
     * Debug label only; it is not used for reading or writing.
     */
    override fun toString(): String =
            "GeneratedJsonAdapter(" + "LoginRequest" + ")"
}
