/*
 * Converts HomeBlockerResponse to and from JSON objects with the keys title, subtitle and button,
 * all read and written through one String adapter. fromJson rejects an explicit null for any key
 * and records which keys were present in a bit mask. The mask then decides between the plain
 * constructor and the cached reflective default-arguments constructor, which fills in defaults for
 * missing keys.
 */
package com.zennetra.android_app.data.utils.api.response.user

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HomeBlockerResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HomeBlockerResponse>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "subtitle", "button")

    /**
     * A single String adapter serves all three keys, because they share one type and the same null
     * rule.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "title"
    )

    /**
     * Starts empty and is filled on the first read that lacks a key, then reused by later reads.
     */
    @Volatile
    private var constructorRef: Constructor<HomeBlockerResponse>? = null

    override fun fromJson(reader: JsonReader): HomeBlockerResponse {
        reader.beginObject()

        var title: String? = null
        var subtitle: String? = null
        var button: String? = null
        // Bits 0, 1 and 2 stand for title, subtitle and button. A set bit means the key was not
        // seen and the parameter should take its default.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    subtitle = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("subtitle", "subtitle", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    button = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("button", "button", reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Only when all three keys were read is every local non-null, so the !! calls here cannot
        // fail.
        return if (mask == -8) {
            HomeBlockerResponse(
                title = title!!,
                subtitle = subtitle!!,
                button = button!!
            )
        } else {
            // Example: {"title":"A","button":"B"} gives mask -1 & ~1 & ~4 = -6. Bit 1 is still
            // set, so subtitle becomes its default "" while the null held in the local is ignored.
            val localConstructor = constructorRef ?: HomeBlockerResponse::class.java
                .getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                .also { constructorRef = it }

            localConstructor.newInstance(title, subtitle, button, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: HomeBlockerResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value.subtitle)
        writer.name("button")
        stringAdapter.toJson(writer, value.button)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(41) { append("GeneratedJsonAdapter(HomeBlockerResponse)") }
    }
}
