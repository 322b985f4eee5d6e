/*
 * Builds a ConstraintLayout row in code, placing the data protection icon before a label whose
 * text has a highlighted part. The constructor creates both children and gives them generated ids.
 * It then attaches each child with constraints that refer to the other's id. The two children form
 * one packed horizontal chain, centered between the parent edges.
 */
package com.telrofen.welcome_sdk.commons.ui

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat

import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.utils.LayoutUtils
import com.telrofen.welcome_sdk.commons.utils.getSpannableStringWithHighlightedSection
import com.telrofen.welcome_sdk.views.IncodeTextView

internal class DataProtectedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {

    private val imageView: ImageView
    private val labelView: IncodeTextView

    init {
        // Ids are generated first because each child's layout params, built below, point at the
        // other child's id.
        imageView = ImageView(context).apply { id = View.generateViewId() }
        labelView = IncodeTextView(context).apply { id = View.generateViewId() }
        val horizontalMargin = context.resources.getDimension(R.dimen.onboard_sdk_standard_margins).toInt()
        // Horizontal padding around the label, in dp
        val labelPadding = LayoutUtils.convertDpToPx(context, 10f).toInt()
        imageView.apply {
            val params = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                marginStart = horizontalMargin
                // Packed style on the chain head keeps icon and label side by side, with the pair
                // centered as a group.
                horizontalChainStyle = LayoutParams.CHAIN_PACKED
                startToStart = LayoutParams.PARENT_ID
                endToStart = labelView.id
            }
            adjustViewBounds = true
            setImageResource(R.drawable.onboard_sdk_intro_data_protection)
            // The icon is decorative, so it is hidden from accessibility services and only the
            // label is read.
            contentDescription = null
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            addView(
                this,
                params,
            )
        }
        labelView.apply {
            val params = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                marginEnd = horizontalMargin
                startToEnd = imageView.id
                endToEnd = LayoutParams.PARENT_ID
                // Tying the label's top and bottom to the icon centers the label vertically on it.
                topToTop = imageView.id
                bottomToBottom = imageView.id
            }
            TextViewCompat.setTextAppearance(
                this,
                R.style.onboard_sdk_LabelBig
            )
            setPaddingRelative(labelPadding, 0, labelPadding, 0)
            text = buildLabelText(context)
            addView(
                this,
                params,
            )
        }
    }

    /**
     * Loads the full label and the substring to highlight from resources, then hands both to the
     * shared highlighting helper.
     */
    private fun buildLabelText(context: Context): SpannableString {
        val highlightedSubstring = context.getString(R.string.onboard_sdk_intro_data_protected_highlighted_text)
        val string = context.getString(R.string.onboard_sdk_intro_data_protected_label)
        return string.getSpannableStringWithHighlightedSection(
            highlightedSubstring = highlightedSubstring,
            context = context,
        )
    }
}
