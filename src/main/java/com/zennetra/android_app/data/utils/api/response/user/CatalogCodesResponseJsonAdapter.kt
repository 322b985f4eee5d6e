/*
 * Converts CatalogCodesResponse to and from JSON with the keys state_codes and country_codes, each
 * holding an array of code objects. One list adapter serves both keys and passes each element to
 * Moshi's adapter for CatalogCodeDataResponse. fromJson tracks the keys it reads in mask0. It uses
 * the plain constructor only when both keys appear. Otherwise a cached reflective constructor
 * receives the mask and supplies empty lists for the missing keys.
 */
package com.zennetra.android_app.data.utils.api.response.user

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CatalogCodesResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CatalogCodesResponse>() {
  private val options: Options = Options.of("state_codes", "country_codes")

  /**
   * The element type is passed through Types.newParameterizedType because List::class.java alone
   * carries no element type.
   */
  private val listAdapter: JsonAdapter<List<CatalogCodeDataResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java, CatalogCodeDataResponse::class.java), emptySet(), "stateCodes")

  @Volatile
  private var constructorRef: Constructor<CatalogCodesResponse>? = null

  public override fun fromJson(reader: JsonReader): CatalogCodesResponse? {
    var stateCodes: List<CatalogCodeDataResponse>? = null
    var countryCodes: List<CatalogCodeDataResponse>? = null
    // Bit 0 stands for state_codes and bit 1 for country_codes; reading a key clears its bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit null array throws rather than defaulting to an empty list.
          stateCodes = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stateCodes",
              "state_codes", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          countryCodes = listAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("countryCodes", "country_codes", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is -1 with both low bits cleared. Example: only country_codes present leaves
    // 0xfffffffe, so bit 0 tells the constructor to use emptyList() for stateCodes.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CatalogCodesResponse(
          stateCodes = stateCodes as List<CatalogCodeDataResponse>,
          countryCodes = countryCodes as List<CatalogCodeDataResponse>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<CatalogCodesResponse> = this.constructorRef ?:
          CatalogCodesResponse::class.java.getDeclaredConstructor(List::class.java, List::class.java,
          Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          stateCodes,
          countryCodes,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: CatalogCodesResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("state_codes")
    listAdapter.toJson(writer, value.stateCodes)
    writer.name("country_codes")
    listAdapter.toJson(writer, value.countryCodes)
    writer.endObject()
  }

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("CatalogCodesResponse").append(')') }
}
