package app.viewmodel.transfer

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.transfer.ConceptRepositoryHolder
import app.viewmodel.BaseViewModel2
import app.viewmodel.transfer.saveFavoriteAccount as saveFavoriteAccountNow
import com.zennetra.android_app.domain.entities.transfer.TransferType
import com.zennetra.android_app.utils.UiState2
import kotlinx.coroutines.launch

/**
 * Holds only the service; saveFavoriteAccount is an extension function on this class.
 */
class TransferCompleteViewModel (
    val transferService: ConceptRepositoryHolder,
): BaseViewModel2() {

    /** The save's progress, for the completion screen. */
    val uiState: LiveData<UiState2?>
        get() = loadState

    /**
     * The "add favourite" dialog's confirm action: runs the save in the view model's scope, in the
     * argument order the completion screen passes (name before bank). The save sends its third
     * argument as the beneficiary and its fourth as the bank.
     */
    fun saveFavoriteAccount(type: TransferType?, number: String, name: String?, bankId: String?) {
        viewModelScope.launch {
            saveFavoriteAccountNow(type, number, name ?: "", bankId)
        }
    }
}
