/*
 * Assembles a flat map of snake_case fields from the TradingInfoUser inside fetchResponse, then
 * adds conditional blocks for employment, broker data and net-worth levels. The base map starts
 * with twelve entries; later branches add or overwrite keys, so the last assignment to a key wins.
 * onSuccess copies five reply fields into AdiData.
 */
package app.remote

import retrofit2.Response
import api.ApiDataSource
import com.zennetra.android_app.data.utils.api.response.trading.AdiResponse
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.trading.AdiData
import com.zennetra.android_app.domain.entities.trading.TradingInfoUser
import com.zennetra.android_app.utils.toOutcome

/**
 * Builds the trading profile body from a TradingInfoUser, sends it through registerOldAccount and
 * maps the reply to AdiData.
 */
class SaveTradingProfile(
    private val service: RemoteTradingRepository,
    val user: TradingInfoUser
): ApiDataSource<AdiResponse, AdiData>(){

    override suspend fun fetchResponse(): Response<AdiResponse> {
        // The map is declared as MutableMap<String, Any?>, so null user fields stay as entries
        // with null values, and later branches can insert nested maps and strings.
        val personFields=
            mutableMapOf<String, Any?>(
                "employment_status" to user.work,
                "funding_sources" to user.funds,
                "monthly_deposits" to user.monthlyFrequency,
                "pep" to user.isPoliticExpose,
                "control_job_company_listed_stock_exchange" to user.isBroker,
                "main_investment_objectives" to user.mainInvestmentObjectives,
                "month_income" to user.monthSalary,
                "risk_tolerance" to user.chooseStock,
                "transfer_month" to user.monthlyInvestmentFrequency,
                "investment_history" to 10,
                "marital_status" to user.civilStatus,
                "investment_strategies" to user.investmentStrategy
            )


        // Only these two work values add employer details and a company_address; any other status,
        // including null, sends none of them.
        if(user.work == "EMPLOYED" || user.work == "SELFEMPLOYED") {
            personFields["employer_name"] = user.nameCompany
            personFields["employment_type"] = user.giroCompany
            personFields["employment_position"] = user.position

            // A null inNumber becomes an empty string, so num_int is left out both when it is null
            // and when it is empty, while num_ext is always sent.
            val addInt = user.addressCompany.inNumber ?: ""
            val companyAddress =
                mutableMapOf(
                    "postal_code" to user.addressCompany.zipCode,
                    "country" to user.addressCompany.country,
                    "state" to user.addressCompany.state,
                    "city" to user.addressCompany.city,
                    "locality" to user.addressCompany.colony,
                    "street" to user.addressCompany.street,
                    "num_ext" to user.addressCompany.outNumber,
                )
            if(addInt.isNotEmpty()){
                companyAddress["num_int"] = addInt
            }
            personFields["company_address"] = companyAddress
        }
        if(user.position == "48") {
            personFields["control_job_company_listed_stock_exchange"] = user.isBroker
        }
        // Without isPublic the experience value is ignored and the literal NONE is sent instead.
        if (user.isPublic) {
            personFields["investment_experience"] = user.experience
        } else {
            personFields["investment_experience"] = "NONE"
        }

        // company_name reuses nameCompany, the same value that is sent as employer_name for
        // employed users.
        if (user.isBroker){
            personFields["company_name"] = user.nameCompany
            personFields["symbol"] = user.symbolBrokerCompany
        }

        // When the question flag is false the chosen list is ignored and LEVEL1 is sent;
        // total_net_worth below follows the same rule.
        if(user.questionLiquidAsset){
            personFields["liquid_net_worth"] = user.listLiquidAsset
        }else{
            personFields["liquid_net_worth"] = "LEVEL1"
        }

        if(user.questionNetWorth){
            personFields["total_net_worth"] = user.listNetWorth
        }else{
            personFields["total_net_worth"] = "LEVEL1"
        }

        val firstList = ArrayList<String>()
        val result = user.listFavStocks.split(",")
        result.forEach {
            firstList.add(it)
        }
        return service.api.registerOldAccount(personFields)
    }

    override fun onSuccess(data: AdiResponse?): Outcome<AdiData> {
        // A null reply leaves adiData null; otherwise onBoardingScreen is converted only when
        // present, so AdiData can hold a null screen.
        val adiData = data?.let {
            AdiData(it.success, it.message, it.step, it.onBoardingStatus, it.onBoardingScreen?.toDomainModel())
        }
        return adiData.toOutcome(null)
    }
}
