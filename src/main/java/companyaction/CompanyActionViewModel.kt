package companyaction

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zennetra.android_app.utils.UiState2 as UiState

/**
 * State shared by the company list screens: the progress of the last action on the selected
 * companies, and the events that close the screen once it is done.
 */
class CompanyActionViewModel : ViewModel() {

    val state = MutableLiveData<UiState>()

    /** True when the action finished and the screen should be left. */
    val finishEvent = MutableLiveData<Boolean>()

    /** True when the user dismissed the action; the screen is left the same way. */
    val closeEvent = MutableLiveData<Boolean>()

}
