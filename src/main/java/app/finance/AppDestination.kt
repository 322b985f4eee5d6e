/*
 * The set of top-level app destinations that can be requested.
 */
package app.finance

enum class AppDestination {
    HOME,
    TRADING,
    GOALS,
    ONBOARDING,
    CARD,
    CHAT,
    DISCOVER,
    CURRENCY,
    COMPANY_INVESTMENT
}
