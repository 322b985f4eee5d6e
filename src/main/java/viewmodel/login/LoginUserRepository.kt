package viewmodel.login

import androidx.lifecycle.LiveData
import app.data.storage.UserService

/**
 * Gives the login screen the user details remembered on the device.
 */
class LoginUserRepository(repository: UserService) {

    val preferences = Preferences(repository)

    class Preferences(private val repository: UserService) {

        /** The last email saved on the device, empty when none was saved. */
        fun savedUserName(): String = repository.lastEmail

        /** The last email as LiveData; its value may be null. */
        fun userName(): LiveData<String> = repository.lastEmailLiveData
    }
}
