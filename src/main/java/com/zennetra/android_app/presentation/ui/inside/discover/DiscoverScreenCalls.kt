package com.zennetra.android_app.presentation.ui.inside.discover

import android.content.Context
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.exchange.DiscoverViewModel
import app.exchange.getFavorites
import app.ui.binding.SearchHeaderBinding
import app.ui.seeker.SeekerAdapter
import com.zennetra.android_app.domain.entities.inside.SeekerItem
import com.zennetra.android_app.domain.entities.user.AccountStatus
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.UiState2
import com.zennetra.android_app.utils.showAcceptDialog
import kotlinx.coroutines.launch

/** The seeker grid's adapter over [dataList], which later filtering changes in place. */
internal fun SeekerAdapter(
    context: Context,
    dataList: MutableList<SeekerItem>,
    onItemClick: (SeekerItem) -> Unit
): SeekerAdapter = SeekerAdapter(context = context, items = dataList, onItemClick = onItemClick)

/** The account status the discover screen decides the transfer tap by. */
internal val DiscoverViewModel.accountStatus: MutableLiveData<AccountStatus>
    get() = accountStatusLiveData

/** The progress of loading the favorites. */
internal val DiscoverViewModel.uiState: MutableLiveData<UiState2?>
    get() = loadState

/** Loads the favorites in the background; they come in favoritesLiveData. */
internal fun DiscoverViewModel.fetchFavorites() {
    viewModelScope.launch { getFavorites() }
}

/** The first favorite's card (the top one). */
internal val SearchHeaderBinding.cvExplorerOne: CardView get() = cardTop

/** The second favorite's card (the bottom one). */
internal val SearchHeaderBinding.cvExplorerTwo: CardView get() = cardBottom

/** The third favorite's card (the middle one). */
internal val SearchHeaderBinding.cvExplorerThree: CardView get() = cardMiddle

/** The accept dialog over [fragment]; accepting runs [onAccept]. */
internal fun showAcceptDialog(
    fragment: Fragment,
    message: String,
    type: SimpleAlertDialog.AlertType2,
    onAccept: () -> Unit
) = fragment.showAcceptDialog(message = message, type = type, action = onAccept)
