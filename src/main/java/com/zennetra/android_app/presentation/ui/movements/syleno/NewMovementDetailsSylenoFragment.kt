/*
 * Shows the detail sheet for one movement, decoded from the fragment's JSON arguments. onCreate
 * asks SearchMovementsCbViewModel for a ticket when the movement has one or its type contains
 * INTEREST or TRANSFER. It also subscribes setUpInfo to ticket results and stepper to step states.
 * onCreateView inflates the trade summary layout and, for other movements, fills it at once from
 * the movement's own fields. Ticket-based movements are filled later by setUpInfo through the
 * stored viewBinding, while stepper dismisses or resets the dialog, or shows an error, as the step
 * state changes.
 */
package com.zennetra.android_app.presentation.ui.movements.syleno

import movement.detail.DismissFragmentAction
import movement.detail.OpenInterestRateSheet
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.newmovement.MovementTicket
import com.zennetra.android_app.domain.entities.newmovement.NewMovement
import com.zennetra.android_app.presentation.views.FullscreenBottomSheetDialog
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.Event
import com.zennetra.android_app.utils.UiState2
import com.zennetra.android_app.utils.dismissFragmentDialog
import com.zennetra.android_app.utils.observeLiveData
import com.zennetra.android_app.utils.observeLiveDataNonNull
import com.zennetra.android_app.utils.resetFragment
import com.zennetra.android_app.utils.setDebouncedClickListener
import com.zennetra.android_app.utils.showAcceptDialog
import app.ui.binding.TradeSummaryBinding
import extensions.addCurrencyFormat
import extensions.to2Price
import format.buildPriceSpannableWithDefaults
import kotlinx.serialization.json.Json
import app.payment.SearchMovementsCbViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class NewMovementDetailsSylenoFragment : FullscreenBottomSheetDialog() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val viewModel: SearchMovementsCbViewModel by viewModel()

    // The "id" argument is decoded as well, but only the "movement_type" payload is kept.
    private val movement: NewMovement by lazy {
        Json.decodeFromString(NewMovement.serializer(), requireArguments().getString("id", ""))
        Json.decodeFromString(NewMovement.serializer(), requireArguments().getString("movement_type", ""))
    }
    /**
     * Set in onCreateView and read only through safe calls in setUpInfo, so ticket updates that
     * arrive while it is null change nothing.
     */
    var viewBinding: TradeSummaryBinding? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The INTEREST and TRANSFER checks match any substring of the type, not just the exact
        // word.
        if (movement.has_ticket || movement.movement_type.contains("INTEREST") || movement.movement_type.contains(
            "TRANSFER")) {
            val id = movement.id
            val type = movement.movement_type
            viewModel.getMovementTicket(id, type)
        }

        observeLiveDataNonNull(viewModel.ticketLiveData, ::setUpInfo)
        observeLiveData(viewModel.stepperLiveData, ::stepper)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val localBinding = TradeSummaryBinding.inflate(inflater, container, false)

        this.viewBinding = localBinding

        isCancelable = true

        localBinding.slideToConfirm.setDebouncedClickListener { dismiss() }

        localBinding.btnBack.setDebouncedClickListener { dismiss() }

        // This test is narrower than the one in onCreate because it needs an exact "TRANSFER", so
        // a movement whose type only contains INTEREST is filled here first and then again by
        // setUpInfo once its ticket arrives.
        if (movement.has_ticket || movement.movement_type == "TRANSFER")
            return localBinding.root

        localBinding.ticker = movement.name
        // Only the names Compra and Venta get a subtitle; any other name leaves it unset.
        when (movement.name) {
            "Compra" ->  localBinding.subtitle = "Compra de dólares"
            "Venta" ->  localBinding.subtitle = "Venta de dólares"
        }

        with(movement) {
            localBinding.updateViews()
            val totalDouble = amount.replace("+", "").replace("-", "").replace("$", "").replace(",", "").toDouble()
            localBinding.price = totalDouble
            val tipo = "Tipo de cambio"
            val volumen = "Total"
            val fecha = "Fecha"

            // Eight slots, of which only the first three get labels and the rest stay null: the
            // exchange rate goes with the "1 USD = rate" row, Total with openText and Fecha with
            // closeText.
            val tags = arrayOfNulls<String>(8)
            tags[0] = tipo
            tags[1] = volumen
            tags[2] = fecha

            val currency = movement.quantity_dollars.addCurrencyFormat()
            val currency2 = movement.dollar_price.to2Price().replace("$", "")
            val volumeText = "1 USD".buildPriceSpannableWithDefaults(0.7f, false)
            localBinding.volumeText.text = volumeText
            localBinding.rangeText.text = "="
            val changeText = currency2.buildPriceSpannableWithDefaults(0.7f, false)
            localBinding.changeText.text = changeText
            val openText = currency.buildPriceSpannableWithDefaults(0.7f, false)
            localBinding.openText.text = openText
            localBinding.closeText.text = date
            localBinding.setTags(tags)
        }
        return localBinding.root

    }

    /**
     * Picks one of three layouts: net interest earnings when type is "Rendimientos netos", an
     * outgoing SPEI transfer when the header contains "SPEI Out", and an incoming transfer
     * otherwise.
     */
    private fun setUpInfo(ticket: MovementTicket) {
        viewBinding?.ticker = ticket.header
        viewBinding?.subtitle = ticket.type
        // Same cleanup as for the movement amount, plus the " MXN" suffix, so "+$1,500.00 MXN"
        // becomes 1500.0; a null title leaves price null.
        viewBinding?.price = ticket.title?.replace("+", "")
            ?.replace("-", "")
            ?.replace("$", "")
            ?.replace(",", "")
            ?.replace(" MXN", "")
            ?.toDouble()


        if (ticket.type?.equals("Rendimientos netos") == true) {
            val tags = arrayOfNulls<String>(7)
            tags[0] = "Total invertido"
            tags[1] =  "Días de rendimiento"
            tags[2] =  "Tasa de interés"
            tags[3] =  "Retención ISR"
            tags[4] =  "Fecha"

            // Missing amounts fall back to "$0.00 MXN" before styling; the five values fill
            // changeText, openText, closeText, highText and lowText in tag order.
            viewBinding?.changeText?.text =
                (ticket.summary?.total_invertido ?: "$0.00 MXN").buildPriceSpannableWithDefaults(0.7f, false)

            viewBinding?.openText?.text = ticket.summary?.dias_de_rendimiento
            viewBinding?.closeText?.text = ticket.summary?.tasa_de_interes
            viewBinding?.highText?.text =
                (ticket.summary?.retencion_ISR ?: "$0.00 MXN").buildPriceSpannableWithDefaults(0.7f, false)
            viewBinding?.lowText?.text = ticket.summary?.fecha


            viewBinding?.setTags(tags)

            // Adds an info icon at the end of the title and makes tapping it run
            // OpenInterestRateSheet with this ticket and fragment.
            viewBinding?.titleText?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_info_small, 0)
            viewBinding?.titleText?.setDebouncedClickListener(
                OpenInterestRateSheet(
                    ticket,
                    this
                )
            )
        } else if (ticket.header?.contains("SPEI Out") == true){
            val tags = arrayOfNulls<String>(8)
            tags[0] = "CLABE"
            tags[1] =  "Banco"
            tags[2] =  "Concepto"
            tags[3] =  "Clave de rastreo"
            tags[4] =  "Fecha de creación"
            tags[5] =  "Fecha de ejecución"


            viewBinding?.changeText?.text = ticket.summary?.clabe
            viewBinding?.openText?.text = ticket.summary?.banco
            viewBinding?.closeText?.text = ticket.summary?.concepto
            viewBinding?.highText?.text = ticket.summary?.claveRastreo
            viewBinding?.lowText?.text = ticket.summary?.fechaCreacion
            viewBinding?.marketCapText?.text = ticket.summary?.fechaEjecucion

            viewBinding?.setTags(tags)
            // Values still marked Pendiente are shown in grey, checked separately for the tracking
            // key and the execution date.
            if (ticket.summary?.claveRastreo?.contains("Pendiente") == true)
                viewBinding?.highText?.setTextColor(ContextCompat.getColor(requireContext(),
                    R.color.color_grey300))

            if (ticket.summary?.fechaEjecucion?.contains("Pendiente") == true)
                viewBinding?.marketCapText?.setTextColor(ContextCompat.getColor(requireContext(),
                    R.color.color_grey300))

        } else {
            // Four labels for the sender's CLABE, bank, name and date, shown in changeText,
            // openText, closeText and highText.
            val tags = arrayOfNulls<String>(8)
            tags[0] = "CLABE emisor"
            tags[1] =  "Banco emisor"
            tags[2] =  "Nombre emisor"
            tags[3] =  "Fecha"


            viewBinding?.changeText?.text = ticket.summary?.clabeEmisor

            viewBinding?.openText?.text = ticket.summary?.bancoEmisor

            viewBinding?.closeText?.text = ticket.summary?.nombreEmisor
            viewBinding?.highText?.text = ticket.summary?.fecha
            viewBinding?.setTags(tags)
        }
    }

    private fun stepper(event: Event<UiState2>) {
        // When consume() returns null, nothing runs, and any state not listed below is ignored.
        event.consume()?.let { currentState ->
            when (currentState) {
                is UiState2.Empty -> {
                    dismissFragmentDialog()
                }
                is UiState2.Loading -> {
                    resetFragment()
                }
                is UiState2.Error -> {
                    // The dialog is dismissed before the error dialog appears, and that dialog's
                    // action dismisses this fragment.
                    dismissFragmentDialog()
                    showAcceptDialog(
                        currentState.message,
                        SimpleAlertDialog.AlertType.ERROR,
                        action = DismissFragmentAction(this)
                    )
                }

                else -> Unit
            }
        }
    }

}
