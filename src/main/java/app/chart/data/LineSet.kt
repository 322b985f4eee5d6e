package app.chart.data

import com.github.mikephil.charting.data.LineDataSet

/** A line series of the trading charts: the chart library's line data set. */
typealias LineSet = LineDataSet
