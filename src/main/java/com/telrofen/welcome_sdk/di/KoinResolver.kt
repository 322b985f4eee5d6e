package com.telrofen.welcome_sdk.di

import kotlin.jvm.internal.Intrinsics

internal object KoinResolver {
    // Checks the scope and the parameters against null under the given names, then resolves an instance of the class
    @JvmStatic
    fun resolve(
        scope: tt.a_2?,
        scopeParameterName: String,
        parameters: qt.a_2?,
        parametersParameterName: String,
        className: Class<*>,
        parametersDefinition: vq.a_2?,
        qualifier: rt.a_2?,
    ): Any? {
        // These checks throw with the caller's parameter names, so a null scope fails here rather
        // than at the non-null assertion below.
        Intrinsics.checkNotNullParameter(scope, scopeParameterName)
        Intrinsics.checkNotNullParameter(parameters, parametersParameterName)
        return scope!!.b(parametersDefinition, className.kotlin, qualifier)
    }

    /**
     * Example: concat("scope", "_", "42") gives "scope_42". A null scopeId appends the text
     * "null".
     */
    @JvmStatic
    fun concat(
        scopeName: String,
        delimiter: String,
        scopeId: String?,
    ): String =
        StringBuilder(scopeName).append(delimiter).append(scopeId).toString()
}
