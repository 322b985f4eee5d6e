package app.di

import app.domain.usecase.MessageHolder
import app.data.storage.UserService

object MessageHolderDefinition : (tt.a_2, qt.a_2) -> MessageHolder {
    override fun invoke(scope: tt.a_2, parameters: qt.a_2): MessageHolder {
        // Needs only UserService; the parameters argument is never read here.
        return MessageHolder(scope.b(null, UserService::class, null))
    }
}
