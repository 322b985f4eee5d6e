/*
 * Converts CategoryResponse to and from JSON with Moshi. fromJson matches each key against seven
 * names, stores the value with the adapter for its type and clears that key's bit in a mask. After
 * the object ends, a mask with all seven bits cleared means every key was present, and the plain
 * constructor is used. Otherwise a cached reflective constructor applies defaults for the missing
 * keys. toJson writes the seven keys in the same fixed order and hands the company entries to the
 * list adapter.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class CategoryResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CategoryResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "image",
      "total_companies", "carousel", "section", "companies")

  /**
   * Adapter for the boxed Int, so a JSON null gives a null id.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Adapter for the primitive Int; a JSON null for total_companies becomes an error where it is
   * read.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "totalCompanies")

  /**
   * Each element of companies is converted by the adapter moshi supplies for
   * CategoryCompanyResponse.
   */
  private val listOfCompaniesAdapter: JsonAdapter<List<CategoryCompanyResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      CategoryCompanyResponse::class.java), emptySet(), "companies")

  @Volatile
  private var constructorRef: Constructor<CategoryResponse>? = null

  public override fun fromJson(reader: JsonReader): CategoryResponse {
    var id: Int? = null
    var name: String? = null
    var image: String? = null
    var totalCompanies: Int = 0
    var carousel: String? = null
    var section: String? = null
    var companies: List<CategoryCompanyResponse>? = null
    // Bits 0 to 6 stand for the seven keys in options order. All start set, and each read clears
    // one.
    var intMask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = nullableIntAdapter.fromJson(reader)
          intMask = intMask and 1.inv()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          intMask = intMask and 2.inv()
        }
        2 -> {
          image = nullableStringAdapter.fromJson(reader)
          intMask = intMask and 4.inv()
        }
        3 -> {
          // Unlike the other fields, a null here throws, because totalCompanies is a non-null Int.
          totalCompanies = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalCompanies",
              "total_companies", reader)
          intMask = intMask and 8.inv()
        }
        4 -> {
          carousel = nullableStringAdapter.fromJson(reader)
          intMask = intMask and 0x10.inv()
        }
        5 -> {
          section = nullableStringAdapter.fromJson(reader)
          intMask = intMask and 0x20.inv()
        }
        6 -> {
          companies = listOfCompaniesAdapter.fromJson(reader)
          intMask = intMask and 0x40.inv()
        }
      }
    }
    reader.endObject()
    // Clearing all seven bits leaves 0xffffff80. Example: {"id":5,"name":"x"} clears only bits 0
    // and 1, giving 0xfffffffc. The else branch then gives image, totalCompanies, carousel,
    // section and companies the values null, 0, null, null and null.
    if (intMask == 0xffffff80.toInt()) {
      // All parameters with defaults are present.
      @Suppress("UNCHECKED_CAST")
      return CategoryResponse(
          id = id,
          name = name,
          image = image,
          totalCompanies = totalCompanies,
          carousel = carousel,
          section = section,
          companies = companies as List<CategoryCompanyResponse>?
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CategoryResponse> =
          this.constructorRef ?:
          CategoryResponse::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, String::class.java, Int::class.javaPrimitiveType, String::class.java,
          String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // The reflective constructor takes the seven values, then the int mask, then a marker slot
      // filled with null. Its parameter types must match the data class order, or the lookup
      // throws.
      return localConstructor.newInstance(
          id,
          name,
          image,
          totalCompanies,
          carousel,
          section,
          companies,
          intMask,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: CategoryResponse?) {
    // Null input throws; the adapter must be wrapped with nullSafe to write JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("image")
    nullableStringAdapter.toJson(writer, value.image)
    writer.name("total_companies")
    intAdapter.toJson(writer, value.totalCompanies)
    writer.name("carousel")
    nullableStringAdapter.toJson(writer, value.carousel)
    writer.name("section")
    nullableStringAdapter.toJson(writer, value.section)
    writer.name("companies")
    listOfCompaniesAdapter.toJson(writer, value.companies)
    writer.endObject()
  }

  /**
   * Capacity 38 equals 21 prefix characters, plus 16 for the name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("CategoryResponse").append(')') }
}
