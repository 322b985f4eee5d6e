package app.di

import app.resource.holders.ResourceHolderB
import app.data.storage.UserService
import kotlin.jvm.internal.Lambda

object ResourceHolderBFactory : Lambda<ResourceHolderB>(2), vq.o_2<tt.a_2, qt.a_2, ResourceHolderB> {
    override fun invoke(scope: tt.a_2, params: qt.a_2): ResourceHolderB {
        // The type argument and the class literal both name UserService, the single constructor
        // argument.
        return ResourceHolderB(
            scope.b<UserService>(
                null,
                UserService::class,
                null
            )
        )
    }
}
