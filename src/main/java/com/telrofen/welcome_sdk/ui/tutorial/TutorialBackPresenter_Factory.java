/*
 * Creates TutorialBackPresenter objects by taking a repository and a TutorialContract.View from
 * the stored providers and passing them through newInstance to the constructor. The view type is
 * the shared tutorial contract's view, not one specific to the back screen. create is a static
 * shorthand for the constructor.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TutorialBackPresenter_Factory implements Factory<TutorialBackPresenter> {
  private final Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider;

  private final Provider<TutorialContract.View> viewProvider;

  public TutorialBackPresenter_Factory(
      Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider,
      Provider<TutorialContract.View> viewProvider) {
    this.mIncodeWelcomeRepositoryProvider = mIncodeWelcomeRepositoryProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public final TutorialBackPresenter get() {
    // Nothing is cached, so each get builds a new presenter. The repository and view may still be
    // shared, depending on their providers.
    return newInstance(mIncodeWelcomeRepositoryProvider.get(), viewProvider.get());
  }

  public static TutorialBackPresenter_Factory create(
      Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider,
      Provider<TutorialContract.View> viewProvider) {
    return new TutorialBackPresenter_Factory(mIncodeWelcomeRepositoryProvider, viewProvider);
  }

  public static TutorialBackPresenter newInstance(
      IncodeWelcomeRepository mIncodeWelcomeRepository, TutorialContract.View view) {
    // Constructor arguments go repository first, then view.
    return new TutorialBackPresenter(mIncodeWelcomeRepository, view);
  }
}
