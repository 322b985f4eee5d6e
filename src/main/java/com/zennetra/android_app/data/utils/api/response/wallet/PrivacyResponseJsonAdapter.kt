/*
 * Reads and writes PrivacyResponse as a JSON object with the keys idSign and keygen. fromJson
 * records in mask0 which keys were seen. When both were seen it builds the object with the plain
 * constructor, and otherwise it uses a cached reflective constructor that fills in defaults for
 * the missing keys. Both keys are optional, but an explicit null for either fails.
 */
package com.zennetra.android_app.data.utils.api.response.wallet

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PrivacyResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PrivacyResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("idSign", "keygen")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "idSign")

  @Volatile
  private var constructorRef: Constructor<PrivacyResponse>? = null

  override fun fromJson(reader: JsonReader): PrivacyResponse {
    var idSign: String? = null
    var kGen: String? = null
    // All 32 bits start set, with bit 0 standing for idSign and bit 1 for kGen, and each bit is
    // cleared once its key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          idSign = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idSign", "idSign",
              reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          kGen = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kGen", "keygen",
              reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with both keys present, bits 0 and 1 are cleared, giving 0xfffffffc. With only
    // idSign the mask is 0xfffffffe, so the else branch runs and kGen gets its empty default.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are provided, it is safe to use the primary constructor
      PrivacyResponse(
        idSign = idSign as String,
        kGen = kGen as String
      )
    } else {
      // Looked up once and then kept in constructorRef. The extra int is the mask, whose set bits
      // make the constructor use that parameter's default, and the trailing marker is passed as
      // null.
      @Suppress("DEPRECATION")
      val localConstructor = constructorRef ?: PrivacyResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }

      localConstructor.newInstance(
          idSign, // ktlint-disable indent
          kGen, // ktlint-disable indent
          mask0, // ktlint-disable indent
          null // ktlint-disable indent
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: PrivacyResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("idSign")
    stringAdapter.toJson(writer, value.idSign)
    writer.name("keygen")
    stringAdapter.toJson(writer, value.kGen)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PrivacyResponse)"
}
