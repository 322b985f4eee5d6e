/*
 * Builds a ProfileViewModel for Koin by resolving a TagReader and a WalletHolder from the given
 * scope, both without a qualifier, and passing them by position in that order; the parameters go
 * unused.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.domain.usecase.TagReader
import app.domain.usecase.WalletHolder
import kotlin.jvm.internal.Lambda
import presentation.viewmodel.profile.ProfileViewModel

object ProfileViewModelFactory : Lambda<ProfileViewModel>(2), Function2<Scope, ParametersHolder, ProfileViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): ProfileViewModel {
        return ProfileViewModel(scope.get(TagReader::class, null), scope.get(
                WalletHolder::class, null))
    }
}
