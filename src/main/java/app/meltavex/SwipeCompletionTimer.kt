/*
 * Waits 1.5 seconds, then switches the given activity's exchange screen from its loading state to
 * the finished ticket. Ticks do nothing, and all the work runs once in onFinish. That work reads
 * the activity's binding, currency type, rate and amounts, so these must be set before the timer
 * starts.
 */
package app.meltavex

import android.content.res.ColorStateList
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import app.format.buildPriceSpannableWithDefaults
import app.numbers.NumberFormatter
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.trading.ExchangeCurrencyType
import com.zennetra.android_app.presentation.ui.inside.newHome.currency.MeltaVexActivity
import com.zennetra.android_app.utils.DateUtils
import com.zennetra.android_app.utils.ViewUtils
import java.util.Calendar

class SwipeCompletionTimer(
    private val activity: MeltaVexActivity
) : CountDownTimer(1500, 100) {

    override fun onTick(millisUntilFinished: Long) = Unit
    override fun onFinish() {
        val binding = activity.binding
        // Grows the info container to full weight and shrinks the slide container to a weight of
        // 0.12, which uncovers the ticket area.
        ViewUtils.animateLayoutWeights(
            layout = binding.root as ViewGroup,
            v = binding.infoContainer,
            heightWeight = 1f,
            ConstraintLayout = binding.slideContainer,
            ConstraintLayoutWeight = 0.12f,
        )

        ViewUtils.hide(binding.loaderContainer)
        ViewUtils.show(binding.next)
        // INVISIBLE hides the back button but keeps its space in the layout.
        binding.btBack.visibility = View.INVISIBLE

        // Only USD_TO_MXN counts as completed; every other currency type gets the on-its-way title
        // and the bank message.
        if (activity.currencyType == ExchangeCurrencyType.USD_TO_MXN) {
            binding.statusTitle.text = activity.getString(R.string.completed)
            binding.statusMessage.text = activity.getString(R.string.add_money_to_platform)
        } else {
            binding.statusTitle.text = activity.getString(R.string.on_its_way)
            binding.statusMessage.text = activity.getString(R.string.add_money_to_bank)
        }

        ViewUtils.show(binding.line)
        ViewUtils.show(binding.orderContentComplete)

        binding.statusIndicator.backgroundTintList = ColorStateList.valueOf((activity.getColor(R.color.mifnk_green)))
        ViewUtils.hide(binding.orderTypeMsg)
        binding.exchangeRateText.text = "1 USD = ${activity.exchangeRate} MXN"
        binding.amountText.text = buildPriceSpannableWithDefaults(
            NumberFormatter.formatAmount(activity.amount),
            amountFontSizeRatio = .8f,
            true
        )
        // The ticket date is the current device time when the timer finishes, and any dots in the
        // formatted text are removed.
        binding.dateText.text = DateUtils.exchangeTicketFormat.format(Calendar.getInstance().time).replace(".", "")
        binding.convertedAmountText.text = buildPriceSpannableWithDefaults(
            NumberFormatter.formatConvertedAmount(activity.convertedAmount),
            amountFontSizeRatio = .7f,
            true
        )
    }
}
