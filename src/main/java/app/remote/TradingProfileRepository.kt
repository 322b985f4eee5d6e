/*
 * Stores a user's trading-profile answers in the preferences held by ProfilePreferences,
 * encrypting each value with the single KEY constant, and reads them back into a TradingInfoUser;
 * it also serves option lists from the catalogs in UserDataTradingStore. Each setter writes one
 * preference entry, and most then notify the matching listener list on prefs so observers can
 * re-read. getTradingInfo decrypts the entries it knows and substitutes empty text, false or a new
 * object for anything absent. Scalar strings and the beneficiary JSON go through
 * ArithmeticHelper.putEncryptedString, while booleans, the stock list, the instrument experience
 * and the address are encrypted here and applied directly. Catalog getters read the new-user
 * catalog on every call, and two of them fall back to the old-user catalog.
 */
package app.remote

import com.google.gson.Gson
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.address.Address
import com.zennetra.android_app.domain.entities.catalogs.Country
import com.zennetra.android_app.domain.entities.registry.Beneficiary
import com.zennetra.android_app.domain.entities.trading.InvestInstrumentExperience
import com.zennetra.android_app.domain.entities.trading.TradingInfoUser
import com.zennetra.android_app.utils.TradingUtils
import com.skydoves.preferenceroom.AESEncryption
import app.data.storage.TradingProfileService
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import app.prefs.ProfilePreferences
import app.prefs.UserDataTradingStore
import util.ArithmeticHelper
import com.zennetra.android_app.domain.entities.trading.politicExpose
import com.zennetra.android_app.domain.entities.trading.broker
import com.zennetra.android_app.domain.entities.trading.jobInput

/**
 * Works over two collaborators: catalogs supplies the new-user and old-user option catalogs, and
 * prefs supplies both the preferences store every setter and getTradingInfo use and the per-entry
 * listener lists. Nothing is cached in fields, so each call sees whatever is stored at that
 * moment.
 */
class TradingProfileRepository(
    private val catalogs: UserDataTradingStore,
    private val prefs: ProfilePreferences
) : TradingProfileService {

    /**
     * Builds a fresh TradingInfoUser on every call by decrypting each entry it knows about, so it
     * reflects every write already applied. Text entries that are absent or decrypt to null become
     * empty strings, so callers never see null text fields. The result is always wrapped by
     * TradingUtils.toOutcome with the message Sin Datos, spelled with a capital D, unlike the Sin
     * datos used by the catalog getters.
     */
    override fun getTradingInfo(): Outcome<TradingInfoUser> {
        val info = TradingInfoUser()
        // Pattern for text fields: getString yields null for an absent entry, decrypt is given
        // null as its fallback, and the elvis turns a null result into empty text. For example, a
        // user who never reached the work step gets work equal to empty text. The work entry is
        // written by setCityOfResidence.
        info.work = AESEncryption.decrypt(prefs.preferences.getString("work", null), null, KEY) ?: ""
        // nameCompany is written by both setKnowledgeLevel and setEmployer, giroCompany by
        // setSourceOfFunds and position by setRiskTolerance.
        info.nameCompany = AESEncryption.decrypt(prefs.preferences.getString("nameCompany", null), null, KEY) ?: ""
        info.giroCompany = AESEncryption.decrypt(prefs.preferences.getString("giroCompany", null), null, KEY) ?: ""
        info.position = AESEncryption.decrypt(prefs.preferences.getString("position", null), null, KEY) ?: ""
        // Pattern for flags: an absent entry gives the plain text false rather than ciphertext,
        // and toBoolean is true only for text equal to true (case ignored). Any absent or
        // undecodable flag therefore reads as false. isPolitic is written by setUsCitizen.
        info.politicExpose = AESEncryption.decrypt(prefs.preferences.getString("isPolitic", "false"), "false", KEY).toBoolean()
        // isBroker comes from setAcceptsTerms and isPublic from setAgreesToRisk, both stored as
        // value.toString().
        info.broker = AESEncryption.decrypt(prefs.preferences.getString("isBroker", "false"), "false", KEY).toBoolean()
        info.isPublic = AESEncryption.decrypt(prefs.preferences.getString("isPublic", "false"), "false", KEY).toBoolean()
        // nameBrokerCompany is written by setPoliticalExposure and symbolBrokerCompany by
        // setSourceOfWealth.
        info.nameBrokerCompany = AESEncryption.decrypt(prefs.preferences.getString("nameBrokerCompany", null), null, KEY) ?: ""
        info.symbolBrokerCompany = AESEncryption.decrypt(prefs.preferences.getString("symbolBrokerCompany", null), null, KEY) ?: ""
        // frequency comes from setInvestmentGoal and experience from setAccountPurpose.
        info.frequency = AESEncryption.decrypt(prefs.preferences.getString("frequency", null), null, KEY) ?: ""
        info.experience = AESEncryption.decrypt(prefs.preferences.getString("experience", null), null, KEY) ?: ""
        // annualIncome is written by setInvestmentAmount, liquidEquity by setWorkplace,
        // totalEquity by setOriginCountry and risk by setAnnualIncome.
        info.annualIncome = AESEncryption.decrypt(prefs.preferences.getString("annualIncome", null), null, KEY) ?: ""
        info.liquidEquity = AESEncryption.decrypt(prefs.preferences.getString("liquidEquity", null), null, KEY) ?: ""
        info.totalEquity = AESEncryption.decrypt(prefs.preferences.getString("totalEquity", null), null, KEY) ?: ""
        info.risk = AESEncryption.decrypt(prefs.preferences.getString("risk", null), null, KEY) ?: ""
        // funds comes from setTaxId. The three frequency entries that follow come from
        // setPosition, setInvestmentMonthlyFrequency and setOccupationCode, in that order.
        info.funds = AESEncryption.decrypt(prefs.preferences.getString("funds", null), null, KEY) ?: ""
        info.monthlyFrequency = AESEncryption.decrypt(prefs.preferences.getString("monthlyFrequency", null), null, KEY) ?: ""
        info.monthlyInvestmentFrequency = AESEncryption.decrypt(prefs.preferences.getString("monthlyInvestmentFrequency", null), null, KEY) ?: ""
        info.annualFrequency = AESEncryption.decrypt(prefs.preferences.getString("annualFrequency", null), null, KEY) ?: ""
        // previousInvestments is written by setStateOfResidence.
        info.previousInvestments = AESEncryption.decrypt(prefs.preferences.getString("previousInvestments", null), null, KEY) ?: ""
        // isJobInput is the flag stored by setAcceptsMarketing.
        info.jobInput = AESEncryption.decrypt(prefs.preferences.getString("isJobInput", "false"), "false", KEY).toBoolean()

        val gson = Gson()
        // Gson.fromJson returns null for a null or empty source, and the elvis replaces that with
        // a default InvestInstrumentExperience. Text that is present but is not valid JSON for the
        // class throws instead, which ends the whole call. The JSON comes from
        // setInstrumentExperience.
        info.financialInstrument = gson.fromJson(
            AESEncryption.decrypt(prefs.preferences.getString("financialInstrument", null), null, KEY),
            InvestInstrumentExperience::class.java
        ) ?: InvestInstrumentExperience()

        // educationalLevel comes from setBirthPlace, mainInvestmentObjectives from
        // setTradingFrequency, monthSalary from both setEconomicActivity and setMonthlyIncome, and
        // chooseStock from setNationality.
        info.educationalLevel = AESEncryption.decrypt(prefs.preferences.getString("educationalLevel", null), null, KEY) ?: ""
        info.mainInvestmentObjectives = AESEncryption.decrypt(prefs.preferences.getString("mainInvestmentObjectives", null), null, KEY) ?: ""
        info.monthSalary = AESEncryption.decrypt(prefs.preferences.getString("monthSalary", null), null, KEY) ?: ""
        info.chooseStock = AESEncryption.decrypt(prefs.preferences.getString("chooseStock", null), null, KEY) ?: ""
        // The list is stored in its toString() form, so brackets and spaces are stripped
        info.listFavStocks = (AESEncryption.decrypt(prefs.preferences.getString("listFavStocks", null), null, KEY) ?: "")
            .replace("[", "", false)
            .replace("]", "", false)
            .replace(" ", "", false)

        // Uses a separate Gson instance with the same null handling: an absent addressCompany
        // gives a default Address, and malformed JSON throws. The value is written by
        // setTradingAddress.
        val gson2 = Gson()
        info.addressCompany = gson2.fromJson(
            AESEncryption.decrypt(prefs.preferences.getString("addressCompany", null), null, KEY),
            Address::class.java
        ) ?: Address()

        // civilStatus comes from setCountryOfResidence, investmentStrategy from setIncomeRange,
        // listNetWorth from setTradingPurpose and listLiquidAsset from setZipCode.
        info.civilStatus = AESEncryption.decrypt(prefs.preferences.getString("civilStatus", null), null, KEY) ?: ""
        info.investmentStrategy = AESEncryption.decrypt(prefs.preferences.getString("investmentStrategy", null), null, KEY) ?: ""
        info.listNetWorth = AESEncryption.decrypt(prefs.preferences.getString("listNetWorth", null), null, KEY) ?: ""
        info.listLiquidAsset = AESEncryption.decrypt(prefs.preferences.getString("listLiquidAsset", null), null, KEY) ?: ""
        // questionNetWorth is set by setOwnsAssets, questionLiquidAsset by setIsPep and
        // sameCompany by setHasDebts.
        info.questionNetWorth = AESEncryption.decrypt(prefs.preferences.getString("questionNetWorth", "false"), "false", KEY).toBoolean()
        info.questionLiquidAsset = AESEncryption.decrypt(prefs.preferences.getString("questionLiquidAsset", "false"), "false", KEY).toBoolean()
        info.sameCompany = AESEncryption.decrypt(prefs.preferences.getString("sameCompany", "false"), "false", KEY).toBoolean()

        return TradingUtils.toOutcome(info, "Sin Datos")
    }

    /**
     * Returns the new-user catalog's investmentObjectives list. When getCatalogNewUser gives null,
     * the result is Error Sin datos with no old-catalog fallback; the single-list getters below
     * share this shape. getTradingPurposes delegates here.
     */
    override fun getCountries(): Outcome<List<Country>> {
        val catalog = catalogs.getCatalogNewUser()
        return if (catalog != null) TradingUtils.toOutcome(catalog.investmentObjectives, "Sin datos") else Outcome.Error("Sin datos")
    }

    override fun getCountriesA(): Outcome<List<Country>> {
        val catalog = catalogs.getCatalogNewUser()
        return if (catalog != null) TradingUtils.toOutcome(catalog.totalPatrimony, "Sin datos") else Outcome.Error("Sin datos")
    }

    /**
     * Reads monthFrequency; getTradingFrequencies delegates here.
     */
    override fun getCountriesB(): Outcome<List<Country>> {
        val catalog = catalogs.getCatalogNewUser()
        return if (catalog != null) TradingUtils.toOutcome(catalog.monthFrequency, "Sin datos") else Outcome.Error("Sin datos")
    }

    /**
     * Reads annualDeposits; getTradingRangeAmounts delegates here.
     */
    override fun getCountriesD(): Outcome<List<Country>> {
        val catalog = catalogs.getCatalogNewUser()
        return if (catalog != null) TradingUtils.toOutcome(catalog.annualDeposits, "Sin datos") else Outcome.Error("Sin datos")
    }

    /**
     * Reads totalNetWorth; getSourcesOfWealth delegates here.
     */
    override fun getCountriesE(): Outcome<List<Country>> {
        val catalog = catalogs.getCatalogNewUser()
        return if (catalog != null) TradingUtils.toOutcome(catalog.totalNetWorth, "Sin datos") else Outcome.Error("Sin datos")
    }

    /**
     * Reads investmentStrategies; getAccountPurposes delegates here.
     */
    override fun getCountriesE0(): Outcome<List<Country>> {
        val catalog = catalogs.getCatalogNewUser()
        return if (catalog != null) TradingUtils.toOutcome(catalog.investmentStrategies, "Sin datos") else Outcome.Error("Sin datos")
    }

    override fun getCountriesF(): Outcome<List<Country>> {
        val catalog = catalogs.getCatalogNewUser()
        return if (catalog != null) TradingUtils.toOutcome(catalog.maritalStatus, "Sin datos") else Outcome.Error("Sin datos")
    }

    override fun getCountriesG(): Outcome<List<Country>> {
        val newCatalog = catalogs.getCatalogNewUser()
        val countries: Outcome<List<Country>>
        // Falls through in two cases: the new catalog is null, or it is present but has an empty
        // educationalLevel list. For example, a new catalog with zero levels and an old one with
        // three returns the old three. If the old catalog is also null, the result is Error Sin
        // datos.
        if (newCatalog != null && !newCatalog.educationalLevel.isEmpty()) {
            countries = TradingUtils.toOutcome(newCatalog.educationalLevel, "Sin datos")
        } else {
            // Falls back to the old user catalog when the new one is missing or empty
            val oldCatalog = catalogs.getCatalogOldUser()
            countries = if (oldCatalog != null) TradingUtils.toOutcome(oldCatalog.educationalLevel, "Sin datos") else Outcome.Error("Sin datos")
        }
        return countries
    }

    override fun getCountriesH(): Outcome<List<Country>> {
        val catalog = catalogs.getCatalogNewUser()
        return if (catalog != null) TradingUtils.toOutcome(catalog.liquidNetWorth, "Sin datos") else Outcome.Error("Sin datos")
    }

    override fun getCountriesI(): Outcome<List<Country>> {
        val catalog = catalogs.getCatalogNewUser()
        return if (catalog != null) TradingUtils.toOutcome(catalog.liquidPatrimony, "Sin datos") else Outcome.Error("Sin datos")
    }

    /**
     * Reads investmentExperience; getKnowledgeLevels delegates here.
     */
    override fun getCountriesJ(): Outcome<List<Country>> {
        val catalog = catalogs.getCatalogNewUser()
        return if (catalog != null) TradingUtils.toOutcome(catalog.investmentExperience, "Sin datos") else Outcome.Error("Sin datos")
    }

    /**
     * Reads employmentPosition; both getOccupations and getPepPositions delegate here, so they
     * return identical lists.
     */
    override fun getCountriesK(): Outcome<List<Country>> {
        val catalog = catalogs.getCatalogNewUser()
        return if (catalog != null) TradingUtils.toOutcome(catalog.employmentPosition, "Sin datos") else Outcome.Error("Sin datos")
    }

    /**
     * Reads fundingSources; getSourcesOfFunds delegates here.
     */
    override fun getCountriesL(): Outcome<List<Country>> {
        val catalog = catalogs.getCatalogNewUser()
        return if (catalog != null) TradingUtils.toOutcome(catalog.fundingSources, "Sin datos") else Outcome.Error("Sin datos")
    }

    override fun getCountriesLegacy(): Outcome<List<Country>> {
        val catalog = catalogs.getCatalogNewUser()
        return if (catalog != null) TradingUtils.toOutcome(catalog.monthInvestmentFrequency, "Sin datos") else Outcome.Error("Sin datos")
    }

    /**
     * Reads employmentType; getEconomicActivities delegates here.
     */
    override fun getCountriesM(): Outcome<List<Country>> {
        val catalog = catalogs.getCatalogNewUser()
        return if (catalog != null) TradingUtils.toOutcome(catalog.employmentType, "Sin datos") else Outcome.Error("Sin datos")
    }

    /**
     * Reads riskTolerance; getRiskToleranceOptions delegates here.
     */
    override fun getCountriesP(): Outcome<List<Country>> {
        val catalog = catalogs.getCatalogNewUser()
        return if (catalog != null) TradingUtils.toOutcome(catalog.riskTolerance, "Sin datos") else Outcome.Error("Sin datos")
    }

    /**
     * Reads annualIncome; getIncomeRanges delegates here.
     */
    override fun getCountriesU(): Outcome<List<Country>> {
        val catalog = catalogs.getCatalogNewUser()
        return if (catalog != null) TradingUtils.toOutcome(catalog.annualIncome, "Sin datos") else Outcome.Error("Sin datos")
    }

    override fun getCountriesW(): Outcome<List<Country>> {
        val catalog = catalogs.getCatalogNewUser()
        return if (catalog != null) TradingUtils.toOutcome(catalog.employmentStatus, "Sin datos") else Outcome.Error("Sin datos")
    }

    override fun getCountriesX(): Outcome<List<Country>> {
        val newCatalog = catalogs.getCatalogNewUser()
        val countries: Outcome<List<Country>>
        // Uses the same two-case fallback as getCountriesG, on mainInvestmentObjectives.
        // getInvestmentGoals delegates here, so it inherits the old-catalog fallback too.
        if (newCatalog != null && !newCatalog.mainInvestmentObjectives.isEmpty()) {
            countries = TradingUtils.toOutcome(newCatalog.mainInvestmentObjectives, "Sin datos")
        } else {
            // Falls back to the old user catalog when the new one is missing or empty
            val oldCatalog = catalogs.getCatalogOldUser()
            countries = if (oldCatalog != null) TradingUtils.toOutcome(oldCatalog.mainInvestmentObjectives, "Sin datos") else Outcome.Error("Sin datos")
        }
        return countries
    }

    override fun getCountriesY(): Outcome<List<Country>> {
        val catalog = catalogs.getCatalogNewUser()
        return if (catalog != null) TradingUtils.toOutcome(catalog.investmentHistory, "Sin datos") else Outcome.Error("Sin datos")
    }

    override fun setAcceptsMarketing(value: Boolean): Outcome.Completed {
        // Boolean setters store value.toString(), so the encrypted text is true or false, and
        // getTradingInfo's toBoolean recovers it as jobInput. apply updates the in-memory
        // preferences before returning, so listeners notified next already read the new value. A
        // null listener list is skipped by the safe call. Each setter returns Completed
        // unconditionally.
        prefs.preferences.edit().putString("isJobInput", AESEncryption.encrypt(value.toString(), KEY)).apply()
        prefs.jobInputListeners?.forEach { it.onChanged() }
        return Outcome.Completed
    }

    override fun setAcceptsTerms(value: Boolean): Outcome.Completed {
        // Read back by getTradingInfo as the broker field.
        prefs.preferences.edit().putString("isBroker", AESEncryption.encrypt(value.toString(), KEY)).apply()
        prefs.brokerListeners?.forEach { it.onChanged() }
        return Outcome.Completed
    }

    override fun setAgreesToRisk(value: Boolean): Outcome.Completed {
        // Read back as isPublic.
        prefs.preferences.edit().putString("isPublic", AESEncryption.encrypt(value.toString(), KEY)).apply()
        prefs.publicListeners?.forEach { it.onChanged() }
        return Outcome.Completed
    }

    override fun setHasDebts(value: Boolean): Outcome.Completed {
        // Read back as sameCompany.
        prefs.preferences.edit().putString("sameCompany", AESEncryption.encrypt(value.toString(), KEY)).apply()
        prefs.sameCompanyListeners?.forEach { it.onChanged() }
        return Outcome.Completed
    }

    override fun setOwnsAssets(value: Boolean): Outcome.Completed {
        // Read back as questionNetWorth.
        prefs.preferences.edit().putString("questionNetWorth", AESEncryption.encrypt(value.toString(), KEY)).apply()
        prefs.netWorthListeners?.forEach { it.onChanged() }
        return Outcome.Completed
    }

    override fun setIsPep(value: Boolean): Outcome.Completed {
        // Read back as questionLiquidAsset.
        prefs.preferences.edit().putString("questionLiquidAsset", AESEncryption.encrypt(value.toString(), KEY)).apply()
        prefs.liquidAssetListeners?.forEach { it.onChanged() }
        return Outcome.Completed
    }

    override fun setUsCitizen(value: Boolean): Outcome.Completed {
        // Read back as politicExpose.
        prefs.preferences.edit().putString("isPolitic", AESEncryption.encrypt(value.toString(), KEY)).apply()
        prefs.politicListeners?.forEach { it.onChanged() }
        return Outcome.Completed
    }

    override fun setPoliticalExposure(s: String): Outcome.Completed {
        // String setters pass the value, KEY, a fresh editor and the entry name to
        // ArithmeticHelper.putEncryptedString, and notify listeners only after that call returns.
        // This entry reads back as nameBrokerCompany.
        ArithmeticHelper.putEncryptedString(s, KEY, prefs.preferences.edit(), "nameBrokerCompany")
        prefs.brokerCompanyNameListeners?.forEach { it.onChanged() }
        return Outcome.Completed
    }

    override fun setAccountPurpose(experience: String): Outcome.Completed {
        // Reads back as experience; notifies experienceListeners.
        ArithmeticHelper.putEncryptedString(experience, KEY, prefs.preferences.edit(), "experience")
        prefs.experienceListeners?.forEach { it.onChanged() }
        return Outcome.Completed
    }

    override fun setBirthPlace(education: String): Outcome.Completed {
        // Reads back as educationalLevel.
        ArithmeticHelper.putEncryptedString(education, KEY, prefs.preferences.edit(), "educationalLevel")
        prefs.educationLevelListeners?.forEach { it.onChanged() }
        return Outcome.Completed
    }

    override fun setCityOfResidence(work: String): Outcome.Completed {
        // Reads back as work.
        ArithmeticHelper.putEncryptedString(work, KEY, prefs.preferences.edit(), "work")
        prefs.workListeners?.forEach { it.onChanged() }
        return Outcome.Completed
    }

    override fun setCountryOfResidence(s: String): Outcome.Completed {
        // Reads back as civilStatus.
        ArithmeticHelper.putEncryptedString(s, KEY, prefs.preferences.edit(), "civilStatus")
        prefs.civilStatusListeners?.forEach { it.onChanged() }
        return Outcome.Completed
    }

    override fun setEconomicActivity(s: String): Outcome.Completed {
        // Shares the monthSalary entry with setMonthlyIncome, so whichever ran last wins. Only
        // this one notifies monthSalaryListeners.
        ArithmeticHelper.putEncryptedString(s, KEY, prefs.preferences.edit(), "monthSalary")
        prefs.monthSalaryListeners?.forEach { it.onChanged() }
        return Outcome.Completed
    }

    override fun setExperienceDetails(list: ArrayList<String>): Outcome.Completed {
        // list.toString() stores text such as [A1, B2]. getTradingInfo strips the brackets and
        // every space to give A1,B2, so spaces inside an item are removed as well. An empty list
        // comes back as empty text.
        prefs.preferences.edit().putString("listFavStocks", AESEncryption.encrypt(list.toString(), KEY)).apply()
        prefs.favStocksListeners?.forEach { it.onChanged() }
        return Outcome.Completed
    }

    override fun setExperienceList(list: ArrayList<Beneficiary>): Outcome.Completed {
        // Encodes the list as a JSON array with the default Json configuration; for example, two
        // beneficiaries become a two-element array. The text is then stored like any string entry,
        // keeping commas and spaces inside values intact.
        val serialized = Json.Default.encodeToString(ListSerializer(Beneficiary.serializer()), list)
        ArithmeticHelper.putEncryptedString(serialized, KEY, prefs.preferences.edit(), "listBeneficiary")
        prefs.beneficiaryListeners?.forEach { it.onChanged() }
        return Outcome.Completed
    }

    override fun setInstrumentExperience(experience: InvestInstrumentExperience): Outcome.Completed {
        // Gson.toJson already returns a String, so the toString call changes nothing.
        // getTradingInfo parses this JSON back into InvestInstrumentExperience.
        prefs.preferences.edit().putString("financialInstrument", AESEncryption.encrypt(Gson().toJson(experience).toString(), KEY)).apply()
        prefs.financialInstrumentListeners?.forEach { it.onChanged() }
        return Outcome.Completed
    }

    override fun setInvestmentAmount(annualInome: String): Outcome.Completed {
        // Reads back as annualIncome.
        ArithmeticHelper.putEncryptedString(annualInome, KEY, prefs.preferences.edit(), "annualIncome")
        prefs.annualIncomeListeners?.forEach { it.onChanged() }
        return Outcome.Completed
    }

    override fun setInvestmentGoal(frequency: String): Outcome.Completed {
        // Reads back as frequency.
        ArithmeticHelper.putEncryptedString(frequency, KEY, prefs.preferences.edit(), "frequency")
        prefs.frequencyListeners?.forEach { it.onChanged() }
        return Outcome.Completed
    }

    override fun setInvestmentMonthlyFrequency(monthly: String): Outcome.Completed {
        // Reads back as monthlyInvestmentFrequency.
        ArithmeticHelper.putEncryptedString(
            monthly,
            KEY,
            prefs.preferences.edit(),
            "monthlyInvestmentFrequency"
        )
        prefs.monthlyInvestmentFrequencyListeners?.forEach { it.onChanged() }
        return Outcome.Completed
    }

    override fun setKnowledgeLevel(nameCompany: String): Outcome.Completed {
        // Shares nameCompany with setEmployer; only this one notifies nameCompanyListeners.
        ArithmeticHelper.putEncryptedString(nameCompany, KEY, prefs.preferences.edit(), "nameCompany")
        prefs.nameCompanyListeners?.forEach { it.onChanged() }
        return Outcome.Completed
    }

    override fun setNationality(s: String): Outcome.Completed {
        // Reads back as chooseStock.
        ArithmeticHelper.putEncryptedString(s, KEY, prefs.preferences.edit(), "chooseStock")
        prefs.stockListeners?.forEach { it.onChanged() }
        return Outcome.Completed
    }

    override fun setOccupationCode(annual: String): Outcome.Completed {
        // Reads back as annualFrequency.
        ArithmeticHelper.putEncryptedString(annual, KEY, prefs.preferences.edit(), "annualFrequency")
        prefs.annualFrequencyListeners?.forEach { it.onChanged() }
        return Outcome.Completed
    }

    override fun setOriginCountry(totalEquity: String): Outcome.Completed {
        // Reads back as totalEquity.
        ArithmeticHelper.putEncryptedString(totalEquity, KEY, prefs.preferences.edit(), "totalEquity")
        prefs.totalEquityListeners?.forEach { it.onChanged() }
        return Outcome.Completed
    }

    override fun setPosition(monthly: String): Outcome.Completed {
        // Reads back as monthlyFrequency.
        ArithmeticHelper.putEncryptedString(monthly, KEY, prefs.preferences.edit(), "monthlyFrequency")
        prefs.monthlyFrequencyListeners?.forEach { it.onChanged() }
        return Outcome.Completed
    }

    override fun setRiskTolerance(position: String): Outcome.Completed {
        // Reads back as position.
        ArithmeticHelper.putEncryptedString(position, KEY, prefs.preferences.edit(), "position")
        prefs.positionListeners?.forEach { it.onChanged() }
        return Outcome.Completed
    }

    override fun setStateOfResidence(previousInvestment: String): Outcome.Completed {
        // Reads back as previousInvestments.
        ArithmeticHelper.putEncryptedString(previousInvestment, KEY, prefs.preferences.edit(), "previousInvestments")
        prefs.previousInvestmentListeners?.forEach { it.onChanged() }
        return Outcome.Completed
    }

    override fun setSourceOfFunds(companyTurn: String): Outcome.Completed {
        // Reads back as giroCompany.
        ArithmeticHelper.putEncryptedString(companyTurn, KEY, prefs.preferences.edit(), "giroCompany")
        prefs.companyTurnListeners?.forEach { it.onChanged() }
        return Outcome.Completed
    }

    override fun setSourceOfWealth(symbolBrokerCompany: String): Outcome.Completed {
        // Reads back as symbolBrokerCompany.
        ArithmeticHelper.putEncryptedString(symbolBrokerCompany, KEY, prefs.preferences.edit(), "symbolBrokerCompany")
        prefs.symbolBrokerListeners?.forEach { it.onChanged() }
        return Outcome.Completed
    }

    override fun setTaxId(funds: String): Outcome.Completed {
        // Reads back as funds.
        ArithmeticHelper.putEncryptedString(funds, KEY, prefs.preferences.edit(), "funds")
        prefs.fundsListeners?.forEach { it.onChanged() }
        return Outcome.Completed
    }

    override fun setTradingAddress(address: Address): Outcome.Completed {
        // Serialized with Gson's default settings. getTradingInfo restores it as addressCompany,
        // or as a default Address when the entry is absent.
        prefs.preferences.edit().putString("addressCompany", AESEncryption.encrypt(Gson().toJson(address).toString(), KEY)).apply()
        prefs.addressListeners?.forEach { it.onChanged() }
        return Outcome.Completed
    }

    override fun setTradingFrequency(investment: String): Outcome.Completed {
        // Reads back as mainInvestmentObjectives.
        ArithmeticHelper.putEncryptedString(investment, KEY, prefs.preferences.edit(), "mainInvestmentObjectives")
        prefs.mainObjectivesListeners?.forEach { it.onChanged() }
        return Outcome.Completed
    }

    override fun setTradingPurpose(s: String): Outcome.Completed {
        // Reads back as listNetWorth.
        ArithmeticHelper.putEncryptedString(s, KEY, prefs.preferences.edit(), "listNetWorth")
        prefs.netWorthListListeners?.forEach { it.onChanged() }
        return Outcome.Completed
    }

    override fun setAnnualIncome(risk: String): Outcome.Completed {
        // Reads back as risk.
        ArithmeticHelper.putEncryptedString(risk, KEY, prefs.preferences.edit(), "risk")
        prefs.riskListeners?.forEach { it.onChanged() }
        return Outcome.Completed
    }

    override fun setWorkplace(liquidEquity: String): Outcome.Completed {
        // Reads back as liquidEquity.
        ArithmeticHelper.putEncryptedString(liquidEquity, KEY, prefs.preferences.edit(), "liquidEquity")
        prefs.liquidEquityListeners?.forEach { it.onChanged() }
        return Outcome.Completed
    }

    override fun setZipCode(s: String): Outcome.Completed {
        // Reads back as listLiquidAsset.
        ArithmeticHelper.putEncryptedString(s, KEY, prefs.preferences.edit(), "listLiquidAsset")
        prefs.liquidAssetListListeners?.forEach { it.onChanged() }
        return Outcome.Completed
    }

    override fun setIncomeRange(s: String): Outcome.Completed {
        // Reads back as investmentStrategy.
        ArithmeticHelper.putEncryptedString(s, KEY, prefs.preferences.edit(), "investmentStrategy")
        prefs.strategyListeners?.forEach { it.onChanged() }
        return Outcome.Completed
    }

    /**
     * Every setter encrypts with this constant and getTradingInfo decrypts with it, so changing it
     * affects how entries already written are read.
     */
    private companion object {
        // Key used to encrypt the stored preference values
        const val KEY = "YOUR_16_CHAR_KEY"
    }

    // Answers kept under the entry getTradingInfo reads where it has one (monthSalary, nameCompany).
    override fun setStreet(value: String): Outcome.Completed {
        // Unlike the setters above, none of the setters in this group notifies a listener list,
        // and each returns Completed unconditionally.
        ArithmeticHelper.putEncryptedString(value, KEY, prefs.preferences.edit(), "street")
        return Outcome.Completed
    }
    override fun setExteriorNumber(value: String): Outcome.Completed {
        ArithmeticHelper.putEncryptedString(value, KEY, prefs.preferences.edit(), "exteriorNumber")
        return Outcome.Completed
    }
    override fun setInteriorNumber(value: String): Outcome.Completed {
        ArithmeticHelper.putEncryptedString(value, KEY, prefs.preferences.edit(), "interiorNumber")
        return Outcome.Completed
    }
    override fun setFullName(value: String): Outcome.Completed {
        ArithmeticHelper.putEncryptedString(value, KEY, prefs.preferences.edit(), "fullName")
        return Outcome.Completed
    }
    override fun setBirthDate(value: String): Outcome.Completed {
        ArithmeticHelper.putEncryptedString(value, KEY, prefs.preferences.edit(), "birthDate")
        return Outcome.Completed
    }
    override fun setGender(value: String): Outcome.Completed {
        ArithmeticHelper.putEncryptedString(value, KEY, prefs.preferences.edit(), "gender")
        return Outcome.Completed
    }
    override fun setRfc(value: String): Outcome.Completed {
        ArithmeticHelper.putEncryptedString(value, KEY, prefs.preferences.edit(), "rfc")
        return Outcome.Completed
    }
    override fun setCurp(value: String): Outcome.Completed {
        ArithmeticHelper.putEncryptedString(value, KEY, prefs.preferences.edit(), "curp")
        return Outcome.Completed
    }
    override fun setOccupationName(value: String): Outcome.Completed {
        ArithmeticHelper.putEncryptedString(value, KEY, prefs.preferences.edit(), "occupationName")
        return Outcome.Completed
    }
    override fun setPepPosition(value: String): Outcome.Completed {
        ArithmeticHelper.putEncryptedString(value, KEY, prefs.preferences.edit(), "pepPosition")
        return Outcome.Completed
    }
    override fun setTaxRegime(value: String): Outcome.Completed {
        ArithmeticHelper.putEncryptedString(value, KEY, prefs.preferences.edit(), "taxRegime")
        return Outcome.Completed
    }
    override fun setMonthlyIncome(value: String): Outcome.Completed {
        // Overwrites the same entry as setEconomicActivity without notifying monthSalaryListeners,
        // so observers of that entry get no change event from this call.
        ArithmeticHelper.putEncryptedString(value, KEY, prefs.preferences.edit(), "monthSalary")
        return Outcome.Completed
    }
    override fun setEmployer(value: String): Outcome.Completed {
        // Overwrites the same entry as setKnowledgeLevel without notifying nameCompanyListeners.
        ArithmeticHelper.putEncryptedString(value, KEY, prefs.preferences.edit(), "nameCompany")
        return Outcome.Completed
    }

    // The stored trading catalogs hold no country, nationality or tax-regime lists; those answer "Sin datos".
    override fun getDialCodes(): Outcome<List<Country>> = Outcome.Error("Sin datos")
    /**
     * Resolves to employmentPosition through getCountriesK, the same list getPepPositions returns.
     */
    override fun getOccupations(): Outcome<List<Country>> = getCountriesK()
    override fun getNationalities(): Outcome<List<Country>> = Outcome.Error("Sin datos")
    /**
     * Range amounts come from annualDeposits in the new-user catalog only.
     */
    override fun getTradingRangeAmounts(): Outcome<List<Country>> = getCountriesD()
    override fun getTradingPurposes(): Outcome<List<Country>> = getCountries()
    override fun getTradingFrequencies(): Outcome<List<Country>> = getCountriesB()
    /**
     * The only delegating getter here that can fall back to the old-user catalog.
     */
    override fun getInvestmentGoals(): Outcome<List<Country>> = getCountriesX()
    override fun getRiskToleranceOptions(): Outcome<List<Country>> = getCountriesP()
    override fun getBirthCountries(): Outcome<List<Country>> = Outcome.Error("Sin datos")
    override fun getResidenceCountries(): Outcome<List<Country>> = Outcome.Error("Sin datos")
    override fun getTaxCountries(): Outcome<List<Country>> = Outcome.Error("Sin datos")
    override fun getIncomeRanges(): Outcome<List<Country>> = getCountriesU()
    override fun getSourcesOfFunds(): Outcome<List<Country>> = getCountriesL()
    /**
     * Sources of wealth come from totalNetWorth.
     */
    override fun getSourcesOfWealth(): Outcome<List<Country>> = getCountriesE()
    override fun getEconomicActivities(): Outcome<List<Country>> = getCountriesM()
    /**
     * Account purposes come from investmentStrategies.
     */
    override fun getAccountPurposes(): Outcome<List<Country>> = getCountriesE0()
    override fun getKnowledgeLevels(): Outcome<List<Country>> = getCountriesJ()
    override fun getPepPositions(): Outcome<List<Country>> = getCountriesK()
    override fun getTaxRegimes(): Outcome<List<Country>> = Outcome.Error("Sin datos")
}
