/*
 * Declares a Koin module that wires the SDK's core services, mostly by reading objects off the
 * IncodeWelcome instance or building small helpers from other bindings. A single binding is
 * created lazily on its first lookup and then cached for the container, while a factory binding
 * builds a new object on every lookup. Because several singles read from IncodeWelcome, they keep
 * whatever it held when they were first requested.
 */
package com.telrofen.welcome_sdk.di

import android.app.Activity
import android.content.Context
import android.view.accessibility.AccessibilityManager
import kotlinx.coroutines.SupervisorJob
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.telrofen.welcome_sdk.DelayedOnboardingHandler
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.IntentLauncher
import com.telrofen.welcome_sdk.commons.OpenTokBinder
import com.telrofen.welcome_sdk.commons.PermissionManager
import com.telrofen.welcome_sdk.commons.ScreenNameHolder
import com.telrofen.welcome_sdk.commons.utils.ConnectivityChecker
import com.telrofen.welcome_sdk.commons.utils.DeviceEnvironmentChecker
import com.telrofen.welcome_sdk.commons.utils.EventUtilsWrapper
import com.telrofen.welcome_sdk.commons.utils.LocaleUtils
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.local.repository.DelayedOnboardingRepository
import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager
import kotlinx.coroutines.CoroutineScope
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val incodeCoreModule = module {
    factory<IntentLauncher>() {
        IntentLauncher(get<Activity>())
    }
    single<PermissionManager> { PermissionManager(get()) }
    // As a single, this checker keeps the InternalConfig resolved when it is first created, even
    // though that config is a factory that is read again from IncodeWelcome on each lookup.
    single<DeviceEnvironmentChecker> {
        DeviceEnvironmentChecker(get<IncodeWelcome.InternalConfig>(), get())
    }
    factory<ConnectivityChecker> { ConnectivityChecker(get()) }
    factory<AccessibilityManager> { (get<Context>().getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager) }
    single<IncodeWelcome> { IncodeWelcome.getInstance() }
    single<IncodeWelcomeRepository>() { get<IncodeWelcome>().incodeWelcomeRepositoryComponent.incodeRepository }
    single<DelayedOnboardingRepository>() { get<IncodeWelcome>().delayedOnboardingRepositoryComponent.delayedOnboardingRepository }
    single<DelayedOnboardingHandler> { DelayedOnboardingHandler.getInstance() }
    factory<IncodeWelcome.InternalConfig> { get<IncodeWelcome>().getInternalConfig() }
    single { ScreenNameHolder() }
    factory<VideoStreamingManager> { get<IncodeWelcome>().videoStreamingManager }
    factory<OpenTokBinder> { OpenTokBinder(get(), get()) }
    factory<EventUtilsWrapper> { EventUtilsWrapper(get(), get(), get()) }
    // The SupervisorJob stops one failed child coroutine from cancelling the shared scope and its
    // sibling coroutines, and the qualifier keeps this binding apart from any other CoroutineScope
    // binding.
    single<CoroutineScope>(CoreModuleQualifer.getCoroutineScopeQualifier()) { CoroutineScope(SupervisorJob()) }
    single { PhoneNumberUtil.getInstance() }
    // Resolved once, so the locale string reflects the configuration at its first lookup and is
    // then returned for any unqualified String request.
    single { LocaleUtils.getLocaleString(androidContext().applicationContext) }
}
