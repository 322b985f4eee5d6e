/*
 * Exposes the favourites screen's two account lists, which the loadInfo coroutine fills from the
 * account repository; errors reach the screen through the inherited load state.
 */
package app.viewmodel.transfer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.viewmodel.transfer.loadInfo as loadInfoCoroutine
import kotlinx.coroutines.launch
import app.transfer.AccountRepositoryHolder
import app.viewmodel.BaseViewModel2
import com.zennetra.android_app.domain.entities.transfer.TransferAccount

class TransferFavoritesViewModel(
    val repository: AccountRepositoryHolder
): BaseViewModel2() {

    val accounts = MutableLiveData<List<TransferAccount>>()

    /**
     * Filled from the second element of the loaded pair.
     */
    val favorites = MutableLiveData<List<TransferAccount>>()

    /** Starts the load of both account lists in this view model's scope. */
    fun loadInfo() {
        viewModelScope.launch { loadInfoCoroutine() }
    }
}
