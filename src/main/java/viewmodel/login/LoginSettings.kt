package viewmodel.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Settings of the login form. The password starts hidden.
 */
class LoginSettings {

    private val passwordVisible = MutableLiveData(false)

    fun passwordVisible(): LiveData<Boolean> = passwordVisible
}
