/*
 * Koin definition function that builds an AdiViewModel from four dependencies resolved in the
 * calling Scope, matching the (Scope, ParametersHolder) shape Koin expects.
 */
package app.di

import app.data.repository.SingleDependencyL
import app.domain.repository.FetchAdiData
import app.domain.repository.MediaRepository
import app.domain.repository.SignUpDwUser
import app.viewmodel.trading2.AdiViewModel
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AdiViewModelDefinition :
	Lambda<AdiViewModel>(2), Function2<Scope, ParametersHolder, AdiViewModel> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): AdiViewModel {
        // Arguments are positional, so their order must follow the AdiViewModel constructor; a
        // missing definition for any of the four types makes Scope.get throw.
        return AdiViewModel(p1.get<SingleDependencyL>(), p1.get<SignUpDwUser>(), p1.get<FetchAdiData>(), p1.get<MediaRepository>())
    }
}
