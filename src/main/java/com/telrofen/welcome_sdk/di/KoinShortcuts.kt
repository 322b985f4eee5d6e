package com.telrofen.welcome_sdk.di

import android.app.Application
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

/** Koin shortcuts: the Android application of a scope, and parameter holders. */
object KoinShortcuts {

    /** The Application registered with Koin. */
    @JvmStatic
    fun application(scope: Scope): Application = scope.androidApplication()

    /** Parameters for a Koin definition, in the order given. */
    @JvmStatic
    fun parameters(vararg values: Any?): ParametersHolder = parametersOf(*values)
}
