/*
 * Supplies the ID type chooser view by delegating to the module's provideIDTypeChooserView and
 * checking the result. get and the static provideIDTypeChooserView run through the same path, so
 * both apply that check. The module is held for the factory's lifetime.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class IDTypeChooserPresenterModule_ProvideIDTypeChooserViewFactory implements Factory<IDTypeChooserContract.View> {
  private final IDTypeChooserPresenterModule module;

  public IDTypeChooserPresenterModule_ProvideIDTypeChooserViewFactory(
      IDTypeChooserPresenterModule module) {
    this.module = module;
  }

  @Override
  public final IDTypeChooserContract.View get() {
    // Nothing is cached here, so each get returns whatever the module hands back on that call.
    return provideIDTypeChooserView(module);
  }

  public static IDTypeChooserPresenterModule_ProvideIDTypeChooserViewFactory create(
      IDTypeChooserPresenterModule module) {
    return new IDTypeChooserPresenterModule_ProvideIDTypeChooserViewFactory(module);
  }

  public static IDTypeChooserContract.View provideIDTypeChooserView(
      IDTypeChooserPresenterModule instance) {
    // The module's view goes through Preconditions.checkNotNullFromProvides before being returned, so every
    // caller of get() receives the checked value.
    IDTypeChooserContract.View view = instance.provideIDTypeChooserView();
    // A null view throws at this point rather than later inside the presenter that receives it.
    Preconditions.checkNotNullFromProvides(view);
    return view;
  }
}
