/*
 * Shows the receipt of a finished transfer, filling the binding from navigation arguments, and
 * offers to save the beneficiary as a favorite account. The offer is triggered from outside
 * through an EventBus NavigationRequest carrying ASK_FAVORITE, and is skipped when the arguments
 * say the account is already a favorite. Confirming the dialog calls viewModel.saveFavoriteAccount
 * with the same argument values. The view model's uiState then drives the screen: a loading dialog
 * while pending, an error alert on failure, and a confirmation alert when the state becomes Empty.
 */
package com.zennetra.android_app.presentation.ui.transfer.fragments

import android.os.Bundle
import androidx.navigation.fragment.navArgs
import app.finance.NavigationRequest
import app.finance.NavigationStep
import app.ui.binding.TransferBinding
import app.viewmodel.transfer.TransferCompleteViewModel
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.presentation.ui.transfer.dialogs.AddFavoriteAccountDialog
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.UiState2
import com.zennetra.android_app.utils.showAcceptDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel
import transfer.TransferCompleteFragmentArgs

/**
 * Pantalla final posterior a una transferencia exitosa.
 */
class TransferCompleteFragment : BaseFragment<TransferBinding>(R.layout.fragment_transfer_complete) {

    private val viewModel: TransferCompleteViewModel by viewModel()
    private val args: TransferCompleteFragmentArgs by navArgs()

    /**
     * Each of these reads one navigation argument on first use and caches it, so the arguments
     * must already be attached to the fragment before any of them is touched.
     */
    private val transferType by lazy { args.transferType }
    private val accountNumber by lazy { args.account }
    private val beneficiaryName by lazy { args.beneficiary }
    private val bankId by lazy { args.bank }
    private val profilePicture by lazy { args.profilePic }
    private val isFavorite by lazy { args.isFavorite }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration lasts from onCreate to onDestroy, so NavigationRequest events reach this
        // fragment even while its view is destroyed; EventBus requires the @Subscribe method below
        // to exist for register to succeed.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy stops any further event delivery while the fragment
        // is being torn down.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * With no thread mode given, EventBus uses its default and calls this method on whichever
     * thread posted the event.
     */
    @Subscribe
    fun onTransferEvent(event: NavigationRequest) {
        when (event.navigation) {
            NavigationStep.ASK_FAVORITE -> {
                // Ofrece guardar al beneficiario como favorito si aún no lo es.
                if (!isFavorite) {
                    // The dialog only receives display data; the account number and transfer type
                    // stay in this fragment and are used solely when the user confirms.
                    val addFavoriteAccountDialog = AddFavoriteAccountDialog().apply {
                            arguments = Bundle().apply {
                                putString("name", beneficiaryName)
                                putString("profile_pic", profilePicture)
                                putString("bank_id", bankId)
                            }
                            // Nothing is saved unless the user confirms, and the result is
                            // reported through uiState rather than returned here.
                            onConfirm = {
                                viewModel.saveFavoriteAccount(
                                    transferType,
                                    accountNumber,
                                    beneficiaryName,
                                    bankId
                                )
                            }
                        }
                    // The dialog is shown with the activity's fragment manager under the tag
                    // "add_favorite", so it is not a child of this fragment.
                    addFavoriteAccountDialog.show(
                        requireActivity().supportFragmentManager,
                        "add_favorite"
                    )
                }
            }

            else -> {}
        }
    }

    override fun setupViews() {
        binding.transferType = transferType
        binding.beneficiaryName = beneficiaryName
        binding.concept = args.concept
        binding.amount = accountNumber
        binding.bankId = bankId
        binding.fee = args.amount
        binding.reference = args.reference
        binding.trackingKey = args.trackingKey
        binding.date = args.date

        // Observing with viewLifecycleOwner drops this observer when the view is destroyed and
        // attaches a new one each time setupViews runs on a new view.
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UiState2.Loading -> {
                    showChildDialog(null)
                }

                is UiState2.Error -> {
                    // The loading dialog is dismissed first so the error alert is not left behind
                    // it.
                    dismissDialog()
                    showAcceptDialog(
                        this@TransferCompleteFragment,
                        state.message,
                        SimpleAlertDialog.AlertType.ERROR
                    )
                }

                is UiState2.Empty -> {
                    // Empty is the state that marks a completed save here, so it is answered with
                    // the added-contact confirmation.
                    dismissDialog()
                    showAcceptDialog(
                        this@TransferCompleteFragment,
                        "Contacto agregado"
                    )
                }

                else -> {}
            }
        }
    }
}
