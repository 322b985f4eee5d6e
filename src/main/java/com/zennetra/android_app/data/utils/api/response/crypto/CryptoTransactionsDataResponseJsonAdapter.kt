/*
 * Converts CryptoTransactionsDataResponse to and from JSON objects with four known keys, and skips
 * any other keys. fromJson clears one bitmask bit for each key it reads. If all four keys
 * appeared, it builds the object directly; otherwise it uses a cached reflective constructor that
 * fills the absent ones with their declared defaults. toJson writes all four keys in a fixed
 * order.
 */
package com.zennetra.android_app.data.utils.api.response.crypto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class CryptoTransactionsDataResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CryptoTransactionsDataResponse>() {
  /**
   * Key order sets the indexes selectName returns: id 0, description 1, date 2, amount 3, matching
   * the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "description", "date",
      "amount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "amount")

  @Volatile
  private var constructorRef: Constructor<CryptoTransactionsDataResponse>? = null

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("CryptoTransactionsDataResponse").append(')') }

  override fun fromJson(reader: JsonReader): CryptoTransactionsDataResponse {
    var id: String? = null
    var description: String? = null
    var date: String? = null
    var amount: Double = 0.0
    // Bits 0 to 3 stand for id, description, date and amount; each starts set and is cleared when
    // its key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws here instead of falling back to the default; only an
          // absent key gets the default.
          id = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          description = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("description", "description", reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          date = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("date", "date", reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          amount = doubleAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("amount", "amount", reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With every key read, -1 with bits 0-3 cleared is 0xfffffff0; without date, bit 2 stays set,
    // mask0 is 0xfffffff4 and the reflective branch runs.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CryptoTransactionsDataResponse(
          id = id as String,
          description = description as String,
          date = date as String,
          amount = amount
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CryptoTransactionsDataResponse> =
          this.constructorRef ?:
          CryptoTransactionsDataResponse::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, Double::class.java,
          Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // For each bit still set, the constructor discards the null or 0.0 passed here and uses the
      // declared default.
      return localConstructor.newInstance(
          id,
          description,
          date,
          amount,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CryptoTransactionsDataResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("date")
    stringAdapter.toJson(writer, value_.date)
    writer.name("amount")
    doubleAdapter.toJson(writer, value_.amount)
    writer.endObject()
  }
}
