/*
 * Koin definition function that builds a DeviceInfoProvider from the UserService resolved in the
 * calling scope.
 */
package app.di

import app.domain.usecase.DeviceInfoProvider
import app.data.storage.UserService
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DeviceInfoProviderDefinition : Lambda<DeviceInfoProvider>(2), Function2<Scope, ParametersHolder, DeviceInfoProvider> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): DeviceInfoProvider {
        // If the scope cannot resolve UserService, Scope.get throws and the provider is never
        // constructed.
        return DeviceInfoProvider(p1.get<UserService>())
    }
}
