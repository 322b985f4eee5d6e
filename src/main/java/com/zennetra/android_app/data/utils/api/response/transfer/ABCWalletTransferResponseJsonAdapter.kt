/*
 * Converts ABCWalletTransferResponse to and from a JSON object with the single key
 * "idTransaction". fromJson steps through the object's names and matches each one by its index in
 * options. It skips any other key and builds the result only after the object is closed. toJson
 * writes the same key back from clave.
 */
package com.zennetra.android_app.data.utils.api.response.transfer

import com.squareup.moshi.internal.Util

import java.io.IOException

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ABCWalletTransferResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ABCWalletTransferResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("idTransaction")

    /**
     * The annotation set is empty, so the plain String adapter is used; "clave" only labels the
     * property.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "clave")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ABCWalletTransferResponse {
        reader.beginObject()

        var idTransaction: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    idTransaction = stringAdapter.fromJson(reader)
                    // A JSON null for the key is rejected here instead of becoming the empty
                    // default; only a missing key ends up as "".
                    if (idTransaction == null) {
                        throw Util.unexpectedNull(
                            "clave",
                            "idTransaction",
                            reader
                        )
                    }
                }
            }
        }
        reader.endObject()
        // If the key never appeared, idTransaction is still null and clave falls back to "", the
        // same as the data class default.
        return ABCWalletTransferResponse(
            clave = idTransaction ?: ""
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: ABCWalletTransferResponse?) {
        // The adapter is not null-safe: passing null throws unless the adapter is wrapped with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("idTransaction")
        stringAdapter.toJson(writer, value.clave)
        writer.endObject()
    }

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("ABCWalletTransferResponse")
        append(')')
    }
}
