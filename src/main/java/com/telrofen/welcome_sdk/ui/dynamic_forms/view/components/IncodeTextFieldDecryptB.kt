/*
 * Draws the outline for the forms text field through Material's border box, in the shape passed
 * in, using the field's interaction source to know its focus state.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.commons.theme.IncodeLegacyTheme

/** Border of [IncodeTextField]: 2 dp in the theme's border colour, focused or not. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun IncodeTextFieldBorder(interactionSource: MutableInteractionSource, shape: Shape) {
    // Focused and unfocused colour and thickness take the same values, so gaining focus changes
    // nothing visible, and the error state is fixed off.
    TextFieldDefaults.BorderBox(
        enabled = true,
        isError = false,
        interactionSource = interactionSource,
        colors = TextFieldDefaults.outlinedTextFieldColors(
            focusedBorderColor = IncodeLegacyTheme.Color.borderColor(),
            unfocusedBorderColor = IncodeLegacyTheme.Color.borderColor(),
        ),
        shape = shape,
        focusedBorderThickness = 2.dp,
        unfocusedBorderThickness = 2.dp,
    )
}
