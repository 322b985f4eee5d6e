/*
 * A single click listener serves many screens: each instance holds an integer that picks a branch
 * and an untyped owner object that the branch casts to the screen type it expects. Each branch
 * reads what it needs from that owner, such as bindings, view models or lists, and then takes one
 * action. It may forward the click to a static handler, dismiss a dialog, start an activity,
 * launch a coroutine in the owner's view model scope, or edit an adapter. The index and the owner
 * must be chosen together, because a mismatch makes the cast throw ClassCastException when the
 * view is clicked.
 */
package com.telrofen.welcome_sdk.ui

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.viewModelScope
import bindings.BankListDialogBinding
import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationActivity
import com.telrofen.welcome_sdk.ui.video_conference.VideoConferenceActivity
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.registry.Beneficiary
import com.zennetra.android_app.presentation.ui.PublicChatActivity
import com.zennetra.android_app.presentation.ui.general.CacaoWelcomeDialog
import com.zennetra.android_app.presentation.ui.inside.WifiOffFragment
import com.zennetra.android_app.presentation.ui.inside.home.HomeFragment
import com.zennetra.android_app.presentation.ui.login.LoginActivity
import com.zennetra.android_app.presentation.ui.movements.syleno.dialog.BalanceSylenoBottomSheet
import com.zennetra.android_app.presentation.ui.registry.RegistryPasswordFragment
import com.zennetra.android_app.presentation.ui.trading.PortfolioActivity
import com.zennetra.android_app.presentation.ui.trading.registry.TradingBeneficiariesFragment
import com.zennetra.android_app.presentation.ui.transfer.fragments.BankSelectedListener
import com.zennetra.android_app.presentation.ui.transfer.fragments.TransferCacaoSendFragment
import com.zennetra.android_app.presentation.ui.syleno.configs.beneficiary.BeneficiaryUpdateInfoFragment
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.NoOpIntentAction
import com.zennetra.android_app.utils.showAlert
import com.zennetra.android_app.utils.textValue
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import kotlinx.coroutines.launch
import registry.SaveRegistryCoroutine
import app.viewmodel.trading.requestNewTransactionsPageCoroutine
import app.ui.transfer.BankAdapter
import java.util.Locale

/** Click listener that routes the click to one of several screens, chosen by [index]. */
class ClickDispatcher(val index: Int, val context: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Indexes 0 to 13 have their own branches, and any other value, including a negative one,
        // falls through to the time-picker branch.
        when (index) {
            // Branches 0, 1 and 3 pass the clicked view on unchanged, even when it is null.
            0 -> BaseActivity.handleViewClick(context as BaseActivity, view)
            1 -> ValidationActivity.handleValidationClick(context as ValidationActivity, view)
            // GenerateCurpFragment's click: that screen is in no part of this version's tree.
            2 -> {}
            3 -> VideoConferenceActivity.handleConferenceClick(context as VideoConferenceActivity, view)
            4 -> (context as CacaoWelcomeDialog).dismiss()
            5 -> {
                val fragment = context as WifiOffFragment
                // The action is optional, so the safe call skips it when it is null; the dialog is
                // dismissed either way, after the action has run.
                fragment.onClickAction?.invoke()
                fragment.dismiss()
            }
            6 -> {
                val fragment = context as HomeFragment
                // This version's home has no expandable following table: the list is shown or
                // hidden by updateFollowingTable below.
                // fragment.binding.followingTable.expandableContainer.toggle()
                // The flag is flipped after the toggle, so updateFollowingTable reads the new
                // state.
                fragment.isFollowingExpanded = !fragment.isFollowingExpanded
                fragment.updateFollowingTable()
            }
            7 -> {
                val activity = context as LoginActivity
                val intent = Intent(activity, PublicChatActivity::class.java)
                // The intent goes through NoOpIntentAction before it starts, and startActivity
                // receives that same intent object.
                NoOpIntentAction.INSTANCE.invoke(intent)
                activity.startActivity(intent)
            }
            8 -> (context as BalanceSylenoBottomSheet).dismiss()
            9 -> {
                val fragment = context as RegistryPasswordFragment
                val viewModel = fragment.viewModel
                val password = fragment.binding.password.text.toString()
                // Locale.ROOT keeps the lowercasing independent of the device language, while the
                // password is taken exactly as typed.
                val email = fragment.binding.email.textValue().lowercase(Locale.ROOT)
                // The save runs asynchronously, so the analytics event below is logged right after
                // the launch, before the save completes and whatever its outcome.
                viewModel.viewModelScope.launch { SaveRegistryCoroutine(viewModel, password, email).run() }
                fragment.analytics.logEvent("tyc_crypto", null)
            }
            10 -> {
                val viewModel = (context as PortfolioActivity).viewModel
                // The page is advanced before the request is launched, so the coroutine sees the
                // new value. A transactionsPage of 1 becomes 2.
                viewModel.transactionsPage++
                viewModel.viewModelScope.launch { viewModel.requestNewTransactionsPageCoroutine() }
            }
            11 -> {
                val fragment = context as TradingBeneficiariesFragment
                // Every existing beneficiary must be complete before another one can be added
                for (beneficiary in fragment.beneficiaries) {
                    // Beneficiaries are checked in list order, and the first one that fails shows
                    // its alert and returns, so no row is added; an empty list passes straight
                    // through. For example, a phone of "1234567" passes the emptiness check but
                    // fails the length check below, since 7 is less than 8.
                    if (beneficiary.contactPhone.isEmpty()
                        || beneficiary.fullName.isEmpty()
                        || beneficiary.percent == 0
                    ) {
                        val message = fragment.getString(2132019087)
                        fragment.showAlert(message, SimpleAlertDialog.Type.ERROR)
                        return
                    }
                    if (beneficiary.contactPhone.length < 8) {
                        val message = fragment.getString(2132019088)
                        fragment.showAlert(message, SimpleAlertDialog.Type.ERROR)
                        return
                    }
                }
                // The checks read the fragment's list, but the new row is appended to the
                // adapter's list.
                val adapter = fragment.adapter
                adapter.expandableLayout?.collapse()
                val newBeneficiary = Beneficiary()
                val items = adapter.beneficiaries
                items.add(newBeneficiary)
                // Only the new last position is announced; with two existing items the list grows
                // to three and position 2 is inserted.
                adapter.notifyItemInserted(items.size - 1)
            }
            12 -> {
                val fragment = context as TransferCacaoSendFragment
                val layoutInflater = fragment.layoutInflater
                // It is inflated without a parent because the AlertDialog provides the container
                // through setView.
                val dialogBinding = BankListDialogBinding.inflate(layoutInflater, null, false)
                val builder = AlertDialog.Builder(fragment.requireContext())
                builder.setTitle(R.string.txt_select_bank)
                builder.setView(dialogBinding.root)
                val dialog = builder.create()
                val bankList = dialogBinding.bankList
                bankList.setHasFixedSize(true)
                val bankAdapter = BankAdapter()
                bankAdapter.updateItems(fragment.banks)
                // The dialog is built before the click listener, so the listener can be given both
                // the fragment and that dialog.
                bankAdapter.onItemClick = BankSelectedListener(fragment, dialog)
                bankList.adapter = bankAdapter
                dialog.show()
            }
            13 -> {
                val fragment = context as BeneficiaryUpdateInfoFragment
                val viewBinding = fragment.binding
                // The check is toggled by hand: the current selected state is read and inverted,
                // and the branch below then tests the new state.
                val selected = !fragment.binding.sameAddressCheck.isSelected
                viewBinding.sameAddressCheck.isSelected = selected
                if (fragment.binding.sameAddressCheck.isSelected) {
                    val viewModel = fragment.viewModel
                    // When selected, the user's address is requested from the view model.
                    viewModel.loadUserAddress()
                } else {
                    // When deselected, all seven address fields are cleared to empty text.
                    fragment.binding.txtCity.setText("")
                    fragment.binding.txtColony.setText("")
                    fragment.binding.txtNumExt.setText("")
                    fragment.binding.txtCP.setText("")
                    fragment.binding.txtNumInt.setText("")
                    fragment.binding.txtStreet.setText("")
                    fragment.binding.txtState.setText("")
                }
            }
            else -> {
                val dialog = context as TimePickerDialog
                // The library's OK action: its keyboard-entry finishing is private to it, so the
                // public path runs: haptic feedback, then the chosen time goes to the listener.
                dialog.tryVibrate()
                // The listener gets the chosen time before dismiss runs, so it is delivered while
                // the dialog is still open.
                dialog.notifyOnDateListener()
                dialog.dismiss()
            }
        }
    }
}
