/*
 * Holds a catalog payload that Moshi parses from JSON, with one read-only property per JSON key.
 * Nearly every key carries a list of string lists, and each property falls back to an empty list
 * when its key is missing.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CatalogRegDWResponse(
    @Json(name = "employment_status") val employmentStatus: List<List<String>> = arrayListOf(),
    @Json(name = "marital_status") val maritalStatus: List<List<String>> = arrayListOf(),
    @Json(name = "employment_type") val employmentType: List<List<String>> = arrayListOf(),
    @Json(name = "employment_position") val employmentPosition: List<List<String>> = arrayListOf(),
    @Json(name = "investment_strategies") val investmentStrategies: List<List<String>> = arrayListOf(),
    @Json(name = "investment_objectives") val investmentObjectives: List<List<String>> = arrayListOf(),
    @Json(name = "investment_experience") val investmentExperience: List<List<String>> = arrayListOf(),
    @Json(name = "total_net_worth") val totalNetWorth: List<List<String>> = arrayListOf(),
    @Json(name = "liquid_net_worth") val liquidNetWorth: List<List<String>> = arrayListOf(),
    @Json(name = "risk_tolerance") val riskTolerance: List<List<String>> = arrayListOf(),
    @Json(name = "funding_sources") val fundingSources: List<List<String>> = arrayListOf(),
    @Json(name = "annual_income") val annualIncome: List<List<String>> = arrayListOf(),
    @Json(name = "liquid_patrimony") val liquidPatrimony: List<List<String>> = arrayListOf(),
    @Json(name = "total_patrimony") val totalPatrimony: List<List<String>> = arrayListOf(),
    @Json(name = "monthly_deposits") val monthFrequency: List<List<String>> = arrayListOf(),
    @Json(name = "month_frequency") val monthInvestmentFrequency: List<List<String>> = arrayListOf(),
    @Json(name = "annual_deposits") val annualDeposits: List<List<String>> = arrayListOf(),
    @Json(name = "investment_history") val investmentHistory: List<List<String>> = arrayListOf(),
    @Json(name = "educational_level") val educationalLevel: List<List<String>> = arrayListOf(),
    @Json(name = "main_investment_objectives") val mainInvestmentObjectives: List<List<String>> = arrayListOf(),
    @Json(name = "invest_instruments_experience") val investInstrumentsExperience: List<String> = arrayListOf()
)
