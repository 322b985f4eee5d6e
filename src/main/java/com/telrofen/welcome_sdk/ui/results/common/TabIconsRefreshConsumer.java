/*
 * Forwards every event of an Rx stream to PersistentIconsTabLayout.updateTabIcons, together with
 * the tab layout, pager and icon provider fixed when the consumer was built.
 */
package com.telrofen.welcome_sdk.ui.results.common;

import androidx.viewpager.widget.ViewPager;

import io.reactivex.functions.Consumer;

/** Rx consumer: on each refresh event the tab layout redraws its icons from the provider. */
public final class TabIconsRefreshConsumer implements Consumer<Object> {
    public final PersistentIconsTabLayout tabLayout;
    public final ViewPager viewPager;
    public final PageIconProvider iconProvider;

    public TabIconsRefreshConsumer(PersistentIconsTabLayout tabLayout, ViewPager viewPager, PageIconProvider iconProvider) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.iconProvider = iconProvider;
    }

    @Override
    public void accept(Object event) {
        // The event is handed on as it came; the consumer keeps no state of its own beyond its
        // three final references.
        PersistentIconsTabLayout.updateTabIcons(tabLayout, viewPager, iconProvider, event);
    }
}
