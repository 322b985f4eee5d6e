/*
 * Holds a JSON request body about employment, politically exposed and broker or public status,
 * income and net worth, investment experience and stock choices, for Moshi to convert. Each
 * property's JSON key comes from its @Json name, not from the Kotlin name, so renaming a property
 * leaves the wire format unchanged.
 */
package com.zennetra.android_app.data.utils.api.request.trading

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The Moshi code-generated adapter lets the constructor defaults apply, so a partly filled object
 * or JSON with missing keys still builds. Since no property is nullable, unset fields are written
 * out as empty strings, false or an empty list, never left out.
 */
@JsonClass(generateAdapter = true)
data class TradingRegistryRequest(
    @Json(name = "employment_status") val work: String = "",
    @Json(name = "employer_name") val nameCompany: String = "",
    @Json(name = "employment_type") val giroCompany: String = "",
    @Json(name = "employment_position") val position: String = "",
    @Json(name = "politic_expose") val isPoliticExpose: Boolean = false,
    @Json(name = "broker") val isBroker: Boolean = false,
    @Json(name = "public") val isPublic: Boolean = false,
    @Json(name = "company_name") val nameBrokerCompany: String = "",
    @Json(name = "symbol") val symbolBrokerCompany: String = "",
    @Json(name = "investment_objectives") val frequency: String = "",
    @Json(name = "investment_experience") val experience: String = "",
    @Json(name = "annual_income") val annualIncome: String = "",
    @Json(name = "networth_liquid") val liquidEquity: String = "",
    @Json(name = "networth_total") val totalEquity: String = "",
    @Json(name = "risk_tolerance") val risk: String = "",
    @Json(name = "funding_sources") val funds: String = "",
    @Json(name = "transfer_month") val monthlyFrequency: String = "",
    @Json(name = "annual_deposits") val annualFrequency: String = "",
    @Json(name = "investment_history") val previousInvestments: String = "",
    @Json(name = "educational_level") val educationalLevel: String = "",
    @Json(name = "main_investment_objectives") val mainInvestmentObjectives: String = "",
    @Json(name = "invest_instruments_experience") val financialInstrument: InvestInstrumentExperienceRequest = InvestInstrumentExperienceRequest(),
    @Json(name = "month_salary") val monthSalary: String = "",
    @Json(name = "choose_stock") val chooseStock: String = "",
    @Json(name = "list_fav_stocks") val listFavStocks: List<String> = arrayListOf(),
)
