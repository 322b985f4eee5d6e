/*
 * Gives Koin a typed factory function: the Lambda base with arity 2 and the Function2 interface
 * both declare DeviceResult as the result, and invoke resolves one dependency.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.api.results.DeviceResult
import app.data.storage.DeviceStorage
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

/** Creates a [DeviceResult] from the scope's [DeviceStorage]. */
object DeviceResultDefinition : Lambda<DeviceResult>(2), Function2<Scope, ParametersHolder, DeviceResult> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DeviceResult {
        // The DeviceStorage is bound to the deviceConfig argument, looked up with no qualifier.
        return DeviceResult(deviceConfig = scope.get(
            Reflection.getOrCreateKotlinClass(DeviceStorage::class.java),
            null
        ))
    }
}
