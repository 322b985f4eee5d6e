/*
 * Produces a MovementApi by having Retrofit implement the interface at runtime. It uses the
 * Retrofit instance registered under a string qualifier, not the unqualified one.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

val MovementApiFactory: (Scope, ParametersHolder) -> app.api.MovementApi = { scope, _ ->
    val qualifier: org.koin.core.qualifier.StringQualifier = org.koin.core.qualifier.StringQualifier("flinkAuthClient")
    val retrofit: retrofit2.Retrofit = scope.get(retrofit2.Retrofit::class, qualifier)
    val module: org.koin.core.module.Module = app.di.AppModules5.module
    retrofit.create(app.api.MovementApi::class.java)
}
