/*
 * Reads and writes ContractStatusResponse as JSON using one string adapter for clabe_status and
 * name_status. fromJson clears a mask bit for each key it reads; if either key was absent it uses
 * a cached synthetic constructor so the missing property gets its empty-string default.
 */
package com.zennetra.android_app.data.utils.api.response.syleno

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContractStatusResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ContractStatusResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("clabe_status", "name_status")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "clabeStatus")

  @Volatile
  private var constructorRef: Constructor<ContractStatusResponse>? = null

  public override fun fromJson(reader: JsonReader): ContractStatusResponse? {
    var clabeStatus: String? = null
    var nameStatus: String? = null
    // Bit 0x1 tracks clabe_status and 0x2 tracks name_status; with only name_status present, mask0
    // ends as 0xfffffffd and clabeStatus falls back to its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          clabeStatus = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          nameStatus = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc has both low bits cleared, so both keys were read.
    if (mask0 == 0xfffffffc.toInt()) {
      // Arguments in order.
      return ContractStatusResponse(clabeStatus, nameStatus)
    }
    val localConstructor: Constructor<ContractStatusResponse> =
        this@ContractStatusResponseJsonAdapter.constructorRef
        ?: ContractStatusResponse::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this@ContractStatusResponseJsonAdapter.constructorRef = it }
    return localConstructor.newInstance(clabeStatus, nameStatus, mask0, null)
  }

  /**
   * Both keys are always named, and a null property is passed on to the string adapter as is.
   */
  public override fun toJson(writer: JsonWriter, value_: ContractStatusResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("clabe_status")
    stringAdapter.toJson(writer, value_.clabeStatus)
    writer.name("name_status")
    stringAdapter.toJson(writer, value_.nameStatus)
    writer.endObject()
  }

  /**
   * 44 is 21 for the prefix, 22 for the class name and 1 for the bracket.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ContractStatusResponse").append(')') }
}
