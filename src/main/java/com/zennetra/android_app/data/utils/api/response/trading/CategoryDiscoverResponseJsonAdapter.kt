/*
 * Converts CategoryDiscoverResponse to and from JSON with Moshi. fromJson reads each known key and
 * records it by clearing a bit in a mask. When all three keys appeared it uses the plain
 * constructor; otherwise a reflectively found constructor fills defaults for the rest. toJson
 * writes all three keys in a fixed order.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CategoryDiscoverResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CategoryDiscoverResponse>() {
  /**
   * The order here fixes the indices selectName returns: 0 internal_id, 1 title, 2 image.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("internal_id", "title", "image")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "internal_id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "image")

  /**
   * Looked up on the first object that lacks a key, then reused for later calls.
   */
  @Volatile
  private var constructorRef: Constructor<CategoryDiscoverResponse>? = null

  public override fun fromJson(reader: JsonReader): CategoryDiscoverResponse {
    var internalId: String? = null
    var title: String? = null
    var image: String? = null
    // All bits start set, and each key read clears its own bit; a bit still set at the end means
    // that field takes its default.
    var intMask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null here throws instead of falling back to the empty default.
          internalId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("internal_id", "internal_id",
              reader)
          intMask = intMask and 1.inv()
        }
        1 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
          intMask = intMask and 2.inv()
        }
        2 -> {
          image = nullableStringAdapter.fromJson(reader)
          intMask = intMask and 4.inv()
        }
      }
    }
    reader.endObject()
    // Example: all three keys clear bits 0 to 2, giving 0xfffffff8. Without internal_id the mask
    // is 0xfffffff9, so the reflective path runs.
    if (intMask == 0xfffffff8.toInt()) {
      // All parameters with defaults are present.
      return CategoryDiscoverResponse(
          internal_id = internalId as String,
          title = title as String,
          image = image
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CategoryDiscoverResponse> =
          this.constructorRef ?:
          CategoryDiscoverResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // Arguments whose mask bit is still set are replaced by defaults, so a missing internalId
      // passed as null becomes an empty string; the final null fills the marker parameter.
      return localConstructor.newInstance(
          internalId,
          title,
          image,
          intMask,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: CategoryDiscoverResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("internal_id")
    stringAdapter.toJson(writer, value.internal_id)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("image")
    nullableStringAdapter.toJson(writer, value.image)
    writer.endObject()
  }

  /**
   * Capacity 46 is the exact output length: 21 prefix characters, 24 for the name and 1 closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("CategoryDiscoverResponse").append(')') }
}
