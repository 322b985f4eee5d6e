package app.domain.usecase

import app.data.storage.displayName
import app.data.storage.UserService
import com.zennetra.android_app.domain.entities.Outcome

class ReferenceReader(val repository: UserService) {

    /**
     * Returns the repository's displayName outcome directly, with no fallback of its own.
     */
    fun loadReference() : Outcome<String> {
        return repository.displayName
    }

    /** The same display name, under the name the inside screen reads it by. */
    fun userState(): Outcome<String> = loadReference()

    /** The current display name as LiveData, empty while none is stored. */
    fun getData(): androidx.lifecycle.LiveData<String> =
        androidx.lifecycle.MutableLiveData<String>().also { data ->
            val reference = loadReference()
            if (reference is Outcome.Success) data.value = reference.data
        }

    /** The same LiveData, under the name the notifications screen reads it by. */
    fun stateLiveData(): androidx.lifecycle.LiveData<String> = getData()

    /** The current value, under the name the account screen reads it by. */
    fun get(): Outcome<String> = loadReference()
    /** The display name the screens show as the profile label. */
    val profile: Outcome<String>
        get() = loadReference()
}
