package app.viewmodel.transfer

import androidx.lifecycle.MutableLiveData
import app.transfer.LimitRepositoryHolder
import app.viewmodel.BaseViewModel2
import com.zennetra.android_app.domain.entities.transfer.ItemTransferRecord
import com.zennetra.android_app.utils.UiState2

class TransferHistoryViewModel (
    val repository: LimitRepositoryHolder,
): BaseViewModel2() {

    /**
     * Gets the same state as loadState on each load, but is never reset to null afterwards.
     */
    val status = MutableLiveData<UiState2>()

    val records = MutableLiveData<List<ItemTransferRecord>>()

    /** The load state under the name the records screen observes: the same LiveData as status. */
    val viewModel get() = status
}
