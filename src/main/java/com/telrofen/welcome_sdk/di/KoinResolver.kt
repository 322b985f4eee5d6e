/*
 * Static helpers for Java callers. resolve checks a Koin scope and its parameters for null,
 * reporting the caller's parameter names, then fetches an instance. concat joins three strings
 * into one.
 */
package com.telrofen.welcome_sdk.di

import kotlin.jvm.internal.Intrinsics

internal object KoinResolver {
    // Checks the scope and the parameters against null under the given names, then resolves an instance of the class
    @JvmStatic
    fun resolve(
        scope: org.koin.core.scope.Scope?,
        scopeParameterName: String,
        parameters: org.koin.core.parameter.ParametersHolder?,
        parametersParameterName: String,
        className: Class<*>,
        parametersDefinition: (() -> org.koin.core.parameter.ParametersHolder)?,
        qualifier: org.koin.core.qualifier.Qualifier?,
    ): Any? {
        Intrinsics.checkNotNullParameter(scope, scopeParameterName)
        Intrinsics.checkNotNullParameter(parameters, parametersParameterName)
        // The Java Class is turned into a KClass with .kotlin, and the qualifier and parameter
        // supplier are passed on unchanged.
        return scope!!.get(className.kotlin, qualifier, parametersDefinition)
    }

    /**
     * Example: concat("scope", "_", "7") gives "scope_7"; a null scopeId is appended as the text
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
