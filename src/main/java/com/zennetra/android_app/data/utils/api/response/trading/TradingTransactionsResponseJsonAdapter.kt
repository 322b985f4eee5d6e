/*
 * Reads and writes the TradingTransactionsResponse envelope for Moshi, passing the results
 * elements to the adapter Moshi resolves for TradingTransactionResponse. fromJson records in a bit
 * mask which of the six keys appeared. When any key is missing, it builds the object through a
 * cached reflective constructor that applies the declared defaults. toJson writes all six keys in
 * a fixed order.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated json adapter class that represents the model [TradingTransactionsResponse]
 */
class TradingTransactionsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TradingTransactionsResponse>() {

  /**
   * The order must match the when branches 0 to 5 and the bits that fromJson clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "success",
    "message",
    "total_rows",
    "next",
    "previous",
    "results"
  )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi
        .adapter<Boolean>(Boolean::class.javaPrimitiveType ?: Boolean::class.java, emptySet(),
      "success")

  private val stringAdapter: JsonAdapter<String> = moshi
        .adapter<String>(String::class.java, emptySet(), "message")

  private val intAdapter: JsonAdapter<Int> = moshi
        .adapter<Int>(Int::class.javaPrimitiveType ?: Int::class.java, emptySet(), "totalRows")

  /**
   * next and previous share this adapter, which accepts JSON null, unlike stringAdapter used for
   * message.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi
        .adapter(String::class.java, emptySet(), "next")

  /**
   * Requested as a List of TradingTransactionResponse, so each element is parsed by that type's
   * adapter with its own null checks.
   */
  private val listAdapter: JsonAdapter<List<TradingTransactionResponse?>?> = moshi
        .adapter(Types.newParameterizedType(
      List::class.java, TradingTransactionResponse::class.java), emptySet(), "results")

  @Volatile
  private var constructorRef: Constructor<TradingTransactionsResponse>? = null

  override fun fromJson(reader: JsonReader): TradingTransactionsResponse {
    // success and totalRows start at false and 0 rather than null because they reach primitive
    // boolean and int parameters of the reflective constructor even when their keys are absent.
    var success: Boolean? = false
    var message: String? = null
    var totalRows: Int? = 0
    var next: String? = null
    var previous: String? = null
    var results: List<TradingTransactionResponse?>? = null
    // Each cleared bit marks a property that was present in the JSON
    var flag_0: Int = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          success = this.booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("success", "success", reader)
          flag_0 = flag_0 and (1 shl 0).inv()
        }
        1 -> {
          message = this.stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("message", "message", reader)
          flag_0 = flag_0 and (1 shl 1).inv()
        }
        2 -> {
          totalRows = this.intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("totalRows", "total_rows", reader)
          flag_0 = flag_0 and (1 shl 2).inv()
        }
        3 -> {
          // An explicit null is accepted and still clears bit 3, so a present null and a missing
          // key both leave next as null.
          next = this.nullableStringAdapter.fromJson(reader)
          flag_0 = flag_0 and (1 shl 3).inv()
        }
        4 -> {
          previous = this.nullableStringAdapter.fromJson(reader)
          flag_0 = flag_0 and (1 shl 4).inv()
        }
        5 -> {
          results = this.listAdapter.fromJson(reader)
          flag_0 = flag_0 and (1 shl 5).inv()
        }
        else -> {}
      }
    }
    reader.endObject()

    // All properties with defaults were present, so the constructor can be called directly
    return if (flag_0 == -64) {
      // -1 with bits 0 through 5 cleared is -64. A response lacking only results leaves bit 5 set,
      // giving -32 and the else branch, where results receives its null default.
      TradingTransactionsResponse(
        success = success as Boolean,
        message = message as String,
        totalRows = totalRows as Int,
        next = next,
        previous = previous,
        results = results
      )
    } else {
      // The parameter types mirror the six properties, followed by the int mask and the marker
      // class. The Constructor is cached after the first lookup, and null is passed as the marker
      // argument.
      val localConstructor: Constructor<TradingTransactionsResponse> = this.constructorRef
          ?: TradingTransactionsResponse::class.java.getDeclaredConstructor(Boolean::class.java,
          String::class.java, Int::class.javaPrimitiveType ?: Int::class.java, String::class.java,
          String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      localConstructor.newInstance(
          /* success = */success,
          /* message = */message,
          /* totalRows = */totalRows,
          /* next = */next,
          /* previous = */previous,
          /* results = */results,
          /* mask = */flag_0,
          /* marker = */null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: TradingTransactionsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written under their JSON names, so totalRows goes out as total_rows and fromJson
    // can read the output back.
    writer.beginObject()
    writer.name("success")
    this.booleanAdapter.toJson(writer, value_.success)
    writer.name("message")
    this.stringAdapter.toJson(writer, value_.message)
    writer.name("total_rows")
    this.intAdapter.toJson(writer, value_.totalRows)
    writer.name("next")
    this.nullableStringAdapter.toJson(writer, value_.next)
    writer.name("previous")
    this.nullableStringAdapter.toJson(writer, value_.previous)
    writer.name("results")
    this.listAdapter.toJson(writer, value_.results)
    writer.endObject()
  }

  /**
   * 49 is only the builder's initial capacity, which equals the label's length.
   */
  override fun toString(): String = buildString(49) {
    append("GeneratedJsonAdapter(TradingTransactionsResponse)")
  }
}
