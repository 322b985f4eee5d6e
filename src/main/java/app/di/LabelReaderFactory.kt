/*
 * Supplies Koin with a LabelReader built over the scope's UserService; any parameters passed at
 * lookup are ignored.
 */
package app.di

import app.domain.usecase.LabelReader
import app.data.storage.UserService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LabelReaderFactory : (Scope, ParametersHolder) -> LabelReader {
    final override fun invoke(p1: Scope, p2: ParametersHolder): LabelReader = LabelReader(p1.get<UserService>(null, null));
}
