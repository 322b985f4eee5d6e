package app.di

import app.data.storage.UserService
import wrappers.ValueWrapper

object ValueWrapperDefinition : (tt.a_2, qt.a_2) -> ValueWrapper {
    override fun invoke(scope: tt.a_2, parameters: qt.a_2): ValueWrapper {
        // Needs only UserService; the parameters argument is never read here.
        return ValueWrapper(scope.b(null, UserService::class, null))
    }
}
