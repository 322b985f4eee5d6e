/*
 * Builds a TradingStateViewModel from one caller-supplied value and three scope lookups.
 */
package app.di

import app.domain.repository.MediaRepository
import app.domain.repository.PairDependencyA
import app.domain.repository.ProfileRepository
import app.domain.repository.SignUpDwUser
import app.viewmodel.trading.TradingStateViewModel
import com.telrofen.welcome_sdk.di.KoinDefinitionOutlines
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Only pairDependencyA comes from params, through KoinDefinitionOutlines.getChecked, and the cast
 * fails unless that call yields a PairDependencyA; SignUpDwUser, MediaRepository and
 * ProfileRepository are resolved from the scope.
 */
val TradingStateViewModelDefinition: Function2<Scope, ParametersHolder, TradingStateViewModel> get() = {  scope, params ->
     TradingStateViewModel(
        pairDependencyA = (KoinDefinitionOutlines.getChecked(scope,"\$this\$viewModel",params,"it",PairDependencyA::class.java,null,null,)as PairDependencyA),
        signUpRepo = (scope.get<SignUpDwUser>()),
        mediaRepository = (scope.get<MediaRepository>()),
        profileRepo = (scope.get<ProfileRepository>())
     )
}
