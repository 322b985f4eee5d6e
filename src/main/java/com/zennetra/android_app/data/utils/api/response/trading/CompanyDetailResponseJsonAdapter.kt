/*
 * Converts between JSON objects and CompanyDetailResponse in both directions through Moshi,
 * covering eight string fields and four boolean flags. fromJson walks the object key by key. It
 * matches each name against options by index, reads the value with the shared string or boolean
 * adapter, and clears one bit of a mask per field found. Once the object closes, the mask picks
 * how to build the result: a direct constructor call when all twelve keys were present, otherwise
 * a reflective call into Kotlin's defaults constructor, cached in constructorRef. toJson writes
 * every field back under the same keys.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import text.StringPool
import java.lang.reflect.Constructor

class CompanyDetailResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CompanyDetailResponse>() {
    /**
     * selectName returns an index into this list, so the order of these twelve names must match
     * the when branches in fromJson.
     */
    val options = JsonReader.Options.of(
        "id", "symbol", "name", "title",
        "image", "description", "text_color", "background_color",
        "following", "allow_buy", "allow_sell", "allow_fractional"
    )

    val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")

    val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "following")

    @Volatile
    var constructorRef: Constructor<CompanyDetailResponse>? = null

    override fun fromJson(reader: JsonReader): CompanyDetailResponse {
        reader.beginObject()
        var id: String? = null
        var symbol: String? = null
        var name: String? = null
        var title: String? = null
        var image: String? = null
        var description: String? = null
        var textColor: String? = null
        var backgroundColor: String? = null
        // The booleans start at false, but that value only ever reaches the defaults constructor,
        // which replaces it whenever the flag's mask bit is still set.
        var following: Boolean? = false
        var allowBuy: Boolean? = false
        var allowSell: Boolean? = false
        var allowFractional: Boolean? = false
        // All 32 bits start set; bit n stands for option n, so bits 0 to 11 track the fields and
        // the upper 20 bits stay set throughout.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unknown name unread, so both the name and its whole
                    // value, nested objects included, are skipped before the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // A JSON null for any of these non-nullable fields aborts parsing with the
                    // exception from Util.unexpectedNull; a repeated key just overwrites the
                    // earlier value and clears the same bit again.
                    if (id == null) throw Util.unexpectedNull("id", "id", reader)
                    // 0xFFFFFFFE clears bit 0; each later branch clears the next bit up, ending
                    // with bit 11 (0xFFFFF7FF) for allowFractional.
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    symbol = stringAdapter.fromJson(reader)
                    if (symbol == null) throw Util.unexpectedNull("symbol", "symbol", reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) throw Util.unexpectedNull("name", "name", reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) throw Util.unexpectedNull("title", "title", reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    image = stringAdapter.fromJson(reader)
                    if (image == null) throw Util.unexpectedNull("image", "image", reader)
                    mask = mask and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) throw Util.unexpectedNull("description", "description", reader)
                    mask = mask and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    textColor = stringAdapter.fromJson(reader)
                    // The error cites both the property name and the differing JSON key.
                    if (textColor == null) throw Util.unexpectedNull("textColor", "text_color", reader)
                    mask = mask and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    backgroundColor = stringAdapter.fromJson(reader)
                    if (backgroundColor == null) throw Util.unexpectedNull("backgroundColor", "background_color", reader)
                    mask = mask and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    following = booleanAdapter.fromJson(reader)
                    if (following == null) throw Util.unexpectedNull("following", "following", reader)
                    mask = mask and 0xFFFFFEFF.toInt()
                }
                9 -> {
                    allowBuy = booleanAdapter.fromJson(reader)
                    if (allowBuy == null) throw Util.unexpectedNull("allowBuy", "allow_buy", reader)
                    mask = mask and 0xFFFFFDFF.toInt()
                }
                10 -> {
                    allowSell = booleanAdapter.fromJson(reader)
                    if (allowSell == null) throw Util.unexpectedNull("allowSell", "allow_sell", reader)
                    mask = mask and 0xFFFFFBFF.toInt()
                }
                11 -> {
                    allowFractional = booleanAdapter.fromJson(reader)
                    if (allowFractional == null) throw Util.unexpectedNull("allowFractional", "allow_fractional", reader)
                    mask = mask and 0xFFFFF7FF.toInt()
                }
            }
        }
        reader.endObject()

        // Every field read clears its bit; if any stayed set, the defaults constructor fills them in.
        return if (mask == 0xFFFFF000.toInt()) {
            // Reached only when bits 0 to 11 are all clear, so every local is non-null here and
            // the casts and !! cannot fail.
            CompanyDetailResponse(
                id as String,
                symbol as String,
                name as String,
                title as String,
                image as String,
                description as String,
                textColor as String,
                backgroundColor as String,
                following!!,
                allowBuy!!,
                allowSell!!,
                allowFractional!!
            )
        } else {
            // Example: an object lacking only following leaves bit 8 (0x100) set, giving
            // 0xFFFFF100, so this branch runs. The types must list the constructor's twelve
            // parameters in order, then the int mask and the marker, or getDeclaredConstructor
            // throws NoSuchMethodException.
            val localConstructor: Constructor<CompanyDetailResponse> =
                this.constructorRef ?: CompanyDetailResponse::class.java.getDeclaredConstructor(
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
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }

            // The constructor uses its declared default for each parameter whose mask bit is set
            // and discards the placeholder passed in that slot; the final null fills the marker
            // parameter.
            localConstructor.newInstance(
                id,
                symbol,
                name,
                title,
                image,
                description,
                textColor,
                backgroundColor,
                following,
                allowBuy,
                allowSell,
                allowFractional,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CompanyDetailResponse?) {
        // Only non-null values are written; nullable use needs the nullSafe() wrapper the message
        // names.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Writes all twelve keys in a fixed order, including any that were absent on input and
        // filled from defaults.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("symbol")
        stringAdapter.toJson(writer, value.symbol)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("image")
        stringAdapter.toJson(writer, value.image)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("text_color")
        stringAdapter.toJson(writer, value.textColor)
        writer.name("background_color")
        stringAdapter.toJson(writer, value.backgroundColor)
        writer.name("following")
        booleanAdapter.toJson(writer, value.following)
        writer.name("allow_buy")
        booleanAdapter.toJson(writer, value.allowBuy)
        writer.name("allow_sell")
        booleanAdapter.toJson(writer, value.allowSell)
        writer.name("allow_fractional")
        booleanAdapter.toJson(writer, value.allowFractional)
        writer.endObject()
    }

    override fun toString(): String {
        return StringPool.build(43, "GeneratedJsonAdapter(CompanyDetailResponse)", "toString(...)")
    }
}
