package app.di

import app.config.GenerateIdValues
import app.data.storage.SessionStatusService

object GenerateIdValuesDefinition : (tt.a_2, qt.a_2) -> GenerateIdValues {
    override fun invoke(scope: tt.a_2, parameters: qt.a_2): GenerateIdValues {
        // Needs only SessionStatusService; the parameters argument is never read here.
        return GenerateIdValues(scope.b(null, SessionStatusService::class, null))
    }
}
