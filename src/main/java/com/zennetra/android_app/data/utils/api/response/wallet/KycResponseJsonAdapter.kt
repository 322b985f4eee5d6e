/*
 * Reads and writes KycResponse, whose only field is status, using the same key-matching loop as
 * InfoResponseJsonAdapter. Keys other than status are passed over through reader.C and reader.E. A
 * null status value stops parsing immediately, and if no status key appears at all, the call fails
 * after the loop. toJson writes the one key and refuses a null object.
 */
package com.zennetra.android_app.data.utils.api.response.wallet

import com.zennetra.android_app.data.utils.api.C
import com.zennetra.android_app.data.utils.api.E
import com.zennetra.android_app.data.utils.api.b
import com.zennetra.android_app.data.utils.api.f
import com.zennetra.android_app.data.utils.api.g
import com.zennetra.android_app.data.utils.api.i
import com.zennetra.android_app.data.utils.api.j
import com.zennetra.android_app.data.utils.api.z
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.zennetra.android_app.data.utils.api.MoshiUtil as Util

class KycResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<KycResponse>() {

    /**
     * With one name, only branch 0 assigns a value, and any other key falls to the -1 branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "status")

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(")
        append("KycResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): KycResponse {
        reader.b()
        var status: String? = null

        while (reader.i()) {
            when (reader.z(options)) {
                -1 -> {
                    reader.C()
                    reader.E()
                }
                // A repeated status key keeps the last value, while a null value throws the
                // exception Util.j builds.
                0 -> status = stringAdapter.fromJson(reader) ?: throw Util.j("status", "status", reader)
            }
        }

        reader.f()

        // A body such as an empty object leaves status null, so the exception Util.e builds is
        // thrown instead of a KycResponse.
        return KycResponse(
            status ?: throw Util.e("status", "status", reader)
        )
    }

    /**
     * Writes exactly one key, status. A null KycResponse throws instead of producing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: KycResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.b()
        writer.j("status")
        stringAdapter.toJson(writer, value.status)
        writer.g()
    }
}
