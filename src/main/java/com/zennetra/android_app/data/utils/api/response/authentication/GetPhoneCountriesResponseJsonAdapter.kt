package com.zennetra.android_app.data.utils.api.response.authentication

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * This class is a Moshi `JsonAdapter`.
 * It is used for converting JSON data to Kotlin or Java objects and vice versa.
 *
 * The class is specifically designed to handle the conversion of `GetPhoneCountriesResponse` objects,
 * which represent a response containing a list of phone countries.
 */
public class GetPhoneCountriesResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetPhoneCountriesResponse>() {
  /**
   * The order here sets the selectName indices used by the when branches and the mask bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "success",
      "countries",
  )

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
      Boolean::class.java,
      emptySet(),
      "success"
  )

  /**
   * Built for List<GetPhoneCountriesDataListResponse>, so each element is read and written by that
   * element type's adapter.
   */
  private val nullableListOfGetPhoneCountriesDataListResponseAdapter:
      JsonAdapter<List<GetPhoneCountriesDataListResponse>?> = moshi.adapter(
      Types.newParameterizedType(List::class.java, GetPhoneCountriesDataListResponse::class.java),
      emptySet(),
      "countries"
  )

  @Volatile
  private var constructorRef: Constructor<GetPhoneCountriesResponse>? = null

  override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(")
    append("GetPhoneCountriesResponse")
    append(')')
  }

  /**
   * This function is responsible for converting JSON data to a `GetPhoneCountriesResponse` object.
   * It reads the JSON data from a given JsonReader and assigns the corresponding values to the fields of the `GetPhoneCountriesResponse` object.
   *
   * @param reader The JsonReader that contains the JSON data to be converted. The reader should be positioned at the beginning of the object.
   *
   * @return A `GetPhoneCountriesResponse` object created from the JSON data. The fields of the object are set to the corresponding values from the JSON data.
   *
   * @throws JsonDataException If the JSON data does not match the structure of the `GetPhoneCountriesResponse` object, this exception is thrown.
   */
  override fun fromJson(reader: JsonReader): GetPhoneCountriesResponse {
    var success: Boolean = false
    var countries: List<GetPhoneCountriesDataListResponse>? = null
    // Bit 0 tracks success and bit 1 tracks countries; a field that is read clears its bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
              "success", reader)
          mask0 = mask0 and -2
        }
        1 -> {
          // Unlike success, a null here is kept and still clears bit 1, so an explicit null and a
          // missing key both end as null.
          countries = nullableListOfGetPhoneCountriesDataListResponseAdapter.fromJson(reader)
          mask0 = mask0 and -3
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -4 means both bits were cleared. If only success was present, mask0 is -2 and countries
    // takes its default through the constructor below.
    if (mask0 == -4) {
      return GetPhoneCountriesResponse(
        success = success,
        countries = countries,
      )
    } else {
      // Synthetic default constructor with signature (Boolean, List, mask, marker). It is cached
      // after the first lookup.
      val localConstructor: Constructor<GetPhoneCountriesResponse> = this.constructorRef ?:
          GetPhoneCountriesResponse::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              kotlin.run {
        this.constructorRef = it
        it }
      }
      // The set bits in mask0 choose which parameters use their defaults; null fills the marker
      // slot.
      return localConstructor.newInstance(success, countries, mask0, null)
    }
  }

  /**
   * This function is responsible for converting a `GetPhoneCountriesResponse` object to JSON data.
   * It writes the values of the fields of the `GetPhoneCountriesResponse` object to a given JsonWriter.
   *
   * @param writer The JsonWriter to which the JSON data should be written.
   *
   * @param value The `GetPhoneCountriesResponse` object from which the values should be written. If the object is null, a NullPointerException is thrown.
   *
   * @throws NullPointerException If the `value` parameter is null, this exception is thrown.
   */
  override fun toJson(writer: JsonWriter, value: GetPhoneCountriesResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value.success)
    writer.name("countries")
    nullableListOfGetPhoneCountriesDataListResponseAdapter.toJson(writer, value.countries)
    writer.endObject()
  }
}
