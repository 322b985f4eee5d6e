package app.data.repository

import app.data.storage.TradingProfileService

/*
 * The singletons the SingleDependency*Definition objects build, each over the TradingProfileService
 * they hand it.
 */

class SingleDependencyV(val service: TradingProfileService)

class SingleDependencyAH(val service: TradingProfileService)

class SingleDependencyK(val service: TradingProfileService)

class SingleDependencyC(val service: TradingProfileService)

/** Taken by CountryCatalogSource2 to store the job picked. */
typealias ServiceB = interactor.DataValidationService

typealias ServiceF = app.data.ServiceF

/** The ADI repository AdiViewModelDefinition hands AdiViewModel first. */
typealias SingleDependencyL = repositories.AdiRepository
