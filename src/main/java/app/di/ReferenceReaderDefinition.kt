package app.di

import app.domain.usecase.ReferenceReader
import app.data.storage.UserService

object ReferenceReaderDefinition : (tt.a_2, qt.a_2) -> ReferenceReader {
    override fun invoke(scope: tt.a_2, parameters: qt.a_2): ReferenceReader {
        // Needs only UserService; the parameters argument is never read here.
        return ReferenceReader(scope.b(null, UserService::class, null))
    }
}
