package app.domain.repository

import app.data.storage.TradingService
import com.zennetra.android_app.domain.entities.Outcome

/** Follows and unfollows companies from the stock menus; callers go through repository. */
class MenuUseCase(val repository: TradingService)

/**
 * Follows the company when isFollowing is true, and stops following it otherwise: the service's
 * modifyOrder posts to follow_stock or unfollow_stock (followCompany is the pending orders' cancel).
 */
suspend fun TradingService.setFollowing(companyId: String, isFollowing: Boolean): Outcome<*> =
    modifyOrder(companyId, isFollowing)
