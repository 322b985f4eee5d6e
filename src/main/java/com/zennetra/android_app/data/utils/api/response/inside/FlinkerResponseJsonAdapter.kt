/*
 * Converts FlinkerResponse to and from JSON whose keys are nombre, flinker_tag and avatar, mapping
 * them to name, flinkerTag and profilePic. Reading tracks the keys it has seen in a bitmask. It
 * calls the plain constructor only when all three keys appeared. Otherwise Kotlin's defaults
 * constructor, found by reflection and cached in constructorRef, supplies the rest. nombre must
 * not be null, while the other two accept null.
 */
package com.zennetra.android_app.data.utils.api.response.inside

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FlinkerResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FlinkerResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("nombre", "flinker_tag", "avatar")

  private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "flinkerTag")

  @Volatile
  private var constructorRef: Constructor<FlinkerResponse>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("FlinkerResponse").append(')') }

  override fun fromJson(reader: JsonReader): FlinkerResponse {
    var name: String? = null
    var flinkerTag: String? = null
    var profilePic: String? = null
    // Bits 0, 1 and 2 stand for name, flinkerTag and profilePic, and each is cleared as its key is
    // read. Reading only nombre and avatar leaves 0xfffffffa.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "nombre",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // An explicit JSON null still clears the bit, so the property is set to null rather than
          // defaulted.
          flinkerTag = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          profilePic = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All three bits are cleared, so no default is needed.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return FlinkerResponse(
        name = name as String,
        flinkerTag = flinkerTag,
        profilePic = profilePic
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<FlinkerResponse> = this.constructorRef ?:
          FlinkerResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The trailing null fills the marker parameter. Each set bit in the mask tells the
      // constructor to replace that argument with its default.
      return localConstructor.newInstance(
          name,
          flinkerTag,
          profilePic,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: FlinkerResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("nombre")
    nameAdapter.toJson(writer, value.name)
    writer.name("flinker_tag")
    nullableStringAdapter.toJson(writer, value.flinkerTag)
    writer.name("avatar")
    nullableStringAdapter.toJson(writer, value.profilePic)
    writer.endObject()
  }
}
