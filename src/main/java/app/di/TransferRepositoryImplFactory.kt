/*
 * Builds a TransferRepositoryImpl for Koin over the TransferApi resolved from the given scope
 * without a qualifier; resolution fails with a Koin exception if no TransferApi is defined.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.remote.TransferRepositoryImpl
import kotlin.jvm.internal.Lambda
import app.api.TransferApi

object TransferRepositoryImplFactory : Lambda<TransferRepositoryImpl>(2),
    Function2<Scope, ParametersHolder, TransferRepositoryImpl> {
    override fun invoke(scope: Scope, params: ParametersHolder): TransferRepositoryImpl {
        return TransferRepositoryImpl(scope.get(
                TransferApi::class, null))
    }
}
