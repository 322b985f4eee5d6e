/*
 * Lists instrument kinds, each carrying a lowercase plural code string.
 */
package app.discover2

enum class InstrumentType(val code: String) {
    EQUITY("equities"),
    ETF("etfs");

    companion object
}
