/*
 * Converts GetStatementFileResponse to and from a JSON object with keys title, file and format,
 * all handled by one String adapter. fromJson skips unknown keys, throws on a JSON null for any
 * known key and clears one mask bit per key read. The plain constructor is used when all three
 * keys arrived; otherwise the cached reflective defaults constructor fills in the rest. toJson
 * writes the keys in declaration order.
 */
package com.zennetra.android_app.data.utils.api.response.webull

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ADAPTADOR JSON PARA [GetStatementFileResponse].
 */
class GetStatementFileResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetStatementFileResponse>() {
  /**
   * selectName maps title, file and format to 0, 1 and 2, in this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "file", "format")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "title")

  @Volatile
  private var constructorRef: Constructor<GetStatementFileResponse>? = null

  /**
   * 46 is the length of the finished text: 21 for the prefix, 24 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("GetStatementFileResponse").append(')') }

  override fun fromJson(reader: JsonReader): GetStatementFileResponse {
    var title: String? = null
    // Holds the value of the file key, which is passed as the file constructor argument.
    var fileName: String? = null
    var format: String? = null
    // Bits 0, 1 and 2 track title, file and format; a bit still set tells the defaults constructor
    // to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          title = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("title", "title", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          fileName = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("file_", "file", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          format = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("format", "format", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // Example: JSON with title and format but no file leaves only bit 1 set among the low three,
    // giving mask 0xfffffffa, so file defaults to an empty string.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return GetStatementFileResponse(
        title = title as String,
        file = fileName as String,
        format = format as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<GetStatementFileResponse> =
          this.constructorRef ?: GetStatementFileResponse::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter of Kotlin's synthetic defaults constructor;
      // the mask before it selects which defaults apply.
      return localConstructor.newInstance(
        title,
        fileName,
        format,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetStatementFileResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("file")
    stringAdapter.toJson(writer, value_.file)
    writer.name("format")
    stringAdapter.toJson(writer, value_.format)
    writer.endObject()
  }
}
