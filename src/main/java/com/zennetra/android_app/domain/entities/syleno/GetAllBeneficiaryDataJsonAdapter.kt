/*
 * Converts GetAllBeneficiaryData to and from a JSON object with snake_case keys using Moshi.
 * Reading maps each key to an index through options, decodes the value with one of the typed
 * delegate adapters, and clears that index's bit in a mask to record which properties appeared.
 * When all eighteen were seen, the primary constructor is called directly. Otherwise a defaults
 * constructor, found by reflection and cached in constructorRef, receives the mask so unseen
 * properties take their declared defaults. Writing emits every property under the same keys.
 */
package com.zennetra.android_app.domain.entities.syleno

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetAllBeneficiaryDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetAllBeneficiaryData>() {
  /**
   * The position of each key in this list is the value selectName returns. It must stay aligned
   * with the when branches and mask bits in fromJson; for example "percentage" is index 14,
   * handled by branch 14 and bit 14.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "first_last_name",
      "second_last_name", "birthday", "country_code", "mobile_phone", "postal_code", "state",
      "city", "locality", "num_ext", "num_int", "street", "references", "percentage",
      "address_same_as_user", "created_at", "key")

  /**
   * Used for properties that may not be null; fromJson turns a JSON null read through it into an
   * unexpectedNull exception. The last argument is a property name Moshi uses only when reporting
   * errors.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Shared by country_code, num_int and references, which accept JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "countryCode")

  /**
   * Primitive int adapter for percentage, which fromJson does not allow to be null.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "percentage")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "addressSameAsUser")

  /**
   * Uses the boxed Integer type so key can hold null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "key")

  @Volatile
  private var constructorRef: Constructor<GetAllBeneficiaryData>? = null

  /**
   * The capacity of 43 is exactly the length of the produced text: 21 + 21 + 1 characters.
   */
  public override fun toString(): String = buildString (43) {
       append("GeneratedJsonAdapter(").append("GetAllBeneficiaryData").append(')') }

  /**
   * A key present with a null value for a non-null property throws. An absent key only leaves its
   * mask bit set, and an unlisted key is skipped.
   */
  public override fun fromJson(reader: JsonReader): GetAllBeneficiaryData {
    var name: String? = null
    var firstLastName: String? = null
    var secondLastName: String? = null
    var birthday: String? = null
    var countryCode: String? = null
    var mobilePhone: String? = null
    var postalCode: String? = null
    var state: String? = null
    var city: String? = null
    var locality: String? = null
    var numExt: String? = null
    var numInt: String? = null
    var street: String? = null
    var references: String? = null
    // These start non-null because newInstance unboxes them into primitive int and boolean
    // parameters, where a null would fail. The defaults constructor ignores them while their mask
    // bit is still set.
    var percentage: Int? = 0
    var addressSameAsUser: Boolean? = false
    var createdAt: String? = null
    var key: Int? = null
    // One bit per property; a cleared bit means the property was read
    var mask0 = -1
    reader.beginObject()
     while (reader.hasNext()) { 
      // selectName returns the key's index in options, or -1 for a key not listed there.
      when (reader.selectName(options)) {
        0 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
          mask0 = mask0 and (1 shl 0).inv()
        }

        1 -> {
          firstLastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstLastName", "first_last_name",
              reader)
          mask0 = mask0 and (1 shl 1).inv()
        }

        2 -> {
          secondLastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("secondLastName", "second_last_name",
              reader)
          mask0 = mask0 and (1 shl 2).inv()
        }

        3 -> {
          birthday = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("birthday", "birthday",
              reader)
          mask0 = mask0 and (1 shl 3).inv()
        }

        4 -> {
          // Nullable property, so a JSON null is stored as is rather than rejected.
          countryCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          mobilePhone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobilePhone", "mobile_phone", reader)
          mask0 = mask0 and (1 shl 5).inv()
        }

        6 -> {
          postalCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postalCode", "postal_code",
              reader)
          mask0 = mask0 and (1 shl 6).inv()
        }

        7 -> {
          state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state", reader)
          mask0 = mask0 and (1 shl 7).inv()
        }

        8 -> {
          city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city", reader)
          mask0 = mask0 and (1 shl 8).inv()
        }

        9 -> {
          locality = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locality", "locality",
              reader)
          mask0 = mask0 and (1 shl 9).inv()
        }

        10 -> {
          numExt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numExt", "num_ext",
              reader)
          mask0 = mask0 and (1 shl 10).inv()
        }

        11 -> {
          numInt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          street = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("street", "street", reader)
          mask0 = mask0 and (1 shl 12).inv()
        }

        13 -> {
          references = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          percentage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("percentage",
              "percentage", reader)
          mask0 = mask0 and (1 shl 14).inv()
        }

        15 -> {
          addressSameAsUser = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addressSameAsUser",
              "address_same_as_user", reader)
          mask0 = mask0 and (1 shl 15).inv()
        }

        16 -> {
          createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
              "created_at", reader)
          mask0 = mask0 and (1 shl 16).inv()
        }

        17 -> {
          key = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 17).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing all eighteen bits of -1 leaves 0xfffc0000. Any absent key keeps its bit set; for
    // example, with no "key" the mask is 0xfffe0000 and control falls through to the defaults
    // constructor.
    if (mask0 == 0xfffc0000.toInt()) {
      // Every property was read, so the primary constructor can be called directly
      return GetAllBeneficiaryData(
          name = name as String,
          firstLastName = firstLastName as String,
          secondLastName = secondLastName as String,
          birthday = birthday as String,
          countryCode = countryCode,
          mobilePhone = mobilePhone as String,
          postalCode = postalCode as String,
          state = state as String,
          city = city as String,
          locality = locality as String,
          numExt = numExt as String,
          numInt = numInt,
          street = street as String,
          references = references,
          percentage = percentage as Int,
          addressSameAsUser = addressSameAsUser as Boolean,
          createdAt = createdAt as String,
          key = key
      )
    }
    // Some properties are missing: the synthetic defaults constructor fills them in
    val localConstructor: Constructor<GetAllBeneficiaryData> = this.constructorRef
        ?: GetAllBeneficiaryData::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
            String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Arguments follow the declared parameter order. Then comes mask0, which tells the constructor
    // which parameters to replace with defaults, and then null for the marker parameter.
    return localConstructor.newInstance(
        name,
        firstLastName,
        secondLastName,
        birthday,
        countryCode,
        mobilePhone,
        postalCode,
        state,
        city,
        locality,
        numExt,
        numInt,
        street,
        references,
        percentage,
        addressSameAsUser,
        createdAt,
        key,
        mask0,
        null
    )
  }

  /**
   * Writes all eighteen properties, including nullable ones, in the order fromJson's options list
   * them. A null root value is rejected rather than written.
   */
  public override fun toJson(writer: JsonWriter, value_: GetAllBeneficiaryData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("first_last_name")
    stringAdapter.toJson(writer, value_.firstLastName)
    writer.name("second_last_name")
    stringAdapter.toJson(writer, value_.secondLastName)
    writer.name("birthday")
    stringAdapter.toJson(writer, value_.birthday)
    writer.name("country_code")
    nullableStringAdapter.toJson(writer, value_.countryCode)
    writer.name("mobile_phone")
    stringAdapter.toJson(writer, value_.mobilePhone)
    writer.name("postal_code")
    stringAdapter.toJson(writer, value_.postalCode)
    writer.name("state")
    stringAdapter.toJson(writer, value_.state)
    writer.name("city")
    stringAdapter.toJson(writer, value_.city)
    writer.name("locality")
    stringAdapter.toJson(writer, value_.locality)
    writer.name("num_ext")
    stringAdapter.toJson(writer, value_.numExt)
    writer.name("num_int")
    nullableStringAdapter.toJson(writer, value_.numInt)
    writer.name("street")
    stringAdapter.toJson(writer, value_.street)
    writer.name("references")
    nullableStringAdapter.toJson(writer, value_.references)
    writer.name("percentage")
    intAdapter.toJson(writer, value_.percentage)
    writer.name("address_same_as_user")
    booleanAdapter.toJson(writer, value_.addressSameAsUser)
    writer.name("created_at")
    stringAdapter.toJson(writer, value_.createdAt)
    writer.name("key")
    nullableIntAdapter.toJson(writer, value_.key)
    writer.endObject()
  }
}
