/*
 * Reads and writes CompanyNewsResponse as a JSON object through Moshi. fromJson tracks each of the
 * six keys it finds in a bitmask and rejects a JSON null for every key except image. It then
 * builds the object directly when all six keys appeared, and through the cached defaults
 * constructor otherwise. Both directions keep the crosswise pairing of the tag and symbol keys
 * with the symbol and tag properties, so a value read from one key is written back under that same
 * key.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import text.StringPool
import java.lang.reflect.Constructor

class CompanyNewsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CompanyNewsResponse>() {
    val options = JsonReader.Options.of("title", "image", "url", "tag", "symbol", "source")

    val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "title")

    /**
     * A separate adapter for image, the only nullable property; its values are never null-checked
     * in fromJson.
     */
    val imageAdapter = moshi.adapter<String>(String::class.java, emptySet(), "image")

    @Volatile
    var constructorRef: Constructor<CompanyNewsResponse>? = null

    override fun fromJson(reader: JsonReader): CompanyNewsResponse {
        reader.beginObject()
        var title: String? = null
        var image: String? = null
        var url: String? = null
        var tag: String? = null
        var symbol: String? = null
        var source: String? = null
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) throw Util.unexpectedNull("title", "title", reader)
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    image = imageAdapter.fromJson(reader)
                    // An explicit null image clears bit 1 and is kept as null. A missing image key
                    // leaves the bit set (mask 0xFFFFFFC2 when all else is present), and the
                    // constructor then supplies "".
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    url = stringAdapter.fromJson(reader)
                    if (url == null) throw Util.unexpectedNull("url", "url", reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    tag = stringAdapter.fromJson(reader)
                    // The local tag holds the JSON tag value and goes into the symbol property
                    // slot, which is why the error names property symbol with key tag; the next
                    // branch mirrors this.
                    if (tag == null) throw Util.unexpectedNull("symbol", "tag", reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    symbol = stringAdapter.fromJson(reader)
                    if (symbol == null) throw Util.unexpectedNull("tag", "symbol", reader)
                    mask = mask and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    source = stringAdapter.fromJson(reader)
                    if (source == null) throw Util.unexpectedNull("source", "source", reader)
                    mask = mask and 0xFFFFFFDF.toInt()
                }
            }
        }
        reader.endObject()

        // Every field read clears its bit; if any stayed set, the defaults constructor fills them in.
        return if (mask == 0xFFFFFFC0.toInt()) {
            // Arguments are positional: the fourth slot is the symbol property and receives the
            // tag local, and the fifth is the tag property and receives symbol.
            CompanyNewsResponse(
                title as String,
                image,
                url as String,
                tag as String,
                symbol as String,
                source as String
            )
        } else {
            val localConstructor: Constructor<CompanyNewsResponse> =
                this.constructorRef ?: CompanyNewsResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }

            // Same positional swap as the direct call; the mask makes the constructor apply its
            // default for each key that never appeared.
            localConstructor.newInstance(title, image, url, tag, symbol, source, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: CompanyNewsResponse?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("image")
        imageAdapter.toJson(writer, value.image)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        // value.symbol goes under tag and value.tag under symbol, undoing the read mapping so the
        // output keys match the input keys.
        writer.name("tag")
        stringAdapter.toJson(writer, value.symbol)
        writer.name("symbol")
        stringAdapter.toJson(writer, value.tag)
        writer.name("source")
        stringAdapter.toJson(writer, value.source)
        writer.endObject()
    }

    override fun toString(): String {
        return StringPool.build(41, "GeneratedJsonAdapter(CompanyNewsResponse)", "toString(...)")
    }
}
