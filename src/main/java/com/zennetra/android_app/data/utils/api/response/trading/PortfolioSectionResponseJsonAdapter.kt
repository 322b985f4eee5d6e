/*
 * Reads and writes PortfolioSectionResponse as an object with the keys title and info, handing
 * info to the PortfolioSectionDataResponse adapter obtained from moshi. A JSON null title throws,
 * while a JSON null info is kept. If any key is absent, parsing falls through to the cached
 * defaults constructor.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PortfolioSectionResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PortfolioSectionResponse>() {
    /**
     * selectName returns 0 for title, 1 for info and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "info")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    private val infoAdapter: JsonAdapter<PortfolioSectionDataResponse?> =
        moshi.adapter(PortfolioSectionDataResponse::class.java, emptySet(), "info")

    @Volatile
    private var constructorRef: Constructor<PortfolioSectionResponse>? = null

    override fun fromJson(reader: JsonReader): PortfolioSectionResponse {
        var title: String? = null
        var info: PortfolioSectionDataResponse? = null
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null title is an error, not a request for the empty default.
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    info = infoAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xfffffffc means both bits are cleared. For example, an object with only info leaves bit
        // 0 set (0xfffffffd) and takes the reflective path, where title becomes empty.
        if (mask == 0xfffffffc.toInt()) {
            return PortfolioSectionResponse(title!!, info)
        }

        val constructor = constructorRef ?: PortfolioSectionResponse::class.java
            .getDeclaredConstructor(
                String::class.java,
                PortfolioSectionDataResponse::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
            .also { constructorRef = it }

        // title can be null here only while its bit is still set, so the constructor replaces it
        // with the empty default.
        return constructor.newInstance(title, info, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: PortfolioSectionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("info")
        infoAdapter.toJson(writer, value_.info)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PortfolioSectionResponse)"
}
