/*
 * Routes taps from many screens through one View.OnClickListener. The integer action picks a
 * branch, and that branch casts target to the screen, dialog or view holder it expects, then reads
 * that object's bindings or view model. Most branches hand work to a view model action, start an
 * activity, or change fields and views on the target itself. This class holds no state of its own:
 * the beneficiary form keeps its tap timestamp, running percent and list on the fragment, and the
 * address form edits the fragment's address before saving it. Callers must pair each action with
 * the right kind of target, because nothing checks the pairing before the cast.
 */
package app.ui.clicks

import android.content.Intent
import android.os.SystemClock
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import account.OpenPdfAction
import app.trading.adapter.OrderTypeAdapter
import app.viewmodel.ValidateEmailAction
import app.viewmodel.trading.ValidateTermsAction
import beneficiaries.BeneficiaryAdapter
import com.telrofen.welcome_sdk.ui.accept_video_selfie.AcceptVideoSelfieActivity
import com.telrofen.welcome_sdk.ui.signature_form.SignatureFormActivity
import com.telrofen.welcome_sdk.ui.tutorial.IDTypeChooserActivity
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.address.Address
import com.zennetra.android_app.domain.entities.catalogs.Country
import com.zennetra.android_app.domain.entities.registry.Beneficiary
import com.zennetra.android_app.domain.entities.user.AccountStatus
import com.zennetra.android_app.domain.entities.user.IdentityValidationStep
import com.zennetra.android_app.presentation.App
import com.zennetra.android_app.presentation.ui.PublicChatActivity
import com.zennetra.android_app.presentation.ui.email
import com.zennetra.android_app.presentation.ui.card.EnableCardActivity
import com.zennetra.android_app.presentation.ui.inside.newHome.accountCompanyInvest.AccountCompanyInvestFragment
import com.zennetra.android_app.presentation.ui.movements.cacao.WelcomeCacaoFragment
import com.zennetra.android_app.presentation.ui.registry.RegistryBeneficiaryFragment
import com.zennetra.android_app.presentation.ui.trading.CompanyDetailActivity
import com.zennetra.android_app.presentation.ui.trading.CompanyDetailRecurrentInvestAltAction
import com.zennetra.android_app.presentation.ui.trading.SellStockActivity
import com.zennetra.android_app.presentation.ui.trading.registry.AddressPlacesFormFragment
import com.zennetra.android_app.presentation.ui.transfer.dialogs.AddFavoriteAccountDialog
import com.zennetra.android_app.presentation.ui.syleno.configs.AccountPdfFragment
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.ContractFiles
import com.zennetra.android_app.utils.NoOpIntentSetup
import com.zennetra.android_app.utils.bidPriceOrZero
import com.zennetra.android_app.utils.showAcceptDialog
import com.zennetra.android_app.utils.toOutcome
import com.zennetra.android_app.utils.trimmedText
import tasks.DelayedCheckTask

/**
 * Shared click listener: [action] selects which handler runs for [target].
 */
class ClickDispatcher(
    val action: Int,
    val target: Any,
) : View.OnClickListener {

    /**
     * Every branch casts target with as. A target of the wrong type therefore throws
     * ClassCastException when the view is tapped, not when the dispatcher is built.
     */
    override fun onClick(view: View) {
        // Values 0 to 13 each have their own branch. Any other value, including a negative one,
        // falls through to the PDF download branch at the end.
        when (action) {
            0 -> {
                val activity = target as AcceptVideoSelfieActivity
                // Branches 0, 1 and 2 only pass the activity and the tapped view to a static
                // method on that same activity class.
                AcceptVideoSelfieActivity.I(activity, view)
            }
            1 -> {
                val activity = target as SignatureFormActivity
                SignatureFormActivity.J(activity, view)
            }
            2 -> {
                val activity = target as IDTypeChooserActivity
                IDTypeChooserActivity.J(activity, view)
            }
            3 -> {
                val activity = target as PublicChatActivity
                val viewModel = activity.viewModel
                val email = activity.binding.email.trimmedText()
                // The email is trimmed first, so leading or trailing spaces never reach
                // ValidateEmailAction.
                viewModel.execute(ValidateEmailAction(viewModel, email))
            }
            4 -> {
                val activity = target as EnableCardActivity
                val viewModel = activity.viewModel
                val validationStep = viewModel.validationStep
                val userData = viewModel.userRepository.userData
                // Trace: if the status is REQUIRES_IDENTITY and documents is true, the result is
                // COMPLETED whatever accountActive holds. If documents is not true and
                // accountActive is false, the result is IN_PROCESS. If accountActive is true or
                // null, the result is NOT_REQUESTED. Any other status gives an Error built from a
                // string resource.
                val statusData: Outcome<IdentityValidationStep> =
                    if (userData.accountStatus.value === AccountStatus.REQUIRES_IDENTITY) {
                        val result = userData.accountActive.value
                        if (userData.documents.value == true) {
                            toOutcome(IdentityValidationStep.COMPLETED, null)
                        } else {
                            if (result == false) {
                                toOutcome(IdentityValidationStep.IN_PROCESS, null)
                            } else {
                                toOutcome(IdentityValidationStep.NOT_REQUESTED, null)
                            }
                        }
                    } else {
                        Outcome.Error(
                            App.getResString(R.string.contact_support_your_account_will_be_disabled_soon)
                        )
                    }
                // Observers of validationStep receive statusData.value, whichever branch built the
                // outcome.
                validationStep.setValue(statusData.value)
            }
            5 -> {
                val fragment = target as AccountCompanyInvestFragment
                val context = fragment.requireContext()
                // Branches 5 and 6 match except for the fragment type. Both open
                // PublicChatActivity from the fragment's context.
                val intent = Intent(context, PublicChatActivity::class.java)
                NoOpIntentSetup.INSTANCE.invoke(intent)
                fragment.startActivity(intent)
            }
            6 -> {
                val fragment = target as WelcomeCacaoFragment
                val context = fragment.requireContext()
                val intent = Intent(context, PublicChatActivity::class.java)
                NoOpIntentSetup.INSTANCE.invoke(intent)
                fragment.startActivity(intent)
            }
            7 -> {
                val fragment = target as RegistryBeneficiaryFragment
                // All three fields are trimmed, so a field holding only spaces counts as empty in
                // the check below.
                val name = fragment.binding.etNameBeneficiary.trimmedText()
                val phone = fragment.binding.etPhoneBeneficiary.trimmedText()
                val percent = fragment.binding.etPercentBeneficiary.trimmedText()

                // Ignore repeated taps within one second
                if (SystemClock.elapsedRealtime() - fragment.timestamp >= 1000) {
                    // The timestamp is reset before the fields are checked. A tap rejected for
                    // empty fields or an over-limit percent still starts a new one-second window.
                    fragment.timestamp = SystemClock.elapsedRealtime()
                    if (name.isNotEmpty() && phone.isNotEmpty() && percent.isNotEmpty()) {
                        // Example: with position 70, entering 40 gives 110, so only the toast
                        // appears and nothing is added. Entering 30 gives exactly 100, which is
                        // accepted and leaves position at 100.
                        if (fragment.position + percent.toInt() > 100) {
                            Toast.makeText(fragment.getActivity(), "verifique que el percent total sea 100%", Toast.LENGTH_SHORT).show()
                        } else {
                            // position is the running total of percents already added. It only
                            // grows here, and the check above keeps it at 100 or less.
                            fragment.position += percent.toInt()
                            val beneficiary = Beneficiary()
                            beneficiary.fullName = name
                            beneficiary.contactPhone = phone
                            beneficiary.percent = percent.toInt()
                            fragment.beneficiaries.add(beneficiary)
                            fragment.binding.rvBeneficiaries.setVisibility(View.VISIBLE)
                            val adapter = BeneficiaryAdapter()
                            val linearLayoutManager = LinearLayoutManager(fragment.requireContext())
                            val binding = fragment.binding
                            binding.rvBeneficiaries.setLayoutManager(linearLayoutManager)
                            binding.rvBeneficiaries.setAdapter(adapter)
                            // The inputs are cleared only after a beneficiary is accepted. A
                            // rejected entry keeps its text so the user can correct it.
                            fragment.binding.etNameBeneficiary.setText("")
                            fragment.binding.etPhoneBeneficiary.setText("")
                            fragment.binding.etPercentBeneficiary.setText("")
                        }
                    } else {
                        // Reached when any of the three trimmed fields is empty.
                        Toast.makeText(fragment.getActivity(), "Llene todos los campos", Toast.LENGTH_SHORT).show()
                    }
                }
            }
            8 -> {
                val holder = target as BeneficiaryAdapter.BeneficiaryViewHolder
                val expandableLayout = holder.binding.expandableLayout
                // States 2 and 3 collapse the layout and every other state expands it, so each tap
                // toggles between the two.
                if (expandableLayout.state == 2 || expandableLayout.state == 3) {
                    expandableLayout.setExpanded(false)
                } else {
                    expandableLayout.setExpanded(true)
                }
            }
            9 -> {
                val activity = target as CompanyDetailActivity
                // The alternate action wraps the activity and is passed to checkBuyAllowed.
                val altAction = CompanyDetailRecurrentInvestAltAction(activity)
                activity.checkBuyAllowed(altAction)
            }
            10 -> {
                val activity = target as SellStockActivity
                val viewModel = activity.viewModel
                val amount = activity.amount
                val stockAmount = activity.stockAmount
                // The price passed to ValidateTermsAction comes from bidPriceOrZero on stockPrice,
                // not from a field of its own.
                val price = activity.stockPrice.
                bidPriceOrZero()
                val dollarSellPrice = activity.dollarSellPrice
                viewModel.execute(ValidateTermsAction(viewModel, amount, stockAmount, price, dollarSellPrice))
            }
            11 -> {
                val viewHolder = target as OrderTypeAdapter.OrderTypeViewHolder
                val binding = viewHolder.binding
                // The row is marked checked at once. The follow-up runs 50 ms later through
                // DelayedCheckTask posted on the row's root view, so it runs on the main thread
                // after this click handler has returned.
                binding.setChecked(true)
                val task = DelayedCheckTask(1, viewHolder.adapter, viewHolder)
                val root = binding.root
                root.postDelayed(task, 50L)
            }
            12 -> {
                val fragment = target as AddressPlacesFormFragment
                var selectedState: Country? =
                    fragment.stateCodes.find { it.name == fragment.stateAdapter.selectedItem || it.name == fragment.binding.txtState.trimmedText() }
                var selectedCountry: Country? =
                    fragment.countryCodes.find { it.name == fragment.countryAdapter.selectedItem || it.name == fragment.binding.txtCountry.trimmedText() }
                val address = fragment.address
                if (address != null) {
                    address.zipCode = fragment.binding.txtCP.trimmedText()
                }
                if (address != null) {
                    // If no country matches, the address keeps its previous country id. For
                    // example, typed text that matches no entry leaves country unchanged, while
                    // zipCode is still overwritten.
                    address.country = selectedCountry?.id?.toString() ?: address.country
                }
                if (address != null) {
                    address.state = selectedState?.id?.toString() ?: address.state
                }
                if (address != null) {
                    address.city = fragment.binding.txtCity.trimmedText()
                }
                if (address != null) {
                    // The colony adapter's selection takes priority. The typed colony text is used
                    // only when nothing is selected.
                    var colony = fragment.colonyAdapter.selectedItem as String?
                    if (colony == null) {
                        colony = fragment.binding.txtColony.trimmedText()
                    }
                    address.colony = colony
                }
                if (address != null) {
                    address.street = fragment.binding.txtStreet.trimmedText()
                }
                if (address != null) {
                    address.outNumber = fragment.binding.txtNumExt.trimmedText()
                }
                if (address != null) {
                    address.inNumber = fragment.binding.txtNumInt.trimmedText()
                }
                // If the fragment has no address, none of the form values are applied and a fresh
                // Address() is saved instead.
                fragment.viewModel.saveAddress(if (address != null) address else Address())
            }
            13 -> {
                val dialog = target as AddFavoriteAccountDialog
                // onConfirm runs before dismiss, and the dialog closes even when no callback is
                // set.
                dialog.onConfirm?.invoke()
                dialog.dismiss()
            }
            else -> {
                val fragment = target as AccountPdfFragment
                // A download is attempted only while isLoading is true. Otherwise a fixed error
                // message is shown and no file is written.
                if (fragment.isLoading) {
                    try {
                        // pdfStr is written as a base64 file under a fixed name. An exception
                        // thrown here, or while showing the success dialog, is caught below.
                        val file = ContractFiles.saveBase64File(
                            fragment.requireActivity(),
                            "Contrato_Zennetra_Advisor.pdf",
                            fragment.pdfStr,
                            true
                        )
                        // The success dialog receives an OpenPdfAction built from the fragment and
                        // the file just saved.
                        showAcceptDialog(
                            fragment,
                            fragment.getString(R.string.txt_label_pdf_download_success),
                            SimpleAlertDialog.AlertType.SUCCESS,
                            null, 0, OpenPdfAction(fragment, file)
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // The error dialog gets null where the success case passes OpenPdfAction.
                        showAcceptDialog(
                            fragment,
                            fragment.getString(R.string.txt_label_pdf_download_error),
                            SimpleAlertDialog.AlertType.ERROR,
                            null, 0, null
                        )
                    }
                } else {
                    showAcceptDialog(
                        fragment,
                        "No es posible descargarlo",
                        SimpleAlertDialog.AlertType.ERROR,
                        null, 0, null
                    )
                }
            }
        }
    }
}
