/*
 * Shows one recurrent trade and lets the user delete it with a slide-to-act control. The caller
 * passes the trade as JSON and a stock-order flag as intent extras. onCreate wires observers on
 * the view model and then asks it for fresh detail by id. Each detail emission rebinds the screen,
 * falling back to the intent copy when it is null. Completing the slide opens a confirmation
 * sheet. A confirmed delete ends with a success dialog, then the deleted result code and finish().
 */
package com.zennetra.android_app.presentation.ui.trading

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.ui.binding.SlideActionBinding
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.trading.RecurrentTrading
import com.zennetra.android_app.presentation.ui.base.BaseSessionActivity
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.presentation.ui.syleno.b
import com.zennetra.android_app.utils.AndroidUiUtils
import com.zennetra.android_app.utils.UiState2
import com.ncorti.slidetoact.SlideToActView
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel.trading.RecurrentTradingViewModel

class RecurrentTradeDetailActivity: BaseSessionActivity<SlideActionBinding>(R.layout.activity_detail_recurrent_trade), SlideToActView.OnSlideCompleteListener {

    /**
     * Decoded lazily on first use, which is the id read at the end of onCreate. It needs the extra
     * written by Launcher.start, because the fallback when the extra is missing is the empty
     * string.
     */
    private val recurrentTrade by lazy {
        Json.decodeFromString<RecurrentTrading>(intent.getStringExtra("com.zennetra.android_app.RECURRENT_TRADE")?:"")
    }
    /**
     * Read from the intent in onCreate and applied in bindTrading. Until then the binding holds
     * the placeholder value true.
     */
    private var isStockOrder:Boolean =false
    val viewModel: RecurrentTradingViewModel by viewModel()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarDefaults(createNavButton = true)
        isStockOrder = intent.getBooleanExtra("com.zennetra.android_app.EXTRA_DATA_IS_STOCK_ORDER",false)
        binding.slideToAct.onSlideCompleteListener = this
        // These are placeholder values shown until the first recurrentTrading emission. That
        // emission rebinds the screen with the intent flag and the trade's real amount.
        binding.setIsStockOrder(true)
        binding.setAmount(DEFAULT_VALUE.toDouble())

        viewModel.apply {
            // Loading shows the progress dialog and Empty dismisses it. Error dismisses it and
            // then shows the message in a bottom sheet. Any other state is ignored.
            messageState.observe(this@RecurrentTradeDetailActivity) { state ->
                when (state) {
                    is UiState2.Loading -> showDialogFragment(null)
                    is UiState2.Empty -> dismissDialog()
                    is UiState2.Error -> {
                        dismissDialog()
                        AndroidUiUtils.showSimpleBottomSheetWithOptions(
                            this@RecurrentTradeDetailActivity,
                            message = state.message
                        )
                    }
                    else -> {}
                }
            }
            // Only a true value acts. Closing the success dialog sets RECURRENT_TRADE_DELETED as
            // the result, so a caller that launched through an ActivityResultLauncher can react,
            // and then finishes.
            loadingState.observe(this@RecurrentTradeDetailActivity) { wasDeleted ->
                if (wasDeleted) {
                    val title = getString(R.string.response_delete_transaction_text)
                    AndroidUiUtils.showAlertDialogDefaults(
                        this@RecurrentTradeDetailActivity,
                        title, SimpleAlertDialog.AlertType2.SUCCESS,
                        onCloseListener = {
                            val resultIntent = Intent()
                            setResult(DefaultRequestCodes.RECURRENT_TRADE_DELETED, resultIntent)
                            finish()
                        }
                    )

                }

            }
            // The dialog opened before loading is dismissed here. A null result still fills the
            // screen from the trade decoded from the intent.
            recurrentTrading.observe(this@RecurrentTradeDetailActivity){ transaction->
                dismissDialog()
                if (transaction!=null)
                    bindTrading(transaction)
                else
                    bindTrading(recurrentTrade)
            }
        }
        // The dialog is shown before the request. Either the detail observer or an Empty or Error
        // message state dismisses it.
        showDialogFragment(null)
        viewModel.loadRecurrentTransactionDetail(recurrentTrade.id)
    }


    override fun onSlideComplete(view: SlideToActView) {
        // The slider is recoloured to mark completion. resetSlider restores the primary colour if
        // the user backs out.
        binding.slideToAct.innerColor = androidx.core.content.ContextCompat.getColor(this, R.color.use_tr_type_color2_ui)
        val id = recurrentTrade.id
        with(viewModel){
            // The primary button deletes by id with STOP_RECURRENT, and success arrives through
            // loadingState. The secondary button reloads the detail, which rebinds the screen.
            // Closing the sheet resets the slider so it can be used again.
            AndroidUiUtils.showMultipleOptionBottomSheetDefaults(
                this@RecurrentTradeDetailActivity,
                "\u00bfQuieres eliminar tu orden recurrente?",
                onPrimaryButtonClick = {
                    viewModel.deleteRecurrentTrade(id, RecurrentTradingViewModel.TradingActionItem.STOP_RECURRENT)
                },
                onSecondaryButtonClick = {
                    viewModel.loadRecurrentTransactionDetail(recurrentTrade.id)
                },
                onCloseListener = {
                    resetSlider()
                }
            )
        }

    }

    /**
     * Undoes the colour change made in onSlideComplete and then calls b on the slider. It runs
     * when the confirmation sheet closes.
     */
    fun resetSlider(){
        val colorPrimary = androidx.core.content.ContextCompat.getColor(this, R.color.use_color_primary)
        binding.slideToAct.innerColor = colorPrimary
        binding.slideToAct.b()
    }

    private fun bindTrading(
        trading:RecurrentTrading
    ){
        val company = trading.company

        // Without a company, the card tint and the company colour both fall back to the same theme
        // colour, and the icon uses a theme text colour.
        val bgColor = company?.backgroundColor ?: androidx.core.content.ContextCompat.getColor(this, R.color.use_background_tint_color2)
        val cardTintList = ColorStateList.valueOf(bgColor)

        val textColor = company?.textColor ?: androidx.core.content.ContextCompat.getColor(this, R.color.use_white_text_color2Rec)
        binding.layout.backgroundTintList = cardTintList
        binding.icon.setColorFilter(textColor)
        binding.setCompanyColor(company?.backgroundColor ?: androidx.core.content.ContextCompat.getColor(this, R.color.use_background_tint_color2))
        binding.setSymbol(company?.symbol)
        binding.setImage(company?.image)
        binding.setStartDates(trading.startDates)
        binding.setIsStockOrder(isStockOrder)
        binding.setAmount(trading.amount)
        binding.setQuantity(trading.quantity.toString())
        // Maps the periodicity code to a label, so "WEEK" gives the recurrent_period_week string.
        // Any code not listed leaves the label empty.
        val value = when (trading.periodicity) {
            "DAY" -> getString(R.string.recurrent_period_day)
            "WEEK" -> getString(R.string.recurrent_period_week)
            "MONTH" -> getString(R.string.recurrent_period_month)
            "BIMONTH" -> getString(R.string.recurrent_period_fortnight)
            else -> ""
        }
        binding.setPeriodicity(value)

    }

    object Launcher{
        /**
         * With a launcher, the screen is launched for a result so the deleted code can reach the
         * caller. Otherwise it is a plain startActivity. Both branches write the same two extras,
         * whose keys must match those read in recurrentTrade and onCreate.
         */
        fun start(
            context: FragmentActivity,
            recurrentTrade: RecurrentTrading,
            requestLauncher: androidx.activity.result.ActivityResultLauncher<Intent>? = null,
            isStockOrder:Boolean
        ){
            requestLauncher?.let {
                val intent = Intent(context, RecurrentTradeDetailActivity::class.java)
                intent.apply {
                    putExtra("com.zennetra.android_app.RECURRENT_TRADE", Json.encodeToString(recurrentTrade))
                    putExtra("com.zennetra.android_app.EXTRA_DATA_IS_STOCK_ORDER",isStockOrder)
                }
                it.launch(intent)
            } ?: run {
                val intent = Intent(context, RecurrentTradeDetailActivity::class.java)
                intent.apply {
                    putExtra("com.zennetra.android_app.RECURRENT_TRADE", Json.encodeToString(recurrentTrade))
                    putExtra("com.zennetra.android_app.EXTRA_DATA_IS_STOCK_ORDER",isStockOrder)
                }
                context.startActivity(intent)
            }
        }

    }
    companion object{
        /**
         * Used only as the placeholder amount bound in onCreate before real data arrives.
         */
        private const val DEFAULT_VALUE =0

        /** Opens the detail screen, as [Launcher.start] does. */
        fun start(
            context: FragmentActivity,
            recurrentTrade: RecurrentTrading,
            requestLauncher: androidx.activity.result.ActivityResultLauncher<Intent>? = null,
            isStockOrder: Boolean
        ) = Launcher.start(context, recurrentTrade, requestLauncher, isStockOrder)

    }

}
