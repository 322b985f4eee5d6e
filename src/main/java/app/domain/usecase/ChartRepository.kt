package app.domain.usecase

/** The chart repository under the package the company detail screen imports it from. */
typealias ChartRepository = app.domain.repository.ChartRepository
