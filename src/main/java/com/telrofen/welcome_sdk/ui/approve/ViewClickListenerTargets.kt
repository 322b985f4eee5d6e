package com.telrofen.welcome_sdk.ui.approve

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.binding.ListSectionBinding
import app.ui.binding.PinEntryBinding3
import app.viewmodel.trading.CompanyDetailViewModel
import com.google.android.material.textfield.TextInputEditText
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.catalogs.Country
import com.zennetra.android_app.domain.entities.trading.CompanyDetail
import com.zennetra.android_app.domain.entities.trading.StockPriceInfo
import com.zennetra.android_app.presentation.ui.DynamicScreenFragment
import com.zennetra.android_app.presentation.ui.listStock.CreateListStocksFragment
import com.zennetra.android_app.presentation.ui.trading.BuyStockActivity
import com.zennetra.android_app.presentation.ui.trading.CompanyDetailActivity
import com.zennetra.android_app.presentation.ui.trading.registry.TradingCompanyTurnFragment

// The members the shared click listener reads, under the names it uses, on the screens of this
// version.

/** Trusted contact form: the inputs in the order the layout gives them (see MiraTorInfoFragment). */
internal val PinEntryBinding3.txtName: TextInputEditText get() = secondInput
internal val PinEntryBinding3.txtLastNameFather: TextInputEditText get() = thirdInput
internal val PinEntryBinding3.txtLastNameMother: TextInputEditText get() = fourthInput
internal val PinEntryBinding3.txtPhone: TextInputEditText get() = fifthInput
internal val PinEntryBinding3.txtRelationship: TextInputEditText get() = sixthInput

/**
 * The "see more" button of the business activity list. A layout without it gets a detached view,
 * so hiding it changes nothing on screen.
 */
internal val ListSectionBinding.btnSeeMore: View
    get() = root.findViewById(R.id.btnSeeMore) ?: View(root.context)

/** The whole list of business activities; the screen first shows only six of them. */
internal val TradingCompanyTurnFragment.allCompanies: List<Country> get() = countries

internal fun TradingCompanyTurnFragment.showCompanies(companies: List<Country>) = showCountries(companies)

internal fun DynamicScreenFragment.runAction(action: () -> Unit) = runThenDismiss(action)

/** The stock the new list is created for (the screen's companyId argument). */
internal val CreateListStocksFragment.stockId: String? get() = stockCodes

/** The price the detail screen shows, handed on to the buy screen. */
internal val CompanyDetailActivity.currentPrice: StockPriceInfo? get() = stockPriceInfo

/** Where the buy screen was opened from: the detail screen's "origin" extra, if it was given one. */
internal val CompanyDetailActivity.origin: String? get() = intent.getStringExtra("origin")

internal fun CompanyDetailActivity.showMessage(message: String) = showErrorMessage(message)

/**
 * The buy screen opened from the company detail. The buy screen of this version takes no origin,
 * so it is not passed on.
 */
internal fun BuyStockActivity.Launcher.start(
    context: CompanyDetailActivity,
    companyDetail: CompanyDetail,
    stockPrice: StockPriceInfo?,
    @Suppress("UNUSED_PARAMETER") origin: String?,
) = start(context, companyDetail, stockPrice)

/**
 * Trading state of the user as the detail screen's buy button reads it: first is whether a buy
 * must pass the onboarding and balance checks. This version checks every buy (as
 * CompanyDetailActivity.checkBuyAllowed does), so it is always true.
 */
internal class TradingStateSource {
    fun tradingState(): LiveData<Pair<Boolean?, Any?>> = MutableLiveData(Pair(true, null))
}

internal val CompanyDetailViewModel.userRepository: TradingStateSource get() = TradingStateSource()

/**
 * Whether a short balance can be fixed in the balance validation sheet. This version has no such
 * step on the detail screen (checkBuyAllowed only shows a message), so it is false.
 */
internal fun CompanyDetailViewModel.canValidateBalance(): Boolean = false

/**
 * The coroutine the shared click listener starts for a new stock list: it creates the list under
 * the typed name. The stock is added by the screen once the list exists (CreateListStocksFragment
 * observes createdListData and adds its companyId), so stockId is not sent with the list. The
 * continuation slot is the compiled coroutine's and is not read.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
internal fun CreateCustomListContinuation(
    viewModel: app.viewmodel.liststock.CreateCustomListViewModel,
    listName: String?,
    stockId: String?,
    continuation: kotlin.coroutines.Continuation<*>?,
): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
    app.viewmodel.liststock.CreateCustomListContinuation(viewModel, listName, null).createCustomList()
}

/** The load state of the new list, typed as the click listener posts to it. */
@Suppress("UNCHECKED_CAST")
internal val app.viewmodel.liststock.CreateCustomListViewModel.uiState: MutableLiveData<com.zennetra.android_app.utils.UiState2>
    get() = loadState as MutableLiveData<com.zennetra.android_app.utils.UiState2>
