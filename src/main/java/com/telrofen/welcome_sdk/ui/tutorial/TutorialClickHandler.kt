/*
 * Handles clicks for many unrelated screens through one listener: an integer action id picks the
 * branch, and the host screen is kept as an untyped object that each branch casts to the one
 * activity or fragment it expects. The caller must pair each id with the right host, or the cast
 * throws ClassCastException when the click arrives. Branches close or dismiss the host, start
 * another screen, show a dialog or sheet, or read form fields and pass the result to a listener or
 * view model. Any id outside 0 to 11 reaches the final branch, which treats the host as a dialog
 * activity and finishes it.
 */
package com.telrofen.welcome_sdk.ui.tutorial

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.address.Address
import com.zennetra.android_app.presentation.ui.OnboardingActivity
import com.zennetra.android_app.presentation.ui.card.CardFragment
import com.zennetra.android_app.presentation.ui.inside.contrat.fragment.ScreenSignedPreviewFragment
import com.zennetra.android_app.presentation.ui.inside.menu.MenuTermConditionFragment
import com.zennetra.android_app.presentation.ui.listStock.DetailListStocksFragment
import com.zennetra.android_app.presentation.ui.listStock.bottomSheet.MenuListStockChooser
import com.zennetra.android_app.presentation.ui.login.LoginActivity
import com.zennetra.android_app.presentation.ui.registry.DynamicScreenBlockRegistryFragment
import com.zennetra.android_app.presentation.ui.registry.RegistryTermsFragment
import com.zennetra.android_app.presentation.ui.trading.fragment.NewsFragment
import com.zennetra.android_app.presentation.ui.trading.fragment.disclaimer
import com.zennetra.android_app.presentation.ui.transfer.TransferCacaoActivity
import com.zennetra.android_app.presentation.ui.syleno.AccountMenuActivity
import com.zennetra.android_app.presentation.ui.syleno.configs.AccountContractsFragment
import com.zennetra.android_app.presentation.ui.webull.migration.beginning.MigrationAddressPlacesFormFragment
import com.zennetra.android_app.presentation.views.CustomAlertdialogActivity
import com.zennetra.android_app.presentation.views.SimpleAlertDialog.AlertType2
import com.zennetra.android_app.utils.BiometricPasswordHelper
import com.zennetra.android_app.utils.NoOpIntentAction
import com.zennetra.android_app.utils.ViewUtils
import com.zennetra.android_app.utils.openUrl
import com.zennetra.android_app.utils.showAcceptDialog
import app.ui.binding.AddressFormBinding8
import app.ui.binding.DetailListStocksBinding
import app.ui.binding.ScrollableListBinding
import app.domain.usecase.EmailValidator

/**
 * Both values are fixed at construction. The host is checked against its expected type only inside
 * onClick, so a wrong pairing fails at click time, not when the listener is created.
 */
class TutorialClickHandler(
    val actionId: Int,
    val host: Any,
) : View.OnClickListener {
    /**
     * Only branch 0 uses the clicked view, which it forwards with the host to a companion method;
     * every other branch ignores the view.
     */
    override fun onClick(view: View) {
        when (actionId) {
            // TutorialPassportActivity
            0 -> {
                TutorialPassportActivity.onTutorialClick(host as TutorialPassportActivity, view)
            }

            // OnboardingActivity
            1 -> {
                val context = host as OnboardingActivity
                val intent = Intent(context, LoginActivity::class.java)
                // The intent goes through NoOpIntentAction before it is started, so anything that
                // action applies to the intent reaches the launched LoginActivity.
                NoOpIntentAction.INSTANCE.invoke(intent)
                context.startActivity(intent)
            }

            // CardFragment
            2 -> {
                // The password handler this body gives the dialog exists nowhere in the tree; the
                // card screen shows its password dialog itself (showCardPasswordDialog).
                /*
                val fragment = host as CardFragment
                val context = fragment.requireContext()
                // The dialog title depends on cardUnlocked; the description and the submit handler
                // are the same in both states.
                val title = if (fragment.cardUnlocked) {
                    fragment.getString(R.string.biometric_validation_1)
                } else {
                    fragment.getString(R.string.alert_title_card_unlock)
                }
                val description = fragment.getString(R.string.alert_msg_card_pass)
                BiometricPasswordHelper.showConfirmDialog(
                    context,
                    title,
                    description,
                    CardFragment.PasswordSubmitHandler(fragment),
                )
                */
            }

            // ScreenSignedPreviewFragment
            3 -> {
                val fragment = host as ScreenSignedPreviewFragment
                // The dialog is dismissed before the listener runs. With no listener set, the
                // click only closes the dialog.
                fragment.dismiss()
                fragment.listener?.onAction()
            }

            // MenuTermConditionFragment
            4 -> (host as MenuTermConditionFragment).requireActivity().onBackPressed()

            // DetailListStocksFragment
            5 -> {
                val fragment = host as DetailListStocksFragment
                // The chooser's title comes from the fragment's description text at click time, so
                // later edits to that view do not reach a sheet that is already open.
                val title = (fragment.binding as DetailListStocksBinding).descriptionView.text.toString()
                val block = fragment.canEdit
                MenuListStockChooser().apply {
                    // The chooser's menu handler exists nowhere in the tree.
                    // onAction = DetailListStocksMenuHandler(fragment)
                    val bundle = Bundle()
                    // Title and edit flag go into the arguments bundle under the keys "title" and
                    // "block". The bundle is attached before show, so the chooser has it when it
                    // is created.
                    bundle.putString("title", title)
                    bundle.putBoolean("block", block)
                    arguments = bundle
                    show(fragment.childFragmentManager, "menuListStockChooser")
                }
            }

            // DynamicScreenBlockRegistryFragment
            6 -> {
                val fragment = host as DynamicScreenBlockRegistryFragment
                // The double-bang throws if the fragment's binding has already been cleared. The
                // value is whatever ViewUtils.trimmedText returns for the input field.
                val contactValue = ViewUtils.trimmedText(fragment.binding!!.inputField)
                // An empty value skips validation and shows a fixed error dialog. A non-empty
                // value is checked by EmailValidator.
                if (contactValue.isNotEmpty()) {
                    val outcome = EmailValidator.validate(contactValue)
                    // Only an Outcome.Error stops the flow, and its message is shown. Any other
                    // outcome counts as valid.
                    if (outcome is Outcome.Error) {
                        showAcceptDialog(
                            fragment,
                            outcome.message,
                            AlertType2.ERROR,
                        )
                    } else {
                        // The listener gets the value before the dialog is dismissed. With no
                        // listener set, the dialog still closes.
                        fragment.listener?.onActionSelected(contactValue)
                        fragment.dismiss()
                    }
                } else {
                    showAcceptDialog(
                        fragment,
                        "Llena el campo correo",
                        AlertType2.ERROR,
                    )
                }
            }

            // RegistryTermsFragment
            7 -> {
                val fragment = host as RegistryTermsFragment
                fragment.openUrl("https://terms.example/legales")
            }

            // NewsFragment
            8 -> {
                val fragment = host as NewsFragment
                // Hides the disclaimer block inside the scrollable list layout. The branch has no
                // matching show, so the block stays hidden for the rest of this view's life.
                ViewUtils.hide((fragment.binding as ScrollableListBinding).disclaimer.root)
            }

            // TransferCacaoActivity
            9 -> (host as TransferCacaoActivity).finish()

            // AccountContractsFragment
            10 -> {
                // Requires the hosting activity to be AccountMenuActivity; any other activity
                // makes the cast throw.
                val fragment = host as AccountContractsFragment
                (fragment.requireActivity() as AccountMenuActivity).showSheetContent(
                    fragment.getString(R.string.menu_contracts_dummy_privacy),
                )
            }

            // MigrationAddressPlacesFormFragment
            11 -> {
                val fragment = host as MigrationAddressPlacesFormFragment
                // Match either the selected entry or the text typed into the field
                val state = fragment.stateCodes.firstOrNull {
                    it.name == fragment.stateAdapter.d ||
                        it.name == ViewUtils.trimmedText(fragment.binding.txtState)
                }
                val country = fragment.countryCodes.firstOrNull {
                    it.name == fragment.countryAdapter.d ||
                        it.name == ViewUtils.trimmedText(fragment.binding.txtCountry)
                }
                // An existing address is changed in place. A new Address is made only when the
                // fragment has none.
                val address = fragment.address ?: Address()
                address.apply {
                    zipCode = ViewUtils.trimmedText(fragment.binding.txtCP)
                    // Country and state are set, as the string form of the matched id, only when a
                    // match with a non-null id was found. Otherwise they keep their earlier
                    // values, while every other field is overwritten on each click.
                    country?.id?.let { this.country = it.toString() }
                    state?.id?.let { this.state = it.toString() }
                    city = ViewUtils.trimmedText(fragment.binding.txtCity)
                    // The adapter's d value is preferred. The typed colony text is used only when
                    // d is null.
                    colony = fragment.colonyAdapter.d
                        ?: ViewUtils.trimmedText(fragment.binding.txtColony)
                    street = ViewUtils.trimmedText(fragment.binding.txtStreet)
                    outNumber = ViewUtils.trimmedText(fragment.binding.txtNumExt)
                    inNumber = ViewUtils.trimmedText(fragment.binding.txtNumInt)
                }

                // The same address object that was changed above is handed to the view model for
                // saving.
                fragment.viewModel.saveAddress(address)
            }

            // CustomAlertdialogActivity
            else -> (host as CustomAlertdialogActivity).finish()
        }
    }
}
