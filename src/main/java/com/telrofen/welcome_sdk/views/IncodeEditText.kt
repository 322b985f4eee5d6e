package com.telrofen.welcome_sdk.views

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.TextViewCompat
import com.airbnb.paris.extensions.style
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R

/**
 * A text field of the SDK's screens.
 * When dynamic styling is on and the theme configuration overrides the style the view was
 * inflated with, the override replaces it.
 */
@Keep
class IncodeEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = R.style.onboard_sdk_InputEditText
) : AppCompatEditText(context, attrs, defStyleAttrs) {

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
            R.style.onboard_sdk_InputEditText -> themeConfiguration.inputEditTextStyle
            R.style.onboard_sdk_InputEditTextError -> themeConfiguration.inputEditTextErrorStyle
            R.style.onboard_sdk_InputBig -> themeConfiguration.inputBigStyle
            R.style.onboard_sdk_InputSmall -> themeConfiguration.inputSmallStyle
            R.style.onboard_sdk_InputSpecial -> themeConfiguration.inputSpecialStyle
            else -> -1
        }
        // -1 means the theme keeps the SDK's style.
        if (override != -1) {
            style(override)
            TextViewCompat.setTextAppearance(this, override)
        }
    }
}
