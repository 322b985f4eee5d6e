/*
 * When dynamic styling is available, this text view swaps the base style named in its XML for a
 * style override from the theme configuration. It then applies its own XML gravity, maxLines and
 * text color on top. Construction runs init, then initCustomView, then setXmlAttributes. Because
 * of that order, the override lands first and the explicit per-view values win over it. State
 * comes from the IncodeWelcome instance's repository flag and its optional theme configuration.
 * setDrawableTint is separate and tints only the compound drawables present when it is called.
 */
package com.telrofen.welcome_sdk.views

import android.content.Context
import android.content.res.TypedArray
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import com.airbnb.paris.extensions.style
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R

@Keep
class IncodeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = R.style.onboard_sdk_LabelBig
) : AppCompatTextView(context, attrs, defStyleAttrs) {

    init {
        // Setup is skipped in the layout editor preview, so the shared instance and its repository
        // are never touched there.
        if (!isInEditMode) {
            initCustomView(attrs)
        }
    }

    private fun initCustomView(attrs: AttributeSet? = null) {
        // Without dynamic styling nothing below runs, including the XML gravity, maxLines and text
        // color reads.
        if (IncodeWelcome.instance.incodeWelcomeRepositoryComponent.incodeRepository.isDynamicStylingAvailable) {
            // A null theme configuration also returns early, so setXmlAttributes is skipped in
            // that case too.
            val themeConfiguration = IncodeWelcome.instance.internalConfig?.themeConfiguration ?: return
            // styleAttribute is the resource id from the XML style= attribute, or 0 when none is
            // set, so a view without one matches no branch below.
            val attribute = attrs?.styleAttribute
            // Replaces the base style this view was inflated with by the theme's override, if one is set
            themeConfiguration.apply {
                // A branch fires only when the XML style equals that base style and the theme's
                // override is not -1, which marks it as unset. For example, style=Headline1 with
                // headline1Style = -1 matches nothing, so the view keeps its XML style. Each match
                // applies the same resource both through Paris and as the text appearance.
                if (attribute == R.style.onboard_sdk_Headline1 && headline1Style != -1) {
                    style(headline1Style)
                    TextViewCompat.setTextAppearance(this@IncodeTextView, headline1Style)
                } else if (attribute == R.style.onboard_sdk_Headline2 && headline2Style != -1) {
                    style(headline2Style)
                    TextViewCompat.setTextAppearance(this@IncodeTextView, headline2Style)
                } else if (attribute == R.style.onboard_sdk_Headline3 && headline3Style != -1) {
                    style(headline3Style)
                    TextViewCompat.setTextAppearance(this@IncodeTextView, headline3Style)
                } else if (attribute == R.style.onboard_sdk_Headline4 && headline4Style != -1) {
                    style(headline4Style)
                    TextViewCompat.setTextAppearance(this@IncodeTextView, headline4Style)
                } else if (attribute == R.style.onboard_sdk_BodyBig && bodyBigStyle != -1) {
                    style(bodyBigStyle)
                    TextViewCompat.setTextAppearance(this@IncodeTextView, bodyBigStyle)
                } else if (attribute == R.style.onboard_sdk_BodyLead && bodyLeadStyle != -1) {
                    style(bodyLeadStyle)
                    TextViewCompat.setTextAppearance(this@IncodeTextView, bodyLeadStyle)
                } else if (attribute == R.style.onboard_sdk_BodyQuote && bodyQuoteStyle != -1) {
                    style(bodyQuoteStyle)
                    TextViewCompat.setTextAppearance(this@IncodeTextView, bodyQuoteStyle)
                } else if (attribute == R.style.onboard_sdk_BodyLongText && bodyLongTextStyle != -1) {
                    style(bodyLongTextStyle)
                    TextViewCompat.setTextAppearance(this@IncodeTextView, bodyLongTextStyle)
                } else if (attribute == R.style.onboard_sdk_LabelBig && labelBigStyle != -1) {
                    style(labelBigStyle)
                    TextViewCompat.setTextAppearance(this@IncodeTextView, labelBigStyle)
                } else if (attribute == R.style.onboard_sdk_LabelSmall && labelSmallStyle != -1) {
                    style(labelSmallStyle)
                    TextViewCompat.setTextAppearance(this@IncodeTextView, labelSmallStyle)
                } else if (attribute == R.style.onboard_sdk_BottomSheetItem && bottomSheetItemStyle != -1) {
                    style(bottomSheetItemStyle)
                    TextViewCompat.setTextAppearance(this@IncodeTextView, bottomSheetItemStyle)
                } else if (attribute == R.style.onboard_sdk_ScanFeedbackTextBig && scanFeedbackTextBigStyle != -1) {
                    style(scanFeedbackTextBigStyle)
                    TextViewCompat.setTextAppearance(this@IncodeTextView, scanFeedbackTextBigStyle)
                } else if (attribute == R.style.onboard_sdk_ScanFeedbackTextSmall && scanFeedbackTextSmallStyle != -1) {
                    style(scanFeedbackTextSmallStyle)
                    TextViewCompat.setTextAppearance(this@IncodeTextView, scanFeedbackTextSmallStyle)
                } else if (attribute == R.style.onboard_sdk_ManualCaptureInstructionsText && manualCaptureInstructionsTextStyle != -1) {
                    style(manualCaptureInstructionsTextStyle)
                    TextViewCompat.setTextAppearance(this@IncodeTextView, manualCaptureInstructionsTextStyle)
                } else if (attribute == R.style.onboard_sdk_CountdownAnimationText && countdownAnimationTextStyle != -1) {
                    style(countdownAnimationTextStyle)
                    TextViewCompat.setTextAppearance(this@IncodeTextView, countdownAnimationTextStyle)
                }
            }
            // Reads only the attributes of the onboard_sdk_IncodeTextView styleable from this
            // view's own XML, with no default style.
            val array = context.theme.obtainStyledAttributes(
                attrs, R.styleable.onboard_sdk_IncodeTextView, 0, 0
            )
            // Runs after the override so per-view XML values replace what the override set;
            // setXmlAttributes recycles the array.
            setXmlAttributes(array)
        }
    }

    private fun setXmlAttributes(array: TypedArray) {
        try {
            // -1 means absent, since gravity flags and line counts are never negative; 0 is a real
            // value and is applied.
            val gravity =
                array.getInteger(R.styleable.onboard_sdk_IncodeTextView_android_gravity, -1)
            if (gravity >= 0) this.gravity = gravity
            val maxLines =
                array.getInteger(R.styleable.onboard_sdk_IncodeTextView_android_maxLines, -1)
            if (maxLines >= 0) this.maxLines = maxLines
            val textColor =
                array.getInteger(R.styleable.onboard_sdk_IncodeTextView_onboard_sdk_textColor, -1)
            // hasValue guards this because -1 is also a valid ARGB color, so a missing attribute
            // can't be told apart by its value.
            if (array.hasValue(R.styleable.onboard_sdk_IncodeTextView_onboard_sdk_textColor)) this.setTextColor(textColor)
        } finally {
            // Recycled in finally so the TypedArray is released even if a read throws.
            array.recycle()
        }
    }

    /**
     * Puts an SRC_IN filter on each non-null compound drawable, keeping its alpha shape but
     * replacing its colors; drawables set later stay untinted.
     */
    fun setDrawableTint(@ColorInt color: Int) {
        compoundDrawables.forEach {
            it?.colorFilter = PorterDuffColorFilter(
                color,
                PorterDuff.Mode.SRC_IN
            )
        }
    }

}
