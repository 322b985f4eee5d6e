/*
 * Converts SuccessStatusResponse to and from a JSON object with keys status and message, both
 * handled by one String adapter. fromJson skips unknown keys, throws on a JSON null for either key
 * and tracks which keys arrived in a bit mask. Missing keys are filled from the class defaults
 * through the reflective defaults constructor, which is looked up once and then cached.
 */
package com.zennetra.android_app.data.utils.api.response.walletSession

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ADAPTADOR JSON PARA [SuccessStatusResponse].
 */
class SuccessStatusResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SuccessStatusResponse>() {
  /**
   * Index 0 is status and index 1 is message, matching the branches of the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "message")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "status")

  @Volatile
  private var constructorRef: Constructor<SuccessStatusResponse>? = null

  /**
   * 43 is the exact length of the result: 21 characters for the prefix, 21 for the class name and
   * 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("SuccessStatusResponse").append(')') }

  override fun fromJson(reader: JsonReader): SuccessStatusResponse {
    var status: String? = null
    var message: String? = null
    // Starts with every bit set; bit 0 clears when status is read and bit 1 clears when message is
    // read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          status = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("status", "status", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          message = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("message", "message", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // Example: if only message arrived, the mask is 0xfffffffd, so status takes its default empty
    // string through the reflective path.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SuccessStatusResponse(
        status = status as String,
        message = message as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<SuccessStatusResponse> = this.constructorRef ?:
          SuccessStatusResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
        status,
        message,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SuccessStatusResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
