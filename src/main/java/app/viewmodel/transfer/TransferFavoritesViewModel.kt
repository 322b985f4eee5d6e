package app.viewmodel.transfer

import androidx.lifecycle.MutableLiveData
import app.transfer.AccountRepositoryHolder
import app.viewmodel.BaseViewModel2
import com.zennetra.android_app.domain.entities.transfer.TransferAccount

class TransferFavoritesViewModel(
    val repository: AccountRepositoryHolder
): BaseViewModel2() {

    /**
     * Both lists are set together by loadInfo, from the first and second parts of the result.
     */
    val accounts = MutableLiveData<List<TransferAccount>>()

    val favorites = MutableLiveData<List<TransferAccount>>()

}
