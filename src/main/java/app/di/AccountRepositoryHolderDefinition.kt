package app.di

import app.transfer.AccountRepositoryHolder
import app.data.storage.TransferService

object AccountRepositoryHolderDefinition : (tt.a_2, qt.a_2) -> AccountRepositoryHolder {
    override fun invoke(scope: tt.a_2, parameters: qt.a_2): AccountRepositoryHolder {
        // Needs only TransferService; the parameters argument is never read here.
        return AccountRepositoryHolder(scope.b(null, TransferService::class, null))
    }
}
