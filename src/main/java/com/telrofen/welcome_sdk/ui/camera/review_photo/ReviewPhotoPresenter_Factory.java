/*
 * Builds review-photo presenters. Each get or createPresenter call first pulls a repository from
 * the supplied factory, then passes it to newInstance. newInstance constructs a new presenter
 * every time.
 */
package com.telrofen.welcome_sdk.ui.camera.review_photo;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.Factory;

public final class ReviewPhotoPresenter_Factory implements Factory {
  private final Factory<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider;

  public ReviewPhotoPresenter_Factory(
      Factory<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider) {
    this.mIncodeWelcomeRepositoryProvider = mIncodeWelcomeRepositoryProvider;
  }

  @Override
  public final Object get() {
    return createPresenter();
  }

  public static ReviewPhotoPresenter_Factory create(
      Factory<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider) {
    return new ReviewPhotoPresenter_Factory(mIncodeWelcomeRepositoryProvider);
  }

  /**
   * Lets callers supply a repository directly, bypassing the provider field.
   */
  public static ReviewPhotoPresenter newInstance(IncodeWelcomeRepository mIncodeWelcomeRepository) {
    return new ReviewPhotoPresenter(mIncodeWelcomeRepository);
  }

  public final ReviewPhotoPresenter createPresenter() {
    // Each call asks the repository factory again, so the repositories are shared only if that
    // factory returns the same instance.
    return newInstance(mIncodeWelcomeRepositoryProvider.get());
  }
}
