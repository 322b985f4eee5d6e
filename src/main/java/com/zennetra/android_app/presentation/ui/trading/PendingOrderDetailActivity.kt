/*
 * Shows one pending trading order and lets the user cancel it with a slide gesture. The order
 * arrives as JSON in the launching Intent and is decoded lazily; its id is sent to
 * PendingOrdersViewModel to load the company detail. onCreate then observes four view-model
 * states: loading, company detail, action, and a cancellation flag. The detail observer fills the
 * binding and stores orderType and sectionInfo, which the info bottom sheet and the analytics
 * event read later. Finishing the slide asks for confirmation, and confirming calls
 * cancelPendingOrder.
 */
package com.zennetra.android_app.presentation.ui.trading

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.trading.PreviewTradingSectionInfo
import com.zennetra.android_app.domain.entities.trading.TradingOrdersData
import com.zennetra.android_app.presentation.ui.base.BaseSessionActivity
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.UiState2
import com.zennetra.android_app.utils.hide
import com.zennetra.android_app.utils.setDebouncedClickListener
import com.zennetra.android_app.utils.setTextWithLinks
import com.zennetra.android_app.utils.show
import com.zennetra.android_app.utils.showAlertDialogDefaults
import com.zennetra.android_app.utils.showMultipleOptionBottomSheetDefaults
import com.zennetra.android_app.utils.showSimpleBottomSheetWithOptions
import com.ncorti.slidetoact.SlideToActView
import databinding.PendingOrderDetailBinding as CompanyTicketBinding
import format.buildPriceSpannableWithDefaults
import format.setTextWithIcon
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel.trading.PendingOrdersViewModel

/**
 * Implements the slide listener itself, and registers as the slider's listener in onCreate.
 */
class PendingOrderDetailActivity : BaseSessionActivity<CompanyTicketBinding>(R.layout.activity_pending_order_detail), SlideToActView.OnSlideCompleteListener {
    val viewModel by viewModel<PendingOrdersViewModel>()
    var sectionInfo: PreviewTradingSectionInfo? = null
    /**
     * Keeps this default until the company detail arrives and overwrites it. It decides both the
     * market-order layout and which cancel event name is logged.
     */
    private var orderType: String = "Limit order"
    /**
     * Decoded on first access, which is the binding setup in onCreate. It reads the same extra key
     * that launch writes.
     */
    private val companyTicketData:TradingOrdersData by lazy {
        val jsonTicket = intent.getStringExtra(TRADING_ORDERS_DATA_EXTRA)
        val jsonString = jsonTicket ?: ""

        Json.decodeFromString<TradingOrdersData>(jsonString)
    }

    /** The order data as a lazy value, read by the cancel action. */
    val orderDataLazy: Lazy<TradingOrdersData> = lazy { companyTicketData }

    companion object Launcher {
        private const val TRADING_ORDERS_DATA_EXTRA = "com.zennetra.android_app.TradingOrdersData"

        /**
         * Called from both the primary-action and dismiss callbacks of the confirmation sheet.
         * Declining the cancel therefore restores the default inner colour and returns the slider
         * to its start.
         */
        fun resetSlideColor(activity: PendingOrderDetailActivity) {
            val defaultColor4 = ContextCompat.getColor(activity, R.color.slide_inner_default)
            activity.binding.slideButton.setInnerColor(defaultColor4)
            activity.binding.slideButton.resetSlider()
        }

        fun launch(
            context: FragmentActivity,
            tradingOrdersData: TradingOrdersData,
            launcher: ActivityResultLauncher<Intent>?
        ) {
            // With a launcher, the caller later receives the RESULT_OK set after a cancel. With
            // null, the elvis branch uses startActivity, and no result is delivered.
            launcher?.launch(
                Intent(context, PendingOrderDetailActivity::class.java).apply {
                    putExtra(TRADING_ORDERS_DATA_EXTRA, Json.encodeToString(tradingOrdersData))
                }
            )?: context.startActivity(Intent(context, PendingOrderDetailActivity::class.java).apply {
                putExtra(TRADING_ORDERS_DATA_EXTRA, Json.encodeToString(tradingOrdersData))
            })
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarDefaults(true)

        binding.setCompanyName(companyTicketData.company?.image ?: "")
        binding.disclaimer.setTextWithLinks(R.string.disclaimer_one_share_rule_company_details)
        binding.slideButton.setOnSlideCompleteListener(this)

        // Requests the company detail by order id; the observers below react to the states this
        // produces.
        viewModel.getCompanyInTicket(companyTicketData.id)

        viewModel.loadState.observe(this){state ->
            when(state){
                is UiState2.Loading -> showDialogFragment(null)
                is UiState2.Empty -> dismissDialog()
                is UiState2.Error -> {
                    dismissDialog()
                    // The alert's callback runs onBackPressed, so a load error closes the screen
                    // once the alert is handled.
                    showAlertDialogDefaults(state.message, SimpleAlertDialog.AlertType2.ERROR, this::onBackPressed)
                }
                else -> Unit
            }
        }

        viewModel.companyDetailState.observe(this){ companyDetail ->
            if(companyDetail != null){
                val order = companyDetail.summary?.orderType ?: "Limit order"

                binding.headerLayout.backgroundTintList = ColorStateList.valueOf(companyDetail.backgroundColor)
                binding.logoImage.setColorFilter(companyDetail.textColor)
                binding.setCompanyDetail(companyDetail)

                orderType = order

                // sectionInfo is only replaced when the info has text. Otherwise it stays null,
                // and tapping row6Title does nothing.
                if(companyDetail.section?.info != null && companyDetail.section.info.text.isNotEmpty()){
                    sectionInfo = companyDetail.section.info
                }

                // These fallback strings are shown when the summary or one of its fields is
                // missing.
                val stockToBuy = companyDetail.summary?.targetPrice ?: "$0.00 USD"
                val amountToBuy = companyDetail.summary?.amountAproxMxn ?: "$0.00 MXN"
                val fee = companyDetail.summary?.tarifasRegulatoriasEstimadas ?: "$0.00 USD"
                val referenceCost = companyDetail.summary?.comision ?: "$0.00 USD"

                binding.dividendText.setText(stockToBuy.buildPriceSpannableWithDefaults(0.7f, false))
                binding.closeText.setText(amountToBuy.buildPriceSpannableWithDefaults(0.7f, false))

                // In fee mode, rows 6 and 7 show the fee and commission, and the market-open flag
                // is forced to false. Otherwise the flag is true only when the header contains
                // "Compra".
                if(viewModel.showsFees()){
                    binding.setMarketOpen(false)

                    binding.row6.show()
                    binding.row7.show()

                    val infoIcon = ContextCompat.getDrawable(this, R.drawable.ic_info)
                    // The info icon is only added to the title when the drawable resolves.
                    if (infoIcon != null) {
                        binding.row6Title.setTextWithIcon(getString(R.string.trading_order_buy_tarifas), infoIcon)
                    }

                    binding.row6Title.setDebouncedClickListener {
                        sectionInfo?.let {
                            showInfoBottomSheet(it)
                        }
                    }

                    binding.priceText.setText(fee.buildPriceSpannableWithDefaults(0.7f, false))
                    binding.volumeText.setText(referenceCost.buildPriceSpannableWithDefaults(0.7f, false))
                }else{
                    binding.setMarketOpen(companyDetail.header?.contains("Compra") ?: false)
                }

                // A header containing "Compra" shows the shares to buy, and shows the MXN table
                // only outside fee mode. Any other or null header shows the shares to sell and
                // always hides the table. For example, header "Compra" with showsFees false leaves
                // tableAproxMxn visible.
                if(companyDetail.header?.contains("Compra") == true){
                    binding.highText.text = getString(R.string.number_shares)
                    binding.lowText.text = companyDetail.summary?.stocksToBuy ?: ""

                    if(viewModel.showsFees()){
                        binding.tableAproxMxn.hide()
                    }else{
                        binding.tableAproxMxn.show()
                    }
                }else{
                    binding.tableAproxMxn.hide()
                    binding.highText.text = getString(R.string.number_shares_sell)
                    binding.lowText.text = companyDetail.summary?.stocksToSell ?: ""
                }

                // Market orders show the price and bubble instead of the order table
                if(orderType.contains("Mercado")){
                    binding.txtPrice.show()
                    binding.contentSymbol.show()
                    binding.txtPending.hide()

                    val title = companyDetail.title ?: ""
                    // For example, a title of "$10.00 USD" is rendered as a price spannable, while
                    // a title without " USD" is set as plain text.
                    if(title.contains(" USD")){
                        binding.txtPrice.setText(title.buildPriceSpannableWithDefaults(0.7f, true))
                    }else{
                        binding.txtPrice.text = title
                    }

                    binding.orderContentComplete.hide()
                    binding.disclaimer.hide()
                    binding.txtBubble.show()

                    // The bubble text is only replaced when the description is non-empty;
                    // otherwise the view keeps its existing text.
                    if(companyDetail.bubble != null){
                        if(companyDetail.bubble.description.isNotEmpty()){
                            binding.txtBubble.text = companyDetail.bubble.description
                        }
                    }
                }
            }
        }

        // Action errors appear in a bottom sheet and leave the screen open, unlike load errors.
        viewModel.actionState.observe(this){state ->
            when(state){
                is UiState2.Loading -> showDialogFragment(null)
                is UiState2.Empty -> dismissDialog()
                is UiState2.Error -> {
                    dismissDialog()
                    showSimpleBottomSheetWithOptions(state.message)
                }
                else -> Unit
            }
        }

        // Only a true value acts. The event name is picked by substring checks on orderType in
        // this order: "Limit order" gives limit_order_cancel, "Stop order" gives
        // stop_order_cancel, and anything else gives mit_cancel. If the detail never arrived, the
        // default orderType logs limit_order_cancel.
        viewModel.dollarSnapshotState.observe(this){ snapshot ->
            if(snapshot){
                val map = HashMap<String, Any>()
                map["cancelada "] = "correcto"
                if (orderType.contains("Limit order")) {
                    analytics.logEvent("limit_order_cancel", map)
                } else if (orderType.contains("Stop order")) {
                    analytics.logEvent("stop_order_cancel", map)
                } else {
                    analytics.logEvent("mit_cancel", map)
                }
                // The empty result Intent is only seen by a caller that started this screen
                // through a launcher.
                setResult(Activity.RESULT_OK, Intent())
                onBackPressed()
            }
        }
    }

    /**
     * Tints the slider with the active colour while the confirmation sheet is open. The secondary
     * action cancels the order by id. The primary action and dismissal both restore the slider.
     * The observers registered in onCreate handle the states that follow the cancel call.
     */
    override fun onSlideComplete(view: SlideToActView) {
        binding.slideButton.setInnerColor(ContextCompat.getColor(this, R.color.slide_inner_active))
        showMultipleOptionBottomSheetDefaults(
            "¿Quieres eliminar tu orden pendiente?",
            onPrimaryAction = { resetSlideColor(this) },
            onSecondaryAction = {
                viewModel.cancelPendingOrder(orderId = companyTicketData.id)
            },
            onDismiss = { resetSlideColor(this) }
        )
    }

    /** Puts the slider back to its default colour; used by the order refresh actions. */
    fun resetSlideColor() = resetSlideColor(this)
}
