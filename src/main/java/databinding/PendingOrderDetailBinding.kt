package databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.ncorti.slidetoact.SlideToActView
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.trading.TicketCompanyDetail

/**
 * The pending order ticket (activity_pending_order_detail): the company header, the order rows,
 * the market-order price and bubble, and the slide-to-cancel button.
 */
class PendingOrderDetailBinding(component: Any?, root: View) : SimpleViewBinding(root) {

    constructor(root: View) : this(null, root)

    val headerLayout: View = view(R.id.headerLayout)
    val logoImage: ImageView = view(R.id.logoImage)
    private val titleText: TextView = view(R.id.titleText)
    private val subtitleText: TextView = view(R.id.subtitleText)
    private val statusText: TextView = view(R.id.statusText)
    val highText: TextView = view(R.id.highText)
    val lowText: TextView = view(R.id.lowText)
    val dividendText: TextView = view(R.id.dividendText)
    val closeText: TextView = view(R.id.closeText)
    val tableAproxMxn: View = view(R.id.tableAproxMxn)
    val row6: View = view(R.id.row6)
    val row6Title: TextView = view(R.id.row6Title)
    val priceText: TextView = view(R.id.priceText)
    val row7: View = view(R.id.row7)
    val volumeText: TextView = view(R.id.volumeText)
    val txtPending: View = view(R.id.txtPending)
    val txtPrice: TextView = view(R.id.txtPrice)
    val contentSymbol: View = view(R.id.contentSymbol)
    val orderContentComplete: View = view(R.id.orderContentComplete)
    val txtBubble: TextView = view(R.id.txtBubble)
    val disclaimer: TextView = view(R.id.disclaimer)
    val slideButton: SlideToActView = view(R.id.slideButton)

    var companyName: String? = null
        private set
    var marketOpen: Boolean? = null
        private set
    var companyDetail: TicketCompanyDetail? = null
        private set

    /** The company's logo address; the logo is loaded from it. */
    fun setCompanyName(name: String?) {
        companyName = name
        if (!name.isNullOrEmpty()) Glide.with(logoImage).load(name).into(logoImage)
    }

    /** True (a buy without fees) shows the row of the estimated pesos amount. */
    fun setMarketOpen(open: Boolean?) {
        marketOpen = open
        tableAproxMxn.visibility = if (open == true) View.VISIBLE else View.GONE
    }

    /**
     * The header's texts; they stand on the company's background colour (the screen tints the
     * header with it), so they take the company's text colour, which reads on it.
     */
    fun setCompanyDetail(detail: TicketCompanyDetail?) {
        companyDetail = detail
        titleText.text = detail?.header
        subtitleText.text = detail?.subtitle
        statusText.text = detail?.status
        if (detail != null) {
            val textColor = detail.getTextColor()
            titleText.setTextColor(textColor)
            subtitleText.setTextColor(textColor)
            statusText.setTextColor(textColor)
        }
    }
}
