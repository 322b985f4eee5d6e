package com.telrofen.welcome_sdk.ui.permission_onboarding.di

import com.telrofen.welcome_sdk.ui.permission_onboarding.viewmodel.PermissionViewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.dsl.module

internal fun permissionOnboardingModule(): Module = module {
    // Resolves IntentLauncher, IdCaptureAnalytics, ScreenNameHolder and ActivityActionsHandler in constructor order
    viewModelOf(::PermissionViewModel)
}
