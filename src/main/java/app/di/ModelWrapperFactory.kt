package app.di

import app.model.wrap.ModelWrapper
import kotlin.jvm.internal.Lambda

object ModelWrapperFactory : Lambda<ModelWrapper>(2), vq.o_2<tt.a_2, qt.a_2, ModelWrapper> {
    override fun invoke(scope: tt.a_2, params: qt.a_2): ModelWrapper {
        // Needs no dependencies, so scope and params are ignored and each call builds a new
        // instance.
        return ModelWrapper()
    }
}
