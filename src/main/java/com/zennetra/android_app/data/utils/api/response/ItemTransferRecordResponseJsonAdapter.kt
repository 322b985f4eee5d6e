/*
 * Converts between JSON objects and ItemTransferRecordResponse for Moshi. fromJson walks the
 * object's keys once and keeps each recognised value in a local. It clears one bit of a mask for
 * each key it finds, and the final mask decides between the plain constructor and the Kotlin
 * defaults constructor. toJson writes all fourteen properties back under the same snake_case keys.
 * The string and double adapters come from the Moshi instance passed in, and the reflective
 * constructor lookup is cached for later calls.
 */
package com.zennetra.android_app.data.utils.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ItemTransferRecordResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ItemTransferRecordResponse>() {
  /**
   * Key order fixes the index selectName returns, and the when branches and mask bits in fromJson
   * depend on it: "id" is index 0 and bit 1, and "date" is index 13 and bit 8192.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "beneficiary", "bank",
      "account_type", "account_number", "concept", "status", "date_long", "date_short",
      "tracking_key", "reference", "type", "amount", "date")

  /**
   * One adapter serves all thirteen string properties; the "id" argument is the name Moshi uses
   * when reporting errors for this lookup.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "amount")

  /**
   * Filled the first time a parse is missing a key. It is volatile so that a value cached by one
   * thread is visible to the others.
   */
  @Volatile
  private var constructorRef: Constructor<ItemTransferRecordResponse>? = null

  override fun fromJson(reader: JsonReader): ItemTransferRecordResponse {
    reader.beginObject()
    // Starts at 0.0 rather than null because amount fills a primitive double parameter of the
    // defaults constructor, and a reflective call cannot unbox null into it.
    var amount: Double? = 0.0
    // All 32 bits are set here; each key read clears its own bit, so any bit still set marks a
    // property absent from the JSON.
    var localMask: Int = -1
    var id: String? = null
    var beneficiary: String? = null
    var bank: String? = null
    var accountType: String? = null
    var accountNumber: String? = null
    var concept: String? = null
    var status: String? = null
    var dateLong: String? = null
    var dateShort: String? = null
    var trackingKey: String? = null
    var reference: String? = null
    var type: String? = null
    var date: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // selectName returns -1 for keys not in options; both the name and its value are
          // skipped, so extra fields from the server are ignored.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null under a known key raises an exception naming the property and the key,
          // instead of falling back to a default. A repeated key overwrites the earlier value and
          // clears a bit that is already clear.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          localMask = localMask and (1.inv())
        }
        1 -> {
          beneficiary = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("beneficiary",
              "beneficiary", reader)
          localMask = localMask and (2.inv())
        }
        2 -> {
          bank = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bank", "bank", reader)
          localMask = localMask and (4.inv())
        }
        3 -> {
          accountType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountType",
              "account_type", reader)
          localMask = localMask and (8.inv())
        }
        4 -> {
          accountNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountNumber",
              "account_number", reader)
          localMask = localMask and (16.inv())
        }
        5 -> {
          concept = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("concept", "concept",
              reader)
          localMask = localMask and (32.inv())
        }
        6 -> {
          status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
          localMask = localMask and (64.inv())
        }
        7 -> {
          dateLong = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateLong",
              "date_long", reader)
          localMask = localMask and (128.inv())
        }
        8 -> {
          dateShort = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateShort",
              "date_short", reader)
          localMask = localMask and (256.inv())
        }
        9 -> {
          trackingKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trackingKey",
              "tracking_key", reader)
          localMask = localMask and (512.inv())
        }
        10 -> {
          reference = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reference",
              "reference", reader)
          localMask = localMask and (1024.inv())
        }
        11 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          localMask = localMask and (2048.inv())
        }
        12 -> {
          // Read through the double adapter, so an integer such as 150 arrives as 150.0.
          amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
              reader)
          localMask = localMask and (4096.inv())
        }
        13 -> {
          date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date", reader)
          localMask = localMask and (8192.inv())
        }
      }
    }
    // Consumes the closing brace so the reader sits after this object for any enclosing adapter.
    reader.endObject()
    // -16384 is -1 with the low fourteen bits cleared, which happens only when all fourteen keys
    // were present; only then do the non-null casts below hold.
    if (localMask == -16384) {
      return ItemTransferRecordResponse(
        id = id as String,
        beneficiary = beneficiary as String,
        bank = bank as String,
        accountType = accountType as String,
        accountNumber = accountNumber as String,
        concept = concept as String,
        status = status as String,
        dateLong = dateLong as String,
        dateShort = dateShort as String,
        trackingKey = trackingKey as String,
        reference = reference as String,
        type = type as String,
        amount = amount as Double,
        date = date as String,
      )
    } else {
      // The defaults constructor takes the fourteen values, then the mask as an int, then the
      // marker; set mask bits tell it which parameters to replace with their declared defaults.
      val localConstructor: Constructor<ItemTransferRecordResponse> =
          this.constructorRef ?: ItemTransferRecordResponse::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Double::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Example: JSON lacking only "reference" leaves bit 1024 set, so the mask is -16384 + 1024 =
      // -15360, and reference takes its default while the null local is ignored.
      return localConstructor.newInstance(id, beneficiary, bank, accountType, accountNumber,
          concept, status, dateLong, dateShort, trackingKey, reference, type, amount, date,
          localMask, null)
    }
  }

  /**
   * Writes every property in a fixed order. A null value is rejected, so nullable use needs a
   * nullSafe() wrapper.
   */
  override fun toJson(writer: JsonWriter, `value`: ItemTransferRecordResponse?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("beneficiary")
    stringAdapter.toJson(writer, value.beneficiary)
    writer.name("bank")
    stringAdapter.toJson(writer, value.bank)
    writer.name("account_type")
    stringAdapter.toJson(writer, value.accountType)
    writer.name("account_number")
    stringAdapter.toJson(writer, value.accountNumber)
    writer.name("concept")
    stringAdapter.toJson(writer, value.concept)
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.name("date_long")
    stringAdapter.toJson(writer, value.dateLong)
    writer.name("date_short")
    stringAdapter.toJson(writer, value.dateShort)
    writer.name("tracking_key")
    stringAdapter.toJson(writer, value.trackingKey)
    writer.name("reference")
    stringAdapter.toJson(writer, value.reference)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("amount")
    doubleAdapter.toJson(writer, value.amount)
    writer.name("date")
    stringAdapter.toJson(writer, value.date)
    writer.endObject()
  }

  /**
   * A capacity of 48 fits the label built below exactly.
   */
  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ItemTransferRecordResponse").append(')')
    }
}
