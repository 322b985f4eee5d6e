package com.telrofen.welcome_sdk.ui.tutorial;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import provider.AnalyticsTracker;

public final class TutorialBackPresenter_Factory implements AnalyticsTracker<TutorialBackPresenter> {
  private final AnalyticsTracker<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider;

  /**
   * Typed with TutorialContract.View, not a back-specific view contract.
   */
  private final AnalyticsTracker<TutorialContract.View> viewProvider;

  public TutorialBackPresenter_Factory(
      AnalyticsTracker<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider,
      AnalyticsTracker<TutorialContract.View> viewProvider) {
    this.mIncodeWelcomeRepositoryProvider = mIncodeWelcomeRepositoryProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public final TutorialBackPresenter get() {
    return newInstance(mIncodeWelcomeRepositoryProvider.get(), viewProvider.get());
  }

  public static TutorialBackPresenter_Factory create(
      AnalyticsTracker<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider,
      AnalyticsTracker<TutorialContract.View> viewProvider) {
    return new TutorialBackPresenter_Factory(mIncodeWelcomeRepositoryProvider, viewProvider);
  }

  public static TutorialBackPresenter newInstance(
      IncodeWelcomeRepository mIncodeWelcomeRepository, TutorialContract.View view) {
    return new TutorialBackPresenter(mIncodeWelcomeRepository, view);
  }
}
