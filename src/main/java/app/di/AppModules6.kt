/*
 * Builds one Koin module that binds eleven result and storage types to separate definition
 * objects, plus two services built from the Android context. Each single is created lazily on its
 * first request and then reused, so the order of registration here does not decide the order of
 * creation. Only SingleGatewayDefinition among the referenced definitions is shown.
 */
package app.di

import app.api.results.AccountResult
import app.api.results.ChartResult
import app.api.results.DeviceResult
import app.api.results.NotificationResult
import app.api.results.PaymentResult
import app.api.results.ProfileResult
import app.api.results.SessionResult
import app.api.results.StatusResult
import app.data.storage.AccountStorage
import app.data.storage.SessionStorage
import app.data.storage.ResultService
import app.prefs.PreferencesStore
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import services.PaymentService

object AppModules6 {
    val module: Module = org.koin.dsl.module {
        single<PreferencesStore>(definition = PreferencesStoreDefinition)
        single<SessionStorage>(definition = SessionStorageDefinition)
        single<AccountStorage>(definition = AccountStorageDefinition)
        single<SessionResult>(definition = SessionResultSingleDefinition)
        single<ProfileResult>(definition = ProfileResultDefinition)
        single<PaymentResult>(definition = PaymentResultProvider)
        // The cast is unchecked, so a definition that builds some other type compiles and fails
        // only at runtime, when the instance is used as a NotificationResult.
        @Suppress("UNCHECKED_CAST")
        single<NotificationResult>(definition = OjFactory.instance as Definition<NotificationResult>)
        single<DeviceResult>(definition = DeviceResultDefinition)
        // StatusResult comes from SingleGatewayDefinition, which wraps the resolved
        // UserProfileService.
        single<StatusResult>(definition = SingleGatewayDefinition)
        single<ChartResult>(definition = ChartResultDefinition)
        single<AccountResult>(definition = AccountResultDefinition)
        // The stores that the session and payment results carry.
        single { ResultService(androidContext()) }
        // androidContext() throws unless Koin was started with an Android context, so both
        // services fail on first resolution without one.
        single { PaymentService(androidContext()) }
    }
}
