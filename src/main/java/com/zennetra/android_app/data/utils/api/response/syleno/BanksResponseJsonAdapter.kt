/*
 * Reads and writes BanksResponse as JSON, handing the banks array to a list adapter that Moshi
 * builds for List<BankItem>. fromJson marks each key found in mask0 and, when any is missing,
 * builds the object through a cached synthetic constructor so the class defaults fill the gaps.
 * toJson writes success, message and banks in that order.
 */
package com.zennetra.android_app.data.utils.api.response.syleno

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BanksResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BanksResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("success", "message", "banks")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "success")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  /**
   * Built from a parameterized List<BankItem> type, so each array element is decoded by whatever
   * adapter Moshi has for BankItem.
   */
  private val bankItemListAdapter: JsonAdapter<List<BankItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BankItem::class.java), emptySet(),
      "banks")

  @Volatile
  private var constructorRef: Constructor<BanksResponse>? = null

  public override fun fromJson(reader: JsonReader): BanksResponse? {
    var success: Boolean? = null
    var message: String? = null
    var banks: List<BankItem>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          success = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          message = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          // An explicit JSON null for banks stores null, not the empty-list default, because the
          // bit is still cleared.
          banks = bankItemListAdapter.fromJson(reader)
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
    // All three low bits cleared means every key was read.
    if (mask0 == 0xfffffff8.toInt()) {
      // Arguments in order.
      return BanksResponse(success, message, banks)
    }
    // The synthetic constructor takes the three values, the mask and a marker; it is looked up
    // once and then cached.
    val localConstructor: Constructor<BanksResponse> = this@BanksResponseJsonAdapter.constructorRef
        ?: BanksResponse::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
        String::class.java, List::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this@BanksResponseJsonAdapter.constructorRef = it }
    return localConstructor.newInstance(success, message, banks, mask0, null)
  }

  public override fun toJson(writer: JsonWriter, value_: BanksResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("banks")
    bankItemListAdapter.toJson(writer, value_.banks)
    writer.endObject()
  }

  /**
   * 35 is 21 for the prefix, 13 for BanksResponse and 1 for the bracket.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("BanksResponse").append(')') }
}
