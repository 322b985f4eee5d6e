package app.meltavex

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.ui.binding.CurrencyBinding
import com.zennetra.android_app.utils.ViewUtils

/*
 * The exchange screen's views under the names the end-of-order timers use. The names follow the
 * layout's ids; the summary texts, which the screen's binding has no named field for, are its
 * label rows in the order the summary shows them.
 */

internal val CurrencyBinding.infoContainer: LinearLayout get() = rightContainer
internal val CurrencyBinding.slideContainer: RelativeLayout get() = badgeLayout
internal val CurrencyBinding.loaderContainer: View get() = sideContainer
internal val CurrencyBinding.next: View get() = titleText
internal val CurrencyBinding.btBack: View get() = currencyIcon
internal val CurrencyBinding.amountText: TextView get() = detailText
internal val CurrencyBinding.line: View get() = divider
internal val CurrencyBinding.statusIndicator: View get() = divider
internal val CurrencyBinding.orderContentComplete: View get() = detailsTable
internal val CurrencyBinding.statusTitle: TextView get() = labelOne
internal val CurrencyBinding.statusMessage: TextView get() = labelTwo
internal val CurrencyBinding.exchangeRateText: TextView get() = labelThree
internal val CurrencyBinding.dateText: TextView get() = labelFour
internal val CurrencyBinding.convertedAmountText: TextView get() = labelFive
internal val CurrencyBinding.orderTypeMsg: View get() = labelSix

/**
 * Animates the weights of the summary ([v], to [heightWeight]) and of the slider's area
 * ([ConstraintLayout], to [ConstraintLayoutWeight]) inside [layout].
 */
@Suppress("LocalVariableName", "FunctionParameterNaming")
internal fun ViewUtils.animateLayoutWeights(
    layout: ViewGroup,
    v: LinearLayout,
    heightWeight: Float,
    ConstraintLayout: RelativeLayout,
    ConstraintLayoutWeight: Float,
) = animateLayoutWeights(layout, v, heightWeight, ConstraintLayout, ConstraintLayoutWeight)

/** The exchanged amount as money, "$1,234.56". */
internal fun app.numbers.NumberFormatter.formatAmount(amount: Double): String =
    formatting.NumberFormatter.formatAmount(amount)

/** The amount received, as money, "$1,234.56". */
internal fun app.numbers.NumberFormatter.formatConvertedAmount(amount: Double): String =
    formatting.NumberFormatter.formatAmount(amount)
