/*
 * Reads and writes HistoricalData as a JSON object with the keys data and variationPct. fromJson
 * accepts the keys in any order and skips unknown ones. It records each key it sees by clearing
 * one bit in a mask. If both keys were seen, it calls the constructor directly. Otherwise it hands
 * the mask to the Kotlin defaults constructor, so missing fields take their declared defaults;
 * that constructor is looked up by reflection once and cached. toJson always writes both keys in
 * the same order.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class HistoricalDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HistoricalData>() {
  /**
   * The position of each name here is the index selectName returns, so it must match the when
   * branches 0 and 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "variationPct")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "data")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "variationPct")

  /**
   * Volatile so a constructor cached by one thread is visible to others; two threads racing on the
   * first call may both look it up, which repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<HistoricalData>? = null

  public override fun fromJson(reader: JsonReader): HistoricalData {
    var data_: String? = null
    var variationPct: Double? = 0.0
    // All bits start set; clearing bit n marks parameter n as supplied, and set bits tell the
    // defaults constructor which defaults to apply.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for data throws rather than falling back to the empty default.
          data_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          variationPct = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("variationPct",
              "variationPct", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, with both keys present, bits 0 and 1 are cleared, giving 0xfffffffc; with only
    // data present, the mask stays 0xfffffffd, so the defaults constructor fills variationPct with
    // 0.0.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return HistoricalData(
          data = data_ as String,
          variationPct = variationPct!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<HistoricalData> = this.constructorRef ?:
          HistoricalData::class.java.getDeclaredConstructor(String::class.java,
          Double::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter, which only distinguishes the defaults
      // constructor's signature.
      return localConstructor.newInstance(
          data_,
          variationPct,
          mask0,
          null
      )
    }
  }

  /**
   * Throws on a null value instead of writing a JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: HistoricalData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    stringAdapter.toJson(writer, value_.data)
    writer.name("variationPct")
    doubleAdapter.toJson(writer, value_.variationPct)
    writer.endObject()
  }

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("HistoricalData").append(')') }
}
