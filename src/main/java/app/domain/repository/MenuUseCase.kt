package app.domain.repository

import app.data.storage.TradingService
import com.zennetra.android_app.domain.entities.Outcome

/** Follows and unfollows companies from the stock menus; callers go through repository. */
class MenuUseCase(val repository: TradingService)

/** Follows the company when isFollowing is true, and stops following it otherwise. */
suspend fun TradingService.setFollowing(companyId: String, isFollowing: Boolean): Outcome<*> =
    if (isFollowing) followCompany(companyId) else unfollowCompany(companyId)
