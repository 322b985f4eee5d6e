package app.di

import app.api.CardApi
import app.remote.PhysicalCardRepository

object PhysicalCardRepositoryDefinition : (tt.a_2, qt.a_2) -> PhysicalCardRepository {
    override fun invoke(scope: tt.a_2, parameters: qt.a_2): PhysicalCardRepository {
        // Needs only CardApi; the parameters argument is never read here.
        return PhysicalCardRepository(scope.b(null, CardApi::class, null))
    }
}
