package presentation.viewmodel.profile

import androidx.lifecycle.MutableLiveData
import app.domain.usecase.PreferenceHolder
import app.viewmodel.BaseViewModel
import wrappers.ValueWrapper

/**
 * repository is public because ChangePasswordValidateCoroutine destructures it to reach its
 * service.
 */
class ChangePasswordViewModel(
    val repository: PreferenceHolder,
    private val authenticator: ValueWrapper
) : BaseViewModel() {

    val errorLiveData = MutableLiveData<String>()
    val resultLiveData = MutableLiveData<String?>()

}
