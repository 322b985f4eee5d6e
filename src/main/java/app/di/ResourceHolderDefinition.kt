package app.di

import app.data.storage.UserService
import resources.ResourceHolder

object ResourceHolderDefinition : (tt.a_2, qt.a_2) -> ResourceHolder {
    override fun invoke(scope: tt.a_2, parameters: qt.a_2): ResourceHolder {
        // Needs only UserService; the parameters argument is never read here.
        return ResourceHolder(scope.b(null, UserService::class, null))
    }
}
