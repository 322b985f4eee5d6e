/*
 * Renders a Material 3 snackbar with a warning icon and a one-line message, plus an optional
 * text-button action. Colors, text sizes, font weights and font families for the message and the
 * action are read from app resources during composition, so they are restyled by overriding those
 * resources. When status is null the action slot stays empty; otherwise tapping the button invokes
 * onClick. A private preview fills it with the no-network action and message strings.
 */
package com.telrofen.welcome_sdk.ui.composables.incode_ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Snackbar
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telrofen.welcome_sdk.R

@Composable
fun IncodeSnackbar(status: String?, onClick: () -> Unit, text: String) {
    val backgroundColor = colorResource(id = R.color.onboard_sdk_IncodeSnackbar_Background_Color)
    val contentTextColor = colorResource(id = R.color.onboard_sdk_IncodeSnackbar_Content_TextColor)
    // dimensionResource yields a Dp, and only its number is reused as sp, so a 14dp resource
    // becomes 14.sp and follows the user's font scale.
    val contentTextSize = dimensionResource(id = R.dimen.onboard_sdk_IncodeSnackbar_Content_TextSize).value.sp
    // The integer resource must fall within 1..1000, or the FontWeight constructor throws.
    val contentFontWeight = FontWeight(
        LocalContext.current.resources.getInteger(R.integer.onboard_sdk_IncodeSnackbar_Content_FontWeight)
    )
    val contentFontFamily = FontFamily(Font(R.font.onboard_sdk_IncodeSnackbar_Content_FontFamily))
    val actionTextColor = colorResource(id = R.color.onboard_sdk_IncodeSnackbar_Action_TextColor)
    val actionTextSize = dimensionResource(id = R.dimen.onboard_sdk_IncodeSnackbar_Action_TextSize).value.sp
    val actionFontWeight = FontWeight(
        LocalContext.current.resources.getInteger(R.integer.onboard_sdk_IncodeSnackbar_Action_FontWeight)
    )
    val actionFontFamily = FontFamily(Font(R.font.onboard_sdk_IncodeSnackbar_Action_FontFamily))

    // RectangleShape gives square corners instead of the default rounded shape.
    Snackbar(
        action = {
            if (status != null) {
                // This 88dp height matches the content row, so the label lines up with the
                // message.
                Row(
                    modifier = Modifier.height(88.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    TextButton(onClick = { onClick() }) {
                        Text(
                            text = status,
                            color = actionTextColor,
                            fontSize = actionTextSize,
                            fontWeight = actionFontWeight,
                            fontFamily = actionFontFamily
                        )
                    }
                    // Short action labels get extra trailing space
                    if (status.length <= 14) {
                        // A 14-character label still gets the 32dp gap, while a 15-character label
                        // gets none, which leaves longer labels more room.
                        Spacer(modifier = Modifier.width(32.dp))
                    }
                }
            }
        },
        shape = RectangleShape,
        containerColor = backgroundColor
    ) {
        Row(
            modifier = Modifier.height(88.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The warning icon is always shown, whatever the message is, and its content
            // description comes from a string resource for screen readers.
            Image(
                painter = painterResource(id = R.drawable.onboard_sdk_snackbar_icon_warn),
                contentDescription = stringResource(id = R.string.onboard_sdk_no_network_snackbar_warning_icon_content_description),
            )
            Spacer(modifier = Modifier.width(12.dp))
            // The message is cut to one line with an ellipsis, so long text does not push the row
            // past its fixed height.
            Text(
                text = text,
                color = contentTextColor,
                fontSize = contentTextSize,
                fontWeight = contentFontWeight,
                fontFamily = contentFontFamily,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}

@Composable
@Preview
private fun PreviewIncodeSnackbar() {
    // The arguments are positional: the first string becomes status (the action label), and the
    // last becomes the message text.
    IncodeSnackbar(
        stringResource(id = R.string.onboard_sdk_no_network_snackbar_action_text),
        onClick = { },
        stringResource(id = R.string.onboard_sdk_no_network_snackbar_content_text)
    )
}
