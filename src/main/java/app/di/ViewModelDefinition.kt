/*
 * Koin definition that builds a VerificationSender from the scope's PhoneRepository,
 * CountryRepository and VerificationHolder, resolved left to right in constructor order.
 */
package app.di

import app.data.repository.CountryRepository
import app.data.repository.PhoneRepository
import app.domain.usecase.VerificationHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import viewmodel.login.VerificationSender

object ViewModelDefinition : Function2<Scope, ParametersHolder, VerificationSender> {
        /**
         * The ParametersHolder is never read, so values passed at injection time cannot reach the
         * sender, and every dependency comes from the scope.
         */
        override fun invoke(p1: Scope, p2: ParametersHolder): VerificationSender =
            VerificationSender(
                p1.get<PhoneRepository>(),
                p1.get<CountryRepository>(),
                p1.get<VerificationHolder>()
            )
    }
