/*
 * Loads all beneficiaries from BeneficiaryApi and converts each item into a GetAllBeneficiaryData.
 * getBeneficiaries builds an anonymous ApiDataSource whose fetchResponse makes the request and
 * whose onSuccess maps the body, then returns what consume produces.
 */
package app.remote

import retrofit2.Response
import api.ApiDataSource
import app.api.BeneficiaryApi
import app.data.storage.BeneficiaryService
import com.zennetra.android_app.data.utils.api.response.syleno.GetAllBeneficiaryResponse
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.syleno.GetAllBeneficiaryData
import com.zennetra.android_app.utils.asOutcome

internal class GetAllBeneficiariesRepository(private val remote: BeneficiaryApi) : BeneficiaryService {

    override suspend fun getBeneficiaries(): Outcome<List<GetAllBeneficiaryData>> {
        return object : ApiDataSource<GetAllBeneficiaryResponse, List<GetAllBeneficiaryData>>() {
            override suspend fun fetchResponse(): Response<GetAllBeneficiaryResponse> = remote.getAllBeneficiaries()
            override fun onSuccess(data: GetAllBeneficiaryResponse?): Outcome<List<GetAllBeneficiaryData>> {
                // A null body or a null beneficiaries list leaves list null, while an empty list
                // stays an empty list.
                val list = data?.beneficiaries?.map {
                    // Fields copy across unchanged except two: a null countryCode becomes "+52",
                    // and a null or empty numInt becomes null, so "" never reaches the domain
                    // object.
                    GetAllBeneficiaryData(
                        name = it.name,
                        firstLastName = it.firstLastName,
                        secondLastName = it.secondLastName,
                        birthday = it.birthday,
                        countryCode = it.countryCode ?: "+52",
                        mobilePhone = it.mobilePhone,
                        postalCode = it.postalCode,
                        state = it.state,
                        city = it.city,
                        locality = it.locality,
                        numExt = it.numExt,
                        numInt = if (it.numInt.isNullOrEmpty()) null else it.numInt,
                        street = it.street,
                        references = it.references,
                        percentage = it.percentage,
                        addressSameAsUser = it.addressSameAsUser,
                        createdAt = it.createdAt
                    )
                }

                // 'Sin datos' is the message asOutcome receives for the null case.
                return list.asOutcome("Sin datos")
            }
        }.consume()
    }
}
