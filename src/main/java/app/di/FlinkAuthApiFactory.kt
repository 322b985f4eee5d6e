/*
 * Produces the FlinkAuthApi as a Retrofit-generated implementation of that interface.
 */
package app.di

import app.remote.FlinkAuthApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

fun FlinkAuthApiFactory(s: Scope, pHolder: ParametersHolder): FlinkAuthApi {
    // Koin throws here unless a Retrofit is bound under this exact qualifier name.
    val client = s.get<Retrofit>(named("flinkAuthClient"))
    return client.create(FlinkAuthApi::class.java)
}
