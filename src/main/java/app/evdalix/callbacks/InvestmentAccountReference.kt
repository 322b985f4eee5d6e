/*
 * Fills the fragment's binding from one AccountInfo: the rate label, the month change, the
 * balances, the investment prompt text and the preview chart. Money strings lose "$" and ","
 * before parsing, and a missing value counts as zero.
 */
package app.evdalix.callbacks

import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.user.AccountInfo
import com.zennetra.android_app.presentation.ui.inside.newHome.accountCompanyInvest.AccountCompanyInvestFragment

internal class InvestmentAccountReference(private val receiver: AccountCompanyInvestFragment) : (AccountInfo) -> Unit {
    override fun invoke(it: AccountInfo) {
        with(receiver.binding) {
            setAccountInfo(it)
            rates = "Tasa ${it.last_rate}*"
            changePercent = (it.net_interest_mtd ?: "0.0").replace("$", "").replace(",", "").toDouble()
            // "$1,234.50" parses to 1234.5 and is shown as the balance. A null or zero value, such
            // as "$0.00", shows the suggested amount instead.
            if ((it.cb_portfolio_value
                    ?.replace("$", "")?.replace(",", "")?.toDouble() ?: 0.0) != 0.0
            ) {
                totalBalance = it.cb_portfolio_value
                initInvestmentText = receiver.getString(R.string.vif_already_initialized_account)
            } else {
                // Suggested amount shown while the account has no balance
                totalBalance = "$5,000.00"
                initInvestmentText = receiver.getString(R.string.vif_init_account)
            }
            actualBalance = it.cb_portfolio_value
            val periodPreviewChart = receiver.periodPreviewChartLazy.value
            // A last_rate of "7.5%" gives 0.075. A null rate falls back to "0.1", which gives
            // 0.001.
            periodPreviewChart.setData(
                chartLayout,
                it.cb_portfolio_value?.replace("$", "")?.replace(",", "")?.toDouble() ?: 0.0,
                (it.last_rate ?: "0.1").replace("%", "").toDouble() / 100,
            )
        }
    }
}
