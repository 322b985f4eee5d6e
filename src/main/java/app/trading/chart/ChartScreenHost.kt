package app.trading.chart

/**
 * The screen side the chart listeners and factories work on: the company chart controller that
 * creates them and owns the bindings, the period cache and the axis helpers.
 */
typealias ChartScreenHost = CompanyChartController
