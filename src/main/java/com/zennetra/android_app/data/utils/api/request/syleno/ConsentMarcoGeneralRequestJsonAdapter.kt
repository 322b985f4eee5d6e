/*
 * Converts ConsentMarcoGeneralRequest to and from JSON. Both properties are required, so it always
 * uses the primary constructor and needs no mask or reflection.
 */
package com.zennetra.android_app.data.utils.api.request.syleno

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ConsentMarcoGeneralRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ConsentMarcoGeneralRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "consent",
        "version_app"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "consent")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "versionApp")

    override fun fromJson(reader: JsonReader): ConsentMarcoGeneralRequest? {
        reader.beginObject()

        var consent: Boolean? = null
        var versionApp: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped with their values; a repeated key keeps its last
                    // value.
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null fails here with unexpectedNull, while an absent key fails
                // later with missingProperty.
                0 -> consent = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("consent", "consent", reader)

                1 -> versionApp = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("versionApp", "version_app", reader)
            }
        }

        reader.endObject()

        // Both properties are checked after the whole object is consumed, so a missing key is
        // reported only once endObject has succeeded.
        return ConsentMarcoGeneralRequest(
            consent = consent ?: throw Util.missingProperty("consent", "consent", reader),
            versionApp = versionApp ?: throw Util.missingProperty("versionApp", "version_app", reader)
        )
    }

    /**
     * Fails on a null value, naming value_ in the message; callers needing null support wrap the
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: ConsentMarcoGeneralRequest?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()

        writer.name("consent")
        booleanAdapter.toJson(writer, value.consent)

        writer.name("version_app")
        stringAdapter.toJson(writer, value.versionApp)

        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(ConsentMarcoGeneralRequest)"
}
