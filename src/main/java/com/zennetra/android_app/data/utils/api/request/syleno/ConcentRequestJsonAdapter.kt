/*
 * Converts ConcentRequest to and from a four-key JSON object: one boolean, consent, and three
 * strings. The branch numbers in fromJson follow the order of keys in options, so the index that
 * selectName returns decides which local is filled. After the object closes, any local still null
 * means its key was absent and raises an error. Writing emits all four keys in the same order.
 */
package com.zennetra.android_app.data.utils.api.request.syleno

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConcentRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConcentRequest>() {
    /**
     * The index of each key in this list must match its branch number in fromJson; reordering one
     * without the other would put values into the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("consent", "so_device", "version_app", "model_device")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
        Boolean::class.javaPrimitiveType!!, setOf<Annotation>(),"consent"
    )

    /**
     * One nullable-typed String adapter serves all three string fields; the null checks in
     * fromJson make sure none of them ends up null.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, setOf<Annotation>(), "soDevice")

    override fun toString(): String =
        "GeneratedJsonAdapter(ConcentRequest)"

    override fun fromJson(reader: JsonReader): ConcentRequest {
        var consent: Boolean? = null
        var soDevice: String? = null
        var versionApp: String? = null
        var modelDevice: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Error messages name both the Kotlin property and the JSON key, as with soDevice
                // and so_device below.
                0 -> consent = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("consent", "consent", reader)

                1 -> soDevice = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("soDevice", "so_device", reader)

                2 -> versionApp = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("versionApp", "version_app", reader)

                3 -> modelDevice = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("modelDevice", "model_device", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"consent":true,"so_device":"x","version_app":"1"} reaches here with
        // modelDevice still null and throws for model_device.
        return ConcentRequest(
            consent = consent ?: throw Util.missingProperty("consent", "consent", reader),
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

    /**
     * Keys are written in a fixed order, however they were ordered when read.
     */
    override fun toJson(writer: JsonWriter, value_: ConcentRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("consent")
        booleanAdapter.toJson(writer, value_.consent)
        writer.name("so_device")
        stringAdapter.toJson(writer, value_.soDevice)
        writer.name("version_app")
        stringAdapter.toJson(writer, value_.versionApp)
        writer.name("model_device")
        stringAdapter.toJson(writer, value_.modelDevice)
        writer.endObject()
    }
}
