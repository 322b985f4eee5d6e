/*
 * Reads and writes PortafolioFollowDataDetailResponse JSON for Moshi. One String adapter serves
 * the four text keys and one Double adapter serves the two numbers. Instead of a bit mask,
 * fromJson tracks each key with its own _set flag and always calls the primary constructor,
 * supplying its own fallbacks for absent keys. toJson writes all six keys in the options order.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PortafolioFollowDataDetailResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PortafolioFollowDataDetailResponse>() {
  /**
   * The index of each key here is its when branch in fromJson, so the two must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("company_id", "company_image",
      "company_name", "company_symbol", "company_price", "company_percent")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val doubleAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "price")

  override fun toString(): String = "GeneratedJsonAdapter(PortafolioFollowDataDetailResponse)"

  /**
   * An absent key falls back to its default, but a key present with a null value throws via
   * Util.unexpectedNull. So {} gives four empty strings and 0.0 twice, while {"company_price":
   * null} fails.
   */
  override fun fromJson(reader: JsonReader): PortafolioFollowDataDetailResponse {
    var _reader: JsonReader = reader
    var id: String = ""
    // Each _set flag becomes true only once its key has been read; until then the value beside it
    // keeps its fallback.
    var id_set: Boolean = false
    var image: String = ""
    var image_set: Boolean = false
    var name: String = ""
    var name_set: Boolean = false
    var symbol: String = ""
    var symbol_set: Boolean = false
    var price: Double = 0.0
    var price_set: Boolean = false
    var percent: Double = 0.0
    var percent_set: Boolean = false
    _reader.beginObject()
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        0 -> {
            // id
            val _tmp: String? = stringAdapter.fromJson(_reader)
            if (_tmp == null) {
                throw Util.unexpectedNull("id", "company_id", _reader)
            } else {
                id = _tmp
            }
            id_set = true
        }
        1 -> {
            // image
            val _tmp: String? = stringAdapter.fromJson(_reader)
            if (_tmp == null) {
                throw Util.unexpectedNull("image", "company_image", _reader)
            } else {
                image = _tmp
            }
            image_set = true
        }
        2 -> {
            // name
            val _tmp: String? = stringAdapter.fromJson(_reader)
            if (_tmp == null) {
                throw Util.unexpectedNull("name", "company_name", _reader)
            } else {
                name = _tmp
            }
            name_set = true
        }
        3 -> {
            // symbol
            val _tmp: String? = stringAdapter.fromJson(_reader)
            if (_tmp == null) {
                throw Util.unexpectedNull("symbol", "company_symbol", _reader)
            } else {
                symbol = _tmp
            }
            symbol_set = true
        }
        4 -> {
            // price
            val _tmp: Double? = doubleAdapter.fromJson(_reader)
            if (_tmp == null) {
                throw Util.unexpectedNull("price", "company_price", _reader)
            } else {
                price = _tmp
            }
            price_set = true
        }
        5 -> {
            // percent
            val _tmp: Double? = doubleAdapter.fromJson(_reader)
            if (_tmp == null) {
                throw Util.unexpectedNull("percent", "company_percent", _reader)
            } else {
                percent = _tmp
            }
            percent_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          // Unknown keys are skipped along with their full value, nested or not, so extra fields
          // do not stop parsing.
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    // These fallbacks repeat the defaults declared in PortafolioFollowDataDetailResponse. If a
    // default changes there but not here, a missing key would produce a value different from the
    // class's own default.
    var _result: PortafolioFollowDataDetailResponse = PortafolioFollowDataDetailResponse(
        id = if (id_set) id else "",
        image = if (image_set) image else "",
        name = if (name_set) name else "",
        symbol = if (symbol_set) symbol else "",
        price = if (price_set) price else 0.0,
        percent = if (percent_set) percent else 0.0
    )
    return _result
  }

  /**
   * Null input throws instead of writing null. A non-null value always emits all six keys, in the
   * same order as options.
   */
  override fun toJson(writer: JsonWriter, value: PortafolioFollowDataDetailResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("company_id")
    stringAdapter.toJson(writer, value.id)
    writer.name("company_image")
    stringAdapter.toJson(writer, value.image)
    writer.name("company_name")
    stringAdapter.toJson(writer, value.name)
    writer.name("company_symbol")
    stringAdapter.toJson(writer, value.symbol)
    writer.name("company_price")
    doubleAdapter.toJson(writer, value.price)
    writer.name("company_percent")
    doubleAdapter.toJson(writer, value.percent)
    writer.endObject()
  }
}
