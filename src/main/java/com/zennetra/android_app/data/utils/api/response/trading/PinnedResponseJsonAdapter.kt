/*
 * Converts PinnedResponse to and from JSON with Moshi for the keys title, subtitle, image, icon
 * and trades. fromJson skips unknown keys and clears one bit of a mask for each known key it
 * reads. It then builds the object directly when all five keys were present, or otherwise through
 * the Kotlin defaults constructor, which is found by reflection on first need and cached. title,
 * subtitle and trades reject JSON null, while image and icon accept it. toJson writes all five
 * keys in a fixed order.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PinnedResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PinnedResponse>() {
    /**
     * Each name's index is the case number used in fromJson's when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "title",
            "subtitle",
            "image",
            "icon",
            "trades"
        )

    /**
     * This is a non-null string adapter shared by title and subtitle; a null result from it makes
     * fromJson throw.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "image")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "trades")

    @Volatile
    private var constructorRef: Constructor<PinnedResponse>? = null

    override fun fromJson(reader: JsonReader): PinnedResponse {
        // title and subtitle start as null even though their properties are non-null; here null
        // only means the key was absent, which the mask also records.
        var title: String? = null
        var subtitle: String? = null
        var image: String? = null
        var icon: String? = null
        var trades: Int = 0
        // Bits: title 1, subtitle 2, image 4, icon 8, trades 16. A bit still set means "use the
        // default".
        var mask1 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    title =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "title",
                            "title",
                            reader,
                        )
                    mask1 = mask1 and 0x00000001.inv()
                }

                1 -> {
                    subtitle =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "subtitle",
                            "subtitle",
                            reader,
                        )
                    mask1 = mask1 and 0x00000002.inv()
                }

                2 -> {
                    image = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000004.inv()
                }

                3 -> {
                    icon = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000008.inv()
                }

                4 -> {
                    // trades is a non-null Int, so a JSON null here raises an error that names the
                    // property and the key.
                    trades = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "trades",
                        "trades",
                        reader,)
                    mask1 = mask1 and 0x00000010.inv()
                }
            }
        }
        reader.endObject()
        // -0x20 is -1 with its low five bits cleared. The !! operators cannot fail in this branch,
        // because a title or subtitle that was read is never null. For example, JSON lacking
        // subtitle leaves the mask at -30 with bit 2 set, so subtitle gets its empty-string
        // default.
        return if (mask1 == -0x20) {
            // All parameters with defaults are set, invoke the constructor directly
            PinnedResponse(
                title = title!!,
                subtitle = subtitle!!,
                image = image,
                icon = icon,
                trades = trades
            )
        } else {
            // Parameter layout: the five properties, then the mask as an Int, then the constructor
            // marker.
            val constructorRef1 =
                constructorRef
                    ?: PinnedResponse::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType!!,
                        Int::class.javaPrimitiveType!!,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorRef = it }
            // title or subtitle may still be null here, but their set mask bits make the
            // constructor substitute the defaults.
            constructorRef1.newInstance(
                title,
                subtitle,
                image,
                icon,
                trades,
                mask1,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: PinnedResponse?,
    ) {
        if (value == null) {
            // A null value is rejected; callers must wrap this adapter with nullSafe to write
            // null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value.subtitle)
        writer.name("image")
        // A null image or icon goes to the nullable adapter; whether the key then appears depends
        // on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.image)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value.icon)
        writer.name("trades")
        intAdapter.toJson(writer, value.trades)
        writer.endObject()
    }

    /**
     * The capacity 36 matches the length of the appended text.
     */
    override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(PinnedResponse)") }
}
