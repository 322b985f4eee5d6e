package app.data.storage

/**
 * The trading profile service under the name some definitions ask for; FetchAdiData takes it where
 * its definition passes a ReportRepository.
 */
typealias ReportRepository = TradingProfileService
