package com.zennetra.android_app.data.utils.api.response.authentication

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * This class, `GetPhoneCountriesDataListResponseJsonAdapter`, is a Moshi `JsonAdapter`.
 * It is used for converting JSON data to Kotlin or Java objects and vice versa.
 *
 * The class is specifically designed to handle the conversion of `GetPhoneCountriesDataListResponse` objects,
 * which represent a data structure with fields for id, country, code, flag, regex, lada, min, and max.
 */
public class GetPhoneCountriesDataListResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetPhoneCountriesDataListResponse>() {
  /**
   * The order here sets the index that selectName returns, so it must match the when branches and
   * the mask bits in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id",
      "country",
      "code",
      "flag",
      "regex",
      "lada",
      "min",
      "max",
  )

  /**
   * One Int adapter is shared by id, min and max.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(
      Int::class.java,
      emptySet(),
      "id"
  )

  /**
   * One String adapter is shared by all five string fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java,
      emptySet(),
      "country"
  )

  /**
   * Volatile so a constructor cached by one thread is seen by others; if two threads race, both
   * look up the same constructor and either write is fine.
   */
  @Volatile
  private var constructorRef: Constructor<GetPhoneCountriesDataListResponse>? = null

  override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(")
    append("GetPhoneCountriesDataListResponse")
    append(')')
  }

  /**
   * This function is responsible for converting JSON data to a `GetPhoneCountriesDataListResponse` object.
   * It reads the JSON data from a given JsonReader and assigns the corresponding values to the fields of the `GetPhoneCountriesDataListResponse` object.
   *
   * @param reader The JsonReader that contains the JSON data to be converted. The reader should be positioned at the beginning of the object.
   *
   * @return A `GetPhoneCountriesDataListResponse` object created from the JSON data. The fields of the object are set to the corresponding values from the JSON data.
   *
   * @throws JsonDataException If the JSON data does not match the structure of the `GetPhoneCountriesDataListResponse` object, this exception is thrown.
   */
  override fun fromJson(reader: JsonReader): GetPhoneCountriesDataListResponse {
    var id: Int = 0
    var country: String? = null
    var code: String? = null
    var flag: String? = null
    var regex: String? = null
    var lada: String? = null
    var min: Int = 0
    var max: Int = 0
    // Starts with every bit set; reading a field clears its bit, e.g. id clears bit 0 ("and -2")
    // and max clears bit 7 ("and -129").
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null throws instead of falling back to the default; only a missing key
          // gets the default.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
              reader)
          mask0 = mask0 and -2
        }
        1 -> {
          country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country",
              "country", reader)
          mask0 = mask0 and -3
        }
        2 -> {
          code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
              reader)
          mask0 = mask0 and -5
        }
        3 -> {
          flag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flag", "flag",
              reader)
          mask0 = mask0 and -9
        }
        4 -> {
          regex = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("regex", "regex",
              reader)
          mask0 = mask0 and -17
        }
        5 -> {
          lada = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lada", "lada",
              reader)
          mask0 = mask0 and -33
        }
        6 -> {
          min = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("min", "min",
              reader)
          mask0 = mask0 and -65
        }
        7 -> {
          max = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("max", "max",
              reader)
          mask0 = mask0 and -129
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are consumed whole, so extra fields in the JSON do not fail parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -256 means bits 0 to 7 are all cleared, so every field was read and each string was
    // assigned.
    if (mask0 == -256) {
      return GetPhoneCountriesDataListResponse(
        id = id,
        country = country as String,
        code = code as String,
        flag = flag as String,
        regex = regex as String,
        lada = lada as String,
        min = min,
        max = max,
      )
    } else {
      // This is the constructor Kotlin generates for default parameters: the eight values, an Int
      // mask whose set bits mean "use the default", and a marker slot. It is looked up once and
      // cached.
      val localConstructor: Constructor<GetPhoneCountriesDataListResponse> =
          this.constructorRef ?:
          GetPhoneCountriesDataListResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { kotlin.run {
        this.constructorRef = it
        it }
      }
      // If only regex was missing, mask0 is -240 (bit 4 still set), so regex gets its default and
      // the null passed for it is ignored. The trailing null fills the marker slot.
      return localConstructor.newInstance(id, country, code, flag, regex, lada, min, max, mask0,
          null)
    }
  }

  /**
   * This function is responsible for converting a `GetPhoneCountriesDataListResponse` object to JSON data.
   * It writes the values of the fields of the `GetPhoneCountriesDataListResponse` object to a given JsonWriter.
   *
   * @param writer The JsonWriter to which the JSON data should be written.
   *
   * @param value The `GetPhoneCountriesDataListResponse` object from which the values should be written. If the object is null, a NullPointerException is thrown.
   *
   * @throws NullPointerException If the `value` parameter is null, this exception is thrown.
   */
  override fun toJson(writer: JsonWriter, value: GetPhoneCountriesDataListResponse?) {
    // Null is not accepted here; callers that need it must wrap the adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written, defaults included, so the output always has all eight keys.
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("country")
    stringAdapter.toJson(writer, value.country)
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("flag")
    stringAdapter.toJson(writer, value.flag)
    writer.name("regex")
    stringAdapter.toJson(writer, value.regex)
    writer.name("lada")
    stringAdapter.toJson(writer, value.lada)
    writer.name("min")
    intAdapter.toJson(writer, value.min)
    writer.name("max")
    intAdapter.toJson(writer, value.max)
    writer.endObject()
  }
}
