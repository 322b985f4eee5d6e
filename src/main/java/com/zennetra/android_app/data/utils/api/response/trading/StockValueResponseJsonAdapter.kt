/*
 * Maps JSON objects to StockValueResponse and back. fromJson reads the six keys in any order,
 * skips unknown ones and clears one mask bit for each key it sees. It builds the object directly
 * when all six keys appeared, and through a cached defaults constructor otherwise. toJson always
 * writes all six keys. A key's index in options, its when branch and its mask bit number agree;
 * for example, volume is index 4 and clears bit 4.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class StockValueResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StockValueResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("openPrice", "closePrice",
      "highPrice", "lowPrice", "volume", "date")

  /**
   * One adapter reads and writes all five numeric fields. A JSON null yields null, which fromJson
   * rejects.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "openPrice")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "date")

  @Volatile
  private var cachedConstructor: Constructor<StockValueResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(StockValueResponse)"

  override fun fromJson(reader: JsonReader): StockValueResponse {
    // These are placeholders only. The set bit of an absent key makes the constructor use the
    // default declared in StockValueResponse.
    var openPrice: Double? = 0.0
    var closePrice: Double? = 0.0
    var highPrice: Double? = 0.0
    var lowPrice: Double? = 0.0
    var volume: Double? = 0.0
    var date: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Both the name and the value of an unknown key are consumed so the reader stays
          // aligned.
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          // An explicit JSON null throws rather than taking a default, and a repeated key keeps
          // its last value.
          openPrice = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("openPrice",
              "openPrice", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }

        1 -> {
          closePrice = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("closePrice",
              "closePrice", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }

        2 -> {
          highPrice = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("highPrice",
              "highPrice", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }

        3 -> {
          lowPrice = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lowPrice",
              "lowPrice", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }

        4 -> {
          volume = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("volume", "volume",
              reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }

        5 -> {
          date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }

        else -> {
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 is -1 with the low six bits cleared. Example: a body with only openPrice and date
    // clears bits 0 and 5, giving 0xffffffde. The defaults constructor then fills closePrice,
    // highPrice, lowPrice and volume with 0.0.
    return if (mask0 == 0xffffffc0.toInt()) {
      StockValueResponse(
          openPrice = openPrice!!,
          closePrice = closePrice!!,
          highPrice = highPrice!!,
          lowPrice = lowPrice!!,
          volume = volume!!,
          date = date!!,
      )
    } else {
      // Some properties were absent: let the synthetic defaults constructor fill them in
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<StockValueResponse> =
          this.cachedConstructor ?: StockValueResponse::class.java.getDeclaredConstructor(
          Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
          Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
          Double::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
      // mask0 tells the constructor which arguments to replace with defaults, and the trailing
      // null fills the marker parameter.
      localConstructor.newInstance(
          openPrice,
          closePrice,
          highPrice,
          lowPrice,
          volume,
          date,
          mask0,
          null
      )
    }
  }

  /**
   * Throws on null unless the adapter is wrapped with nullSafe(). Default values are written too,
   * so the output parses back with the mask at 0xffffffc0.
   */
  override fun toJson(writer: JsonWriter, value_: StockValueResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("openPrice")
    doubleAdapter.toJson(writer, value_.openPrice)
    writer.name("closePrice")
    doubleAdapter.toJson(writer, value_.closePrice)
    writer.name("highPrice")
    doubleAdapter.toJson(writer, value_.highPrice)
    writer.name("lowPrice")
    doubleAdapter.toJson(writer, value_.lowPrice)
    writer.name("volume")
    doubleAdapter.toJson(writer, value_.volume)
    writer.name("date")
    stringAdapter.toJson(writer, value_.date)
    writer.endObject()
  }
}
