/*
 * Builds a BankCatalogSource with both dependencies looked up in the Koin scope by type;
 * parameters in p2 are not used.
 */
package app.di

import app.viewmodel.trading2.BankCatalogSource
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SettingsViewModelProvider :
    Lambda<BankCatalogSource>(2),
    Function2<Scope, ParametersHolder, BankCatalogSource> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ) = BankCatalogSource(
        p1.get(),
        p1.get(),
    )
}
