/*
 * Lets a caller save edits to a custom list: updateData launches updateCustomList, whose outcome
 * arrives in updateResult and loadState.
 */
package app.viewmodel.liststock

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.identity.holders.RefBoxHotel
import app.identity.holders.RefBoxIndia
import app.viewmodel.BaseViewModel2
import kotlinx.coroutines.launch

class UpdateCustomListViewModel(
    val customListRepository: RefBoxHotel,
    val updateUseCase: RefBoxIndia,
) : BaseViewModel2() {
    /**
     * Becomes true once the rename completes and false when it fails; other outcomes leave it
     * unchanged.
     */
    val updateResult = MutableLiveData<Boolean>()

    /** Saves the list's new name and icon (its description) through updateCustomList. */
    fun updateData(listId: Int, name: String?, description: String?) {
        viewModelScope.launch { updateCustomList(this@UpdateCustomListViewModel, listId, name, description) }
    }
}
