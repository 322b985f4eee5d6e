/*
 * Builds two lookup tables in the static initializer: DocumentType constants get case numbers 1 to
 * 6 and ValidationPhase constants get 1 to 4. Constants that are absent at run time are caught as
 * NoSuchFieldError and left at 0. The counters stepped after SCAN_ID_BACK and SCAN_PASSPORT have
 * no effect on either table.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

class BaseValidationPresenter$1 {
   /**
    * ADDRESS_STATEMENT 1, MEDICAL_DOC 2, PAYMENT_PROOF 3, and OTHER_DOCUMENT_1 to OTHER_DOCUMENT_3
    * as 4 to 6; any other DocumentType slot is 0.
    */
   static final int[] $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$DocumentType;
   /**
    * SCAN_ID_FRONT 1, SCAN_ID_BACK 2, SCAN_DOCUMENT 3, SCAN_PASSPORT 4. This order differs from
    * the activity's phase table, so the numbers cannot be shared between the two classes.
    */
   static final int[] $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationPhase;
   // Control-flow counters; only their parity is ever inspected.
   private static int flowState = 1;
   private static int flowCounter;

   static {
      $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$DocumentType = new int[DocumentType.values().length];

      try {
         $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$DocumentType[DocumentType.ADDRESS_STATEMENT.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$DocumentType[DocumentType.MEDICAL_DOC.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$DocumentType[DocumentType.PAYMENT_PROOF.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$DocumentType[DocumentType.OTHER_DOCUMENT_1.ordinal()] = 4;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$DocumentType[DocumentType.OTHER_DOCUMENT_2.ordinal()] = 5;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$DocumentType[DocumentType.OTHER_DOCUMENT_3.ordinal()] = 6;
      } catch (NoSuchFieldError ignored) {
      }

      $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationPhase = new int[ValidationPhase.values().length];

      try {
         $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationPhase[ValidationPhase.SCAN_ID_FRONT.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }

      // The labeled block makes a missing SCAN_ID_BACK skip the counter step as well as the store.
      scanIdBack: {
         try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationPhase[ValidationPhase.SCAN_ID_BACK.ordinal()] = 2;
         } catch (NoSuchFieldError ignored) {
            break scanIdBack;
         }

         // With flowCounter at 0, next is 115 and flowState becomes 115; the parity value is
         // unused.
         int next = flowCounter + 115;
         flowState = next % 128;
         int parity = next % 2;
      }

      try {
         $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationPhase[ValidationPhase.SCAN_DOCUMENT.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {
      }

      scanPassport: {
         try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationPhase[ValidationPhase.SCAN_PASSPORT.ordinal()] = 4;
         } catch (NoSuchFieldError ignored) {
            break scanPassport;
         }

         // Following on, 115 + 89 = 204, so flowCounter becomes 76.
         int next = flowState + 89;
         flowCounter = next % 128;
         int parity = next % 2;
      }
   }
}
