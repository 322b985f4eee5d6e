/*
 * Converts ConsentGeolocationRequest to and from JSON. fromJson accepts fields in any order and
 * skips unknown names. It records in a bitmask which of the four defaulted properties appeared.
 * When all four appear, it calls the primary constructor directly. Otherwise it calls the Kotlin
 * synthetic defaults constructor through reflection, which is looked up once and cached in
 * constructorRef. toJson always writes all seven properties in a fixed order.
 */
package com.zennetra.android_app.data.utils.api.request.syleno

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ConsentGeolocationRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ConsentGeolocationRequest>() {
    /**
     * The index of each name here is the value selectName returns, so the when branches in
     * fromJson must keep this same order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "consent",
            "so_device",
            "version_app",
            "model_device",
            "latitude",
            "longitude",
            "consent_type",
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "consent")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "soDevice")

    @Volatile
    private var constructorRef: Constructor<ConsentGeolocationRequest>? = null

    /**
     * An absent consent, latitude or longitude throws missingProperty, while any property given as
     * JSON null throws unexpectedNull, so the two failures stay distinct.
     */
    override fun fromJson(reader: JsonReader): ConsentGeolocationRequest? {
        reader.beginObject()

        var consent: Boolean? = null
        var soDevice: String? = null
        var versionApp: String? = null
        var modelDevice: String? = null
        var latitude: String? = null
        var longitude: String? = null
        var consentType: String? = null

        // Bits cleared for each defaulted property that was present in the JSON
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised keys are consumed together with their values so the reader
                    // stays aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    consent = booleanAdapter.fromJson(reader)
                    if (consent == null) throw Util.unexpectedNull("consent", "consent", reader)
                }

                1 -> {
                    soDevice = stringAdapter.fromJson(reader)
                    if (soDevice == null) throw Util.unexpectedNull("soDevice", "so_device", reader)
                    // Clearing bit 1 (value 2) marks soDevice, parameter index 1, as supplied;
                    // each bit position equals the constructor parameter index.
                    mask = mask and 2.inv()
                }

                2 -> {
                    versionApp = stringAdapter.fromJson(reader)
                    if (versionApp == null) throw Util.unexpectedNull("versionApp", "version_app", reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    modelDevice = stringAdapter.fromJson(reader)
                    if (modelDevice == null) throw Util.unexpectedNull("modelDevice", "model_device", reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    latitude = stringAdapter.fromJson(reader)
                    if (latitude == null) throw Util.unexpectedNull("latitude", "latitude", reader)
                }

                5 -> {
                    longitude = stringAdapter.fromJson(reader)
                    if (longitude == null) throw Util.unexpectedNull("longitude", "longitude", reader)
                }

                6 -> {
                    consentType = stringAdapter.fromJson(reader)
                    if (consentType == null) throw Util.unexpectedNull("consentType", "consent_type", reader)
                    // 0x40 is bit 6, matching consentType's parameter index; consent, latitude and
                    // longitude never clear a bit because they have no defaults.
                    mask = mask and 0x40.inv()
                }
            }
        }

        reader.endObject()

        // All defaulted properties were present, so the primary constructor can be used
        return if (mask == -79) {
            // The four defaulted bits sum to 2 + 4 + 8 + 0x40 = 78, and -1 with those cleared is
            // -79; the casts cannot fail because each bit is cleared only after a non-null read.
            ConsentGeolocationRequest(
                consent = consent ?: throw Util.missingProperty("consent", "consent", reader),
                soDevice = soDevice as String,
                versionApp = versionApp as String,
                modelDevice = modelDevice as String,
                latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
                longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
                consentType = consentType as String,
            )
        } else {
            // Example: JSON with only consent, latitude and longitude leaves mask at -1, so this
            // branch runs and all four defaulted properties take their declared values.
            var ctor = constructorRef
            if (ctor == null) {
                ctor = ConsentGeolocationRequest::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            }

            // Each set bit makes the synthetic constructor discard the passed argument and use the
            // default instead, so nulls for absent strings are replaced; the trailing null fills
            // the marker slot.
            ctor.newInstance(
                consent ?: throw Util.missingProperty("consent", "consent", reader),
                soDevice,
                versionApp,
                modelDevice,
                latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
                longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
                consentType,
                mask,
                null,
            )
        }
    }

    /**
     * Writes every property, defaults included, so output always has the same seven keys; nullable
     * use needs nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ConsentGeolocationRequest?) {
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

        writer.name("latitude")
        stringAdapter.toJson(writer, value_.latitude)

        writer.name("longitude")
        stringAdapter.toJson(writer, value_.longitude)

        writer.name("consent_type")
        stringAdapter.toJson(writer, value_.consentType)

        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(ConsentGeolocationRequest)"
}
