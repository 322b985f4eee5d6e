package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import com.telrofen.welcome_sdk.commons.ComposeChangedFlags
import androidx.compose.runtime.Composer

/**
 * Recomposes the expanded country selector preview with the captured change flags.
 */
internal class PreviewFormsCountrySelectorScreenExpandedContent(
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * Ignores changedFlags; the captured value is passed on with its lowest bit always set.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        Preview_FormsCountrySelectorScreen_Expanded(composer, ComposeChangedFlags.updateChangedFlags(changed or 1))
    }
}
