/*
 * Converts TradingOrdersDataResponse to and from JSON for Moshi. fromJson walks the object's keys,
 * sends each one by its index in options to the matching adapter, and clears one mask bit per key
 * seen. It then calls the primary constructor when all seven keys arrived, or the cached Kotlin
 * defaults constructor so that absent keys take their declared defaults. Unknown keys are skipped
 * and explicit null is accepted only for company. toJson writes all seven keys, including a null
 * company.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile

class TradingOrdersDataResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TradingOrdersDataResponse>() {
  /**
   * Indexes 0 to 6 here line up with the when branches and with mask bits 0x01 to 0x40.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("company", "id", "side", "ord_type",
      "quantity", "expiration_date", "status")

  /**
   * This is the only nullable adapter, so a JSON null for company is stored rather than rejected.
   */
  private val nullableItemNotificationCompanyResponseAdapter:
      JsonAdapter<ItemNotificationCompanyResponse?> =
      moshi.adapter(ItemNotificationCompanyResponse::class.java, emptySet(), "company")

  /**
   * One String adapter serves id, side, ord_type, expiration_date and status.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "quantity")

  @Volatile
  private var constructorRef: Constructor<TradingOrdersDataResponse>? = null

  override fun fromJson(reader: JsonReader): TradingOrdersDataResponse {
    var company: ItemNotificationCompanyResponse? = null
    var id: String? = null
    var side: String? = null
    var ordType: String? = null
    // The non-null start lets the defaults constructor receive a value for its primitive double
    // parameter when quantity is absent; the mask bit that stays set then makes the declared
    // default apply.
    var quantity: Double? = 0.0
    var expirationDate: String? = null
    var status: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          company = nullableItemNotificationCompanyResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0x0001.inv()
        }
        1 -> {
          // A JSON null for any non-null String field throws through Util.unexpectedNull, naming
          // both the property and the JSON key.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0x0002.inv()
        }
        2 -> {
          side = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("side", "side",
              reader)
          mask0 = mask0 and 0x0004.inv()
        }
        3 -> {
          ordType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ordType",
              "ord_type", reader)
          mask0 = mask0 and 0x0008.inv()
        }
        4 -> {
          quantity = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity",
              "quantity", reader)
          mask0 = mask0 and 0x0010.inv()
        }
        5 -> {
          expirationDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expirationDate",
              "expiration_date", reader)
          mask0 = mask0 and 0x0020.inv()
        }
        6 -> {
          status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
          mask0 = mask0 and 0x0040.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All fields present: use the primary constructor, otherwise the defaults constructor
    return if (mask0 == 0x007f.inv()) {
      // Taken only when mask0 equals ~0x7f, meaning all seven keys were read; a duplicate key
      // clears the same bit again and its last value wins.
      TradingOrdersDataResponse(
          company = company,
          id = id!!,
          side = side!!,
          ordType = ordType!!,
          quantity = quantity!!,
          expirationDate = expirationDate!!,
          status = status!!
      )
    } else {
      val localConstructor: Constructor<TradingOrdersDataResponse> =
          this.constructorRef ?: TradingOrdersDataResponse::class.java.getDeclaredConstructor(
          ItemNotificationCompanyResponse::class.java, String::class.java, String::class.java,
          String::class.java, Double::class.javaPrimitiveType, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Example: a body with only id and status leaves mask0 = ~0x42, so the bits for company,
      // side, ord_type, quantity and expiration_date stay set and those fields take null, empty
      // string or 0.0.
      localConstructor.newInstance(
          company,
          id,
          side,
          ordType,
          quantity,
          expirationDate,
          status,
          mask0,
          null
      )
    }
  }

  /**
   * Throws on a null value instead of writing JSON null; callers that need null must wrap the
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: TradingOrdersDataResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("company")
    nullableItemNotificationCompanyResponseAdapter.toJson(writer, value_.company)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("side")
    stringAdapter.toJson(writer, value_.side)
    writer.name("ord_type")
    stringAdapter.toJson(writer, value_.ordType)
    writer.name("quantity")
    doubleAdapter.toJson(writer, value_.quantity)
    writer.name("expiration_date")
    stringAdapter.toJson(writer, value_.expirationDate)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("TradingOrdersDataResponse").append(')') }
}
