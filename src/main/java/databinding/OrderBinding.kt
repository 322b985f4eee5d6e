package databinding

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.finance.QuickAmount
import app.ui.binding.DetailTextsBinding
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.trading.CompanyDetail
import com.zennetra.android_app.domain.entities.trading.OrderType
import com.zennetra.android_app.domain.entities.trading.StockPriceInfo
import format.amountOrder
import format.formatCurrency

/**
 * The buy form (activity_buy_stock): the amount or share count typed on the keyboard, the order
 * type, the price per share, the peso equivalent and the buy button. Each setter writes its view
 * at once.
 */
class OrderBinding(component: Any?, root: View) : SimpleViewBinding(root) {

    constructor(root: View) : this(null, root)

    val tvTitle: TextView = view(R.id.tvTitle)
    val tvShares: TextView = view(R.id.tvShares)
    val tvBalance: TextView = view(R.id.tvBalance)
    val btnBuy: Button = view(R.id.btnBuy)
    val btnBack: View = view(R.id.btnBack)
    val btnDollarInfo: View = view(R.id.btnDollarInfo)
    val btnOrderType: View = view(R.id.btnOrderType)
    val btnShowDetail: View = view(R.id.btnShowDetail)
    val btnHideDetail: View = view(R.id.btnHideDetail)
    val layoutError = ErrorBinding(view(R.id.layoutError))
    val layoutStockPrice = StockPriceBinding(view(R.id.layoutStockPrice))

    /** The digit keyboard is the binding of its own layout (item_customdigitkeyboard). */
    val keyboard: DetailTextsBinding by lazy { DataBindingUtil.bind<DetailTextsBinding>(view(R.id.keyboard))!! }

    private val txtBuyAmount: TextView = view(R.id.txtBuyAmount)
    private val txtAmountMxn: TextView = view(R.id.txtAmountMxn)
    private val txtPricePerShare: TextView = view(R.id.txtPricePerShare)
    private val txtOrderTypeName: TextView = view(R.id.txtOrderTypeName)
    private val txtLimitPrice: TextView = view(R.id.txtLimitPrice)
    private val txtCommission: TextView = view(R.id.txtCommission)
    private val txtExpiration: TextView = view(R.id.txtExpiration)
    private val txtCompany: TextView = view(R.id.txtCompany)
    private val txtInvalidAmount: View = view(R.id.txtInvalidAmount)
    private val quickAmounts: Map<QuickAmount, View> = mapOf(
        QuickAmount.THIRTY to view(R.id.quickAmount1),
        QuickAmount.TWO_HUNDRED to view(R.id.quickAmount2),
        QuickAmount.FIVE_HUNDRED to view(R.id.quickAmount3)
    )
    private val balanceRow: View = view(R.id.balanceRow)

    var validAmount = true
        private set
    var shares: String? = null
        private set
    var amountMxn = 0.0
        private set
    var pricePerShare: String? = null
        private set
    var selectedAmount: QuickAmount? = null
        private set
    var showError = false
        private set
    var limitPrice: String? = null
        private set
    var commission: String? = null
        private set
    var expiration: String? = null
        private set
    var orderTypeName: String? = null
        private set
    var orderType: OrderType? = null
        private set
    var buyAmount = 0.0
        private set
    var company: CompanyDetail? = null
        private set

    /** False shows the invalid-amount message under the amount. */
    fun setValidAmount(valid: Boolean) {
        validAmount = valid
        txtInvalidAmount.visibility = if (valid) View.GONE else View.VISIBLE
    }

    fun setShares(shares: String?) {
        this.shares = shares
        tvShares.text = shares
    }

    fun setAmountMxn(amount: Double) {
        amountMxn = amount
        txtAmountMxn.text = formatCurrency(amount)
    }

    fun setPricePerShare(price: String?) {
        pricePerShare = price
        txtPricePerShare.text = price
    }

    /** The quick-amount chip equal to the amount is selected; null clears them all. */
    fun setSelectedAmount(amount: QuickAmount?) {
        selectedAmount = amount
        quickAmounts.forEach { (item, chip) -> chip.isSelected = item == amount }
    }

    fun setShowError(show: Boolean) {
        showError = show
        layoutError.root.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setLimitPrice(price: String?) {
        limitPrice = price
        txtLimitPrice.text = price
    }

    fun setCommission(value: String?) {
        commission = value
        txtCommission.text = value
    }

    fun setExpiration(value: String?) {
        expiration = value
        txtExpiration.text = value
    }

    fun setOrderTypeName(name: String?) {
        orderTypeName = name
        txtOrderTypeName.text = name
    }

    /** The limit price row shows only for the order types that carry a price. */
    fun setOrderType(type: OrderType?) {
        orderType = type
        val limited = type != null && type != OrderType.BUY_AMOUNT && type != OrderType.BUY_STOCK &&
            type != OrderType.RECURRENT_INVEST && type != OrderType.RECURRENT_STOCK_INVEST
        txtLimitPrice.visibility = if (limited) View.VISIBLE else View.GONE
    }

    fun setBuyAmount(amount: Double) {
        buyAmount = amount
        txtBuyAmount.text = amount.amountOrder()
    }

    fun setCompany(company: CompanyDetail?) {
        this.company = company
        txtCompany.text = company?.name
    }

    fun setOnBalanceClick(listener: View.OnClickListener?) {
        balanceRow.setOnClickListener(listener)
    }

    /** The quick-amount chips: each carries its QuickAmount as tag, which the listener reads. */
    fun setOnQuickAmountClick(listener: View.OnClickListener?) {
        quickAmounts.forEach { (item, chip) -> chip.tag = item; chip.setOnClickListener(listener) }
    }

    class ErrorBinding(root: View) : SimpleViewBinding(root) {
        val tvError: TextView = view(R.id.tvError)
    }

    /** The live quote of the company on the form. */
    class StockPriceBinding(root: View) : SimpleViewBinding(root) {
        private val txtAskPrice: TextView = view(R.id.txtAskPrice)
        private val txtBidPrice: TextView = view(R.id.txtBidPrice)

        var stockPrice: StockPriceInfo? = null
            private set

        fun setStockPrice(info: StockPriceInfo?) {
            stockPrice = info
            txtAskPrice.text = formatCurrency(info?.askPrice)
            txtBidPrice.text = formatCurrency(info?.bidPrice)
        }
    }

    /** The quick amount picked; the name the merged click listeners use. */
    fun setAmount(amount: QuickAmount?) = setSelectedAmount(amount)

    /** The quantity to buy; the name the merged click listeners use. */
    fun setQuantity(quantity: Double) = setBuyAmount(quantity)
}
