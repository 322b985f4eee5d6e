/*
 * Supplies Koin with a TagHolder built over the RegistrationService from the calling scope; lookup
 * parameters are ignored.
 */
package app.di

import app.domain.usecase.TagHolder
import app.data.storage.RegistrationService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TagHolderFactory : (Scope, ParametersHolder) -> TagHolder {
    final override fun invoke(p1: Scope, p2: ParametersHolder): TagHolder = TagHolder(p1.get<RegistrationService>(null, null));
}
