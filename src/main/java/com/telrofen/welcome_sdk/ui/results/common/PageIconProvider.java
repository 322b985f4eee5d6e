package com.telrofen.welcome_sdk.ui.results.common;

/** Gives PersistentIconsTabLayout the icon of each pager page. */
public interface PageIconProvider {
    /** The drawable resource id of the icon for the page at {@code position}. */
    int getPageIcon(int position);
}
