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

    /** The user data the password screen's field check reads (the saved username). */
    val changePasswordUseCase: PreferenceHolder get() = repository

    /**
     * Checks and submits the change with loading shown: the current password, the new one and its
     * repetition go to ChangePasswordValidateAction.
     */
    fun changePassword(oldPassword: String, newPassword: String, newPassword2: String) =
        runWithLoading(ChangePasswordValidateAction(this, oldPassword, newPassword, newPassword2))
}
