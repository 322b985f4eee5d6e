package app.domain.usecase

import app.data.storage.displayName
import app.data.storage.UserService
import com.zennetra.android_app.domain.entities.Outcome

class LabelReader(val repository: UserService) {

    /**
     * Returns the repository's displayName outcome (the user's full name) directly, with no fallback of its own.
     */
    fun loadLabel() : Outcome<String> {
        return repository.displayName
    }

}
