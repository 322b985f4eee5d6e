/*
 * Holds the view passed to its constructor and returns it from provideBaseValidationView, stepping
 * two static counters along the way.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

public class BaseValidationPresenterModule {
   // Control-flow counters; an unlucky parity deliberately throws.
   private static int flowCounter = 0;
   private static int flowState = 1;
   private final BaseValidationContract.View mView;

   public BaseValidationPresenterModule(BaseValidationContract.View mView) {
      this.mView = mView;
   }

   /**
    * flowCounter is never written in this class, so next is always 0 + 91 = 91. That sum is odd,
    * so mView is returned unchanged, and the division branch is never taken.
    */
   public BaseValidationContract.View provideBaseValidationView() {
      int next = flowCounter + 91;
      flowState = next % 128;
      boolean odd;
      if (next % 2 == 0) {
         odd = false;
      } else {
         odd = true;
      }

      BaseValidationContract.View view;
      if (odd) {
         view = this.mView;
      } else {
         view = this.mView;
         int unused = 32 / 0;
      }

      int after = flowCounter + 63;
      flowState = after % 128;
      int parity = after % 2;
      return view;
   }
}
