/*
 * Exposes the module's view as a Dagger Factory. Each get goes through provideView, which calls
 * the module's provideIdValidationView and then checks the result for null. The raw Factory type
 * means callers receive Object from get.
 */
package com.telrofen.welcome_sdk.ui.camera.review_photo;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ReviewPhotoPresenterModule_ProvideIdValidationViewFactory implements Factory {
  private final ReviewPhotoPresenterModule module;

  public ReviewPhotoPresenterModule_ProvideIdValidationViewFactory(
      ReviewPhotoPresenterModule module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    return provideView();
  }

  public static ReviewPhotoPresenterModule_ProvideIdValidationViewFactory create(
      ReviewPhotoPresenterModule module) {
    return new ReviewPhotoPresenterModule_ProvideIdValidationViewFactory(module);
  }

  public static ReviewPhotoContract.View provideIdValidationView(
      ReviewPhotoPresenterModule instance) {
    ReviewPhotoContract.View view = instance.provideIdValidationView();
    // Throws a NullPointerException here if the module was built with a null view. The failure
    // then shows up when the view is requested, not later when it is used.
    Preconditions.checkNotNullFromProvides(view);
    return view;
  }

  public final ReviewPhotoContract.View provideView() {
    return provideIdValidationView(module);
  }
}
