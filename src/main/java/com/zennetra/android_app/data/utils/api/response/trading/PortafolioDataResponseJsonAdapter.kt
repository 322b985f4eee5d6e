/*
 * Converts PortafolioDataResponse to and from a JSON object for Moshi. Adapters for the nested
 * values are fetched once from the Moshi instance when this adapter is built. fromJson reads the
 * keys in any order into locals and records which of the ten keys appeared in a bit mask. If every
 * key was present, it calls the primary constructor; if any key was missing, it calls the Kotlin
 * defaults constructor, which it finds by reflection and caches in constructorRef. toJson writes
 * all ten keys back under the same JSON names.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.zennetra.android_app.data.utils.api.response.user.AlertHomeDataResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PortafolioDataResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PortafolioDataResponse>() {
  /**
   * The order of keys here fixes the index that selectName returns. That index picks the when
   * branch in fromJson and the bit cleared in mask0, so adding or reordering a key means updating
   * both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("investment", "total_investment",
      "return_investment", "unapproved_balance", "portafolio_list", "pdt_protection", "pdt_times",
      "section", "usd_account", "alert")

  /**
   * One adapter serves all four Double fields, from investment through unapproved_balance.
   */
  private val doubleAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "investment")

  /**
   * The list may come back null, and fromJson stores that null as it is, without throwing.
   */
  private val portafolioListAdapter: JsonAdapter<List<PortafolioDataDetailResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PortafolioDataDetailResponse::class.java), emptySet(), "portafolioList")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "pdtProtection")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "pdtTimes")

  private val sectionAdapter: JsonAdapter<PortfolioSectionResponse> =
      moshi.adapter(PortfolioSectionResponse::class.java, emptySet(), "section")

  private val usdAccountAdapter: JsonAdapter<PortfolioUsdAccountResponse> =
      moshi.adapter(PortfolioUsdAccountResponse::class.java, emptySet(), "usdAccount")

  private val alertAdapter: JsonAdapter<AlertHomeDataResponse> =
      moshi.adapter(AlertHomeDataResponse::class.java, emptySet(), "alert")

  @Volatile
  private var constructorRef: Constructor<PortafolioDataResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(PortafolioDataResponse)"

  /**
   * A key given twice keeps its later value. A null for investment, total_investment,
   * return_investment, unapproved_balance, pdt_protection or pdt_times throws through
   * Util.unexpectedNull, naming both the property and the JSON key.
   */
  override fun fromJson(reader: JsonReader): PortafolioDataResponse {
    var _reader: JsonReader = reader
    // These zero, false and null starting values are only placeholders. Any field whose key is
    // absent gets the class default when the defaults constructor runs.
    var investment: Double = 0.0
    var totalInvestment: Double = 0.0
    var returnInvestment: Double = 0.0
    var unapprovedBalance: Double = 0.0
    var portafolioList: List<PortafolioDataDetailResponse>? = null
    var pdtProtection: Boolean = false
    var pdtTimes: Int = 0
    var section: PortfolioSectionResponse? = null
    var usdAccount: PortfolioUsdAccountResponse? = null
    var alert: AlertHomeDataResponse? = null
    // A cleared bit marks a property that was present in the JSON
    var mask0 = -1
    _reader.beginObject()
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        0 -> {
            // investment
            val _tmp: Double? = doubleAdapter.fromJson(_reader)
            if (_tmp == null) {
                throw Util.unexpectedNull("investment", "investment", _reader)
            } else {
                investment = _tmp
            }
            // Clearing bit 0 marks investment as seen; each later branch clears the next bit, up
            // to 0x200 for alert.
            mask0 = mask0 and 0x1.inv()
        }
        1 -> {
            // totalInvestment
            val _tmp: Double? = doubleAdapter.fromJson(_reader)
            if (_tmp == null) {
                throw Util.unexpectedNull("totalInvestment", "total_investment", _reader)
            } else {
                totalInvestment = _tmp
            }
            mask0 = mask0 and 0x2.inv()
        }
        2 -> {
            // returnInvestment
            val _tmp: Double? = doubleAdapter.fromJson(_reader)
            if (_tmp == null) {
                throw Util.unexpectedNull("returnInvestment", "return_investment", _reader)
            } else {
                returnInvestment = _tmp
            }
            mask0 = mask0 and 0x4.inv()
        }
        3 -> {
            // unapprovedBalance
            val _tmp: Double? = doubleAdapter.fromJson(_reader)
            if (_tmp == null) {
                throw Util.unexpectedNull("unapprovedBalance", "unapproved_balance", _reader)
            } else {
                unapprovedBalance = _tmp
            }
            mask0 = mask0 and 0x8.inv()
        }
        4 -> {
            // portafolioList
            portafolioList = portafolioListAdapter.fromJson(_reader)
            mask0 = mask0 and 0x10.inv()
        }
        5 -> {
            // pdtProtection
            val _tmp: Boolean? = booleanAdapter.fromJson(_reader)
            if (_tmp == null) {
                throw Util.unexpectedNull("pdtProtection", "pdt_protection", _reader)
            } else {
                pdtProtection = _tmp
            }
            mask0 = mask0 and 0x20.inv()
        }
        6 -> {
            // pdtTimes
            val _tmp: Int? = intAdapter.fromJson(_reader)
            if (_tmp == null) {
                throw Util.unexpectedNull("pdtTimes", "pdt_times", _reader)
            } else {
                pdtTimes = _tmp
            }
            mask0 = mask0 and 0x40.inv()
        }
        7 -> {
            // section
            section = sectionAdapter.fromJson(_reader)
            mask0 = mask0 and 0x80.inv()
        }
        8 -> {
            // usdAccount
            usdAccount = usdAccountAdapter.fromJson(_reader)
            mask0 = mask0 and 0x100.inv()
        }
        9 -> {
            // alert
            alert = alertAdapter.fromJson(_reader)
            mask0 = mask0 and 0x200.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          // skipValue consumes the whole value, including a nested object or array, so the loop
          // resumes at the next key.
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    var _result: PortafolioDataResponse
    // Starting from -1, clearing all ten low bits leaves -1024. If only alert were missing, bit
    // 0x200 would stay set and mask0 would be -1024 + 512 = -512, which takes the else branch.
    if (mask0 == -1024) {
      // Every property was present, call the constructor directly
      _result = PortafolioDataResponse(
          investment = investment,
          totalInvestment = totalInvestment,
          returnInvestment = returnInvestment,
          unapprovedBalance = unapprovedBalance,
          portafolioList = portafolioList,
          pdtProtection = pdtProtection,
          pdtTimes = pdtTimes,
          section = section,
          usdAccount = usdAccount,
          alert = alert
      )
    } else {
      // Let the synthetic defaults constructor fill in the missing properties
      val localConstructor: Constructor<PortafolioDataResponse> = this.constructorRef
          ?: PortafolioDataResponse::class.java.getDeclaredConstructor(
              Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
              Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
              List::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              PortfolioSectionResponse::class.java, PortfolioUsdAccountResponse::class.java,
              AlertHomeDataResponse::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments follow the declared parameter order, then the mask, whose set bits tell the
      // Kotlin defaults constructor which parameters take their default, then null for the marker
      // parameter.
      _result = localConstructor.newInstance(
          investment,
          totalInvestment,
          returnInvestment,
          unapprovedBalance,
          portafolioList,
          pdtProtection,
          pdtTimes,
          section,
          usdAccount,
          alert,
          mask0,
          null
      )
    }
    return _result
  }

  /**
   * Writes every key on each call, in the same order as options. A null top-level value throws, so
   * callers that need null output must wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: PortafolioDataResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("investment")
    doubleAdapter.toJson(writer, value.investment)
    writer.name("total_investment")
    doubleAdapter.toJson(writer, value.totalInvestment)
    writer.name("return_investment")
    doubleAdapter.toJson(writer, value.returnInvestment)
    writer.name("unapproved_balance")
    doubleAdapter.toJson(writer, value.unapprovedBalance)
    writer.name("portafolio_list")
    portafolioListAdapter.toJson(writer, value.portafolioList)
    writer.name("pdt_protection")
    booleanAdapter.toJson(writer, value.pdtProtection)
    writer.name("pdt_times")
    intAdapter.toJson(writer, value.pdtTimes)
    writer.name("section")
    sectionAdapter.toJson(writer, value.section)
    writer.name("usd_account")
    usdAccountAdapter.toJson(writer, value.usdAccount)
    writer.name("alert")
    alertAdapter.toJson(writer, value.alert)
    writer.endObject()
  }
}
