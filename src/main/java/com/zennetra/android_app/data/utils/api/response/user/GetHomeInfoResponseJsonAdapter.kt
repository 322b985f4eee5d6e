/*
 * Converts between JSON objects and GetHomeInfoResponse using Moshi. fromJson accepts keys in any
 * order and matches each against a fixed name list. It passes each value to a delegate adapter for
 * that type and clears one bit of a mask for each of the ten properties it finds. When all ten are
 * present it calls the primary constructor. Otherwise a reflected defaults constructor fills in
 * the rest, and that constructor is cached in a shared field. toJson writes the ten keys back
 * through the same delegates.
 */
package com.zennetra.android_app.data.utils.api.response.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class GetHomeInfoResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetHomeInfoResponse>() {
  @Volatile
  private var constructorRef: Constructor<GetHomeInfoResponse>? = null

  /**
   * selectName returns a key's index in this list, so the order must match the when branches in
   * fromJson: "step" is 0 and "homeBlocker" is 9.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("step", "hasPortfolio", "buyingPower",
      "orderRetentionRate", "investmentBalance", "variationPct", "withVariation",
      "favoriteCompanies", "alert", "homeBlocker")

  private val stepAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "step")

  private val hasPortfolioAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "hasPortfolio")

  /**
   * One Double delegate serves buyingPower, orderRetentionRate, investmentBalance and
   * variationPct.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "buyingPower")

  /**
   * Shared by withVariation and favoriteCompanies. Its result is stored without a null check, so a
   * JSON null leaves that list null.
   */
  private val companyListAdapter: JsonAdapter<List<HomeCompanyDataResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, HomeCompanyDataResponse::class.java),
      emptySet(), "withVariation")

  private val alertAdapter: JsonAdapter<AlertHomeDataResponse> =
      moshi.adapter(AlertHomeDataResponse::class.java, emptySet(), "alert")

  private val homeBlockerAdapter: JsonAdapter<HomeBlockerResponse> =
      moshi.adapter(HomeBlockerResponse::class.java, emptySet(), "homeBlocker")

  override fun fromJson(reader: JsonReader): GetHomeInfoResponse {
    // These starting values never reach the result. If all ten keys are present, each one is
    // overwritten. If any is missing, the defaults constructor replaces every unread value.
    var step: Int = 0
    var hasPortfolio: Boolean = false
    var buyingPower: Double = 0.0
    var orderRetentionRate: Double = 0.0
    var investmentBalance: Double = 0.0
    var variationPct: Double = 0.0
    var withVariation: List<HomeCompanyDataResponse>? = null
    var favoriteCompanies: List<HomeCompanyDataResponse>? = null
    var alert: AlertHomeDataResponse? = null
    var homeBlocker: HomeBlockerResponse? = null
    // Each cleared bit marks a property that was read from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Primitive properties reject a JSON null through unexpectedNull instead of falling back
          // to a default. A value that is present clears bit 0.
          step = stepAdapter.fromJson(reader) ?: throw Util.unexpectedNull("step", "step", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          hasPortfolio = hasPortfolioAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("hasPortfolio", "hasPortfolio", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          buyingPower = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buyingPower",
              "buyingPower", reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          orderRetentionRate = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderRetentionRate",
              "orderRetentionRate", reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          investmentBalance = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("investmentBalance",
              "investmentBalance", reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          variationPct = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("variationPct",
              "variationPct", reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          withVariation = companyListAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          favoriteCompanies = companyListAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          alert = alertAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          homeBlocker = homeBlockerAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1024 is -1 with the low ten bits cleared, meaning every property was read. For example, a
    // body with only step and hasPortfolio leaves mask0 at -4, so the else branch runs.
    if (mask0 == -1024) {
      return GetHomeInfoResponse(
          step = step,
          hasPortfolio = hasPortfolio,
          buyingPower = buyingPower,
          orderRetentionRate = orderRetentionRate,
          variationPct = variationPct,
          investmentBalance = investmentBalance,
          withVariation = withVariation,
          favoriteCompanies = favoriteCompanies,
          alert = alert,
          homeBlocker = homeBlocker
      )
    } else {
      // Missing properties take the class defaults through the synthetic defaults constructor.
      val localConstructor: Constructor<GetHomeInfoResponse> = this.constructorRef
          ?: GetHomeInfoResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Double::class.javaPrimitiveType,
          Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
          Double::class.javaPrimitiveType, List::class.java, List::class.java,
          AlertHomeDataResponse::class.java, HomeBlockerResponse::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // newInstance is positional, so the values and mask bits must follow the declaration order
      // of GetHomeInfoResponse's constructor. Each set bit tells the Kotlin defaults constructor
      // to use that parameter's default. The high bits still set in mask0 lie beyond the ten
      // parameters.
      return localConstructor.newInstance(
          step,
          hasPortfolio,
          buyingPower,
          orderRetentionRate,
          investmentBalance,
          variationPct,
          withVariation,
          favoriteCompanies,
          alert,
          homeBlocker,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Writes all ten keys in a fixed order through the same delegates, so fromJson can read the
   * output back. A null value throws instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: GetHomeInfoResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("step")
    stepAdapter.toJson(writer, value_.step)
    writer.name("hasPortfolio")
    hasPortfolioAdapter.toJson(writer, value_.hasPortfolio)
    writer.name("buyingPower")
    doubleAdapter.toJson(writer, value_.buyingPower)
    writer.name("orderRetentionRate")
    doubleAdapter.toJson(writer, value_.orderRetentionRate)
    writer.name("investmentBalance")
    doubleAdapter.toJson(writer, value_.investmentBalance)
    writer.name("variationPct")
    doubleAdapter.toJson(writer, value_.variationPct)
    writer.name("withVariation")
    companyListAdapter.toJson(writer, value_.withVariation)
    writer.name("favoriteCompanies")
    companyListAdapter.toJson(writer, value_.favoriteCompanies)
    writer.name("alert")
    alertAdapter.toJson(writer, value_.alert)
    writer.name("homeBlocker")
    homeBlockerAdapter.toJson(writer, value_.homeBlocker)
    writer.endObject()
  }

  /**
   * Capacity 41 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 19
   * for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("GetHomeInfoResponse").append(')') }
}
