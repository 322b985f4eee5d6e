/*
 * Converts JSON objects to and from CompanyRecurrentResponse with Moshi's streaming reader and
 * writer. fromJson matches each key against options and reads every value through one shared
 * stringAdapter. It clears one bit in a mask for each key it sees, and the final mask decides
 * between the plain constructor and the reflective defaults constructor, which is cached in
 * constructorRef. toJson writes all six properties back under the same JSON names.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [CompanyRecurrentResponse].
 */
class CompanyRecurrentResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CompanyRecurrentResponse>() {
    /**
     * The index order here must match the when branches in fromJson: selectName returns 0 for "id"
     * through 5 for "text_color", and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "id", "symbol",
            "name", "image",
            "background_color",
            "text_color"
    )

    /**
     * One nullable String adapter serves all six fields, so an explicit JSON null is stored as
     * null instead of being replaced by the "" default.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<CompanyRecurrentResponse>? = null

    override fun fromJson(reader: JsonReader): CompanyRecurrentResponse {
        var name: String? = null
        var id: String? = null
        
        var symbol: String? = null
        var image: String? = null
        var backgroundColor: String? = null
        var textColor: String? = null
        // Starts with all bits set; reading option i clears bit i, and any bit still set tells the
        // defaults constructor to use that parameter's declared default.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    symbol = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    name = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()

                }

                3 -> {
                    image = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()

                }
                4 -> {
                    backgroundColor = stringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()

                }
                5 -> {
                    textColor = stringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()

        // 0xffffffc0 means bits 0 to 5 are all cleared, so every key appeared. Example: a body
        // with only id and name leaves mask at 0xfffffffa, so the else branch runs and symbol,
        // image, backgroundColor and textColor get "".
        return if (mask == 0xffffffc0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly.
            CompanyRecurrentResponse(
                id=id,
                symbol=symbol,
                name=name,
                textColor=textColor,
                backgroundColor=backgroundColor,
                image=image,

            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            val localConstructor: Constructor<CompanyRecurrentResponse> = this.constructorRef ?:
                CompanyRecurrentResponse::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java,
                    String::class.java, String::class.java,
                    String::class.java,
                    String::class.java,
                
                 Int::class.javaPrimitiveType,

                 Util.DEFAULT_CONSTRUCTOR_MARKER
                 ).also {
                this.constructorRef = it
            }
            // These arguments are positional, so they must follow the constructor's parameter
            // order, then the mask, then null for the marker parameter; the named arguments in the
            // direct call do not carry this constraint.
            localConstructor.newInstance(
                id,
                symbol,
                name,
                image,
                backgroundColor,
                textColor,
                mask,
                null
            )
        }
    }

    /**
     * Keys are written in declaration order, and a null property is passed to stringAdapter
     * unchanged.
     */
    override fun toJson(writer: JsonWriter, value_: CompanyRecurrentResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("symbol")
        stringAdapter.toJson(writer, value_.symbol)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.name("background_color")
        stringAdapter.toJson(writer, value_.backgroundColor)
        writer.name("text_color")
        stringAdapter.toJson(writer, value_.textColor)
        writer.endObject()
    }

    /**
     * The capacity of 46 is the exact length of the resulting text.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("CompanyRecurrentResponse").append(')')
    }
}
