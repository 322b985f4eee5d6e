/*
 * Converts StatementNodeDataResponse to and from JSON objects with an integer "row" and the
 * strings "title" and "subtitle", using one Int adapter and one String adapter shared by both
 * strings. fromJson clears one mask bit per key read and calls the primary constructor when all
 * three keys arrived. Otherwise it passes the mask to a cached reflective constructor, so absent
 * properties take their declared defaults.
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

class StatementNodeDataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StatementNodeDataResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("row", "title", "subtitle")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "row")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    @Volatile
    private var constructorRef: Constructor<StatementNodeDataResponse>? = null

    override fun fromJson(reader: JsonReader): StatementNodeDataResponse {
        // row starts at 0, not null; the !! in the direct call is reached only when bit 0 was
        // cleared after a non-null read.
        var row: Int? = 0
        var title: String? = null
        var subtitle: String? = null
        // Bit 0 is row, bit 1 is title and bit 2 is subtitle; reading all three gives -8.
        var mask = -1
        reader.b()
        while (reader.i()) {
            when (reader.z(options)) {
                0 -> {
                    // A JSON null for row throws the Util.j result, because the constructor takes
                    // a primitive int and null cannot be passed on.
                    row = intAdapter.fromJson(reader) ?: throw Util.j("row", "row", reader)
                    // values non-null : mark this field as non-missing
                    mask = mask and 1.inv()
                }
                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.j("title", "title", reader)
                    // values non-null : mark this field as non-missing
                    mask = mask and 2.inv()
                }
                2 -> {
                    subtitle = stringAdapter.fromJson(reader) ?: throw Util.j("subtitle", "subtitle", reader)
                    // values non-null : mark this field as non-missing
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
        if (mask == -8) {
            return StatementNodeDataResponse(row!!, title as String, subtitle as String)
        } else {
            // Example: JSON with only "title" and "subtitle" leaves mask -2, so the constructor
            // found here sets row to its default 0 while the two strings come from the JSON.
            val constr =
                constructorRef ?: StatementNodeDataResponse::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.c,
                ).also { this.constructorRef = it }
            // The trailing null fills the Util.c parameter, and mask is passed unchanged,
            // including its higher bits.
            return constr.newInstance(
                row,
                title,
                subtitle,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: StatementNodeDataResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.j("row")
        intAdapter.toJson(writer, value_.row)
        writer.j("title")
        stringAdapter.toJson(writer, value_.title)
        writer.j("subtitle")
        stringAdapter.toJson(writer, value_.subtitle)
        writer.g()
    }

    /**
     * 47 equals the length of the appended text: 21 characters for the prefix and "(", 25 for the
     * class name and 1 for ")".
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(StatementNodeDataResponse)")
    }
}
