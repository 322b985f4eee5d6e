/*
 * Converts PoaNode to and from JSON objects with the keys title and subtitle. Reading walks the
 * object once and records in a bitmask which keys were seen. It then builds the node through the
 * plain constructor when both keys appeared. Otherwise it uses Kotlin's defaults constructor,
 * found by reflection and cached, so missing keys take their declared defaults. Writing always
 * emits both keys.
 */
package com.zennetra.android_app.data.utils.api.response.identity

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PoaNodeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PoaNode>() {
  /**
   * The index order here fixes what selectName returns: 0 is title and 1 is subtitle.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Caches the defaults constructor. Concurrent first reads may each look it up, which only
   * repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<PoaNode>? = null

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("PoaNode").append(')') }

  override fun fromJson(reader: JsonReader): PoaNode {
    var title: String? = null
    var subtitle: String? = null
    // Each set bit marks a property still missing: bit 0 is title and bit 1 is subtitle. With only
    // title present the mask ends as 0xfffffffe, so the defaults constructor fills in subtitle.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is rejected with an error naming the property, even though a
          // missing key is allowed.
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle",
              "subtitle", reader)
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
    // This is equal only when both bits were cleared, meaning both keys appeared.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PoaNode(
        title = title as String,
        subtitle = subtitle as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PoaNode> = this.constructorRef ?:
          PoaNode::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          title,
          subtitle,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: PoaNode?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value.subtitle)
    writer.endObject()
  }
}
