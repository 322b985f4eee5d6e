/*
 * Converts CreateListStockResponse to and from JSON for Moshi. fromJson reads success, message and
 * data in any order, skips unknown keys, and records in a three-bit mask which keys were present.
 * The nested data object is decoded by the adapter Moshi supplies for CreateListStockDataResponse,
 * so the whole tree is parsed in one pass. Missing keys route construction through a cached
 * default-argument constructor. toJson writes all three keys back.
 */
package com.zennetra.android_app.data.utils.api.response.listStock

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * moshi is a plain constructor parameter, used only while the property initializers look up the
 * child adapters; it is not kept afterwards.
 */
internal class CreateListStockResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateListStockResponse>() {
    @Volatile
    private var constructorRef: Constructor<CreateListStockResponse>? = null

    private val options = JsonReader.Options.of(
        "success",
        "message",
        "data",
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "success",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "message",
    )

    /**
     * Typed nullable because fromJson stores whatever this returns for data without a null check,
     * unlike success and message.
     */
    private val nullableCreateListStockDataResponseAdapter =
        moshi.adapter<CreateListStockDataResponse?>(
            CreateListStockDataResponse::class.java,
            emptySet(),
            "data",
        )

    /**
     * A capacity of 45 is the exact length of the text: 21 + 23 + 1 characters.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("CreateListStockResponse").append(')')
    }

    override fun fromJson(
        reader: JsonReader,
    ): CreateListStockResponse {
        var success = false
        var message: String? = null
        var nullableCreateListStockDataResponse: CreateListStockDataResponse? = null
        // A bit that stays set marks a field that was absent and takes its default value
        var mask0 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null success or message is rejected with an exception rather than
                    // defaulting to false or an empty string.
                    success = booleanAdapter.fromJson(
                        reader,
                    ) ?: throw Util.unexpectedNull(
                        "success",
                        "success",
                        reader,
                    )
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    message = stringAdapter.fromJson(
                        reader,
                    ) ?: throw Util.unexpectedNull(
                        "message",
                        "message",
                        reader,
                    )
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    nullableCreateListStockDataResponse =
                        nullableCreateListStockDataResponseAdapter.fromJson(reader)
                    // Bit 0x04 is cleared even for a JSON null. An explicit null and a missing key
                    // both end as null, but only the missing key goes through the default
                    // constructor.
                    mask0 = mask0 and 4.inv()
                }
            }
        }

        reader.endObject()

        // Clearing bits 0x01, 0x02 and 0x04 from -1 gives -8. A reply without message leaves 0x02
        // set and mask0 = -6.
        if (mask0 == -8) {
            // Every field was present, so the primary constructor is used directly
            return CreateListStockResponse(
                success = success,
                message = message as String,
                data = nullableCreateListStockDataResponse,
            )
        }
        // The parameter list is success, message and data, followed by the int mask and the marker
        // that pick the Kotlin default-argument constructor. It is looked up once and stored in
        // constructorRef.
        val localConstructor = this.constructorRef
            ?: CreateListStockResponse::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType,
                String::class.java,
                CreateListStockDataResponse::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // Absent fields are passed as false or null placeholders, which the constructor replaces
        // with declared defaults according to the set mask bits.
        return localConstructor.newInstance(
            success,
            message,
            nullableCreateListStockDataResponse,
            mask0,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: CreateListStockResponse?,
    ) {
        if (value == null) {
            // Writing a null reply needs the adapter wrapped with nullSafe; otherwise this throws.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        }
        writer.beginObject()

        writer.name("success")
        booleanAdapter.toJson(
            writer,
            value.success,
        )

        writer.name("message")
        stringAdapter.toJson(
            writer,
            value.message,
        )

        writer.name("data")
        // A null data is passed through to the nested adapter unchanged.
        nullableCreateListStockDataResponseAdapter.toJson(
            writer,
            value.data,
        )
        writer.endObject()
    }
}
