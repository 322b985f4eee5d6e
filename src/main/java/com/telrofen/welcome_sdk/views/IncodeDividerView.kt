package com.telrofen.welcome_sdk.views

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.Keep
import android.view.View
import com.airbnb.paris.extensions.style
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R

/**
 * A divider line of the SDK's screens.
 * When dynamic styling is on and the theme configuration overrides the style the view was
 * inflated with, the override replaces it.
 */
@Keep
class IncodeDividerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = R.style.onboard_sdk_Divider
) : View(context, attrs, defStyleAttrs) {

    init {
        if (!isInEditMode) {
            applyThemeOverride(attrs)
        }
    }

    private fun applyThemeOverride(attrs: AttributeSet?) {
        val welcome = IncodeWelcome.instance ?: return
        if (!welcome.incodeWelcomeRepositoryComponent.incodeRepository.isDynamicStylingAvailable) {
            return
        }
        val themeConfiguration = welcome.internalConfig?.themeConfiguration ?: return
        val attribute = attrs?.styleAttribute ?: return
        val override = when (attribute) {
            R.style.onboard_sdk_Divider -> themeConfiguration.dividerStyle
            else -> -1
        }
        // -1 means the theme keeps the SDK's style.
        if (override != -1) {
            style(override)
        }
    }
}
