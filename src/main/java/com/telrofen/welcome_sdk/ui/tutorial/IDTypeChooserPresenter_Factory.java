/*
 * Builds IDTypeChooserPresenter instances from a repository provider and a view provider. get
 * draws one value from each provider and hands both to newInstance, which calls the presenter's
 * constructor. create and the constructor only store the two providers. Since nothing is cached,
 * every get call produces a new presenter.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class IDTypeChooserPresenter_Factory implements Factory<IDTypeChooserPresenter> {
  private final Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider;

  private final Provider<IDTypeChooserContract.View> viewProvider;

  public IDTypeChooserPresenter_Factory(
      Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider,
      Provider<IDTypeChooserContract.View> viewProvider) {
    this.mIncodeWelcomeRepositoryProvider = mIncodeWelcomeRepositoryProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public final IDTypeChooserPresenter get() {
    // Java evaluates arguments left to right, so the repository is fetched before the view. This
    // matters only if either provider has side effects.
    return newInstance(mIncodeWelcomeRepositoryProvider.get(), viewProvider.get());
  }

  public static IDTypeChooserPresenter_Factory create(
      Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider,
      Provider<IDTypeChooserContract.View> viewProvider) {
    return new IDTypeChooserPresenter_Factory(mIncodeWelcomeRepositoryProvider, viewProvider);
  }

  public static IDTypeChooserPresenter newInstance(
      IncodeWelcomeRepository mIncodeWelcomeRepository, IDTypeChooserContract.View view) {
    // The argument order must match the presenter constructor: repository first, view second.
    return new IDTypeChooserPresenter(mIncodeWelcomeRepository, view);
  }
}
