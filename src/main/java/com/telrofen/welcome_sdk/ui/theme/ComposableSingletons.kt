/*
 * Holds the date picker's cancel-label content as one shared lambda instance.
 */
package com.telrofen.welcome_sdk.ui.theme

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object `ComposableSingletons$IncodeDialogDatePickerKt` {
    internal val lambda_1: @Composable RowScope.() -> Unit = DatePickerLambda
}
