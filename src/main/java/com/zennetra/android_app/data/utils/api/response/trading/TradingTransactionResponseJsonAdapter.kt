/*
 * Reads and writes TradingTransactionResponse as a JSON object for Moshi. fromJson matches each
 * key against options by index, reads its value with the string or double adapter, and clears one
 * bit per key seen. The resulting mask decides between the plain constructor and a cached
 * constructor that fills in defaults. toJson writes all seven properties in a fixed order, and
 * constructorRef is the only state kept between calls.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated json adapter class that represents the model [TradingTransactionResponse]
 */
class TradingTransactionResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TradingTransactionResponse>() {

  /**
   * The index of each name here is what selectName returns, so this order must match the when
   * branches and the bit positions in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "id",
    "description",
    "amount",
    "date",
    "status",
    "symbol",
    "image"
  )

    private val stringAdapter: JsonAdapter<String> = moshi
        .adapter<String>(String::class.java, emptySet(), "id")

  private val doubleAdapter: JsonAdapter<Double> = moshi
        .adapter<Double>(Double::class.javaPrimitiveType ?: Double::class.java, emptySet(),
      "amount")

  @Volatile
  private var constructorRef:
      Constructor<TradingTransactionResponse>? = null

  override fun fromJson(reader: JsonReader):
      TradingTransactionResponse {
    var id: String? = null
    var description: String? = null
    // amount starts at 0.0 rather than null because it is passed to a primitive double parameter
    // of the reflective constructor even when the key is absent; bit 2 then makes that constructor
    // use the declared default instead.
    var amount: Double? = 0.0
    var date: String? = null
    var status: String? = null
    var symbol: String? = null
    var image: String? = null
    // Each cleared bit marks a property that was present in the JSON
    var flag_0: Int = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // A key not listed in options is dropped together with its value, and the mask is not
          // touched.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for a non-null property throws the JsonDataException from
          // Util.unexpectedNull instead of falling back to the default.
          id = this.stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("id", "id", reader)
          flag_0 = flag_0 and (1 shl 0).inv()
        }
        1 -> {
          description = this.stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("description", "description", reader)
          flag_0 = flag_0 and (1 shl 1).inv()
        }
        2 -> {
          amount = this.doubleAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("amount", "amount", reader)
          flag_0 = flag_0 and (1 shl 2).inv()
        }
        3 -> {
          date = this.stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("date", "date", reader)
          flag_0 = flag_0 and (1 shl 3).inv()
        }
        4 -> {
          status = this.stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("status", "status", reader)
          flag_0 = flag_0 and (1 shl 4).inv()
        }
        5 -> {
          symbol = this.stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("symbol", "symbol", reader)
          flag_0 = flag_0 and (1 shl 5).inv()
        }
        6 -> {
          image = this.stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("image", "image", reader)
          flag_0 = flag_0 and (1 shl 6).inv()
        }
        else -> {}
      }
    }
    reader.endObject()

    // All properties with defaults were present, so the constructor can be called directly
    return if (flag_0 == -128) {
      // -1 with bits 0 through 6 cleared is -128. If only image is missing, bit 6 stays set, the
      // mask is -64, and control goes to the else branch.
      TradingTransactionResponse(
        id = id as String,
        description = description as String,
        amount = amount as Double,
        date = date as String,
        status = status as String,
        symbol = symbol as String,
        image = image as String
      )
    } else {
      // Looks up the extra constructor Kotlin adds for default arguments: the seven properties, an
      // int mask and a DefaultConstructorMarker. Each set bit makes it substitute that property's
      // default, for example "" for a missing id.
      val localConstructor: Constructor<TradingTransactionResponse> = this.constructorRef
          ?: TradingTransactionResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Double::class.javaPrimitiveType ?: Double::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      localConstructor.newInstance(
          /* id = */id,
          /* description = */description,
          /* amount = */amount,
          /* date = */date,
          /* status = */status,
          /* symbol = */symbol,
          /* image = */image,
          /* mask = */flag_0,
          /* marker = */null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: TradingTransactionResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, so reading this output back clears all seven bits and takes the
    // direct-constructor path.
    writer.beginObject()
    writer.name("id")
    this.stringAdapter.toJson(writer, value_.id)
    writer.name("description")
    this.stringAdapter.toJson(writer, value_.description)
    writer.name("amount")
    this.doubleAdapter.toJson(writer, value_.amount)
    writer.name("date")
    this.stringAdapter.toJson(writer, value_.date)
    writer.name("status")
    this.stringAdapter.toJson(writer, value_.status)
    writer.name("symbol")
    this.stringAdapter.toJson(writer, value_.symbol)
    writer.name("image")
    this.stringAdapter.toJson(writer, value_.image)
    writer.endObject()
  }

  /**
   * 48 is only the builder's initial capacity, which equals the label's length.
   */
  override fun toString(): String = buildString(48) {
    append("GeneratedJsonAdapter(TradingTransactionResponse)")
  }
}
