/*
 * Converts between JSON objects and ItemSearchFollowingResponse through Moshi. fromJson reads the
 * object once and matches each key against options. It stores each value in a local and clears
 * that key's bit in an int mask. The mask then decides between a direct constructor call and a
 * reflective call on the default-argument constructor, which is looked up once and cached. toJson
 * writes the same ten keys that fromJson reads.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ItemSearchFollowingResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ItemSearchFollowingResponse>() {

    /**
     * The order of these keys fixes the index that selectName returns, and fromJson's branches and
     * mask bits follow those indexes. Inserting or reordering a key means renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "provider_id",
        "symbol",
        "name",
        "title",
        "image",
        "description",
        "text_color",
        "background_color",
        "following",
        "has_possession"
    )

    /**
     * One non-null string adapter serves all seven non-null string properties, in both directions.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "image")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isFollowing")

    /**
     * The constructor is stored here after the first fallback lookup. If two threads race, each
     * does the lookup, and either result is kept.
     */
    @Volatile
    private var constructorRef: Constructor<ItemSearchFollowingResponse>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(ItemSearchFollowingResponse)"
    }

    override fun fromJson(reader: JsonReader): ItemSearchFollowingResponse {
        // Every bit starts set. Bit n (1, 2, 4 … 0x200) is cleared when key n of options is read,
        // so a bit that is still set marks a property absent from the JSON.
        var mask0 = -1
        var id: String? = null
        var symbol: String? = null
        var name: String? = null
        var title: String? = null
        var image: String? = null
        var description: String? = null
        var textColor: String? = null
        var backgroundColor: String? = null
        // These are placeholders. If the key is absent, false is passed on, but the still-set bit
        // tells the default-argument constructor to use its own default.
        var isFollowing = false
        var isHasPossession = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a non-null property throws instead of being stored. A
                    // repeated key overwrites the earlier value.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "provider_id", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    symbol = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("symbol", "symbol", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    // image is the only string that may be null. An explicit null still clears bit
                    // 0x10, so null is passed rather than the default.
                    image = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    textColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("textColor", "text_color", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    backgroundColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("backgroundColor", "background_color", reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    isFollowing = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isFollowing", "following", reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    isHasPossession = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isHasPossession", "has_possession", reader)
                    mask0 = mask0 and 0x200.inv()
                }
                -1 -> {
                    // Keys not in options are skipped along with their values, whatever shape
                    // those values have, so unknown fields never fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // This holds only when all ten low bits are cleared. The casts are then valid, because
        // each branch that clears a non-null bit also stored a value. For example, if only
        // text_color is missing, mask0 is 0x3ff.inv() or 0x40, and control goes to the else
        // branch.
        if (mask0 == 0x3ff.inv()) {
            return ItemSearchFollowingResponse(
                id              = id as String,
                symbol          = symbol as String,
                name            = name as String,
                title           = title as String,
                image           = image,
                description     = description as String,
                textColor       = textColor as String,
                backgroundColor = backgroundColor as String,
                isFollowing     = isFollowing,
                isHasPossession = isHasPossession
            )
        } else {
            // The parameters are the ten properties in declaration order, then the int mask and
            // the marker type.
            val ctor = constructorRef ?: run {
                val c: Constructor<ItemSearchFollowingResponse> = ItemSearchFollowingResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = c
                c
            }
            // Absent properties go in as null or false with their bits set. The trailing null
            // fills the marker parameter.
            return ctor.newInstance(
                id,
                symbol,
                name,
                title,
                image,
                description,
                textColor,
                backgroundColor,
                isFollowing,
                isHasPossession,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ItemSearchFollowingResponse?) {
        // A null value is rejected here; callers that need to write null must wrap the adapter
        // with nullSafe().
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("provider_id")
        // id is written under provider_id, the key fromJson reads at index 0, so the key mapping
        // round-trips.
        stringAdapter.toJson(writer, value.id)

        writer.name("symbol")
        stringAdapter.toJson(writer, value.symbol)

        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("title")
        stringAdapter.toJson(writer, value.title)

        writer.name("image")
        nullableStringAdapter.toJson(writer, value.image)

        writer.name("description")
        stringAdapter.toJson(writer, value.description)

        writer.name("text_color")
        stringAdapter.toJson(writer, value.textColor)

        writer.name("background_color")
        stringAdapter.toJson(writer, value.backgroundColor)

        writer.name("following")
        booleanAdapter.toJson(writer, value.isFollowing)

        writer.name("has_possession")
        booleanAdapter.toJson(writer, value.isHasPossession)

        writer.endObject()
    }
}
