package com.telrofen.welcome_sdk.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/** Merged outlines of Koin definitions and generated messages. */
object KoinDefinitionOutlines {

    /**
     * Checks the definition's receiver and parameters, then resolves an instance of the class
     * from the scope.
     */
    @JvmStatic
    fun getChecked(
        scope: Scope?,
        scopeName: String,
        parameters: ParametersHolder?,
        parametersName: String,
        cls: Class<*>,
        qualifier: Qualifier?,
        definitionParameters: (() -> ParametersHolder)?
    ): Any? {
        checkNotNull(scope) { "$scopeName must not be null" }
        checkNotNull(parameters) { "$parametersName must not be null" }
        return scope.get<Any?>(cls.kotlin, qualifier, definitionParameters)
    }

    /** The three parts joined. */
    @JvmStatic
    fun join(first: String, second: Any?, third: String): String = first + second + third
}
