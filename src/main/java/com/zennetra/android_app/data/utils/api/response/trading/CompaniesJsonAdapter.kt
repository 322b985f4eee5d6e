/*
 * Converts Companies to and from JSON with Moshi. fromJson records each of the four known keys by
 * clearing its bit in a mask and skips unknown keys. Afterwards it calls the plain constructor if
 * all four keys appeared, or else a cached reflective constructor that substitutes defaults.
 * toJson writes the four keys in options order.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CompaniesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Companies>() {
  /**
   * The indices 0 to 3 that selectName returns follow this order and match the mask bits 1, 2, 4
   * and 8.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("provider_id", "symbol", "title",
      "image")

  /**
   * One non-null adapter is shared by provider_id, symbol and title.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "provider_id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "image")

  @Volatile
  private var constructorRef: Constructor<Companies>? = null

  public override fun fromJson(reader: JsonReader): Companies {
    var providerId: String? = null
    var symbol: String? = null
    var title: String? = null
    var image: String? = null
    var intMask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, its last value wins, and clearing its bit a second time changes nothing.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are dropped together with their values, including nested ones.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for any of the three text fields throws rather than using the empty
          // default.
          providerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("provider_id", "provider_id",
              reader)
          intMask = intMask and 1.inv()
        }
        1 -> {
          symbol = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("symbol", "symbol", reader)
          intMask = intMask and 2.inv()
        }
        2 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
          intMask = intMask and 4.inv()
        }
        3 -> {
          image = nullableStringAdapter.fromJson(reader)
          intMask = intMask and 8.inv()
        }
      }
    }
    reader.endObject()
    // Example: with only symbol present, only bit 1 is cleared, giving 0xfffffffd, so the other
    // three fields take their defaults below.
    if (intMask == 0xfffffff0.toInt()) {
      // All parameters with defaults are present.
      return Companies(
          provider_id = providerId as String,
          symbol = symbol as String,
          title = title as String,
          image = image
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Companies> =
          this.constructorRef ?:
          Companies::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      return localConstructor.newInstance(
          providerId,
          symbol,
          title,
          image,
          intMask,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: Companies?) {
    // Null input throws; call through nullSafe to write JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("provider_id")
    stringAdapter.toJson(writer, value.provider_id)
    writer.name("symbol")
    stringAdapter.toJson(writer, value.symbol)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("image")
    nullableStringAdapter.toJson(writer, value.image)
    writer.endObject()
  }

  /**
   * Capacity 31 is 21 prefix characters, 9 for the name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Companies").append(')') }
}
