package balance

import com.zennetra.android_app.presentation.ui.trading.BuyStockActivity
import com.zennetra.android_app.presentation.ui.trading.CompanyDetailActivity

/**
 * The convert button of the balance validation sheet: the user goes on to the buy screen of the
 * company shown, with the price the detail screen holds. Nothing opens while the detail is not
 * loaded.
 */
class BalanceValidatedAction(private val activity: CompanyDetailActivity) : () -> Unit {
    override fun invoke() {
        val detail = activity.companyDetail ?: return
        BuyStockActivity.start(activity, detail, activity.stockPriceInfo)
    }
}
