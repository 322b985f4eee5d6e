package databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import app.ui.binding.DetailTextsBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.trading.CompanyDetail
import com.zennetra.android_app.domain.entities.trading.OrderType
import format.amountOrder

/**
 * The limit, stop and touched order form (activity_set_limit_price): the price and share inputs
 * with their titles, the order summary, the invest panel with the trade button and the keyboard
 * sheet.
 */
class SetLimitPriceBinding(component: Any?, root: View) : SimpleViewBinding(root) {

    constructor(root: View) : this(null, root)

    val btnBack: View = view(R.id.btnBack)
    val btnInfo: View = view(R.id.btnInfo)
    val btnExpired: View = view(R.id.btnExpired)
    val nameView: TextView = view(R.id.nameView)
    val valueView: TextView = view(R.id.valueView)
    val chevronView: ImageView = view(R.id.chevronView)
    val titlePrice: TextView = view(R.id.titlePrice)
    val txtInputLayoutPrice: TextInputLayout = view(R.id.txtInputLayoutPrice)
    val txtInputEditTextPrice: TextInputEditText = view(R.id.txtInputEditTextPrice)
    val titleStock: TextView = view(R.id.titleStock)
    val txtInputLayoutStock: TextInputLayout = view(R.id.txtInputLayoutStock)
    val txtInputEditTextStock: TextInputEditText = view(R.id.txtInputEditTextStock)

    /** The share count input, under the name the focus listeners use. */
    val quantityInput: TextInputEditText get() = txtInputEditTextStock

    /** The price input, under the name the focus listeners use. */
    val priceInput: TextInputEditText get() = txtInputEditTextPrice
    val disclaimer: TextView = view(R.id.disclaimer)
    val contentInvestLimit = InvestLimitBinding(view(R.id.contentInvestLimit))

    /** The sheet holding the keyboard; its layout parameters carry a bottom sheet behaviour. */
    val keyBoardBottomSheet: View = view(R.id.keyBoardBottomSheet)
    val nextKeyBoard: View = view(R.id.nextKeyBoard)

    init {
        // What app:layout_behavior does in a layout: the sheet gets its bottom sheet behaviour.
        (keyBoardBottomSheet.layoutParams as? CoordinatorLayout.LayoutParams)?.let {
            if (it.behavior == null) it.behavior = BottomSheetBehavior<View>()
        }
    }

    /** The digit keyboard is the binding of its own layout (item_customdigitkeyboard). */
    val keyboard: DetailTextsBinding by lazy { DataBindingUtil.bind<DetailTextsBinding>(view(R.id.keyboard))!! }

    private val orderTitleView: TextView = view(R.id.txtOrderTitle)
    private val statusView: TextView = view(R.id.txtStatus)
    private val symbolPriceView: TextView = view(R.id.txtSymbolPrice)

    var orderType: OrderType? = null
    var companyDetail: CompanyDetail? = null
        set(value) {
            field = value
            nameView.text = value?.name
        }

    var orderTitle: String? = null
        private set
    var priceText: String? = null
        private set
    var priceValue = 0.0
        private set
    var statusText: String? = null
        private set
    var companySymbol: String? = null
        private set

    fun setOrderTitle(title: String?) {
        orderTitle = title
        orderTitleView.text = title
    }

    /** The title of the price input ("Precio límite", "Precio stop" …). */
    fun setPriceText(text: String?) {
        priceText = text
        titlePrice.text = text
    }

    /** The typed price, shown in the price input, which is where the order reads it back from. */
    fun setPriceValue(value: Double) {
        priceValue = value
        txtInputEditTextPrice.setText(value.amountOrder())
    }

    /** The expiry shown under the order ("Vence hoy …"). */
    fun setStatusText(text: String?) {
        statusText = text
        statusView.text = text
    }

    /** The quote the order is placed against, formatted. */
    fun setCompanySymbol(text: String?) {
        companySymbol = text
        symbolPriceView.text = text
    }

    class InvestLimitBinding(root: View) : SimpleViewBinding(root) {
        val contentInvestLabels: View = view(R.id.contentInvestLabels)
        val labelOne: TextView = view(R.id.labelOne)
        val secondaryText: TextView = view(R.id.secondaryText)
        val btnTrade: View = view(R.id.btnTrade)
        val tradeButtonText: TextView = view(R.id.tradeButtonText)
    }
}
