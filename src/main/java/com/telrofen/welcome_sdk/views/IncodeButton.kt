/*
 * Lets the host app restyle SDK buttons at runtime. On construction the button reads the style
 * that its XML tag named and maps each of twelve SDK button styles to the matching entry of the
 * theme configuration. The mapped entry is then applied through Paris and as a text appearance.
 * The button keeps its inflated style when there is no SDK instance, dynamic styling is off, there
 * is no theme configuration, or the XML gave no style.
 */
package com.telrofen.welcome_sdk.views

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatButton
import androidx.core.widget.TextViewCompat
import com.airbnb.paris.extensions.style
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R

/**
 * A button of the SDK's screens.
 * When dynamic styling is on and the theme configuration overrides the style the view was
 * inflated with, the override replaces it.
 */
@Keep
class IncodeButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = androidx.appcompat.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttrs) {

    init {
        // Skipped in the layout editor, so previews show the XML style.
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
        // A tag without a style attribute yields 0, which matches no case and ends in -1.
        val attribute = attrs?.styleAttribute ?: return
        val override = when (attribute) {
            R.style.onboard_sdk_ButtonPrimaryBig -> themeConfiguration.buttonPrimaryBigStyle
            R.style.onboard_sdk_ButtonPrimaryBigAlt -> themeConfiguration.buttonPrimaryBigAltStyle
            R.style.onboard_sdk_ButtonPrimaryMedium -> themeConfiguration.buttonPrimaryMediumStyle
            R.style.onboard_sdk_ButtonPrimarySmall -> themeConfiguration.buttonPrimarySmallStyle
            R.style.onboard_sdk_ButtonSecondaryBig -> themeConfiguration.buttonSecondaryBigStyle
            R.style.onboard_sdk_ButtonSecondaryMedium -> themeConfiguration.buttonSecondaryMediumStyle
            R.style.onboard_sdk_ButtonSecondarySmall -> themeConfiguration.buttonSecondarySmallStyle
            R.style.onboard_sdk_ButtonTextBig -> themeConfiguration.buttonTextBigStyle
            R.style.onboard_sdk_ButtonTextMedium -> themeConfiguration.buttonTextMediumStyle
            R.style.onboard_sdk_ButtonTextSmall -> themeConfiguration.buttonTextSmallStyle
            R.style.onboard_sdk_ButtonNeedHelp -> themeConfiguration.buttonNeedHelpStyle
            R.style.onboard_sdk_ButtonNeedHelpManualCapture -> themeConfiguration.buttonNeedHelpManualCaptureStyle
            else -> -1
        }
        // -1 means the theme keeps the SDK's style.
        if (override != -1) {
            // The override is applied twice, through Paris for the view attributes and as a text
            // appearance for the text attributes.
            style(override)
            TextViewCompat.setTextAppearance(this, override)
        }
    }
}
