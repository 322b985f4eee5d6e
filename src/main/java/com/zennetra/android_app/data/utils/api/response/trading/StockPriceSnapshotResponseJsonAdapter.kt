/*
 * Maps JSON objects to StockPriceSnapshotResponse and back, pairing short wire keys such as
 * askPrice or pctAsk with the raw-prefixed properties. fromJson accepts keys in any order, skips
 * unknown ones and clears one bit of an int mask for each key it sees. toJson writes all twelve
 * keys in a fixed order. An object with a missing key is built through a defaults constructor that
 * is found by reflection once and kept in cachedConstructor.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class StockPriceSnapshotResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StockPriceSnapshotResponse>() {
  /**
   * The order of these keys matters. selectName returns a key's index in this list, the when in
   * fromJson switches on that index, and the matching branch clears the bit with the same number.
   * For example, pctAsk is index 3 and clears bit 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ticker", "askPrice",
      "bidPrice", "pctAsk", "openPrice", "closePrior", "closePriorLocal", "highPrice", "lowPrice",
      "volume", "lastPrice", "date")

  /**
   * Serves both ticker and date. A JSON null comes back as null, and fromJson rejects it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "ticker")

  /**
   * Shared by all ten numeric properties.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "rawAskPrice")

  @Volatile
  private var cachedConstructor: Constructor<StockPriceSnapshotResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(StockPriceSnapshotResponse)"

  override fun fromJson(reader: JsonReader): StockPriceSnapshotResponse {
    var ticker: String? = null
    // The 0.0 values are placeholders. For a key that never appears, its mask bit tells the
    // defaults constructor to ignore the value passed in.
    var rawAskPrice: Double? = 0.0
    var rawBidPrice: Double? = 0.0
    var rawAskPercentage: Double? = 0.0
    var rawOpenPrice: Double? = 0.0
    var rawClosePrior: Double? = 0.0
    var rawClosePriorLocal: Double? = 0.0
    var rawHighPrice: Double? = 0.0
    var rawLowPrice: Double? = 0.0
    var rawVolume: Double? = 0.0
    var rawLastPrice: Double? = 0.0
    var date: String? = null
    // All bits start set and each recognised key clears its own bit, so a low bit that is still
    // set marks an absent property.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // The value of an unknown key must be consumed too, or the reader would be in the wrong
          // place for the next name.
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          // An explicit JSON null throws a JsonDataException rather than falling back to a
          // default. A repeated key just overwrites the value and clears the same bit again.
          ticker = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ticker", "ticker",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }

        1 -> {
          rawAskPrice = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rawAskPrice",
              "askPrice", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }

        2 -> {
          rawBidPrice = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rawBidPrice",
              "bidPrice", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }

        3 -> {
          rawAskPercentage = doubleAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("rawAskPercentage", "pctAsk", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }

        4 -> {
          rawOpenPrice = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rawOpenPrice",
              "openPrice", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }

        5 -> {
          rawClosePrior = doubleAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("rawClosePrior", "closePrior", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }

        6 -> {
          rawClosePriorLocal = doubleAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("rawClosePriorLocal", "closePriorLocal", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }

        7 -> {
          rawHighPrice = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rawHighPrice",
              "highPrice", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }

        8 -> {
          rawLowPrice = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rawLowPrice",
              "lowPrice", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }

        9 -> {
          rawVolume = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rawVolume",
              "volume", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }

        10 -> {
          rawLastPrice = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rawLastPrice",
              "lastPrice", reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }

        11 -> {
          date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date", reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }

        else -> {
        }
      }
    }
    reader.endObject()
    // 0xfffff000 is -1 with the low twelve bits cleared, so it means every key was present.
    // Example: a body that lacks only date leaves bit 11 set, giving 0xfffff800, which takes the
    // defaults path.
    return if (mask0 == 0xfffff000.toInt()) {
      // Each variable here was assigned a non-null value, so the !! checks cannot throw.
      StockPriceSnapshotResponse(
          ticker = ticker!!,
          rawAskPrice = rawAskPrice!!,
          rawBidPrice = rawBidPrice!!,
          rawAskPercentage = rawAskPercentage!!,
          rawOpenPrice = rawOpenPrice!!,
          rawClosePrior = rawClosePrior!!,
          rawClosePriorLocal = rawClosePriorLocal!!,
          rawHighPrice = rawHighPrice!!,
          rawLowPrice = rawLowPrice!!,
          rawVolume = rawVolume!!,
          rawLastPrice = rawLastPrice!!,
          date = date!!,
      )
    } else {
      // Some properties were absent: let the synthetic defaults constructor fill them in
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<StockPriceSnapshotResponse> =
          this.cachedConstructor ?: StockPriceSnapshotResponse::class.java.getDeclaredConstructor(
          String::class.java, Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
              Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
          Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
          Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
          Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.cachedConstructor = it
      }
      // mask0 comes after the arguments so that its set bits select defaults, and null fills the
      // marker slot. A body with only ticker and lastPrice gives 0xfffffbfe, so the other ten
      // values come from the class defaults.
      localConstructor.newInstance(
          ticker,
          rawAskPrice,
          rawBidPrice,
          rawAskPercentage,
          rawOpenPrice,
          rawClosePrior,
          rawClosePriorLocal,
          rawHighPrice,
          rawLowPrice,
          rawVolume,
          rawLastPrice,
          date,
          mask0,
          null
      )
    }
  }

  /**
   * A null value must be handled by wrapping the adapter with nullSafe(). Every property is
   * written under the keys fromJson reads, so the output reads back on the all-present path.
   */
  override fun toJson(writer: JsonWriter, value_: StockPriceSnapshotResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ticker")
    stringAdapter.toJson(writer, value_.ticker)
    writer.name("askPrice")
    doubleAdapter.toJson(writer, value_.rawAskPrice)
    writer.name("bidPrice")
    doubleAdapter.toJson(writer, value_.rawBidPrice)
    writer.name("pctAsk")
    doubleAdapter.toJson(writer, value_.rawAskPercentage)
    writer.name("openPrice")
    doubleAdapter.toJson(writer, value_.rawOpenPrice)
    writer.name("closePrior")
    doubleAdapter.toJson(writer, value_.rawClosePrior)
    writer.name("closePriorLocal")
    doubleAdapter.toJson(writer, value_.rawClosePriorLocal)
    writer.name("highPrice")
    doubleAdapter.toJson(writer, value_.rawHighPrice)
    writer.name("lowPrice")
    doubleAdapter.toJson(writer, value_.rawLowPrice)
    writer.name("volume")
    doubleAdapter.toJson(writer, value_.rawVolume)
    writer.name("lastPrice")
    doubleAdapter.toJson(writer, value_.rawLastPrice)
    writer.name("date")
    stringAdapter.toJson(writer, value_.date)
    writer.endObject()
  }
}
