/*
 * Produces a CardApi by having Retrofit implement the interface at runtime. It uses the Retrofit
 * instance registered under a string qualifier rather than the unqualified one.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

val CardApiFactory: (Scope, ParametersHolder) -> app.api.CardApi = { scope, _ ->
    val qualifier: org.koin.core.qualifier.StringQualifier = org.koin.core.qualifier.StringQualifier("flinkAuthClient")
    val retrofit: retrofit2.Retrofit = scope.get(retrofit2.Retrofit::class, qualifier)
    val module: org.koin.core.module.Module = app.di.AppModules5.module
    retrofit.create(app.api.CardApi::class.java)
}
