/*
 * Routes one click to one of many screen actions, chosen by the integer id given at construction,
 * and casts the stored target to the type that branch expects. Each branch reads what it needs
 * from that target, such as its view model, binding, buffers or fields, and then navigates,
 * launches view-model work, shows a dialog or closes a screen. The id and target must agree,
 * because the cast happens only when the view is tapped, and a mismatch throws ClassCastException
 * at that moment. Any id outside 0 to 14 falls through to the final branch.
 */
package com.telrofen.welcome_sdk.ui.approve

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.lifecycle.MutableLiveData
import balance.BalanceValidatedAction
import card.viewmodel.ActivateCardValidateCoroutine
import com.telrofen.welcome_sdk.ui.tutorial.TutorialFrontActivity
import com.telrofen.welcome_sdk.views.IncodeFormItem
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.trading.PortfolioFilter
import com.zennetra.android_app.presentation.App
import com.zennetra.android_app.presentation.ui.DynamicScreenFragment
import com.zennetra.android_app.presentation.ui.card.ActivatePhysicalCardActivity
import com.zennetra.android_app.presentation.ui.identity.rfc.TaxInformationActivity
import com.zennetra.android_app.presentation.ui.inside.contrat.fragment.MenuContractsFragment
import com.zennetra.android_app.presentation.ui.inside.home.HomeFragment
import com.zennetra.android_app.presentation.ui.listStock.CreateListStocksFragment
import com.zennetra.android_app.presentation.ui.trading.BuyStockActivity
import com.zennetra.android_app.presentation.ui.trading.CompanyDetailActivity
import com.zennetra.android_app.presentation.ui.trading.StocksPortafolioActivity
import com.zennetra.android_app.presentation.ui.trading.bottomSheet.BalanceValidationBottomSheetDialog
import com.zennetra.android_app.presentation.ui.trading.bottomSheet.PortfolioFilterChooser
import com.zennetra.android_app.presentation.ui.trading.dialog.NotificationOrderTrading
import com.zennetra.android_app.presentation.ui.trading.registry.TradingCompanyTurnFragment
import com.zennetra.android_app.presentation.ui.transfer.TransferActivity
import com.zennetra.android_app.presentation.ui.webull.miraTor.MiraTorInfoFragment
import com.zennetra.android_app.utils.NoOpIntentSetup
import com.zennetra.android_app.utils.UiState2 as UiState
import com.zennetra.android_app.utils.hide
import com.zennetra.android_app.utils.normalizeWhitespace
import com.zennetra.android_app.utils.trimmedText
import app.ui.binding.ChatInputBinding as FragmentCreateListStocksBinding
import app.ui.binding.ListSectionBinding as FragmentTradingCompanyTurnBinding
import app.ui.binding.PinEntryBinding3 as FragmentTrustedContactInfoBinding
import kotlinx.coroutines.launch
import io.intercom.android.sdk.activities.IntercomCarouselActivity
import kotlin.Pair
import app.viewmodel.liststock.CreateCustomListContinuation
import app.mirator.ValidateMiraTorForm
import kotlin.jvm.functions.Function0
import app.mirator.validate
import com.zennetra.android_app.presentation.ui.listStock.txtNameList
import androidx.lifecycle.viewModelScope

// Shared click listener; the id selects which screen action to run on the target.
public class ViewClickListener(public val id: Int, public val target: Any?) : View.OnClickListener
{
   // Every branch ends in return, so one click runs exactly one action, and nothing is cached
   // between clicks.
   override fun onClick(view: View)
   {
      // Ids 0 to 14 each have their own branch, and any other value, including a negative one, is
      // handled by else.
      when (this.id)
      {
         0 ->
         {
            // The cast target and the clicked view are handed to a static helper on the target's
            // own class.
            ApproveActivity.O(target as ApproveActivity, view)
            return
         }
         1 ->
         {
            TutorialFrontActivity.I(target as TutorialFrontActivity, view)
            return
         }
         2 ->
         {
            // The target for this id is a DatePickerDialog rather than an IncodeFormItem, and it
            // is passed with the view to a helper on IncodeFormItem.
            IncodeFormItem.b(target as DatePickerDialog, view)
            return
         }
         3 ->
         {
            val fragment = target as DynamicScreenFragment
            // The ButtonAction is built around the same fragment that then runs it.
            fragment.runAction(DynamicScreenFragment.ButtonAction(fragment))
            return
         }
         4 ->
         {
            val activity = target as ActivatePhysicalCardActivity
            val viewModel = activity.viewModel
            // Both buffers are read as strings when the view is tapped, so validation uses
            // whatever was entered at that moment.
            val cardNumber = activity.cardNumberBuffer.toString()
            val expDate = activity.expDateBuffer.toString()
            // Card validation runs in the view model's scope, so it is tied to the view model's
            // lifetime rather than to this listener.
            viewModel.viewModelScope.launch(
               block = ActivateCardValidateCoroutine(viewModel, cardNumber, expDate, null)
            )
            return
         }
         5 ->
         {
            val fragment = target as MenuContractsFragment
            val bundle = Bundle()
            // Navigation uses an empty Bundle and no options, so the destination receives no
            // arguments.
            NavHostFragment.findNavController(fragment).navigate(2131361955, bundle, null)
            return
         }
         6 ->
         {
            val fragment = target as HomeFragment
            val context = fragment.requireContext()
            val intent = Intent(context, TaxInformationActivity::class.java)
            // The intent passes through NoOpIntentSetup before the activity is started.
            NoOpIntentSetup.INSTANCE.invoke(intent)
            fragment.startActivity(intent)
            return
         }
         7 ->
         {
            val fragment = target as CreateListStocksFragment
            val nameText = (fragment.binding as FragmentCreateListStocksBinding).txtNameList
            val listName = nameText.trimmedText()
            val viewModel = fragment.viewModel
            val stockId = fragment.stockId
            val uiState: MutableLiveData<UiState> = viewModel.uiState
            // Loading is posted before the inputs are checked, so a failed check replaces Loading
            // with Error instead of leaving the old state.
            uiState.setValue(UiState.Loading(0))
            // Both values must be non-null and non-empty. For example, a name of "" or a null
            // stockId gives an Error with the string resource, while "Tech" with id "42" gives
            // Completed.
            val outcome: Outcome<*> =
               if (!listName.isNullOrEmpty() && !stockId.isNullOrEmpty())
               {
                  Outcome.Completed
               }
               else
               {
                  Outcome.Error(App.getStringRes(2132019169))
               }
            // The outcome is always Completed or Error here, so exactly one of these branches
            // runs.
            if (outcome is Outcome.Completed)
            {
               viewModel.viewModelScope.launch(
                  block = CreateCustomListContinuation(viewModel, listName, stockId, null)
               )
            }
            else if (outcome is Outcome.Error)
            {
               uiState.setValue(UiState.Error(outcome.message))
            }
            return
         }
         8 ->
         {
            // Any no-argument function can serve as the target, and its return value is discarded.
            val switchEditingMode = target as Function0<*>
            switchEditingMode.invoke()
            return
         }
         9 ->
         {
            val activity = target as CompanyDetailActivity
            var validationRequired = false
            // The state is read once. A null Pair or a null first value leaves validationRequired
            // false, so the buy screen opens with no balance checks.
            val state = activity.viewModel.userRepository.tradingState().value as Pair<*, *>?
            if (state != null)
            {
               val required = state.first as Boolean?
               if (required != null)
               {
                  validationRequired = required
               }
            }
            if (validationRequired)
            {
               // For example, with validation required, status 13, canValidateBalance true and too
               // little balance, the balance bottom sheet opens. With canValidateBalance false and
               // too little balance, a message is shown, and any status other than 13 shows a
               // different message.
               if (activity.viewModel.onboardingStatus() == 13)
               {
                  if (activity.viewModel.canValidateBalance())
                  {
                     if (activity.hasEnoughBalance())
                     {
                        val detail = activity.companyDetail
                        // A null companyDetail makes the click do nothing, with no message, and
                        // the same holds in the other two buy paths.
                        if (detail != null)
                        {
                           BuyStockActivity.start(activity, detail, activity.currentPrice, origin = activity.origin)
                        }
                     }
                     else
                     {
                        // The BalanceValidatedAction wraps the activity as the follow-up, and the
                        // tag names this sheet in the fragment manager.
                        BalanceValidationBottomSheetDialog(activity, BalanceValidatedAction(activity))
                           .show(activity.supportFragmentManager, "BalanceValidationBottomSheetDialog")
                     }
                  }
                  else if (activity.hasEnoughBalance())
                  {
                     val detail = activity.companyDetail
                     if (detail != null)
                     {
                        BuyStockActivity.start(activity, detail, activity.currentPrice, origin = activity.origin)
                     }
                  }
                  else
                  {
                     activity.showMessage(activity.getString(2132019447))
                  }
               }
               else
               {
                  activity.showMessage(activity.getString(2132019446))
               }
            }
            else
            {
               val detail = activity.companyDetail
               if (detail != null)
               {
                  BuyStockActivity.start(activity, detail, activity.currentPrice, origin = activity.origin)
               }
            }
            return
         }
         10 ->
         {
            val activity = target as StocksPortafolioActivity
            // The four filters are offered in this fixed order, and the current selection is
            // passed along with them.
            val chooser = PortfolioFilterChooser.newInstance(
               listOf(
                  PortfolioFilter.TOTAL_RETURN,
                  PortfolioFilter.EXCHANGE_PERCENTAGE,
                  PortfolioFilter.INVESTMENT_VALUE,
                  PortfolioFilter.STOCK_AMOUNT
               ),
               activity.selectedFilter
            )
            // The selection callback is set before the chooser is shown, so a pick made right away
            // is still delivered to the activity.
            chooser.onFilterSelected = StocksPortafolioActivity.FilterSelection(activity)
            chooser.show(activity.supportFragmentManager, "stock_chooser")
            return
         }
         11 ->
         {
            val fragment = target as NotificationOrderTrading
            fragment.dismiss()
            return
         }
         12 ->
         {
            val fragment = target as TradingCompanyTurnFragment
            val seeMore = (fragment.binding as FragmentTradingCompanyTurnBinding).btnSeeMore
            // The see-more button is hidden before the full list is shown, so the expanded list
            // cannot be requested a second time.
            seeMore.hide()
            fragment.showCompanies(fragment.allCompanies)
            return
         }
         13 ->
         {
            val activity = target as TransferActivity
            activity.finish()
            return
         }
         14 ->
         {
            val fragment = target as MiraTorInfoFragment
            val viewModel = fragment.viewModel
            // Each field is tagged with an index from 0 to 4. Name fields go through
            // normalizeWhitespace, while the phone uses trimmedText.
            val name = Pair(0, (fragment.binding as FragmentTrustedContactInfoBinding).txtName.normalizeWhitespace())
            val lastNameFather =
               Pair(1, (fragment.binding as FragmentTrustedContactInfoBinding).txtLastNameFather.normalizeWhitespace())
            val lastNameMother =
               Pair(2, (fragment.binding as FragmentTrustedContactInfoBinding).txtLastNameMother.normalizeWhitespace())
            val phone = Pair(3, (fragment.binding as FragmentTrustedContactInfoBinding).txtPhone.trimmedText())
            // The digit limit comes from the selected phone country, so the phone is checked
            // against that country's length.
            val maxDigits = fragment.phoneCountry.maxDigits
            val relationship =
               Pair(4, (fragment.binding as FragmentTrustedContactInfoBinding).txtRelationship.normalizeWhitespace())
            // All five tagged fields and the digit limit are bundled into one ValidateMiraTorForm
            // with the view model and validated together.
            viewModel.validate(
               ValidateMiraTorForm(
                  viewModel, name, lastNameFather, lastNameMother, phone, maxDigits, relationship
               )
            )
            return
         }
         else ->
         {
            (target as IntercomCarouselActivity).onClick(view)
            return
         }
      }
   }
}
