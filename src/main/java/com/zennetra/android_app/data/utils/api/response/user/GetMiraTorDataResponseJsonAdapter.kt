/*
 * Converts between JSON objects and GetMiraTorDataResponse while tracking which of fourteen string
 * keys appeared. fromJson matches each key against options, reads its value through one shared
 * String adapter and clears that field's bit in mask. If every bit is cleared it calls the primary
 * constructor; otherwise it calls a cached reflective constructor that also takes the mask. toJson
 * writes all fourteen keys back in the same order, and the lazily found constructor is the only
 * state kept between calls.
 */
package com.zennetra.android_app.data.utils.api.response.user

import com.zennetra.android_app.data.utils.api.C
import com.zennetra.android_app.data.utils.api.E
import com.zennetra.android_app.data.utils.api.b
import com.zennetra.android_app.data.utils.api.f
import com.zennetra.android_app.data.utils.api.g
import com.zennetra.android_app.data.utils.api.i
import com.zennetra.android_app.data.utils.api.j
import com.zennetra.android_app.data.utils.api.z
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.zennetra.android_app.data.utils.api.MoshiUtil as Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for GetMiraTorDataResponse; every key is optional, but none may be JSON
 * null.
 */
class GetMiraTorDataResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetMiraTorDataResponse>() {
  /**
   * This key order fixes the indices that fromJson switches on: first_name is 0 and relationship
   * is 13, and index n owns bit 1 shl n in the mask.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("first_name", "middle_name",
      "last_name", "country_code", "mobile_phone", "postal_code", "country", "state", "city",
      "locality", "street", "num_ext", "num_int", "relationship")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "firstName")

  @Volatile
  private var constructorRef: Constructor<GetMiraTorDataResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(GetMiraTorDataResponse)"

  /**
   * A missing key leaves its local null and its mask bit set, while a key given as JSON null
   * throws instead of falling back to the default.
   */
  override fun fromJson(reader: JsonReader): GetMiraTorDataResponse {
    // -1 has all 32 bits set; each field read clears its own bit, so after the loop any bits still
    // set among the low fourteen name the missing keys.
    var mask = -1
    var firstName: String? = null
    var middleName: String? = null
    var lastName: String? = null
    var countryCode: String? = null
    var mobilePhone: String? = null
    var postalCode: String? = null
    var country: String? = null
    var state: String? = null
    var city: String? = null
    var locality: String? = null
    var street: String? = null
    var numExt: String? = null
    var numInt: String? = null
    var relationship: String? = null
    reader.b()
    while (reader.i()) {
      when (reader.z(options)) {
        -1 -> {
          // The branch for -1 calls reader.C() then reader.E() and assigns nothing, so no field or
          // mask bit changes.
          reader.C()
          reader.E()
        }
        0 -> {
          // A key seen twice is read twice: the later value replaces the earlier one, and clearing
          // the bit again has no further effect.
          firstName = stringAdapter.fromJson(reader)
          if (firstName == null) {
            throw Util.j("firstName", "first_name", reader)
          }
          // 0x00000001.inv() is every bit except bit 0, so the and clears only first_name's bit;
          // each later branch does the same with its own power of two.
          mask = mask and 0x00000001.inv()
        }
        1 -> {
          middleName = stringAdapter.fromJson(reader)
          if (middleName == null) {
            throw Util.j("middleName", "middle_name", reader)
          }
          mask = mask and 0x00000002.inv()
        }
        2 -> {
          lastName = stringAdapter.fromJson(reader)
          if (lastName == null) {
            throw Util.j("lastName", "last_name", reader)
          }
          mask = mask and 0x00000004.inv()
        }
        3 -> {
          countryCode = stringAdapter.fromJson(reader)
          if (countryCode == null) {
            throw Util.j("countryCode", "country_code", reader)
          }
          mask = mask and 0x00000008.inv()
        }
        4 -> {
          mobilePhone = stringAdapter.fromJson(reader)
          if (mobilePhone == null) {
            throw Util.j("mobilePhone", "mobile_phone", reader)
          }
          mask = mask and 0x00000010.inv()
        }
        5 -> {
          postalCode = stringAdapter.fromJson(reader)
          if (postalCode == null) {
            throw Util.j("postalCode", "postal_code", reader)
          }
          mask = mask and 0x00000020.inv()
        }
        6 -> {
          country = stringAdapter.fromJson(reader)
          if (country == null) {
            throw Util.j("country", "country", reader)
          }
          mask = mask and 0x00000040.inv()
        }
        7 -> {
          state = stringAdapter.fromJson(reader)
          if (state == null) {
            throw Util.j("state", "state", reader)
          }
          mask = mask and 0x00000080.inv()
        }
        8 -> {
          city = stringAdapter.fromJson(reader)
          if (city == null) {
            throw Util.j("city", "city", reader)
          }
          mask = mask and 0x00000100.inv()
        }
        9 -> {
          locality = stringAdapter.fromJson(reader)
          if (locality == null) {
            throw Util.j("locality", "locality", reader)
          }
          mask = mask and 0x00000200.inv()
        }
        10 -> {
          street = stringAdapter.fromJson(reader)
          if (street == null) {
            throw Util.j("street", "street", reader)
          }
          mask = mask and 0x00000400.inv()
        }
        11 -> {
          numExt = stringAdapter.fromJson(reader)
          if (numExt == null) {
            throw Util.j("numExt", "num_ext", reader)
          }
          mask = mask and 0x00000800.inv()
        }
        12 -> {
          numInt = stringAdapter.fromJson(reader)
          if (numInt == null) {
            throw Util.j("numInt", "num_int", reader)
          }
          mask = mask and 0x00001000.inv()
        }
        13 -> {
          relationship = stringAdapter.fromJson(reader)
          if (relationship == null) {
            throw Util.j("relationship", "relationship", reader)
          }
          mask = mask and 0x00002000.inv()
        }
      }
    }
    reader.f()
    // All fourteen bits cleared: every field was present in the JSON
    if (mask == 0xffffc000.toInt()) {
      // These casts hold because a bit is cleared only right after its value passed the null
      // check.
      return GetMiraTorDataResponse(
          firstName = firstName as String,
          middleName = middleName as String,
          lastName = lastName as String,
          countryCode = countryCode as String,
          mobilePhone = mobilePhone as String,
          postalCode = postalCode as String,
          country = country as String,
          state = state as String,
          city = city as String,
          locality = locality as String,
          street = street as String,
          numExt = numExt as String,
          numInt = numInt as String,
          relationship = relationship as String
      )
    } else {
      // Kotlin's synthetic default-arguments constructor takes the fourteen values, the mask and
      // one trailing marker parameter, and set bits select the declared default. Example: without
      // state, mask ends at 0xffffc080 (bit 7 still set), so state becomes "" while the other
      // fields keep their read values.
      val localConstructorRef = constructorRef ?: GetMiraTorDataResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.c).also {
        constructorRef = it
      }
      // The nulls for absent fields never reach the properties, since their set bits pick the
      // default instead; the last null fills the marker parameter.
      return localConstructorRef.newInstance(
          firstName,
          middleName,
          lastName,
          countryCode,
          mobilePhone,
          postalCode,
          country,
          state,
          city,
          locality,
          street,
          numExt,
          numInt,
          relationship,
          mask,
          null)
    }
  }

  /**
   * Every property is written, including empty strings, so the output always carries all fourteen
   * keys; a null value throws NullPointerException rather than writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value: GetMiraTorDataResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    // Each key goes to writer.j before its value goes through stringAdapter, and the keys follow
    // the order of options.
    writer.j("first_name")
    stringAdapter.toJson(writer, value.firstName)
    writer.j("middle_name")
    stringAdapter.toJson(writer, value.middleName)
    writer.j("last_name")
    stringAdapter.toJson(writer, value.lastName)
    writer.j("country_code")
    stringAdapter.toJson(writer, value.countryCode)
    writer.j("mobile_phone")
    stringAdapter.toJson(writer, value.mobilePhone)
    writer.j("postal_code")
    stringAdapter.toJson(writer, value.postalCode)
    writer.j("country")
    stringAdapter.toJson(writer, value.country)
    writer.j("state")
    stringAdapter.toJson(writer, value.state)
    writer.j("city")
    stringAdapter.toJson(writer, value.city)
    writer.j("locality")
    stringAdapter.toJson(writer, value.locality)
    writer.j("street")
    stringAdapter.toJson(writer, value.street)
    writer.j("num_ext")
    stringAdapter.toJson(writer, value.numExt)
    writer.j("num_int")
    stringAdapter.toJson(writer, value.numInt)
    writer.j("relationship")
    stringAdapter.toJson(writer, value.relationship)
    writer.g()
  }
}
