package app.viewmodel.liststock

import androidx.lifecycle.MutableLiveData
import app.identity.holders.RefBoxHotel
import app.identity.holders.RefBoxIndia
import app.viewmodel.BaseViewModel2

class UpdateCustomListViewModel(
    val customListRepository: RefBoxHotel,
    val updateUseCase: RefBoxIndia,
) : BaseViewModel2() {
    /**
     * True after a completed update, false after an error; other outcomes leave it unset.
     */
    val updateResult = MutableLiveData<Boolean>()
}
