/*
 * Koin definition that builds a PhoneRepository from the scope's VerificationService and
 * SessionStatusService, passed in that order, and ignores the passed parameters.
 */
package app.di

import app.data.repository.PhoneRepository
import app.data.storage.SessionStatusService
import app.data.storage.VerificationService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TwoDependencyDefinition : Function2<Scope, ParametersHolder, PhoneRepository> {
        override fun invoke(p1: Scope, p2: ParametersHolder): PhoneRepository =
            PhoneRepository(p1.get<VerificationService>(), p1.get<SessionStatusService>())
    }
