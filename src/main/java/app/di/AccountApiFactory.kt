package app.di

import app.api.AccountApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.qualifier
import org.koin.core.scope.Scope
import retrofit2.Retrofit

class AccountApiFactory : Function2<Scope, ParametersHolder, AccountApi> {
    override fun invoke(scope: Scope, params: ParametersHolder): AccountApi {
        // Only a Retrofit registered under exactly this name matches; an unqualified Retrofit is
        // never used instead.
        val client = scope.get<Retrofit>(qualifier("flinkAuthClient"))
        return client.create(AccountApi::class.java)
    }

    companion object {
        val instance = AccountApiFactory()
    }
}
