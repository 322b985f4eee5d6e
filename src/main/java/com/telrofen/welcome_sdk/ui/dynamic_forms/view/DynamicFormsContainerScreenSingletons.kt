package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import androidx.compose.runtime.Composable

object DynamicFormsContainerScreenSingletons {
    /** The close icon content of the forms container. */
    internal val lambda_1: @Composable () -> Unit = { DynamicFormsContainerScreenLambda() }
}
