package com.telrofen.welcome_sdk.ui.permission_onboarding.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Composable lambdas of the permission rationale screen.
 */
object `ComposableSingletons$PermissionRationaleScreenKt` {
    internal val lambda_1: @Composable RowScope.() -> Unit = PermissionRationaleScreenLambda
}
