/*
 * Holds a user's trading registration answers in a mutable data class whose fields default to
 * empty strings, false or new default objects, so it can start empty and be filled in step by
 * step. Its one method builds a TradingRegistryOldRequest from three of these answers: education
 * level, main investment objectives and the instrument experience converted by its own
 * toDataRequestModel.
 */
package com.zennetra.android_app.domain.entities.trading

import com.zennetra.android_app.data.utils.api.request.trading.TradingRegistryOldRequest
import com.zennetra.android_app.domain.entities.address.Address

/**
 * Every property is a var, so equals and hashCode use the current values and change whenever a
 * field is reassigned.
 */
data class TradingInfoUser(
    var work: String = "",
    var nameCompany: String  = "",
    var giroCompany: String  = "",
    var position: String  = "",
    var isPoliticExpose: Boolean  = false,
    var isBroker:Boolean = false,
    var isPublic: Boolean = false,
    var nameBrokerCompany: String = "",
    var symbolBrokerCompany: String =  "",
    var frequency: String = "",
    var experience: String = "",
    var annualIncome: String  = "",
    var liquidEquity: String  = "",
    var totalEquity: String  = "",
    var risk: String = "",
    var funds: String  = "",
    var monthlyFrequency: String = "",
    var monthlyInvestmentFrequency: String  = "",
    var annualFrequency: String  = "",
    var previousInvestments: String  = "",
    var educationalLevel: String  = "",
    var mainInvestmentObjectives: String  = "",
    var isJobInput: Boolean = false,
    var financialInstrument: InvestInstrumentExperience = InvestInstrumentExperience(),
    var monthSalary: String = "",
    var chooseStock: String = "",
    var listFavStocks: String = "",
    var addressCompany: Address = Address(),
    var civilStatus: String = "",
    var investmentStrategy: String = "",
    var listNetWorth: String = "",
    var listLiquidAsset: String = "",
    var questionNetWorth: Boolean = false,
    var questionLiquidAsset: Boolean = false,
    var sameCompany: Boolean = false
){

    fun toDataRequestNewModel() : TradingRegistryOldRequest {
        // Arguments are passed by position, so their order must match the
        // TradingRegistryOldRequest constructor; every other field here is left out of the
        // request.
        return TradingRegistryOldRequest(
            educationalLevel,
            mainInvestmentObjectives,
            financialInstrument.toDataRequestModel()
        )
    }
}
