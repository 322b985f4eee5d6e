package app.di

import app.remote.TransferRepositoryImpl
import kotlin.jvm.internal.Lambda
import app.api.TransferApi

object TransferRepositoryImplFactory : Lambda<TransferRepositoryImpl>(2),
    vq.o_2<tt.a_2, qt.a_2, TransferRepositoryImpl> {
    override fun invoke(scope: tt.a_2, params: qt.a_2): TransferRepositoryImpl {
        // Injects the TransferApi from scope; params is ignored.
        return TransferRepositoryImpl(scope.b(null,
                TransferApi::class, null))
    }
}
