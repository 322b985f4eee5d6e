/*
 * Constructs a TransferProvider from a single scope lookup whose type Koin infers from the
 * constructor; injection parameters are dropped.
 */
package app.di

import app.domain.usecase.TransferProvider
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SingleDownloadProvider :
    Lambda<TransferProvider>(2),
    Function2<Scope, ParametersHolder, TransferProvider> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ) = TransferProvider(p1.get())
}
