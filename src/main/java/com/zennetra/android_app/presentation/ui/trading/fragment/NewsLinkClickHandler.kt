/*
 * Opens the clicked CompanyNews url through openUrl in the context of the wrapped NewsFragment;
 * the position is unused.
 */
package com.zennetra.android_app.presentation.ui.trading.fragment

import com.zennetra.android_app.domain.entities.trading.CompanyNews
import com.zennetra.android_app.utils.openUrl

class NewsLinkClickHandler(private val fragment: NewsFragment) : (Int, CompanyNews) -> Unit {
    override fun invoke(position: Int, news: CompanyNews) {
        openUrl(fragment, news.url)
    }
}
