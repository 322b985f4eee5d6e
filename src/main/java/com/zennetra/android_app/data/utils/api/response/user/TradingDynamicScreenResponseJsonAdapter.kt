/*
 * Converts between TradingDynamicScreenResponse values and JSON objects keyed "title", "info",
 * "image", "success_btn" and "close_btn". fromJson walks the object once, matching keys against a
 * prebuilt options table, storing each value in a local and clearing one bit of an int mask. Once
 * the object closes, the mask picks either the plain constructor or a reflectively found defaults
 * constructor, which is cached in a volatile field. toJson writes the same five keys in a fixed
 * order, using the adapters obtained once from Moshi at construction.
 */
package com.zennetra.android_app.data.utils.api.response.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import d5.StringPool
import java.lang.reflect.Constructor

class TradingDynamicScreenResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TradingDynamicScreenResponse>() {
    /**
     * The position of each name here fixes the index selectName returns, so cases 0 to 4 in
     * fromJson must stay in this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "info", "image", "success_btn", "close_btn")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    /**
     * A separate nullable adapter lets an explicit JSON null for image be accepted instead of
     * raising an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "imageUrl")

    /**
     * Caches the reflective lookup. Concurrent first calls may each resolve it and whichever write
     * lands is kept, which is harmless because each finds the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<TradingDynamicScreenResponse>? = null

    override fun fromJson(reader: JsonReader): TradingDynamicScreenResponse {
        reader.beginObject()
        // Each property read clears its bit; bits still set select the constructor defaults.
        var mask = -1
        var title: String? = null
        var info: String? = null
        var imageUrl: String? = null
        var successButton: String? = null
        var closeButton: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so both the name
                    // and its value must be skipped here.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    // An explicit null for a required string throws a JsonDataException rather
                    // than falling back to a default.
                    if (title == null) throw Util.unexpectedNull("title", "title", reader)
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    info = stringAdapter.fromJson(reader)
                    if (info == null) throw Util.unexpectedNull("info", "info", reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is null, so a null image overrides
                    // any declared default.
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    successButton = stringAdapter.fromJson(reader)
                    if (successButton == null) throw Util.unexpectedNull("successButton", "success_btn", reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    closeButton = stringAdapter.fromJson(reader)
                    if (closeButton == null) throw Util.unexpectedNull("closeButton", "close_btn", reader)
                    mask = mask and 0xFFFFFFEF.toInt()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFE0 means bits 0 to 4 were all cleared, so every key appeared. For example, JSON
        // with only title and info leaves 0xFFFFFFFC, and the else branch runs with image,
        // success_btn and close_btn still flagged.
        return if (mask == 0xFFFFFFE0.toInt()) {
            TradingDynamicScreenResponse(
                title = title as String,
                info = info as String,
                imageUrl = imageUrl,
                successButton = successButton as String,
                closeButton = closeButton as String
            )
        } else {
            // Kotlin's synthetic defaults constructor takes the five values, the mask and a
            // marker. Unset locals go in as null and are replaced by defaults wherever their bit
            // is set.
            val ctor = constructorRef ?: run {
                TradingDynamicScreenResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            }
            ctor.newInstance(title, info, imageUrl, successButton, closeButton, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: TradingDynamicScreenResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("info")
        stringAdapter.toJson(writer, value.info)
        writer.name("image")
        // With Moshi's default writer settings a null image drops the key entirely, while
        // serializeNulls keeps it as null.
        nullableStringAdapter.toJson(writer, value.imageUrl)
        writer.name("success_btn")
        stringAdapter.toJson(writer, value.successButton)
        writer.name("close_btn")
        stringAdapter.toJson(writer, value.closeButton)
        writer.endObject()
    }

    override fun toString(): String = StringPool.build(50, "GeneratedJsonAdapter(TradingDynamicScreenResponse)", "toString(...)")
}
