package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import rn.JsonAdapter
import rn.JsonReader
import rn.JsonWriter
import rn.Moshi

class PinnedResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PinnedResponse>() {
    /**
     * Positions 0 to 4 match the branches in fromJson, so reordering names requires reordering
     * those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "title",
            "subtitle",
            "image",
            "icon",
            "trades"
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "image")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "trades")

    @Volatile
    private var constructorRef: Constructor<PinnedResponse>? = null

    override fun fromJson(reader: JsonReader): PinnedResponse {
        // title and subtitle start null even though they are non-null in PinnedResponse. An unread
        // one is passed as null, and its set mask bit makes the constructor use the declared
        // default instead.
        var title: String? = null
        var subtitle: String? = null
        var image: String? = null
        var icon: String? = null
        var trades: Int = 0
        var mask1 = -1

        reader.b()
        while (reader.i()) {
            when (reader.z(options)) {
                -1 -> {
                    reader.C()
                    reader.E()
                }

                0 -> {
                    // A JSON null for title, subtitle or trades throws. image and icon accept
                    // null.
                    title =
                        stringAdapter.fromJson(reader) ?: throw Util.j(
                            "title",
                            "title",
                            reader,
                        )
                    mask1 = mask1 and 0x00000001.inv()
                }

                1 -> {
                    subtitle =
                        stringAdapter.fromJson(reader) ?: throw Util.j(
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
                    trades = intAdapter.fromJson(reader) ?: throw Util.j(
                        "trades",
                        "trades",
                        reader,)
                    mask1 = mask1 and 0x00000010.inv()
                }
            }
        }
        reader.f()
        // -0x20 means bits 0 to 4 are all cleared. title and subtitle are non-null here because
        // their bits clear only after a non-null read.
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
            // Parameter types follow the property order, with the mask Int after trades.
            val constructorRef1 =
                constructorRef
                    ?: PinnedResponse::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType!!,
                        Int::class.javaPrimitiveType!!,
                        Util.c,
                    ).also { constructorRef = it }
            // With only title read, mask1 is -2, so subtitle, image, icon and trades take their
            // defaults.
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
        // A null value throws instead of writing JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.b()
        writer.j("title")
        stringAdapter.toJson(writer, value.title)
        writer.j("subtitle")
        stringAdapter.toJson(writer, value.subtitle)
        writer.j("image")
        nullableStringAdapter.toJson(writer, value.image)
        writer.j("icon")
        nullableStringAdapter.toJson(writer, value.icon)
        writer.j("trades")
        intAdapter.toJson(writer, value.trades)
        writer.g()
    }

    /**
     * Capacity 36 is the exact length of the appended text.
     */
    override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(PinnedResponse)") }
}
