/*
 * Provides the AddressRemoteApi by fetching the Retrofit instance registered under the named
 * qualifier and letting Retrofit generate an implementation of that interface.
 */
package app.di

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import app.api.AddressRemoteApi
import retrofit2.Retrofit

internal object PaymentApiServiceFactory : Lambda<AddressRemoteApi>(2), Function2<Scope, ParametersHolder, AddressRemoteApi> {
    override fun invoke(scope: Scope, params: ParametersHolder): AddressRemoteApi = scope.get<Retrofit>(qualifier = named("flinkClient")).create(AddressRemoteApi::class.java)
}
