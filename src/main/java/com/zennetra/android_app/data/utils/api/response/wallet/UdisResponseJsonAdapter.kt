/*
 * Reads and writes UdisResponse as a JSON object with the single key udis_exchange. The key is
 * optional: fromJson clears bit 0 of mask0 when it reads the value. It then calls the plain
 * constructor if the key was seen, and otherwise a cached reflective constructor that supplies the
 * empty-string default. An explicit null value fails, and toJson always writes the key.
 */
package com.zennetra.android_app.data.utils.api.response.wallet

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UdisResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UdisResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("udis_exchange")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "udisExchange")

  @Volatile
  private var constructorRef: Constructor<UdisResponse>? = null

  override fun fromJson(reader: JsonReader): UdisResponse {
    var udisExchange: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          udisExchange = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("udisExchange",
              "udis_exchange", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: reading udis_exchange turns -1 into 0xfffffffe and takes this branch. An object
    // without the key leaves -1 and falls to the default path.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are provided, it is safe to use the primary constructor
      UdisResponse(
        udisExchange = udisExchange as String
      )
    } else {
      // Kept in constructorRef after the first lookup. Its parameters are the value, the mask and
      // a marker passed as null, and with bit 0 still set the constructor replaces the null value
      // with the default.
      @Suppress("DEPRECATION")
      val localConstructor = constructorRef ?: UdisResponse::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }

      localConstructor.newInstance(
          udisExchange, // ktlint-disable indent
          mask0, // ktlint-disable indent
          null // ktlint-disable indent
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: UdisResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("udis_exchange")
    stringAdapter.toJson(writer, value.udisExchange)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(UdisResponse)"
}
