/*
 * Converts between a JSON object with the keys provider_id, symbol, title and image and a
 * CompaniesResponse, reading and writing all four through one shared String adapter. fromJson
 * clears one mask bit for each key it meets. It then calls the primary constructor if every key
 * was seen, or else falls back to a defaulting constructor found by reflection and cached in
 * constructorRef. Unknown keys are skipped, but an explicit null for any known key aborts the
 * read, and toJson always writes all four keys in a fixed order.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CompaniesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CompaniesResponse>() {

    /**
     * Index order here must match the when branches in fromJson; selectName returns the position
     * of a matching key, or -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "provider_id", // 0
        "symbol", // 1
        "title", // 2
        "image" // 3
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "provider_id"
    )

    @Volatile
    private var constructorRef: Constructor<CompaniesResponse>? = null

    override fun fromJson(reader: JsonReader): CompaniesResponse {
        // Starts with every bit set; bits 0 to 3 stand for provider_id, symbol, title and image
        // and are cleared as each is read, so a set bit means that key never appeared.
        var mask: Int = -1

        var providerId: String? = null
        var symbol: String? = null
        var title: String? = null
        var image: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so both the name and its
                    // value are skipped to keep the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    providerId = stringAdapter.fromJson(reader)
                    if (providerId == null) {
                        // A missing key and a null value differ: absence leaves the bit set for
                        // defaulting, while an explicit null stops the whole read here.
                        throw Util.unexpectedNull("provider_id", "provider_id", reader)
                    }

                    mask = mask and 0x00000001.inv()
                }

                1 -> {
                    symbol = stringAdapter.fromJson(reader)
                    if (symbol == null) {
                        throw Util.unexpectedNull("symbol", "symbol", reader)
                    }

                    mask = mask and 0x00000002.inv()
                }

                2 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }

                    mask = mask and 0x00000004.inv()
                }

                3 -> {
                    image = stringAdapter.fromJson(reader)
                    if (image == null) {
                        throw Util.unexpectedNull("image", "image", reader)
                    }

                    mask = mask and 0x00000008.inv()
                }
            }
        }
        reader.endObject()
        // All four properties were read: use the primary constructor directly
        if (mask == 0xfffffff0.toInt()) {

            return CompaniesResponse(
                provider_id = providerId as String,
                symbol = symbol as String,
                title = title as String,
                image = image as String
            )
        } else {
            // Example: a body with only provider_id and symbol leaves mask 0xfffffffc, so this
            // path runs and set bits 2 and 3 tell the Kotlin defaulting constructor to use the
            // declared defaults for title and image, ignoring the null locals passed for them.
            val localConstructor: Constructor<CompaniesResponse> =
                constructorRef ?: CompaniesResponse::class.java
                    .getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                    .also { constructorRef = it }

            return localConstructor.newInstance(
                providerId,
                symbol,
                title,
                image,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CompaniesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("provider_id")
        stringAdapter.toJson(writer, value_.provider_id)

        writer.name("symbol")
        stringAdapter.toJson(writer, value_.symbol)

        writer.name("title")
        stringAdapter.toJson(writer, value_.title)

        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 39 equals the length of the appended text.
        return buildString(39) { append("GeneratedJsonAdapter(CompaniesResponse)") }
    }

}
