/*
 * Converts RegisterClabeRequest to and from JSON, using one String adapter for both clabe and
 * bank_id. Both properties are required and passed straight to the primary constructor, with no
 * defaults involved.
 */
package com.zennetra.android_app.data.utils.api.request.syleno

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RegisterClabeRequestJsonAdapter(moshi: Moshi) : JsonAdapter<RegisterClabeRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "clabe",
        "bank_id"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "clabe")

    override fun fromJson(reader: JsonReader): RegisterClabeRequest? {
        reader.beginObject()

        var clabe: String? = null
        var bankId: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys other than clabe and bank_id are dropped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }

                // A present JSON null throws unexpectedNull; no format or length check is made on
                // the clabe text.
                0 -> clabe = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("clabe", "clabe", reader)

                1 -> bankId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("bankId", "bank_id", reader)
            }
        }

        reader.endObject()

        // Absent keys throw missingProperty, and clabe is checked first, so an empty object fails
        // on clabe.
        return RegisterClabeRequest(
            clabe = clabe ?: throw Util.missingProperty("clabe", "clabe", reader),
            bankId = bankId ?: throw Util.missingProperty("bankId", "bank_id", reader)
        )
    }

    /**
     * Writes clabe then bank_id; a null value throws rather than writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: RegisterClabeRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("clabe")
        stringAdapter.toJson(writer, value.clabe)

        writer.name("bank_id")
        stringAdapter.toJson(writer, value.bankId)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RegisterClabeRequest)"
}
