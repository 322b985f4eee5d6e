package app.di

import app.registry.EmailStoreHolder
import kotlin.jvm.internal.Lambda
import registry.RegistryUrlViewModel

object RegistryUrlViewModelFactory : Lambda<RegistryUrlViewModel>(2), vq.o_2<tt.a_2, qt.a_2, RegistryUrlViewModel> {
    override fun invoke(scope: tt.a_2, params: qt.a_2): RegistryUrlViewModel {
        // Only the EmailStoreHolder is injected; params is not used by this factory.
        return RegistryUrlViewModel(scope.b(null,
                EmailStoreHolder::class, null))
    }
}
