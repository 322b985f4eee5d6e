/*
 * Reads and writes BankItem as JSON with one shared string adapter for all three keys. fromJson
 * clears a bit in mask0 for each key found; if all three were found it calls the primary
 * constructor, otherwise a cached synthetic constructor that applies the class defaults to the
 * missing ones. toJson always writes bank, bank_bin and bank_id in that order.
 */
package com.zennetra.android_app.data.utils.api.response.syleno

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BankItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BankItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("bank", "bank_bin", "bank_id")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "bank")

  @Volatile
  private var constructorRef: Constructor<BankItem>? = null

  public override fun fromJson(reader: JsonReader): BankItem? {
    var bank: String? = null
    var bank_bin: String? = null
    var bank_id: String? = null
    // Starts with all bits set; reading bank, bank_bin and bank_id clears 0x1, 0x2 and 0x4. If
    // only bank_id arrives, mask0 ends as 0xfffffffb and bank and bank_bin take their default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          bank = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          bank_bin = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          bank_id = stringAdapter.fromJson(reader)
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
    // 0xfffffff8 has the low three bits cleared, so all three keys were read.
    if (mask0 == 0xfffffff8.toInt()) {
      // Arguments in order.
      return BankItem(bank, bank_bin, bank_id)
    }
    val localConstructor: Constructor<BankItem> = this@BankItemJsonAdapter.constructorRef
        ?: BankItem::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this@BankItemJsonAdapter.constructorRef = it }
    return localConstructor.newInstance(bank, bank_bin, bank_id, mask0, null)
  }

  public override fun toJson(writer: JsonWriter, value_: BankItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bank")
    stringAdapter.toJson(writer, value_.bank)
    writer.name("bank_bin")
    stringAdapter.toJson(writer, value_.bank_bin)
    writer.name("bank_id")
    stringAdapter.toJson(writer, value_.bank_id)
    writer.endObject()
  }

  /**
   * 30 is the exact length: 21 for the prefix, 8 for BankItem and 1 for the bracket.
   */
  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("BankItem").append(')') }
}
