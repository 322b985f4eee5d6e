/*
 * A TabLayout that shows an image icon in each tab of a linked ViewPager and restores those icons
 * whenever the pager's adapter changes. setupWithViewPagerAndIconProvider links the pager and
 * subscribes a TabIconsRefreshConsumer to the dispatchDisplayHint subject on the main thread. It
 * then emits one hint at once and registers a DataSetObserver that emits another hint on each
 * adapter change. applyIcons, reached through the static updateTabIcons, builds one icon view per
 * adapter position from the PageIconProvider. onDetachedFromWindow clears the subscriptions and
 * removes the observer, and each setup first removes the observer left by the previous one.
 */
package com.telrofen.welcome_sdk.ui.results.common;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import io.reactivex.subjects.PublishSubject;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.CompositeDisposable;

import mapper.CursorMapper;

public class PersistentIconsTabLayout extends TabLayout {

    // Store subscriptions
    private CompositeDisposable disposables = new CompositeDisposable();

    // Emits whenever the tab icons need to be refreshed
    PublishSubject<Object> dispatchDisplayHint = PublishSubject.create();
    private static int sequence = 0;

    private static int guard = 1;

    // Adapter and observer registered by the last setup, kept so the observer can be removed
    private PagerAdapter observedAdapter;
    /**
     * Set together with observedAdapter only when the pager has an adapter, and
     * unregisterAdapterObserver nulls both, so at most one observer from this layout stays
     * registered.
     */
    private DataSetObserver adapterObserver;

    public PersistentIconsTabLayout(Context context) {
        super(context);
    }

    public PersistentIconsTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PersistentIconsTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDetachedFromWindow() {
        int i11 = guard + 115;
        sequence = i11 % 128;
        boolean z11 = i11 % 2 != 0;
        // clear disposes every subscription but leaves the composite usable, so a later setup
        // after reattaching can add to it again, which dispose would not allow.
        this.disposables.clear();
        unregisterAdapterObserver();
        super.onDetachedFromWindow();
        if (z11) {
            throw null;
        }
    }

    /**
     * Sets up the tabs with the given ViewPager and refreshes each tab's icon
     * whenever the pager's adapter reports a change.
     *
     * @param iconProvider The PageIconProvider for showing the icons for each page, depending on the position
     */
    public void setupWithViewPagerAndIconProvider(ViewPager viewPager, PageIconProvider iconProvider) {
        int i11 = guard + 95;
        sequence = i11 % 128;
        int i12 = i11 % 2;
        // Detaches the previous adapter's observer first, so an old adapter stops emitting hints
        // for this layout.
        unregisterAdapterObserver();
        setupWithViewPager(viewPager);
        if (viewPager != null) {
            int i14 = sequence + 111;
            guard = i14 % 128;
            int i15 = i14 % 2;
            // Without an icon provider the tabs keep TabLayout's default content, and no hint
            // subscription or adapter observer is created.
            if (!(iconProvider == null)) {
                // observeOn posts each refresh to a later main-thread pass, so it runs after
                // TabLayout's own handling of the same adapter change, which rebuilds the tabs and
                // would otherwise discard the custom icon views.
                this.disposables.add(this.dispatchDisplayHint.observeOn(AndroidSchedulers.mainThread()).subscribe(new TabIconsRefreshConsumer(this, viewPager, iconProvider), new CursorMapper(6)));
                // PublishSubject does not replay earlier items, so this hint is emitted only after
                // subscribing, to draw the initial icons.
                this.dispatchDisplayHint.onNext(new Object());
                PagerAdapter adapter = viewPager.getAdapter();
                // If the pager has no adapter yet, no observer is registered, and a later
                // setAdapter triggers no icon refresh until this method is called again.
                if (adapter != null) {
                    adapterObserver = new DataSetObserver() {
                        private static int sequence = 0;

                        private static int guard = 1;

                        @Override // android.database.DataSetObserver
                        public void onChanged() {
                            // Emits one hint per adapter change; the subscription above turns it
                            // into a refresh of every tab's icon.
                            dispatchDisplayHint.onNext(new Object());
                            int i11 = sequence + 85;
                            guard = i11 % 128;
                            int i12 = i11 % 2;
                        }
                    };
                    adapter.registerDataSetObserver(adapterObserver);
                    observedAdapter = adapter;
                }
            }
        }
    }

    private void unregisterAdapterObserver() {
        if (observedAdapter != null && adapterObserver != null) {
            observedAdapter.unregisterDataSetObserver(adapterObserver);
        }
        observedAdapter = null;
        adapterObserver = null;
    }

    /**
     * Routes any exception from applyIcons through rethrow$, so the original throwable propagates
     * unwrapped and callers need not declare the checked Exception.
     */
    public static void updateTabIcons(PersistentIconsTabLayout tabLayout, ViewPager viewPager, PageIconProvider iconProvider, Object event) {
        try {
            tabLayout.applyIcons(viewPager, iconProvider, event);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    private void applyIcons(ViewPager viewPager, PageIconProvider iconProvider, Object event) throws Exception {
        int i11 = guard + 53;
        sequence = i11 % 128;
        int i12 = i11 % 2;
        int i13 = 0;
        if (i12 == 0) {
            PagerAdapter adapter = viewPager.getAdapter();
            if (adapter != null) {
                // getCount is re-read on each pass, and a position whose tab getTabAt cannot find
                // is skipped. For example, with 3 pages and 3 tabs, the icons for positions 0, 1
                // and 2 become three custom views.
                for (; i13 < adapter.getCount(); i13++) {
                    int i14 = guard + 19;
                    sequence = i14 % 128;
                    int i15 = i14 % 2;
                    TabLayout.Tab tabAt = getTabAt(i13);
                    if (tabAt != null) {
                        tabAt.setCustomView(createIconView(viewPager.getContext(), iconProvider.getPageIcon(i13)));
                        TabLayout.TabView tabView = tabAt.view;
                        if (tabView != null) {
                            // Asks the TabView to measure again around its new custom view.
                            tabView.requestLayout();
                        }
                    }
                }
            }
            int i16 = guard + 11;
            sequence = i16 % 128;
            int i17 = i16 % 2;
            return;
        }
        viewPager.getAdapter();
        throw null;
    }

    private static View createIconView(Context context, int iconResID) {
        AppCompatImageView iconView = new AppCompatImageView(context);
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both width and height, so the icon keeps
        // its drawable's own size.
        iconView.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
        iconView.setImageResource(iconResID);
        int i11 = guard + 43;
        sequence = i11 % 128;
        boolean z11 = i11 % 2 == 0;
        if (z11) {
            return iconView;
        }
        int i12 = 7 / 0;
        return iconView;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown as it is; the
        // RuntimeException return type lets callers write throw rethrow$(...) to satisfy the
        // compiler.
        throw (T) thrown;
    }
}
