/*
 * Builds a partial account-update body from a TradingInfoUser, sends it to updateIaAccount on the
 * auth API, and turns the reply into a SuccessAccountUpdate or an Error. The body has two shapes:
 * with sameCompany only the company address is sent, otherwise the employment fields are sent.
 */
package app.remote

import retrofit2.Response
import api.ApiDataSource
import com.zennetra.android_app.data.utils.api.response.user.SuccessAccountUpdateResponse
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.trading.TradingInfoUser
import com.zennetra.android_app.domain.entities.user.SuccessAccountUpdate
import com.zennetra.android_app.utils.toOutcome

class UpdateAccountInfo(
    private val user: TradingInfoUser,
    private val repository: AuthService
): ApiDataSource<SuccessAccountUpdateResponse, SuccessAccountUpdate>() {

    override suspend fun fetchResponse(): Response<SuccessAccountUpdateResponse> {
        val body = mutableMapOf<String, Any>()
        // With sameCompany true, neither employment_status nor any other employment field is sent,
        // only company_address.
        if (user.sameCompany){
            // num_int is added only when inNumber is neither null nor empty.
            val addInt = user.addressCompany.inNumber ?: ""
            val addressCompany = mutableMapOf(
                "postal_code" to user.addressCompany.zipCode,
                "country" to user.addressCompany.country,
                "state" to user.addressCompany.state,
                "city" to user.addressCompany.city,
                "locality" to user.addressCompany.colony,
                "street" to user.addressCompany.street,
                "num_ext" to user.addressCompany.outNumber,
            )
            if(addInt.isNotEmpty()){
                addressCompany["num_int"] = addInt
            }
            body["company_address"] =  addressCompany
        } else {

            // employment_status is sent for every status; a status other than EMPLOYED or
            // SELFEMPLOYED sends nothing else.
            body["employment_status"] = user.work
            if(user.work == "EMPLOYED" || user.work == "SELFEMPLOYED"){
                body["employment_position"] = user.position
                body["employer_name"] = user.nameCompany
                body["employment_type"] = user.giroCompany

                // The listed-company flag is true only for position 48 with isBroker set, which
                // also adds symbol and company_name; every other employed case sends false.
                when(user.position){
                    "48" -> {
                        if (user.isBroker){
                            body["control_job_company_listed_stock_exchange"] = true
                            body["symbol"] = user.symbolBrokerCompany
                            body["company_name"] = user.nameCompany
                        }else{
                            body["control_job_company_listed_stock_exchange"] = false
                        }
                    }
                    else -> {
                        body["control_job_company_listed_stock_exchange"] = false
                    }
                }
                // This address map repeats the one in the sameCompany branch, including the
                // optional num_int.
                val addInt = user.addressCompany.inNumber ?: ""
                val addressCompany = mutableMapOf(
                    "postal_code" to user.addressCompany.zipCode,
                    "country" to user.addressCompany.country,
                    "state" to user.addressCompany.state,
                    "city" to user.addressCompany.city,
                    "locality" to user.addressCompany.colony,
                    "street" to user.addressCompany.street,
                    "num_ext" to user.addressCompany.outNumber,
                )
                if(addInt.isNotEmpty()){
                    addressCompany["num_int"] = addInt
                }
                body["company_address"] = addressCompany

            }
        }
        return repository.remoteApi.updateIaAccount(body)
    }

    override fun onSuccess(data: SuccessAccountUpdateResponse?): Outcome<SuccessAccountUpdate> {
        // success must be exactly true; a null body, or a false or null success, falls through to
        // the Error.
        if(data?.success == true){
            return SuccessAccountUpdate(
                flowType = data.flowType,
                success = data.success,
                message = data.message
            ).toOutcome(null)
        }
        // The server's message is used when present; only a null message or a null body falls back
        // to the fixed Spanish text.
        return Outcome.Error(
            data?.message ?: "¡Intenta otra vez! en caso de volver a presentar problema contacta a soporte"
        )
    }
}
