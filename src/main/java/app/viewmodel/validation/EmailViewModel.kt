package app.viewmodel.validation

import androidx.lifecycle.MutableLiveData
import app.viewmodel.BaseViewModel2
import com.zennetra.android_app.domain.entities.Outcome

abstract class EmailViewModel : BaseViewModel2() {

    /**
     * Last FORMAT error message from the remote check, or null.
     */
    val email = MutableLiveData<String?>()
    val validationResult = MutableLiveData<Boolean?>()
    val hasText = MutableLiveData<Boolean?>()

    /**
     * Only Completed and Error are acted on by EmailValidateAction; Success is ignored.
     */
    abstract suspend fun checkEmailRemotely(email: String) : Outcome<*>

    abstract fun checkFormat(email: String) : Outcome<Boolean>

    /** Runs a check such as the validate action with loading shown; its result comes in loadState. */
    fun execute(action: () -> Unit) = runWithLoading(action)
}
