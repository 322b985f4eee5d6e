/*
 * Renders a Material filled Clear icon, tinted with the theme's icon colour, from a composable
 * object.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.telrofen.welcome_sdk.commons.theme.IncodeLegacyTheme

/** The clear icon of the country search field. */
internal object FormsCountrySelectorScreenLambda2 {
    /**
     * The invoke operator lets callers draw the icon by calling the object itself inside
     * composition.
     */
    @Composable
    operator fun invoke() {
        Icon(Icons.Filled.Clear, "", tint = IncodeLegacyTheme.Color.iconTint)
    }
}
