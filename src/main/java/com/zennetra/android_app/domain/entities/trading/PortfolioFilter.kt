/*
 * Lists the selectable portfolio metrics, each with a lookup id, a title string resource, display
 * flags and its own number formatter. Callers turn a stored id into a filter with fromId and then
 * render values through formatValue.
 */
package com.zennetra.android_app.domain.entities.trading

import androidx.annotation.StringRes
import com.zennetra.android_app.R
import formatting.NumberFormatter

/**
 * formatFunction stays private, so values are formatted only through formatValue.
 */
enum class PortfolioFilter(
    val id: String,
    @StringRes val title: Int,
    val isDynamic: Boolean,
    val showIcon: Boolean,
    val isRealtimeEnabled: Boolean,
    private val formatFunction: (Double) -> String
) {
    EXCHANGE_PERCENTAGE(
        id = "percent",
        title = R.string.stream_trading_graph_tab_percent,
        isDynamic = true,
        showIcon = true,
        isRealtimeEnabled = true,
        formatFunction = { value -> NumberFormatter.formatPercent(value, false, false) }
    ),
    /**
     * Passes 2 to formatAmount, whereas INVESTMENT_VALUE and TOTAL_PRICE pass 3.
     */
    TOTAL_RETURN(
        id = "retorno_total",
        title = R.string.portfolio_overview_tit_indiv_section_total_return,
        isDynamic = true,
        showIcon = false,
        isRealtimeEnabled = false,
        formatFunction = { value -> NumberFormatter.formatAmount(value, false, 2) }
    ),
    INVESTMENT_VALUE(
        id = "valor_inversion",
        title = R.string.portfolio_overview_lab_total_price,
        isDynamic = false,
        showIcon = false,
        isRealtimeEnabled = false,
        formatFunction = { value -> NumberFormatter.formatAmount(value, false, 3) }
    ),
    /**
     * Uses formatQuantity rather than formatAmount.
     */
    STOCK_AMOUNT(
        id = "acciones",
        title = R.string.portfolio_overview_indiv_acction_num_lab,
        isDynamic = false,
        showIcon = false,
        isRealtimeEnabled = false,
        formatFunction = { value -> NumberFormatter.formatQuantity(value) }
    ),
    /**
     * Only this entry and EXCHANGE_PERCENTAGE set isRealtimeEnabled to true.
     */
    TOTAL_PRICE(
        id = "price",
        title = R.string.portfolio_overview_indiv_section_total_price,
        isDynamic = false,
        showIcon = false,
        isRealtimeEnabled = true,
        formatFunction = { value -> NumberFormatter.formatAmount(value, false, 3) }
    ),
    /**
     * Formats with the same percent call as EXCHANGE_PERCENTAGE.
     */
    SYMBOL(
        id = "symbol",
        title = R.string.portfolio_overview_indiv_section_symbol,
        isDynamic = true,
        showIcon = false,
        isRealtimeEnabled = false,
        formatFunction = { value -> NumberFormatter.formatPercent(value, false, false) }
    );

    companion object {
        /**
         * Matches on id and falls back to EXCHANGE_PERCENTAGE: fromId("acciones") gives
         * STOCK_AMOUNT, while fromId(null) or an unknown id gives EXCHANGE_PERCENTAGE.
         */
        fun fromId(id: String?): PortfolioFilter {
            return values().find { it.id == id } ?: EXCHANGE_PERCENTAGE
        }
    }

    /**
     * Delegates to the formatter chosen by this entry's constructor.
     */
    fun formatValue(value: Double): String {
        return formatFunction(value)
    }
}
