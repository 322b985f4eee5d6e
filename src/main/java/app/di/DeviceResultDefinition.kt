package app.di

import app.api.results.DeviceResult
import app.data.storage.DeviceStorage
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

/** Creates a [DeviceResult] from the scope's [DeviceStorage]. */
object DeviceResultDefinition : Lambda<Any?>(2), Function2<tt.a_2, qt.a_2, Any?> {
    /**
     * The DeviceStorage request becomes deviceConfig. The parameters argument is never read.
     */
    override fun invoke(scope: tt.a_2, parameters: qt.a_2): Any {
        return DeviceResult(deviceConfig = scope.b(
            null,
            Reflection.getOrCreateKotlinClass(DeviceStorage::class.java),
            null
        ))
    }
}
