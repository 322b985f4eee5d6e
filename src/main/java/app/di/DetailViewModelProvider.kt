/*
 * Creates a CompanyNewsViewModel whose single dependency Koin resolves from the scope by type;
 * injection parameters in p2 are ignored.
 */
package app.di

import app.viewmodel.trading.CompanyNewsViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DetailViewModelProvider :
    Lambda<CompanyNewsViewModel>(2),
    Function2<Scope, ParametersHolder, CompanyNewsViewModel> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ) = CompanyNewsViewModel(p1.get())
}
