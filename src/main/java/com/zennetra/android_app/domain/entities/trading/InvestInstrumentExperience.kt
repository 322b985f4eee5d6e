/*
 * Holds one integer per instrument category, each starting at 1, and copies them field by field
 * into an InvestInstrumentExperienceRequest.
 */
package com.zennetra.android_app.domain.entities.trading

import com.zennetra.android_app.data.utils.api.request.trading.InvestInstrumentExperienceRequest

data class InvestInstrumentExperience(
    var debtInvestmentSocieties: Int = 1,
    var variableInvestmentSocieties: Int = 1,
    var hedgeInvestmentSocieties: Int = 1,
    var debtInstruments: Int = 1,
    var shares: Int = 1,
    var derivatives: Int = 1,
    var instrumentsIssuedAbroad: Int = 1 ) {
    /**
     * Passes each property by name into a new request, so a property added to this class will not
     * reach the request unless it is also added here.
     */
    fun toDataRequestModel() = InvestInstrumentExperienceRequest(
        debtInvestmentSocieties = debtInvestmentSocieties,
        variableInvestmentSocieties = variableInvestmentSocieties,
        hedgeInvestmentSocieties = hedgeInvestmentSocieties,
        debtInstruments = debtInstruments,
        shares = shares,
        derivatives = derivatives,
        instrumentsIssuedAbroad = instrumentsIssuedAbroad,
    )
}
