package viewmodel.login

import androidx.lifecycle.MutableLiveData
import app.viewmodel.BaseViewModel2
import app.domain.usecase.TagHolder
import app.registry.ResultWrapper

class ForgotPasswordViewModel(
    internal val repository: TagHolder,
    internal val validator: ResultWrapper
) : BaseViewModel2() {

    /**
     * Set only for format errors from the request.
     */
    val errorMessage = MutableLiveData<String>()
    @JvmField val emailInput = MutableLiveData<String>()
    /**
     * Receives the wrapped value only when wrapping succeeds.
     */
    val completed = MutableLiveData<Boolean>()

    /** The request state, under the name the forgot-password screen observes. */
    val uiState get() = loadState

    /** Sends the recovery email to the entered address; the request posts its result to uiState. */
    fun sendEmail() = RequestLauncher(this).invoke()
}
