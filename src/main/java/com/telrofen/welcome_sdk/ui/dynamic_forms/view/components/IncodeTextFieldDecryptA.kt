/*
 * Builds a full-width text field on BasicTextField, with a decoration box that gives it the
 * outlined Material look, a placeholder and its own border. The caller owns the text: the field
 * shows value and passes each edit to onValueChange, so the text changes only when the caller
 * passes the new string back. One interaction source is shared by the field, its decoration and
 * the border, so all three see the same focus state.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

/**
 * Outlined text field of the forms screens: [placeholder] while empty, and a 2 dp border in the
 * theme's border colour ([IncodeTextFieldBorder]).
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun IncodeTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    singleLine: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    placeholder: @Composable () -> Unit = {},
) {
    // Remembered so the same source outlives recomposition and keeps tracking this field's
    // interactions.
    val interactionSource = remember { MutableInteractionSource() }
    // One shape, with 8 dp corners, shared with the border.
    val shape = RoundedCornerShape(8.dp)
    // fillMaxWidth is chained after the caller's modifier, so the field fills whatever width the
    // earlier modifiers leave. Inside the decoration, enabled is fixed to true and no visual
    // transformation is applied.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth(),
        singleLine = singleLine,
        keyboardOptions = keyboardOptions,
        interactionSource = interactionSource,
        decorationBox = { innerTextField ->
            TextFieldDefaults.OutlinedTextFieldDecorationBox(
                value = value,
                innerTextField = innerTextField,
                enabled = true,
                singleLine = singleLine,
                visualTransformation = VisualTransformation.None,
                interactionSource = interactionSource,
                placeholder = placeholder,
                border = { IncodeTextFieldBorder(interactionSource, shape) },
            )
        },
    )
}
