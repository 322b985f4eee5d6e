/*
 * Converts AccountInfoResponse to and from JSON by streaming over a JsonReader or JsonWriter.
 * fromJson matches each key against a fixed name list, decodes its value with an adapter per value
 * type, and records in a bit mask which properties were seen. When all seven were seen it calls
 * the primary constructor; otherwise it calls a cached synthetic constructor that fills the unseen
 * ones with the class defaults. toJson writes all seven keys in one fixed order.
 */
package com.zennetra.android_app.data.utils.api.response.syleno

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AccountInfoResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AccountInfoResponse>() {
  /**
   * Key order here fixes the index selectName returns: success is 0 and has_movements is 6,
   * matching the when branches and mask bits below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "message",
      "cb_portfolio_value", "net_interest_mtd", "last_rate", "balance_pending",
      "has_movements")

  /**
   * One adapter per value type, shared by every property of that type; the trailing name only
   * labels the lookup.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "success")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "pendingBalance")

  @Volatile
  private var constructorRef: Constructor<AccountInfoResponse>? = null

  public override fun fromJson(reader: JsonReader): AccountInfoResponse? {
    var success: Boolean? = null
    var message: String? = null
    var balanceInvestment: String? = null
    var interestMtd: String? = null
    var interesRate: String? = null
    var pendingBalance: Double = 0.00
    var hasInvestmentMovements: Boolean? = null
    // Starts with all bits set; each key read clears its bit, so a bit still set means use the
    // default. Example: with only success and message present, mask0 ends as 0xfffffffc.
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
          balanceInvestment = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          interestMtd = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          interesRate = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          // A JSON null for balance_pending fails here because pendingBalance is non-nullable; a
          // null for a string key instead clears its bit and stores null rather than the default.
          pendingBalance = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "pendingBalance", "balance_pending", reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          hasInvestmentMovements = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff80 has the low seven bits cleared, so every key was read.
    if (mask0 == 0xffffff80.toInt()) {
      // Arguments in order.
      return AccountInfoResponse(success, message, balanceInvestment, interestMtd, interesRate,
          pendingBalance, hasInvestmentMovements)
    }
    // Looks up the constructor taking the seven values, the mask and a marker.
    val localConstructor: Constructor<AccountInfoResponse> = this@AccountInfoResponseJsonAdapter.constructorRef
        ?: AccountInfoResponse::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
        String::class.java, String::class.java, String::class.java, String::class.java,
        Double::class.javaPrimitiveType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this@AccountInfoResponseJsonAdapter.constructorRef =
            it }
    return localConstructor.newInstance(success, message, balanceInvestment, interestMtd, interesRate,
        pendingBalance, hasInvestmentMovements, mask0, null)
  }

  public override fun toJson(writer: JsonWriter, value_: AccountInfoResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("cb_portfolio_value")
    stringAdapter.toJson(writer, value_.balanceInvestment)
    writer.name("net_interest_mtd")
    stringAdapter.toJson(writer, value_.interestMtd)
    writer.name("last_rate")
    stringAdapter.toJson(writer, value_.interesRate)
    writer.name("balance_pending")
    doubleAdapter.toJson(writer, value_.pendingBalance)
    writer.name("has_movements")
    booleanAdapter.toJson(writer, value_.hasInvestmentMovements)
    writer.endObject()
  }

  /**
   * Capacity 41 is the exact length: 21 for the prefix, 19 for the class name and 1 for the
   * bracket.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("AccountInfoResponse").append(')') }
}
