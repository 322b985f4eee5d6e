/*
 * Converts NotificationResponse to and from JSON with Moshi, mapping the keys count, next,
 * previous and results to the matching properties. fromJson reads the keys in any order, skips
 * unknown ones, and records in a bit mask which keys it found. toJson writes all four keys in a
 * fixed order. The mask decides whether the plain constructor can be called, or whether the Kotlin
 * defaults constructor (looked up once by reflection and then cached) must fill in the missing
 * properties.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NotificationResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NotificationResponse>() {
    /**
     * The position of each name here is the case number that selectName returns in fromJson, so
     * reordering this list means reordering those branches too.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "count",
            "next",
            "previous",
            "results",
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "count")

    /**
     * One adapter serves both next and previous, and either may be null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "next")

    private val nullableListOfItemNotificationResponseAdapter: JsonAdapter<List<ItemNotificationResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ItemNotificationResponse::class.java,
            ),
            emptySet(),
            "results",
        )

    @Volatile
    private var constructorRef: Constructor<NotificationResponse>? = null

    override fun fromJson(reader: JsonReader): NotificationResponse {
        var count: Int = 0
        var next: String? = null
        var previous: String? = null
        var results: List<ItemNotificationResponse>? = null
        // Every bit starts set, and each key read clears its own bit (count 1, next 2, previous 4,
        // results 8). A bit still set later tells the defaults constructor to use that property's
        // default.
        var mask1 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // count is a non-null Int, so a JSON null here fails with an error that names
                    // both the property and the key.
                    count =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "count",
                            "count",
                            reader,
                        )
                    mask1 = mask1 and 0x00000001.inv()
                }

                1 -> {
                    next = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000002.inv()
                }

                2 -> {
                    previous = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000004.inv()
                }

                3 -> {
                    results = nullableListOfItemNotificationResponseAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000008.inv()
                }
            }
        }
        reader.endObject()
        // With all four bits cleared the mask is -0x10 (-16), not 0. For example, JSON with only
        // count and results leaves the mask at -10, with bits 2 and 4 still set, so the else
        // branch runs and next and previous keep their null defaults.
        return if (mask1 == -0x10) {
            // All parameters with defaults are set, invoke the constructor directly
            NotificationResponse(
                count = count,
                next = next,
                previous = previous,
                results = results,
            )
        } else {
            // The defaults constructor takes the four properties, then the mask, then a marker
            // argument that is passed as null.
            val constructorRef1 =
                constructorRef
                    ?: NotificationResponse::class.java.getDeclaredConstructor(
                        Int::class.javaPrimitiveType!!,
                        String::class.java,
                        String::class.java,
                        List::class.java,
                        Int::class.javaPrimitiveType!!,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorRef = it }
            constructorRef1.newInstance(
                count,
                next,
                previous,
                results,
                mask1,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: NotificationResponse?,
    ) {
        if (value == null) {
            // A null value is rejected here; callers that need null output must use the nullSafe
            // wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("count")
        intAdapter.toJson(writer, value.count)
        writer.name("next")
        nullableStringAdapter.toJson(writer, value.next)
        writer.name("previous")
        nullableStringAdapter.toJson(writer, value.previous)
        writer.name("results")
        nullableListOfItemNotificationResponseAdapter.toJson(writer, value.results)
        writer.endObject()
    }

    /**
     * The capacity 42 is exactly the length of the appended text.
     */
    override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(NotificationResponse)") }
}
