/*
 * Shows the detail of one completed trading order. It asks the view model for the order whose id
 * comes from the navigation arguments, then observes two LiveData streams: one drives the loading
 * dialog and the error alert, the other fills the layout. The detail stream picks one of eight
 * layouts from two text tests on the data (market versus other order type, buy versus sell header)
 * and the view model's account check, then writes summary amounts into labels and extra rows. Fee
 * rows get a click listener that opens FeeBottomSheet with the section info kept from the last
 * detail, or a built-in default text when none was kept.
 */
package com.zennetra.android_app.presentation.ui.trading.fragment

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.trading.PreviewTradingSectionInfo
import com.zennetra.android_app.domain.entities.trading.PreviewTradingSectionInfoColored
import com.zennetra.android_app.domain.entities.trading.PreviewTradingSectionInfoSize
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.presentation.ui.trading.AllOrdersActivity
import com.zennetra.android_app.presentation.ui.trading.backgroundColor
import com.zennetra.android_app.presentation.ui.trading.textColor
import com.zennetra.android_app.presentation.ui.trading.bottomSheet.FeeBottomSheet
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.UiState2 as UiState
import com.zennetra.android_app.utils.setDebouncedClickListener
import com.zennetra.android_app.utils.show
import com.zennetra.android_app.utils.showAcceptDialog
import app.ui.binding.TicketCompanyDetailBinding4 as TicketCompanyDetailBinding
import format.buildPriceSpannableWithDefaults
import format.setTextWithIcon
import app.trading.navigation.CompletedOrderFragmentArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel.trading.NotificationOrderViewModel

/**
 * Binds layout fragment_completed_order through TicketCompanyDetailBinding. The host activity must
 * be an AllOrdersActivity, because the detail observer casts requireActivity() to it and would
 * throw otherwise.
 */
class CompletedOrderFragment : BaseFragment<TicketCompanyDetailBinding>(R.layout.fragment_completed_order) {
    companion object {
        const val REQUEST_CODE = 0

        /** Opens the fee sheet of the given fragment; used by its click handlers. */
        fun showFeeBottomSheet(fragment: CompletedOrderFragment) = fragment.showFeeBottomSheet()
    }

    /**
     * Holds the fee explanation from the latest detail whose section info has non-empty text. It
     * stays null until such a detail arrives, and a later detail without text leaves the previous
     * value in place. Only showFeeBottomSheet reads it.
     */
    private var sectionInfo: PreviewTradingSectionInfo? = null

    private val viewModel by viewModel<NotificationOrderViewModel>()
    private val args by navArgs<CompletedOrderFragmentArgs>()
    /**
     * Read lazily from the navigation arguments, so its first access, in setupViews, needs the
     * fragment's arguments to be set.
     */
    private val orderId by lazy { args.idOrder }

    override fun setupViews() {
        // The status view opens the fee sheet in every layout branch below, not only when fees are
        // shown.
        binding.statusView.setOnClickListener {
            showFeeBottomSheet()
        }
        // Starts loading the order detail. Results arrive through the two observers registered
        // below, which are tied to the view lifecycle.
        viewModel.getNotificationOrderDetail(orderId)

        // Loading shows a dialog, while Empty and Error dismiss it. Any other state is ignored by
        // this observer.
        viewModel.uiStateLiveData.observe(viewLifecycleOwner) { uiState ->
            when (uiState) {
                is UiState.Loading -> showChildDialog()
                is UiState.Empty -> dismissDialog()
                is UiState.Error -> {
                    dismissDialog()
                    // Accepting the error alert runs CompletedOrderAcceptHandler, which pops back
                    // to the all-orders destination, so a failed load leaves this screen.
                    showAcceptDialog(
                        message = uiState.message,
                        alertType = SimpleAlertDialog.AlertType.ERROR,
                        onAcceptClick = CompletedOrderAcceptHandler(this@CompletedOrderFragment)
                    )
                }
                else -> {}
            }
        }
        // A null detail is skipped, and the screen keeps whatever it already shows.
        viewModel.ticketDetailLiveData.observe(viewLifecycleOwner) { detailTicket ->
            detailTicket?.let {
                // Data binding receives the whole detail first. The lines below override specific
                // labels, so they must stay after this assignment.
                binding.ticketCompanyDetail = it
                val header = detailTicket.header ?: ""
                (requireActivity() as AllOrdersActivity).binding.ticketCompanyDetail = header
                val subtitle = detailTicket.title ?: ""
                // Only a title containing " USD" (with the leading space) goes through the price
                // formatter, at 0.6 scale and with strong set. For example, "$12.50 USD" is
                // formatted, while a title without that suffix is shown as plain text.
                if (subtitle.contains(" USD")) {
                    binding.sixthLabel.text = buildPriceSpannableWithDefaults(subtitle, disclaimerParcialSize = 0.6f, strong = true)
                } else {
                    binding.sixthLabel.text = subtitle
                }

                // backgroundColor and textColor are extension properties imported from the trading
                // package; they tint the details card and the logo.
                binding.detailsLayout.backgroundTintList = ColorStateList.valueOf(it.backgroundColor)
                binding.logoView.setColorFilter(it.textColor)
                // The negated isNullOrEmpty means that a null section, null info or null or empty
                // text all keep the previous sectionInfo.
                if (!it.section?.info?.text.isNullOrEmpty()) {
                    sectionInfo = it.section?.info
                }

                // Each summary field falls back to a zero amount string when missing, so the
                // formatter always gets text. These defaults are only used inside the non-null
                // summary check below.
                val stockValue = it.summary?.stockValue ?: "$0.00 USD"
                val amountUsd = it.summary?.amountUsd ?: "$0.00 USD"
                val amountMxn = it.summary?.amountMxn ?: "$0.00 MXN"
                val sellReturnUsd = it.summary?.sellReturnUsd ?: "$0.00 USD"
                val sellReturnMxn = it.summary?.sellReturnMxn ?: "$0.00 MXN"
                val targetPrice = it.summary?.targetPrice ?: "$0.00 USD"
                val stockValueUsd = it.summary?.stockValue ?: "$0.00 USD"
                val totalUsd = it.summary?.totalUsd ?: "$0.00 USD"
                val totalMxn = it.summary?.totalMxn ?: "$0.00 MXN"
                val amountFree = it.summary?.amountFree ?: "$0.00 MXN"
                // The share count defaults to "0.0" and is shown as plain text, not through the
                // price formatter.
                val numberShares = it.summary?.stocksSold ?: "0.0"
                val estimatedFare = it.summary?.tarifasRegulatoriasEstimadas ?: "$0.00 USD"
                val comision = it.summary?.comision ?: "$0.00 USD"
                val returnAmount = it.summary?.totalReturn ?: "$0.00 USD"

                // Without a summary, nothing below runs, so rows and labels keep only what data
                // binding set.
                if (it.summary != null) {
                    binding.apply {
                        fifthValue.text = it.summary.orderType
                        // An order type containing "Mercado" takes the market layout, which shows
                        // the stock value. Every other type takes the limit layout in the else
                        // branch.
                        if (it.summary.orderType.contains("Mercado")) {
                            sixthValue.text = buildPriceSpannableWithDefaults(stockValue, disclaimerParcialSize = 0.7f)
                            // A null header counts as a buy, because the fallback "Compra"
                            // contains "Compra". Any header without that word goes to the sell
                            // branch.
                            if ((it.header ?: "Compra").contains("Compra")) {
                                // When the account check returns true, the fee rows (estimated
                                // fees, commission, total) are added. Otherwise only the two
                                // amount rows are filled.
                                if (viewModel.isNotDriveWealthAccount()) {
                                    companyAddressView.text = buildPriceSpannableWithDefaults(amountUsd, disclaimerParcialSize = 0.7f)
                                    companyNameView.text = buildPriceSpannableWithDefaults(amountMxn, disclaimerParcialSize = 0.7f)
                                    // The info icon is appended only if the drawable resolves. The
                                    // click listener below is attached either way.
                                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_info_tooltip_avatar)?.let { infoIcon ->
                                        amountMxnTitle.setTextWithIcon(getString(R.string.trading_order_buy_tarifas), infoIcon)
                                    }
                                    companyNameView.text = buildPriceSpannableWithDefaults(estimatedFare, disclaimerParcialSize = 0.7f)
                                    // The estimated-fees title becomes the tap target that opens
                                    // the fee sheet, with debounced clicks.
                                    amountMxnTitle.setDebouncedClickListener { showFeeBottomSheet() }
                                    row5.show()
                                    row5Title.text = getString(R.string.comision)
                                    secondLabel.text = buildPriceSpannableWithDefaults(comision, disclaimerParcialSize = 0.7f)
                                    row6.show()
                                    row6Title.text = getString(R.string.total_compra)
                                    thirdLabel.text = buildPriceSpannableWithDefaults(totalUsd, disclaimerParcialSize = 0.7f)
                                } else {
                                    companyAddressView.text = buildPriceSpannableWithDefaults(amountUsd, disclaimerParcialSize = 0.7f)
                                    companyNameView.text = buildPriceSpannableWithDefaults(amountMxn, disclaimerParcialSize = 0.7f)
                                }
                            } else {
                                // Sell with fees shows the same rows as the buy branch, but row6
                                // is titled as total income and shows totalReturn instead of
                                // totalUsd.
                                if (viewModel.isNotDriveWealthAccount()) {
                                    companyAddressView.text = buildPriceSpannableWithDefaults(amountUsd, disclaimerParcialSize = 0.7f)
                                    companyNameView.text = buildPriceSpannableWithDefaults(amountMxn, disclaimerParcialSize = 0.7f)
                                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_info_tooltip_avatar)?.let { infoIcon ->
                                        amountMxnTitle.setTextWithIcon(getString(R.string.trading_order_buy_tarifas), infoIcon)
                                    }
                                    companyNameView.text = buildPriceSpannableWithDefaults(estimatedFare, disclaimerParcialSize = 0.7f)
                                    amountMxnTitle.setDebouncedClickListener { showFeeBottomSheet() }
                                    row5.show()
                                    row5Title.text = getString(R.string.comision)
                                    secondLabel.text = buildPriceSpannableWithDefaults(comision, disclaimerParcialSize = 0.7f)
                                    row6.show()
                                    row6Title.text = getString(R.string.total_ingreso)
                                    thirdLabel.text = buildPriceSpannableWithDefaults(returnAmount, disclaimerParcialSize = 0.7f)
                                } else {
                                    // Sell without fees relabels the two amount rows as sell
                                    // return in MXN and USD and fills them from the sell-return
                                    // fields.
                                    amountMxnTitle.text = getString(R.string.trading_order_sell_return_mxn)
                                    companyPhoneView.text = getString(R.string.trading_order_sell_return_usd)
                                    companyAddressView.text = buildPriceSpannableWithDefaults(sellReturnUsd, disclaimerParcialSize = 0.7f)
                                    companyNameView.text = buildPriceSpannableWithDefaults(sellReturnMxn, disclaimerParcialSize = 0.7f)
                                }
                            }
                        } else {
                            // Limit layout: the price label becomes the limit price showing
                            // targetPrice, and the second row shows the share count as plain text.
                            seventhLabel.text = getString(R.string.price_limit)
                            sixthValue.text = buildPriceSpannableWithDefaults(targetPrice, disclaimerParcialSize = 0.7f)
                            companyPhoneView.text = getString(R.string.num_actions)
                            companyAddressView.text = numberShares
                            if ((it.header ?: "Compra").contains("Compra")) {
                                // Buy with fees uses rows 5 to 7: estimated fees on row5 with the
                                // info icon and sheet listener, commission on row6, and the USD
                                // total on row7.
                                if (viewModel.isNotDriveWealthAccount()) {
                                    amountMxnTitle.text = getString(R.string.valor_orden)
                                    companyNameView.text = buildPriceSpannableWithDefaults(stockValueUsd, disclaimerParcialSize = 0.7f)
                                    row5.show()
                                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_info_tooltip_avatar)?.let { infoIcon ->
                                        row5Title.setTextWithIcon(getString(R.string.trading_order_buy_tarifas), infoIcon)
                                    }
                                    secondLabel.text = buildPriceSpannableWithDefaults(estimatedFare, disclaimerParcialSize = 0.7f)
                                    row5Title.setDebouncedClickListener { showFeeBottomSheet() }
                                    row6.show()
                                    row6Title.text = getString(R.string.comision)
                                    thirdLabel.text = buildPriceSpannableWithDefaults(comision, disclaimerParcialSize = 0.7f)
                                    row7.show()
                                    fourthLabel.text = buildPriceSpannableWithDefaults(totalUsd, disclaimerParcialSize = 0.7f)
                                } else {
                                    // Buy without fees shows the USD total in the amount row, then
                                    // the MXN total on row5 and amountFree on row6.
                                    amountMxnTitle.text = getString(R.string.total_compra)
                                    companyNameView.text = buildPriceSpannableWithDefaults(totalUsd, disclaimerParcialSize = 0.7f)
                                    row5.show()
                                    secondLabel.text = buildPriceSpannableWithDefaults(totalMxn, disclaimerParcialSize = 0.7f)
                                    row6.show()
                                    thirdLabel.text = buildPriceSpannableWithDefaults(amountFree, disclaimerParcialSize = 0.7f)
                                }
                            } else {
                                // Sell with fees is the longest layout and reaches row8: shares,
                                // order value, estimated fees, commission, then total return. This
                                // code only ever shows rows and never hides them.
                                if (viewModel.isNotDriveWealthAccount()) {
                                    amountMxnTitle.text = getString(R.string.numero_acciones)
                                    companyNameView.text = numberShares
                                    row5.show()
                                    row5Title.text = getString(R.string.valor_orden)
                                    secondLabel.text = buildPriceSpannableWithDefaults(stockValueUsd, disclaimerParcialSize = 0.7f)
                                    row6.show()
                                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_info_tooltip_avatar)?.let { infoIcon ->
                                        row6Title.setTextWithIcon(getString(R.string.trading_order_buy_tarifas), infoIcon)
                                    }
                                    thirdLabel.text = buildPriceSpannableWithDefaults(estimatedFare, disclaimerParcialSize = 0.7f)
                                    row6Title.setDebouncedClickListener {
                                        showFeeBottomSheet()
                                    }
                                    row7.show()
                                    // In this layout, fourthValue holds the commission title and
                                    // fourthLabel its amount.
                                    fourthValue.text = getString(R.string.comision)
                                    fourthLabel.text = buildPriceSpannableWithDefaults(comision, disclaimerParcialSize = 0.7f)
                                    row8.show()
                                    fifthLabel.text = buildPriceSpannableWithDefaults(returnAmount, disclaimerParcialSize = 0.7f)
                                } else {
                                    // Sell without fees lists the share count, then the sell
                                    // return in USD on row5 and in MXN on row6.
                                    amountMxnTitle.text = getString(R.string.numero_acciones)
                                    companyNameView.text = numberShares
                                    row5.show()
                                    row5Title.text = getString(R.string.trading_order_sell_return_usd)
                                    secondLabel.text = buildPriceSpannableWithDefaults(sellReturnUsd, disclaimerParcialSize = 0.7f)
                                    row6.show()
                                    row6Title.text = getString(R.string.trading_order_sell_return_mxn)
                                    thirdLabel.text = buildPriceSpannableWithDefaults(sellReturnMxn, disclaimerParcialSize = 0.7f)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Creates a new FeeBottomSheet on each call and shows it on the child fragment manager under
     * the tag "FeeBottomSheet". It is called from the status view, the fee row titles and the
     * companion helper.
     */
    private fun showFeeBottomSheet() {
        // When no section info was kept, a fallback is built with superscript, color and size
        // ranges given as int pairs. Those pairs are written against this exact text, so changing
        // the text means rechecking every pair.
        FeeBottomSheet(
            sectionInfo ?: PreviewTradingSectionInfo(
                text = "Tarifas regulatorias estimadas\n\n\nLas tarifas regulatorias estimadas corresponden a la tarifa de transacción regulatoria de la SEC1 y la tarifa de operación FINRA2.\n\n\n1 Comisión Nacional del Mercado de Valores de EUA.\n2 Autoridad Reguladora de la Industria Financiera de EUA.",
                superscript = arrayOf(
                    intArrayOf(129, 130),
                    intArrayOf(161, 162),
                    intArrayOf(166, 167),
                    intArrayOf(217, 218)
                ),
                coloredCustom = listOf(
                    PreviewTradingSectionInfoColored(
                        color = "#808B9C",
                        index = arrayOf(intArrayOf(166, 274))
                    )
                ),
                sizeCustom = listOf(
                    PreviewTradingSectionInfoSize(
                        size = "20",
                        index = arrayOf(
                            intArrayOf(0, 29)
                        )
                    ),
                    PreviewTradingSectionInfoSize(
                        size = "14",
                        index = arrayOf(
                            intArrayOf(30, 166)
                        )
                    ),
                    PreviewTradingSectionInfoSize(
                        size = "12",
                        index = arrayOf(
                            intArrayOf(166, 274)
                        )
                    )
                )
            )
        ).show(childFragmentManager, "FeeBottomSheet")
    }
}
