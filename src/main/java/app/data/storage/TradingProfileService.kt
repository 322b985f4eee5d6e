package app.data.storage

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.address.Address
import com.zennetra.android_app.domain.entities.catalogs.Country
import com.zennetra.android_app.domain.entities.trading.InvestInstrumentExperience
import com.zennetra.android_app.domain.entities.trading.TradingInfoUser
import java.util.ArrayList
import com.zennetra.android_app.domain.entities.registry.Beneficiary

/**
 * Every setter returns Outcome.Completed, so callers get no failure result, and none of them
 * suspend.
 */
interface TradingProfileService {
    /**
     * Boolean flags here are non-null, so every yes/no answer must be given explicitly.
     */
    fun setIsPep(value: Boolean): Outcome.Completed

    fun setCityOfResidence(value: String): Outcome.Completed
    fun setStateOfResidence(value: String): Outcome.Completed
    fun setZipCode(value: String): Outcome.Completed
    fun setStreet(value: String): Outcome.Completed
    fun setExteriorNumber(value: String): Outcome.Completed
    fun setInteriorNumber(value: String): Outcome.Completed
    fun setAcceptsTerms(value: Boolean): Outcome.Completed
    fun setCountryOfResidence(value: String): Outcome.Completed
    fun setFullName(value: String): Outcome.Completed

    fun setBirthDate(value: String): Outcome.Completed
    fun setBirthPlace(value: String): Outcome.Completed
    fun setGender(value: String): Outcome.Completed
    fun setNationality(value: String): Outcome.Completed
    fun setRfc(value: String): Outcome.Completed
    fun setCurp(value: String): Outcome.Completed
    fun setTaxId(value: String): Outcome.Completed

    fun setOccupationCode(value: String): Outcome.Completed
    fun setOccupationName(value: String): Outcome.Completed

    fun setPepPosition(value: String): Outcome.Completed
    fun setTaxRegime(value: String): Outcome.Completed

    fun setSourceOfFunds(value: String): Outcome.Completed
    fun setSourceOfWealth(value: String): Outcome.Completed

    fun setOwnsAssets(value: Boolean): Outcome.Completed
    fun setHasDebts(value: Boolean): Outcome.Completed

    fun setIncomeRange(value: String): Outcome.Completed
    fun setMonthlyIncome(value: String): Outcome.Completed

    fun setEmployer(value: String): Outcome.Completed
    fun setWorkplace(value: String): Outcome.Completed

    fun setUsCitizen(value: Boolean): Outcome.Completed

    /**
     * Takes a whole Address, separate from the residence fields set one by one above.
     */
    fun setTradingAddress(value: Address): Outcome.Completed

    /**
     * Both take an ArrayList<*>, so element types are not checked by this signature.
     */
    fun setExperienceDetails(value: ArrayList<String>): Outcome.Completed
    fun setExperienceList(value: ArrayList<Beneficiary>): Outcome.Completed
    fun setInstrumentExperience(value: InvestInstrumentExperience): Outcome.Completed
    fun setAgreesToRisk(value: Boolean): Outcome.Completed
    fun setAcceptsMarketing(value: Boolean): Outcome.Completed

    /**
     * Only getter for the values stored by the setters above.
     */
    fun getTradingInfo(): Outcome<TradingInfoUser>

    /**
     * Every catalog getter, including getOccupations, is typed as a list of Country.
     */
    fun getDialCodes(): Outcome<List<Country>>
    /**
     * Returns List<Country>, unlike OccupationService.getOccupations, which returns
     * List<Occupation>.
     */
    fun getOccupations(): Outcome<List<Country>>
    fun getNationalities(): Outcome<List<Country>>
    fun getTradingRangeAmounts(): Outcome<List<Country>>
    fun getTradingPurposes(): Outcome<List<Country>>
    fun getTradingFrequencies(): Outcome<List<Country>>
    fun getInvestmentGoals(): Outcome<List<Country>>
    fun getRiskToleranceOptions(): Outcome<List<Country>>

    fun getCountries(): Outcome<List<Country>>
    fun getBirthCountries(): Outcome<List<Country>>
    fun getResidenceCountries(): Outcome<List<Country>>
    fun getTaxCountries(): Outcome<List<Country>>
    fun getIncomeRanges(): Outcome<List<Country>>
    fun getSourcesOfFunds(): Outcome<List<Country>>
    fun getSourcesOfWealth(): Outcome<List<Country>>
    fun getEconomicActivities(): Outcome<List<Country>>
    fun getAccountPurposes(): Outcome<List<Country>>
    fun getKnowledgeLevels(): Outcome<List<Country>>
    fun getPepPositions(): Outcome<List<Country>>
    fun getTaxRegimes(): Outcome<List<Country>>

    // Catalogs and answers the trading-profile view models read and set through this service.
    fun getCountriesA(): Outcome<List<Country>>
    fun getCountriesD(): Outcome<List<Country>>
    fun getCountriesG(): Outcome<List<Country>>
    fun getCountriesP(): Outcome<List<Country>>
    fun getCountriesU(): Outcome<List<Country>>
    fun getCountriesX(): Outcome<List<Country>>
    fun getCountriesY(): Outcome<List<Country>>
    fun setEconomicActivity(s: String): Outcome.Completed
    fun setInvestmentMonthlyFrequency(monthly: String): Outcome.Completed
    fun setAnnualIncome(risk: String): Outcome.Completed
    fun setInvestmentAmount(annualInome: String): Outcome.Completed
    fun setTradingFrequency(investment: String): Outcome.Completed
    fun setOriginCountry(totalEquity: String): Outcome.Completed

    // Further picker catalogs and answers of the trading profile.
    fun getCountriesB(): Outcome<List<Country>>
    fun getCountriesE(): Outcome<List<Country>>
    fun getCountriesE0(): Outcome<List<Country>>
    fun getCountriesF(): Outcome<List<Country>>
    fun getCountriesH(): Outcome<List<Country>>
    fun getCountriesI(): Outcome<List<Country>>
    fun getCountriesJ(): Outcome<List<Country>>
    fun getCountriesK(): Outcome<List<Country>>
    fun getCountriesL(): Outcome<List<Country>>
    fun getCountriesLegacy(): Outcome<List<Country>>
    fun getCountriesM(): Outcome<List<Country>>
    fun getCountriesW(): Outcome<List<Country>>
    fun setPoliticalExposure(s: String): Outcome.Completed
    fun setAccountPurpose(experience: String): Outcome.Completed
    fun setInvestmentGoal(frequency: String): Outcome.Completed
    fun setKnowledgeLevel(nameCompany: String): Outcome.Completed
    fun setPosition(monthly: String): Outcome.Completed
    fun setRiskTolerance(position: String): Outcome.Completed
    fun setTradingPurpose(s: String): Outcome.Completed

    /*
     * The names the trading registry's catalogue sources read the same catalogues and answers by.
     * Each answer is stored through the setter whose key it belongs to.
     */

    /** Keeps the trading address; taken by the address form. */
    fun saveAddress(address: Address): Outcome.Completed = setTradingAddress(address)

    /** The liquid equity ranges (catalogue liquidPatrimony) for the liquid equity step. */
    fun getStateCountries(): Outcome<List<Country>> = getCountriesI()

    /** Stores the liquid equity range picked (key liquidEquity). */
    fun validateStateData(data: String): Outcome.Completed = setWorkplace(data)

    /** The month frequencies (catalogue month_frequency) for the month frequency step. */
    fun getTradingCountries(): Outcome<List<Country>> = getCountriesLegacy()

    /** Stores the monthly frequency picked (key monthlyFrequency). */
    fun validateTradingData(data: String): Outcome.Completed = setPosition(data)

    /** Stores the job picked in the job step (key work). */
    fun validateCountryData(data: String): Outcome.Completed = setCityOfResidence(data)

    /** Stores the company name typed in the company step (key nameCompany). */
    fun validateSearchData(data: String): Outcome.Completed = setEmployer(data)

    /** Stores the answer of the current job step's question (key isBroker). */
    fun setTermsAccepted(accepted: Boolean): Outcome.Completed = setAcceptsTerms(accepted)

    /** Stores the investment experience picked (key experience). */
    fun lookup(data: String): Outcome.Completed = setAccountPurpose(data)

    /** The catalogue served for the new user holds no favourite-stock list, so this is an error. */
    fun getFavStockCountries(): Outcome<List<Country>> = Outcome.Error("Sin datos")

    /** Stores the favourite stocks picked (key listFavStocks). */
    fun sendAllFavStocks(stockCodes: List<String>): Outcome.Completed = setExperienceDetails(ArrayList(stockCodes))

    /** Stores the stock picked (key chooseStock). */
    fun validateFavStockData(data: String): Outcome.Completed = setNationality(data)
}
