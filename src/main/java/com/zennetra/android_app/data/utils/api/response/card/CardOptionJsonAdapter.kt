/*
 * Reads and writes CardOption JSON with Moshi, sharing one String adapter among the four text
 * fields and one Boolean adapter between the two flags. fromJson scans keys, rejects explicit
 * nulls, skips unknown keys and tracks which of the six fields appeared in a bit mask. A complete
 * object goes straight to the constructor; a partial one goes through the cached synthetic default
 * constructor so absent keys get the class defaults. toJson emits all six keys in declaration
 * order.
 */
package com.zennetra.android_app.data.utils.api.response.card

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

/**
 * JSON адаптер для [CardOption].
 */
class CardOptionJsonAdapter(moshi: Moshi) : JsonAdapter<CardOption>() {

    private val options = JsonReader.Options.of("color_id", "color", "vertical", "image", "available", "message")
    /**
     * This adapter serves every String field, not only the one named here; the Boolean adapter
     * below likewise serves both flags.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isVertical")

    override fun fromJson(reader: JsonReader): CardOption {
        var id: String? = null
        var color: String? = null
        var isVertical: Boolean? = false
        var image: String? = null
        var isAvailable: Boolean? = false
        var message: String? = null

        // Six fields use bits 0 to 5: color_id, color, vertical, image, available and message, in
        // that order.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // A JSON null for any field throws, whatever the property default; only a
                    // missing key falls back to the default.
                    if (id == null) throw com.squareup.moshi.internal.Util.unexpectedNull("id", "color_id", reader)
                    mask = mask and -2
                }
                1 -> {
                    color = stringAdapter.fromJson(reader)
                    if (color == null) throw com.squareup.moshi.internal.Util.unexpectedNull("color", "color", reader)
                    mask = mask and -3
                }
                2 -> {
                    isVertical = booleanAdapter.fromJson(reader)
                    if (isVertical == null) throw com.squareup.moshi.internal.Util.unexpectedNull("isVertical", "vertical", reader)
                    mask = mask and -5
                }
                3 -> {
                    image = stringAdapter.fromJson(reader)
                    if (image == null) throw com.squareup.moshi.internal.Util.unexpectedNull("image", "image", reader)
                    // Each branch clears its own bit: -9 is ~8 for bit 3, -17 is bit 4, -33 is bit
                    // 5.
                    mask = mask and -9
                }
                4 -> {
                    isAvailable = booleanAdapter.fromJson(reader)
                    if (isAvailable == null) throw com.squareup.moshi.internal.Util.unexpectedNull("isAvailable", "available", reader)
                    mask = mask and -17
                }
                5 -> {
                    message = stringAdapter.fromJson(reader)
                    if (message == null) throw com.squareup.moshi.internal.Util.unexpectedNull("message", "message", reader)
                    mask = mask and -33
                }
                -1 -> {
                    // Keys outside options are skipped whole, value included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -64 is -1 with bits 0 to 5 all cleared, the case where every key was read.
        return if (mask == -64) {
            CardOption(
                id = id as String,
                color = color as String,
                isVertical = isVertical!!,
                image = image as String,
                isAvailable = isAvailable!!,
                message = message as String
            )
        } else {
            // Kotlin's default-argument constructor takes the six values plus an int mask and a
            // marker, hence the eight parameter types.
            val localConstructor = this.constructorRef ?: CardOption::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

            // Example: only color missing leaves mask -62 with bit 1 set, so color becomes
            // "#000000" and the null passed for it is ignored.
            localConstructor.newInstance(
                id, color, isVertical, image, isAvailable, message,
                mask, null
            )
        }
    }

    /**
     * Passing null throws here; wrap with nullSafe() to write JSON null.
     */
    override fun toJson(writer: JsonWriter, value: CardOption?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("color_id")
        stringAdapter.toJson(writer, value.id)
        writer.name("color")
        stringAdapter.toJson(writer, value.color)
        writer.name("vertical")
        booleanAdapter.toJson(writer, value.isVertical)
        writer.name("image")
        stringAdapter.toJson(writer, value.image)
        writer.name("available")
        booleanAdapter.toJson(writer, value.isAvailable)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<CardOption>? = null
    override fun toString() = "GeneratedJsonAdapter(CardOption)"
}
