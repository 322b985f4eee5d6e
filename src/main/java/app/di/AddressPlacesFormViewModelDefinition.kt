/*
 * Supplies Koin with a factory function that builds the address form view model. Each of the six
 * constructor arguments is looked up in the scope by its class with no qualifier, so if any one of
 * them is not registered, building the whole view model fails.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Builds AddressPlacesFormViewModel from six s.get calls. SessionRepository and
 * UpdateAccountJobUseCase are also requested by TradeViewModelDefinition. p is never read, and
 * arguments evaluate left to right.
 */
object AddressPlacesFormViewModelDefinition : Function2<Scope, ParametersHolder, app.viewmodel.trading2.AddressPlacesFormViewModel> {
    /**
     * The arguments are positional, so they must follow the constructor's parameter order.
     * Reordering them compiles only if the swapped types happen to fit the other slots.
     */
    override fun invoke(s: Scope, p: ParametersHolder): app.viewmodel.trading2.AddressPlacesFormViewModel = app.viewmodel.trading2.AddressPlacesFormViewModel(
        s.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(address.ClientHolder::class.java), null),
        s.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(address.ZipCodeLookup::class.java), null),
        s.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.data.repository.CacheService::class.java), null),
        s.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.domain.usecase.ConnectionProvider::class.java), null),
        s.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.data.repository.SessionRepository::class.java), null),
        s.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.domain.usecase.UpdateAccountJobUseCase::class.java), null),
    )
}
