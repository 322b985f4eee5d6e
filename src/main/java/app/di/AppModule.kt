/*
 * Declares one Koin module that registers the list-stock view models, the RefBox holders and the
 * stock list service as singletons, and further holders built by separate definition objects. Koin
 * runs each definition, and the get() calls inside it, on first request rather than when the
 * module loads. So the order of declarations doesn't matter, and a missing binding fails only at
 * that first request.
 */
package app.di

import app.identity.holders.RefBoxAlpha
import app.identity.holders.RefBoxBravo
import app.identity.holders.RefBoxCharlie
import app.identity.holders.RefBoxDelta
import app.identity.holders.RefBoxEcho
import app.identity.holders.RefBoxFoxtrot
import app.identity.holders.RefBoxGolf
import app.identity.holders.RefBoxHotel
import app.identity.holders.RefBoxIndia
import app.identity.holders.RefBoxJuliett
import app.viewmodel.liststock.AddListStockChooserViewModel
import app.viewmodel.liststock.CreateCustomListViewModel
import app.viewmodel.liststock.DetailCustomListViewModel
import app.viewmodel.liststock.EmojiViewModel
import app.viewmodel.liststock.SearchAddCustomListViewModel
import app.viewmodel.liststock.UpdateCustomListViewModel
import app.data.storage.StockListService
import app.remote.ListStockRepository
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.definition.Definition
import org.koin.dsl.module

val appModule = module {
    // viewModelOf calls the constructor reference and fills every parameter with get(), so each
    // parameter type must be registered somewhere in the container.
    viewModelOf(::CreateCustomListViewModel)
    single { RefBoxBravo(get()) }
    single { RefBoxIndia() }
    viewModelOf(::DetailCustomListViewModel)
    single { RefBoxFoxtrot(get()) }
    single { RefBoxDelta(get()) }
    viewModelOf(::SearchAddCustomListViewModel)
    single { RefBoxAlpha(get()) }
    viewModelOf(::AddListStockChooserViewModel)
    single { RefBoxEcho(get()) }
    viewModelOf(::UpdateCustomListViewModel)
    single { RefBoxHotel(get()) }
    single { RefBoxJuliett() }
    viewModelOf(::EmojiViewModel)
    single { RefBoxGolf(get()) }
    single { RefBoxCharlie(get()) }
    // Only StockListService is bound, so a request for ListStockRepository itself finds no
    // definition.
    single<StockListService> { ListStockRepository(get()) }
    // The holders the identity and migration view models take, each built by its own definition
    // where the tree has one.
    @Suppress("UNCHECKED_CAST")
    single<app.domain.usecase.AddressPairHolder>(definition = AddressPairHolderDefinition as Definition<app.domain.usecase.AddressPairHolder>)
    // it is the ParametersHolder supplied by whoever calls get, handed on unchanged.
    single<app.domain.usecase.SessionProvider> { SessionProviderDefinition(it) }
    single { app.resource.holders.ResourceHolderD(get()) }
    single { app.domain.usecase.ScheduleHolder(get()) }
    @Suppress("UNCHECKED_CAST")
    single<app.domain.usecase.RecipientPairHolder>(definition = TwoDependencyFactory.instance as Definition<app.domain.usecase.RecipientPairHolder>)
    @Suppress("UNCHECKED_CAST")
    single<app.domain.usecase.IconHolder>(definition = IconHolderDefinition as Definition<app.domain.usecase.IconHolder>)
    @Suppress("UNCHECKED_CAST")
    single<app.domain.repository.SingleDependencyA>(definition = SingleDependencyADefinition as Definition<app.domain.repository.SingleDependencyA>)
    single<app.domain.usecase.JsonHolder> { JsonHolderDefinition(it) }
    CoreServiceDefinition()
}
