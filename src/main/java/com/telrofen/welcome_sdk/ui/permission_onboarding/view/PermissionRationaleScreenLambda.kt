package com.telrofen.welcome_sdk.ui.permission_onboarding.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme

/**
 * Content lambda that draws the decline text of the permission rationale screen.
 */
internal val PermissionRationaleScreenLambda: @Composable RowScope.() -> Unit = {
    Text(
        stringResource(R.string.onboard_sdk_permission_rationale_decline),
        color = Color.Gray,
        textDecoration = TextDecoration.Underline,
        style = IncodeTheme.Typography.linkTextStyle(),
    )
}
