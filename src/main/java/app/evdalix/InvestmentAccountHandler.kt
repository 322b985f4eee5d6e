package app.evdalix

import app.ui.chart.PeriodPreviewChart
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.user.AccountInfo
import com.zennetra.android_app.presentation.ui.inside.newHome.evdaLix.EvdaLixFragment

internal class InvestmentAccountHandler(private val receiver: EvdaLixFragment) : (AccountInfo) -> Unit {
    override fun invoke(info: AccountInfo) {
        receiver.binding.setAccountInfo(info)
        receiver.binding.phone = "Tasa " + info.last_rate + "*"
        // A null value gives 0.0; "$1,234.50" becomes 1234.5.
        receiver.binding.balance = info.net_interest_mtd
            ?.replace("$", "")
            ?.replace(",", "")
            ?.toDouble() ?: 0.0
        // A null or zero portfolio value shows the fixed "$5,000.00" text and the empty-balance
        // note instead of the real value.
        if ((info.cb_portfolio_value ?: "0.0")
                .replace("$", "")
                .replace(",", "")
                .toDouble() != 0.0
        ) {
            receiver.binding.email = info.cb_portfolio_value
            receiver.binding.setNote(receiver.getString(R.string.investments_message_my_balance))
        } else {
            receiver.binding.email = "$5,000.00"
            receiver.binding.setNote(receiver.getString(R.string.investments_message_empty_balance))
        }
        // The chart below gets the rate as a fraction: "8.5%" gives 0.085, and a null rate falls
        // back to "0.1", giving 0.001.
        receiver.binding.name = info.cb_portfolio_value
        (receiver.graphHelper as PeriodPreviewChart).bindPreview(
            receiver.binding.transactionList,
            (info.cb_portfolio_value ?: "0.0")
                .replace("$", "")
                .replace(",", "")
                .toDouble(),
            (info.last_rate ?: "0.1")
                .replace("%", "")
                .toDouble()/100.0,
        )
    }
}
