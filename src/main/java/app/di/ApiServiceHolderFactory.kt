package app.di

import app.card.usecase.ApiServiceHolder
import app.data.storage.CardAddressService
import kotlin.jvm.internal.Lambda

object ApiServiceHolderFactory : Lambda<ApiServiceHolder>(2), vq.o_2<tt.a_2, qt.a_2, ApiServiceHolder> {
    override fun invoke(scope: tt.a_2, params: qt.a_2): ApiServiceHolder {
        // Wraps the CardAddressService taken from scope; params is never read.
        return ApiServiceHolder(scope.b(null, CardAddressService::class, null))
    }
}
