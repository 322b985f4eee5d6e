package com.telrofen.welcome_sdk.ui.theme

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.telrofen.welcome_sdk.R

/** Composable content showing the cancel label of the date picker dialog. */
internal val DatePickerLambda: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.onboard_sdk_btn_cancel))
}
