/*
 * Converts a CardViewResponse to and from a JSON object with five string keys, all read and
 * written through one shared String adapter. fromJson records in mask0 which keys appeared. It
 * then calls the constructor directly, or, if any key was absent, a cached reflective constructor
 * that receives the mask. toJson writes all five keys in a fixed order and rejects a null value.
 */
package com.zennetra.android_app.data.utils.api.response.user

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CardViewResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CardViewResponse>() {
  /**
   * selectName returns the position of a key in this list, so this order must match the 0..4
   * branches in fromJson.
   */
  private val options: Options = Options.of("orientation", "image_on", "image_off", "color",
      "card_type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "orientation")

  @Volatile
  private var constructorRef: Constructor<CardViewResponse>? = null

  public override fun fromJson(reader: JsonReader): CardViewResponse? {
    var orientation: String? = null
    var imageOn: String? = null
    var imageOff: String? = null
    var color: String? = null
    var type: String? = null
    // Starts with every bit set, and each key read clears its own bit (orientation is bit 0
    // through card_type bit 4), so a bit still set marks a parameter the constructor must fill
    // with its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws here instead of falling back to a default; only an absent
          // key gets the default.
          orientation = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orientation",
              "orientation", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          imageOn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageOn", "image_on",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          imageOff = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageOff",
              "image_off", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          color = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("color", "color",
              reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "card_type",
              reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 is -1 with the five low bits cleared, so this holds only when every key was read.
    // Example: only orientation and color present gives 0xfffffff6, with bits 1, 2 and 4 still
    // set, so the reflective path runs.
    if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CardViewResponse(
          orientation = orientation as String,
          imageOn = imageOn as String,
          imageOff = imageOff as String,
          color = color as String,
          type = type as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CardViewResponse> = this.constructorRef ?:
          CardViewResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          orientation,
          imageOn,
          imageOff,
          color,
          type,
          mask0,
          null
      )
    }
  }

  /**
   * All five keys are written even when their values equal defaults, so the output always carries
   * every key.
   */
  public override fun toJson(writer: JsonWriter, value: CardViewResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("orientation")
    stringAdapter.toJson(writer, value.orientation)
    writer.name("image_on")
    stringAdapter.toJson(writer, value.imageOn)
    writer.name("image_off")
    stringAdapter.toJson(writer, value.imageOff)
    writer.name("color")
    stringAdapter.toJson(writer, value.color)
    writer.name("card_type")
    stringAdapter.toJson(writer, value.type)
    writer.endObject()
  }

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("CardViewResponse").append(')') }
}
