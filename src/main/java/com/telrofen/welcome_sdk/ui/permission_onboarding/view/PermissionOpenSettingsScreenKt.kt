/*
 * Shows a full-screen notice that asks the user to open system settings to grant camera access,
 * with a warning icon, a title, a subtitle and one button. The screen keeps no state. Its only
 * output is the OnOpenSystemSettingsClicked event sent to the caller's onEvent handler, which
 * decides what happens next.
 */
package com.telrofen.welcome_sdk.ui.permission_onboarding.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import com.telrofen.welcome_sdk.ui.id_capture.view.IncodeButton
import com.telrofen.welcome_sdk.ui.permission_onboarding.event.PermissionOnboardingEvent
import androidx.compose.foundation.layout.systemBarsPadding

/**
 * onEvent is called only from the button's click lambda, once per tap, and never during
 * composition.
 */
@Composable
internal fun PermissionOpenSettingsScreen(
    onEvent: (PermissionOnboardingEvent) -> Unit,
) {
    // The background is applied before the padding, so the color fills the whole screen, while the
    // 40dp padding and then the system bar insets shrink only the content area.
    Column(
        modifier = Modifier
            .background(IncodeTheme.Color.backgroundColor())
            .fillMaxSize()
            .padding(40.dp)
            .systemBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // This spacer and the one above the button split the leftover height equally, so the icon
        // and texts sit centered above the button, which stays at the bottom.
        Spacer(modifier = Modifier.weight(1f))

        Image(
            painter = painterResource(R.drawable.onboard_sdk_results_status_warn),
            contentDescription = "",
            modifier = Modifier.size(32.dp),
        )

        Text(
            text = stringResource(R.string.onboard_sdk_permission_open_setting_camera_title),
            modifier = Modifier.padding(top = 28.dp),
            style = IncodeTheme.Typography.titleStyle(),
            textAlign = TextAlign.Center,
        )

        Text(
            text = stringResource(R.string.onboard_sdk_permission_open_setting_camera_subtitle),
            modifier = Modifier.padding(vertical = 28.dp),
            style = IncodeTheme.Typography.subtitleStyle(),
            textAlign = TextAlign.Center,
        )

        Spacer(modifier = Modifier.weight(1f))

        IncodeButton(
            onClick = { onEvent(PermissionOnboardingEvent.OnOpenSystemSettingsClicked) },
            text = stringResource(R.string.onboard_sdk_permission_open_setting_action),
        )
    }
}

@Preview
@Composable
private fun PreviewPermissionOpenSettingsContent() {
    // The empty handler lets the layout render in the preview without any event consumer.
    PermissionOpenSettingsScreen { _ -> }
}
