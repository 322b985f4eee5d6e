/*
 * Maps StatementDataResponse to and from JSON objects with the string keys "id" and "date",
 * sharing one Moshi String adapter for both. fromJson marks each key it finds in a two-bit mask
 * and uses the primary constructor only when both keys arrived. Otherwise it uses a cached
 * reflective constructor that fills in the missing field's default.
 */
package com.zennetra.android_app.data.utils.api.response.webull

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
import java.lang.reflect.Constructor

class StatementDataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StatementDataResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "date")

    /**
     * This adapter is used for both "id" and "date", although it is requested with the name "id".
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<StatementDataResponse>? = null

    override fun fromJson(reader: JsonReader): StatementDataResponse {
        var id: String? = null
        var date: String? = null
        // Bits 0 and 1 track "id" and "date"; once both are read, the mask is -1 & ~1 & ~2 = -4.
        var mask = -1
        reader.b()
        while (reader.i()) {
            when (reader.z(options)) {
                0 -> {
                    // A JSON null throws the result of Util.j rather than falling back to the ""
                    // default.
                    id = stringAdapter.fromJson(reader) ?: throw Util.j("id", "id", reader)
                    // values non-null : mark this field as non-missing
                    mask = mask and 1.inv()
                }
                1 -> {
                    date = stringAdapter.fromJson(reader) ?: throw Util.j("date", "date", reader)
                    // values non-null : mark this field as non-missing
                    mask = mask and 2.inv()
                }
                -1 -> {
                    // must consume value as we discovered a property not part of Json
                    reader.C()
                    reader.E()
                }
            }
        }
        reader.f()
        if (mask == -4) {
            return StatementDataResponse(id as String, date as String)
        } else {
            // A missing key keeps its bit set. For example, JSON with only "id" gives -3, so the
            // constructor found here gives date its default "" while id keeps the value read.
            val constr =
                constructorRef ?: StatementDataResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.c,
                ).also { this.constructorRef = it }
            return constr.newInstance(
                id,
                date,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: StatementDataResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.j("id")
        stringAdapter.toJson(writer, value_.id)
        writer.j("date")
        stringAdapter.toJson(writer, value_.date)
        writer.g()
    }

    /**
     * 43 is the exact length of the text: 21 characters for the prefix and "(", 21 for the class
     * name and 1 for ")".
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(StatementDataResponse)")
    }
}
