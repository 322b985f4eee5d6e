/*
 * Refreshes recent movements by delegating to CardViewModel's loadRecentMovements.
 */
package card.viewmodel

internal suspend fun CardViewModel.updateRecentMovements() {
    loadRecentMovements()

}
