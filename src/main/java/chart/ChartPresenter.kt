package chart

/**
 * The period chart of the portfolio screen, under the name that screen imports; the company
 * chart presenter draws it.
 */
typealias ChartPresenter = app.trading.chart.CompanyChartPresenter
