package toolbar

/**
 * Marks an activity whose toolbar its fragments drive. It declares nothing: a fragment only keeps
 * the host (see TradingFinancialInstrumentsFragment.listener) when the activity is one.
 */
interface ToolbarHost
