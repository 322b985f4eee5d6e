/*
 * Steps of a transfer flow, from entering an amount to finishing.
 */
package app.finance

enum class NavigationStep {
    AMOUNT,
    FAVORITES,
    SEARCH,
    TYPE_SELECTED,
    CONFIRM,
    SENDING,
    SENDING_ERROR,
    FINISHED,
    ASK_FAVORITE
}
