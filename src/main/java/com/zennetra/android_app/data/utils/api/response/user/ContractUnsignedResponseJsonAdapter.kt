/*
 * Converts ContractUnsignedResponse to and from JSON with the keys success, message and contract.
 * It uses a Boolean adapter for the flag and one String adapter for both texts. fromJson records
 * each key it reads in mask0. It builds the object directly when all three keys appeared, or else
 * through a cached reflective constructor that fills the missing ones with the class defaults.
 * toJson writes the three keys in a fixed order and throws on a null value.
 */
package com.zennetra.android_app.data.utils.api.response.user

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContractUnsignedResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ContractUnsignedResponse>() {
  private val options: Options = Options.of("success", "message", "contract")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "success")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  @Volatile
  private var constructorRef: Constructor<ContractUnsignedResponse>? = null

  public override fun fromJson(reader: JsonReader): ContractUnsignedResponse? {
    // Starts as false, not null, because the reflective constructor takes a primitive boolean and
    // unboxing null in newInstance would throw; when success is absent its bit stays set and the
    // constructor uses its own default anyway.
    var success: Boolean? = false
    var message: String? = null
    var contract: String? = null
    // Bits 0, 1 and 2 stand for success, message and contract.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
              "success", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
              "message", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          contract = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contract",
              "contract", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is -1 with the three low bits cleared. Example: {"success":true} leaves
    // 0xfffffffe, so message and contract become empty strings.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ContractUnsignedResponse(
          success = success as Boolean,
          message = message as String,
          contract = contract as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<ContractUnsignedResponse> = this.constructorRef ?:
          ContractUnsignedResponse::class.java.getDeclaredConstructor(Boolean::class.java,
          String::class.java, String::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The final null fills the marker parameter; arguments still null here are replaced by
      // defaults because their mask bits are set.
      return localConstructor.newInstance(
          success,
          message,
          contract,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: ContractUnsignedResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value.success)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("contract")
    stringAdapter.toJson(writer, value.contract)
    writer.endObject()
  }

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ContractUnsignedResponse")
      append(')') }
}
