/*
 * Injects a ReviewPhotoActivity's presenter field from a presenter factory, asking that factory
 * once for each injectMembers call.
 */
package com.telrofen.welcome_sdk.ui.camera.review_photo;

import dagger.internal.Factory;

import dagger.MembersInjector;

public final class ReviewPhotoActivity_MembersInjector implements MembersInjector<ReviewPhotoActivity> {
  private final Factory<ReviewPhotoPresenter> mReviewPhotoPresenterProvider;

  public ReviewPhotoActivity_MembersInjector(
      Factory<ReviewPhotoPresenter> mReviewPhotoPresenterProvider) {
    this.mReviewPhotoPresenterProvider = mReviewPhotoPresenterProvider;
  }

  public static MembersInjector<ReviewPhotoActivity> create(
      Factory<ReviewPhotoPresenter> mReviewPhotoPresenterProvider) {
    return new ReviewPhotoActivity_MembersInjector(mReviewPhotoPresenterProvider);
  }

  @Override
  public final void injectMembers(ReviewPhotoActivity instance) {
    injectMReviewPhotoPresenter(instance, mReviewPhotoPresenterProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay visible to this package. Callers that
   * already hold a presenter can use this without a factory.
   */
  public static void injectMReviewPhotoPresenter(ReviewPhotoActivity instance,
      ReviewPhotoPresenter mReviewPhotoPresenter) {
    instance.mReviewPhotoPresenter = mReviewPhotoPresenter;
  }
}
