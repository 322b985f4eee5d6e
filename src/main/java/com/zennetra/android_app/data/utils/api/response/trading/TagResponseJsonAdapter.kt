/*
 * Reads and writes TagResponse as JSON with Moshi, handing each value to a per-type adapter built
 * once from the Moshi instance. fromJson walks the object's keys, stores each recognised value in
 * a local and clears that property's bit in a mask. After the object ends it calls the primary
 * constructor when all six bits are cleared. Otherwise it calls the Kotlin default-argument
 * constructor, looked up by reflection and cached, so absent properties take their declared
 * defaults. toJson writes the six keys in a fixed order.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.zennetra.android_app.data.utils.api.MoshiUtil as Util
import java.lang.reflect.Constructor

class TagResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TagResponse>() {
    /**
     * Positions in this list are the indices selectName returns, and fromJson ties them to bits:
     * index 0 clears bit 1 and index 5 clears bit 0x20, so reordering the list changes both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "message", "next",
            "previous", "total_rows", "list")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "success")

    private val messageAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "message")

    /**
     * This adapter is shared by next and previous and is typed nullable, so an explicit JSON null
     * is accepted for both.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "next")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "totalRows")

    private val listAdapter: JsonAdapter<List<ItemTagResponse>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ItemTagResponse::class.java), emptySet(), "list")

    /**
     * Looked up on the first read that lacks a property and reused after that; threads racing here
     * each store the same constructor, and the volatile write makes it visible.
     */
    @Volatile
    private var constructorRef: Constructor<TagResponse>? = null

    override fun fromJson(reader: JsonReader): TagResponse {
        reader.beginObject()
        // One bit per property, cleared once the property has been read
        var mask: Int = -1
        // false here and 0 for totalRows are only placeholders; if the key never appears, its bit
        // stays set and the default constructor swaps in the declared default.
        var success: Boolean? = false
        var message: String? = null
        var next: String? = null
        var previous: String? = null
        var totalRows: Int? = 0
        var list: List<ItemTagResponse>? = null
        while (true) {
            if (!reader.hasNext()) {
                reader.endObject()

                var localMask: Int = mask
                // -1 with the low six bits cleared is -64, meaning every key was present; a
                // payload without list leaves bit 0x20 set, giving -32 and the reflective path.
                when (localMask) {
                    -64 -> {
                        return TagResponse(
                            success = success as Boolean,
                            message = message as String,
                            next = next,
                            previous = previous,
                            totalRows = totalRows as Int,
                            list = list
                        )
                    }
                    else -> {
                        // Properties missing from the JSON get their defaults through the synthetic constructor
                        val localConstructor: Constructor<TagResponse> = constructorRef
                                ?: TagResponse::class.java.getDeclaredConstructor(
                                Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
                                String::class.java, Int::class.javaPrimitiveType,
                                List::class.java, Int::class.javaPrimitiveType, Util.c
                        )
                        .also { constructorRef = it }
                        // The mask tells the constructor which arguments to replace with defaults;
                        // the trailing null fills the last parameter, which Kotlin passes as null.
                        val localInstance: TagResponse = localConstructor.newInstance(success, message,
                                next, previous, totalRows, list, mask, null)
                        return localInstance
                    }
                }
            } else {
                // A repeated key overwrites the earlier value, and its bit is already cleared.
                when (reader.selectName(options)) {
                    0 -> {
                        success = booleanAdapter.fromJson(reader)
                        // Non-null properties reject an explicit JSON null by throwing instead of
                        // falling back to the default.
                        if (success == null) {
                            throw Util.j("success", "success", reader)
                        }
                        mask = mask and 1.inv()
                    }

                    1 -> {
                        message = messageAdapter.fromJson(reader)
                        if (message == null) {
                            throw Util.j("message", "message", reader)
                        }
                        mask = mask and 2.inv()
                    }

                    2 -> {
                        next = stringAdapter.fromJson(reader)
                        mask = mask and 4.inv()
                    }

                    3 -> {
                        previous = stringAdapter.fromJson(reader)
                        mask = mask and 8.inv()
                    }

                    4 -> {
                        totalRows = intAdapter.fromJson(reader)
                        if (totalRows == null) {
                            throw Util.j("totalRows", "total_rows", reader)
                        }
                        mask = mask and 0x10.inv()
                    }

                    5 -> {
                        list = listAdapter.fromJson(reader)
                        mask = mask and 0x20.inv()
                    }

                    -1 -> {
                        // selectName returns -1 without consuming an unknown name, so both the
                        // name and its value must be skipped.
                        reader.skipName()
                        reader.skipValue()
                    }
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: TagResponse?) {
        var localvalue: TagResponse? = value
        if (localvalue == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        }
        // Nulls in next, previous and list are passed to their adapters unchanged.
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, localvalue.success)
        writer.name("message")
        messageAdapter.toJson(writer, localvalue.message)
        writer.name("next")
        stringAdapter.toJson(writer, localvalue.next)
        writer.name("previous")
        stringAdapter.toJson(writer, localvalue.previous)
        writer.name("total_rows")
        intAdapter.toJson(writer, localvalue.totalRows)
        writer.name("list")
        listAdapter.toJson(writer, localvalue.list)
        writer.endObject()
    }

    /**
     * Capacity 33 is the exact length of the label.
     */
    override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(TagResponse)") }

}
