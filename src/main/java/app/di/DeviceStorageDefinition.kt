package app.di

import app.data.storage.DeviceStorage
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Bound as the DeviceStorage single in sdkModule; it opens its preferences through the application
 * context Koin was started with.
 */
object DeviceStorageDefinition : Function2<Scope, ParametersHolder, DeviceStorage> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DeviceStorage {
        return DeviceStorage(scope.androidContext())
    }
}
