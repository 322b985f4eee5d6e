/*
 * Shows one pending order, looked up by the id from the navigation arguments, and lets the user
 * slide to ask for its deletion. setupViews asks the view model for the order, then observes four
 * of its states. The loading and action states drive the progress dialog and error messages. The
 * company detail state fills the data-bound layout and sets orderType, which the snapshot observer
 * later reads to choose which cancel event to log before going back. Sliding the control opens a
 * yes/no sheet whose listeners all hold this fragment.
 */
package com.zennetra.android_app.presentation.ui.trading.fragment

import android.content.res.ColorStateList
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.trading.PreviewTradingSectionInfo
import com.zennetra.android_app.domain.entities.trading.TicketCompanyDetail
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.presentation.ui.trading.bottomSheet.ButtonSheetMultipleOption
import com.zennetra.android_app.presentation.views.SimpleAlertDialog.AlertType
import com.zennetra.android_app.utils.UiState2 as UiState
import com.zennetra.android_app.utils.hide
import com.zennetra.android_app.utils.setDebouncedClickListener
import com.zennetra.android_app.utils.setTextResource
import com.zennetra.android_app.utils.show
import com.zennetra.android_app.utils.showAcceptDialog
import com.zennetra.android_app.utils.showBottomSheetWithButtons
import com.zennetra.android_app.utils.showMultipleOptionBottomSheet
import com.ncorti.slidetoact.SlideToActView
import app.ui.binding.TicketCompanyDetailBinding
import com.zennetra.android_app.presentation.ui.trading.backgroundColor
import com.zennetra.android_app.presentation.ui.trading.setInnerColor
import com.zennetra.android_app.presentation.ui.trading.textColor
import format.buildPriceSpannableWithDefaults
import format.setTextWithIcon
import app.trading.navigation.DetailPendingOrderFragmentArgs
import app.trading.navigation.PendingOrderRefreshAction
import app.trading.navigation.PendingOrderRetryAction
import app.trading.navigation.ReloadOrderByIdAction
import app.trading.navigation.ShowFeeBottomSheetAction
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel.trading.PendingOrdersViewModel

class DetailPendingOrderFragment :
    BaseFragment<TicketCompanyDetailBinding>(R.layout.fragment_detail_pending_order),
    SlideToActView.OnSlideCompleteListener {

    /**
     * Koin supplies this view model, and every state observed below comes from it.
     */
    val viewModel: PendingOrdersViewModel by viewModel()
    private val args: DetailPendingOrderFragmentArgs by navArgs()
    /**
     * Lazy, so the arguments are read only on first use; setupViews is the first reader.
     */
    val orderId: String by lazy { args.idOrder }
    /**
     * Stays null until a detail arrives whose section info has non-empty text. A later detail
     * without such info keeps the earlier value.
     */
    var sectionInfo: PreviewTradingSectionInfo? = null
    /**
     * Holds "Limit order" until a detail sets it. It chooses the "Mercado" layout branch and the
     * metric name, so "Stop order" logs "stop_order_cancel".
     */
    private var orderType = "Limit order"

    /**
     * Grays the slider first to show the slide was taken. The three listeners built here wrap this
     * fragment; the slider's success colour comes back only through resetSlider.
     */
    override fun onSlideComplete(view: SlideToActView) {
        binding.slideToConfirm.setInnerColor(ContextCompat.getColor(requireContext(), R.color.gray_MIF))

        val onCloseListener = ReloadOrderByIdAction(this)
        val onActionListener = PendingOrderRetryAction(this)
        val onDismissListener = PendingOrderRefreshAction(this)
        // An AppCompatActivity host gets the extension sheet. Any other host builds the same sheet
        // by hand from a bundle and shows it on the child fragment manager.
        if (activity is AppCompatActivity) {
            (activity as AppCompatActivity).showMultipleOptionBottomSheet(
                title = "¿Quieres eliminar tu orden pendiente?",
                showButtonCancel = true,
                firstButtonName = "No",
                secondButtonName = "Sí",
                closeListener = onCloseListener,
                actionListener = onActionListener,
                dismissListener = onDismissListener,
                globalCancelable = true
            )
        } else {
            // These keys are the arguments ButtonSheetMultipleOption reads for its title, button
            // names and cancel behaviour.
            val bundle = bundleOf()
            bundle.putBoolean("show_button_cancel", true)
            bundle.putString("title", "¿Quieres eliminar tu orden pendiente?")
            bundle.putString("button_name", "Sí")
            bundle.putString("second_button_name", "No")
            bundle.putBoolean("global_cancelable", true)
            val option = ButtonSheetMultipleOption()
            option.arguments = bundle
            option.onCloseListener = onActionListener
            option.onActionListener = onCloseListener
            option.onDismissListener = onDismissListener
            option.show(childFragmentManager, "multiple_bottom_sheet")
        }
    }

    /**
     * The order lookup starts before the observers are attached, so results reach the screen
     * through the observed states.
     */
    override fun setupViews() {
        viewModel.findOrderById(orderId)

        // Loading shows the child dialog and Empty closes it. Error closes it and shows an accept
        // dialog whose close goes to DetailPendingOrderBackHandler. Any other state is ignored.
        viewModel.loadState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UiState.Loading -> showChildDialog(null)
                is UiState.Empty -> dismissDialog()
                is UiState.Error -> {
                    val message = state.message
                    dismissDialog()
                    showAcceptDialog(
                        message = message,
                        type = AlertType.ERROR,
                        onClose = DetailPendingOrderBackHandler(this)
                    )
                }
                else -> {}
            }
        }

        // A null detail leaves the screen as it was.
        viewModel.companyDetailState.observe(viewLifecycleOwner) { companyDetail: TicketCompanyDetail? ->
            if (companyDetail != null) {
                binding.companyName = companyDetail.image.orEmpty()
                binding.contentLayout.backgroundTintList = ColorStateList.valueOf(companyDetail.backgroundColor)
                binding.statusIcon.setColorFilter(companyDetail.textColor)
                binding.ticket = companyDetail
                // Forces every binding expression to refresh after several variables were set at
                // once.
                binding.invalidateAll()
                orderType = companyDetail.summary?.orderType ?: "Limit order"

                companyDetail.section?.info?.let {
                    if (it.text.isNotEmpty()) {
                        sectionInfo = companyDetail.section.info
                    }
                }

                // Missing summary fields fall back to zero-price text, so the spannable builder
                // always gets a string.
                val targetPrice = companyDetail.summary?.targetPrice ?: "$0.00 USD"
                val amountToApproximate = companyDetail.summary?.amountAproxMxn ?: "$0.00 MXN"
                val estimatedFee =
                    companyDetail.summary?.tarifasRegulatoriasEstimadas ?: "$0.00 USD"
                val commissionValue = companyDetail.summary?.comision ?: "$0.00 USD"

                binding.tenthLabelText.text = targetPrice.buildPriceSpannableWithDefaults()
                binding.fourthLabelText.text =
                    amountToApproximate.buildPriceSpannableWithDefaults()

                // When this returns true, the fee and commission rows are shown and isConfirmed is
                // false. When it returns false, isConfirmed is true only if the header contains
                // "Compra".
                if (viewModel.isNotDriveWealth()) {
                    binding.isConfirmed = false
                    binding.row6.show()
                    binding.row7.show()
                    val icon =
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_points_vertical_fee)
                    if (icon != null) {
                        binding.row6Title.setTextWithIcon(
                            getString(R.string.trading_order_buy_tarifas),
                            icon
                        )
                    }
                    // Debounced, so a fast double tap on the fee title opens
                    // ShowFeeBottomSheetAction's sheet once.
                    binding.row6Title.setDebouncedClickListener(
                        ShowFeeBottomSheetAction(
                            this
                        )
                    )
                    binding.firstValueText.text =
                        estimatedFee.buildPriceSpannableWithDefaults()
                    binding.secondLabelText.text =
                        commissionValue.buildPriceSpannableWithDefaults()
                } else {
                    binding.isConfirmed = companyDetail.header?.contains("Compra") ?: false
                }

                // Manejo de header y valores
                if (companyDetail.header?.contains("Compra") == true) {
                    // For a buy, the MXN table shows only when isNotDriveWealth is false. A sell
                    // always hides it and shows stocksToSell instead of stocksToBuy.
                    binding.thirdValueText.text = getString(R.string.label_total_buy)
                    binding.thirdLabelText.text = companyDetail.summary?.stocksToBuy.orEmpty()
                    if (viewModel.isNotDriveWealth()) binding.tableAproxMxn.hide() else binding.tableAproxMxn.show()
                } else {
                    binding.tableAproxMxn.hide()
                    binding.thirdValueText.text = getString(R.string.label_total_sell)
                    binding.thirdLabelText.text = companyDetail.summary?.stocksToSell.orEmpty()
                }

                // The match is case-sensitive. Market orders swap the pending text for a price and
                // a bubble, and hide the completion block and the disclaimer.
                if (orderType.contains("Mercado")) {
                    binding.txtPrice.show()
                    binding.contentSymbol.show()
                    binding.txtPending.hide()
                    val pendingState = companyDetail.title.orEmpty()
                    // Only titles containing " USD" (with its leading space) are formatted with
                    // the USD suffix. Other titles are shown as raw text.
                    if (pendingState.contains(" USD")) {
                        binding.txtPrice.text =
                            pendingState.buildPriceSpannableWithDefaults(showUsd = true)
                    } else {
                        binding.txtPrice.text = pendingState
                    }
                    binding.orderContentComplete.hide()
                    binding.disclaimer.hide()
                    binding.txtBubble.show()
                    // The bubble is shown even without a description; it then keeps whatever text
                    // it had before.
                    if (companyDetail.bubble != null && companyDetail.bubble?.description?.isNotEmpty() == true) {
                        binding.txtBubble.text = companyDetail.bubble?.description
                    }
                }
            }
        }

        binding.disclaimer.setTextResource(R.string.label_disclaimer_pending_order)

        // Registered after the observers; onSlideComplete fires only after a full slide.
        binding.slideToConfirm.onSlideCompleteListener = this

        // Unlike loadState, errors here go to a bottom sheet with buttons and not an accept
        // dialog.
        viewModel.actionState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UiState.Loading -> showChildDialog(null)
                is UiState.Empty -> dismissDialog()
                is UiState.Error -> {
                    val message = state.message
                    dismissDialog()
                    showBottomSheetWithButtons(message)
                }
                else -> {}
            }
        }

        // Only a true value acts. The branch logs one cancel event and then leaves the screen.
        viewModel.dollarSnapshotState.observe(viewLifecycleOwner) {
            if (it) {
                val metricPropsSuccess = hashMapOf<String, Any>().apply {
                    put("cancelada", "correcto")
                }
                // "Limit order" is checked before "Stop order". Any other type, such as a
                // "Mercado" order, logs "mit_cancel".
                if (orderType.contains("Limit order")) {
                    displayMetrics.trackEvent("limit_order_cancel", metricPropsSuccess)
                } else if (orderType.contains("Stop order")) {
                    displayMetrics.trackEvent("stop_order_cancel", metricPropsSuccess)
                } else {
                    displayMetrics.trackEvent("mit_cancel", metricPropsSuccess)
                }
                requireActivity().onBackPressed()
            }
        }
    }

    companion object {
        /**
         * Static so that holders of a fragment reference can reset it. It reads the binding, so
         * the fragment's view must still exist.
         */
        fun resetSlider(fragment: DetailPendingOrderFragment) {
            fragment.binding.slideToConfirm.apply {
                // Gives back the success colour that onSlideComplete replaced with gray, then
                // returns the thumb to its start.
                val color = ContextCompat.getColor(fragment.requireContext(), R.color.success)
                setInnerColor(color)
                resetSlider()
            }
        }
    }

    /** Puts the slider back to its success colour; used by the refresh and retry actions. */
    fun resetSlider() = resetSlider(this)
}
