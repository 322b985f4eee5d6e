/*
 * Dagger factory that supplies the BaseValidationContract.View held by a
 * BaseValidationPresenterModule. get calls createView, which calls the static
 * provideBaseValidationView. That method asks the module for the view and rejects a null result
 * through Preconditions.checkNotNullFromProvides. create and all three of these methods step the
 * shared counters flowCounter and flowState, and each can throw on some parities.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseValidationPresenterModule_ProvideBaseValidationViewFactory implements Factory {
   // Control-flow counters; an unlucky parity deliberately throws.
   private static int flowCounter = 0;
   private static int flowState = 1;
   private final BaseValidationPresenterModule module;

   public BaseValidationPresenterModule_ProvideBaseValidationViewFactory(BaseValidationPresenterModule module) {
      this.module = module;
   }

   /**
    * With flowState at its initial 1, next is 120, which is even, so the factory is returned
    * directly. An odd sum divides by zero first.
    */
   public static BaseValidationPresenterModule_ProvideBaseValidationViewFactory create(
      BaseValidationPresenterModule module
   ) {
      BaseValidationPresenterModule_ProvideBaseValidationViewFactory factory = new BaseValidationPresenterModule_ProvideBaseValidationViewFactory(
         module
      );
      int next = flowState + 119;
      flowCounter = next % 128;
      if (next % 2 == 0) {
         return factory;
      } else {
         int unused = 57 / 0;
         return factory;
      }
   }

   /**
    * The null check runs before the parity branch, so a null view fails there no matter what the
    * counters hold.
    */
   public static BaseValidationContract.View provideBaseValidationView(BaseValidationPresenterModule module) {
      int next = flowCounter + 109;
      flowState = next % 128;
      boolean odd;
      if (next % 2 == 0) {
         odd = false;
      } else {
         odd = true;
      }

      BaseValidationContract.View view = module.provideBaseValidationView();
      Preconditions.checkNotNullFromProvides(view);
      if (odd) {
         int after = flowState + 55;
         flowCounter = after % 128;
         int parity = after % 2;
      } else {
         int unused = 12 / 0;
      }

      return view;
   }

   @Override
   public final Object get() {
      int next = flowCounter + 111;
      flowState = next % 128;
      int parity = next % 2;
      BaseValidationContract.View view = this.createView();
      int after = flowState + 45;
      flowCounter = after % 128;
      if (after % 2 == 0) {
         return view;
      } else {
         throw null;
      }
   }

   /**
    * Nothing is cached: each call asks the module again through provideBaseValidationView.
    */
   public final BaseValidationContract.View createView() {
      int next = flowState + 77;
      flowCounter = next % 128;
      int parity = next % 2;
      BaseValidationContract.View view = provideBaseValidationView(this.module);
      int after = flowState + 61;
      flowCounter = after % 128;
      if (after % 2 == 0) {
         return view;
      } else {
         throw null;
      }
   }
}
