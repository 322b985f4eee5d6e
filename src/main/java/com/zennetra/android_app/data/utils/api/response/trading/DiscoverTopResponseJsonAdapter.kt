/*
 * Maps DiscoverTopResponse to and from a JSON object with the optional keys header, companies and
 * footer. fromJson walks the object once, hands each known key to its delegate adapter and clears
 * a mask bit for each key seen. It then builds the result with the plain constructor when all
 * three keys were present. Otherwise it uses the Kotlin default-arguments constructor, found by
 * reflection and cached in constructorRef. toJson writes the three keys in the same fixed order.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class DiscoverTopResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DiscoverTopResponse>() {
  /**
   * The list order defines the indexes 0, 1 and 2 that fromJson's when branches handle.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("header", "companies",
      "footer")

  private val headerAdapter: JsonAdapter<HeaderResponse?> =
          moshi.adapter(HeaderResponse::class.java, emptySet(), "header")

  private val companiesAdapter: JsonAdapter<List<CompaniesResponse>?> =
          moshi.adapter(Types.newParameterizedType(List::class.java, CompaniesResponse::class.java),
          emptySet(), "companies")

  private val footerAdapter: JsonAdapter<String?> =
          moshi.adapter(String::class.java, emptySet(), "footer")

  @Volatile
  private var constructorRef: Constructor<DiscoverTopResponse>? = null

  /**
   * 41 = 21 prefix characters + 19 for the class name + 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("DiscoverTopResponse").append(')') }

  /**
   * All keys are optional and may be JSON null. Unknown keys are skipped, and a repeated key keeps
   * its last value.
   */
  public override fun fromJson(reader: JsonReader): DiscoverTopResponse {
    var header: HeaderResponse? = null
    var companies: List<CompaniesResponse>? = null
    var footer: String? = null
    // Bit 0 is header, bit 1 is companies and bit 2 is footer. A bit left set marks a key that
    // never appeared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          header = headerAdapter.fromJson(reader)

          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          companies = companiesAdapter.fromJson(reader)

          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          footer = footerAdapter.fromJson(reader)

          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // 0xfffffff8 has bits 0 to 2 cleared. If only footer came in, mask0 is 0xfffffffb, and header
    // and companies fall back to their defaults through the else branch.
    return if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      DiscoverTopResponse(
          header = header,
          companies = companies,
          footer = footer)
    } else {
      // Reflectively invoke the synthetic defaults constructor (includes default markers)
      val localConstructorRef = this@DiscoverTopResponseJsonAdapter.constructorRef ?:
          DiscoverTopResponse::class.java.getDeclaredConstructor(HeaderResponse::class.java,
          List::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this@DiscoverTopResponseJsonAdapter.constructorRef = it }
      // Three field values, then the mask, then null for the DEFAULT_CONSTRUCTOR_MARKER parameter.
      localConstructorRef.newInstance(
          header,
          companies,
          footer,
          mask0,
        null).also {
          it as DiscoverTopResponse
        }
    }
  }

  /**
   * A null value throws. Otherwise header, companies and footer are written in that order, with
   * null fields passed to their adapters as null.
   */
  public override fun toJson(writer: JsonWriter, `value`: DiscoverTopResponse?): Unit {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("header")
    headerAdapter.toJson(writer, `value`.header)

    writer.name("companies")
    companiesAdapter.toJson(writer, `value`.companies)

    writer.name("footer")
    footerAdapter.toJson(writer, `value`.footer)
    writer.endObject()
  }
}
