package app.di

import org.koin.dsl.module

object AppModules4 {

    /**
     * The trading, movements and crypto modules. Their screens' view models and use cases are
     * registered nowhere else, and App's list reaches these modules only through here.
     */
    val appModule = module {
        includes(tradingModule, movementsModule, cryptoModule)
    }
}
