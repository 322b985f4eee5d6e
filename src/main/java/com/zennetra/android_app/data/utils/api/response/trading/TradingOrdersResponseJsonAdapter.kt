/*
 * Moshi adapter for TradingOrdersResponse that reads the page envelope and passes the orders array
 * to a List adapter, which converts each TradingOrdersDataResponse element. fromJson clears one
 * mask bit per key seen. It picks the primary constructor when all five keys arrived, and
 * otherwise the cached defaults constructor. success, page and size reject JSON null, while
 * message and orders accept it.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile

class TradingOrdersResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TradingOrdersResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("success", "message", "page",
      "size", "orders")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "success")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "page")

  /**
   * Built from a parameterized List type so Moshi resolves the element adapter; a JSON null array
   * yields null rather than an empty list.
   */
  private val nullableListOfTradingOrdersDataResponseAdapter:
      JsonAdapter<List<TradingOrdersDataResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TradingOrdersDataResponse::class.java),
      emptySet(), "orders")

  @Volatile
  private var constructorRef: Constructor<TradingOrdersResponse>? = null

  override fun fromJson(reader: JsonReader): TradingOrdersResponse {
    // The primitive-backed locals start non-null so the defaults constructor never receives null
    // for its boolean and int parameters.
    var success: Boolean? = false
    var message: String? = null
    var page: Int? = 0
    var size: Int? = 0
    var orders: List<TradingOrdersDataResponse>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
              "success", reader)
          mask0 = mask0 and 0x0001.inv()
        }
        1 -> {
          // An explicit null is stored and still clears the bit, so it overrides the default,
          // which is also null.
          message = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0002.inv()
        }
        2 -> {
          page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page", reader)
          mask0 = mask0 and 0x0004.inv()
        }
        3 -> {
          size = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size", reader)
          mask0 = mask0 and 0x0008.inv()
        }
        4 -> {
          orders = nullableListOfTradingOrdersDataResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0x0010.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All fields present: use the primary constructor, otherwise the defaults constructor
    return if (mask0 == 0x001f.inv()) {
      // Reached only when mask0 equals ~0x1f, meaning all five keys were read.
      TradingOrdersResponse(
          success = success!!,
          message = message,
          page = page!!,
          size = size!!,
          orders = orders
      )
    } else {
      // List::class.java appears as a raw type because reflection sees only the erased parameter;
      // the order must match the primary constructor, followed by the mask and the marker.
      val localConstructor: Constructor<TradingOrdersResponse> =
          this.constructorRef ?: TradingOrdersResponse::class.java.getDeclaredConstructor(
          Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Example: a body with only success and orders leaves mask0 = ~0x11, so message, page and
      // size fall back to null, 0 and 0.
      localConstructor.newInstance(
          success,
          message,
          page,
          size,
          orders,
          mask0,
          null
      )
    }
  }

  /**
   * Writes every key, emitting JSON null for a null message or orders.
   */
  override fun toJson(writer: JsonWriter, value_: TradingOrdersResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("page")
    intAdapter.toJson(writer, value_.page)
    writer.name("size")
    intAdapter.toJson(writer, value_.size)
    writer.name("orders")
    nullableListOfTradingOrdersDataResponseAdapter.toJson(writer, value_.orders)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("TradingOrdersResponse").append(')') }
}
