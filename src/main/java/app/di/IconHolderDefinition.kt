package app.di

import app.domain.usecase.IconHolder
import app.data.storage.UserService

object IconHolderDefinition : (tt.a_2, qt.a_2) -> IconHolder {
    override fun invoke(scope: tt.a_2, parameters: qt.a_2): IconHolder {
        // Needs only UserService; the parameters argument is never read here.
        return IconHolder(scope.b(null, UserService::class, null))
    }
}
