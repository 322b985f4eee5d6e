package app.di

import app.domain.usecase.TagReader
import app.domain.usecase.WalletHolder
import kotlin.jvm.internal.Lambda
import presentation.viewmodel.profile.ProfileViewModel

object ProfileViewModelFactory : Lambda<ProfileViewModel>(2), vq.o_2<tt.a_2, qt.a_2, ProfileViewModel> {
    override fun invoke(scope: tt.a_2, params: qt.a_2): ProfileViewModel {
        // Passes TagReader first and WalletHolder second to match the constructor; params is
        // ignored.
        return ProfileViewModel(scope.b(null, TagReader::class, null), scope.b(null,
                WalletHolder::class, null))
    }
}
