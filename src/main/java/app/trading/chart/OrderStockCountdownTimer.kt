/*
 * Once started, waits one second with 100 ms ticks that do nothing, then has the order screen play
 * the success animation, run the slide transition and finally render the ticket detail.
 */
package app.trading.chart

import android.os.CountDownTimer
import com.zennetra.android_app.domain.entities.trading.TicketCompanyDetail
import com.zennetra.android_app.presentation.ui.trading.OrderStockActivity

internal class OrderStockCountdownTimer(val activity: OrderStockActivity,
                                        val ticketCompanyDetail: TicketCompanyDetail):
    CountDownTimer(1000, 100) {
    override fun onTick(millisUntilFinished: Long) {

    }

    override fun onFinish() {
        activity.showSuccessAnimation()
        activity.showSlideTransition()
        activity.renderTicketDetail(ticketCompanyDetail)
    }
}
