/*
 * Converts CryptoTransactionsResponse to and from JSON objects with six known keys, and skips any
 * other keys. fromJson records in a bitmask which keys appeared. If all six were present, it
 * builds the response directly; otherwise it uses a cached reflective constructor that applies the
 * declared defaults to the rest. Entries are handled by a list adapter taken from the same Moshi
 * instance. toJson writes all six keys in declaration order, passing null values through.
 */
package com.zennetra.android_app.data.utils.api.response.crypto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class CryptoTransactionsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CryptoTransactionsResponse>() {
  /**
   * Key order sets the indexes selectName returns: success 0, message 1, total_rows 2, next 3,
   * previous 4, results 5, matching the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "message",
      "total_rows", "next", "previous", "results")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "success")

  /**
   * One adapter serves message, next and previous; its result is stored without a null check, so a
   * JSON null leaves these fields null.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "totalRows")

  /**
   * Built for List<CryptoTransactionsDataResponse>, so Moshi decodes each element with that type's
   * adapter; the declared type allows the whole list to be null.
   */
  private val nullableListOfCryptoTransactionsDataResponseAdapter:
      JsonAdapter<List<CryptoTransactionsDataResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      CryptoTransactionsDataResponse::class.java), emptySet(), "results")

  /**
   * Caches the defaults constructor; its parameter types mirror the six properties plus an int
   * mask and a marker, so they must change whenever the class's properties change, or the lookup
   * fails.
   */
  @Volatile
  private var constructorRef: Constructor<CryptoTransactionsResponse>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("CryptoTransactionsResponse").append(')') }

  override fun fromJson(reader: JsonReader): CryptoTransactionsResponse {
    var success: Boolean = false
    var message: String? = null
    var totalRows: Int = 0
    var next: String? = null
    var previous: String? = null
    var results: List<CryptoTransactionsDataResponse>? = null
    // Bits 0 to 5 start set and are cleared as success, message, total_rows, next, previous and
    // results are read; a set bit means that key was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // success and total_rows throw on an explicit JSON null, while the nullable fields below
          // accept it.
          success = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("success", "success", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          message = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          totalRows = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("totalRows", "total_rows", reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          next = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          previous = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          results = nullableListOfCryptoTransactionsDataResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With every key read, -1 with bits 0-5 cleared is 0xffffffc0; a reply without previous leaves
    // bit 4 set, so mask0 is 0xffffffd0 and the reflective branch runs.
    if (mask0 == 0xffffffc0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CryptoTransactionsResponse(
          success = success,
          message = message,
          totalRows = totalRows,
          next = next,
          previous = previous,
          results = results
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CryptoTransactionsResponse> =
          this.constructorRef ?: CryptoTransactionsResponse::class.java.getDeclaredConstructor(
          Boolean::class.java, String::class.java, Int::class.java, String::class.java,
          String::class.java, List::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // Values passed for keys whose bit is still set are replaced by the declared defaults.
      return localConstructor.newInstance(
          success,
          message,
          totalRows,
          next,
          previous,
          results,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CryptoTransactionsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null fields are handed to the adapters as is, so whether they appear in the output depends
    // on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("total_rows")
    intAdapter.toJson(writer, value_.totalRows)
    writer.name("next")
    stringAdapter.toJson(writer, value_.next)
    writer.name("previous")
    stringAdapter.toJson(writer, value_.previous)
    writer.name("results")
    nullableListOfCryptoTransactionsDataResponseAdapter.toJson(writer, value_.results)
    writer.endObject()
  }
}
