package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import androidx.compose.runtime.Composable

/** The empty container of the country search field's decoration box. */
internal object FormsCountrySelectorScreenLambda3 {
    @Composable
    operator fun invoke() {
    }
}
