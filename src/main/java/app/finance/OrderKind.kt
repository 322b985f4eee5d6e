package app.finance

/**
 * Reordering these entries changes their ordinal values.
 */
enum class OrderKind {
    /** Orden de mercado */ MARKET_ORDER,
    /** Inversión recurrente a mercado */ RECURRENT_MARKET_INVESTMENT,
    /** Orden Limit */ LIMIT_ORDER,
    /** Orden Stop */ STOP_ORDER,
    /** Orden Market-If-Touched */ MARKET_IF_TOUCHED_ORDER
}
