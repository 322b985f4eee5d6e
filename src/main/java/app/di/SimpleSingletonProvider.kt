/*
 * Koin definition that builds a new SimpleHolder with no dependencies or parameters.
 */
package app.di

import holders.SimpleHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val SimpleSingletonProvider: Scope.(ParametersHolder) -> SimpleHolder = {
        SimpleHolder()
    }
