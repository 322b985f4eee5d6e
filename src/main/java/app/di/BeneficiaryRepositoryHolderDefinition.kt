/*
 * Koin definition that builds a BeneficiaryRepositoryHolder, resolving its single constructor
 * argument from the scope by type; the parameters holder goes unused.
 */
package app.di

import app.transfer.BeneficiaryRepositoryHolder
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BeneficiaryRepositoryHolderDefinition : Lambda<BeneficiaryRepositoryHolder>(2), Function2<Scope, ParametersHolder, BeneficiaryRepositoryHolder> {
    override fun invoke(scope: Scope, params: ParametersHolder): BeneficiaryRepositoryHolder =
        BeneficiaryRepositoryHolder(scope.get())
}
