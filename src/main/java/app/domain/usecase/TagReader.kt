package app.domain.usecase

import app.data.storage.customerId
import app.data.storage.UserService
import com.zennetra.android_app.domain.entities.Outcome

class TagReader(val repository: UserService) {

    /**
     * Returns the repository's customerId outcome directly, with no fallback of its own.
     */
    fun loadTag() : Outcome<String> {
        return repository.customerId
    }


    /** The same tag, under the name the contract screen reads it by. */
    fun readTag(): Outcome<String> = loadTag()
}
