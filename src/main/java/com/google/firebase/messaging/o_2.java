package com.google.firebase.messaging;

import androidx.viewpager.widget.ViewPager;

import com.telrofen.welcome_sdk.ui.results.common.PageIconProvider;
import com.telrofen.welcome_sdk.ui.results.common.PersistentIconsTabLayout;

import io.reactivex.functions.Consumer;

/** Rx consumer: on each refresh event the tab layout redraws its icons from the provider. */
public final class o_2 implements Consumer<Object> {
    public final PersistentIconsTabLayout a;
    public final ViewPager b;
    public final PageIconProvider c;

    public o_2(PersistentIconsTabLayout tabLayout, ViewPager viewPager, PageIconProvider iconProvider) {
        this.a = tabLayout;
        this.b = viewPager;
        this.c = iconProvider;
    }

    @Override
    public void accept(Object event) {
        PersistentIconsTabLayout.updateTabIcons(a, b, c, event);
    }
}
