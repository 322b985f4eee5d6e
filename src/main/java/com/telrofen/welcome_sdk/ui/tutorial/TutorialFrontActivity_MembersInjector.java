/*
 * Assigns a TutorialFrontActivity's presenter field from a provider once the activity instance
 * exists. injectMembers gets one presenter per call and passes it to injectMPresenter. create only
 * wraps the provider.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import dagger.internal.Factory;
import javax.inject.Provider;

import dagger.MembersInjector;

public final class TutorialFrontActivity_MembersInjector implements MembersInjector<TutorialFrontActivity> {
  private final Provider<TutorialFrontPresenter> mPresenterProvider;

  public TutorialFrontActivity_MembersInjector(
      Provider<TutorialFrontPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TutorialFrontActivity> create(
      Provider<TutorialFrontPresenter> mPresenterProvider) {
    return new TutorialFrontActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public final void injectMembers(TutorialFrontActivity instance) {
    // The provider is queried on every injection, so reinjecting overwrites the earlier presenter.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      TutorialFrontActivity instance, TutorialFrontPresenter mPresenter) {
    // The field is written directly, so mPresenter needs at least package access.
    instance.mPresenter = mPresenter;
  }
}
