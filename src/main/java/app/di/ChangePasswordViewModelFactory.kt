/*
 * Builds a ChangePasswordViewModel for Koin from the scope's PreferenceHolder and ValueWrapper,
 * each looked up by type with no qualifier; the parameters holder is unused.
 */
package app.di

import app.domain.usecase.PreferenceHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import presentation.viewmodel.profile.ChangePasswordViewModel
import wrappers.ValueWrapper

object ChangePasswordViewModelFactory : (Scope, ParametersHolder) -> ChangePasswordViewModel {
    final override fun invoke(p1: Scope, p2: ParametersHolder): ChangePasswordViewModel = ChangePasswordViewModel(p1.get<PreferenceHolder>(null, null), p1.get<ValueWrapper>(null, null));
}
