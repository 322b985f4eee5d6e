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
}
