/*
 * Maps JSON objects to SuccessOrderResponse and back, with the wire key order_id standing for
 * orderId. fromJson clears one of three mask bits for each recognised key. If any of those bits
 * stays set, it builds the object through a defaults constructor found by reflection and cached
 * after first use. toJson writes all three keys.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SuccessOrderResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SuccessOrderResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("success", "message",
      "order_id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "success")

  /**
   * Shared by message and orderId.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  @Volatile
  private var cachedConstructor: Constructor<SuccessOrderResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(SuccessOrderResponse)"

  override fun fromJson(reader: JsonReader): SuccessOrderResponse {
    // false here is a placeholder. An absent success key keeps bit 0 set, so the class default
    // applies instead.
    var success: Boolean? = false
    var message: String? = null
    var orderId: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          // A JSON null for any known key throws a JsonDataException instead of taking a default.
          success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
              "success", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }

        1 -> {
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }

        2 -> {
          orderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId",
              "order_id", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }

        else -> {
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means bits 0 to 2 are all cleared. Example: a body with only success and message
    // leaves bit 2 set, giving 0xfffffffc, so orderId takes its declared default.
    return if (mask0 == 0xfffffff8.toInt()) {
      SuccessOrderResponse(
          success = success!!,
          message = message!!,
          orderId = orderId!!,
      )
    } else {
      // Some properties were absent: let the synthetic defaults constructor fill them in
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SuccessOrderResponse> = this.cachedConstructor ?:
          SuccessOrderResponse::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
      // mask0 marks which arguments to default, and the trailing null fills the marker slot.
      localConstructor.newInstance(
          success,
          message,
          orderId,
          mask0,
          null
      )
    }
  }

  /**
   * Throws on null unless the adapter is wrapped with nullSafe(). orderId is written back under
   * order_id, so the output reads back through fromJson.
   */
  override fun toJson(writer: JsonWriter, value_: SuccessOrderResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("order_id")
    stringAdapter.toJson(writer, value_.orderId)
    writer.endObject()
  }
}
