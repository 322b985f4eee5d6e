package com.zennetra.android_app.data.utils.api.response.transfer

import com.squareup.moshi.internal.Util

import java.io.IOException

import rn.JsonAdapter
import rn.JsonReader
import rn.JsonWriter
import rn.Moshi

class ABCWalletTransferResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ABCWalletTransferResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.a("idTransaction")

    private val stringAdapter: JsonAdapter<String> =
        moshi.a(String::class.java, emptySet(), "clave")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ABCWalletTransferResponse {
        reader.b()

        var idTransaction: String? = null
        while (reader.i()) {
            // Case 0 is "idTransaction", the only name in options; any other name takes the -1
            // branch.
            when (reader.z(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.C()
                    reader.E()
                }
                0 -> {
                    idTransaction = stringAdapter.fromJson(reader)
                    // A null from stringAdapter throws, while an absent key leaves idTransaction
                    // null and falls back to "" below.
                    if (idTransaction == null) {
                        throw Util.j(
                            "clave",
                            "idTransaction",
                            reader
                        )
                    }
                }
            }
        }
        reader.f()
        // If the key repeats, the last value read wins.
        return ABCWalletTransferResponse(
            clave = idTransaction ?: ""
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: ABCWalletTransferResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.j("idTransaction")
        stringAdapter.toJson(writer, value.clave)
        writer.g()
    }

    /**
     * Capacity 47 is 21 chars of "GeneratedJsonAdapter(", 25 of the class name and 1 for ')'.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("ABCWalletTransferResponse")
        append(')')
    }
}
