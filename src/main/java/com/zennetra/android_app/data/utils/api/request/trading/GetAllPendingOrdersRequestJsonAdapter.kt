/*
 * Converts GetAllPendingOrdersRequest to and from JSON with Moshi, using an int adapter for page.
 * fromJson clears bit 0 of a mask when it reads page. With page present it calls the constructor
 * directly; without it, it calls Kotlin's default-argument constructor by reflection and caches it
 * in constructorRef, so page falls back to 0. toJson always writes page.
 */
package com.zennetra.android_app.data.utils.api.request.trading

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetAllPendingOrdersRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetAllPendingOrdersRequest>() {
    private val options: Options = Options.of("page")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "page")

    @Volatile
    private var constructorRef: Constructor<GetAllPendingOrdersRequest>? = null

    public override fun fromJson(reader: JsonReader): GetAllPendingOrdersRequest {
        // Set to 0 so that a boxed int, never null, reaches the primitive constructor parameter
        // when page is missing.
        var page: Int? = 0
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for page throws rather than falling back to the default.
                    page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page",
                        reader)
                    mask0 = mask0 and (0x00000001).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {} leaves mask0 at -1, so bit 0 stays set and the reflective constructor
        // applies the default page; {"page":3} gives ~1 and takes the direct call.
        return if (mask0 == (0x00000001).inv()) {
            GetAllPendingOrdersRequest(
                page = page as Int
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
            GetAllPendingOrdersRequest::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                page,
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: GetAllPendingOrdersRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("page")
        intAdapter.toJson(writer, value_.page)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(GetAllPendingOrdersRequest)"
}
