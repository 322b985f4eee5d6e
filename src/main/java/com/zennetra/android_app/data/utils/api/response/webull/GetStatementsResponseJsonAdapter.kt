/*
 * Reads and writes GetStatementsResponse as a JSON object with "success", "message" and "values",
 * handing each value to an adapter Moshi supplies at construction. While parsing, a mask records
 * which keys were seen. A complete object goes straight to the primary constructor, and an
 * incomplete one goes through a defaults-aware constructor found by reflection and kept in
 * constructorRef.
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
import com.squareup.moshi.Types
import com.zennetra.android_app.data.utils.api.MoshiUtil as Util
import java.lang.reflect.Constructor

class GetStatementsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetStatementsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("success", "message", "values")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "success")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")
    /**
     * Elements of "values" are parsed by whatever adapter Moshi provides for
     * StatementDataResponse, through the parameterized List type.
     */
    private val valuesAdapter: JsonAdapter<List<StatementDataResponse>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        StatementDataResponse::class.java
    ), emptySet(), "values")

    @Volatile
    private var constructorRef: Constructor<GetStatementsResponse>? = null

    override fun fromJson(reader: JsonReader): GetStatementsResponse {
        var success: Boolean? = false
        var message: String? = null
        var values: List<StatementDataResponse>? = null
        var mask = -1
        reader.b()
        while (reader.i()) {
            when (reader.z(options)) {
                0 -> {
                    success = booleanAdapter.fromJson(reader) ?: throw Util.j("success", "success", reader)
                    // values non-null : mark this field as non-missing
                    mask = mask and 1.inv()
                }
                1 -> {
                    // A JSON null does not become the empty default; it is refused by throwing
                    // what Util.j returns for the "message" name.
                    message = stringAdapter.fromJson(reader) ?: throw Util.j("message", "message", reader)
                    // values non-null : mark this field as non-missing
                    mask = mask and 2.inv()
                }
                2 -> {
                    values = valuesAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    // must consume value as we discovered a property not part of Json
                    reader.C()
                    reader.E()
                }
            }
        }
        reader.f()
        // Example: an object with only "success" ends with mask -1 & ~1 = -2, so this test fails
        // and the reflective path runs.
        if (mask == -8) {
            return GetStatementsResponse(success!!, message as String, values)
        } else {
            val constr =
                constructorRef ?: GetStatementsResponse::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.c,
                ).also { this.constructorRef = it }
            // Bits still set mark the parameters that get their declared defaults. For mask -2
            // that means message "" and values null, while success keeps the parsed value. The
            // final null fills the Util.c parameter.
            return constr.newInstance(
                success,
                message,
                values,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetStatementsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // writer.j is called for all three names in this fixed order, including when values is
        // null.
        writer.b()
        writer.j("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.j("message")
        stringAdapter.toJson(writer, value_.message)
        writer.j("values")
        valuesAdapter.toJson(writer, value_.values)
        writer.g()
    }

    /**
     * 43 matches the appended text: 21 characters for the prefix and "(", 21 for the class name
     * and 1 for ")".
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(GetStatementsResponse)")
    }
}
