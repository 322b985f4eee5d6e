/*
 * Declares a Koin module with three view models and six singletons; each single is created once
 * and shared, while view models follow their owner's lifecycle. Every constructor argument comes
 * from get(), so Koin picks each by its parameter type and throws on creation if a type has no
 * definition.
 */
package app.di

import app.domain.usecase.LayoutHolder
import app.resource.holders.ResourceHolderA
import app.resource.holders.ResourceHolderB
import app.resource.holders.ResourceHolderC
import app.resource.holders.ResourceHolderE
import app.resource.holders.ResourceHolderG
import app.mirator.StatementsViewModel
import app.mirator.MiraTorAddressViewModel
import app.mirator.MiraTorInfoViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val module = module {
    viewModel<MiraTorInfoViewModel> {
        MiraTorInfoViewModel(get(), get(), get())
    }
    single<LayoutHolder> {
        LayoutHolder(
            get()
        )
    }
    single<ResourceHolderG> {
        // androidContext() only works if an Android context was registered when Koin started;
        // otherwise creating this singleton throws.
        ResourceHolderG(get(), androidContext())
    }
    single<ResourceHolderE> {
        ResourceHolderE(get())
    }
    viewModel<MiraTorAddressViewModel> {
        MiraTorAddressViewModel(get(),get(),get())
    }
    single<ResourceHolderB> {
        ResourceHolderB(get())
    }
    single<ResourceHolderC> {
        ResourceHolderC(get())
    }
    single<ResourceHolderA> {
        ResourceHolderA(get())
    }
    viewModel<StatementsViewModel> {
        StatementsViewModel(get(), get(), get())
    }

}
