/*
 * Reads and writes TradingOrdersDataCodeResponse JSON objects using one shared String adapter for
 * both keys. fromJson matches each key by its index in options and records the keys it has seen in
 * a bitmask. It then builds the object directly, or through the Kotlin defaults constructor so
 * that absent keys keep their declared defaults. toJson always writes both keys in a fixed order.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile

class TradingOrdersDataCodeResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TradingOrdersDataCodeResponse>() {
  /**
   * The index order here (code = 0, title = 1) must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "title")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  /**
   * Cached after the first object built with a missing key; a race between threads only repeats
   * the reflective lookup.
   */
  @Volatile
  private var constructorRef: Constructor<TradingOrdersDataCodeResponse>? = null

  override fun fromJson(reader: JsonReader): TradingOrdersDataCodeResponse {
    var code: String? = null
    var title: String? = null
    // All bits start set and each key read clears its own bit, so a bit still set means the
    // constructor uses that field's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
              reader)
          mask0 = mask0 and 0x0001.inv()
        }
        1 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          mask0 = mask0 and 0x0002.inv()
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
    return if (mask0 == 0x0003.inv()) {
      // Reached only when mask0 equals ~3, meaning both keys were read, so the !! asserts cannot
      // fail.
      TradingOrdersDataCodeResponse(
          code = code!!,
          title = title!!
      )
    } else {
      val localConstructor: Constructor<TradingOrdersDataCodeResponse> =
          this.constructorRef ?: TradingOrdersDataCodeResponse::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Example: with only code present, mask0 is ~1 and bit 1 is still set, so title takes its
      // default; the trailing null fills the marker parameter.
      localConstructor.newInstance(
          code,
          title,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: TradingOrdersDataCodeResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("TradingOrdersDataCodeResponse").append(')') }
}
