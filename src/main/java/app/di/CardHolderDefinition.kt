package app.di

import app.model.wrap.CardHolder
import app.data.storage.FoundingClabeService

object CardHolderDefinition : (tt.a_2, qt.a_2) -> CardHolder {
    override fun invoke(scope: tt.a_2, parameters: qt.a_2): CardHolder {
        // Needs only FoundingClabeService; the parameters argument is never read here.
        return CardHolder(scope.b(null, FoundingClabeService::class, null))
    }
}
