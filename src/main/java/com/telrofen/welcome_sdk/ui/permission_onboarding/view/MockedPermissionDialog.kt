/*
 * Draws a static imitation of a system camera-permission dialog: an image, a title and three
 * stacked buttons, all made by one private helper. Both "allow" buttons send
 * OnAllowMockPermissionClicked through onEvent, and "do not allow" sends
 * OnDenyMockPermissionClicked. Two optional callbacks pass the layout coordinates of the whole
 * dialog and of the first button back to the caller.
 */
package com.telrofen.welcome_sdk.ui.permission_onboarding.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import com.telrofen.welcome_sdk.ui.permission_onboarding.event.PermissionOnboardingEvent

@Composable
fun MockedPermissionDialog(
    modifier: Modifier = Modifier,
    // Reports where the allow button is laid out.
    onAllowButtonPositioned: ((LayoutCoordinates) -> Unit)? = null,
    // Reports where the whole dialog is laid out.
    onDialogPositioned: ((LayoutCoordinates) -> Unit)? = null,
    onEvent: ((PermissionOnboardingEvent) -> Unit)? = null,
) {
    // The caller's modifier comes after clip, so any size the caller sets is still cut to the 27dp
    // rounded corners, and the white background is drawn inside that clip.
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .clip(RoundedCornerShape(27.dp))
            .then(modifier)
            .background(Color.White)
            .padding(start = 22.dp, top = 20.dp, end = 22.dp, bottom = 20.dp)
            .onGloballyPositioned { onDialogPositioned?.invoke(it) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(id = R.drawable.onboard_sdk_camera),
            contentDescription = "",
        )

        Text(
            stringResource(id = R.string.onboard_sdk_permission_mock_dialog_title),
            modifier = Modifier
                .padding(vertical = 14.dp)
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleMedium.copy(
                color = IncodeTheme.Color.PermissionOpenSettingsScreenKt(),
                fontSize = 19.sp,
            ),
        )

        // Enabling depends only on whether onEvent was supplied, so with no handler all three
        // buttons render disabled. Corner radii differ per button (top 8/8/4/4, middle 4, bottom
        // 4/4/8/8) so the stack reads as one block with rounded outer corners.
        MockedPermissionDialogButton(
            text = stringResource(id = R.string.onboard_sdk_permission_mock_dialog_allow),
            enabled = onEvent != null,
            shape = RoundedCornerShape(8.dp, 8.dp, 4.dp, 4.dp),
            onPositioned = onAllowButtonPositioned,
            onClick = { onEvent?.invoke(PermissionOnboardingEvent.OnAllowMockPermissionClicked) }
        )

        // Sends the same event as the first button, so the receiver cannot tell the two allow
        // choices apart.
        MockedPermissionDialogButton(
            text = stringResource(id = R.string.onboard_sdk_permission_mock_dialog_only_this_time),
            enabled = onEvent != null,
            shape = RoundedCornerShape(4.dp),
            onClick = { onEvent?.invoke(PermissionOnboardingEvent.OnAllowMockPermissionClicked) }
        )

        MockedPermissionDialogButton(
            text = stringResource(id = R.string.onboard_sdk_permission_mock_dialog_do_not_allow),
            enabled = onEvent != null,
            shape = RoundedCornerShape(4.dp, 4.dp, 8.dp, 8.dp),
            onClick = { onEvent?.invoke(PermissionOnboardingEvent.OnDenyMockPermissionClicked) }
        )
    }
}

/**
 * Wraps a full-width Material3 button in the shared approval colour; onPositioned is optional and
 * is skipped when null.
 */
@Composable
private fun MockedPermissionDialogButton(
    text: String,
    enabled: Boolean,
    shape: RoundedCornerShape,
    onPositioned: ((LayoutCoordinates) -> Unit)? = null,
    onClick: () -> Unit
) {
    // The 2dp padding comes after the 50dp height, so each button surface is 46dp tall and
    // neighbouring buttons sit 4dp apart.
    Button(
        onClick = { onClick() },
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp)
            .padding(2.dp)
            .onGloballyPositioned { onPositioned?.invoke(it) },
        enabled = enabled,
        shape = shape,
        colors = ButtonDefaults.buttonColors(containerColor = IncodeTheme.Color.Approval())
    ) {
        Text(text = text, color = IncodeTheme.Color.PermissionOpenSettingsScreenKt())
    }
}

@Preview
@Composable
fun PreviewMockedPermissionDialog() {
    // No callbacks are passed, so the preview shows all buttons disabled.
    MockedPermissionDialog()
}
