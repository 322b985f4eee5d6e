/*
 * Carries a navigation step plus an optional label, query and note, each defaulting to null.
 */
package app.finance

class NavigationRequest(navigation: NavigationStep, label: String? = null, query: String? = null, note: String? = null) {
    val navigation = navigation
    val label = label
    val query = query
    val note = note
}
