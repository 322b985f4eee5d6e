/*
 * Reads and writes ConcentTermsRequest as a JSON object of five required keys: two booleans
 * followed by three strings. The reader matches each key against options, stores the value in the
 * nullable local chosen by that index and skips keys it does not know. It builds the object only
 * after the whole JSON object is consumed and every local is set. The writer walks the same five
 * keys in the same order.
 */
package com.zennetra.android_app.data.utils.api.request.syleno

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConcentTermsRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConcentTermsRequest>() {
    /**
     * Positions 0 to 4 here are the branch numbers used in fromJson, so a new key must be added in
     * both places together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("consent", "terms_and_conditions_consent", "so_device", "version_app", "model_device")

    /**
     * Both boolean fields share this adapter, which expects the JSON tokens true or false.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
        Boolean::class.javaPrimitiveType!!, setOf<Annotation>(), "consent"
    )

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, setOf<Annotation>(), "soDevice")

    override fun toString(): String =
        "GeneratedJsonAdapter(ConcentTermsRequest)"

    override fun fromJson(reader: JsonReader): ConcentTermsRequest {
        var consent: Boolean? = null
        var consentTermsAndConditions: Boolean? = null
        var soDevice: String? = null
        var versionApp: String? = null
        var modelDevice: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> consent = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("consent", "consent", reader)

                // The property is named consentTermsAndConditions while its JSON key is
                // terms_and_conditions_consent, so both names appear in the error.
                1 -> consentTermsAndConditions = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("consentTermsAndConditions", "terms_and_conditions_consent", reader)

                2 -> soDevice = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("soDevice", "so_device", reader)

                3 -> versionApp = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("versionApp", "version_app", reader)

                4 -> modelDevice = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("modelDevice", "model_device", reader)

                -1 -> {
                    // Unrecognized keys, together with any nested value, are skipped, so extra
                    // fields never fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: if only consent and terms_and_conditions_consent arrive, both booleans are set
        // but soDevice is null, so missingProperty fires for so_device before the last two keys
        // are checked.
        return ConcentTermsRequest(
            consent = consent ?: throw Util.missingProperty("consent", "consent", reader),
            consentTermsAndConditions = consentTermsAndConditions ?: throw Util.missingProperty("consentTermsAndConditions", "terms_and_conditions_consent", reader),
            soDevice = soDevice ?: throw Util.missingProperty("soDevice", "so_device", reader),
            versionApp = versionApp ?: throw Util.missingProperty(
                "versionApp",
                "version_app",
                reader
            ),
            modelDevice = modelDevice ?: throw Util.missingProperty(
                "modelDevice",
                "model_device",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: ConcentTermsRequest?) {
        // Writing a null request throws; wrapping the adapter with nullSafe() makes it emit JSON
        // null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("consent")
        booleanAdapter.toJson(writer, value_.consent)
        writer.name("terms_and_conditions_consent")
        booleanAdapter.toJson(writer, value_.consentTermsAndConditions)
        writer.name("so_device")
        stringAdapter.toJson(writer, value_.soDevice)
        writer.name("version_app")
        stringAdapter.toJson(writer, value_.versionApp)
        writer.name("model_device")
        stringAdapter.toJson(writer, value_.modelDevice)
        writer.endObject()
    }
}
