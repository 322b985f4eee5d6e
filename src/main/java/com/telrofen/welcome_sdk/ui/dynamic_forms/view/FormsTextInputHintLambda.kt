package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.theme.IncodeLegacyTheme

/** Placeholder of the long text answer field: the input hint in the theme's hint colour. */
internal val FormsTextInputHintLambda: @Composable () -> Unit = {
    Text(
        stringResource(R.string.onboard_sdk_document_dynamic_forms_input_text_hint),
        style = IncodeLegacyTheme.Typography.hint.copy(color = IncodeLegacyTheme.Color.hint),
    )
}
