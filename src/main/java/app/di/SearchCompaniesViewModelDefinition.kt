/*
 * Koin definition function that assembles a SearchCompaniesViewModel from six dependencies
 * resolved in the calling scope.
 */
package app.di

import app.domain.models.GetOnBoardingStepUseCase
import app.domain.models.PoaUseCase
import app.domain.repository.SingleDependencyAE
import app.domain.repository.SingleDependencyAF
import app.domain.repository.SingleDependencyAG
import app.domain.usecase.ReferenceReader
import app.viewmodel.trading.SearchCompaniesViewModel
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SearchCompaniesViewModelDefinition :
	Lambda<SearchCompaniesViewModel>(2), Function2<Scope, ParametersHolder, SearchCompaniesViewModel> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): SearchCompaniesViewModel {
        // The six get calls run left to right and are passed positionally, so any reordering must
        // follow the constructor signature; the first unresolved type makes Scope.get throw and
        // stops construction.
        return SearchCompaniesViewModel(p1.get<SingleDependencyAE>(), p1.get<SingleDependencyAF>(), p1.get<SingleDependencyAG>(), p1.get<GetOnBoardingStepUseCase>(), p1.get<ReferenceReader>(), p1.get<PoaUseCase>())
    }
}
