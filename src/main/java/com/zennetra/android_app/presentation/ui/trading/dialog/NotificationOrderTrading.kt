/*
 * Shows a dialog that summarizes one trading order, identified by the "id" string argument. When
 * the view is created, it asks the view model to fetch the ticket detail. It then observes two
 * streams: a load state that resets the fragment, dismisses it or reports errors, and the detail
 * itself, which fills the data-bound layout. The summary layout depends on three choices: market
 * versus other order types, buy versus sell header, and the view model's account check. Each
 * combination writes different labels and reveals different rows. Section info from the detail is
 * kept in a field so the fee sheet can show it, with built-in text as the fallback.
 */
package com.zennetra.android_app.presentation.ui.trading.dialog

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.ui.binding.TicketCompanyBinding
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.trading.PreviewTradingSectionInfo
import com.zennetra.android_app.domain.entities.trading.PreviewTradingSectionInfoColored
import com.zennetra.android_app.domain.entities.trading.PreviewTradingSectionInfoSize
import com.zennetra.android_app.presentation.ui.trading.bottomSheet.FeeBottomSheet
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.UiState2 as UiState
import com.zennetra.android_app.utils.dismissFragmentDialog
import com.zennetra.android_app.utils.resetFragment
import com.zennetra.android_app.utils.setDebouncedClickListener
import com.zennetra.android_app.utils.show
import com.zennetra.android_app.utils.showAcceptDialog
import format.buildPriceSpannableWithDefaults
import format.setTextWithIcon
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.core.content.ContextCompat
import app.viewmodel.trading.NotificationOrderViewModel

/**
 * The fragment needs arguments, because onCreateView calls requireArguments(), which throws
 * IllegalStateException when the fragment was created without any.
 */
class NotificationOrderTrading : DialogFragment() {

    /**
     * Resolved lazily through Koin's viewModel() delegate, so it is scoped to this fragment and
     * first touched in onCreateView.
     */
    private val viewModel: NotificationOrderViewModel by viewModel()
    /**
     * Fee sheet content received with the ticket detail. It stays null until a detail arrives
     * whose section info has non-empty text, and it is never cleared, so an earlier value survives
     * later details that lack info.
     */
    private var sectionInfo: PreviewTradingSectionInfo? = null

    companion object {
        /**
         * Every when(DEFAULT_MODE) below switches on this constant. Because it is 0, only the 0
         * branch of each runs, and any other value would make those blocks write nothing.
         */
        const val DEFAULT_MODE = 0

        /** Opens the fee sheet of the given dialog; used by its click handlers. */
        fun showFeeSheet(dialog: NotificationOrderTrading) = dialog.showFeeSheet()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setStyle has to run here, before the dialog is created, for the style to take effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.NoTitleDialogStyle)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // A fresh binding is inflated for each view, and every observer and listener below
        // captures it, so they write into the current view only.
        val binding = TicketCompanyBinding.inflate(inflater, container, false)

        // A missing "id" key gives null, and null.toString() yields the string "null", which is
        // then passed to fetchTicketDetail.
        val id = requireArguments().getString("id").toString()

        binding.logoView.setOnClickListener {

            dismiss()

        }

        // The fetch starts before the observers are attached; an observer receives the latest
        // value when it subscribes, so a result that arrives first is still rendered.
        viewModel.fetchTicketDetail(id)

        // Observing with viewLifecycleOwner ties both observers to the view, so they stop when the
        // view is destroyed and are added again on each onCreateView. States other than the three
        // handled here fall into the empty else; the detail observer does the rendering.
        viewModel.loadState.observe(viewLifecycleOwner) {
            when (it) {
                is UiState.Loading -> {
                    resetFragment()
                }

                is UiState.Empty -> {
                    dismissFragmentDialog()
                }

                is UiState.Error -> {
                    // On error the dialog is dismissed first, then the alert is shown with this
                    // fragment as host and the state's message. Confirming the alert calls
                    // dismissFragmentDialog once more.
                    dismissFragmentDialog()

                    showAcceptDialog(this@NotificationOrderTrading, it.message, SimpleAlertDialog.AlertType.ERROR, onConfirm = {
                        dismissFragmentDialog()

                    })
                }
                else -> {}
            }
        }

        // Null details are skipped entirely, so the view keeps whatever it showed before.
        viewModel.ticketDetailLiveData.observe(viewLifecycleOwner) { detail ->
            detail?.let {
                // Handing the detail to the binding lets layout expressions fill their fields. The
                // code below then overwrites the views that need spans, tints or branching.
                binding.detail = it

                val value = it.title.orEmpty()

                // Titles containing " USD" are rendered as a price span with mantissa ratio 0.5.
                // For example, "$12.50 USD" goes through the span builder, while a title without "
                // USD" is set as plain text, as is the empty string from a null title.
                if (value.contains(" USD")) {

                    val span = buildPriceSpannableWithDefaults(value, mantissaRatio = 0.5f, false)

                    binding.valueFive.text = span

                } else {

                    binding.valueFive.text = value
                }

                // backgroundColor and textColor are used as color ints: the first tints the info
                // block's background and the second filters the arrow icon.
                val tintList = ColorStateList.valueOf(it.backgroundColor)

                binding.infoLayout.backgroundTintList = tintList
                binding.arrowView.setColorFilter(it.textColor)

                val text = it.section?.info

                // Only non-empty section text replaces the stored fee info. A null section or
                // empty text keeps the previous value, or the fallback if none was ever stored.
                if (text != null && text.text.isNotEmpty()) {
                    sectionInfo = text
                }

                val summary = it.summary

                // Each summary field falls back to a zero amount in its own currency, so a single
                // missing field shows "$0.00 USD" or "$0.00 MXN" instead of null. The share count
                // falls back to "0.0".
                val stockValue = summary?.stockValue ?: "$0.00 USD"
                val amountUsd = summary?.amountUsd ?: "$0.00 USD"
                val amountMxn = summary?.amountMxn ?: "$0.00 MXN"
                val sellReturnUsd = summary?.sellReturnUsd ?: "$0.00 USD"
                val sellReturnMxn = summary?.sellReturnMxn ?: "$0.00 MXN"
                // stockValue2 reads targetPrice. stockValue3 reads stockValue again, the same
                // field as stockValue.
                val stockValue2 = summary?.targetPrice ?: "$0.00 USD"
                val stockValue3 = summary?.stockValue ?: "$0.00 USD"
                val totalUsd = summary?.totalUsd ?: "$0.00 USD"
                val totalMxn = summary?.totalMxn ?: "$0.00 MXN"
                val amountFree = summary?.amountFree ?: "$0.00 MXN"
                val stocks = summary?.stocksSold ?: "0.0"
                val fee = summary?.tarifasRegulatoriasEstimadas ?: "$0.00 USD"
                val commission = summary?.comision ?: "$0.00 USD"
                val totalReturn = summary?.totalReturn ?: "$0.00 USD"

                // With no summary at all, nothing below runs: the fallbacks above go unused and
                // the layout keeps its defaults.
                if (summary != null) {

                // The raw order type string is shown here and also decides the layout below.
                binding.labelFive.text = summary.orderType
                // Tipo de orden

                val orderMode = summary.orderType.orEmpty()

                // Order type matching is a substring check. Any type containing "Mercado" takes
                // the market layout; every other value, including the empty string from a null
                // type, takes the target-price layout.
                when {
                    "Mercado" in orderMode -> {

                        // Cantidad de acciones
                        binding.labelSix.text = buildPriceSpannableWithDefaults(stockValue, mantissaRatio = 0.7f, false)

                        // A null header counts as a buy because it defaults to "Compra"; any
                        // header without "Compra" is treated as a sell.
                        if ((it.header ?: "Compra").contains("Compra")) {

                            when (DEFAULT_MODE) {
                                0 -> {

                                    // In each branch, a true account check shows the full
                                    // breakdown with fee, commission and total rows. A false check
                                    // writes only the two amount labels.
                                    if(viewModel.isNotDriveWealthAccount()){

                                        binding.typeLabel.text = buildPriceSpannableWithDefaults(amountUsd, mantissaRatio = 0.7f, false)
                                        binding.titleLabel.text = buildPriceSpannableWithDefaults(amountMxn, mantissaRatio = 0.7f, false)

                                        // The info icon is added only when the drawable resolves;
                                        // the fee-sheet click listener below is set either way.
                                        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_info)

                                        if(drawable != null){
                                            val label = getString(R.string.trading_order_buy_tarifas)

                                            binding.amountMxnTitle.setTextWithIcon(
                                                text = label,
                                                iconRes = drawable,
                                            )
                                        }

                                        // Tarifas regulatorias estimadas
                                        binding.titleLabel.text =
                                            buildPriceSpannableWithDefaults(fee, mantissaRatio = 0.7f, false)


                                        // In the market layout the fee label sits on
                                        // amountMxnTitle, so that view opens the fee sheet through
                                        // the debounced listener helper.
                                        binding.amountMxnTitle.setDebouncedClickListener {

                                            showFeeSheet()

                                        }

                                        // Comision
                                        binding.row5.show()
                                        // Here row5 holds the commission and row6 the total. Rows
                                        // are only ever made visible in this code and never hidden
                                        // again, so their starting visibility comes from the
                                        // layout.
                                        binding.row5Title.text = getString(R.string.next_subheader)

                                        binding.labelOne.text =
                                            buildPriceSpannableWithDefaults(commission, mantissaRatio = 0.7f, false)

                                        // Total
                                        binding.row6.show()
                                        binding.row6Title.text = getString(R.string.total_invested_label)

                                        binding.labelTwo.text =
                                            buildPriceSpannableWithDefaults(totalUsd, mantissaRatio = 0.7f, false)
                                    }else {
                                        // Without the account check, only the USD and MXN amounts
                                        // are written, and no fee, commission or total row is
                                        // revealed.
                                        binding.typeLabel.text = buildPriceSpannableWithDefaults(amountUsd, mantissaRatio = 0.7f, false)
                                        binding.titleLabel.text = buildPriceSpannableWithDefaults(amountMxn, mantissaRatio = 0.7f, false)
                                    }
                                }
                            }
                        } else {

                            // A market sell mirrors the market buy when the account check is true;
                            // only the total row's label differs, and it reads totalReturn instead
                            // of totalUsd.
                            when (DEFAULT_MODE) {
                                0 -> {
                                    if(viewModel.isNotDriveWealthAccount()){
                                        binding.typeLabel.text = buildPriceSpannableWithDefaults(amountUsd, mantissaRatio = 0.7f, false)

                                        binding.titleLabel.text = buildPriceSpannableWithDefaults(amountMxn, mantissaRatio = 0.7f, false)

                                        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_info)

                                        if(drawable != null){
                                            val label = getString(R.string.trading_order_buy_tarifas)

                                            binding.amountMxnTitle.setTextWithIcon(
                                                text = label,
                                                iconRes = drawable,
                                            )
                                        }

                                        // Tarifas regulatorias estimadas
                                        binding.titleLabel.text =
                                            buildPriceSpannableWithDefaults(fee, mantissaRatio = 0.7f, false)

                                        binding.amountMxnTitle.setDebouncedClickListener {

                                            showFeeSheet()

                                        }

                                        // Comision
                                        binding.row5.show()
                                        binding.row5Title.text = getString(R.string.next_subheader)

                                        binding.labelOne.text =
                                            buildPriceSpannableWithDefaults(commission, mantissaRatio = 0.7f, false)

                                        // Total
                                        binding.row6.show()
                                        binding.row6Title.text = getString(R.string.total_proceeds_label)

                                        binding.labelTwo.text =
                                            buildPriceSpannableWithDefaults(totalReturn, mantissaRatio = 0.7f, false)

                                    }else {

                                        // A market sell without the account check relabels the two
                                        // amount rows and fills them with the sale proceeds in USD
                                        // and MXN.
                                        binding.statusLabel.text = getString(R.string.sale_proceeds_label)

                                        binding.amountMxnTitle.text = getString(R.string.quantity_label_summary)

                                        binding.typeLabel.text = buildPriceSpannableWithDefaults(sellReturnUsd, mantissaRatio = 0.7f, false)
                                        binding.titleLabel.text = buildPriceSpannableWithDefaults(sellReturnMxn, mantissaRatio = 0.7f, false)

                                    }
                                }
                            }

                        }

                    } else -> {

                    // Precio objetivo
                    val subtitle = getString(R.string.target_price_label)

                    // Every non-market order first shows the target price in the sixth row and the
                    // stock value as the invested amount, then splits on buy versus sell.
                    binding.valueSix.text = subtitle

                    // Precio objetivo
                    binding.labelSix.text =
                        buildPriceSpannableWithDefaults(stockValue2, mantissaRatio = 0.7f, false)

                    // Disponible
                    binding.statusLabel.text = getString(R.string.to_invest)

                    // USD Monto invertido
                    binding.typeLabel.text =
                        buildPriceSpannableWithDefaults(stockValue3, mantissaRatio = 0.7f, false)

                    if ((it.header ?: "Compra").contains("Compra")) {

                        when (DEFAULT_MODE) {
                            0 -> {
                                // For a non-market buy the fee moves down to row5, with commission
                                // in row6 and totalUsd in row7. The fee sheet click therefore sits
                                // on row5Title rather than amountMxnTitle.
                                if(viewModel.isNotDriveWealthAccount()){

                                    binding.amountMxnTitle.text = getString(R.string.next_label)
                                    binding.titleLabel.text =
                                        buildPriceSpannableWithDefaults(stockValue3, mantissaRatio = 0.7f, false)


                                    val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_info)

                                    if(drawable != null){
                                        val label = getString(R.string.trading_order_buy_tarifas)

                                        binding.row5Title.setTextWithIcon(
                                            text = label,
                                            iconRes = drawable,
                                        )
                                    }

                                    // Tarifas regulatorias estimadas
                                    binding.row5.show()

                                    binding.labelOne.text =
                                        buildPriceSpannableWithDefaults(fee, mantissaRatio = 0.7f, false)

                                    binding.row5Title.setDebouncedClickListener {

                                        showFeeSheet()

                                    }

                                    // Comision
                                    binding.row6.show()
                                    binding.row6Title.text = getString(R.string.next_subheader)

                                    binding.labelTwo.text =
                                        buildPriceSpannableWithDefaults(commission, mantissaRatio = 0.7f, false)

                                    // Total
                                    binding.row7.show()
                                    binding.labelThree.text =
                                        buildPriceSpannableWithDefaults(totalUsd, mantissaRatio = 0.7f, false)

                                }else {

                                    // Without the account check, a non-market buy shows the USD
                                    // total, the MXN total in row5 and amountFree in row6.
                                    binding.amountMxnTitle.text = getString(R.string.total_invested_label)
                                    binding.titleLabel.text =
                                        buildPriceSpannableWithDefaults(totalUsd, mantissaRatio = 0.7f, false)

                                    binding.row5.show()

                                    binding.labelOne.text =
                                        buildPriceSpannableWithDefaults(totalMxn, mantissaRatio = 0.7f, false)

                                    binding.row6.show()

                                    binding.labelTwo.text =
                                        buildPriceSpannableWithDefaults(amountFree, mantissaRatio = 0.7f, false)

                                }
                            }
                        }

                    } else {

                        when (DEFAULT_MODE) {
                            0 -> {

                                // A non-market sell with the account check fills four extra rows,
                                // row5 through row8: stock value, fee, commission and total
                                // return.
                                if(viewModel.isNotDriveWealthAccount()){
                                    binding.amountMxnTitle.text = getString(R.string.remaining_label)
                                    // The remaining share count is set as plain text, not a price
                                    // span, and shows "0.0" when stocksSold is missing.
                                    binding.titleLabel.text = stocks

                                    binding.row5.show()

                                    binding.row5Title.text = getString(R.string.next_label)

                                    binding.labelOne.text =
                                        buildPriceSpannableWithDefaults(stockValue3, mantissaRatio = 0.7f, false)

                                    // Tarifas regulatorias estimadas
                                    binding.row6.show()

                                    val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_info)

                                    if(drawable != null){
                                        val label = getString(R.string.trading_order_buy_tarifas)

                                        binding.row6Title.setTextWithIcon(
                                            text = label,
                                            iconRes = drawable,
                                        )
                                    }


                                    binding.labelTwo.text =
                                        buildPriceSpannableWithDefaults(fee, mantissaRatio = 0.7f, false)

                                    // The fee sheet hangs off row6Title here because the fee
                                    // occupies the sixth row in this case.
                                    binding.row6Title.setDebouncedClickListener {

                                        showFeeSheet()

                                    }

                                    // Comision
                                    binding.row7.show()
                                    binding.valueThree.text = getString(R.string.next_subheader)

                                    binding.labelThree.text =
                                        buildPriceSpannableWithDefaults(commission, mantissaRatio = 0.7f, false)

                                    // Total
                                    binding.row8.show()

                                    binding.labelFour.text =
                                        buildPriceSpannableWithDefaults(totalReturn, mantissaRatio = 0.7f, false)

                                }else {

                                    // Without the account check, a non-market sell shows the
                                    // remaining shares and the sale proceeds in USD and MXN.
                                    binding.amountMxnTitle.text = getString(R.string.remaining_label)
                                    binding.titleLabel.text = stocks

                                    binding.row5.show()

                                    // Producto de la venta
                                    binding.row5Title.text = getString(R.string.sale_proceeds_label)
                                    binding.labelOne.text = buildPriceSpannableWithDefaults(sellReturnUsd, mantissaRatio = 0.7f, false)

                                    binding.row6.show()

                                    binding.row6Title.text = getString(R.string.quantity_label_summary)

                                    binding.labelTwo.text = buildPriceSpannableWithDefaults(sellReturnMxn, mantissaRatio = 0.7f, false)

                                }
                            }
                        }

                    }

                }

                }
                }
            }
        }

        // This click works from the start, before any detail arrives. In that case sectionInfo is
        // still null and the sheet shows the built-in text.
        binding.descriptionLabel.setOnClickListener {
            showFeeSheet()
        }

        return binding.root

    }

    /**
     * Builds the fee sheet content and shows it. It is called from the descriptionLabel click,
     * from each layout's fee row and from the companion helper, which can reach this private
     * method because a companion object shares its class's private access. The link, color and
     * size ranges below are paired with the literal text, so rewording the text means revisiting
     * them together.
     */
    private fun showFeeSheet(){

        // Mostar informacion tarifas regulatorias
        val constantInfo = PreviewTradingSectionInfo(

            text = "Tarifas regulatorias estimadas\n\n\nLas tarifas regulatorias estimadas corresponden a la tarifa de transacción regulatoria de la SEC1 y la tarifa de operación FINRA2.\n\n\n1 Comisión Nacional del Mercado de Valores de EUA.\n2 Autoridad Reguladora de la Industria Financiera de EUA.",

            linksRange = arrayOf(
                intArrayOf(129, 130),
                intArrayOf(161, 162),
                intArrayOf(166, 167),
                intArrayOf(217, 218)
            ),
            spans = listOf(
                PreviewTradingSectionInfoColored(
                    color = "#808B9C",
                    range = arrayOf(intArrayOf(166, 274))
                )
            ),
            spanSizes = listOf(
                PreviewTradingSectionInfoSize(
                    size = "20",
                    range = arrayOf(intArrayOf(0, 29))
                ), PreviewTradingSectionInfoSize(
                    size = "14",
                    range = arrayOf(intArrayOf(30, 166))
                ), PreviewTradingSectionInfoSize(
                    size = "12",
                    range = arrayOf(intArrayOf(166, 274))
                )
            )
        )

        // Server-provided section info wins; the constant is used only when no detail with
        // non-empty section text has arrived.
        val bottomSheet = FeeBottomSheet(sectionInfo ?: constantInfo)

        // Showing through childFragmentManager makes the sheet a child of this dialog, so it is
        // torn down along with it.
        bottomSheet.show(childFragmentManager, "FeeBottomSheet")
    }

}
