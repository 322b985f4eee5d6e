/*
 * Converts between JSON and GetTaxInfoResponse: message and success must be present and non-null,
 * while data may be missing or null. fromJson keeps the values in locals, tracks only the presence
 * of data in mask, and then chooses between the primary constructor and a cached reflective one.
 * toJson writes the three keys in a fixed order.
 */
package com.zennetra.android_app.data.utils.api.response.user

import com.zennetra.android_app.data.utils.api.C
import com.zennetra.android_app.data.utils.api.E
import com.zennetra.android_app.data.utils.api.b
import com.zennetra.android_app.data.utils.api.f
import com.zennetra.android_app.data.utils.api.g
import com.zennetra.android_app.data.utils.api.i
import com.zennetra.android_app.data.utils.api.j
import com.zennetra.android_app.data.utils.api.z
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.zennetra.android_app.data.utils.api.MoshiUtil as Util
import java.lang.reflect.Constructor

class GetTaxInfoResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetTaxInfoResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message", "success", "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "success")

  private val taxInfoResponseAdapter: JsonAdapter<TaxInfoResponse> =
      moshi.adapter(TaxInfoResponse::class.java, emptySet(), "data")

  /**
   * Looked up the first time an object has no data key, then reused.
   */
  @Volatile
  private var constructorRef: Constructor<GetTaxInfoResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(GetTaxInfoResponse)"

  override fun fromJson(reader: JsonReader): GetTaxInfoResponse {
    // Only bit 2 (0x4) is ever cleared, by a data key; message and success leave mask untouched.
    var mask = -1
    var taxInfoResponse: TaxInfoResponse? = null
    var boolean: Boolean? = null
    var string: String? = null
    reader.b()
    while (reader.i()) {
      when (reader.z(options)) {
        -1 -> {
          reader.C()
          reader.E()
          continue
        }
        // Unlike the other branches, this one does not continue, so control reaches the null check
        // after the when, and a JSON null message throws there.
        0 -> string = stringAdapter.fromJson(reader)
        1 -> {
          boolean = booleanAdapter.fromJson(reader)
          if (boolean == null) {
            throw Util.j("success", "success", reader)
          }
          continue
        }
        2 -> {
          taxInfoResponse = taxInfoResponseAdapter.fromJson(reader)
          // There is no null check here: a JSON null for data is kept as null, and its bit is
          // still cleared.
          mask = mask and 0x00000004.inv()
          continue
        }
        else -> continue
      }
      if (string == null) {
        throw Util.j("message", "message", reader)
      }
    }
    reader.f()
    // Only the optional "data" bit cleared: every field was present in the JSON
    if (mask == 0xfffffffb.toInt()) {
      // A key missing from the JSON leaves its local null, so a missing message or success throws
      // the exception from Util.e.
      return GetTaxInfoResponse(
          message = string ?: throw Util.e("message", "message", reader),
          success = boolean ?: throw Util.e("success", "success", reader),
          data = taxInfoResponse
      )
    } else {
      // Reached when no data key appeared, so mask is still -1; it is passed with the values read,
      // followed by a trailing null.
      val localConstructorRef = constructorRef ?: GetTaxInfoResponse::class.java.getDeclaredConstructor(String::class.java, Boolean::class.javaPrimitiveType, TaxInfoResponse::class.java, Int::class.javaPrimitiveType, Util.c).also {
        constructorRef = it
      }
      return localConstructorRef.newInstance(
          string ?: throw Util.e("message", "message", reader),
          boolean ?: throw Util.e("success", "success", reader),
          taxInfoResponse,
          mask,
          null)
    }
  }

  /**
   * A null value throws NullPointerException; otherwise message, success and data are written in
   * that order, and data goes to its adapter even when it is null.
   */
  override fun toJson(writer: JsonWriter, value: GetTaxInfoResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.j("message")
    stringAdapter.toJson(writer, value.message)
    writer.j("success")
    booleanAdapter.toJson(writer, value.success)
    writer.j("data")
    taxInfoResponseAdapter.toJson(writer, value.data)
    writer.g()
  }
}
