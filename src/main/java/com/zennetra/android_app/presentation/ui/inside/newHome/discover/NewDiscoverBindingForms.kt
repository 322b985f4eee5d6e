package com.zennetra.android_app.presentation.ui.inside.newHome.discover

import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.DiscoverItemBinding2

// The views of fragment_new_discover under the names the discover screen uses, in layout order.

/** The header image whose height the screen keeps across pauses. */
internal val DiscoverItemBinding2.avatarImage: ImageView get() = ievListIcon

/** The entry to the top discover list. */
internal val DiscoverItemBinding2.imageDiscoverTop: ImageView get() = ievLayoutLogo

/** The search box button that opens the search sheet. */
internal val DiscoverItemBinding2.btnsearchBoxSeeker: Button get() = button

internal val DiscoverItemBinding2.cardViewCryptoBanner: CardView get() = cardview

/** Title of the equities rows. */
internal val DiscoverItemBinding2.nameText: TextView get() = tvEmptyListSubtitle

/** Title of the ETF rows. */
internal val DiscoverItemBinding2.priceText: TextView get() = tvEmptyListTitle

/** First and second equities rows. */
internal val DiscoverItemBinding2.tagsList: RecyclerView get() = ievListLogo
internal val DiscoverItemBinding2.chartList: RecyclerView get() = listEmptyProgressContainer

/** First and second ETF rows. */
internal val DiscoverItemBinding2.newsList: RecyclerView get() = rvMostPopular
internal val DiscoverItemBinding2.tradeList: RecyclerView get() = shimmer2ListLayout

/**
 * Whether card downloads (the crypto banner) are enabled. The user store keeps no such setting,
 * so there is no stored value: the screen then takes its default, enabled.
 */
internal fun app.data.storage.UserService.getAreCardDownloadsEnabled(): com.zennetra.android_app.domain.entities.Outcome<Boolean>? = null
