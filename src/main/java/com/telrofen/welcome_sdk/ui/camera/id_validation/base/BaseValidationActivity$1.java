/*
 * Builds three lookup tables in the class's static initializer, turning constants of DocumentType,
 * ValidationState and ValidationPhase into small case numbers starting at 1. Each table is sized
 * to its enum's values() length, so any constant not listed keeps the default 0. If a listed
 * constant is absent from the enum at run time, its NoSuchFieldError is caught and that slot also
 * stays 0. Two static counters are stepped along the way, but no table value depends on them.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

class BaseValidationActivity$1 {
   /**
    * Indexed by DocumentType ordinal: ADDRESS_STATEMENT gives 1 and PAYMENT_PROOF gives 2; every
    * other slot is 0.
    */
   static final int[] $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$DocumentType;
   /**
    * Indexed by ValidationPhase ordinal: SCAN_ID_FRONT 1, SCAN_PASSPORT 2, SCAN_DOCUMENT 3,
    * SCAN_ID_BACK 4. The presenter's table numbers the same phases differently, so these numbers
    * only mean something inside this class.
    */
   static final int[] $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationPhase;
   /**
    * Indexed by ValidationState ordinal, with eight states numbered 1 to 8 in the order the
    * initializer assigns them.
    */
   static final int[] $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState;
   // Control-flow counters; only their parity is ever inspected.
   private static int flowState = 1;
   /**
    * Starts at the default 0. Every update takes a sum modulo 128, so both counters stay in
    * 0..127.
    */
   private static int flowCounter;

   static {
      $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$DocumentType = new int[DocumentType.values().length];
      // The labeled block lets a missing ADDRESS_STATEMENT skip both the store and the counter
      // step after it, because the break leaves the whole block.
      addressStatement: {
         try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$DocumentType[DocumentType.ADDRESS_STATEMENT.ordinal()] = 1;
         } catch (NoSuchFieldError ignored) {
            break addressStatement;
         }

         // With flowCounter still 0, next is 125 and flowState becomes 125. The parity value is
         // computed but never read.
         int next = flowCounter + 125;
         flowState = next % 128;
         int parity = next % 2;
      }

      // Same pattern as the block above: the counter step runs only if the PAYMENT_PROOF store
      // succeeded.
      paymentProof: {
         try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$DocumentType[DocumentType.PAYMENT_PROOF.ordinal()] = 2;
         } catch (NoSuchFieldError ignored) {
            break paymentProof;
         }

         // Following on, 125 + 21 = 146, so flowCounter becomes 18.
         int next = flowState + 21;
         flowCounter = next % 128;
         int parity = next % 2;
      }

      // Sizing by values().length gives every ordinal a slot, including states this switch never
      // names.
      $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState = new int[ValidationState.values().length];

      // Each store sits in its own try, so one missing constant does not stop the later constants
      // from being mapped.
      try {
         $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.SCAN_ID_FRONT.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.SCAN_ID_BACK.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.ID_FRONT_VALIDATION_IN_PROGRESS.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.ID_BACK_VALIDATION_IN_PROGRESS.ordinal()] = 4;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.DOCUMENT_VALIDATION_IN_PROGRESS.ordinal()] = 5;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.PASSPORT_VALIDATION_IN_PROGRESS.ordinal()] = 6;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.SCAN_DOCUMENT.ordinal()] = 7;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.SCAN_PASSPORT.ordinal()] = 8;
      } catch (NoSuchFieldError ignored) {
      }

      // Filled last, and independently of the ValidationState table above.
      $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationPhase = new int[ValidationPhase.values().length];

      try {
         $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationPhase[ValidationPhase.SCAN_ID_FRONT.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationPhase[ValidationPhase.SCAN_PASSPORT.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationPhase[ValidationPhase.SCAN_DOCUMENT.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationPhase[ValidationPhase.SCAN_ID_BACK.ordinal()] = 4;
      } catch (NoSuchFieldError ignored) {
      }
   }
}
