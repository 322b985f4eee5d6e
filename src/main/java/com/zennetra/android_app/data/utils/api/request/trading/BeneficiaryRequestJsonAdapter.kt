/*
 * Reads and writes BeneficiaryRequest as JSON through Moshi, sharing one string adapter for both
 * text fields and using an int adapter for percent. fromJson records in a bitmask which of
 * full_name, contact_phone and percent appeared. When all three appeared it calls the normal
 * constructor; otherwise it calls Kotlin's default-argument constructor by reflection, so missing
 * fields get their declared defaults. toJson always writes all three fields.
 */
package com.zennetra.android_app.data.utils.api.request.trading

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BeneficiaryRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BeneficiaryRequest>() {
    private val options: Options = Options.of("full_name", "contact_phone", "percent")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "fullName")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "percent")

    @Volatile
    private var constructorRef: Constructor<BeneficiaryRequest>? = null

    public override fun fromJson(reader: JsonReader): BeneficiaryRequest {
        var fullName: String? = null
        var contactPhone: String? = null
        // Starts at 0, not null, because this value is passed by reflection to a primitive int
        // parameter even when percent is absent, and a null could not be unboxed there.
        var percent: Int? = 0
        // All bits start set, and a set bit means use the default for that parameter; each field
        // read clears its own bit: bit 0 for full_name, bit 1 for contact_phone and bit 2 for
        // percent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    fullName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fullName", "full_name",
                        reader)
                    mask0 = mask0 and (0x00000001).inv()
                }
                1 -> {
                    contactPhone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contactPhone",
                        "contact_phone", reader)
                    mask0 = mask0 and (0x00000002).inv()
                }
                2 -> {
                    percent = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("percent",
                        "percent", reader)
                    mask0 = mask0 and (0x00000004).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with only full_name present, mask0 = ~1 = -2, not ~7, so the reflective path
        // fills contactPhone with an empty string and percent with 0.
        return if (mask0 == (0x00000007).inv()) {
            BeneficiaryRequest(
                fullName = fullName as String,
                contactPhone = contactPhone as String,
                percent = percent as Int
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
            BeneficiaryRequest::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                fullName,
                contactPhone,
                percent,
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: BeneficiaryRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("full_name")
        stringAdapter.toJson(writer, value_.fullName)
        writer.name("contact_phone")
        stringAdapter.toJson(writer, value_.contactPhone)
        writer.name("percent")
        intAdapter.toJson(writer, value_.percent)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(BeneficiaryRequest)"
}
