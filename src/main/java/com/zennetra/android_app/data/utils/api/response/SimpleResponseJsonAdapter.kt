/*
 * Converts SimpleResponse to and from JSON for Moshi, using keys that match the class's
 * @SerializedName values. fromJson fills locals and clears one mask bit per key found. It builds
 * through the plain constructor only when all five keys are present; otherwise the cached defaults
 * constructor fills the gaps from the class defaults. toJson always writes all five keys.
 */
package com.zennetra.android_app.data.utils.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SimpleResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SimpleResponse>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("message", "error", "error_message", "detail", "number")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  /**
   * Requested as MutableList<String>, which resolves to the same java.util.List type that a Kotlin
   * List<String> uses.
   */
  private val listAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java),
      emptySet(), "number")

  @Volatile
  private var constructorRef: Constructor<SimpleResponse>? = null

  override fun fromJson(reader: JsonReader): SimpleResponse {
    reader.beginObject()
    var localMask: Int = -1
    var message: String? = null
    var error: String? = null
    var errorMessage: String? = null
    var errorDetail: String? = null
    // All locals here are reference types, so null can stand in for absent values; the defaults
    // constructor ignores them wherever their mask bit is still set.
    var number: List<String>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message",
              reader)
          localMask = localMask and (1.inv())
        }
        1 -> {
          error = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("error", "error",
              reader)
          localMask = localMask and (2.inv())
        }
        2 -> {
          errorMessage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorMessage",
              "error_message", reader)
          localMask = localMask and (4.inv())
        }
        3 -> {
          errorDetail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorDetail",
              "detail", reader)
          localMask = localMask and (8.inv())
        }
        4 -> {
          // A null array raises an exception rather than taking the default list.
          number = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number", "number",
              reader)
          localMask = localMask and (16.inv())
        }
      }
    }
    reader.endObject()
    // -32 is -1 with the five low bits cleared. Example: {"message":"ok"} leaves the mask at -2,
    // so error, errorMessage and errorDetail become "" and number becomes the one-element default
    // list.
    if (localMask == -32) {
      return SimpleResponse(
        message = message as String,
        error = error as String,
        errorMessage = errorMessage as String,
        errorDetail = errorDetail as String,
        number = number as List<String>,
      )
    } else {
      // The list parameter is looked up as MutableList, which is java.util.List in the
      // constructor's signature; a type that does not match here makes getDeclaredConstructor
      // throw.
      val localConstructor: Constructor<SimpleResponse> = this.constructorRef ?:
          SimpleResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, MutableList::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
          it }
      return localConstructor.newInstance(message, error, errorMessage, errorDetail, number,
          localMask, null)
    }
  }

  /**
   * Throws on a null value; wrapping the adapter with nullSafe() is the way to allow one.
   */
  override fun toJson(writer: JsonWriter, `value`: SimpleResponse?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("error")
    stringAdapter.toJson(writer, value.error)
    writer.name("error_message")
    stringAdapter.toJson(writer, value.errorMessage)
    writer.name("detail")
    stringAdapter.toJson(writer, value.errorDetail)
    writer.name("number")
    listAdapter.toJson(writer, value.number)
    writer.endObject()
  }

  /**
   * A capacity of 36 matches the label length.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("SimpleResponse").append(')')
    }
}
