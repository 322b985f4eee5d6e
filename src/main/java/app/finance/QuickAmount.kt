/*
 * Preset quick-pick amounts, each carrying a fixed quantity value.
 */
package app.finance

enum class QuickAmount(val quantity: Double) {
    THIRTY(5.0), TWO_HUNDRED(15.0), FIVE_HUNDRED(25.0);
}
