package interactor

/** The trading data reader the address form takes: the same holder the data source keeps. */
typealias SessionRepository = datasource.SessionRepository
