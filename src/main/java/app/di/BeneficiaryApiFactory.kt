package app.di

import app.api.BeneficiaryApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * Builds the beneficiary API on the "flinkAuthClient" client, like BeneficiaryApiDefinition.
 */
object BeneficiaryApiFactory {
    val instance: Scope.(ParametersHolder) -> BeneficiaryApi = {
        get<Retrofit>(named("flinkAuthClient")).create(BeneficiaryApi::class.java)
    }
}
