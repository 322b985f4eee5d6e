/*
 * Inflates the results screen layout and gathers its named views into one object, so callers reach
 * them through fields instead of repeated id lookups. The static inflate method is the only way to
 * make an instance. It inflates the layout without a parent and looks up each required view by id
 * in a fixed order. It then either passes every view to the private constructor or throws, naming
 * the first id it could not find. Callers attach the root from getRoot or getRootView and use the
 * public view fields directly.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.RoundedCornersFixedWidthSquareImage;
import com.telrofen.welcome_sdk.ui.results.common.PersistentIconsTabLayout;
import com.telrofen.welcome_sdk.ui.results.common.TextViewName;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;

/**
 * Each call to inflate builds a fresh view tree and a fresh binding over it, and every instance
 * comes from that path.
 */
public final class OnboardSdkActivityResultsBinding implements ViewBinding {

    /**
     * Root of the inflated tree, stored as the FrameLayout it was cast to in inflate; getRoot and
     * getRootView both return this same object.
     */
    private final FrameLayout rootView;
    private AppBarLayout appBarLayout;
    public final IncodeButton btnDone;
    public final IncodeButton btnReport;
    private FrameLayout containerAvatar;
    public final CoordinatorLayout coordinatorLayout;
    public final RoundedCornersFixedWidthSquareImage ivAvatar;
    public final ImageView ivAvatarStatus;
    private ProgressBar pbPreparing;
    public final LinearLayout progressContainer;
    public final PersistentIconsTabLayout tabLayout;
    public final TextViewName tvName;
    private IncodeTextView tvProgress;
    public final IncodeTextView tvScore;
    public final ViewPager viewPager;

    /**
     * Only inflate calls this constructor, and only after every lookup returned a view, so no
     * field of a binding is ever null.
     */
    private OnboardSdkActivityResultsBinding(FrameLayout rootView,
                                             AppBarLayout appBarLayout,
                                             IncodeButton btnDone,
                                             IncodeButton btnReport,
                                             FrameLayout containerAvatar,
                                             CoordinatorLayout coordinatorLayout,
                                             RoundedCornersFixedWidthSquareImage ivAvatar,
                                             ImageView ivAvatarStatus,
                                             ProgressBar pbPreparing,
                                             LinearLayout progressContainer,
                                             PersistentIconsTabLayout tabLayout,
                                             TextViewName tvName,
                                             IncodeTextView tvProgress,
                                             IncodeTextView tvScore,
                                             ViewPager viewPager) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.btnDone = btnDone;
        this.btnReport = btnReport;
        this.containerAvatar = containerAvatar;
        this.coordinatorLayout = coordinatorLayout;
        this.ivAvatar = ivAvatar;
        this.ivAvatarStatus = ivAvatarStatus;
        this.pbPreparing = pbPreparing;
        this.progressContainer = progressContainer;
        this.tabLayout = tabLayout;
        this.tvName = tvName;
        this.tvProgress = tvProgress;
        this.tvScore = tvScore;
        this.viewPager = viewPager;
    }

    /**
     * Checks ids in the order appBarLayout, btnDone, btnReport, containerAvatar,
     * coordinatorLayout, ivAvatar, ivAvatarStatus, pb_preparing, progressContainer, tabLayout,
     * tvName, tv_progress, tvScore, viewPager; each check is nested in the previous one, so the
     * first missing id stops the walk.
     */
    public static OnboardSdkActivityResultsBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and attachToRoot false the tree stays detached and the root's layout
        // attributes get no parent to apply to; attaching getRoot is left to the caller.
        View rootView = layoutInflater.inflate(R.layout.onboard_sdk_activity_results, null, false);
        // id is overwritten before every lookup, so when a lookup comes back null it still holds
        // that lookup's id for the error at the end of the method.
        int id = R.id.appBarLayout;
        // findChildViewById returns null when no view under rootView has the id; the cast assumes
        // the layout declares this view with this class, otherwise a ClassCastException is thrown
        // here instead of the missing-view error.
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
        if (appBarLayout != null) {
            id = R.id.btnDone;
            IncodeButton btnDone = (IncodeButton) ViewBindings.findChildViewById(rootView, id);
            if (btnDone != null) {
                id = R.id.btnReport;
                IncodeButton btnReport = (IncodeButton) ViewBindings.findChildViewById(rootView, id);
                if (btnReport != null) {
                    id = R.id.containerAvatar;
                    FrameLayout containerAvatar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                    if (containerAvatar != null) {
                        id = R.id.coordinatorLayout;
                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
                        if (coordinatorLayout != null) {
                            id = R.id.ivAvatar;
                            RoundedCornersFixedWidthSquareImage ivAvatar = (RoundedCornersFixedWidthSquareImage) ViewBindings.findChildViewById(rootView, id);
                            if (ivAvatar != null) {
                                id = R.id.ivAvatarStatus;
                                ImageView ivAvatarStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (ivAvatarStatus != null) {
                                    id = R.id.pb_preparing;
                                    ProgressBar pbPreparing = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                                    if (pbPreparing != null) {
                                        id = R.id.progressContainer;
                                        LinearLayout progressContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (progressContainer != null) {
                                            id = R.id.tabLayout;
                                            PersistentIconsTabLayout tabLayout = (PersistentIconsTabLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (tabLayout != null) {
                                                id = R.id.tvName;
                                                TextViewName tvName = (TextViewName) ViewBindings.findChildViewById(rootView, id);
                                                if (tvName != null) {
                                                    id = R.id.tv_progress;
                                                    IncodeTextView tvProgress = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (tvProgress != null) {
                                                        id = R.id.tvScore;
                                                        IncodeTextView tvScore = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (tvScore != null) {
                                                            id = R.id.viewPager;
                                                            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
                                                            if (viewPager != null) {
                                                                // The cast holds only while the layout's root
                                                                // element is a FrameLayout; any other root type
                                                                // fails here even though every child was found.
                                                                return new OnboardSdkActivityResultsBinding((FrameLayout) rootView,
                                                                        appBarLayout,
                                                                        btnDone,
                                                                        btnReport,
                                                                        containerAvatar,
                                                                        coordinatorLayout,
                                                                        ivAvatar, ivAvatarStatus,
                                                                        pbPreparing,
                                                                        progressContainer,
                                                                        tabLayout,
                                                                        tvName,
                                                                        tvProgress, tvScore, viewPager);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. For example, if tabLayout is absent, the
        // nine lookups before it succeed and id is R.id.tabLayout. getResourceName then turns it
        // into a name of the form package:id/tabLayout, which ends the exception message. Views
        // missing after tabLayout are not reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Same root as getRoot but typed as FrameLayout, so callers need no cast to use it as one.
     */
    public final FrameLayout getRootView() {
        return rootView;
    }

    /**
     * Satisfies the ViewBinding contract; this is the view a caller attaches to show the inflated
     * screen.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }
}
