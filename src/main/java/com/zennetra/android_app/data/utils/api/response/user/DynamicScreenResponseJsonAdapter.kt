/*
 * Converts DynamicScreenResponse to and from JSON with Moshi, matching each key by its index in a
 * fixed options table and recording which keys appeared in a bit mask. fromJson fills local
 * variables and then builds the object, using the primary constructor when all nine keys were
 * present. Otherwise it uses the Kotlin defaults constructor, which it finds once by reflection
 * and caches, so absent keys get their declared defaults. toJson always writes all nine keys in
 * the same order.
 */
package com.zennetra.android_app.data.utils.api.response.user

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DynamicScreenResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DynamicScreenResponse>() {
    /**
     * The order of these names fixes the index that selectName returns, and the when branches in
     * fromJson rely on it; reordering them without renumbering the branches would put values into
     * the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "icon",
            "header",
            "description",
            "title",
            "info",
            "image",
            "success_btn",
            "close_btn",
            "arrow",
        )

    /**
     * Nullable string adapter shared by the two nullable properties, icon and image.
     */
    private val cardIconUrlAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(
            String::class.java,
            emptySet(),
            "cardIconUrl",
        )

    /**
     * Used for all six non-null string properties; the caller turns a null from it into an error
     * rather than storing it.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "cardHeader",
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(
            Boolean::class.java,
            emptySet(),
            "showArrow",
        )

    /**
     * Caches the reflective defaults constructor. It is volatile so that a lookup done on one
     * thread is seen by others; two threads racing each perform the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<DynamicScreenResponse>? = null

    override fun fromJson(reader: JsonReader): DynamicScreenResponse {
        var cardIconUrl: String? = null
        var cardHeader: String? = null
        var cardDescription: String? = null
        var title: String? = null
        var info: String? = null
        var imageUrl: String? = null
        var successButton: String? = null
        var closeButton: String? = null
        // Starts as false rather than null. It is passed to the primary constructor only once bit
        // 0x100 is cleared, and the defaults constructor ignores it while that bit is still set.
        var showArrow: Boolean? = false
        // All bits start set. Each key that is read clears its own bit, so a bit still set at the
        // end means the matching parameter takes its default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for an unknown key; a key
            // repeated in the input is read again, and its later value replaces the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped together with its value so the reader stays
                    // aligned on the next property.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    cardIconUrl = cardIconUrlAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }

                1 -> {
                    // A JSON null for a non-null property fails with an error that names both the
                    // Kotlin property and the JSON key, instead of leaving a null in the object.
                    cardHeader =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "cardHeader",
                                "header",
                                reader,
                            )
                    mask = mask and 0x2.inv()
                }

                2 -> {
                    cardDescription =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "cardDescription",
                                "description",
                                reader,
                            )
                    mask = mask and 0x4.inv()
                }

                3 -> {
                    title =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "title",
                                "title",
                                reader,
                            )
                    mask = mask and 0x8.inv()
                }

                4 -> {
                    info =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "info",
                                "info",
                                reader,
                            )
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    imageUrl = cardIconUrlAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }

                6 -> {
                    successButton =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "successButton",
                                "success_btn",
                                reader,
                            )
                    mask = mask and 0x40.inv()
                }

                7 -> {
                    closeButton =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "closeButton",
                                "close_btn",
                                reader,
                            )
                    mask = mask and 0x80.inv()
                }

                8 -> {
                    showArrow =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "showArrow",
                                "arrow",
                                reader,
                            )
                    mask = mask and 0x100.inv()
                }
            }
        }
        reader.endObject()
        // Clearing the low nine bits of -1 gives -512, or -0x200, so this holds only when every
        // key was seen. The casts below cannot fail because each branch assigned a non-null value
        // before clearing its bit.
        if (mask == -0x200) {
            // Every property was read, so the primary constructor can be used
            return DynamicScreenResponse(
                cardIconUrl = cardIconUrl,
                cardHeader = cardHeader as String,
                cardDescription = cardDescription as String,
                title = title as String,
                info = info as String,
                imageUrl = imageUrl,
                successButton = successButton as String,
                closeButton = closeButton as String,
                showArrow = showArrow!!,
            )
        } else {
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // Looks up the synthetic constructor that Kotlin generates for default arguments:
                // the nine property types, then the int mask, then the marker type.
                localConstructor =
                    DynamicScreenResponse::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Boolean::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    )
                constructorRef = localConstructor
            }
            // Example: input containing only title clears bit 0x8, leaving mask at -9. Title comes
            // from the JSON and the other eight parameters get their declared defaults; the
            // trailing null fills the marker slot.
            return localConstructor.newInstance(
                cardIconUrl,
                cardHeader,
                cardDescription,
                title,
                info,
                imageUrl,
                successButton,
                closeButton,
                showArrow,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: DynamicScreenResponse?,
    ) {
        // The adapter is not null-safe by itself, so a null value throws before anything is
        // written.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every property is written, including a null icon or image through the nullable adapter,
        // under the same keys that fromJson reads.
        writer.beginObject()
        writer.name("icon")
        cardIconUrlAdapter.toJson(writer, value.cardIconUrl)
        writer.name("header")
        stringAdapter.toJson(writer, value.cardHeader)
        writer.name("description")
        stringAdapter.toJson(writer, value.cardDescription)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("info")
        stringAdapter.toJson(writer, value.info)
        writer.name("image")
        cardIconUrlAdapter.toJson(writer, value.imageUrl)
        writer.name("success_btn")
        stringAdapter.toJson(writer, value.successButton)
        writer.name("close_btn")
        stringAdapter.toJson(writer, value.closeButton)
        writer.name("arrow")
        booleanAdapter.toJson(writer, value.showArrow)
        writer.endObject()
    }

    /**
     * Capacity 43 is the exact length: 21 characters for GeneratedJsonAdapter(, 21 for the class
     * name and one closing parenthesis.
     */
    override fun toString(): String =
        buildString(43) { append("GeneratedJsonAdapter(").append("DynamicScreenResponse").append(')') }
}
