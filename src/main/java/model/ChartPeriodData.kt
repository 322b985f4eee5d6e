package model

/**
 * The series of one chart period as the period chart presenter caches them: labels, percentage
 * changes, the thinned-out summary line and the full detail line.
 */
typealias ChartPeriodData = app.finance.ChartData
