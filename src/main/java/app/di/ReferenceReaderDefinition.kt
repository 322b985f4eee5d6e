/*
 * Koin definition that creates a ReferenceReader over the unqualified UserService of the calling
 * scope; supplied parameters are not read.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.domain.usecase.ReferenceReader
import app.data.storage.UserService

object ReferenceReaderDefinition : (Scope, ParametersHolder) -> ReferenceReader {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ReferenceReader {
        return ReferenceReader(scope.get(UserService::class, null))
    }
}
