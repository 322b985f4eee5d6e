/*
 * Sets an IDTypeChooserActivity's presenter field from a provider after the activity already
 * exists, instead of through a constructor. create only wraps the provider. injectMembers fetches
 * one presenter on each call and passes it to injectMPresenter.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import dagger.internal.Factory;
import javax.inject.Provider;

import dagger.MembersInjector;

public final class IDTypeChooserActivity_MembersInjector implements MembersInjector<IDTypeChooserActivity> {
  private final Provider<IDTypeChooserPresenter> mPresenterProvider;

  public IDTypeChooserActivity_MembersInjector(
      Provider<IDTypeChooserPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IDTypeChooserActivity> create(
      Provider<IDTypeChooserPresenter> mPresenterProvider) {
    return new IDTypeChooserActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public final void injectMembers(IDTypeChooserActivity instance) {
    // The provider is asked again on every call. Whether the same presenter comes back depends on
    // that provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      IDTypeChooserActivity instance, IDTypeChooserPresenter mPresenter) {
    // The field is written directly from another class, so mPresenter cannot be private.
    instance.mPresenter = mPresenter;
  }
}
