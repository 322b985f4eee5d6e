/*
 * Assigns a TutorialBackActivity's presenter field from a provider after the activity exists.
 * injectMembers draws one presenter from mPresenterProvider and delegates to injectMPresenter.
 * Callers that already hold a presenter can call injectMPresenter directly.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import dagger.internal.Factory;
import javax.inject.Provider;

import dagger.MembersInjector;

public final class TutorialBackActivity_MembersInjector implements MembersInjector<TutorialBackActivity> {
  private final Provider<TutorialBackPresenter> mPresenterProvider;

  public TutorialBackActivity_MembersInjector(
      Provider<TutorialBackPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TutorialBackActivity> create(
      Provider<TutorialBackPresenter> mPresenterProvider) {
    return new TutorialBackActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public final void injectMembers(TutorialBackActivity instance) {
    // A new provider lookup runs on each injection, so calling injectMembers twice replaces the
    // field.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      TutorialBackActivity instance, TutorialBackPresenter mPresenter) {
    // The field is written directly from another class, so mPresenter cannot be private.
    instance.mPresenter = mPresenter;
  }
}
