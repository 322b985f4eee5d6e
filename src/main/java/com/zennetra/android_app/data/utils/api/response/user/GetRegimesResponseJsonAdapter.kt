/*
 * Reads and writes GetRegimesResponse as JSON. message and success have no default, so fromJson
 * tracks them as nullable locals and throws missingProperty if either is still absent once the
 * object ends. Only data, which defaults to an empty list, has a bit in the mask. The primary
 * constructor is used when data was read; otherwise a cached reflected defaults constructor is
 * used.
 */
package com.zennetra.android_app.data.utils.api.response.user

import com.zennetra.android_app.data.utils.api.response.catalogs.CountryResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class GetRegimesResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetRegimesResponse>() {
  @Volatile
  private var constructorRef: Constructor<GetRegimesResponse>? = null

  /**
   * Index 2 for "data" matches mask bit 0x4, which stands for the third constructor parameter.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "success", "data")

  private val messageAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val successAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "success")

  private val countriesAdapter: JsonAdapter<List<CountryResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CountryResponse::class.java),
      emptySet(), "data")

  override fun fromJson(reader: JsonReader): GetRegimesResponse {
    var message: String? = null
    // Boxed and nullable so that an absent key can be told apart from false.
    var success: Boolean? = null
    var countries: List<CountryResponse>? = null
    // A cleared bit marks a defaulted property that was read from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> message = messageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message",
            reader)
        1 -> success = successAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success", "success",
            reader)
        2 -> {
          // A JSON null here throws, so countries is never null on the direct path. The property
          // name reported in the error is data_.
          countries = countriesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
              reader)
          mask0 = mask0 and 0x4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -5 is -1 with only bit 2 cleared, so data was read and the cast below cannot meet null.
    if (mask0 == -5) {
      return GetRegimesResponse(
          message = message ?: throw Util.missingProperty("message", "message", reader),
          success = success ?: throw Util.missingProperty("success", "success", reader),
          data = countries as List<CountryResponse>
      )
    } else {
      // A missing "data" takes the class default through the synthetic defaults constructor.
      val localConstructor: Constructor<GetRegimesResponse> = this.constructorRef
          ?: GetRegimesResponse::class.java.getDeclaredConstructor(String::class.java,
          Boolean::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // For example, a body without data leaves mask0 at -1. Bit 2 stays set, so the constructor
      // uses the empty listOf() default, while message and success are still required.
      return localConstructor.newInstance(
          message ?: throw Util.missingProperty("message", "message", reader),
          success ?: throw Util.missingProperty("success", "success", reader),
          countries,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Writes all three keys in order; a null value throws.
   */
  override fun toJson(writer: JsonWriter, value_: GetRegimesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    messageAdapter.toJson(writer, value_.message)
    writer.name("success")
    successAdapter.toJson(writer, value_.success)
    writer.name("data")
    countriesAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  /**
   * 40 is 21 + 18 + 1, the exact length of the result.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("GetRegimesResponse").append(')') }
}
