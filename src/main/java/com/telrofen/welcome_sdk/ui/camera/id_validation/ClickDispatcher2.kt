/*
 * Routes a view click to one branch chosen by an integer index fixed when the listener is built,
 * each branch treating the held target as a particular screen, dialog, controller or form item.
 * Index and target must come as a matched pair: target is cast to the type its index expects, and
 * a mismatch throws ClassCastException on the first click, not at construction. Indices 0 and 2
 * through 5 pass the click to a static handler on the target's own class, while the other branches
 * open screens, dialogs and sheets or call view models inline. Any index outside 0 to 20 falls
 * through to the time-picker branch.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import bindings.BankListDialogBinding
import registry.SaveOccupationAction
import app.trading.chart.CompanyChartController
import app.trading.chart.WbExtraSetter as RecurrentTradeIntentAction
import app.ui.transfer.BankAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.telrofen.welcome_sdk.ui.name.NameActivity
import com.telrofen.welcome_sdk.ui.tutorial.TutorialDocumentScanActivity
import com.telrofen.welcome_sdk.ui.video_conference.VideoConferenceActivity
import com.telrofen.welcome_sdk.views.IncodeFormItem
import app.exchange.logOut
import com.zennetra.android_app.domain.entities.Period
import com.zennetra.android_app.domain.entities.catalogs.Occupation
import com.zennetra.android_app.presentation.ui.boost.BoostDetailFragment
import com.zennetra.android_app.presentation.ui.boost.SelectBoostActivity
import com.zennetra.android_app.presentation.ui.general.ErrorOnBoardingStepDialog
import com.zennetra.android_app.presentation.ui.inside.contrat.fragment.MenuContractsFragment
import com.zennetra.android_app.presentation.ui.inside.home.HomeFragment
import com.zennetra.android_app.presentation.ui.listStock.ListStocksActivity
import com.zennetra.android_app.presentation.ui.login.ForgotPasswordActivity
import com.zennetra.android_app.presentation.ui.login.LoginActivity
import com.zennetra.android_app.presentation.ui.registry.RegistryPersonalDataFragment
import com.zennetra.android_app.presentation.ui.trading.PortfolioActivity
import com.zennetra.android_app.presentation.ui.trading.RecurrentTradeActivityList
import com.zennetra.android_app.presentation.ui.trading.SetLimitPriceActivity
import com.zennetra.android_app.presentation.ui.trading.bottomSheet.PortfolioFilterChooser
import com.zennetra.android_app.presentation.ui.trading.registry.TradingCompanyStockExchangeFragment
import com.zennetra.android_app.presentation.ui.trading.registry.base.BaseCatalogsFragment
import com.zennetra.android_app.presentation.ui.trading.registry.bottomsheet.InfoBottomSheet
import com.zennetra.android_app.presentation.ui.transfer.fragments.BankSelectedHandler
import com.zennetra.android_app.presentation.ui.transfer.fragments.TransferSendFragment
import com.zennetra.android_app.presentation.ui.syleno.configs.beneficiary.BeneficiaryUpdateInfoFragment
import com.zennetra.android_app.presentation.ui.webull.miraTor.MiraTorAddressFragment
import com.zennetra.android_app.R
import com.zennetra.android_app.utils.DateUtils2
import com.zennetra.android_app.utils.NoOpIntentAction
import com.zennetra.android_app.utils.PreferencesUtils
import com.zennetra.android_app.utils.ViewExtensions
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog

/**
 * Click listener shared by several screens; handlerIndex selects the click handling that runs on target.
 */
class ClickDispatcher2(@JvmField val handlerIndex: Int, @JvmField val target: Any) : View.OnClickListener {
    /**
     * Only handlerIndex and target are read, and both are set once in the constructor, so a given
     * instance always takes the same branch on every click; several instances with the same index
     * but different targets of the right type share that branch's behaviour.
     */
    override fun onClick(view: View) {
        when(handlerIndex) {
            0 -> {
                // The clicked view is passed along unchanged, so the target's own handler decides
                // what the click means; the same holds for the forwarding branches below.
                ValidationActivity.forwardViewClick(target as ValidationActivity, view)
            }
            1 -> {
                // GenerateCurpFragment's click: that screen is in no part of this version's tree.
            }
            2 -> {
                NameActivity.onNameViewClick(target as NameActivity, view)
            }
            3 -> {
                TutorialDocumentScanActivity.onTutorialViewClick(target as TutorialDocumentScanActivity, view)
            }
            4 -> {
                VideoConferenceActivity.onConferenceViewClick(target as VideoConferenceActivity, view)
            }
            5 -> {
                IncodeFormItem.onFormItemClick(target as IncodeFormItem, view)
            }
            6 -> {
                val activity = target as SelectBoostActivity
                val boost = activity.binding.boost
                // The boost bound to the activity's layout is read at click time; when none is
                // bound the click does nothing, and otherwise a detail fragment for it is shown
                // through the activity's fragment manager under the tag boost_detail.
                if (boost != null) {
                    BoostDetailFragment.newInstance(boost, true)
                        .show(activity.supportFragmentManager, "boost_detail")
                }
            }
            7 -> {
                val dialog = target as ErrorOnBoardingStepDialog
                // The dialog's viewModel is read through value, and logOut is the extension
                // imported from app.exchange, applied to that view model.
                dialog.viewModel.value.logOut()
            }
            8 -> {
                val fragment = target as MenuContractsFragment
                // The click acts as the back action of the host activity; requireActivity throws
                // if the fragment is no longer attached.
                fragment.requireActivity().onBackPressed()
            }
            9 -> {
                val fragment = target as HomeFragment
                val context = fragment.requireContext()
                // The isFromLinearRegister entry of the flinkregister preferences is written as
                // false before the stock list starts, so anything reading it from there on sees
                // false.
                PreferencesUtils.putBoolean(context, "flinkregister", "isFromLinearRegister", false)
                val intent = Intent(fragment.requireContext(), ListStocksActivity::class.java)
                // The intent passes through the shared NoOpIntentAction instance before it is
                // started, the same step the LoginActivity branch takes.
                NoOpIntentAction.INSTANCE.invoke(intent)
                fragment.startActivity(intent)
            }
            10 -> {
                val activity = target as LoginActivity
                val intent = Intent(activity, ForgotPasswordActivity::class.java)
                NoOpIntentAction.INSTANCE.invoke(intent)
                activity.startActivity(intent)
            }
            11 -> {
                val fragment = target as RegistryPersonalDataFragment
                // The analytics event is logged with no parameters before the save is started, so
                // it is recorded whatever the save's outcome.
                fragment.analyticsTracker.logEvent("datos_personales", null)
                val viewModel = fragment.viewModel
                val occupation = fragment.occupationSelector.selected
                val occupationDetail = fragment.civilsSelector.selected
                // Both selections are read from their selectors at click time and handed with the
                // view model to SaveOccupationAction, which runWithLoading then runs.
                viewModel.runWithLoading(SaveOccupationAction(viewModel, occupation, occupationDetail))
            }
            12 -> {
                val controller = target as CompanyChartController
                // The clicked view's tag must hold a Period, so one listener with this index can
                // sit on each period button and the tag alone tells which period to set; a missing
                // or different tag throws on the cast.
                controller.setPeriod(view.tag as Period, true)
            }
            13 -> {
                val activity = target as PortfolioActivity
                // isNotDriveWealth is evaluated on each click, and RecurrentTradeIntentAction,
                // built from that value, is applied to the intent before the recurrent trade list
                // starts.
                val enabled = activity.viewModel.isNotDriveWealth()
                val intentAction = RecurrentTradeIntentAction(enabled)
                val intent = Intent(activity, RecurrentTradeActivityList::class.java)
                intentAction.invoke(intent)
                activity.startActivity(intent)
            }
            14 -> {
                val activity = target as SetLimitPriceActivity
                // Validation and submission both happen inside the activity; the click only
                // triggers them.
                activity.validateAndSubmit()
            }
            15 -> {
                val fragment = target as PortfolioFilterChooser
                // Closing the filter chooser is the whole effect of this click.
                fragment.dismiss()
            }
            16 -> {
                val fragment = target as TradingCompanyStockExchangeFragment
                // The same positive state is written to four places in turn, the match field, the
                // view model's stock flag as the string true, the style and stateFlag, so
                // fragment, view model and view agree once the click returns.
                fragment.isPositionMatch = true
                fragment.viewModel.updateStockFlag("true")
                fragment.applyPositiveStyle()
                fragment.stateFlag = "true"
            }
            17 -> {
                val fragment = target as BaseCatalogsFragment
                // This version's info sheets carry no title, as the screen's own info button shows them.
                val title: String? = null
                // Only the subtitle carries content, taken from getDescription; Bundle accepts the
                // null title.
                val subtitle = fragment.getDescription()
                val sheet = InfoBottomSheet()
                val bundle = Bundle()
                bundle.putString("title", title)
                bundle.putString("subtitle", subtitle)
                sheet.arguments = bundle
                // The sheet is shown through the child fragment manager, so it is owned by the
                // catalogs fragment rather than by its activity.
                sheet.show(fragment.childFragmentManager, "InfoBottomSheet")
            }
            18 -> {
                val fragment = target as TransferSendFragment
                val layoutInflater = fragment.layoutInflater
                // The binding is inflated with no parent and left unattached because the dialog
                // builder takes its root as the dialog's content view.
                val binding = BankListDialogBinding.inflate(layoutInflater, null, false)
                val builder = AlertDialog.Builder(fragment.requireContext())
                builder.setTitle(R.string.txt_select_bank)
                builder.setView(binding.root)
                // The dialog is created before the adapter's click handler is set so that
                // BankSelectedHandler can be given the same dialog instance that is shown below.
                val dialog = builder.create()
                val recyclerView = binding.recyclerView
                recyclerView.setHasFixedSize(true)
                val adapter = BankAdapter()
                // Banks are copied from the fragment when the click happens, so each new dialog
                // lists the fragment's banks as they are at that moment; an empty list gives a
                // dialog with no rows.
                adapter.updateItems(fragment.banks)
                adapter.onItemClick = BankSelectedHandler(fragment, dialog)
                recyclerView.adapter = adapter
                // Each click builds and shows a new dialog, adapter and handler; nothing from an
                // earlier click is reused.
                dialog.show()
            }
            19 -> {
                val fragment = target as BeneficiaryUpdateInfoFragment
                val viewModel = fragment.beneficiaryViewModel
                val txtPercent = fragment.getFragmentBinding().txtPercent
                val percent = Pair(13, ViewExtensions.percentTextOf(txtPercent))
                val txtName = fragment.getFragmentBinding().txtName
                val name = Pair(0, ViewExtensions.nameTextOf(txtName))
                val txtLastNameFather = fragment.getFragmentBinding().txtLastNameFather
                val lastNameFather = Pair(1, ViewExtensions.nameTextOf(txtLastNameFather))
                val txtLastNameMother = fragment.getFragmentBinding().txtLastNameMother
                val lastNameMother = Pair(2, ViewExtensions.nameTextOf(txtLastNameMother))
                val birthDate = Pair(3, DateUtils2.formatDate(fragment.getBirthDate()))
                val txtPhone = fragment.getFragmentBinding().txtPhone
                val phone = Pair(4, ViewExtensions.textOf(txtPhone))
                val maxDigits = fragment.phoneCountry.maxDigits
                val txtCP = fragment.getFragmentBinding().txtCP
                val postalCode = Pair(5, ViewExtensions.textOf(txtCP))
                val txtState = fragment.getFragmentBinding().txtState
                val state = Pair(6, ViewExtensions.textOf(txtState))
                val txtCity = fragment.getFragmentBinding().txtCity
                val city = Pair(7, ViewExtensions.textOf(txtCity))
                val txtColony = fragment.getFragmentBinding().txtColony
                val colony = Pair(8, ViewExtensions.textOf(txtColony))
                val txtStreet = fragment.getFragmentBinding().txtStreet
                val street = Pair(9, ViewExtensions.textOf(txtStreet))
                val txtNumExt = fragment.getFragmentBinding().txtNumExt
                val numExt = Pair(10, ViewExtensions.textOf(txtNumExt))
                val txtNumInt = fragment.getFragmentBinding().txtNumInt
                val numInt = Pair(11, ViewExtensions.textOf(txtNumInt))
                val txtReference = fragment.getFragmentBinding().txtReference
                val reference = Pair(12, ViewExtensions.textOf(txtReference))
                // ValidateAddressLambda, the form check of another version that the fields above go
                // to, is in no part of this version's tree (the screen's confirm checks the form).
                /*
                viewModel.launchRequest(
                    ValidateAddressLambda(
                        viewModel, percent, name, lastNameFather, lastNameMother, birthDate, phone, maxDigits,
                        postalCode, state, city, colony, street, numExt, numInt, reference
                    )
                )
                */
            }
            20 -> {
                val fragment = target as MiraTorAddressFragment
                // This version's address form has no same-address button (it loads the user's
                // address when it opens), so the toggle below has no view to act on.
                /*
                val binding = fragment.getFragmentBinding()
                // The toggle is computed from the current selection before it is written back, and
                // the new state decides whether the address is loaded or cleared.
                val selected = !fragment.getFragmentBinding().btnSameAddress.isSelected
                binding.btnSameAddress.isSelected = selected
                if (fragment.getFragmentBinding().btnSameAddress.isSelected) {
                    // Load the address in the view model's scope
                    val viewModel = fragment.getViewModel()
                    // The coroutine runs in the scope derived from the view model, not the
                    // fragment.
                    viewModel.viewModelScope.launch(
                        block = LoadAddressCoroutine(viewModel, null) as suspend CoroutineScope.() -> Unit
                    )
                } else {
                    // Unselecting the same-address option empties all seven address fields, so no
                    // previously loaded address stays in the form.
                    fragment.getFragmentBinding().txtCP.setText("")
                    fragment.getFragmentBinding().txtCity.setText("")
                    fragment.getFragmentBinding().txtColony.setText("")
                    fragment.getFragmentBinding().txtStreet.setText("")
                    fragment.getFragmentBinding().txtNumExt.setText("")
                    fragment.getFragmentBinding().txtNumInt.setText("")
                    fragment.getFragmentBinding().txtState.setText("")
                }
                */
            }
            else -> {
                // Every index not matched above, including negatives and anything past 20, lands
                // here and expects a TimePickerDialog target.
                val dialog = target as TimePickerDialog
                dialog.tryVibrate()
                // The picker first tries its vibration, then cancels its underlying dialog only
                // when it has one, so a click with no dialog present ends after the vibration
                // attempt.
                if (dialog.dialog != null) {
                    dialog.dialog?.cancel()
                }
            }
        }
    }
}
